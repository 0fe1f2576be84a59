/*
 * Shows a single block of description text on a coloured background. The constructor binds the
 * text view and root layout, then runs FontClass over the item. bind sets the text, then uses
 * white text on dark blue by default, or the theme's foreground and background colours.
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

import com.app.idencard.R;
import com.app.idencard.common.FontClass;
import com.app.idencard.domain.models.Themes;
import com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.DataModel;
import com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.MultiViewClicklisteners;

public class CompanyInfoDescription extends RecyclerView.ViewHolder {

    @BindView(R.id.value)
    TextView value;

    @BindView(R.id.adapter_root_layout)
    LinearLayout adapter_root_layout;

    private final MultiViewClicklisteners mMultiViewClicklisteners;

    public CompanyInfoDescription(View view, MultiViewClicklisteners mMultiViewClicklisteners) {
        super(view);
        this.mMultiViewClicklisteners = mMultiViewClicklisteners;

        ButterKnife.bind(this, view);

        FontClass fontAdapter=new FontClass();
        fontAdapter.initFont(value.getContext());
        fontAdapter.recursiveLoopChildren((ViewGroup)view);
    }

    /**
     * model must be non-null, because its value is read before any check; position and the theme's
     * heading colour are not used.
     */
    public void bind(DataModel model, int position, final Themes currentCardTheme) {

        value.setText(model.getValue());
        final Resources r = value.getResources();

        int primaryForeColor = r.getColor(R.color.colorWhite);
        int primaryBackground = r.getColor(R.color.colorDarkBlue);


        // Both theme colour strings go through Color.parseColor, which throws on text it cannot
        // parse.
        if(currentCardTheme != null)
        {
            primaryForeColor = Color.parseColor(currentCardTheme.getForeGroundColor());
            primaryBackground = Color.parseColor(currentCardTheme.getBackgroundColor());
        }




        value.setTextColor(primaryForeColor);
        adapter_root_layout.setBackgroundColor(primaryBackground);
    }



}
