/*
 * Shows one social or contact row with a type label, a value and an icon chosen from the type
 * text, coloured by the card theme, and sets the row's margins from whether its position is even
 * or odd. The constructor binds views through the generated SocialNetworkAdapter_ViewBinding,
 * applies fonts and bolds the value. bind fills text, colours, icon and margins. onItemClick sends
 * taps to MultiViewClicklisteners by matching the same type text that bind displayed. The class is
 * a RecyclerView.ViewHolder.
 */
package com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.ViewHolders;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AppCompatDelegate;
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

import java.util.ArrayList;
import java.util.List;

public class SocialNetworkAdapter extends RecyclerView.ViewHolder {

    /**
     * Null is allowed; onItemClick then ignores taps.
     */
    private final MultiViewClicklisteners mMultiViewClicklisteners;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.adapter_root_layout)
    LinearLayout adapter_root_layout;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.value)

    TextView value;
    @BindView(R.id.value_scroll)

    HorizontalScrollView value_scroll;

    static {
        // Runs once when the class loads and lets AppCompat load vector drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * The font calls use the bound views, so they must come after ButterKnife.bind;
     * type.getContext would fail on an unbound field.
     */
    public SocialNetworkAdapter(View itemView, MultiViewClicklisteners multiViewClicklisteners) {
        super(itemView);
        mMultiViewClicklisteners = multiViewClicklisteners;
        ButterKnife.bind(this, itemView);
        FontClass fontAdapter = new FontClass();
        fontAdapter.initFont(type.getContext());
        fontAdapter.recursiveLoopChildren((ViewGroup) itemView);
        List<TextView> boldList = new ArrayList<>();
        boldList.add(value);
        fontAdapter.applyBoldFont(boldList);
    }

    public void bind(DataModel dataModel, int position, Themes currentCardTheme) {
        // onItemClick later compares this exact type string, so both the label shown and the
        // callback chosen depend on the model's text.
        type.setText(dataModel.getType());
        value.setText(dataModel.getValue());

        // With no theme the row is white on dark blue; with a theme both text colours use its
        // foreground and the row uses its background, and each is parsed by Color.parseColor.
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

        if (dataModel.getIcon() != -1) {
            // A type with no case leaves 0. getDrawable(0) then throws
            // Resources.NotFoundException, which is caught below, and the icon is cleared.
            int drawable = 0;
            // Each English type has its own case; Mobile and Email also match an Arabic label, so
            // either language gives the same icon.
            switch (dataModel.getType()) {
                case "Facebook":
                    drawable = R.drawable.ic_vector_facebook;
                    break;
                case "Twitter":
                    drawable = R.drawable.ic_vector_twitter;
                    break;
                case "LinkedIn":
                    drawable = R.drawable.ic_vector_linkedin;
                    break;

                case "Mobile":
                case "رقم الجوال":
                    drawable = R.drawable.ic_vector_mobile;
                    break;
                case "Email":
                case "البريد الإلكتروني":
                    drawable = R.drawable.ic_vector_email;
                    break;
            }
            try {
                // MULTIPLY scales each channel of the drawable by typeColor, so white areas take
                // typeColor and black areas stay black.
                Drawable mDrawable = type.getResources().getDrawable(drawable);
                mDrawable.setColorFilter(new
                        PorterDuffColorFilter(typeColor, PorterDuff.Mode.MULTIPLY));
                icon.setImageDrawable(mDrawable);
            } catch (Exception e) {
                e.printStackTrace();
                icon.setImageDrawable(null);
            }
        }
        // The spacing is read in pixels; the same value serves as the left shift and the bottom
        // gap set below.
        int margin = adapter_root_layout.getResources().getDimensionPixelSize(R.dimen.recycler_list_spacing);
        // Odd positions get only a bottom margin. An even position that is also the last
        // social-network item is also shifted left by the same amount. With 16 px spacing its
        // margins become (-16, 0, 0, 16). Other even positions get no margins, so a recycled row
        // loses the shift.
        if (dataModel.getIsSocialNetworkLastItem() && position % 2 == 0) {
            setMargins(adapter_root_layout, -margin, 0, 0, margin);
        } else if (position % 2 == 0) {
            setMargins(adapter_root_layout, 0, 0, 0, 0);
        }
        if (position % 2 != 0) {
            setMargins(adapter_root_layout, 0, 0, 0, margin);
        }

    }

    /**
     * Changes margins only when the view's layout params are MarginLayoutParams and otherwise does
     * nothing; requestLayout makes the new margins apply on the next layout pass.
     */
    private void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    @OnClick({
            R.id.value_scroll,
            R.id.value,
            R.id.type,
            R.id.icon
    })
    @Optional
    public void onItemClick() {
        // Matching is exact and tried in order on the displayed type text. Each matched label
        // calls one callback with the value view; the last Arabic label matches but calls nothing.
        if (mMultiViewClicklisteners != null) {

            if (type.getText().toString().equals("Twitter")) {
                mMultiViewClicklisteners.onTwitterClicked(value);
            } else if (type.getText().toString().equals("Facebook")) {
                mMultiViewClicklisteners.onFacebookClicked(value);
            } else if (type.getText().toString().equals("LinkedIn")) {
                mMultiViewClicklisteners.onLinkedInClicked(value);
            } else if (type.getText().toString().equals("Mobile")) {
                mMultiViewClicklisteners.onMobileClicked(value);
            } else if (type.getText().toString().equals("رقم الجوال")) {
                mMultiViewClicklisteners.onMobileClicked(value);
            } else if (type.getText().toString().equals("Email")) {
                mMultiViewClicklisteners.onEmailClicked(value);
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
