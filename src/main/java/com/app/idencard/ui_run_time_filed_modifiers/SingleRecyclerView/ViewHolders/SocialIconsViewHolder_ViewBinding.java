/*
 * Binding runs once, in the constructor: it finds two required views in source, stores each on the
 * holder as a typed field and keeps its own reference. unbind undoes this once, clearing the
 * holder's fields and removing both listeners.
 */
package com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.ViewHolders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.idencard.R;

/**
 * Connects the holder's fields to views in item_view. Clicks on the icon and on its caption both
 * go to onItemClick.
 */
public class SocialIconsViewHolder_ViewBinding implements Unbinder {
    private SocialIconsViewHolder target;

    /**
     * Neither reference is null between construction and unbind, since findRequiredView throws
     * when a view is missing.
     */
    private View socialInfoView;
    private View socialIconView;

    @UiThread
    public SocialIconsViewHolder_ViewBinding(final SocialIconsViewHolder target, View source) {
        this.target = target;

        View view;
        // Both clickable views are also bound fields, so they are required even though the click
        // itself is marked @Optional.
        view = Utils.findRequiredView(source, R.id.tvSocialInfo, "field 'mTvSocialInfo' and method 'onItemClick'");
        // castView checks the view already found against TextView and throws on a mismatch, so the
        // field and the click share one lookup.
        target.mTvSocialInfo = Utils.castView(view, R.id.tvSocialInfo, "field 'mTvSocialInfo'", TextView.class);
        socialInfoView = view;
        // The debouncing listener passes one click and ignores further ones until clicks are
        // re-enabled on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.item_view_holder_circular_imageview_social_icon, "field 'mCircleImageView' and method 'onItemClick'");
        target.mCircleImageView = Utils.castView(view, R.id.item_view_holder_circular_imageview_social_icon, "field 'mCircleImageView'", ImageView.class);
        socialIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SocialIconsViewHolder target = this.target;
        // Nulling target before the rest makes a repeated unbind fail at once instead of touching
        // views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvSocialInfo = null;
        target.mCircleImageView = null;

        // Removing the listeners stops the views from calling into the holder after unbinding.
        socialInfoView.setOnClickListener(null);
        socialInfoView = null;
        socialIconView.setOnClickListener(null);
        socialIconView = null;
    }
}
