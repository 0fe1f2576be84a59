/*
 * Second step of the sign-up pager. It collects the email, the password and its re-entry, and
 * shows a live strength meter. When the register button is tapped, it joins those inputs with the
 * first step's data and calls the presenter. The first step's name, country and gender come from a
 * TempRegister row in Realm keyed by "PrimaryKey". The country name is turned into an id through
 * CountryListHolder. The presenter, set through setPresenter before any click, answers through the
 * RegisterContract.View callbacks here: field errors, progress overlay, snackbar messages, token
 * storage and navigation.
 */
package com.app.idencard.ui.register;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.idencard.CountryListHolder;
import com.app.idencard.R;
import com.app.idencard.domain.models.Country;
import com.app.idencard.domain.models.TempRegister;
import com.app.idencard.ui.BaseFragment;
import com.app.idencard.ui.MainActivity;
import com.app.idencard.ui.ShakeAnimation;
import com.app.idencard.ui.email_verify_after_register.EmailVerifiyActivity;
import com.app.idencard.utils.ActivityUtils;
import com.app.idencard.utils.DisplaySnackMessage;
import com.labo.kaji.fragmentanimations.MoveAnimation;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Must be hosted by a RegisterActivity, because the back arrow and the first-step error callbacks
 * cast getActivity() to it and would throw ClassCastException otherwise.
 */
public class Screen2Fragment extends BaseFragment implements RegisterContract.View {
    /**
     * Holds the Locale.toString() form of the current configuration, such as "en_US" or "ar_EG".
     * It is refreshed in onCreate, onCreateView and onResume, so onFinishClick picks the language
     * of the latest configuration.
     */
    public String currentLocal;
    /**
     * Set through setPresenter. onFinishClick uses it, and if it is null the resulting
     * NullPointerException is caught and printed there.
     */
    RegisterContract.Presenter mPresenter;
    /**
     * Kept so the strength meter, the progress card and the snackbars can look up views that are
     * not bound fields.
     */
    View mRootView;
    @BindView(R.id.rootLayout)
    RelativeLayout rootLayout;
    @BindView(R.id.register_edit_text_email)
    EditText register_edit_text_email;
    @BindView(R.id.register_edit_text_password)
    EditText register_edit_text_password;
    @BindView(R.id.password_strength_checker)
    RelativeLayout password_strength_checker;
    @BindView(R.id.register_edit_text_password_re_enter)
    EditText mReEnterPasswordEditText;
    @BindView(R.id.register_button_register)
    TextView register_button_register;
    @BindView(R.id.progressBar_layout)
    LinearLayout progressBar_layout;
    @BindView(R.id.message)
    TextView message;

    public Screen2Fragment() {

    }

    public static Fragment newInstance() {
        return new Screen2Fragment();
    }

    public void onAttach() {
    }

    @Override
    public void onResume() {
        super.onResume();
        currentLocal = String.valueOf(getResources().getConfiguration().locale);
    }

    @Override
    public void onCreate(@Nullable Bundle savedStateInstance) {
        super.onCreate(savedStateInstance);
        currentLocal = String.valueOf(getResources().getConfiguration().locale);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(R.layout.fragment_register_screen_2, container, false);
        // Must run before anything below that reads bound fields such as rootLayout.
        ButterKnife.bind(this, mRootView);
        applyFont(getActivity());
        recursiveLoopChildren(rootLayout);
        List<TextView> boldList = new ArrayList<TextView>();
        applyBoldFont(boldList);
        currentLocal = String.valueOf(getResources().getConfiguration().locale);
        // The second call replaces the first mode entirely. Together they make the window resize
        // above the keyboard and keep the keyboard hidden when the screen opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ActivityUtils.hideKeyboard(rootLayout.getContext(), mRootView);
        register_edit_text_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // An empty field makes the meter INVISIBLE rather than GONE, so it keeps its space
                // and the views below do not jump while typing.
                if (s.toString().length() == 0) {
                    password_strength_checker.setVisibility(View.INVISIBLE);
                } else {
                    password_strength_checker.setVisibility(View.VISIBLE);
                }
                // Runs on every text change, so the meter always reflects the current text.
                updatePasswordStrengthView(s.toString());


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        setupOnFocusChangeListener();
        return mRootView;
    }

    private void setupOnFocusChangeListener() {




    }

    /**
     * Returns the pager to the first step and leaves what was typed here in place.
     */
    @OnClick(R.id.back_arrow_black)
    public void onBackArrowClick(){
        ((RegisterActivity) getActivity()).setViewPagerFragment(0);
    }

    /**
     * Looks up the bar and label on every call and does nothing unless the label's own visibility
     * is VISIBLE. For non-empty input, PasswordStrength supplies the label text and a color that
     * tints both the text and the bar's drawable.
     */
    private void updatePasswordStrengthView(String password) {
        ProgressBar progressBar = (ProgressBar) mRootView.findViewById(R.id.progressBar);
        TextView strengthView = (TextView) mRootView.findViewById(R.id.password_strength);
        if (strengthView.getVisibility() == View.VISIBLE) {
            if (password.isEmpty()) {
                strengthView.setText("");
                progressBar.setProgress(0);
            } else {
                PasswordStrength str = PasswordStrength.calculateStrength(password);
                strengthView.setText(str.getText(getContext()));
                strengthView.setTextColor(str.getColor());
                progressBar.getProgressDrawable().setColorFilter(str.getColor(), PorterDuff.Mode.SRC_IN);
                // The fill level comes from comparing the shown label to fixed words: "Weak" gives
                // 25, "Medium" 50 and "Strong" 75. Any other text gives 100.
                if (str.getText(getContext()).equals("Weak")) {
                    progressBar.setProgress(25);
                } else if (str.getText(getContext()).equals("Medium")) {
                    progressBar.setProgress(50);
                } else if (str.getText(getContext()).equals("Strong")) {
                    progressBar.setProgress(75);
                } else {
                    progressBar.setProgress(100);
                }
            }
        }
    }

    @Override
    public void setPresenter(RegisterContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Errors for first-step fields switch the pager to page 0 before the message is set, so the
     * user lands on the field it belongs to.
     */
    @Override
    public void reportFirstNameError(String errorMessage) {
        ((RegisterActivity) getActivity()).setViewPagerFragment(0);
        ((RegisterActivity) getActivity()).setFirstScreenFirstNameError(errorMessage);
    }

    @Override
    public void clearFirstNameError() {
    }

    @Override
    public void reportLastNameError(String errorMessage) {
        ((RegisterActivity) getActivity()).setViewPagerFragment(0);
        ((RegisterActivity) getActivity()).setFirstScreenLastNameError(errorMessage);
    }

    @Override
    public void clearLastNameError() {

    }

    @Override
    public void reportCountryError(String errorMessage) {
        ((RegisterActivity) getActivity()).setViewPagerFragment(0);
        ((RegisterActivity) getActivity()).setFirstScreenCountryNameError(errorMessage);
    }

    @Override
    public void clearCountryError() {

    }

    @Override
    public void reportCityError(String errorMessage) {

    }

    @Override
    public void clearCityError() {

    }

    @Override
    public void reportEmailError(String errorMessage) {
        register_edit_text_email.setError(errorMessage);
        // The error text is set even when detached; the shake runs only while the fragment has an
        // activity.
        if(getActivity()!=null){
            ShakeAnimation.shakeAnim(register_edit_text_email);
        }
    }

    @Override
    public void clearEmailError() {
        register_edit_text_email.setError(null);
    }

    @Override
    public void reportPasswordError(String errorMessage) {
        register_edit_text_password.setError(errorMessage);
    }

    @Override
    public void clearPasswordError() {
        register_edit_text_password.setError(null);
    }

    /**
     * Shows the overlay card and message and blocks touches on the activity. hideProgress undoes
     * all three, so each call here needs a matching hideProgress or the screen stays locked.
     */
    @Override
    public void showProgress(String msg) {
        mRootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.VISIBLE);
        if (getActivity() != null)
            disableTouch(getActivity());
        progressBar_layout.setVisibility(View.VISIBLE);
        message.setText(msg);

    }

    @Override
    public void hideProgress() {
        mRootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.GONE);
        if (getActivity() != null)
            enableTouch(getActivity());
        progressBar_layout.setVisibility(View.GONE);
    }

    @Override
    public void startMainActivity() {
        Intent intent = MainActivity.getIntentWithNewTask(getContext(), "");

        startActivity(intent);
    }

    /**
     * Passes the trimmed email and password under the keys "registered_email_id" and "password",
     * which the receiving activity must read back by the same keys.
     */
    @Override
    public void startEmailVerifyActivity() {
        Intent intent = EmailVerifiyActivity.getIntentWithNewTask(getContext());
        intent.putExtra("registered_email_id", register_edit_text_email.getText().toString().trim());
        intent.putExtra("password", register_edit_text_password.getText().toString().trim());
        startActivity(intent);
    }

    /**
     * Posts the save to the UI thread because a Realm instance may only be used on the thread that
     * opened it. If the fragment is detached, getActivity() is null and the exception is caught
     * and printed.
     */
    @Override
    public void putAuthrizationToken(String session_id) {
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    baseRealm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            getPreferences(getActivity()).setAuthorizationToken(session_id);
                            // Logs only whether the token is empty, not its value.
                            Log.i("Token stored in Db", session_id.isEmpty() ? "Empty token" : "Token saved");

                        }
                    });

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void displayWarningMsg(String message) {
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.warning_color, message);
    }

    @Override
    public void displaySuccessMsg(String message) {
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.success_color, message);
    }

    @Override
    public void displayInfoMsg(String message) {
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.info_color, message);
    }

    @Override
    public void dispalyErrorMsg(String message) {
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.error_color, message);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The mismatch message is shown on the re-entry field.
     */
    @Override
    public void reportPasswordMismatchError(String errorMessage) {
        mReEnterPasswordEditText.setError(errorMessage);
    }

    /**
     * Reads the first step's data from Realm, adds this step's trimmed inputs and calls the
     * presenter once. If no TempRegister row with mId "PrimaryKey" exists, nothing is sent and no
     * message appears. Any exception is printed and swallowed.
     */
    @OnClick(R.id.register_button_register)
    public void onFinishClick() {
        try {
            ActivityUtils.hideKeyboard(getContext(), mReEnterPasswordEditText);
            TempRegister tempRegister = baseRealm
                    .where(TempRegister.class)
                    .equalTo("mId", "PrimaryKey")
                    .findFirst();
            if (tempRegister != null) {
                String userFirstName = tempRegister.getFirstName();
                String userLastName = "";
                String userSelectedCountry = tempRegister.getCountry();
                int gender = tempRegister.getGender();

                String userEmail = register_edit_text_email.getText().toString().trim();
                String password = register_edit_text_password.getText().toString().trim();
                String re_password = mReEnterPasswordEditText.getText().toString().trim();
                // Stays 0 when no country in the holder's list has a name equal to the stored one;
                // the first equal name wins.
                int countryId = 0;
                for (Country c : CountryListHolder.getInstance().getCountryList()) {
                    if (c.getmCountryName().equals(userSelectedCountry)) {
                        countryId = c.getmCountryId();
                        break;
                    }
                }


                // Last argument is the language: 1 for English, 2 for Arabic
                switch (currentLocal) {
                    // Every branch passes the same values and differs only in the last argument.
                    case "ar":
                        mPresenter.register(userFirstName, userLastName, countryId, "", userEmail, password, re_password, gender, 2);
                        break;
                    case "\u0627\u0644\u0639\u0631\u0628\u064a\u0629":
                        mPresenter.register(userFirstName, userLastName, countryId, "", userEmail, password, re_password, gender, 2);
                        break;
                    case "en":
                        mPresenter.register(userFirstName, userLastName, countryId, "", userEmail, password, re_password, gender, 1);
                        break;
                    case "en_US":
                        mPresenter.register(userFirstName, userLastName, countryId, "", userEmail, password, re_password, gender, 1);
                        break;
                    case "ar_EG":
                        mPresenter.register(userFirstName, userLastName, countryId, "", userEmail, password, re_password, gender, 2);
                        break;
                    default:
                        // Any other locale is decided by prefix: "ar_SA" gives 2, while "fr_FR" or
                        // "en_GB" gives 1.
                        mPresenter.register(userFirstName, userLastName, countryId, "", userEmail, password, re_password, gender, currentLocal.startsWith("ar") ? 2 : 1);
                        break;
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setSpinnerDialog() {

    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {

        // Uses one move animation when the fragment enters and another when it leaves, each
        // created with a length of 600.
        return enter
                ? MoveAnimation.create(1, true, 600)
                : MoveAnimation.create(2, false, 600);
    }

    /**
     * Clears focus from all three inputs and hands it to a separate view, so no field keeps focus
     * and brings the keyboard back.
     */
    public void clearAllFocus() {

        mRootView.findViewById(R.id.register_edit_text_email).clearFocus();
        mRootView.findViewById(R.id.register_edit_text_password).clearFocus();
        mRootView.findViewById(R.id.register_edit_text_password_re_enter).clearFocus();
        mRootView.findViewById(R.id.login_view_request_focus).requestFocus();

    }


}
