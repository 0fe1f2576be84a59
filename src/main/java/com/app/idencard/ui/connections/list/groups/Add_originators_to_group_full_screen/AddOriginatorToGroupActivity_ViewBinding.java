package com.app.idencard.ui.connections.list.groups.Add_originators_to_group_full_screen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.idencard.R;

/**
 * Binds AddOriginatorToGroupActivity's fields and its done and back clicks to views of
 * activity_add_originators_to_group. Every lookup is required.
 */
public class AddOriginatorToGroupActivity_ViewBinding implements Unbinder {
  private AddOriginatorToGroupActivity target;

  /**
   * Held only so that unbind can detach the click listeners it installed.
   */
  private View doneView;

  private View backArrowView;

  @UiThread
  public AddOriginatorToGroupActivity_ViewBinding(AddOriginatorToGroupActivity target) {
    // Binds against the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOriginatorToGroupActivity_ViewBinding(final AddOriginatorToGroupActivity target, View source) {
    this.target = target;

    View view;
    target.group_title_with_header = Utils.findRequiredViewAsType(source, R.id.group_title_with_header, "field 'group_title_with_header'", TextView.class);
    target.group_title = Utils.findRequiredViewAsType(source, R.id.group_title, "field 'group_title'", TextView.class);
    target.group_logo = Utils.findRequiredViewAsType(source, R.id.group_logo, "field 'group_logo'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressBar_layout = Utils.findRequiredViewAsType(source, R.id.progressBar_layout, "field 'progressBar_layout'", LinearLayout.class);
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", LinearLayout.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    // done and back_arrow have no field. Only their clicks are bound.
    view = Utils.findRequiredView(source, R.id.done, "method 'onDone'");
    doneView = view;
    // The debouncing listener drops a repeat tap that arrives before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDone();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_arrow, "method 'onBackArrowPressed'");
    backArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackArrowPressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOriginatorToGroupActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.group_title_with_header = null;
    target.group_title = null;
    target.group_logo = null;
    target.recyclerView = null;
    target.progressBar_layout = null;
    target.title_layout = null;
    target.message = null;

    doneView.setOnClickListener(null);
    doneView = null;
    backArrowView.setOnClickListener(null);
    backArrowView = null;
  }
}
