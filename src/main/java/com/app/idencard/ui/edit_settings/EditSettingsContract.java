/*
 * Defines the two sides of the edit settings screen. The View, implemented by the fragment, looks
 * up accounts and business cards by id, persists them, stores their ids and refreshes the display.
 * The Presenter updates account contact and location fields, loads account and card data, and
 * fetches the country list and account info.
 */
package com.app.idencard.ui.edit_settings;

import com.app.idencard.domain.models.Account;
import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.domain.networking.bodies.StatusResponseBody;
import com.app.idencard.ui.BasePresenter;
import com.app.idencard.ui.BaseView;

class EditSettingsContract {
    public interface View extends BaseView<Presenter> {
        void killActivity();
        void setSpinnerDialog();
        Account getAccountById(String id);
        BusinessCard getBusinessCardById(String id);
        void accountCardPersist(Account account);
        void businessCardPersist(BusinessCard businessCard);
        String getAccountId();
        String getBusinessCardId();
        void setAccountCardFromRealm(Account account);
        void setBusinessCardFromRealm(BusinessCard businessCard);
        void putAccountId(String id);
        void putBusinessCardId(String id);
        void notifyDataSetChanged();
    }

    interface Presenter extends BasePresenter {
        void updateAccountInfo(String phone, String company, String email, int countryId, int stateId);
        void getAccountsAndBusinessCardData();
        void fetchCountryList();
        void fetchAccountInfo(StatusResponseBody statusResponseBody);
    }
}
