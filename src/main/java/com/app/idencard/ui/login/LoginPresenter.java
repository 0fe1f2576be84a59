/*
 * Drives the login screen for e-mail/password sign-in and for Google and LinkedIn social sign-in,
 * reporting every outcome back through LoginContract.View. Each entry point first checks the
 * network through RetrofitError, then gathers the OneSignal user id, app version name, SDK level,
 * a readable device name and a numeric language id, encrypts credentials with AESCrypt and calls
 * AuthNewApi, handling the Rx result in callbacks. For the social flows, a failed-login status
 * triggers registration, and a registration that returns code 0 triggers the same login again, so
 * the two methods call each other until login succeeds, registration returns a non-zero code, or a
 * request errors. The presenter's fields hold the view, a Context used for resource strings, and
 * the last social e-mail.
 */
package com.app.idencard.ui.login;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.app.idencard.R;
import com.app.idencard.common.FetchUserData;
import com.app.idencard.domain.auth.AuthNewApi;
import com.app.idencard.domain.networking.bodies.StatusResponseBody;
import com.app.idencard.domain.networking.password_encryption.AESCrypt;
import com.app.idencard.domain.networking.statuses.LoginStatus;
import com.app.idencard.ui.RetrofitError;
import com.app.idencard.utils.Constants;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.onesignal.OSPermissionSubscriptionState;
import com.onesignal.OneSignal;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Built by LoginActivity; it does no threading of its own, so callback threads depend on how
 * AuthNewApi builds its observables.
 */
class LoginPresenter implements LoginContract.Presenter {
    /**
     * Receives every UI callback, and also provides the Context for package lookups and the
     * AuthNewApi instance in the login flows.
     */
    private LoginContract.View mView;
    /**
     * Used here only to resolve the progress message string in login.
     */
    private Context mContext;
    /**
     * Set from the social account e-mail at the start of each Google or LinkedIn register or login
     * call, so it holds the e-mail of the most recent social attempt.
     */
    private String emailId;

    /**
     * The same activity may serve as both the Context and the view; the presenter keeps both
     * references for its whole lifetime.
     */
    LoginPresenter(LoginActivity fragment, LoginContract.View view) {
        this.mView = view;
        this.mContext = fragment;
    }

    /**
     * Signs in with e-mail and password. The caller supplies the language id, whereas the social
     * flows derive it from the device locale. A successful status hands control to the view's
     * startLoginApiCalls rather than opening the main screen directly.
     */
    @Override
    public void login(String email, String password, int LanguageId) {
        try {
            // All work sits behind the network check, so while offline this method makes no
            // request and shows no progress.
            if (RetrofitError.isNetworkAvailable(mView)) {
                // Old field errors are cleared before a new attempt, so messages from a previous
                // try don't linger.
                mView.clearEmailError();
                mView.clearPasswordError();

                OSPermissionSubscriptionState status = OneSignal.getPermissionSubscriptionState();
                status.getPermissionStatus().getEnabled();
                status.getSubscriptionStatus().getSubscribed();
                status.getSubscriptionStatus().getUserSubscriptionSetting();
                // The OneSignal user id is sent to the server as the device identifier in the
                // login request.
                String userID = status.getSubscriptionStatus().getUserId(); // [OneSignal User ID]
                status.getSubscriptionStatus().getPushToken(); // [Device Push Token]
                PackageInfo pInfo = null;
                try {
                    // The package info is read only for versionName. A NameNotFoundException jumps
                    // to the catch at the end of this block, which skips the request and the
                    // progress dialog entirely.
                    pInfo = mView.getContext().getPackageManager().getPackageInfo(mView.getContext().getPackageName(), 0);
                    String version = pInfo.versionName;
                    int sdkVersion = android.os.Build.VERSION.SDK_INT;
                    try {
                        // Collects the push-registration fields (app id literal, device type 1,
                        // OneSignal id, language code, version, device name, SDK level) into JSON
                        // and prints it to standard output. A JSON failure is caught here, so
                        // login still proceeds.
                        JSONObject pushObject = new JSONObject();
                        pushObject.put("AppId", "YOUR_ONESIGNAL_APP_ID");
                        pushObject.put("DeviceType", 1);
                        pushObject.put("Identifier", userID);
                        pushObject.put("Language", Locale.getDefault().getLanguage());
                        pushObject.put("GameVersion", version);
                        pushObject.put("DeviceModel", getDeviceName());
                        pushObject.put("DeviceOs", sdkVersion);
                        System.out.println("pushNotification object:" + pushObject.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Progress is shown only after the version lookup succeeds; both subscribe
                    // callbacks below hide it again.
                    mView.showProgress(mContext.getResources().getString(R.string.SigningYouIn));
                    AuthNewApi authNewApi = AuthNewApi.getInstance(mView);

                    String encyptedPassword = AESCrypt.encrypt(password);
                    // Positional arguments are: e-mail, encrypted password, app id literal, device
                    // type "1", OneSignal id, caller's language id, version name, device name and
                    // the SDK level as a string. The returned Disposable is not kept, so the
                    // request can't be cancelled from here.
                    authNewApi.loginNewAsync(email, encyptedPassword, "YOUR_ONESIGNAL_APP_ID", "1", userID, LanguageId, version, getDeviceName(), String.valueOf(sdkVersion))
                            .subscribe(new Consumer<LoginStatus>() {
                                @Override
                                public void accept(LoginStatus loginStatus) throws Exception {
                                    mView.hideProgress();
                                    // Only SUCCESSFULLY_LOGGED_IN moves on. LOGGING_IN_FAILED and
                                    // any other status leave the user on the screen with the
                                    // progress already hidden.
                                    switch (loginStatus) {
                                        case SUCCESSFULLY_LOGGED_IN:
                                            mView.startLoginApiCalls();
                                            break;
                                        case LOGGING_IN_FAILED:
                                            break;
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // On error the raw throwable message is shown first, then
                                    // RetrofitError gets the same throwable to show its
                                    // server-side message.
                                    mView.hideProgress();
                                    mView.dispalyErrorMsg(throwable.getMessage());
                                    RetrofitError.displayServerErrorMessage(mView, throwable);
                                }
                            });

                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            // Swallows anything thrown while building the request, such as an AESCrypt failure, so
            // the screen simply stays idle.
            e.printStackTrace();
        }
    }
    /**
     * Creates an account from a Google profile and is reached from loginViaGmail when login
     * returns a failure status. Code 0 loops back to loginViaGmail with the same account. Any
     * other code shows the server message and disconnects the Google client.
     */
    @Override
    public void registerViaGoogle(GoogleSignInAccount response, int socialType) {
        try {
            if (RetrofitError.isNetworkAvailable(mView)) {
                Log.i("LinkedIn_response", response.toString());
                try {
                    // The chained assignment records the e-mail in the shared field as well as in
                    // the local used for the request.
                    final String emailAddress = emailId = response.getEmail();
                    final String firstName = response.getGivenName();
                    final String lastName = response.getFamilyName();
                    String password = response.getId();
                    String encyptedPassword = AESCrypt.encrypt(password);
                    // Line breaks are stripped so the encrypted value is a single line.
                    encyptedPassword = encyptedPassword.replace("\n", "");

                    // Obtained without the view, unlike the login flows, which pass mView to
                    // getInstance.
                    AuthNewApi api = AuthNewApi.getInstance();
                    String language = Locale.getDefault().getLanguage();
                    // Language mapping: "en" gives 1, while "ar" and the second escaped literal
                    // give 2. Any other code, for example "fr", keeps the default 0.
                    int languageID = 0;
                    // No handle is available from a Google profile, so null is sent for it.
                    String InongHandle = null;
                    // The account e-mail is sent as the password for social registration
                    String newPassword = response.getEmail();
                    String newEncyptedPassword = AESCrypt.encrypt(newPassword);
                    newEncyptedPassword = newEncyptedPassword.replace("\n", "");
                    switch (language) {
                        case "en":
                            languageID = 1;
                            break;
                        case "ar":
                        case "\u0627\u0644\u0639\u0631\u0628\u064a\u0629":
                            languageID = 2;
                            break;
                    }
                    // The same registration endpoint serves both providers; socialType tells the
                    // server which one. The encrypted e-mail is sent as the password value, as the
                    // comment above states.
                    Observable<StatusResponseBody> register = api.registerViaLinkedInSync(firstName, lastName, emailAddress, InongHandle, languageID, socialType, newEncyptedPassword);
                    register.subscribe(new Observer<StatusResponseBody>() {

                        // Holds the single response from onNext so onComplete can decide what to
                        // do next. onComplete reads it without a null check, so it relies on
                        // onNext having run first.
                        StatusResponseBody responseBody;

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(StatusResponseBody statusResponseBody) {
                            responseBody = statusResponseBody;
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // Errors only report the server message; this path shows and hides no
                            // progress indicator.
                            RetrofitError.displayServerErrorMessage(mView, e);
                        }

                        @Override
                        public void onComplete() {
                            // Code 0 means the account was created, so login is retried with the
                            // same Google account. A non-zero code ends the loop: the server
                            // message is shown and the Google client is disconnected so another
                            // account can be chosen.
                            if (responseBody.getCode() == 0) {
                                Log.i("LinkedIn", "Account Created Successfully");
                                // This is the second half of the login-register cycle:
                                // loginViaGmail failing calls registerViaGoogle, which calls
                                // loginViaGmail again after creating the account.
                                loginViaGmail(response, socialType);
                            } else {
                                Log.i("LinkedIn", "Account Already exists so login");
                                mView.dispalyErrorMsg(responseBody.getMessage());
                                mView.disconnectGoogleClient();
                            }

                        }

                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * LinkedIn counterpart of registerViaGoogle, reading profile fields from FetchUserData. It
     * uses the same language mapping and encryption of the e-mail as the password value. On a
     * non-zero code it closes the LinkedIn web view instead of disconnecting a Google client.
     */
    @Override
    public void registerViaLinkedIn(FetchUserData response, int socialType) {
        try {
            if (RetrofitError.isNetworkAvailable(mView)) {
                Log.i("LinkedIn_response", response.toString());
                try {
                    final String emailAddress = emailId = response.emailAddress;
                    final String firstName = response.firstName;
                    final String lastName = response.lastName;
                    String password = response.id;
                    String encyptedPassword = AESCrypt.encrypt(password);
                    encyptedPassword = encyptedPassword.replace("\n", "");

                    AuthNewApi api = AuthNewApi.getInstance();
                    String language = Locale.getDefault().getLanguage();
                    int languageID = 0;
                    String InongHandle = null;
                    // The account e-mail is sent as the password for social registration
                    String newPassword = response.emailAddress;
                    String newEncyptedPassword = AESCrypt.encrypt(newPassword);
                    newEncyptedPassword = newEncyptedPassword.replace("\n", "");
                    // Same mapping as the Google flow: "en" gives 1, "ar" or the escaped literal
                    // gives 2, otherwise 0.
                    switch (language) {
                        case "en":
                            languageID = 1;
                            break;
                        case "ar":
                        case "\u0627\u0644\u0639\u0631\u0628\u064a\u0629":
                            languageID = 2;
                            break;
                    }
                    Observable<StatusResponseBody> register = api.registerViaLinkedInSync(firstName, lastName, emailAddress, InongHandle, languageID, socialType, newEncyptedPassword);
                    register.subscribe(new Observer<StatusResponseBody>() {

                        StatusResponseBody responseBody;

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(StatusResponseBody statusResponseBody) {
                            responseBody = statusResponseBody;
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            RetrofitError.displayServerErrorMessage(mView, e);
                        }

                        @Override
                        public void onComplete() {
                            // Code 0 retries loginViaLinkedIn with the same profile. Any other
                            // code shows the server message and closes the web view, which ends
                            // the cycle.
                            if (responseBody.getCode() == 0) {
                                Log.i("LinkedIn", "Account Created Successfully");
                                loginViaLinkedIn(response, socialType);
                            } else {
                                Log.i("LinkedIn", "Account Already exists so login");
                                mView.dispalyErrorMsg(responseBody.getMessage());
                                mView.closeWebView();
                            }

                        }

                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // Google login via email; registers the account when the login fails
    @Override
    public void loginViaGmail(GoogleSignInAccount response, int socialType) {
        // Two encrypted values are sent. The Google account id goes in the password position, and
        // the e-mail goes in the later position, matching what registration stores as the
        // password. Newlines are stripped from both.
        try {
            if (RetrofitError.isNetworkAvailable(mView)) {
                emailId = response.getEmail();
                String password = response.getId();
                String encyptedPassword = AESCrypt.encrypt(password);
                encyptedPassword = encyptedPassword.replace("\n", "");
                AuthNewApi authNewApi = AuthNewApi.getInstance(mView);
                // The OneSignal user id is read here, just as in the e-mail login, and passed
                // along as the device identifier.
                OSPermissionSubscriptionState status = OneSignal.getPermissionSubscriptionState();
                status.getPermissionStatus().getEnabled();
                status.getSubscriptionStatus().getSubscribed();
                status.getSubscriptionStatus().getUserSubscriptionSetting();
                String userID = status.getSubscriptionStatus().getUserId(); // [OneSignal User ID]
                status.getSubscriptionStatus().getPushToken(); // [Device Push Token]
                String inongHandleKey = null;
                String newPassword = response.getEmail();
                String newEncyptedPassword = AESCrypt.encrypt(newPassword);
                newEncyptedPassword = newEncyptedPassword.replace("\n", "");

                PackageInfo pInfo = null;
                try {
                    pInfo = mView.getContext().getPackageManager().getPackageInfo(mView.getContext().getPackageName(), 0);
                    String version = pInfo.versionName;
                    int sdkVersion = Build.VERSION.SDK_INT;
                    String language = Locale.getDefault().getLanguage();
                    int languageID = 0;

                    switch (language) {
                        case "en":
                            languageID = 1;
                            break;
                        case "ar":
                        case "\u0627\u0644\u0639\u0631\u0628\u064a\u0629":
                            languageID = 2;
                            break;
                    }
                    // The LinkedIn-named login endpoint is shared by both providers, with
                    // socialType as the final argument. The handle argument is null, device type
                    // is "1", and the SDK level is passed as a string.
                    authNewApi.loginWithLInkedInAsync(emailId, encyptedPassword, inongHandleKey, "YOUR_ONESIGNAL_APP_ID", "1", userID, languageID, version, getDeviceName(), String.valueOf(sdkVersion), newEncyptedPassword, socialType)
                            .subscribe(new Consumer<LoginStatus>() {
                                @Override
                                public void accept(LoginStatus loginStatus) throws Exception {
                                    mView.hideProgress();
                                    // Social success opens the main screen directly. Each of the
                                    // three failure statuses is treated as "no account yet" and
                                    // falls through to registration.
                                    switch (loginStatus) {
                                        case SUCCESSFULLY_LOGGED_IN:
                                            mView.startMainActivity();
                                            break;
                                        case LOGGING_IN_FAILED:
                                        case LOGGING_IN_FAILED_WRONG_EMAIL:
                                        case LOGGING_IN_FAILED_WRONG_PASSWORD:
                                            // The static flag is cleared before registration
                                            // starts, so code reading it later sees that the flow
                                            // did not come from the plain login form.
                                            Constants.Booleans.isFromLoginFragment = false;
                                            registerViaGoogle(response,socialType);
                                            break;
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    mView.hideProgress();
                                    // Timeout and unknown-host errors get their own messages
                                    // first; an HttpException additionally has its error body
                                    // inspected below.
                                    displaySocketException(throwable);
                                    if (throwable instanceof HttpException) {
                                        ResponseBody body = ((HttpException)throwable).response().errorBody();

                                        try{
                                            // The local database is cleared before the body is
                                            // parsed, so it is wiped on every HTTP error, even
                                            // when the body is not JSON or has no "message" key.
                                            mView.clearLocalDataBase();

                                            // The error body is read as a string and parsed as
                                            // JSON. Only a "message" field is shown to the user;
                                            // other fields are printed and ignored.
                                            JSONObject jObjError = new JSONObject(body.string());
                                            System.out.print(jObjError.toString());
                                            if (jObjError.has("message")) {
                                                mView.dispalyErrorMsg(jObjError.getString("message"));

                                                System.out.println(jObjError.getString("message"));
                                            }

                                        }catch (Exception exx){
                                            // Parse or read failures are only printed, so the user
                                            // sees no HTTP-specific message in that case.
                                            exx.printStackTrace();

                                        }

                                    }
                                }
                            });

                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // LinkedIn login via email; registers the account when the login fails
    @Override
    public void loginViaLinkedIn(FetchUserData response, int socialType) {
        // Mirrors loginViaGmail using FetchUserData fields. The LinkedIn id, encrypted, fills the
        // password position, and the encrypted e-mail fills the later password position.
        try {
            if (RetrofitError.isNetworkAvailable(mView)) {
                emailId = response.emailAddress;
                String password = response.id;
                String encyptedPassword = AESCrypt.encrypt(password);
                encyptedPassword = encyptedPassword.replace("\n", "");
                AuthNewApi authNewApi = AuthNewApi.getInstance(mView);
                OSPermissionSubscriptionState status = OneSignal.getPermissionSubscriptionState();
                status.getPermissionStatus().getEnabled();
                status.getSubscriptionStatus().getSubscribed();
                status.getSubscriptionStatus().getUserSubscriptionSetting();
                String userID = status.getSubscriptionStatus().getUserId(); // [OneSignal User ID]
                status.getSubscriptionStatus().getPushToken(); // [Device Push Token]
                String inongHandleKey = null;
                String newPassword = response.emailAddress;
                String newEncyptedPassword = AESCrypt.encrypt(newPassword);
                newEncyptedPassword = newEncyptedPassword.replace("\n", "");

                PackageInfo pInfo = null;
                try {
                    pInfo = mView.getContext().getPackageManager().getPackageInfo(mView.getContext().getPackageName(), 0);
                    String version = pInfo.versionName;
                    int sdkVersion = Build.VERSION.SDK_INT;
                    String language = Locale.getDefault().getLanguage();
                    int languageID = 0;

                    switch (language) {
                        case "en":
                            languageID = 1;
                            break;
                        case "ar":
                        case "\u0627\u0644\u0639\u0631\u0628\u064a\u0629":
                            languageID = 2;
                            break;
                    }
                    // Same endpoint and argument order as the Google flow; only the source of the
                    // e-mail and id differs.
                    authNewApi.loginWithLInkedInAsync(emailId, encyptedPassword, inongHandleKey, "YOUR_ONESIGNAL_APP_ID", "1", userID, languageID, version, getDeviceName(), String.valueOf(sdkVersion), newEncyptedPassword, socialType)
                            .subscribe(new Consumer<LoginStatus>() {
                                @Override
                                public void accept(LoginStatus loginStatus) throws Exception {
                                    mView.hideProgress();
                                    // Success opens the main screen. Any of the three failure
                                    // statuses clears the static flag and starts LinkedIn
                                    // registration, which calls back into this method when it
                                    // creates the account.
                                    switch (loginStatus) {
                                        case SUCCESSFULLY_LOGGED_IN:
                                            mView.startMainActivity();
                                            break;
                                        case LOGGING_IN_FAILED:
                                        case LOGGING_IN_FAILED_WRONG_EMAIL:
                                        case LOGGING_IN_FAILED_WRONG_PASSWORD:
                                            Constants.Booleans.isFromLoginFragment = false;
                                            registerViaLinkedIn(response,socialType);
                                            break;
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    mView.hideProgress();
                                    displaySocketException(throwable);
                                    if (throwable instanceof HttpException) {
                                        ResponseBody body = ((HttpException)throwable).response().errorBody();

                                        try{
                                            // As in the Google flow, local data is cleared before
                                            // the error body is parsed.
                                            mView.clearLocalDataBase();

                                            JSONObject jObjError = new JSONObject(body.string());
                                            System.out.print(jObjError.toString());
                                            if (jObjError.has("message")) {
                                                mView.dispalyErrorMsg(jObjError.getString("message"));

                                                System.out.println(jObjError.getString("message"));
                                            }

                                        }catch (Exception exx){
                                            exx.printStackTrace();

                                        }

                                    }
                                }
                            });

                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Hides progress again, which duplicates the hide done by its callers. It shows a message only
     * for a socket timeout or an unknown host; other throwables pass through silently.
     */
    private void displaySocketException(Throwable e) {
        mView.hideProgress();
        if (e instanceof SocketTimeoutException) {
            mView.dispalyErrorMsg("Time out. please try again!");
        }
        if (e instanceof UnknownHostException) {
            mView.dispalyErrorMsg(Constants.Strings.PLEASE_CHECK_YOUR_NET_CONNECTION);
        }
    }
    /**
     * Builds the same push-registration JSON as login, but from the given Context instead of the
     * view's, and prints it to standard output. Every exception, including a failed package
     * lookup, is caught and printed.
     */
    @Override
    public void postPushNotificationParams(Context context){
        OSPermissionSubscriptionState status = OneSignal.getPermissionSubscriptionState();
        status.getPermissionStatus().getEnabled();
        status.getSubscriptionStatus().getSubscribed();
        status.getSubscriptionStatus().getUserSubscriptionSetting();
        String userID = status.getSubscriptionStatus().getUserId(); // [OneSignal User ID]
        status.getSubscriptionStatus().getPushToken(); // [Device Push Token]
        PackageInfo pInfo = null;
        try {
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String version = pInfo.versionName;
            int sdkVersion = Build.VERSION.SDK_INT;
            try {
                JSONObject pushObject = new JSONObject();
                pushObject.put("AppId", "YOUR_ONESIGNAL_APP_ID");
                pushObject.put("DeviceType", 1);
                pushObject.put("Identifier", userID);
                pushObject.put("Language", Locale.getDefault().getLanguage());
                pushObject.put("GameVersion", version);
                pushObject.put("DeviceModel", getDeviceName());
                pushObject.put("DeviceOs", sdkVersion);
                System.out.println("pushNotification object:" + pushObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Produces a readable device label from Build fields. For example, manufacturer "acme" with
     * model "X1" gives "Acme X1". If the model already starts with the manufacturer, as with "acme
     * X1", only the model is capitalized, giving "Acme X1" without a repeated prefix. The
     * startsWith check is case-sensitive.
     */
    private static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Uppercases the first letter of each whitespace-separated word and leaves every other
     * character as it is, so it does not lowercase the rest. Null or empty input is returned
     * unchanged.
     */
    private static String capitalize(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        char[] arr = s.toCharArray();
        // The flag starts true so the first letter of the string is capitalized.
        boolean capitalizeNext = true;
        StringBuilder phrase = new StringBuilder();
        for (char c : arr) {
            // The flag stays set across non-letter characters, so in "acme 2b" the "2" is copied
            // as-is and the "b" still becomes upper case, giving "Acme 2B".
            if (capitalizeNext && Character.isLetter(c)) {
                phrase.append(Character.toUpperCase(c));
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                // Any whitespace re-arms capitalization for the next letter; the whitespace itself
                // is appended unchanged below.
                capitalizeNext = true;
            }
            phrase.append(c);
        }

        return phrase.toString();
    }
}
