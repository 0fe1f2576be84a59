/*
 * Defines the contract between the screen that adds company details to a business card and its
 * presenter. The presenter runs loading, logo upload, location-list fetching and submission, and
 * answers each finished operation by calling one of the view's hooks. The view supplies the stored
 * account and card lookups, the current ids, and the spinner and result callbacks the presenter
 * drives.
 */
package com.app.idencard.ui.my_card.add_card_company_2_3;

import com.app.idencard.domain.models.Account;
import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.domain.networking.bodies.businesscard.Company_Info_Response;
import com.app.idencard.ui.BasePresenter;
import com.app.idencard.ui.BaseView;

import java.io.File;
import java.io.IOException;

public interface AddCardCompanyContract {

    interface View extends BaseView<Presenter> {

        /**
         * The presenter resolves the ids from getAccountId and getBusinessCardId through these two
         * lookups, and fills the form only when both return non-null.
         */
        Account getAccountById(String accountId);
        BusinessCard getBusinessCardById(String businessCardId);
        void putAccountId(String accountId);
        void putBusinessCardId(String businessCardId);
        String getAccountId();
        String getBusinessCardId();
        void fillUIWithAccountAndBusinessCard(Account account, BusinessCard businessCard);
        void setAccount(Account account);
        void setBusinessCard(BusinessCard businessCard);
        void onCompanyLogoUploaded();
        void updateProfileAvatarUrl(String url);
        /**
         * These take no arguments: the presenter stores the fetched list elsewhere before calling
         * them.
         */
        void setUpCountrySpinner();
        void setUpStateSpinner();
        void setUpCitySpinner();
        void onAddCompanyInfoSuccessfull(boolean status);
        void updateMyBusinessCardCompanyInfo(Company_Info_Response response);
    }

    interface Callbacks {

    }

    interface Presenter extends BasePresenter {

        void getAccountAndBusinessCardFromRealm();
        void uploadCompanyLogo(File imageFile) throws IOException;
        void getCountryList();
        void getStateList(int countryId);
        void getCityList(int stateId);
        /**
         * The presenter maps typeId to the organization type id and selectedCountryId to the
         * country id of the request it sends.
         */
        void addCompanyInfo(String businessName, String designation, String email_address, String businessDescription, String mobile, String fax, String webSite, String businessAddress,String phone,int selectedCountryId,String postalCode,int typeId);
    }
}
