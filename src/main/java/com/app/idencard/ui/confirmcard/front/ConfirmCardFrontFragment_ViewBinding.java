/*
 * Connects the fragment's @BindView fields to views in the inflated front card layout and wires
 * the flip view's click to onFlipToCommentViewButtonClicked; ButterKnife.bind(this, mRootView) in
 * the fragment produces this binding. The constructor assigns every field from the source view.
 * unbind clears each of those fields and removes the click listener, after which the binding
 * cannot be used again.
 */
package com.app.idencard.ui.confirmcard.front;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.idencard.R;

public class ConfirmCardFrontFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; unbind sets it to null, and that null marks the binding as
     * cleared.
     */
    private ConfirmCardFrontFragment target;

    /**
     * Kept so unbind can detach the click listener from the same view it was attached to.
     */
    private View viewFlipToCommentView;

    @UiThread
    public ConfirmCardFrontFragment_ViewBinding(final ConfirmCardFrontFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup finds the view by id in the source and checks it has the given type; the
        // quoted field description goes into the failure message when the view is absent or of the
        // wrong type.
        target.mProfilePhotoImageView = Utils.findRequiredViewAsType(source, R.id.confirm_card_front_image_view_photo, "field 'mProfilePhotoImageView'", ImageView.class);
        target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.confirm_card_front_text_view_name, "field 'mNameTextView'", TextView.class);
        target.mPositionAndCompanyNameTextView = Utils.findRequiredViewAsType(source, R.id.confirm_card_front_text_view_position_and_company_name, "field 'mPositionAndCompanyNameTextView'", TextView.class);
        target.mCityAndCountryTextView = Utils.findRequiredViewAsType(source, R.id.confirm_card_front_text_view_city_and_country, "field 'mCityAndCountryTextView'", TextView.class);
        target.mCompanyLogoImageView = Utils.findRequiredViewAsType(source, R.id.confirm_card_front_image_view_company_logo, "field 'mCompanyLogoImageView'", ImageView.class);
        target.mMobileTextView = Utils.findRequiredViewAsType(source, R.id.confirm_card_front_text_view_mobile, "field 'mMobileTextView'", TextView.class);
        target.mEmailTextView = Utils.findRequiredViewAsType(source, R.id.confirm_card_front_text_view_email, "field 'mEmailTextView'", TextView.class);
        target.mTwitterTextView = Utils.findRequiredViewAsType(source, R.id.confirm_card_front_text_view_twitter, "field 'mTwitterTextView'", TextView.class);
        target.mFacebookTextView = Utils.findRequiredViewAsType(source, R.id.confirm_card_front_text_view_facebook, "field 'mFacebookTextView'", TextView.class);
        target.mAddressTextView = Utils.findRequiredViewAsType(source, R.id.confirm_card_front_text_view_address, "field 'mAddressTextView'", TextView.class);
        target.mCompanyNameTextView = Utils.findRequiredViewAsType(source, R.id.confirm_card_front_text_view_company_name, "field 'mCompanyNameTextView'", TextView.class);
        target.mCompanyDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.confirm_card_front_text_view_company_info_description, "field 'mCompanyDescriptionTextView'", TextView.class);
        target.mCompanyWebsiteTextView = Utils.findRequiredViewAsType(source, R.id.confirm_card_front_text_view_company_info_website, "field 'mCompanyWebsiteTextView'", TextView.class);
        target.mCompanyTelephoneTextView = Utils.findRequiredViewAsType(source, R.id.confirm_card_front_text_view_company_info_telephone, "field 'mCompanyTelephoneTextView'", TextView.class);
        target.mCompanyAddressTextView = Utils.findRequiredViewAsType(source, R.id.confirm_card_front_text_view_company_info_address, "field 'mCompanyAddressTextView'", TextView.class);
        target.mCompanyEmailTextView = Utils.findRequiredViewAsType(source, R.id.confirm_card_front_text_view_company_info_email, "field 'mCompanyEmailTextView'", TextView.class);
        target.mCompanyFaxTextView = Utils.findRequiredViewAsType(source, R.id.confirm_card_front_text_view_company_info_fax, "field 'mCompanyFaxTextView'", TextView.class);
        // The flip view serves both a field and a click method. It is therefore found once as a
        // plain View and then cast separately for the field, and its description names both uses.
        view = Utils.findRequiredView(source, R.id.confirm_card_front_text_view_flip_to_comment_view, "field 'mFlipTextView' and method 'onFlipToCommentViewButtonClicked'");
        target.mFlipTextView = Utils.castView(view, R.id.confirm_card_front_text_view_flip_to_comment_view, "field 'mFlipTextView'", TextView.class);
        viewFlipToCommentView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
        // a burst of rapid taps triggers the flip only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFlipToCommentViewButtonClicked();
            }
        });
        // The progress views are needed by the fragment's showProgress and hideProgress; a layout
        // without them fails here instead of there.
        target.progressBar_layout = Utils.findRequiredViewAsType(source, R.id.progressBar_layout, "field 'progressBar_layout'", LinearLayout.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfirmCardFrontFragment target = this.target;
        // Copying target to a local and nulling the field before clearing means a second unbind
        // finds null and throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the fragment's references into the view tree, so those
        // views can be released once the fragment's view is gone.
        target.mProfilePhotoImageView = null;
        target.mNameTextView = null;
        target.mPositionAndCompanyNameTextView = null;
        target.mCityAndCountryTextView = null;
        target.mCompanyLogoImageView = null;
        target.mMobileTextView = null;
        target.mEmailTextView = null;
        target.mTwitterTextView = null;
        target.mFacebookTextView = null;
        target.mAddressTextView = null;
        target.mCompanyNameTextView = null;
        target.mCompanyDescriptionTextView = null;
        target.mCompanyWebsiteTextView = null;
        target.mCompanyTelephoneTextView = null;
        target.mCompanyAddressTextView = null;
        target.mCompanyEmailTextView = null;
        target.mCompanyFaxTextView = null;
        target.mFlipTextView = null;
        target.progressBar_layout = null;
        target.message = null;

        // Removing the listener breaks the path from the view back to the fragment through the
        // anonymous listener that captured target.
        viewFlipToCommentView.setOnClickListener(null);
        viewFlipToCommentView = null;
    }
}
