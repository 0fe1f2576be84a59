/*
 * Lists social network entries as text rows in a given typeface and filters them by a typed query.
 * The adapter holds the full list and a separate displayed list. getCount, getItem and getView
 * read only the displayed list, which ValueFilter replaces on each filter pass before it notifies
 * observers. An entry matches when its type contains the lowercased query, and a query that
 * matches nothing shows the full list again.
 */
package com.app.idencard.ui.spinner_dialog_popup_for_social_networks;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.app.idencard.R;
import com.app.idencard.ui.my_card.edit_card_1_3.SocialNetworkModel;

import java.util.ArrayList;

public class SocialAdapter extends BaseAdapter {

    /**
     * Full source list: every filter pass reads matches from here, never from the displayed list.
     */
    private final ArrayList<SocialNetworkModel> list;
    private final Context context;
    /**
     * The list currently shown. At first it is the same object as list.
     */
    private ArrayList<SocialNetworkModel> mStringFilterList;
    private ValueFilter valueFilter;
    private Typeface font;

    SocialAdapter(Context context, ArrayList<SocialNetworkModel> list, Typeface font) {
        this.context = context;
        this.list = list;
        this.font = font;
        mStringFilterList = list;

        // The returned filter is discarded; this call only creates the filter when the adapter is
        // built.
        getFilter();

    }

    /**
     * Creates one ValueFilter on first call and returns that same instance afterwards.
     */
    public Filter getFilter() {
        if (valueFilter == null) {

            valueFilter = new ValueFilter();
        }

        return valueFilter;
    }

    @Override
    public int getCount() {
        return mStringFilterList.size();
    }

    @Override
    public Object getItem(int i) {
        return mStringFilterList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position in the displayed list, so it changes when the filter changes.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        // A new row is inflated on every call; convertView is not reused.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.item_view_for_social_networks, viewGroup, false);
        TextView txtTitle = (TextView) rowView.findViewById(R.id.text1);

        txtTitle.setText(mStringFilterList.get(position).getType());
        txtTitle.setTypeface(font);

        return rowView;
    }

    /**
     * Filter
     */
    private class ValueFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (constraint != null && constraint.length() > 0) {
                ArrayList<SocialNetworkModel> filterList = new ArrayList<>();
                String constraintString = constraint.toString();
                // Matches are taken from the full list, so each query is independent of the
                // previous result. A null or empty query restores the full list.
                for (SocialNetworkModel obj : list) {
                    // Only the query is lowercased. For example, "Fa" becomes "fa", which matches
                    // type "facebook" but not "Facebook".
                    if (obj.getType().contains(constraintString.toLowerCase())) {

                        filterList.add(obj);
                    }
                }
                results.count = filterList.size();
                results.values = filterList;
            } else {
                results.count = list.size();
                results.values = list;
            }
            return results;

        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // A non-empty query with no match lands here, so the user sees every entry instead of
            // an empty list.
            if (results.count == 0) {
                // Copy so the full list is never cleared while it is shown
                mStringFilterList = new ArrayList<>(list);
            } else {
                // performFiltering stores an ArrayList in values in both branches, so this cast
                // matches. For an empty query, it is the full list object itself.
                mStringFilterList = (ArrayList<SocialNetworkModel>) results.values;
            }
            notifyDataSetChanged();
        }
    }

}
