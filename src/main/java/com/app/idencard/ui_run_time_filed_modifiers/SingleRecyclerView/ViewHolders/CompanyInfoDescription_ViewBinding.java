/*
 * Finds the description text and the row's root layout in the item view, stores them on the holder
 * and nulls both on unbind. Both lookups are required and throw when the id is missing or the view
 * is of another type.
 */
package com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.ViewHolders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.idencard.R;

/**
 * Connects the holder's fields to views in item_company_description. The row has no click
 * handler.
 */
public class CompanyInfoDescription_ViewBinding implements Unbinder {
    private CompanyInfoDescription target;

    @UiThread
    public CompanyInfoDescription_ViewBinding(CompanyInfoDescription target, View source) {
        this.target = target;

        target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
        target.adapter_root_layout = Utils.findRequiredViewAsType(source, R.id.adapter_root_layout, "field 'adapter_root_layout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyInfoDescription target = this.target;
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any further unbind fails at the check above.
        this.target = null;

        target.value = null;
        target.adapter_root_layout = null;
    }
}
