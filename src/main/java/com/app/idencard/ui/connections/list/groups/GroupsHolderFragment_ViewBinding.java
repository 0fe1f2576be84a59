/*
 * Sets GroupsHolderFragment's message and progress fields from views under a given root, and
 * unbind nulls them again. The only constructor takes that root, so the caller passes the
 * fragment's inflated view.
 */
package com.app.idencard.ui.connections.list.groups;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.idencard.R;

/**
 * Binds the progress views of fragment_groups_holder to GroupsHolderFragment.
 */
public class GroupsHolderFragment_ViewBinding implements Unbinder {
  private GroupsHolderFragment target;

  @UiThread
  public GroupsHolderFragment_ViewBinding(GroupsHolderFragment target, View source) {
    this.target = target;

    // A missing id, or a view of another type, throws, and the quoted text names the field in the
    // message.
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.progressBar_layout = Utils.findRequiredViewAsType(source, R.id.progressBar_layout, "field 'progressBar_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupsHolderFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind fails the check above.
    this.target = null;

    target.message = null;
    target.progressBar_layout = null;
  }
}
