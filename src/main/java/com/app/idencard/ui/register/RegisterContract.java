/*
 * Declares the registration screen's view and presenter roles. The presenter validates each field,
 * registers the user and loads the country list. The view reports or clears per-field errors,
 * opens the next activity after registration and stores the authorization token.
 */
package com.app.idencard.ui.register;

import com.app.idencard.ui.BasePresenter;
import com.app.idencard.ui.BaseView;

public class RegisterContract {

    /**
     * Each report method for a field error has a matching clear method, except password mismatch,
     * which has none of its own.
     */
    public interface View extends BaseView<RegisterContract.Presenter> {

        void startEmailVerifyActivity();
        void startMainActivity();
        void reportEmailError(String error);
        void reportFirstNameError(String error);
        void reportLastNameError(String error);
        void reportPasswordError(String error);
        void reportPasswordMismatchError(String error);
        void reportCityError(String error);
        void reportCountryError(String error);
        void clearEmailError();
        void clearFirstNameError();
        void clearLastNameError();
        void clearPasswordError();
        void clearCityError();
        void clearCountryError();
        void setSpinnerDialog();
        void putAuthrizationToken(String token);
    }

    interface Presenter extends BasePresenter {
        boolean isFirstNameValid(String mFirstname);
        boolean isLastNameValid(String i);
        boolean isEmailValid(String email);
        boolean isPasswordValid(String password);
        boolean isCityValid(String s);
        boolean isCountryValid(String s);
        boolean isPasswordMisMatch(String password, String confirmPassword);
        /**
         * register takes the country as its numeric id, the password twice (as typed and re-entered),
         * the gender and the language id, as RegisterPresenter reads them and Screen2Fragment passes them.
         */
        void register(String firstName, String lastName, int countryId, String city, String email, String password, String reEnterPassword, int gender, int LanguageId);
        void fetchCountryList();
    }
}
