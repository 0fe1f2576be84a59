/*
 * Wraps the app's authentication HTTP calls as RxJava Observables: password and social login,
 * registration, logout, password reset and email verification. Each public entry point builds its
 * request through ClientCreator and a Client proxy, runs it on the io scheduler and delivers
 * results on the Android main thread. A private helper either turns the raw response into a status
 * enum or passes the response body through unchanged. One shared instance and a static view
 * reference link the network layer to the UI: logins hand the received authorization-token header
 * to the view, and failures push server messages to it. Callbacks use whichever view was last
 * passed to getInstance(view).
 */
package com.app.idencard.domain.auth;

import android.util.Log;

import com.app.idencard.domain.networking.api.Client;
import com.app.idencard.domain.networking.api.ClientCreator;
import com.app.idencard.domain.networking.bodies.StatusResponseBody;
import com.app.idencard.domain.networking.bodies.register.RegisterFactory;
import com.app.idencard.domain.networking.bodies.register.RegisterRequestBody;
import com.app.idencard.domain.networking.statuses.LoginStatus;
import com.app.idencard.domain.networking.statuses.LogoutStatus;
import com.app.idencard.domain.networking.statuses.RegisterStatus;
import com.app.idencard.ui.BaseView;
import com.app.idencard.ui.login.LoginContract;
import com.app.idencard.ui.register.RegisterContract;
import com.app.idencard.utils.Constants;
import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.onesignal.OSPermissionSubscriptionState;
import com.onesignal.OneSignal;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

import retrofit2.Response;

public class AuthNewApi {
    /**
     * Eagerly created singleton, so both getInstance overloads always return this same object.
     */
    private static AuthNewApi instance = new AuthNewApi();
    /**
     * Static, so one view is shared by every call on the singleton. Callbacks read it when the
     * response arrives, not when the request was started.
     */
    private static BaseView mView;

    private AuthNewApi() {
        // Exists only to defeat instantiation.
    }

    /**
     * Leaves mView untouched, so callbacks keep using whatever view an earlier getInstance(view)
     * call stored.
     */
    public static AuthNewApi getInstance() {
        return instance;
    }

    /**
     * Replaces the view for every later callback, including those of requests already in flight.
     */
    public static AuthNewApi getInstance(BaseView view) {
        mView = view;
        return instance;
    }

    /**
     * Every branch of the returned stream emits exactly one LoginStatus and then completes. HTTP
     * and transport failures become LOGGING_IN_FAILED rather than an onError signal.
     */
    public Observable<LoginStatus> loginNewAsync(String username,
                                                 String password,
                                                 String AppId,
                                                 String DeviceType,
                                                 String Identifier,
                                                 int Language,
                                                 String GameVerision,
                                                 String DeviceModel,
                                                 String DeviceOs) {

        // subscribeOn(io) starts the create block, and with it the HTTP request, on an io thread.
        // observeOn(mainThread) delivers the status on the UI thread.
        return loginNewApi(username, password, AppId, DeviceType, Identifier, Language, GameVerision, DeviceModel, DeviceOs)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<LoginStatus> loginNewApi(String username, String password, String AppId,
                                                String DeviceType,
                                                String Identifier,
                                                int Language,
                                                String GameVerision,
                                                String DeviceModel,
                                                String DeviceOs) {

        // A new Client is built for every login attempt rather than reused.
        Client mClient = ClientCreator.CreateClientForLoginForNewApi(Client.class);
        // Only the request Observable is created here. Retrofit's RxJava adapter sends the request
        // when it is subscribed inside the create block below.
        Observable<Response<Void>> observable = mClient.loginNewApi(username, password, AppId, DeviceType, Identifier, Language, GameVerision, DeviceModel, DeviceOs);

        return Observable.create(new ObservableOnSubscribe<LoginStatus>() {
            @Override
            public void subscribe(final ObservableEmitter<LoginStatus> e) throws Exception {
                // setDisposable ties the inner subscription to the outer emitter, so disposing the
                // returned Observable also cancels the HTTP call. observeOn(mainThread) keeps the
                // view calls below on the UI thread.
                e.setDisposable(observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Response<Void>>() {
                    @Override
                    public void accept(Response<Void> response) throws Exception {
                        if (response.isSuccessful()) {
                            // The response body is Void, so this header is the only data taken
                            // from a successful login.
                            String authToken = response.headers().get("authorization-token");
                            if (authToken != null && !authToken.isEmpty()) {
                                Log.i("New_Token_Just_Received", "authorization token received");
                                // The token is stored only if the view implements one of the two
                                // contracts. Any other view gets no token, but
                                // SUCCESSFULLY_LOGGED_IN is still emitted.
                                if (mView instanceof LoginContract.View) {
                                    ((LoginContract.View) mView).putAuthrizationToken(authToken);
                                } else if (mView instanceof RegisterContract.View) {
                                    ((RegisterContract.View) mView).putAuthrizationToken(authToken);
                                }

                                e.onNext(LoginStatus.SUCCESSFULLY_LOGGED_IN);
                                e.onComplete();

                            } else {
                                // A 2xx response with a missing or empty authorization-token
                                // header counts as a failed login.
                                e.onNext(LoginStatus.LOGGING_IN_FAILED);
                                e.onComplete();
                            }
                        } else {
                            // For a non-2xx response, the error body is read as a JSON object and
                            // its "message" value, if present, is shown on the view. Any exception
                            // while reading, parsing or updating the view is caught and printed,
                            // so the failure status is still emitted.
                            if (response.errorBody() != null) {
                                try {
                                    // ResponseBody.string() consumes the body, so it can be read
                                    // only once per response.
                                    JSONObject jObjError = new JSONObject(response.errorBody().string());

                                    System.out.print(jObjError.toString());

                                    mView.hideProgress();
                                    if (jObjError.has("message")) {
                                        mView.dispalyErrorMsg(jObjError.getString("message"));
                                        System.out.println(jObjError.getString("message"));
                                    }

                                } catch (Exception exx) {
                                    exx.printStackTrace();
                                }
                            }
                            e.onNext(LoginStatus.LOGGING_IN_FAILED);
                            e.onComplete();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("Login Error", "accept: ", throwable);
                        // Transport errors such as a lost connection are also reported as
                        // LOGGING_IN_FAILED and completion, never as onError.
                        e.onNext(LoginStatus.LOGGING_IN_FAILED);
                        e.onComplete();
                    }
                }));
            }
        });
    }

    /**
     * Same scheduler arrangement as loginNewAsync, but some failure branches of the inner stream
     * also end with onError.
     */
    public Observable<RegisterStatus> registerAsync(String firstName, String lastName, int countryId, String city, String email, String password, int gender, int LanguageId) {
        return registerAuth(firstName, lastName, countryId, city, email, password, gender, LanguageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<RegisterStatus> registerAuth(String firstName, String lastName, int countryId, String city, String email, String password, int gender, int LanguageId) {
        // Registration uses the client without authorization, since no token exists yet.
        Client client = ClientCreator.createClientWithoutAuthorization(Client.class);

        // firstName alone is sent as the full name. User name, contact number and telephone are
        // sent as empty strings.
        RegisterRequestBody requestBody = new RegisterFactory.RequestBodyBuilder()
                .setmFullName(firstName)
                .setCountry(countryId)
                .setCity(city)
                .setEmail(email)
                .setPassword(password)
                .setUserName("")
                .setContactNumber("")
                .setGender(gender)
                .setTelephone("")
                .setmLanguageID(LanguageId)
                .build();

        // Logs the signup-form field of the built body, not the whole request.
        Log.i("OnRegisterAnAccount", requestBody.getSignupform());
        final Observable<StatusResponseBody> register = client.register(requestBody);

        return Observable.create(new ObservableOnSubscribe<RegisterStatus>() {
            @Override
            public void subscribe(final ObservableEmitter<RegisterStatus> emitter) throws Exception {
                // The server answers with a StatusResponseBody whose code selects the outcome.
                register.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<StatusResponseBody>() {
                    @Override
                    public void accept(StatusResponseBody statusResponseBody) throws Exception {
                        System.out.println(statusResponseBody.getCode());
                        System.out.println(statusResponseBody.getMessage());
                        System.out.println(statusResponseBody.getStatus());

                        // For example, code 0 gives SUCCESSFULLY_REGISTERED, code 1 gives
                        // ALREADY_REGISTERED with the server message shown, and code 5 gives
                        // REGISTRATION_FAILED.
                        if (statusResponseBody.getCode() == 0) {
                            emitter.onNext(RegisterStatus.SUCCESSFULLY_REGISTERED);
                            emitter.onComplete();
                        } else {
                            // The server message is shown only when the current view is a
                            // registration view. The status is emitted either way.
                            if (mView instanceof RegisterContract.View) {
                                mView.dispalyErrorMsg(statusResponseBody.getMessage());
                            }
                            if (statusResponseBody.getCode() == 1) {
                                emitter.onNext(RegisterStatus.ALREADY_REGISTERED);
                                emitter.onComplete();
                            } else {
                                emitter.onNext(RegisterStatus.REGISTRATION_FAILED);
                                emitter.onComplete();
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.w("Register Error", "error: " + throwable.toString());
                        // The retrofit2 adapter reports non-2xx responses as HttpException. The
                        // error body is parsed into the same StatusResponseBody shape, and code 1
                        // maps to ALREADY_REGISTERED with its message shown, as in the success path.
                        if (throwable instanceof HttpException) {
                            // result stays null when the error body cannot be read or parsed,
                            // which sends the flow to the REGISTRATION_FAILED branch.
                            StatusResponseBody result = null;
                            try {
                                String message = ((HttpException) throwable).response().errorBody().string();
                                Gson gson = new Gson();
                                result = gson.fromJson(message, StatusResponseBody.class);
                            } catch (Exception parseException) {
                                Log.w("Register Error", "unreadable error body", parseException);
                            }
                            if (result != null && result.getCode() == 1) {
                                if (mView instanceof RegisterContract.View) {
                                    mView.dispalyErrorMsg(result.getMessage());
                                }
                                emitter.onNext(RegisterStatus.ALREADY_REGISTERED);
                                emitter.onComplete();
                            } else {
                                Log.e("Register Error", "accept: ", throwable);
                                // Here the subscriber receives REGISTRATION_FAILED through onNext
                                // and then the throwable through onError, so it needs an error
                                // consumer as well.
                                emitter.onNext(RegisterStatus.REGISTRATION_FAILED);
                                emitter.onError(throwable);
                            }

                        } else {
                            Log.e("Register Error", "accept: ", throwable);
                            // Non-HTTP failures, such as a lost connection, follow the same
                            // onNext-then-onError sequence.
                            emitter.onNext(RegisterStatus.REGISTRATION_FAILED);
                            emitter.onError(throwable);
                        }

                    }
                });

            }
        });


    }

    /**
     * The returned stream always emits one LogoutStatus and completes, even when the request
     * fails.
     */
    public Observable<LogoutStatus> logoutAsync() {
        return logoutAuth()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<LogoutStatus> logoutAuth() {
        // Logout uses the client with authorization, unlike registration and password reset.
        Client client = ClientCreator.createClientWithAuthorization(Client.class);

        // The OneSignal state is read synchronously when logoutAsync is called, not when the
        // stream is subscribed.
        final OSPermissionSubscriptionState status = OneSignal.getPermissionSubscriptionState();
        status.getPermissionStatus().getEnabled();
        status.getSubscriptionStatus().getSubscribed();
        status.getSubscriptionStatus().getUserSubscriptionSetting();
        // Of the OneSignal values queried here, only the user id is sent to the server.
        String userId = status.getSubscriptionStatus().getUserId();
        status.getSubscriptionStatus().getPushToken();

        // As with login, the request itself is sent only when this Observable is subscribed inside
        // the create block.
        final Observable<Response<Void>> logout = client.logoutNewApi(userId);

        return Observable.create(new ObservableOnSubscribe<LogoutStatus>() {
            @Override
            public void subscribe(final ObservableEmitter<LogoutStatus> e) throws Exception {
                logout.subscribe(new Consumer<Response<Void>>() {
                    @Override
                    public void accept(Response<Void> response) throws Exception {
                        if (response.isSuccessful()) {
                            e.onNext(LogoutStatus.SUCCESSFULLY_LOGGED_OUT);
                            e.onComplete();
                        } else {
                            // Logs the error body object, HTTP code and status message before
                            // reporting LOGGING_OUT_FAILED.
                            Log.w("Logout Error", "status: " + response.errorBody());
                            Log.w("Logout Error", "code: " + response.code());
                            Log.w("Logout Error", "message: " + response.message());
                            e.onNext(LogoutStatus.LOGGING_OUT_FAILED);
                            e.onComplete();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("Logout Error", "accept: ", throwable);
                        // Transport errors become LOGGING_OUT_FAILED and completion, so
                        // subscribers never see onError from logout.
                        e.onNext(LogoutStatus.LOGGING_OUT_FAILED);
                        e.onComplete();
                    }
                });
            }
        });
    }

    /**
     * Unlike login and logout, HTTP and network errors reach the subscriber's onError unchanged,
     * and the raw StatusResponseBody is left for the caller to interpret.
     */
    public Observable<StatusResponseBody> forgotPasswordAuth(final String emailId) {
        return forgotPassword(emailId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<StatusResponseBody> forgotPassword(String emailId) {
        Client mClient = ClientCreator.createClientWithoutAuthorization(Client.class);
        // The second argument is always the fixed value 2. The caller cannot choose it.
        final Observable<StatusResponseBody> observable = mClient.forgotPassword(emailId, 2);
        // Identity mapping: the subscriber receives exactly what the client Observable emits.
        return observable.map(new Function<StatusResponseBody, StatusResponseBody>() {
            @Override
            public StatusResponseBody apply(StatusResponseBody statusResponseBody) throws Exception {
                return statusResponseBody;
            }
        });
    }

    /**
     * Same scheduling as the other entry points. Failures propagate as onError.
     */
    public Observable<StatusResponseBody> verifyMyEmailAfterRegisterAsync(String emailId) {
        return verifyMyEmailAfterRegister(emailId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<StatusResponseBody> verifyMyEmailAfterRegister(String emailId) {
        Client client = ClientCreator.createClientWithoutAuthorization(Client.class);
        Observable<StatusResponseBody> register = client.verifyMyEmailAfterRegister(emailId);
        // Prints code, message and status for each response, then passes the body through
        // unchanged.
        return register.map(new Function<StatusResponseBody, StatusResponseBody>() {
            @Override
            public StatusResponseBody apply(StatusResponseBody statusResponseBody) throws Exception {
                System.out.println(statusResponseBody.getCode());
                System.out.println(statusResponseBody.getMessage());
                System.out.println(statusResponseBody.getStatus());
                return statusResponseBody;
            }
        });

    }

    /**
     * Sends empty strings as user name and phone number, and hands the raw StatusResponseBody to
     * the caller without mapping it to a RegisterStatus.
     */
    public Observable<StatusResponseBody> registerViaLinkedInSync(String fname,
                                                                  String lName,
                                                                  String email,
                                                                  String sourceId,
                                                                  int languageID,
                                                                  int registerFrom,
                                                                  String encyrPassword) {
        // Argument order matters: sourceId lands in the helper's password parameter, which is sent
        // as the source id, while encyrPassword is sent as the password and registerFrom as the
        // signup source.
        return registerAuthViaLinkedIn(fname, lName, "", "",
                email, sourceId, languageID, registerFrom, encyrPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<StatusResponseBody> registerAuthViaLinkedIn(String firstName, String lastName, String userName, String phoneNumber, String email, String password, int LanguageId, int socialType, String encyrPassword) {
        Client client = ClientCreator.createClientWithoutAuthorization(Client.class);

        // The full name joins both parts with a space, for example "Ann" and "Lee" become "Ann
        // Lee". Country is fixed at 101 and city is empty.
        RegisterRequestBody requestBody = new RegisterFactory.RequestBodyBuilder()
                .setFirstName(firstName)
                .setLastName(lastName)
                .setmFullName(firstName + " " + lastName)
                .setCountry(101)
                .setCity("")
                .setEmail(email)
                .setmLanguageID(LanguageId)
                .setSourceId(password)
                .setMsignupfrom(socialType)
                .setPassword(encyrPassword)
                .build();

        // The signup form is set on the built body afterwards, to "1", instead of through the
        // builder.
        requestBody.setSignupform("1");

        Observable<StatusResponseBody> register = client.register(requestBody);
        // Identity mapping, so server error codes arrive as normal items and HTTP failures as
        // onError.
        return register.map(new Function<StatusResponseBody, StatusResponseBody>() {
            @Override
            public StatusResponseBody apply(StatusResponseBody statusResponseBody) throws Exception {
                return statusResponseBody;
            }
        });
    }


    /**
     * Same scheduling and single-status contract as loginNewAsync. The two paths differ only in
     * request fields and in how a non-2xx response is handled.
     */
    public Observable<LoginStatus> loginWithLInkedInAsync(String emailId,
                                                          String encryptedPassword,
                                                          String sourceId,
                                                          String AppId,
                                                          String DeviceType,
                                                          String Identifier,
                                                          int Language,
                                                          String GameVerision,
                                                          String DeviceModel,
                                                          String DeviceOs,
                                                          String newEncryptedPassword,
                                                          int loginFrom) throws Exception {

        return loginAuthViaLinkedIn(emailId, encryptedPassword, sourceId, AppId, DeviceType, Identifier, Language,
                GameVerision, DeviceModel, DeviceOs, newEncryptedPassword, loginFrom)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<LoginStatus> loginAuthViaLinkedIn(String emailId,
                                                         String encryptedPassword,
                                                         String sourceId,
                                                         String AppId,
                                                         String DeviceType,
                                                         String Identifier,
                                                         int Language,
                                                         String GameVerision,
                                                         String DeviceModel,
                                                         String DeviceOs,
                                                         String newEncryptedPassword,
                                                         int loginFrom) throws Exception {

        // Uses the same client factory as the password login, so both paths share header-based
        // token handling.
        Client mClient = ClientCreator.CreateClientForLoginForNewApi(Client.class);
        // Social logins always send the fixed application id instead of the given AppId
        Observable<Response<Void>> observable = mClient.loginNewApiWithLinkedIn(emailId, sourceId, "YOUR_APP_ID", DeviceType,
                Identifier, Language, GameVerision, DeviceModel, DeviceOs, newEncryptedPassword, loginFrom);
        return Observable.create(new ObservableOnSubscribe<LoginStatus>() {
            @Override
            public void subscribe(final ObservableEmitter<LoginStatus> e) throws Exception {
                // Disposal is linked and view calls are moved to the main thread in the same way
                // as in loginNewApi.
                e.setDisposable(observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Response<Void>>() {
                    @Override
                    public void accept(Response<Void> response) throws Exception {
                        if (response.isSuccessful()) {
                            String authToken = response.headers().get("authorization-token");
                            // A 2xx response without a token header is treated as a failed login,
                            // as in the password path.
                            if (authToken != null && !authToken.isEmpty()) {
                                Log.i("New_Token_Just_Received_for_linked_in", "authorization token received");
                                if (mView instanceof LoginContract.View) {
                                    ((LoginContract.View) mView).putAuthrizationToken(authToken);
                                } else if (mView instanceof RegisterContract.View) {
                                    ((RegisterContract.View) mView).putAuthrizationToken(authToken);
                                }

                                e.onNext(LoginStatus.SUCCESSFULLY_LOGGED_IN);
                                e.onComplete();
                            } else {
                                e.onNext(LoginStatus.LOGGING_IN_FAILED);
                                e.onComplete();
                            }
                        } else {
                            // The error body is inspected only when the current view is a login
                            // view. Other views just receive LOGGING_IN_FAILED.
                            if (mView instanceof LoginContract.View) {

                                if (response.errorBody() != null) {
                                    try {
                                        JSONObject jObjError = new JSONObject(response.errorBody().string());

                                        System.out.print(jObjError.toString());

                                        // Progress is hidden and the local database cleared on
                                        // every readable error body, before deciding whether to
                                        // show the message.
                                        mView.hideProgress();
                                        ((LoginContract.View) mView).clearLocalDataBase();

                                        // The message is shown only while the static flag
                                        // isFromLoginFragment is false. A failure started from the
                                        // login fragment therefore updates the UI without an error
                                        // text, but LOGGING_IN_FAILED is still emitted.
                                        if (!Constants.Booleans.isFromLoginFragment && jObjError.has("message")) {
                                            mView.dispalyErrorMsg(jObjError.getString("message"));
                                            System.out.println(jObjError.getString("message"));
                                        }

                                    } catch (Exception exx) {
                                        exx.printStackTrace();
                                    }
                                }
                            }
                            e.onNext(LoginStatus.LOGGING_IN_FAILED);
                            e.onComplete();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Transport errors are mapped to LOGGING_IN_FAILED and completion,
                        // matching the password login.
                        Log.e("Login Error", "accept: ", throwable);
                        e.onNext(LoginStatus.LOGGING_IN_FAILED);
                        e.onComplete();
                    }
                }));
            }
        });
    }

}
