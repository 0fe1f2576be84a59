/*
 * Shows a company's type label and name in one row, with the name in bold. bind fills both texts
 * and colours both with the same foreground colour, from the theme or white. It also paints the
 * background and replaces the root layout params every time. Tapping the name passes its view to
 * openCompanyWebsite.
 */
package com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.ViewHolders;

import android.content.res.Resources;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.app.idencard.R;
import com.app.idencard.common.FontClass;
import com.app.idencard.domain.models.Themes;
import com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.DataModel;
import com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.MultiViewClicklisteners;

import java.util.ArrayList;
import java.util.List;

public class CompanyTypeName extends RecyclerView.ViewHolder {

    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.company_name_txt)
    TextView value;
    @BindView(R.id.adapter_root_layout)
    LinearLayout adapter_root_layout;

    /**
     * Receiver for the name tap; when it is null, the tap does nothing.
     */
    private final MultiViewClicklisteners mMultiViewClicklisteners;

    public CompanyTypeName(View view, MultiViewClicklisteners mMultiViewClicklisteners) {
        super(view);
        // Binding comes first, because the FontClass calls and the bold list read type and value.
        ButterKnife.bind(this, view);
        this.mMultiViewClicklisteners = mMultiViewClicklisteners;

        FontClass fontAdapter=new FontClass();
        fontAdapter.initFont(type.getContext());
        fontAdapter.recursiveLoopChildren((ViewGroup)view);
        List<TextView> boldList=new ArrayList<TextView>();
        boldList.add(value);
        fontAdapter.applyBoldFont(boldList);
    }




    /**
     * model must not be null, since its texts are read first; position is not read.
     */
    public void bind(DataModel model, int position, final Themes currentCardTheme) {

        type.setText(model.getType());
        value.setText(model.getValue());

        final Resources r = type.getResources();

        int primaryForeColor = r.getColor(R.color.colorWhite);
        int secondaryForeColor = primaryForeColor;
        int primaryBackground = r.getColor(R.color.colorDarkBlue);


        // Both text colours come from getForeGroundColor, so the label and name always match; the
        // theme's heading colour is not used here.
        if (currentCardTheme != null) {
            primaryForeColor = Color.parseColor(currentCardTheme.getForeGroundColor());
            secondaryForeColor = Color.parseColor(currentCardTheme.getForeGroundColor());
            primaryBackground = Color.parseColor(currentCardTheme.getBackgroundColor());
        }

        type.setTextColor(primaryForeColor);
        value.setTextColor(secondaryForeColor);

        adapter_root_layout.setBackgroundColor(primaryBackground);

        // Full width, height fitted to the content and weight 1. A new params object is built on
        // every bind, so any margins the root had are replaced by zero margins.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        adapter_root_layout.setLayoutParams(param);




    }



    @Optional
    @OnClick(R.id.company_name_txt)
    public void onItemClick() {

        if(mMultiViewClicklisteners != null) {

            mMultiViewClicklisteners.openCompanyWebsite(value);

        }
    }
}
