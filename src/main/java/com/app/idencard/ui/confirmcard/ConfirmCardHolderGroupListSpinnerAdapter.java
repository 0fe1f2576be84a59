/*
 * Shows the group names in a spinner. getView and getDropDownView both go through bindName and
 * differ only in the platform layout they inflate, one for the closed spinner and one for the open
 * list. An item's id is its position, so ids shift when the list changes.
 */
package com.app.idencard.ui.confirmcard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.idencard.domain.models.Group;

import java.util.List;

/**
 * Spinner adapter showing the names of the groups (wallets) a scanned card can be filed in. It
 * reads the list it was given, so changes to that list show after notifyDataSetChanged.
 */
public class ConfirmCardHolderGroupListSpinnerAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    private final List<Group> mGroupList;

    public ConfirmCardHolderGroupListSpinnerAdapter(Context context, List<Group> groupList) {
        mInflater = LayoutInflater.from(context);
        mGroupList = groupList;
    }

    @Override
    public int getCount() {
        // The list is used as passed, so a null list given to the constructor fails here on the
        // first count.
        return mGroupList.size();
    }

    @Override
    public Group getItem(int position) {
        return mGroupList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position stands in for a stable id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindName(position, convertView, parent, android.R.layout.simple_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindName(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item);
    }

    private View bindName(int position, View convertView, ViewGroup parent, int layout) {
        // A recycled view is reused as it is. Both platform layouts carry android.R.id.text1,
        // which is why one bind path serves both.
        View view = convertView != null ? convertView : mInflater.inflate(layout, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(getItem(position).getName());
        return view;
    }
}
