/*
 * Drives the edit-settings screen against the remote account service. updateAccountInfo sends the
 * edited fields, and on a response code of 0 hands that response to fetchAccountInfo, which zips
 * the remote account and business-card requests into one pair. When that pair completes, both
 * objects are persisted through the view and their ids stored. getAccountsAndBusinessCardData then
 * reloads them by those ids into the screen, the first response's message is shown, and the screen
 * is closed. fetchCountryList separately loads countries into a CountryListHolder and then opens
 * the country picker.
 */
package com.app.idencard.ui.edit_settings;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import com.app.idencard.CountryListHolder;
import com.app.idencard.R;
import com.app.idencard.domain.models.Account;
import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.domain.models.Country;
import com.app.idencard.domain.networking.bodies.StatusResponseBody;
import com.app.idencard.domain.repository.remote.MeRemoteRepository;
import com.app.idencard.ui.RetrofitError;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

import java.util.List;

public class EditSettingsPresenter implements EditSettingsContract.Presenter {

    /**
     * Receives every progress, message and data callback; set once at construction.
     */
    private final EditSettingsContract.View mView;
    /**
     * Used here only to resolve progress-message string resources.
     */
    private Context mContext;

    public EditSettingsPresenter(Context mContext, EditSettingsContract.View view) {
        this.mView = view;
        this.mContext = mContext;
    }

    /**
     * Does nothing when RetrofitError.isNetworkAvailable reports no network; otherwise shows a
     * progress message and subscribes to the update request.
     */
    @Override
    public void updateAccountInfo(String fullName, String email, String mobile, int selectedGender, int countryId) {

        try {
            if (RetrofitError.isNetworkAvailable(mView)) {
                final MeRemoteRepository repositry = MeRemoteRepository.getInstance();
                mView.showProgress(mContext.getResources().getString(R.string.update_your_account));

                Observable<StatusResponseBody> observable = repositry.updateAccountInfoAsync(fullName, email, mobile, selectedGender, countryId);
                observable.subscribe(new Observer<StatusResponseBody>() {
                    // Holds the last emitted response so onComplete can act on it after the stream
                    // ends.
                    StatusResponseBody result;

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(StatusResponseBody model) {
                        result = model;
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.dispalyErrorMsg(e.toString());
                        RetrofitError.displayServerErrorMessage(mView, e);
                    }

                    @Override
                    public void onComplete() {
                        mView.hideProgress();
                        // A code of 0 is treated as success: the fresh account and card are
                        // fetched, and this response is passed along so its message can be shown
                        // at the very end. Any other code shows the server's message instead.
                        if (result.getCode() == 0) {
                            fetchAccountInfo(result);

                        } else {
                            mView.dispalyErrorMsg(result.getMessage());
                        }
                    }
                });

            }
        } catch (Exception e) {
            // Only exceptions thrown while setting up the subscription land here; failures of the
            // request itself arrive in onError.
            e.printStackTrace();
        }
    }

    /**
     * Reloads the saved account and business card by the ids the view holds, pushes each one that
     * is found into the view, then refreshes the list. A null or empty account id skips the
     * account, while the card id is only checked for null. notifyDataSetChanged runs even when
     * nothing was found.
     */
    @Override
    public void getAccountsAndBusinessCardData() {

        try {

            String account_id = mView.getAccountId();
            if (account_id != null && !account_id.isEmpty()) {
                Account account = mView.getAccountById(account_id);
                if (account != null)
                    mView.setAccountCardFromRealm(account);
            }

            String businessCard_Id = mView.getBusinessCardId();

            if (businessCard_Id != null) {
                BusinessCard businessCard = mView.getBusinessCardById(businessCard_Id);
                if (businessCard != null)
                    mView.setBusinessCardFromRealm(businessCard);
            }


            mView.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The update response is kept only so its message can be shown once the refresh succeeds.
     */
    @Override
    public void fetchAccountInfo(StatusResponseBody result) {

        try {
            final StatusResponseBody statusResponseBody = result;
            // Emits one pair only after both remote calls have delivered a value.
            Observable<Pair<Account, BusinessCard>> observable = getAccountAndBusinessCardObservable();
            observable.subscribe(new Observer<Pair<Account, BusinessCard>>() {
                Account account;
                BusinessCard businessCard;

                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Pair<Account, BusinessCard> model) {
                    account = model.first;
                    businessCard = model.second;

                    Log.i("CardHolderPresenter", account.toString());
                    Log.i("CardHolderPresenter", businessCard.toString());

                    // Blanks the photo and QR image names on the downloaded card before onComplete
                    // persists it.
                    String profile_photo_name = "";
                    String qr_Code_Image_Name = "";
                    businessCard.getPersonalInfo().setProfilePhotoName(profile_photo_name);
                    businessCard.getPersonalInfo().setQRCodeImageName(qr_Code_Image_Name);

                }

                @Override
                public void onError(Throwable e) {
                    mView.hideProgress();
                    Log.i("CardHolderPresenter", e.toString());
                    RetrofitError.displayServerErrorMessage(mView, e);
                }

                // Order matters here: both objects are persisted and their ids stored before
                // getAccountsAndBusinessCardData reloads them by those ids. Moving the reload
                // earlier would read stale or missing ids. killActivity closes the screen last.
                @Override
                public void onComplete() {
                    mView.accountCardPersist(account);
                    mView.businessCardPersist(businessCard);
                    mView.hideProgress();

                    mView.putAccountId(account.getId());
                    mView.putBusinessCardId(businessCard.getId());

                    getAccountsAndBusinessCardData();
                    mView.hideProgress();
                    mView.displaySuccessMsg(statusResponseBody.getMessage());
                    mView.killActivity();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * zip pairs the first account with the first card, the second with the second, and so on. An
     * error from either request goes to the subscriber's onError. The BiFunction only prints
     * fields to standard output before building the pair.
     */
    private Observable<Pair<Account, BusinessCard>> getAccountAndBusinessCardObservable() {
        final MeRemoteRepository repository = MeRemoteRepository.getInstance();
        Observable<Account> accountObservable = repository.getAccountAsync();
        Observable<BusinessCard> businessCardObservable = repository.getBusinessCardAsync();
        return Observable.zip(
                accountObservable,
                businessCardObservable,

                new BiFunction<Account, BusinessCard, Pair<Account, BusinessCard>>() {

                    @Override
                    public Pair<Account, BusinessCard> apply(Account account, BusinessCard businessCard) throws Exception {
                        System.out.print(account.getId());
                        System.out.print(account.getFirstName());
                        System.out.print(account.getLastName());
                        System.out.print(account.getEmail());
                        System.out.print(account.getType());
                        System.out.print(account.getCity());
                        System.out.print(account.getCountry());
                        System.out.println("*****************************");
                        System.out.println(businessCard.getCompanyInfo());
                        System.out.println(businessCard.getId());
                        System.out.println(businessCard.getPersonalInfo());
                        System.out.println(businessCard.getCompanyInfo());
                        return new Pair<Account, BusinessCard>(account, businessCard);
                    }
                });
    }

    /**
     * Skipped entirely without network.
     */
    @Override
    public void fetchCountryList() {
        if (RetrofitError.isNetworkAvailable(mView)){
            mView.showProgress(mContext.getResources().getString(R.string.Fetching_Country_List));

            final MeRemoteRepository repository = MeRemoteRepository.getInstance();
            Observable<List<Country>> observable = repository.getCountryListAsync();
            observable.subscribe(new Observer<List<Country>>() {
                List<Country> countries;

                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(List<Country> result) {
                    countries = result;
                }

                @Override
                public void onError(Throwable e) {
                    mView.hideProgress();
                    RetrofitError.displayServerErrorMessage(mView, e);
                }

                @Override
                public void onComplete() {
                    // The downloaded list is stored through a new CountryListHolder, whose current
                    // list is cleared first, and only then is setSpinnerDialog called.
                    mView.hideProgress();
                    CountryListHolder countryListHolder = new CountryListHolder();
                    countryListHolder.getCountryList().clear();
                    countryListHolder.setCountryList(countries);
                    mView.setSpinnerDialog();
                }
            });
        }
    }

}
