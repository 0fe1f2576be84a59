/*
 * Declares the login screen's three roles as nested interfaces: Presenter for sign-in and
 * registration, View for showing results and storing data, and ApiCalls for the fetches that
 * follow login. LoginApiCalls implements ApiCalls and reports to View, so a change to either
 * interface must be matched there.
 */
package com.app.idencard.ui.login;

import android.content.Context;

import com.app.idencard.common.FetchUserData;
import com.app.idencard.domain.models.Account;
import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.domain.models.ConnectionListBusinessCard;
import com.app.idencard.domain.models.Group;
import com.app.idencard.domain.models.Organization;
import com.app.idencard.domain.models.QRCode;
import com.app.idencard.domain.models.Recent;
import com.app.idencard.domain.models.Themes;
import com.app.idencard.ui.BasePresenter;
import com.app.idencard.ui.BaseView;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class LoginContract
{
    interface Presenter extends BasePresenter
    {
        void login(String email, String password, int loginType);
        void loginViaLinkedIn(FetchUserData userData, int registartionType);
        void loginViaGmail(GoogleSignInAccount account, int registartionType);
        void registerViaLinkedIn(FetchUserData userData, int registartionType) throws JSONException;
        void registerViaGoogle(GoogleSignInAccount account, int registartionType) throws JSONException;
        void postPushNotificationParams(Context context);

    }

    /**
     * LoginApiCalls also calls dispalyErrorMsg, showProgress, hideProgress and getContext on the
     * view, so those come to this interface through BaseView.
     */
    public interface View extends BaseView<Presenter>
    {
        void reportEmailError(String error);
        void reportPasswordError(String error);
        void clearEmailError();
        void clearPasswordError();
        void putAuthrizationToken(String token);
        void navigateToMainActivity();
        void clearLocalDataBase();
        /**
         * Takes the concrete LoginApiCalls rather than the ApiCalls interface, which ties every
         * view to that class.
         */
        void setApiCalls(LoginApiCalls loginApiCalls);
        void startLoginApiCalls();
        void startMainActivity();
        void startEmailVerifyActivity(String email, String password);
        void accountCardPersist(Account account);
        void businessCardPersist(BusinessCard businessCard);
        void putAccountId(String accountId);
        String getAccountId();
        void putBusinessCardId(String businessCard);
        void setBusinessCardsInRealm(List<ConnectionListBusinessCard> businessCardsList);
        void dumpOrganizationsList(List<Organization> organizationList);
        void qrcodePersist(QRCode qrCode);
        void putRecentListInRealm(ArrayList<Recent> recentArrayList);
        void updateRealmList(ArrayList<Recent> updatedRecnetArrayList);
        void disconnectGoogleClient();
        void closeWebView();
        void addAllGroupsInRealm(List<Group> groups);
        void deleteGroupsObjectsInRealm();
        void dumpThemes(List<Themes> themesList);
        /**
         * LoginApiCalls calls this after HTTP errors on the account or connection fetches, each
         * time right after showing an error message.
         */
        void clearAppData();
        /**
         * Receives the timeout and no-connection texts, each also sent through dispalyErrorMsg.
         */
        void diplayErrorOnLoginApiCall(String error);


    }
    /**
     * Package-private like Presenter, while View is public. fetchAccountBusinessCard is the entry
     * point that chains into the group, theme and organization fetches.
     */
    interface  ApiCalls extends BasePresenter
    {
        void fetchTheme(String companyId);
        void fetchAccountBusinessCard();
        void fetchConnectionList();
        void fetchConnectonGroupList(BusinessCard businessCard);
        void fetchQRCode();
        void fetchRecent();
        void fetchOrganizations();
        void fetchGroups();
        void fetchGroupConnections();
        void getCountryList(String countryName);
        void getStateList(int CountryId,String StateName);
        void getCityList(int StateId,String cityName);


    }
}
