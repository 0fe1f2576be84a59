package com.app.idencard.ui.settings;

import com.app.idencard.ui.BasePresenter;
import com.app.idencard.ui.BaseView;

/**
 * Contract between the settings view and its presenter.
 */
public class SettingsContract {

    interface Presenter extends BasePresenter {
        //presenter's contracts
        void logout();
    }

    public interface View extends BaseView<Presenter> {
        //view's contracts
        void showError(String message);// give errors if happens.
        /**
         * True only when the user's card exists and is verified or has a non-empty location.
         */
        boolean isCardExistsInRealm();
        void startToLoginPage();//redirect to the login page
        void deleteRealmDatabase();// Remove All data from the realm
    }
}
