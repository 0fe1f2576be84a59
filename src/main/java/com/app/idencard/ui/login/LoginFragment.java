/*
 * Runs the login screen's three ways in and hands each one to the presenter. The e-mail form is
 * checked locally before mPresenter.login. Google sign-in returns through onActivityResult.
 * LinkedIn goes from the web view to a token call, then a profile call, then loginViaLinkedIn. The
 * activity must set the presenter and api calls before any click. LoginApiCalls then calls back
 * into the persist and dump methods here, most of which write to baseRealm in transactions. The
 * static flag Constants.Booleans.isFromLoginFragment is set before each social login and reset in
 * startMainActivity. View work goes through runOnUi, which does nothing once the fragment is
 * detached.
 */
package com.app.idencard.ui.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.idencard.R;
import com.app.idencard.common.AcessTokenResponse;
import com.app.idencard.common.App;
import com.app.idencard.common.FetchUserData;
import com.app.idencard.common.FontClass;
import com.app.idencard.domain.RealmObjectHolder;
import com.app.idencard.domain.linkedIn_user_models.Company;
import com.app.idencard.domain.linkedIn_user_models.LinkedIn;
import com.app.idencard.domain.linkedIn_user_models.Positions;
import com.app.idencard.domain.linkedIn_user_models.StartDate;
import com.app.idencard.domain.linkedIn_user_models.Values;
import com.app.idencard.domain.models.Account;
import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.domain.models.ConnectionListBusinessCard;
import com.app.idencard.domain.models.Group;
import com.app.idencard.domain.models.Organization;
import com.app.idencard.domain.models.QRCode;
import com.app.idencard.domain.models.Recent;
import com.app.idencard.domain.models.Themes;
import com.app.idencard.ui.BaseFragment;
import com.app.idencard.ui.MainActivity;
import com.app.idencard.ui.ShakeAnimation;
import com.app.idencard.ui.email_verify_after_register.EmailVerifiyActivity;
import com.app.idencard.ui.forgotpassword.ForgotPasswordActivity;
import com.app.idencard.ui.register.RegisterActivity;
import com.app.idencard.utils.APIService;
import com.app.idencard.utils.ActivityUtils;
import com.app.idencard.utils.Constants;
import com.app.idencard.utils.DisplaySnackMessage;
import com.app.idencard.utils.NetworkUtils;
import com.app.idencard.utils.Validators;
import com.app.idencard.utils.realms.PreferencesRealm;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Login screen: e-mail and password, LinkedIn (OAuth in the in-screen web view) and Google
 * sign-in. After the server accepts a login, LoginApiCalls downloads the account, card,
 * connections, groups, themes and organizations into Realm and then MainActivity opens.
 */
public class LoginFragment extends BaseFragment implements LoginContract.View {

    /**
     * SignUpFrom values sent with a social login or registration. 3 is the LinkedIn value that
     * ChangePasswordFragment also sends.
     */
    static final int LINKEDIN_SIGN_UP_FROM = 3;
    /**
     * Sent with loginViaGmail.
     */
    static final int GMAIL_SIGN_UP_FROM = 4;

    /**
     * Matched in onActivityResult to pick out the Google sign-in result from any other result the
     * fragment receives.
     */
    private static final int RC_GOOGLE_SIGN_IN = 9001;

    /**
     * LinkedIn OAuth settings. The web view opens the authorization page under
     * LINKEDIN_AUTH_BASE_URL, the code is exchanged under LINKEDIN_API_BASE_URL and the profile is
     * read from LINKEDIN_PROFILE_URL. Each is a setting (a system property, idencard.linkedin.*) whose
     * default is LinkedIn's address.
     */
    public static String LINKEDIN_AUTH_BASE_URL = System.getProperty("idencard.linkedin.auth_base_url", "https://www.linkedin.com/oauth/v2/");
    public static String LINKEDIN_API_BASE_URL = System.getProperty("idencard.linkedin.api_base_url", "https://www.linkedin.com/");
    public static String LINKEDIN_PROFILE_URL = System.getProperty("idencard.linkedin.profile_url", "https://api.linkedin.com/v1/people/~:(id,first-name,last-name,email-address,picture-url,headline,industry,summary,positions)?format=json");
    /**
     * The token exchange sends the same value as the authorization request. OAuth requires the two
     * to match.
     */
    public static String LINKEDIN_REDIRECT_URI = "https://sample-service.example/linkedin/callback";
    private static final String LINKEDIN_CLIENT_ID = "YOUR_LINKEDIN_CLIENT_ID";
    private static final String LINKEDIN_CLIENT_SECRET = "YOUR_LINKEDIN_CLIENT_SECRET";
    /**
     * Space-separated scopes, as the OAuth scope parameter expects.
     */
    private static final String LINKEDIN_SCOPE = "r_basicprofile r_emailaddress";

    /**
     * Hidden until a LinkedIn login starts; isWebViewOpen reads its visibility.
     */
    @BindView(R.id.main_activity_web_view)
    WebView webView;
    @BindView(R.id.login_view_request_focus)
    View mRequestFocus;
    @BindView(R.id.login_edit_text_email)
    EditText mEmailEditText;
    @BindView(R.id.login_edit_text_password)
    EditText mPasswordEditText;
    @BindView(R.id.login_button_email_password_login)
    TextView mLoginEmailPasswordButton;
    @BindView(R.id.login_text_view_forgot_password)
    TextView mForgotPasswordTextView;
    @BindView(R.id.login_button_linked_in_login)
    Button mLoginLinkedInButton;
    @BindView(R.id.login_button_linked_in_login_text_logo)
    TextView mLoginLinkedInTextView;
    @BindView(R.id.login_text_view_register)
    TextView mRegisterTextView;
    @BindView(R.id.login_image_view_logo)
    ImageView login_image_view_logo;
    @BindView(R.id.login_layout_linked_in_login)
    RelativeLayout login_layout_linked_in_login;
    @BindView(R.id.login_layout_gmail_login)
    RelativeLayout login_layout_gmail_login;
    @BindView(R.id.logo_rotote)
    ImageView btn_rotate;
    @BindView(R.id.fragment_login)
    RelativeLayout fragment_login;
    @BindView(R.id.login_image_view_logo_dummpy)
    ImageView login_image_view_logo_dummpy;
    @BindView(R.id.progressBar_layout)
    LinearLayout progressBar_layout;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.status)
    TextView status;

    private View mRootView;
    private LoginContract.Presenter mPresenter;
    private LoginApiCalls mLoginApiCalls;
    /**
     * Created on the first Google tap by getGoogleSignInClient. Until then disconnectGoogleClient
     * has nothing to sign out.
     */
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * The state sent with the LinkedIn authorization request; a redirect carrying another state
     * is ignored.
     */
    private String mLinkedInState = "";

    public static Fragment newInstance() {
        return new LoginFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false; the fragment manager attaches the returned view.
        mRootView = inflater.inflate(R.layout.fragment_login, container, false);
        // Fills the @BindView fields and wires the @OnClick handlers. Every field use below
        // depends on it.
        ButterKnife.bind(this, mRootView);
        FontClass fontClass = new FontClass();
        fontClass.initFont(getActivity());
        // Runs after binding because fragment_login is one of the bound fields.
        fontClass.recursiveLoopChildren(fragment_login);

        // Takes the focus so the keyboard does not open on the e-mail field.
        mRequestFocus.requestFocus();

        // The LinkedIn pages run in this web view with JavaScript enabled.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // LinkedIn ends the authorization by redirecting to the redirect uri with the
                // code (or an error); that page is never loaded.
                if (url != null && url.startsWith(LINKEDIN_REDIRECT_URI)) {
                    onLinkedInRedirect(Uri.parse(url));
                    return true;
                }
                // Every other url keeps loading inside the web view itself.
                return false;
            }
        });

        // Filled when login was opened with credentials, after the e-mail verification.
        Intent intent = getActivity().getIntent();
        // A plain launch with no extras leaves both fields empty.
        if (intent != null && intent.getExtras() != null) {
            String email = intent.getStringExtra(LoginActivity.EXTRA_EMAIL_ID);
            String password = intent.getStringExtra(LoginActivity.EXTRA_PASSWORD);
            if (email != null)
                mEmailEditText.setText(email);
            if (password != null)
                mPasswordEditText.setText(password);
        }
        return mRootView;
    }

    @OnClick(R.id.login_button_email_password_login)
    public void onEmailPasswordLoginButtonClicked() {
        String email = mEmailEditText.getText().toString().trim();
        String password = mPasswordEditText.getText().toString();
        // Old errors go first, then the checks run in order and stop at the first failure. With
        // both fields empty, only the e-mail is marked.
        clearEmailError();
        clearPasswordError();
        if (email.isEmpty()) {
            reportEmailError(getResources().getString(R.string.email_cannot_be_empty));
        } else if (!Validators.isEmailValid(email)) {
            reportEmailError(getResources().getString(R.string.emailid_is_not_invalid));
        } else if (password.isEmpty()) {
            reportPasswordError(getResources().getString(R.string.Password_cannot_be_empty));
        } else {
            ActivityUtils.hideKeyboard(mPasswordEditText.getContext(), mPasswordEditText);
            // Hides any message an earlier failed login left in status.
            status.setVisibility(View.GONE);
            mPresenter.login(email, password, getLanguageId());
        }
    }

    @OnClick(R.id.login_text_view_forgot_password)
    public void onForgotPasswordCllicked() {
        startActivity(ForgotPasswordActivity.getIntent(getActivity()));
    }

    @OnClick(R.id.login_text_view_register)
    public void onRegisterButtonClicked() {
        startActivity(RegisterActivity.getIntent(getActivity()));
    }

    /**
     * Opens the LinkedIn authorization page in the web view. The rest of the flow continues in
     * onLinkedInRedirect.
     */
    @OnClick(R.id.login_layout_linked_in_login)
    public void onClickOfLinkedIn() {
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            dispalyErrorMsg(Constants.Strings.PLEASE_CHECK_YOUR_NET_CONNECTION);
            return;
        }
        ActivityUtils.hideKeyboard(mEmailEditText.getContext(), mEmailEditText);
        // A new random state for each attempt. A second tap replaces it, so a redirect that
        // belongs to the first attempt is then rejected.
        mLinkedInState = UUID.randomUUID().toString();
        // The request is only built, not sent: its url is the page the web view loads.
        String authorizationUrl = createLinkedInService(LINKEDIN_AUTH_BASE_URL)
                .submitData("code", LINKEDIN_CLIENT_ID, LINKEDIN_REDIRECT_URI, mLinkedInState, LINKEDIN_SCOPE)
                .request().url().toString();
        // Put over the login views so the page covers the screen.
        webView.setVisibility(View.VISIBLE);
        webView.bringToFront();
        webView.loadUrl(authorizationUrl);
    }

    @OnClick(R.id.login_layout_gmail_login)
    public void onClickOfGmail() {
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            dispalyErrorMsg(Constants.Strings.PLEASE_CHECK_YOUR_NET_CONNECTION);
            return;
        }
        // The sign-in activity's result comes back through onActivityResult with
        // RC_GOOGLE_SIGN_IN.
        startActivityForResult(getGoogleSignInClient().getSignInIntent(), RC_GOOGLE_SIGN_IN);
    }

    /**
     * The Google sign-in result hands back the account, which is logged in (or registered) with
     * the presenter.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_GOOGLE_SIGN_IN) {
            try {
                // getResult throws ApiException when sign-in failed or was cancelled, and the
                // status code tells which.
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                showProgress(getResources().getString(R.string.SigningYouIn));
                // Keeps AuthNewApi from showing the first failure of a social login, which only
                // means the account still has to be registered.
                Constants.Booleans.isFromLoginFragment = true;
                mPresenter.loginViaGmail(account, GMAIL_SIGN_UP_FROM);
            } catch (ApiException e) {
                Log.i("GoogleSignIn", "failed with status " + e.getStatusCode());
                // A cancelled sign-in ends silently; any other status shows the generic error.
                if (e.getStatusCode() != GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                    dispalyErrorMsg(Constants.Strings.ERROR);
                }
            } catch (Exception e) {
                e.printStackTrace();
                dispalyErrorMsg(Constants.Strings.ERROR);
            }
        }
    }

    private GoogleSignInClient getGoogleSignInClient() {
        // Built once and reused. It asks for the e-mail and profile on top of the default sign-in.
        if (mGoogleSignInClient == null) {
            GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestProfile()
                    .build();
            // getActivity must be attached here, which holds while a click handler runs.
            mGoogleSignInClient = GoogleSignIn.getClient(getActivity(), options);
        }
        return mGoogleSignInClient;
    }

    /**
     * Retrofit service for the LinkedIn endpoints; callbacks run on the main thread, where the
     * views and baseRealm are used.
     */
    private APIService createLinkedInService(String baseUrl) {
        // A new Retrofit instance is built on each call, with Gson converting the response bodies.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build()
                .create(APIService.class);
    }

    /**
     * Exchanges the authorization code for an access token, then reads the profile.
     */
    private void onLinkedInRedirect(Uri uri) {
        // The login screen and its progress show again while the rest of the flow runs.
        webView.stopLoading();
        webView.setVisibility(View.GONE);
        // Both are query parameters of the redirect url.
        String code = uri.getQueryParameter("code");
        String state = uri.getQueryParameter("state");
        // Rejected when there is no code, as after a denied authorization, or when the state
        // differs. For example, a sent state "abc" with a returned "xyz" is rejected.
        if (code == null || code.isEmpty() || !mLinkedInState.equals(state)) {
            closeWebView();
            // LinkedIn's error_description is shown when the redirect carries one; otherwise the
            // generic error.
            String error = uri.getQueryParameter("error_description");
            dispalyErrorMsg(error != null && !error.isEmpty() ? error : Constants.Strings.ERROR);
            return;
        }
        showProgress(getResources().getString(R.string.SigningYouIn));
        // The code is traded under the authorization_code grant with the client id and secret, and
        // the same redirect uri as the authorization request.
        createLinkedInService(LINKEDIN_API_BASE_URL)
                .getAccessToken2("authorization_code", LINKEDIN_CLIENT_ID, LINKEDIN_CLIENT_SECRET, LINKEDIN_REDIRECT_URI, code)
                .enqueue(new Callback<AcessTokenResponse>() {
                    @Override
                    public void onResponse(Call<AcessTokenResponse> call, Response<AcessTokenResponse> response) {
                        AcessTokenResponse body = response.body();
                        // Needs a 2xx reply, a body and a token. Anything else, including a 200
                        // without a token, counts as a failure.
                        if (response.isSuccessful() && body != null && body.accessToken != null) {
                            fetchLinkedInProfile(body.accessToken);
                        } else {
                            onLinkedInFailed();
                        }
                    }

                    @Override
                    public void onFailure(Call<AcessTokenResponse> call, Throwable t) {
                        t.printStackTrace();
                        onLinkedInFailed();
                    }
                });
    }

    private void fetchLinkedInProfile(final String accessToken) {
        // The token is sent as a Bearer Authorization header.
        createLinkedInService(LINKEDIN_API_BASE_URL)
                .getProfileData(LINKEDIN_PROFILE_URL, "Bearer " + accessToken)
                .enqueue(new Callback<FetchUserData>() {
                    @Override
                    public void onResponse(Call<FetchUserData> call, Response<FetchUserData> response) {
                        FetchUserData userData = response.body();
                        // A profile without an id or an e-mail counts as a failure, even on a 2xx
                        // reply.
                        if (!response.isSuccessful() || userData == null || userData.id == null || userData.emailAddress == null) {
                            onLinkedInFailed();
                            return;
                        }
                        // Stored before the presenter call, so the screens opened after login find
                        // the profile.
                        linkedInPersist(userData, accessToken);
                        Constants.Booleans.isFromLoginFragment = true;
                        mPresenter.loginViaLinkedIn(userData, LINKEDIN_SIGN_UP_FROM);
                    }

                    @Override
                    public void onFailure(Call<FetchUserData> call, Throwable t) {
                        t.printStackTrace();
                        onLinkedInFailed();
                    }
                });
    }

    /**
     * closeWebView also hides the progress shown during the exchange.
     */
    private void onLinkedInFailed() {
        closeWebView();
        dispalyErrorMsg(Constants.Strings.ERROR);
    }

    /**
     * Keeps the LinkedIn profile and token: the card screens read the picture and the current
     * company from it, and the password screen the LinkedIn id.
     */
    private void linkedInPersist(final FetchUserData userData, final String accessToken) {
        // An unmanaged object, copied into Realm by the transaction below.
        final LinkedIn linkedIn = new LinkedIn();
        linkedIn.setId(userData.id);
        linkedIn.setFirstName(userData.firstName);
        linkedIn.setLastName(userData.lastName);
        linkedIn.setEmailAddress(userData.emailAddress);
        linkedIn.setPictureUrl(userData.pictureUrl);
        linkedIn.setHeadline(userData.headline);
        linkedIn.setIndustry(userData.industry);
        linkedIn.setSummary(userData.summary);
        if (userData.positions != null && userData.positions.values != null && !userData.positions.values.isEmpty()) {
            // The current position if there is one, otherwise the first.
            FetchUserData.Value value = userData.positions.values.get(0);
            for (FetchUserData.Value v : userData.positions.values) {
                // isCurrent is a Boolean, and null counts as not current. With positions A(false),
                // B(true), C(true), B is kept.
                if (v.isCurrent != null && v.isCurrent) {
                    value = v;
                    break;
                }
            }
            Values values = new Values();
            // The model holds numbers as strings. The null check keeps a missing id null;
            // String.valueOf(Object) alone would store the text "null".
            values.setId(value.id == null ? null : String.valueOf(value.id));
            values.setTitle(value.title);
            values.setIsCurrent(value.isCurrent == null ? null : String.valueOf(value.isCurrent));
            if (value.company != null) {
                Company company = new Company();
                company.setId(value.company.id == null ? null : String.valueOf(value.company.id));
                company.setName(value.company.name);
                company.setType(value.company.type);
                company.setIndustry(value.company.industry);
                company.setSize(value.company.size);
                values.setCompany(company);
            }
            if (value.startDate != null) {
                StartDate startDate = new StartDate();
                startDate.setYear(value.startDate.year == null ? null : String.valueOf(value.startDate.year));
                startDate.setMonth(value.startDate.month == null ? null : String.valueOf(value.startDate.month));
                values.setStartDate(startDate);
            }
            Positions positions = new Positions();
            // Same null rule as above for the total.
            positions.set_total(userData.positions.total == null ? null : String.valueOf(userData.positions.total));
            // Only the chosen position is stored, while total keeps the count LinkedIn reported.
            positions.setValues(values);
            linkedIn.setPositions(positions);
        }
        // Fetched before the transaction; its setters run inside it.
        final PreferencesRealm preferences = getPreferences(getActivity());
        // Runs on the calling thread, which is the main thread through the service's callback
        // executor. An exception inside cancels the transaction.
        baseRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(linkedIn);
                preferences.setmLinkedUniqueId(userData.id);
                preferences.setLinkedinAccessToken(accessToken);
            }
        });
        // The token is also saved through App under its own key.
        App.getInstance().saveString("auth_token_linkedin", accessToken);
    }

    /**
     * webView is null before the view is bound.
     */
    boolean isWebViewOpen() {
        return webView != null && webView.getVisibility() == View.VISIBLE;
    }

    /**
     * Any language other than Arabic, French for example, sends 1.
     */
    private int getLanguageId() {
        // 1 for English, 2 for Arabic, as the registration sends it.
        return "ar".equals(Locale.getDefault().getLanguage()) ? 2 : 1;
    }

    /**
     * Runs a view change on the UI thread, and only while the fragment is attached to its activity.
     */
    private void runOnUi(Runnable runnable) {
        // getActivity is null once detached, and the runnable is dropped then, for example when a
        // network reply arrives after the user has left.
        if (getActivity() != null)
            getActivity().runOnUiThread(runnable);
    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        // Set by LoginActivity on every creation, also for a restored fragment.
        mPresenter = presenter;
    }

    @Override
    public void setApiCalls(LoginApiCalls loginApiCalls) {
        mLoginApiCalls = loginApiCalls;
    }

    @Override
    public void showProgress(final String msg) {
        runOnUi(new Runnable() {
            @Override
            public void run() {
                // The field is null when the view is not bound, so a late call does nothing.
                if (progressBar_layout == null)
                    return;
                // Input stays blocked until hideProgress calls enableTouch, so each show needs a
                // matching hide.
                disableTouch(getActivity());
                // The card view has no bound field and is looked up by id each time.
                mRootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.VISIBLE);
                progressBar_layout.setVisibility(View.VISIBLE);
                message.setText(msg);
            }
        });
    }

    @Override
    public void hideProgress() {
        runOnUi(new Runnable() {
            @Override
            public void run() {
                if (progressBar_layout == null)
                    return;
                enableTouch(getActivity());
                mRootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.GONE);
                progressBar_layout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void reportEmailError(String error) {
        // Called directly, without runOnUi, so it must run on the UI thread.
        mEmailEditText.setError(error);
        ShakeAnimation.shakeAnim(mEmailEditText);
    }

    @Override
    public void reportPasswordError(String error) {
        mPasswordEditText.setError(error);
        ShakeAnimation.shakeAnim(mPasswordEditText);
    }

    @Override
    public void clearEmailError() {
        mEmailEditText.setError(null);
    }

    @Override
    public void clearPasswordError() {
        mPasswordEditText.setError(null);
    }

    /**
     * Called on the UI thread, where baseRealm was opened, ahead of the login status that the
     * presenter receives there.
     */
    @Override
    public void putAuthrizationToken(final String token) {
        // Goes through runOnUi, so the token is stored on the UI thread and not at all once
        // detached.
        runOnUi(new Runnable() {
            @Override
            public void run() {
                RealmObjectHolder.newInstance().putAuthrizationToken(token);
            }
        });
    }

    @Override
    public void startLoginApiCalls() {
        showProgress(getResources().getString(R.string.SigningYouIn));
        // Starts the LoginApiCalls chain; mLoginApiCalls must already be set by the activity.
        mLoginApiCalls.fetchAccountBusinessCard();
    }

    /**
     * A social login has succeeded; the same downloads as after an e-mail login run before
     * MainActivity opens.
     */
    @Override
    public void startMainActivity() {
        // Cleared here, so failures after this point show as usual.
        Constants.Booleans.isFromLoginFragment = false;
        startLoginApiCalls();
    }

    /**
     * The last step of LoginApiCalls.
     */
    @Override
    public void navigateToMainActivity() {
        hideProgress();
        if (getActivity() != null) {
            startActivity(MainActivity.getIntentWithNewTask(getActivity(), ""));
            // The activity is finished as well as started in a new task, so Back does not return
            // to login.
            getActivity().finish();
        }
    }

    @Override
    public void startEmailVerifyActivity(String email, String password) {
        Intent intent = EmailVerifiyActivity.getIntentWithNewTask(getActivity());
        // These keys are how the verification screen receives the login it resumes.
        intent.putExtra("registered_email_id", email);
        intent.putExtra("password", password);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * A rejected login leaves no session behind.
     */
    @Override
    public void clearLocalDataBase() {
        runOnUi(new Runnable() {
            @Override
            public void run() {
                final PreferencesRealm preferences = getPreferences(getActivity());
                baseRealm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // The session values become empty strings, not null.
                        preferences.setAuthorizationToken("");
                        preferences.setAccountId("");
                        preferences.setBusinessCardId("");
                    }
                });
            }
        });
    }

    /**
     * The downloads after login failed with an HTTP error; the session is dropped so the user
     * stays on the login screen, also on the next start.
     */
    @Override
    public void clearAppData() {
        // Progress goes first, then the session is cleared on the UI thread.
        hideProgress();
        clearLocalDataBase();
    }

    @Override
    public void accountCardPersist(final Account account) {
        RealmObjectHolder.newInstance().accountCardPersist(account);
    }

    @Override
    public void businessCardPersist(final BusinessCard businessCard) {
        RealmObjectHolder.newInstance().businessCardPersist(businessCard);
    }

    @Override
    public void putAccountId(final String accountId) {
        RealmObjectHolder.newInstance().putAccountId(accountId);
    }

    @Override
    public String getAccountId() {
        return RealmObjectHolder.newInstance().getAccountId();
    }

    @Override
    public void putBusinessCardId(final String businessCardId) {
        RealmObjectHolder.newInstance().putBusinessCardId(businessCardId);
    }

    /**
     * Replaces every connection card except the account's own with the downloaded ones.
     */
    @Override
    public void setBusinessCardsInRealm(final List<ConnectionListBusinessCard> businessCardsList) {
        // Read before the transaction. Cards whose mId equals it survive the delete.
        final String mId = getAccountId();
        baseRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Delete and copy commit as one transaction, so other Realm readers see either the
                // old list or the new one, never an empty table.
                realm.where(ConnectionListBusinessCard.class).notEqualTo("mId", mId).findAll().deleteAllFromRealm();
                realm.copyToRealmOrUpdate(businessCardsList);
            }
        });
    }

    @Override
    public void dumpOrganizationsList(final List<Organization> organizationList) {
        // A null list keeps the stored organizations, while an empty list clears them.
        if (organizationList == null)
            return;
        baseRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.where(Organization.class).findAll().deleteAllFromRealm();
                realm.copyToRealmOrUpdate(organizationList);
            }
        });
    }

    @Override
    public void qrcodePersist(final QRCode qrCode) {
        // Upsert by primary key; Realm's copyToRealmOrUpdate throws for a model without one.
        baseRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(qrCode);
            }
        });
    }

    @Override
    public void putRecentListInRealm(final ArrayList<Recent> recentArrayList) {
        // Adds or updates only. Rows absent from the list stay, unlike updateRealmList, which
        // replaces the whole table.
        baseRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(recentArrayList);
            }
        });
    }

    @Override
    public void updateRealmList(final ArrayList<Recent> updatedRecnetArrayList) {
        baseRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.where(Recent.class).findAll().deleteAllFromRealm();
                realm.copyToRealmOrUpdate(updatedRecnetArrayList);
            }
        });
    }

    @Override
    public void disconnectGoogleClient() {
        hideProgress();
        // signOut drops the account the client holds. Before the first Google tap the client is
        // null and nothing happens.
        if (mGoogleSignInClient != null)
            mGoogleSignInClient.signOut();
    }

    @Override
    public void closeWebView() {
        // Progress goes before the web view is hidden.
        hideProgress();
        runOnUi(new Runnable() {
            @Override
            public void run() {
                if (webView == null)
                    return;
                webView.stopLoading();
                webView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void addAllGroupsInRealm(final List<Group> groups) {
        baseRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Replaces all groups; an empty list leaves none.
                realm.where(Group.class).findAll().deleteAllFromRealm();
                realm.copyToRealmOrUpdate(groups);
            }
        });
    }

    @Override
    public void deleteGroupsObjectsInRealm() {
        baseRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Removes every Group row.
                realm.delete(Group.class);
            }
        });
    }

    @Override
    public void dumpThemes(final List<Themes> themesList) {
        baseRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Themes are upserted and never cleared. A theme the server stops sending stays
                // stored, and the adapter can still find it by ThemeId.
                realm.copyToRealmOrUpdate(themesList);
            }
        });
    }

    /**
     * LoginApiCalls has already shown the message as a snackbar; the chain has stopped, so the
     * progress goes and the message stays on the screen.
     */
    @Override
    public void diplayErrorOnLoginApiCall(final String error) {
        hideProgress();
        runOnUi(new Runnable() {
            @Override
            public void run() {
                // Null when the view is not bound.
                if (status == null)
                    return;
                status.setText(error);
                status.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void displaySuccessMsg(String msg) {
        // The kind of message only changes the snackbar colour resource.
        showSnack(R.color.success_color, msg);
    }

    @Override
    public void dispalyErrorMsg(String msg) {
        showSnack(R.color.error_color, msg);
    }

    @Override
    public void displayWarningMsg(String msg) {
        showSnack(R.color.warning_color, msg);
    }

    @Override
    public void displayInfoMsg(String msg) {
        showSnack(R.color.info_color, msg);
    }

    /**
     * Anchored to mRootView, and shown on the UI thread only while the fragment is attached.
     */
    private void showSnack(final int color, final String msg) {
        runOnUi(new Runnable() {
            @Override
            public void run() {
                DisplaySnackMessage.displaySnackBar(mRootView, color, msg);
            }
        });
    }
}
