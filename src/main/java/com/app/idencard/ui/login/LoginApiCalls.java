/*
 * Runs the network fetches that follow a login and chains them so the view ends on the main
 * screen. fetchAccountBusinessCard zips the account and business card requests and hands both to
 * the view for storing. It keeps the card in mBusinessCard and starts the connection-and-group
 * fetch. It then either downloads themes or, when a default theme is already stored in Realm, goes
 * straight to organizations. The country, state and city lookups fill CountryListHolder and also
 * end in fetchThemeApi, which reads mBusinessCard for the company id; themes lead to
 * organizations, whose success calls navigateToMainActivity, while errors become view messages
 * and, for some HTTP failures, a clearAppData call.
 */
package com.app.idencard.ui.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.util.Pair;

import com.app.idencard.CountryListHolder;
import com.app.idencard.R;
import com.app.idencard.domain.models.Account;
import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.domain.models.ConnectionListBusinessCard;
import com.app.idencard.domain.models.Country;
import com.app.idencard.domain.models.Group;
import com.app.idencard.domain.models.Organization;
import com.app.idencard.domain.models.Themes;
import com.app.idencard.domain.networking.bodies.CityResponseList;
import com.app.idencard.domain.networking.bodies.StateResponseBody;
import com.app.idencard.domain.repository.OriginatorsRepository;
import com.app.idencard.domain.repository.remote.MeRemoteRepository;
import com.app.idencard.utils.Constants;
import com.app.idencard.utils.NetworkUtils;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.realm.Realm;
import io.realm.RealmResults;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Each instance serves one view. No scheduler is set anywhere here, so every observer calls back
 * into mView on whatever thread the repository streams deliver on.
 */
public class LoginApiCalls implements LoginContract.ApiCalls
{
    /**
     * Holds the default Realm instance opened when the account fetch completes. Being static, it
     * is shared by all instances and replaced on each completed account fetch.
     */
    @SuppressLint("StaticFieldLeak")
    protected static Realm baseRealm;
    private final LoginContract.View mView;
    /**
     * Set only when the account and card fetch completes and null until then. fetchThemeApi treats
     * null like an unverified card, and getStateList treats it as having no company city.
     */
    private BusinessCard mBusinessCard;
    /**
     * Used only to read string resources; the network checks go through mView.getContext()
     * instead.
     */
    private Context mContext;

    /**
     * Package-private, so only code in this login package builds it; it stores both references and
     * starts no request.
     */
    LoginApiCalls(Context context, LoginContract.View view)
    {
        this.mView = view;
        this.mContext = context;
    }


    /**
     * Requests the theme list for a company id, which may be empty. A non-empty list is given to
     * the view and then organizations are fetched; an empty list shows the themes error, and the
     * chain stops there.
     */
    @Override
    public void fetchTheme(final String CompanyId)
    {
        MeRemoteRepository meRemoteRepository = MeRemoteRepository.getInstance();
        Observable<List<Themes>> themeListObservable = meRemoteRepository.getThemeListAsync(CompanyId);
        themeListObservable.subscribe(new Observer<List<Themes>>()
        {
            // Starts empty rather than null, so a stream that completes without any onNext counts
            // as no themes and reaches the error branch instead of throwing.
            List<Themes> themesList = new ArrayList<>();
            @Override
            public void onSubscribe(Disposable d)
            {

            }

            @Override
            public void onNext(List<Themes> value)
            {
                // Keeps only the last emitted list; any earlier one is replaced.
                themesList = value;

            }

            @Override
            public void onError(Throwable e)
            {
                e.printStackTrace();
                // Only timeouts and unknown hosts produce a message here; any other failure is
                // printed and ends the chain with no message.
                displaySocketException(e);
            }

            @Override
            public void onComplete()
            {
                if (themesList.size() >0)
                {
                    mView.dumpThemes(themesList);
                    fetchOrganizations();
                }
                else
                {
                    mView.dispalyErrorMsg(mContext.getResources().getString(R.string.SomeThing_Wrong_On_Downloading_Themes));
                }
            }
        });

    }

    /**
     * Starting point of the post-login chain. With no network it returns without doing anything,
     * not even showing an error, unlike the country, state and city lookups.
     */
    @Override
    public void fetchAccountBusinessCard()
    {
        if (NetworkUtils.isNetworkAvailable(mView.getContext()))
        {
            io.reactivex.Observable<Pair<Account, BusinessCard>> observable = getAccountAndBusinessCardObservable();
            observable.subscribe(new Observer<Pair<Account, BusinessCard>>()
            {
                // Filled by onNext and read in onComplete. zip emits a pair once both sources have
                // emitted, so a successful run sets both fields before completion.
                Account account;
                BusinessCard businessCard;
                @Override
                public void onSubscribe(Disposable d)
                {

                }

                @Override
                public void onNext(Pair<Account, BusinessCard> value)
                {
                    account = value.first;
                    businessCard = value.second;


                }

                @Override
                public void onError(Throwable e)
                {
                    Log.i("CardHolderPresenter",e.toString());
                    // Socket errors get their message first. An HttpException then also gets the
                    // server message and clears app data, while any other error is only logged.
                    displaySocketException(e);
                    if (e instanceof HttpException)
                    {
                        ResponseBody body = ((HttpException) e).response().errorBody();
                        try
                        {
                            JSONObject jObjError = new JSONObject(body.string());
                            System.out.print(jObjError.toString());
                            // The message is shown before app data is cleared. If the body has no
                            // "message" key or is not JSON, the catch below shows the HTTP error
                            // text and clears app data.
                            mView.dispalyErrorMsg(jObjError.getString("message"));

                            System.out.println((jObjError.getString("message")));

                            mView.clearAppData();

                        }
                        catch (Exception exx)
                        {
                            exx.printStackTrace();
                            mView.dispalyErrorMsg(e.getMessage());
                            mView.clearAppData();
                        }

                    }

                }

                @Override
                public void onComplete()
                {
                    // Persists both objects and their ids through the view, then keeps the card in
                    // mBusinessCard for the theme and location lookups that read it.
                    mView.accountCardPersist(account);
                    mView.businessCardPersist(businessCard);
                    mView.putAccountId(account.getId());
                    mView.putBusinessCardId(businessCard.getId());
                    mBusinessCard = businessCard;

                    // Subscribed before the theme check. No scheduler is set here, so whether the
                    // group fetch finishes before the themes depends on the repositories.
                    fetchConnectonGroupList(mBusinessCard);


                    try
                    {
                        // Download themes only when no default theme is stored yet
                        baseRealm = Realm.getDefaultInstance();
                        RealmResults<Themes> themesRealmResults = null;
                        // Counts Themes rows whose Default field is true. For example, zero
                        // matches calls fetchThemeApi, and one or more skips the download and
                        // fetches organizations.
                        themesRealmResults = baseRealm.where(Themes.class)
                                .equalTo("Default",true)
                                .findAll();
                        if (themesRealmResults. size() == 0)
                        {
                            fetchThemeApi(mBusinessCard);
                        }
                        else
                        {
                            fetchOrganizations();
                        }
                    }
                    catch (Exception e)
                    {
                        // A Realm failure is only printed, which leaves the chain stopped: no
                        // theme or organization fetch and no navigation.
                        e.printStackTrace();
                    }


                }
            });
        }
    }

    /**
     * A null card is handled like an unverified one and also sends the empty id; a verified card
     * sends its getmCompany_id().
     */
    private void fetchThemeApi(BusinessCard businessCard)
    {
        // Unverified cards fetch themes with an empty company id
        String mCompanyId = "";
        if ((businessCard != null) && (businessCard.isVerified()))
            mCompanyId = businessCard.getmCompany_id();

        fetchTheme(mCompanyId);

    }

    /**
     * Combines the account and business card requests into one stream of pairs. With
     * single-response sources this yields one pair, and an error in either source fails the whole
     * stream.
     */
    private io.reactivex.Observable<Pair<Account, BusinessCard>> getAccountAndBusinessCardObservable()
    {
        MeRemoteRepository meRemoteRepository = MeRemoteRepository.getInstance();
        io.reactivex.Observable<Account> accountObservable = meRemoteRepository.getAccountAsync();
        io.reactivex.Observable<BusinessCard> businessCardObservable = meRemoteRepository.getBusinessCardAsync();
        return io.reactivex.Observable.zip(accountObservable, businessCardObservable, new BiFunction<Account, BusinessCard, Pair<Account, BusinessCard>>()
        {
            @Override
            public Pair<Account, BusinessCard> apply(Account account, BusinessCard businessCard) throws Exception
            {
                // Any exception thrown in apply reaches onError instead of onNext.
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
                // Prints null instead of calling getSocial_info when the personal info is absent.
                System.out.println(businessCard.getPersonalInfo() != null ? businessCard.getPersonalInfo().getSocial_info() : null);
                return new Pair<>(account, businessCard);
            }
        });


    }

    /**
     * Empty body, like fetchQRCode, fetchRecent, fetchGroups and fetchGroupConnections: calling
     * any of them sends no request.
     */
    @Override
    public void fetchConnectionList()
    {

    }

    /**
     * Fetches connections and groups as one zipped request. Offline it returns without a message.
     */
    @Override
    public void fetchConnectonGroupList(BusinessCard businessCard)
    {
        if (NetworkUtils.isNetworkAvailable(mView.getContext()))
        {
            io.reactivex.Observable<Pair<List<ConnectionListBusinessCard>, List<Group>>> observable = getConnectionGroupList();
            observable.subscribe(new Observer<Pair<List<ConnectionListBusinessCard>, List<Group>>>()
            {
                List<ConnectionListBusinessCard> connectionListBusinessCard;
                List<Group> group;

                @Override
                public void onSubscribe(Disposable d)
                {

                }

                @Override
                public void onNext(Pair<List<ConnectionListBusinessCard>, List<Group>> value)
                {
                    connectionListBusinessCard = value.first;
                    group = value.second;

                }

                @Override
                public void onError(Throwable e)
                {
                    Log.i("CardHolderPresenter",e.toString());
                    displaySocketException(e);
                    // As in the account fetch, a body without "message" or not JSON shows the
                    // HTTP error text and clears app data.
                    if (e instanceof HttpException)
                    {
                        ResponseBody body = ((HttpException) e).response().errorBody();
                        try
                        {
                            JSONObject jObjError = new JSONObject(body.string());
                            System.out.print(jObjError.toString());
                            mView.dispalyErrorMsg(jObjError.getString("message"));
                            System.out.println((jObjError.getString("message")));
                            mView.clearAppData();

                        }
                        catch (Exception exx)
                        {
                            exx.printStackTrace();
                            mView.dispalyErrorMsg(e.getMessage());
                            mView.clearAppData();
                        }

                    }

                }

                @SuppressLint("LongLogTag")
                @Override
                public void onComplete()
                {
                    Log.i("ConnectionList From Server", String.valueOf(connectionListBusinessCard.size()));
                    // Stores the connections first. The group delete then runs before the server's
                    // groups are added, so the add always follows the delete.
                    mView.setBusinessCardsInRealm(connectionListBusinessCard);
                    mView.deleteGroupsObjectsInRealm();
                    mView.addAllGroupsInRealm(group);

                }
            });
        }
    }

    /**
     * Pairs the originators connection list with the groups from the me repository; zip waits for
     * both before emitting.
     */
    private io.reactivex.Observable<Pair<List<ConnectionListBusinessCard>, List<Group>>> getConnectionGroupList()
    {
        OriginatorsRepository originatorsRepository = OriginatorsRepository.getInstance();
        io.reactivex.Observable<List<ConnectionListBusinessCard>> observableConnection = originatorsRepository.connectionList();

        MeRemoteRepository meRemoteRepository = MeRemoteRepository.getInstance();
        io.reactivex.Observable<List<Group>> observableGroup = meRemoteRepository.getGroupsAsync();

        return io.reactivex.Observable.zip(observableConnection, observableGroup, new BiFunction<List<ConnectionListBusinessCard>, List<Group>, Pair<List<ConnectionListBusinessCard>, List<Group>>>()
        {
            @Override
            public Pair<List<ConnectionListBusinessCard>, List<Group>> apply(List<ConnectionListBusinessCard> connectionListBusinessCard, List<Group> group) throws Exception
            {
                return new Pair<>(connectionListBusinessCard, group);
            }
        });


    }


    @Override
    public void fetchQRCode()
    {


    }

    @Override
    public void fetchRecent()
    {


    }

    /**
     * Last step of the chain: on success the view stores the organizations and navigates to the
     * main screen. Offline it returns without a message.
     */
    @Override
    public void fetchOrganizations()
    {
        if (NetworkUtils.isNetworkAvailable(mView.getContext()))
        {
            OriginatorsRepository originatorsRepository = OriginatorsRepository.getInstance();
            io.reactivex.Observable<List<Organization>> organizationObservable = originatorsRepository.OrganizationListAsync();
            organizationObservable.subscribe(new Observer<List<Organization>>()
            {
                List<Organization> organizationsList;

                @Override
                public void onSubscribe(Disposable d)
                {

                }

                @Override
                public void onNext(List<Organization> value)
                {
                    organizationsList = value;
                }

                @Override
                public void onError(Throwable e)
                {
                    // hideProgress runs first on every error path, before any message is shown.
                    mView.hideProgress();
                    displaySocketException(e);
                    // For HTTP errors the server message is shown. The view does not get
                    // clearAppData here.
                    if (e instanceof HttpException) {
                        ResponseBody body = ((HttpException) e).response().errorBody();
                        try {
                            JSONObject jObjError = new JSONObject(body.string());
                            System.out.print(jObjError.toString());
                            mView.dispalyErrorMsg(jObjError.getString("message"));
                            System.out.println(jObjError.getString("message"));
                        } catch (Exception exx) {
                            exx.printStackTrace();
                            mView.dispalyErrorMsg(e.getMessage());
                        }

                    }
                    else if (!(e instanceof SocketTimeoutException) && !(e instanceof UnknownHostException))
                    {
                        // Timeouts and unknown hosts are excluded because displaySocketException
                        // already showed them. Any other non-HTTP error shows its toString().
                        mView.dispalyErrorMsg(e.toString());
                    }
                }

                @Override
                public void onComplete()
                {
                    // Every chain that completes reaches this point, and it is the only place here
                    // that calls navigateToMainActivity.
                    mView.hideProgress();
                    mView.dumpOrganizationsList(organizationsList);
                    mView.navigateToMainActivity();


                }
            });
        }
    }


    @Override
    public void fetchGroups()
    {
    }

    @Override
    public void fetchGroupConnections()
    {
    }


    /**
     * Unlike the fetches above, being offline shows the connection message. On success the list
     * goes into CountryListHolder, countryName is resolved to an id, and the chain continues with
     * themes, not with states.
     */
    @Override
    public void getCountryList(final String countryName)
    {
        if (!NetworkUtils.isNetworkAvailable(mView.getContext()))
        {
            mView.dispalyErrorMsg(Constants.Strings.PLEASE_CHECK_YOUR_NET_CONNECTION);
        }
        else
        {
            mView.showProgress(mContext.getResources().getString(R.string.Fetching_Country_List));
            MeRemoteRepository meRemoteRepository = MeRemoteRepository.getInstance();
            Observable<List<Country>> countryListObservable = meRemoteRepository.getCountryListAsync();
            countryListObservable.subscribe(new Observer<List<Country>>()
            {
                List<Country> countries;
                @Override
                public void onSubscribe(Disposable d)
                {

                }

                @Override
                public void onNext(List<Country> value)
                {
                    countries = value;
                }

                @Override
                public void onError(Throwable throwable)
                {
                    mView.hideProgress();
                    displaySocketException(throwable);
                    if (throwable instanceof HttpException)
                    {
                        ResponseBody body = ((HttpException) throwable).response().errorBody();
                        try
                        {
                            JSONObject jObjError = new JSONObject(body.string());
                            System.out.print(jObjError.toString());
                            // An error body without a "message" key shows nothing. A parse failure
                            // is only printed, and no app data is cleared, so the chain just stops
                            // with the progress hidden.
                            if (jObjError.has("message"))
                            {
                                mView.dispalyErrorMsg(jObjError.getString("message"));
                                System.out.println(jObjError.getString("message"));
                            }

                        }
                        catch (Exception exx)
                        {
                            exx.printStackTrace();
                        }

                    }


                }

                @Override
                public void onComplete()
                {
                    mView.hideProgress();
                    // Fills the holder before resolving countryName, then goes on with
                    // fetchThemeApi using whatever mBusinessCard holds at that moment, possibly
                    // null.
                    CountryListHolder.getInstance().setCountryList(countries);
                    CountryListHolder.getInstance().setIdByCountryName(countryName);
                    fetchThemeApi(mBusinessCard);
                }
            });
        }

    }

    /**
     * Same shape as getCountryList but for one country id. Success may continue into getCityList
     * instead of going to themes.
     */
    @Override
    public void getStateList(int CountryId, final String stateName)
    {
        if (!NetworkUtils.isNetworkAvailable(mView.getContext()))
        {
            mView.dispalyErrorMsg(Constants.Strings.PLEASE_CHECK_YOUR_NET_CONNECTION);
        }
        else
        {
            mView.showProgress(mContext.getResources().getString(R.string.Fetching_State_List));
            MeRemoteRepository meRemoteRepository = MeRemoteRepository.getInstance();
            Observable<List<StateResponseBody>> stateResponseBodyObservable = meRemoteRepository.getStateListAsync(CountryId);
            stateResponseBodyObservable.subscribe(new Observer<List<StateResponseBody>>()
            {
                List<StateResponseBody> responseBodies;
                @Override
                public void onSubscribe(Disposable d)
                {

                }

                @Override
                public void onNext(List<StateResponseBody> value)
                {
                    responseBodies = value;
                }

                @Override
                public void onError(Throwable throwable)
                {
                    mView.hideProgress();
                    displaySocketException(throwable);
                    if (throwable instanceof HttpException)
                    {
                        ResponseBody body = ((HttpException) throwable).response().errorBody();
                        try
                        {
                            JSONObject jObjError = new JSONObject(body.string());
                            System.out.print(jObjError.toString());

                            if (jObjError.has("message"))
                            {
                                mView.dispalyErrorMsg(jObjError.getString("message"));
                                System.out.println(jObjError.getString("message"));
                            }
                        }
                        catch (Exception exx)
                        {
                            exx.printStackTrace();
                        }

                    }


                }

                @Override
                public void onComplete()
                {
                    mView.hideProgress();
                    CountryListHolder.getInstance().setStateList(responseBodies);
                    CountryListHolder.getInstance().setIdByStateName(stateName);

                    // Continues to the city lookup only when the stored card has a company city.
                    // For example, city "X" calls getCityList(selectedStateId, "X"), while a null
                    // card, null company info, null city or "" goes straight to fetchThemeApi. The
                    // && chain stops at the first null, so no later getter runs on it.
                    if ((mBusinessCard!=null) && (mBusinessCard.getCompanyInfo()!=null) && (mBusinessCard.getCompanyInfo().getmCity()!=null) && !(mBusinessCard.getCompanyInfo().getmCity().isEmpty()))
                        getCityList(CountryListHolder.getInstance().getMselectedStateId(),mBusinessCard.getCompanyInfo().getmCity());
                    else
                        fetchThemeApi(mBusinessCard);
                }
            });
        }
    }

    /**
     * Final step of the location chain: on success it fills the city list, resolves cityName and
     * goes on to themes. Errors follow the same rules as the country and state lookups.
     */
    @Override
    public void getCityList(int StateId, final String cityName)
    {
        if (!NetworkUtils.isNetworkAvailable(mView.getContext()))
        {
            mView.dispalyErrorMsg(Constants.Strings.PLEASE_CHECK_YOUR_NET_CONNECTION);
        }
        else
        {
            mView.showProgress(mContext.getResources().getString(R.string.Fetching_City_List));
            MeRemoteRepository meRemoteRepository = MeRemoteRepository.getInstance();
            Observable<List<CityResponseList>> cityResponseListObservable = meRemoteRepository.getCityListAsync(StateId);
            cityResponseListObservable.subscribe(new Observer<List<CityResponseList>>()
            {
                List<CityResponseList> responseLists;
                @Override
                public void onSubscribe(Disposable d)
                {

                }

                @Override
                public void onNext(List<CityResponseList> value)
                {
                    responseLists = value;
                }

                @Override
                public void onError(Throwable throwable)
                {
                    mView.hideProgress();
                    displaySocketException(throwable);
                    if (throwable instanceof HttpException)
                    {
                        ResponseBody body = ((HttpException) throwable).response().errorBody();
                        try
                        {
                            JSONObject jObjError = new JSONObject(body.string());
                            System.out.print(jObjError.toString());

                            if (jObjError.has("message"))
                            {
                                mView.dispalyErrorMsg(jObjError.getString("message"));
                                System.out.println(jObjError.getString("message"));
                            }
                        }
                        catch (Exception exx)
                        {
                            exx.printStackTrace();
                        }

                    }


                }

                @Override
                public void onComplete()
                {
                    mView.hideProgress();
                    CountryListHolder.getInstance().setCityList(responseLists);
                    CountryListHolder.getInstance().setIdByCityName(cityName);

                    fetchThemeApi(mBusinessCard);
                }
            });
        }
    }

    /**
     * Called first in each onError. For timeouts and unknown hosts it sends the same text to both
     * view error methods; any other throwable is left to the caller's own HTTP and other handling
     * that follows.
     */
    private void displaySocketException(Throwable e)
    {
        if (e instanceof SocketTimeoutException)
        {
            mView.dispalyErrorMsg("Time out. please try again!");
            mView.diplayErrorOnLoginApiCall("Time out. please try again!");

        } else if (e instanceof UnknownHostException)
        {
            mView.dispalyErrorMsg(Constants.Strings.PLEASE_CHECK_YOUR_NET_CONNECTION);
            mView.diplayErrorOnLoginApiCall(Constants.Strings.PLEASE_CHECK_YOUR_NET_CONNECTION);

        }
    }



}
