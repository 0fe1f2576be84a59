/*
 * Shows one labelled row whose label is always the PlaceOfWork string resource and whose value
 * comes from a DataModel, coloured by the current card theme. The constructor binds views through
 * ButterKnife, applies the app font to the row's children and the bold font to the value. bind
 * must run before the row is shown so that text, colours and icon are set. Taps on the value, its
 * scroll container or the label go to onItemClick, which picks a MultiViewClicklisteners callback
 * by comparing the label text with fixed English and Arabic strings and passes it the value view.
 */
package com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.ViewHolders;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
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
import com.app.idencard.utils.ColorHandler;

import java.util.ArrayList;
import java.util.List;

public class PersonalInfoAddressViewHolder extends RecyclerView.ViewHolder {

    /**
     * Null is allowed; onItemClick then ignores every tap.
     */
    private final MultiViewClicklisteners mMultiViewClicklisteners;

    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.textview_type)
    TextView type;
    @BindView(R.id.textview_value)
    TextView value;
    @BindView(R.id.value_scroll)
    HorizontalScrollView value_scroll;
    @BindView(R.id.adapter_root_layout)
    LinearLayout adapter_root_layout;

    /**
     * Fonts are applied here once, not in bind; the bold call comes after the recursive pass over
     * the row, and only the value view is bolded.
     */
    public PersonalInfoAddressViewHolder(View itemView, MultiViewClicklisteners multiViewClicklisteners) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mMultiViewClicklisteners = multiViewClicklisteners;
        FontClass fontAdapter = new FontClass();
        fontAdapter.initFont(type.getContext());
        fontAdapter.recursiveLoopChildren((ViewGroup) itemView);
        List<TextView> boldList = new ArrayList<>();
        boldList.add(value);
        fontAdapter.applyBoldFont(boldList);
    }

    public void bind(DataModel dataModel, int position, Themes currentCardTheme) {
        type.setText(R.string.PlaceOfWork);
        value.setText(dataModel.getValue());

        // White text on dark blue is the fallback when no theme is given; with a theme both text
        // colours use its foreground and the row uses its background, and Color.parseColor throws
        // IllegalArgumentException for a string it cannot read.
        Resources r = type.getResources();
        int typeColor = r.getColor(R.color.colorWhite);
        int valueColor = r.getColor(R.color.colorWhite);
        int backgroundColor = r.getColor(R.color.colorDarkBlue);

        if (currentCardTheme != null) {
            typeColor = Color.parseColor(currentCardTheme.getForeGroundColor());
            valueColor = Color.parseColor(currentCardTheme.getForeGroundColor());
            backgroundColor = Color.parseColor(currentCardTheme.getBackgroundColor());
        }
        type.setTextColor(typeColor);
        value.setTextColor(valueColor);
        adapter_root_layout.setBackgroundColor(backgroundColor);

        // Any icon id other than -1 shows the location drawable; MULTIPLY scales each channel by
        // typeColor, so a white pixel becomes typeColor and a channel of 128 under a typeColor
        // channel of 200 gives about 100.
        if (dataModel.getIcon() != -1) {
            Drawable mDrawable = type.getResources().getDrawable(R.drawable.ic_vector_location);
            mDrawable.setColorFilter(new
                    PorterDuffColorFilter(typeColor, PorterDuff.Mode.MULTIPLY));
            icon.setImageDrawable(mDrawable);
        }
        // Runs on every bind, also when the icon id is -1 and no drawable was set above.
        ColorHandler.changeIconColor(icon, dataModel.getIcon(), typeColor);
    }

    @OnClick({
            R.id.value_scroll,
            R.id.textview_value,
            R.id.textview_type
    })
    @Optional
    public void onItemClick() {
        if (mMultiViewClicklisteners != null) {
            if (type.getText().toString().equals("Website")) {
                mMultiViewClicklisteners.onWebSiteClicked(value);
            } else if (type.getText().toString().equals("Email")) {
                mMultiViewClicklisteners.onEmailClicked(value);
            } else if (type.getText().toString().equals("Telephone")) {
                mMultiViewClicklisteners.onTelephoneClicked(value);
            } else if (type.getText().toString().equals("Fax")) {
                mMultiViewClicklisteners.onFaxClicked(value);
            } else if (type.getText().toString().equals("Address")) {

            } else if (type.getText().toString().equals("الموقع الإلكتروني")) {
                mMultiViewClicklisteners.onWebSiteClicked(value);
            } else if (type.getText().toString().equals("البريد الإلكتروني")) {
                mMultiViewClicklisteners.onEmailClicked(value);
            } else if (type.getText().toString().equals("الهاتف")) {
                mMultiViewClicklisteners.onTelephoneClicked(value);
            } else if (type.getText().toString().equals("التليفون المحمول")) {
                mMultiViewClicklisteners.onTelephoneClicked(value);
            } else if (type.getText().toString().equals("الفاكس")) {
                mMultiViewClicklisteners.onFaxClicked(value);
            } else if (type.getText().toString().equals("مكان العمل")) {

            }


        }
    }
}
