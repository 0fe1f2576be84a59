/*
 * Holds the validation and network logic behind the registration view. Each isXValid method checks
 * one field, reports a string resource message through the view and returns false on failure;
 * RegisterFragment calls the name and country checks directly. fetchCountryList and register check
 * connectivity, show progress and subscribe to a remote Observable. The observer keeps the last
 * value emitted and acts on it in onComplete, hiding progress on both completion and error.
 */
package com.app.idencard.ui.register;

import android.content.Context;

import com.app.idencard.CountryListHolder;
import com.app.idencard.R;
import com.app.idencard.domain.auth.AuthNewApi;
import com.app.idencard.domain.models.Country;
import com.app.idencard.domain.networking.password_encryption.AESCrypt;
import com.app.idencard.domain.networking.statuses.RegisterStatus;
import com.app.idencard.domain.repository.remote.MeRemoteRepository;
import com.app.idencard.ui.RetrofitError;
import com.app.idencard.utils.Validators;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class RegisterPresenter implements RegisterContract.Presenter {

    private RegisterContract.View mView;
    private Context mContext;

    RegisterPresenter(Context context, RegisterContract.View view){
        mView = view;
        mContext = context;
    }

    @Override
    public void fetchCountryList(){
        // With no network, neither progress nor a request is started here.
        if(RetrofitError.isNetworkAvailable(mView)) {
            mView.showProgress(mContext.getResources().getString(R.string.Fetching_Country_List));

            MeRemoteRepository meRemoteRepository = MeRemoteRepository.getInstance();
            Observable<List<Country>> prodTypeCallAsync = meRemoteRepository.getCountryListAsync();

            prodTypeCallAsync.subscribe(new Observer<List<Country>>() {
                // Holds the last list from onNext, since onComplete receives no value of its own.
                List<Country> countries;

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(List<Country> value) {
                    countries = value;
                }

                @Override
                public void onError(Throwable e) {
                    mView.hideProgress();
                    RetrofitError.displayServerErrorMessage(mView, e);
                }

                @Override
                public void onComplete() {
                    mView.hideProgress();

                    // The fetched list goes to a holder before the view is asked to open its
                    // dialog, and setSpinnerDialog reads the list through
                    // CountryListHolder.getInstance().
                    CountryListHolder countryListHolder = new CountryListHolder();
                    countryListHolder.getCountryList().clear();
                    countryListHolder.setCountryList(countries);

                    mView.setSpinnerDialog();
                }
            });
        }
    }

    @Override
    public void register(String firstName, String lastName, int countryId, String city, String email, String password, String reEnterPassword, int gender, int LanguageId) {
        try {
            // && stops at the first failing check, in the order network, first name, email,
            // password, then re-entry. With an empty name and a bad email, only the name error is
            // reported. Last name, country and city are not validated here.
            if(RetrofitError.isNetworkAvailable(mView) && isFirstNameValid(firstName) && isEmailValid(email) &&
                    isPasswordValid(password) && isPasswordMisMatch(password, reEnterPassword)){

                mView.clearFirstNameError();
                mView.clearLastNameError();
                mView.clearCountryError();
                mView.clearCityError();
                mView.clearEmailError();
                mView.clearPasswordError();

                mView.showProgress(mContext.getResources().getString(R.string.Creating_your_account));

                AuthNewApi meRemoteRepository = AuthNewApi.getInstance(mView);
                // Only the AES-encrypted password is passed to registerAsync.
                final String encryptedPassword = AESCrypt.encrypt(password);

                Observable<RegisterStatus> request = meRemoteRepository.registerAsync(firstName, lastName, countryId, city, email, encryptedPassword, gender, LanguageId);

                request.subscribe(new Observer<RegisterStatus>() {
                    RegisterStatus registerStatus;

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RegisterStatus value) {
                        registerStatus = value;
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideProgress();
                        RetrofitError.displayServerErrorMessage(mView, e);
                    }

                    @Override
                    public void onComplete() {
                        mView.hideProgress();
                        // Only the two success statuses open email verification. AuthNewApi has
                        // already shown the server's message for any other status.
                        switch (registerStatus) {
                            case SUCCESSFULLY_REGISTERED:
                            case SUCCESSFULLY_REGISTERED_BUT_NOT_LOGGED_IN:
                                mView.startEmailVerifyActivity();
                                break;
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean isFirstNameValid(String firstName) {
        boolean isValid = true;

        // Only emptiness is checked. RegisterFragment trims the text first, so a name of spaces
        // alone also fails.
        if (firstName.isEmpty()) {
            isValid = false;
            mView.reportFirstNameError(mContext.getResources().getString(R.string.Full_name_cannot_be_empty));
        }


        return isValid;
    }

    @Override
    public boolean isLastNameValid(String lastName) {
        boolean isValid = true;

        if (lastName.isEmpty()) {
            isValid = false;
            mView.reportLastNameError(mContext.getResources().getString(R.string.Last_name_cannot_be_empty));
        }

        return isValid;
    }

    @Override
    public boolean isCountryValid(String country) {
        boolean isValid = true;

        if (country.isEmpty()){
            isValid = false;
            mView.reportCountryError(mContext.getResources().getString(R.string.Country_cannot_be_empty));
        }
        // Both checks run. The placeholder text is not empty, so it gets only the "select your
        // country" message, while an empty string gets only the first message.
        if (country.equals(mContext.getResources().getString(R.string.Choose_your_country))) {
            isValid = false;
            mView.reportCountryError(mContext.getResources().getString(R.string.Please_select_your_Country));
        }

        return isValid;
    }

    @Override
    public boolean isCityValid(String city) {
        boolean isValid = true;

        if (city.isEmpty()) {
            isValid = false;
            mView.reportCityError(mContext.getResources().getString(R.string.City_cannot_be_empty));
        }

        return isValid;
    }

    @Override
    public boolean isEmailValid(String email) {
        boolean isValid = true;
        if (email.isEmpty()) {
            isValid = false;
            mView.reportEmailError(mContext.getResources().getString(R.string.email_cannot_be_empty));
        } else if (!Validators.isEmailValid(email)) {
            isValid = false;
            mView.reportEmailError(mContext.getResources().getString(R.string.entered_email_is_invalid));
        }
        return isValid;
    }

    @Override
    public boolean isPasswordValid(String password) {
        boolean isValid = true;

        // An empty password or one shorter than 8 characters is reported here. The pattern check
        // below still runs, so "abc" can receive both messages, with the pattern message last, if
        // the pattern also fails.
        if (password.isEmpty()){
            isValid = false;
            mView.reportPasswordError(mContext.getResources().getString(R.string.Password_cannot_be_empty));
        } else if (password.length() < 8) {
            isValid = false;
            mView.reportPasswordError(mContext.getResources().getString(R.string.Password_must_be_at_least)+"8"+mContext.getResources().getString(R.string.letters));
        }

        if (!Validators.isPasswordPatternValid(password)) {
            isValid = false;
            mView.reportPasswordError(mContext.getResources().getString(R.string.Please_note_that)+"8"+mContext.getResources().getString(R.string.characters_must));
        }


        return isValid;
    }


    /**
     * Returns true only when the re-entry is non-empty and equal to the password, so true means
     * the two match.
     */
    @Override
    public boolean isPasswordMisMatch(String password, String reEnterePassword) {
        boolean isValid = false;
        if (reEnterePassword.isEmpty()) {
            mView.reportPasswordMismatchError(mContext.getResources().getString(R.string.Re_enter_password_field_cannot_be_empty));
        } else if (!password.equals(reEnterePassword)) {
            mView.reportPasswordMismatchError(mContext.getResources().getString(R.string.PasswordnConfirm));
        } else {
            isValid = true;
        }
        return isValid;
    }

}
