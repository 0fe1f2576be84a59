/*
 * Wires five views of the inflated recent-cards layout into RecentFragment's fields in the
 * constructor and nulls all five on unbind. The binding keeps a reference to the fragment only
 * between those two calls, and it uses that reference to detect a repeated unbind.
 */
package com.app.idencard.ui.recent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.idencard.R;

/**
 * Binds RecentFragment's fields to the views of fragment_recent. Every lookup is required, so a
 * missing id or a view of another type throws at bind time.
 */
public class RecentFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only from construction until the first unbind; unbind treats null as the
   * already-cleared state.
   */
  private RecentFragment target;

  @UiThread
  public RecentFragment_ViewBinding(RecentFragment target, View source) {
    this.target = target;

    // The field name differs from the id: recyclerView is bound to R.id.recycler_view.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.nothingIsThere = Utils.findRequiredViewAsType(source, R.id.nothingIsThere, "field 'nothingIsThere'", LinearLayout.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.progressBar_layout = Utils.findRequiredViewAsType(source, R.id.progressBar_layout, "field 'progressBar_layout'", LinearLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here the binding no longer references the fragment, even though the local variable
    // still does for the clearing below.
    this.target = null;

    // Every field set in the constructor is nulled here; a field added to the constructor needs a
    // matching line here.
    target.recyclerView = null;
    target.nothingIsThere = null;
    target.message = null;
    target.progressBar_layout = null;
    target.rootLayout = null;
  }
}
