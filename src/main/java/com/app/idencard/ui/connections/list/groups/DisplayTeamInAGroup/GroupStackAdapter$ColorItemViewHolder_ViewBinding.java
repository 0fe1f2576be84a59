/*
 * Binds the nine view fields of a GroupStackAdapter.ColorItemViewHolder to views in its item
 * layout, and clears them again on unbind. The constructor looks up each id under source, and
 * unbind nulls the same fields. Unbind may run only once per binding.
 */
package com.app.idencard.ui.connections.list.groups.DisplayTeamInAGroup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.idencard.R;

public class GroupStackAdapter$ColorItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set only from construction until unbind. Clearing it marks this binding as spent.
   */
  private GroupStackAdapter.ColorItemViewHolder target;

  @UiThread
  public GroupStackAdapter$ColorItemViewHolder_ViewBinding(
      GroupStackAdapter.ColorItemViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails with a message naming the field when the view is missing
    // or has another type, so every id here must exist in the inflated layout.
    target.company_logo = Utils.findRequiredViewAsType(source, R.id.company_logo, "field 'company_logo'", ImageView.class);
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", RelativeLayout.class);
    // The select id feeds the selected_row field. The quoted string names that field in the error
    // message.
    target.selected_row = Utils.findRequiredViewAsType(source, R.id.select, "field 'selected_row'", TextView.class);
    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", RelativeLayout.class);
    target.shareMenu = Utils.findRequiredViewAsType(source, R.id.shareMenu, "field 'shareMenu'", ImageView.class);
    target.comment_icon = Utils.findRequiredViewAsType(source, R.id.comment_icon, "field 'comment_icon'", ImageView.class);
    target.profile_data = Utils.findRequiredViewAsType(source, R.id.profile_data, "field 'profile_data'", LinearLayout.class);
    target.textview_shadow = Utils.findRequiredViewAsType(source, R.id.textview_shadow, "field 'textview_shadow'", TextView.class);
    target.single_recyclerview = Utils.findRequiredViewAsType(source, R.id.single_recyclerview, "field 'single_recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupStackAdapter.ColorItemViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.company_logo = null;
    target.root_layout = null;
    target.selected_row = null;
    target.item_layout = null;
    target.shareMenu = null;
    target.comment_icon = null;
    target.profile_data = null;
    target.textview_shadow = null;
    target.single_recyclerview = null;
  }
}
