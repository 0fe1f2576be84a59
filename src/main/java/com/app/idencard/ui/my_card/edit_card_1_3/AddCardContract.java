/*
 * Declares the contract between the card-editing screen and its presenter. The view renders
 * fields, per-field errors, progress and results, and looks up stored account and card records.
 * The presenter validates input, sends personal info and avatar uploads to the remote repository,
 * and reports back through the view's methods. During validation the presenter calls the view's
 * error setters, and after a request completes it calls the view's success callbacks.
 */
package com.app.idencard.ui.my_card.edit_card_1_3;

import android.content.Context;

import com.app.idencard.domain.models.Account;
import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.domain.networking.bodies.businesscard.SocialInfo;
import com.app.idencard.ui.BasePresenter;
import com.app.idencard.ui.BaseView;
import com.app.idencard.ui.my_card.edit_card_1_3.Personal_Info_Response.PersonalInfoResponse;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public interface AddCardContract {

    interface View extends BaseView<Presenter> {


        /**
         * Called after a successful save with the submitted form values and the social entries
         * taken from the server response, not the entries that were sent.
         */
        void updateMyBusinessCardPersonalInfo(String name, String designation, String mobile_number, String email, String writeAboutYou, String office_address, String location, String cardCreateDate, ArrayList<SocialInfo> socialInfos);

        void name_edtError(String name_error);

        void mobile_number_edtError(String mobile_error);

        void email_id_edtError(String email_error);

        void address_edtError(String address);

        void twitter_id_edtError(String twitter_error);


        void facebook_id_edtError(String facebook_error);


        void linkedin_edtError(String linkedin_error);

        void designation_edtError(String message);

        /**
         * The presenter catches the IOException this may throw, so a failure here does not reach
         * the caller of addPersonalInfo.
         */
        void onAddPersonalInfoSuccessfull(PersonalInfoResponse response) throws IOException;

        void onUploadAvatarSuccessfully(boolean isSuccessFul);

        void updateProfileAvatarUrl(String url);

        String getAccountId();

        String getBusinessCardId();

        /**
         * Lookups may return null, and the presenter then leaves the form unfilled.
         */
        Account getAccountById(String mAccountId);

        BusinessCard getBusinessCardById(String mBusinessCardId);

        void fillUIWithBusinessCardAndAccount(Account account, BusinessCard businessCard);

        void personalAddres_edtError(String personalAddrEmpty);

        void storeDataInDB(PersonalInfoResponse response);
    }

    interface Presenter extends BasePresenter {
        void addPersonalInfo(final String name, final String designation, final String mobile_number, final String email, final String writeAboutYou, final String office_address, final String location, final String cardCreateDate, final ArrayList<SocialAccount> socialAccountArrayList);

        void uploadProfileAvatar(File mImageFile) throws IOException;

        void fillUIWithBusinessCard();

        boolean isValid(Context context, String name, String designtion, String mobile_number, String email, String personalAddress);

        void getSocialaccounts();
    }

    interface Callbacks {
    }
}
