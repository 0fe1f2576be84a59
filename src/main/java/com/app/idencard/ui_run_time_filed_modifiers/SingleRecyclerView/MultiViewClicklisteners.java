/*
 * Callbacks through which row view holders report clicks. Most of them pass the clicked TextView,
 * so the implementer reads its text, while onSocialIconClicked passes a URL string directly.
 */
package com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView;

import android.widget.TextView;

public interface MultiViewClicklisteners {
    void onTelephoneClicked(TextView mPhoneNo);

    void onEmailClicked(TextView mMail);

    void onWebSiteClicked(TextView mWebSite);

    void onFacebookClicked(TextView mFb);

    void onTwitterClicked(TextView mTwitter);

    void onLinkedInClicked(TextView mLinkedIn);

    void onSocialIconClicked(String url);

    void onFaxClicked(TextView mFaxNumber);

    void onMobileClicked(TextView mMobileNumber);

    void openCompanyWebsite(TextView mCompanyWebsite);

    void openGoogleMaps(TextView mCompanyAddress);

}
