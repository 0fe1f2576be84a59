/*
 * Drives the add-company screen: it reads the stored account and card through the view, uploads a
 * logo, fetches country, state and city lists, and submits the company details. Each network
 * operation first checks connectivity, then subscribes an Observer that shows a progress message
 * and keeps the last emitted value. When the request ends, the Observer hides the progress and
 * either reports the error or passes the result on. Location lists are handed to a
 * CountryListHolder before the view is told to build the matching spinner. Submission also pulls
 * social-account entries from a static JSON array held by BusinessNewDetaiScreen.
 */
package com.app.idencard.ui.my_card.add_card_company_2_3;

import android.content.Context;

import com.app.idencard.CountryListHolder;
import com.app.idencard.R;
import com.app.idencard.domain.models.Account;
import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.domain.models.Country;
import com.app.idencard.domain.networking.bodies.CityResponseList;
import com.app.idencard.domain.networking.bodies.StateResponseBody;
import com.app.idencard.domain.networking.bodies.StatusResponseBodyForAvatar;
import com.app.idencard.domain.networking.bodies.businesscard.Company_Info_Pojo;
import com.app.idencard.domain.networking.bodies.businesscard.Company_Info_Response;
import com.app.idencard.domain.networking.bodies.businesscard.SocialAccountComapny;
import com.app.idencard.domain.repository.remote.MeRemoteRepository;
import com.app.idencard.ui.RetrofitError;
import com.app.idencard.ui.my_card.add_card_company_2_3.AddNewCardCompanyDetails.BusinessNewDetaiScreen;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Holds only the view and a Context used for string resources; every result goes back through
 * mView.
 */
public class AddCardCompanyPresenter implements AddCardCompanyContract.Presenter {

    private AddCardCompanyContract.View mView;
    private Context mContext;
    public AddCardCompanyPresenter(Context context,AddCardCompanyContract.View view) {
        this.mView = view;
        this.mContext = context;
    }

    @Override
    public void getAccountAndBusinessCardFromRealm() {

        // Nothing is filled when either lookup returns null, for example when the card id does not
        // match a stored card.
        Account account = mView.getAccountById(mView.getAccountId());
        BusinessCard businessCard = mView.getBusinessCardById(mView.getBusinessCardId());

        // Fill the respective views
        if(account != null && businessCard != null) {
            mView.fillUIWithAccountAndBusinessCard(account, businessCard);
        }
    }

    @Override
    public void uploadCompanyLogo(File mImageFile) throws IOException {

        try {

            // Check if the connection is available
            if(RetrofitError.isNetworkAvailable(mView)) {

                mView.showProgress(mContext.getResources().getString(R.string.Updating_Profile));

                MeRemoteRepository meRepository = MeRemoteRepository.getInstance();

                Observable<StatusResponseBodyForAvatar> observable = meRepository.uploadCompanyLogoAsync(mImageFile);
                // The Observer keeps the emitted response in a field and acts on it only in
                // onComplete, so the view hears once per request.
                observable.subscribe(new Observer<StatusResponseBodyForAvatar>() {

                    StatusResponseBodyForAvatar result;

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(StatusResponseBodyForAvatar value) {
                        result = value;
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideProgress();
                        e.printStackTrace();
                        RetrofitError.displayServerErrorMessage(mView, e);
                    }

                    @Override
                    public void onComplete() {
                        mView.hideProgress();
                        // A response code of 0 counts as success and hands the returned image URL
                        // to the view; any other code shows the wrong_avatar message.
                        if(result.getCode() == 0) {
                            mView.updateProfileAvatarUrl(result.getmImageUrl());
                            mView.onCompanyLogoUploaded();
                        } else {
                            mView.dispalyErrorMsg(mContext.getResources().getString(R.string.wrong_avatar));
                        }
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void getCountryList() {

        // Check if the connection is available
        if(RetrofitError.isNetworkAvailable(mView)) {

            mView.showProgress(mContext.getResources().getString(R.string.Fetching_Country_List));
            MeRemoteRepository repository = MeRemoteRepository.getInstance();

            Observable<List<Country>> observable = repository.getCountryListAsync();
            observable.subscribe(new Observer<List<Country>>() {

                // The last list emitted is kept until completion.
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
                    // The spinner call passes no data, so the fetched countries reach the view
                    // only through this holder, and they are stored before the view is told.
                    CountryListHolder countryListHolder = new CountryListHolder();
                    countryListHolder.setCountryList(countries);
                    mView.setUpCountrySpinner();
                }
            });
        }
    }

    /**
     * This follows the same pattern as the country fetch, keyed by the chosen country id.
     */
    @Override
    public void getStateList(int countryId) {

        // Check if the connection is available
        if(RetrofitError.isNetworkAvailable(mView)) {

            mView.showProgress(mContext.getResources().getString(R.string.Fetching_State_List));
            MeRemoteRepository repository = MeRemoteRepository.getInstance();
            Observable<List<StateResponseBody>> observable = repository.getStateListAsync(countryId);

            observable.subscribe(new Observer<List<StateResponseBody>>() {

                List<StateResponseBody> responseBodies;

                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(List<StateResponseBody> value) {
                    responseBodies = value;
                }

                @Override
                public void onError(Throwable e) {
                    mView.hideProgress();
                    RetrofitError.displayServerErrorMessage(mView, e);
                }

                @Override
                public void onComplete() {
                    mView.hideProgress();
                    CountryListHolder countryListHolder = new CountryListHolder();
                    // The states are stored before setUpStateSpinner runs, for the same reason as
                    // the countries.
                    countryListHolder.setStateList(responseBodies);
                    mView.setUpStateSpinner();
                }
            });
        }

    }

    /**
     * This follows the same pattern again, keyed by a state id, which completes the country, then
     * state, then city chain.
     */
    @Override
    public void getCityList(int stateId) {

        // Check if the connection is available
        if(RetrofitError.isNetworkAvailable(mView)) {

            mView.showProgress(mContext.getResources().getString(R.string.Fetching_City_List));
            MeRemoteRepository repository = MeRemoteRepository.getInstance();
            Observable<List<CityResponseList>> observable = repository.getCityListAsync(stateId);

            observable.subscribe(new Observer<List<CityResponseList>>() {

                List<CityResponseList> responseLists;

                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(List<CityResponseList> value) {
                    responseLists = value;
                }

                @Override
                public void onError(Throwable e) {
                    mView.hideProgress();
                    RetrofitError.displayServerErrorMessage(mView, e);
                }

                @Override
                public void onComplete() {
                    mView.hideProgress();
                    CountryListHolder countryListHolder = new CountryListHolder();
                    countryListHolder.setCityList(responseLists);
                    mView.setUpCitySpinner();
                }
            });
        }
    }


    @Override
    public void addCompanyInfo(final String businessName, final String designation, final String email_address, final String businessDescription,final String mobileNo,final String fax, final String website, final String businessLocation,final String companytelephone,int selectedCountryId,final String postalCode,final int BusinessType) {

        try {
            // Any progress left showing is hidden first; this request shows its own message in
            // onSubscribe.
            mView.hideProgress();
            // Check if the connection is available
            if (RetrofitError.isNetworkAvailable(mView)) {
                // The request body is built from the arguments; businessLocation becomes the
                // address, companytelephone the telephone and BusinessType the organization type
                // id.
                final Company_Info_Pojo companyInfoPojo = new Company_Info_Pojo();
                companyInfoPojo.setName(businessName);
                companyInfoPojo.setDesignation(designation);
                companyInfoPojo.setEmail_address(email_address);
                companyInfoPojo.setDescription(businessDescription);
                companyInfoPojo.setCompanytelephone(companytelephone);
                companyInfoPojo.setMobile(mobileNo);
                companyInfoPojo.setFax(fax);
                companyInfoPojo.setWebsite(website);
                companyInfoPojo.setAddress(businessLocation);
                companyInfoPojo.setCountryid(selectedCountryId);
                companyInfoPojo.setPostalcode(postalCode);
                companyInfoPojo.setOrganizationtypeid(BusinessType);

                ArrayList<SocialAccountComapny> list = new ArrayList<>();
                list.clear();
                SocialAccountComapny socialAccountPojo;

                // Social entries come from a static array shared with BusinessNewDetaiScreen, so
                // they reflect whatever that screen last stored there.
                if (BusinessNewDetaiScreen.jsonArrayComapny.length() != 0) {
                    for (int i = 0; i < BusinessNewDetaiScreen.jsonArrayComapny.length(); i++) {

                        try {
                            JSONObject checkObject = BusinessNewDetaiScreen.jsonArrayComapny.getJSONObject(i);
                            // For an entry like {"SocialId":"3","SocialValue":"x"}, this produces
                            // SocialAccountComapny("x", 3).
                            String socialId = checkObject.getString("SocialId");
                            String socialValue = checkObject.getString("SocialValue");

                            socialAccountPojo = new SocialAccountComapny(socialValue, Integer.parseInt(socialId));
                            list.add(socialAccountPojo);


                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }

                // An empty list is attached when the shared array has no entries.
                companyInfoPojo.setSocialAccount(list);

                MeRemoteRepository meRepository = MeRemoteRepository.getInstance();
                Observable<Company_Info_Response> call = meRepository.updateCommpayInfoAsync(companyInfoPojo);
                call.subscribe(new Observer<Company_Info_Response>() {

                    Company_Info_Response mResult = null;

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The progress message is shown on subscription, so it covers the whole
                        // request.
                        mView.showProgress(mContext.getResources().getString(R.string.Updating_please_wait));
                    }

                    @Override
                    public void onNext(Company_Info_Response value) {
                        mResult = value;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hide progress
                        mView.hideProgress();
                        RetrofitError.displayServerErrorMessage(mView, e);

                    }

                    @Override
                    public void onComplete() {
                        // If the request completes without emitting a response, mResult stays null
                        // and the view shows the cannot-be-completed message instead of success.
                        if (mResult != null) {
                            mView.hideProgress();
                            // On success the view first receives the response to update the stored
                            // card, then gets the success flag.
                            mView.updateMyBusinessCardCompanyInfo(mResult);
                            mView.onAddCompanyInfoSuccessfull(true);
                        }else {
                            mView.hideProgress();
                            mView.dispalyErrorMsg(mContext.getResources().getString(R.string.Updating_cannot_be_completed_at_this_time));
                        }
                    }
                });

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
