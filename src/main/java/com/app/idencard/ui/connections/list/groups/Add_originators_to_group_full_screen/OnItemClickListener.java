/*
 * Row tap callbacks for the card list. The five-argument form also passes the row's model, so its
 * selection can be updated.
 */
package com.app.idencard.ui.connections.list.groups.Add_originators_to_group_full_screen;

import android.view.View;

import com.app.idencard.domain.models.ConnectionListBusinessCard;

public interface OnItemClickListener {

    void onItemClick(View view, View selectIcon, ConnectionListBusinessCard followers, int position);

    void onItemClick(View root,View selectIcon, ConnectionListBusinessCard mbusinessCard, int position,  AddOriginatorModel mModel);
}
