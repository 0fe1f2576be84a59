/*
 * Wires SocialNetworkAdapter's views for ButterKnife. The constructor finds each view in the row
 * and stores it in the holder's field. For the type, value, icon and value scroll views it also
 * sets a debouncing click listener that calls onItemClick. unbind reverses this: it nulls the
 * holder's fields and removes the four listeners, and it may run only once per binding.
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

public class SocialNetworkAdapter_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; null marks the binding as already released.
     */
    private SocialNetworkAdapter target;

    /**
     * Kept so unbind can remove the click listeners set in the constructor.
     */
    private View typeView;
    private View valueView;
    private View iconView;
    private View valueScrollView;

    @UiThread
    public SocialNetworkAdapter_ViewBinding(final SocialNetworkAdapter target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with a message naming the field when the id is missing, and
        // castView fails the same way when the view is not the expected class.
        view = Utils.findRequiredView(source, R.id.type, "field 'type'");
        target.type = Utils.castView(view, R.id.type, "field 'type'", TextView.class);
        typeView = view;
        // DebouncingOnClickListener drops quick repeated clicks, so a double tap does not start
        // onItemClick twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.value, "field 'value'");
        target.value = Utils.castView(view, R.id.value, "field 'value'", TextView.class);
        valueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.icon, "field 'icon'");
        target.icon = Utils.castView(view, R.id.icon, "field 'icon'", ImageView.class);
        iconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.value_scroll, "field 'value_scroll'");
        target.value_scroll = Utils.castView(view, R.id.value_scroll, "field 'value_scroll'", HorizontalScrollView.class);
        valueScrollView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick();
            }
        });
        // The root layout is only looked up and cast; it gets no click listener.
        target.adapter_root_layout = Utils.findRequiredViewAsType(source, R.id.adapter_root_layout, "field 'adapter_root_layout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SocialNetworkAdapter target = this.target;
        // A second unbind throws, because the first one left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.type = null;
        target.value = null;
        target.icon = null;
        target.value_scroll = null;
        target.adapter_root_layout = null;

        typeView.setOnClickListener(null);
        typeView = null;
        valueView.setOnClickListener(null);
        valueView = null;
        iconView.setOnClickListener(null);
        iconView = null;
        valueScrollView.setOnClickListener(null);
        valueScrollView = null;
    }
}
