/*
 * Shows one type and value pair in a row whose value text sits inside a horizontal scroll view.
 * The constructor binds the three views, runs FontClass over the whole item and puts the value in
 * the bold list. bind fills the texts and colours them from the theme, using white for both when
 * no theme is given.
 */
package com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.ViewHolders;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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

public class CompanyInfoAddressViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.textview_type)
    TextView type;
    @BindView(R.id.horizontal_scrollview_value)
    HorizontalScrollView value_scroll;
    @BindView(R.id.textview_value)
    TextView value;

    private final MultiViewClicklisteners mMultiViewClicklisteners;



    public CompanyInfoAddressViewHolder(View view, MultiViewClicklisteners MultiViewClickListeners) {
        super(view);
        // Binding has to come first, because the bold list below reads the bound value view.
        ButterKnife.bind(this, view);
        this.mMultiViewClicklisteners = MultiViewClickListeners;

        FontClass fontAdapter=new FontClass();
        fontAdapter.initFont(itemView.getContext());
        fontAdapter.recursiveLoopChildren((ViewGroup)itemView);
        List<TextView> boldList=new ArrayList<TextView>();
        boldList.add(value);
        fontAdapter.applyBoldFont(boldList);
    }




    /**
     * A null model leaves whatever text the recycled views already held, but the colours are still
     * applied; position is not read.
     */
    public void bind(DataModel model, int position, final Themes currentCardTheme) {

        if (model != null) {

            type.setText(model.getType());
            value.setText(model.getValue());
        }

        int primaryForeColor = type.getContext().getResources().getColor(R.color.colorWhite);
        int secondaryForeColor = primaryForeColor;


        // The heading colour goes to the type label and the foreground colour to the value; both
        // strings must be parseable by Color.parseColor.
        if(currentCardTheme != null)
        {
            primaryForeColor =  Color.parseColor(currentCardTheme.getHeadingForeColor());
            secondaryForeColor = Color.parseColor(currentCardTheme.getForeGroundColor());

        }

        type.setTextColor(primaryForeColor);
        value.setTextColor(secondaryForeColor);




    }

    @Optional
    @OnClick({2131296745, R.id.type, R.id.value, R.id.value_scroll})
    public void onItemClick() {

        if(mMultiViewClicklisteners != null) {

        }
    }

}
