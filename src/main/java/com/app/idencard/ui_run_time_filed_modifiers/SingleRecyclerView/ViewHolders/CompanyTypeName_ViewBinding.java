package com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.ViewHolders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.idencard.R;

/**
 * Connects the holder's fields to views in item_company_type_name. The click on
 * R.id.company_name_txt is optional: it is bound only when the layout holds a view with that id.
 */
public class CompanyTypeName_ViewBinding implements Unbinder {
    private CompanyTypeName target;

    /**
     * Null when the layout has no R.id.company_name_txt view.
     */
    private View valueView;

    @UiThread
    public CompanyTypeName_ViewBinding(final CompanyTypeName target, View source) {
        this.target = target;

        View view;
        target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
        target.value = Utils.findRequiredViewAsType(source, R.id.company_name_txt, "field 'value'", TextView.class);
        target.adapter_root_layout = Utils.findRequiredViewAsType(source, R.id.adapter_root_layout, "field 'adapter_root_layout'", LinearLayout.class);
        // @Optional: a missing view is skipped instead of throwing.
        view = source.findViewById(R.id.company_name_txt);
        if (view != null) {
            valueView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onItemClick();
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyTypeName target = this.target;
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.type = null;
        target.value = null;
        target.adapter_root_layout = null;

        if (valueView != null) {
            valueView.setOnClickListener(null);
            valueView = null;
        }
    }
}
