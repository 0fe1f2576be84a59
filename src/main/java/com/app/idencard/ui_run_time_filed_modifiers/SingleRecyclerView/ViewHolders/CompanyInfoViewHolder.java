/*
 * Shows a labelled contact field and turns a tap into the matching callback. bind copies type and
 * value into the bound views and colours the label, value and background from the theme or from
 * resource defaults. A tap on the label, the value or its scroll wrapper calls onItemClick. That
 * method picks a callback by the exact text shown in the type label, so the labels in the data
 * must match the literals here for taps to act.
 */
package com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.ViewHolders;

import android.content.res.Resources;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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

public class CompanyInfoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.value_scroll)
    HorizontalScrollView value_scroll;
    @BindView(R.id.value)
    TextView value;
    @BindView(R.id.adapter_root_layout)
    LinearLayout adapter_root_layout;

    /**
     * Receiver for tap actions; when it is null, taps are ignored.
     */
    private final MultiViewClicklisteners mMultiViewClicklisteners;



    public CompanyInfoViewHolder(View view, MultiViewClicklisteners mMultiViewClicklisteners) {
        super(view);
        // Binding happens first, because the FontClass calls and the bold list read the bound type
        // and value views.
        ButterKnife.bind(this, view);
        this.mMultiViewClicklisteners = mMultiViewClicklisteners;

        FontClass fontAdapter=new FontClass();
        fontAdapter.initFont(type.getContext());
        fontAdapter.recursiveLoopChildren((ViewGroup)view);
        List<TextView> boldList=new ArrayList<>();
        boldList.add(value);
        fontAdapter.applyBoldFont(boldList);
    }


    

    /**
     * Defaults are a light blue label, white value and dark blue background; position is not read.
     */
    public void bind(DataModel model, int position, final Themes currentCardTheme) {

        final Resources r = type.getResources();
        int primaryForeColor = r.getColor(R.color.colorLightBlue);
        int secondaryForeColor = r.getColor(R.color.colorWhite);
        int primaryBackground = r.getColor(R.color.colorDarkBlue);


        // With a theme, the heading colour drives the label, the foreground colour the value and
        // the background colour the row.
        if(currentCardTheme != null)
        {
            primaryForeColor =  Color.parseColor(currentCardTheme.getHeadingForeColor());
            secondaryForeColor = Color.parseColor(currentCardTheme.getForeGroundColor());
            primaryBackground = Color.parseColor(currentCardTheme.getBackgroundColor());
        }

        
        
        
        // model must not be null; the type text set here is what onItemClick later compares.
        type.setText(model.getType());
        value.setText(model.getValue());

        type.setTextColor(primaryForeColor);
        value.setTextColor(secondaryForeColor);

        adapter_root_layout.setBackgroundColor(primaryBackground);



        int gap = adapter_root_layout.getResources().getDimensionPixelSize(R.dimen.recycler_list_spacing);


    }






    @Optional
    @OnClick({R.id.value_scroll, R.id.type, R.id.value})
    public void onItemClick() {

        if(mMultiViewClicklisteners != null) {

            // The label text is compared with equals, so case, spacing and script must match
            // exactly: "Website" calls onWebSiteClicked, "website" calls nothing. Each escaped
            // non-Latin literal below leads to the same callback as the English label at the same
            // place in the chain.
            CharSequence color = type.getText();
            if (color.toString().equals("Website")) {
                mMultiViewClicklisteners.onWebSiteClicked(value);
            } else if (color.toString().equals("Email")) {
                mMultiViewClicklisteners.onEmailClicked(value);
            } else if (color.toString().equals("Telephone")) {
                mMultiViewClicklisteners.onTelephoneClicked(value);
            } else if (color.toString().equals("Fax")) {
                mMultiViewClicklisteners.onFaxClicked(value);
            } else if (color.toString().equals("Address")) {
                // Address labels pass the value view to openGoogleMaps.
                mMultiViewClicklisteners.openGoogleMaps(value);
            } else if (color.toString().equals("\u0627\u0644\u0645\u0648\u0642\u0639 \u0627\u0644\u0625\u0644\u0643\u062a\u0631\u0648\u0646\u064a")) {
                mMultiViewClicklisteners.onWebSiteClicked(value);
            } else if (color.toString().equals("\u0627\u0644\u0628\u0631\u064a\u062f \u0627\u0644\u0625\u0644\u0643\u062a\u0631\u0648\u0646\u064a")) {
                mMultiViewClicklisteners.onEmailClicked(value);
            } else if (color.toString().equals("\u0627\u0644\u0647\u0627\u062a\u0641")) {
                mMultiViewClicklisteners.onTelephoneClicked(value);
            } else if (color.toString().equals("\u0627\u0644\u0641\u0627\u0643\u0633")) {
                mMultiViewClicklisteners.onFaxClicked(value);
            } else if (color.toString().equals("\u0645\u0643\u0627\u0646 \u0627\u0644\u0639\u0645\u0644")) {
                mMultiViewClicklisteners.openGoogleMaps(value);
            }

        }
    }


    /**
     * Sets margins only when the view's layout params carry margins, then requests a new layout so
     * they apply.
     */
    private void setMargins (View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

}
