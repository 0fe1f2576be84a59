/*
 * Defines the two sides of the theme screen: the view supplies account and business card lookups
 * by id, stores results and shows outcomes, and the presenter loads that data and sends theme
 * changes. Callbacks declares nothing.
 */
package com.app.idencard.ui.theme;

import com.app.idencard.domain.linkedIn_user_models.Company;
import com.app.idencard.domain.models.Account;
import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.ui.BasePresenter;
import com.app.idencard.ui.BaseView;

public interface ThemeContract {

    interface Callbacks {
    }

    interface View extends BaseView<Presenter> {

        /**
         * May return null; the presenter then leaves the view's data unchanged.
         */
        Account getAccountById(String accountId);

        BusinessCard getBusinessCardById(String id);

        void setAccount(Account account);

        void setBusinessCard(BusinessCard businessCard);

        void notifyDataChanged();

        String getAccountId();

        String getBusinessCardId();

        /**
         * Called by the presenter only after the server reports success, with the theme id that
         * was sent.
         */
        void updateMytheme(int themeId);

        void reachToSetting();

        void addNoteSuccess();

        void businessCardPersist(BusinessCard businessCard);
    }

    interface Presenter extends BasePresenter {

        void fetchAccountAndBusinessCardFromRealm();

        void updateTheme(int themeId);

        void fetchTheme(Company mCompanyId);
    }
}
