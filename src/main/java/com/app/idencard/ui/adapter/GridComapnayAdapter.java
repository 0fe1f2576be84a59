/*
 * Supplies grid cells that each show one DataModel's type and value text, in two colours given at
 * construction. getView inflates R.layout.itemgrid only when no recycled view is passed in. It
 * caches the cell's two text views in a ViewHolder stored as the view's tag, so recycled cells
 * just get new text and colours.
 */
package com.app.idencard.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.idencard.R;
import com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.DataModel;

import java.util.ArrayList;

public class GridComapnayAdapter extends BaseAdapter {

    Context ctx;
    /**
     * Caches the two text views of a cell so findViewById runs once per inflated view.
     */
    static class ViewHolder {
        TextView type_website;
        TextView value_website;
    }

    ArrayList<DataModel> company_info_list;

    /**
     * Colour for the type text; typeColor below colours the value text.
     */
    int typeColorCompany;
    int typeColor;

    public GridComapnayAdapter(Context context, ArrayList<DataModel> company_info_list,int typeColorCompany,int typeColor) {
        this.ctx = context;
        this.company_info_list = company_info_list;
        this.typeColorCompany = typeColorCompany;
        this.typeColor = typeColor;
    }
    @Override
    public int getCount() {
        // One cell per DataModel in the list passed to the constructor.
        return   company_info_list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position index, not the DataModel at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater)ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ViewHolder holder;
        // A null convertView means no recycled cell, so a new one is inflated and tagged with its
        // holder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.itemgrid, parent, false);
            holder = new ViewHolder();


            holder.type_website = convertView.findViewById(R.id.type_website);
            holder.value_website = convertView.findViewById(R.id.value_website);

            convertView.setTag(holder);
        } else {
            // A recycled cell already carries its holder as tag from the branch above.
            holder = (ViewHolder) convertView.getTag();
        }

        holder.type_website.setText(company_info_list.get(position).getType());
        holder.type_website.setTextColor(typeColorCompany);
        holder.value_website.setText(company_info_list.get(position).getValue());
        holder.value_website.setTextColor(typeColor);

        return convertView;

    }


}
