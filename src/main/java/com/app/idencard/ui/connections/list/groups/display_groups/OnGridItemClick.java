/*
 * Callback the group grid uses to report a tap, passing the tapped image view and its drawable,
 * and to report a long press on a group.
 */
package com.app.idencard.ui.connections.list.groups.display_groups;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.app.idencard.domain.models.Group;

public interface OnGridItemClick {
    void OnGridItemClickListener(Group group, int position, ImageView groupIMage,Drawable image);
    void OnLongItemClickListner(View v, Group group, int position);
}
