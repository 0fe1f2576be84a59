/*
 * Callback contract with one method per contact or social field; every method receives the
 * TextView involved, so the implementer can read its text or act on it.
 */
package com.app.idencard.ui.connections.list;

import android.widget.TextView;

public interface CompanyInfoAdaToFragCallBacks {
    void onFacebookClicked(TextView v);

    void onTwitterClicked(TextView v);

    void onLinkedInClicked(TextView v);

    void onOpenGooglePlus(TextView v);

    void onPersonalInfoMobileClicked(TextView v);

    void onPersonalInfoEmailIdClicked(TextView v);

    void onTelephoneClicked(TextView v);

    void onFaxClicked(TextView v);

    void onEmailClicked(TextView v);

    void onWebSiteClicked(TextView v);
}
