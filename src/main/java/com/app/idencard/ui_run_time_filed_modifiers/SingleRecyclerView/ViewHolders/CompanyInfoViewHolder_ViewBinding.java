/*
 * Wires CompanyInfoViewHolder's fields and clicks. For type, value and value_scroll, the
 * constructor finds each required view, casts it, keeps a reference and sets a debouncing click
 * listener that calls onItemClick. adapter_root_layout is bound without a listener. unbind
 * reverses this once: it nulls the holder's fields, removes each listener and drops the kept
 * views.
 */
package com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.ViewHolders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.idencard.R;

public class CompanyInfoViewHolder_ViewBinding implements Unbinder {
  private CompanyInfoViewHolder target;

  /**
   * These references are kept only so unbind can remove the listeners set on them.
   */
  private View typeView;
  private View valueScrollView;
  private View valueView;

  @UiThread
  public CompanyInfoViewHolder_ViewBinding(final CompanyInfoViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout and names the field in its
    // message.
    view = Utils.findRequiredView(source, R.id.type, "field 'type'");
    target.type = Utils.castView(view, R.id.type, "field 'type'", TextView.class);
    typeView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run past the
    // first one, so a quick double tap calls onItemClick once.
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
    view = Utils.findRequiredView(source, R.id.value_scroll, "field 'value_scroll'");
    target.value_scroll = Utils.castView(view, R.id.value_scroll, "field 'value_scroll'", HorizontalScrollView.class);
    valueScrollView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
    target.adapter_root_layout = Utils.findRequiredViewAsType(source, R.id.adapter_root_layout, "field 'adapter_root_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyInfoViewHolder target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
    target.value = null;
    target.value_scroll = null;
    target.adapter_root_layout = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the holder.
    typeView.setOnClickListener(null);
    typeView = null;
    valueView.setOnClickListener(null);
    valueView = null;
    valueScrollView.setOnClickListener(null);
    valueScrollView = null;
  }
}
