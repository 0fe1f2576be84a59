/*
 * Shows a social-network picture loaded from a URL with a text label beside it, both tinted with
 * the card theme's foreground colour, and forwards taps to MultiViewClicklisteners. onBind stores
 * the DataModel that onItemClick reads, so a tap before onBind does nothing. Holders are marked
 * not recyclable, and the constructor installs a StrictMode thread policy on the calling thread.
 */
package com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.ViewHolders;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.StrictMode;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class SocialIconsViewHolder extends RecyclerView.ViewHolder {

    /**
     * Built once per holder; permitAll turns off StrictMode detection for the thread it is
     * installed on.
     */
    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
    @BindView(R.id.tvSocialInfo)
    TextView mTvSocialInfo;
    private FontClass fontAdapter = new FontClass();
    private List<TextView> boldList = new ArrayList<>();
    @BindView(R.id.item_view_holder_circular_imageview_social_icon)
    ImageView mCircleImageView;
    private MultiViewClicklisteners mMultiViewClicklisteners;
    private DataModel mDataModel;

    public SocialIconsViewHolder(View itemView, MultiViewClicklisteners multiViewClicklisteners) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        setIsRecyclable(false);
        mMultiViewClicklisteners = multiViewClicklisteners;
        StrictMode.setThreadPolicy(policy);
    }

    @SuppressLint("ResourceType")
    public void onBind(DataModel dataModel, Themes mCurrentCardTheme) {
        mDataModel = dataModel;
        // Glide shows the person placeholder until the image loads. The theme must be non-null
        // here, because its foreground colour is parsed with no null check.
        Glide.with(mCircleImageView.getContext())
                .load(dataModel.getImageUrl())
                .apply(new RequestOptions().placeholder(R.drawable.ic_person))
                .into(mCircleImageView);
        mTvSocialInfo.setText(dataModel.getValue());
        mTvSocialInfo.setTextColor(Color.parseColor(mCurrentCardTheme.getForeGroundColor()));
        boldList.add(mTvSocialInfo);
        fontAdapter.applyBoldFont(boldList);

        int typeColor = mCircleImageView.getResources().getColor(R.color.colorWhite);
        typeColor = Color.parseColor(mCurrentCardTheme.getForeGroundColor());
        // SRC_IN keeps the image's alpha but replaces its colour with typeColor, so the picture
        // shows as a flat shape in the foreground colour; the model's alpha then sets the view's
        // overall opacity.
        mCircleImageView.setColorFilter(typeColor, PorterDuff.Mode.SRC_IN);
        mCircleImageView.setAlpha(dataModel.getmAlpha());
    }

    @OnClick({R.id.item_view_holder_circular_imageview_social_icon, R.id.tvSocialInfo})
    @Optional
    public void onItemClick() {
        // Taps do nothing without a listener, a bound model and a non-empty URL value. A URL value
        // of sarahah, in any letter case, sends the displayed value instead of the URL.
        if (mMultiViewClicklisteners != null && mDataModel != null
                && mDataModel.getmUrlValue() != null
                && !mDataModel.getmUrlValue().isEmpty()) {
            Log.e("mUrl", mDataModel.getmUrlValue());
            if (mDataModel.getmUrlValue().equalsIgnoreCase("sarahah")) {
                mMultiViewClicklisteners.onSocialIconClicked(mDataModel.getValue());
            } else
                mMultiViewClicklisteners.onSocialIconClicked(mDataModel.getmUrlValue());
        }
    }
}
