/*
 * Binds an address row's icon, type, value, scroll container and root layout to the holder. The
 * type label, the value and the scroll container each call onItemClick through a debounced
 * listener. Every lookup is required, so a row layout that lacks one of these ids, or holds a view
 * of another type there, makes the constructor throw. unbind clears the fields and removes the
 * three listeners.
 */
package com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.ViewHolders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.idencard.R;

/**
 * Connects the holder's fields to views in item_personal_info_address. Clicks on the scroll
 * container, the value and the label all go to onItemClick.
 */
public class PersonalInfoAddressViewHolder_ViewBinding implements Unbinder {
    private PersonalInfoAddressViewHolder target;

    private View valueScrollView;
    private View valueView;
    private View typeView;

    @UiThread
    public PersonalInfoAddressViewHolder_ViewBinding(final PersonalInfoAddressViewHolder target, View source) {
        this.target = target;

        View view;
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        // The clickable views are also bound fields, so they are required even though the click
        // itself is marked @Optional.
        view = Utils.findRequiredView(source, R.id.textview_type, "field 'type' and method 'onItemClick'");
        // castView checks the type of the view already found. The same view is kept in typeView so
        // unbind can clear its listener.
        target.type = Utils.castView(view, R.id.textview_type, "field 'type'", TextView.class);
        typeView = view;
        // Clicks that arrive before the listener re-enables itself on the main thread are dropped,
        // so a quick double tap gives one onItemClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.textview_value, "field 'value' and method 'onItemClick'");
        target.value = Utils.castView(view, R.id.textview_value, "field 'value'", TextView.class);
        valueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.value_scroll, "field 'value_scroll' and method 'onItemClick'");
        target.value_scroll = Utils.castView(view, R.id.value_scroll, "field 'value_scroll'", HorizontalScrollView.class);
        valueScrollView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick();
            }
        });
        // Looked up last and bound only as a field; the root has no click of its own.
        target.adapter_root_layout = Utils.findRequiredViewAsType(source, R.id.adapter_root_layout, "field 'adapter_root_layout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalInfoAddressViewHolder target = this.target;
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.type = null;
        target.value = null;
        target.value_scroll = null;
        target.adapter_root_layout = null;

        // No null checks are needed here. The constructor either set all three views or threw, so
        // they stay non-null until this first unbind.
        typeView.setOnClickListener(null);
        typeView = null;
        valueView.setOnClickListener(null);
        valueView = null;
        valueScrollView.setOnClickListener(null);
        valueScrollView = null;
    }
}
