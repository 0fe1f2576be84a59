/*
 * Wires a company address row to its holder. Three required views go into the type, value and
 * value_scroll fields, and up to four optional views get a debounced click that calls onItemClick.
 * Required lookups throw when a view is missing or of the wrong type, while optional ones use
 * findViewById and skip a missing id. The clicks are looked up by the ids icon, type, value and
 * value_scroll, which differ from the ids used for the fields. A row can therefore have its fields
 * bound with some of the clicks or none.
 */
package com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.ViewHolders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.idencard.R;

/**
 * Connects the holder's fields to the views of its row. The clicks are @Optional: each of icon,
 * type, value and value_scroll gets a listener only when the row holds a view with that id.
 * 2131296745 in the @OnClick annotation is the original value of R.id.icon.
 */
public class CompanyInfoAddressViewHolder_ViewBinding implements Unbinder {
    private CompanyInfoAddressViewHolder target;

    /**
     * Each is null when the row has no view with that id.
     */
    private View iconView;
    private View typeView;
    private View valueView;
    private View valueScrollView;

    @UiThread
    public CompanyInfoAddressViewHolder_ViewBinding(final CompanyInfoAddressViewHolder target, View source) {
        this.target = target;

        // Reused for each optional lookup. Each found view is also stored in its own field so
        // unbind can remove its listener.
        View view;
        target.type = Utils.findRequiredViewAsType(source, R.id.textview_type, "field 'type'", TextView.class);
        target.value_scroll = Utils.findRequiredViewAsType(source, R.id.horizontal_scrollview_value, "field 'value_scroll'", HorizontalScrollView.class);
        target.value = Utils.findRequiredViewAsType(source, R.id.textview_value, "field 'value'", TextView.class);
        view = source.findViewById(R.id.icon);
        if (view != null) {
            iconView = view;
            // The debouncing listener ignores clicks that arrive before it re-enables itself on
            // the main thread, so a fast double tap calls onItemClick once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onItemClick();
                }
            });
        }
        view = source.findViewById(R.id.type);
        if (view != null) {
            typeView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onItemClick();
                }
            });
        }
        view = source.findViewById(R.id.value);
        if (view != null) {
            valueView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onItemClick();
                }
            });
        }
        view = source.findViewById(R.id.value_scroll);
        if (view != null) {
            valueScrollView = view;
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
        CompanyInfoAddressViewHolder target = this.target;
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so a second call fails at the check above rather than unbinding twice.
        this.target = null;

        target.type = null;
        target.value_scroll = null;
        target.value = null;

        // Only views found in the constructor got a listener, and the null checks skip the rest.
        if (iconView != null) {
            iconView.setOnClickListener(null);
            iconView = null;
        }
        if (typeView != null) {
            typeView.setOnClickListener(null);
            typeView = null;
        }
        if (valueView != null) {
            valueView.setOnClickListener(null);
            valueView = null;
        }
        if (valueScrollView != null) {
            valueScrollView.setOnClickListener(null);
            valueScrollView = null;
        }
    }
}
