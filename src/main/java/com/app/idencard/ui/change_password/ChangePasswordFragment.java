/*
 * Change-password screen that validates three password fields and hands encrypted values to its
 * presenter. When preferences hold a LinkedIn id, onCreateView reads the first Account from Realm
 * to choose between change mode, with the current-password field shown, and create mode. In create
 * mode the hidden current field is filled with the LinkedIn record's id, which the
 * current-password check then reads. Typing a new password updates a strength bar. Save, or the
 * keyboard's done action on the confirm field, runs four checks in order and then calls
 * updateLinkedInPassword or updateNewPassword. The presenter answers through the progress,
 * snackbar, killActivity and accountPersist methods.
 */
package com.app.idencard.ui.change_password;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.idencard.R;
import com.app.idencard.common.FontClass;
import com.app.idencard.domain.linkedIn_user_models.LinkedIn;
import com.app.idencard.domain.models.Account;
import com.app.idencard.domain.networking.password_encryption.AESCrypt;
import com.app.idencard.ui.BaseFragment;
import com.app.idencard.ui.ShakeAnimation;
import com.app.idencard.ui.register.PasswordStrength;
import com.app.idencard.utils.ActivityUtils;
import com.app.idencard.utils.DisplaySnackMessage;
import com.app.idencard.utils.Validators;

import io.realm.Realm;

public class ChangePasswordFragment extends BaseFragment implements ChangePasswordContract.View {

    /**
     * Shared by the three field validators; each resets it to empty first and passes only if it
     * stays empty.
     */
    String errorMsg;


    @BindView(R.id.new_password)
    EditText mNewPasswordEditText;

    @BindView(R.id.current_password)
    EditText mCurrentPasswordEditText;
    @BindView(R.id.confirm_password)
    EditText mConfirmPasswordEditText;

    @BindView(R.id.password_strength_checker)
    LinearLayout mPasswordStrengthCheckerLinearLayout;

    private ChangePasswordContract.Presenter mPresenter;

    /**
     * Root of the inflated layout; the progress card, strength views and snackbars are all looked
     * up from it.
     */
    private View mRootView;

    @BindView(R.id.root_layout)
    RelativeLayout root_layout;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.progressBar_layout)
    LinearLayout progressBar_layout;

    @BindView(R.id.message)
    TextView message;

    @BindView(R.id.back_arrow_black)
    ImageView back_arrow_black;
    /**
     * Empty unless create mode sets it to the encrypted LinkedIn id; onSaveClick overwrites it for
     * linked accounts before sending.
     */
    String SourceId="";

    public ChangePasswordFragment() {
        // Requires empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttached();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        onAttached();
    }

    private void onAttached() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_change_password, container, false);
        // Fills the @BindView fields and click handlers; it must run before any of those fields
        // are used below.
        ButterKnife.bind(this, mRootView);
        FontClass fontClass = new FontClass();
        fontClass.initFont(getActivity());
        fontClass.recursiveLoopChildren(root_layout);

        String LinkedUniqueId = getPreferences(getActivity()).getmLinkedUniqueId();
        try{

            // Only a stored LinkedIn id switches on the mode choice; otherwise the layout's
            // defaults stay.
            if (LinkedUniqueId != null && !LinkedUniqueId.isEmpty()) {
                LinkedIn linkedIn = baseRealm.where(LinkedIn.class).equalTo("id", LinkedUniqueId).findFirst();
                Account myAccount = baseRealm.where(Account.class).findFirst();
                // An account that already has its own password gets change mode with the current
                // field visible.
                if (myAccount.isLinkedInPwd()) {
                    title.setText(getResources().getString(R.string.change_password));
                    mCurrentPasswordEditText.setVisibility(View.VISIBLE);
                } else {
                    title.setText(getResources().getString(R.string.create_password));
                    // In create mode the LinkedIn id stands in as the current password, so the
                    // current-password check reads this text.
                    String password = linkedIn.getId();
                    String encryptPwd = AESCrypt.encrypt(password);
                    mCurrentPasswordEditText.setText(password);
                    mCurrentPasswordEditText.setVisibility(View.GONE);
                    SourceId = encryptPwd;

                }
            }


        }catch (Exception e){e.printStackTrace();}

        setupOnFocusChangeListener();



        mConfirmPasswordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The done key on the confirm field runs the same path as the save button.
                if(actionId == EditorInfo.IME_ACTION_DONE){
                    try{
                        onSaveClick();
                    }catch (Exception e){e.printStackTrace();}

                }
                // Returning true consumes every editor action on this field, not only done.
                return true;
            }
        });

        mNewPasswordEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {}

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                // The strength panel is hidden while the new password is empty and shown as soon
                // as it has text.
                if (s.toString().length() == 0) {
                    mPasswordStrengthCheckerLinearLayout.setVisibility(View.GONE);
                } else {
                    mPasswordStrengthCheckerLinearLayout.setVisibility(View.VISIBLE);
                }
                updatePasswordStrengthView(s.toString());

            }
        });

        return mRootView;
    }

    private void updatePasswordStrengthView(String password) {
        // scrape views and components from the layout
        ProgressBar strengthBar = mRootView.findViewById(R.id.progressBar);
        TextView strengthView = mRootView.findViewById(R.id.password_strength);
        // The strength text and bar change only while the strength text view is visible.
        if (strengthView.getVisibility() == View.VISIBLE) {
            if (password.isEmpty()) {
                strengthView.setText("");
                strengthBar.setProgress(0);
                return;
            }

            // obtain strength and condition assessment
            PasswordStrength strength = PasswordStrength.calculateStrength(password);

            // update the views
            strengthView.setText(strength.getText(getContext()));
            strengthView.setTextColor(strength.getColor());
            strengthBar.getProgressDrawable().setColorFilter(strength.getColor(), PorterDuff.Mode.SRC_IN);
            // Bar progress is chosen by matching the displayed text: Weak 25, Medium 50, Strong
            // 75, and any other text 100.
            if (strength.getText(getContext()).equals("Weak")) {
                strengthBar.setProgress(25);

            } else if (strength.getText(getContext()).equals("Medium")) {
                strengthBar.setProgress(50);

            } else if (strength.getText(getContext()).equals("Strong")) {
                strengthBar.setProgress(75);

            } else {
                strengthBar.setProgress(100);

            }
        }
    }

    private void setupOnFocusChangeListener() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void setPresenter(ChangePasswordContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showProgress(String msg) {
        // Shows the progress card, blocks touches while attached to an activity, and shows msg in
        // the progress layout.
        mRootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.VISIBLE);

        if (getActivity() != null)
            disableTouch(getActivity());
        progressBar_layout.setVisibility(View.VISIBLE);
        message.setText(msg);
    }

    @Override
    public void hideProgress() {
        // Reverses showProgress: touches are re-enabled and both progress views are hidden.
        if (getActivity() != null)
            enableTouch(getActivity());
        progressBar_layout.setVisibility(View.GONE);
        mRootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.GONE);
    }


    @OnClick(R.id.back_arrow_black)
    public void back_arrow_black() {
        // The keyboard is hidden before going back so it does not stay over the previous screen.
        ActivityUtils.hideKeyboard(getContext() ,mRootView);
        ((ChangePasswordActivity) getActivity()).onBackPressed();

    }

    @OnClick(R.id.save)
    public void onSaveClick() {


        // The && chain stops at the first failing check, so only that field shows an error;
        // comparePassword can still flag two fields at once.
        if (currentPasswordValidations() && checkNewPassword() && checkConfirmPassword() && comparePassword()) {

            // Values are trimmed here, while the checks above measured the untrimmed text.
            String currentpassword = mCurrentPasswordEditText.getText().toString().trim();
            String newPassword = mNewPasswordEditText.getText().toString().trim();


            ActivityUtils.hideKeyboard(mNewPasswordEditText.getContext(),mNewPasswordEditText);
            String signupfrom = "";
            String LinkedId = getPreferences(getActivity()).getmLinkedUniqueId();
            // True only for a non-null, non-empty stored LinkedIn id.
            boolean linked = LinkedId != null && !LinkedId.isEmpty();
            // With a linked id and no own password yet, as onCreateView chooses create mode, the
            // encrypted new password goes to updateLinkedInPassword alone.
            if (linked && !baseRealm.where(Account.class).findFirst().isLinkedInPwd()) {
                try{
                    // Both the new password and the LinkedIn id are AES-encrypted before they
                    // reach the presenter.
                    newPassword = AESCrypt.encrypt(newPassword);
                    SourceId = AESCrypt.encrypt(LinkedId);
                    mPresenter.updateLinkedInPassword(newPassword, SourceId);

                }catch (Exception ex){
                    ex.printStackTrace();
                }
            } else {
                // A change: a linked account sends its encrypted LinkedIn id as source id and signup
                // source "3"; otherwise signupfrom and SourceId stay empty.
                try {
                    if (linked) {
                        signupfrom = "3";
                        SourceId = AESCrypt.encrypt(LinkedId);
                    }
                    // The current password is encrypted too, so both values in updateNewPassword
                    // are encrypted.
                    currentpassword = AESCrypt.encrypt(currentpassword);
                    newPassword = AESCrypt.encrypt(newPassword);
                    mPresenter.updateNewPassword(currentpassword, newPassword, SourceId, signupfrom);
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        }

    }

    /**
     * Fails on fewer than 8 characters, empty included: for example, a 7-character entry sets the
     * error and shakes the field.
     */
    private boolean currentPasswordValidations() {
        errorMsg = "";
        if (mCurrentPasswordEditText.getText().toString().isEmpty() || mCurrentPasswordEditText.getText().toString().length() < 8) {
            errorMsg = getResources().getString(R.string.Please_enter_current_password);
        }

        if (!errorMsg.isEmpty()) {
            mCurrentPasswordEditText.setError(errorMsg);
            ShakeAnimation.shakeAnim(mCurrentPasswordEditText);
        }

        return errorMsg.isEmpty();
    }

    /**
     * Checks in order: empty, shorter than 8, then Validators' pattern; only the first failing
     * rule sets the message.
     */
    private boolean checkNewPassword() {
        errorMsg = "";
        int length = mNewPasswordEditText.getText().toString().length();

        if (length == 0) {
            errorMsg = getResources().getString(R.string.Please_enter_new_password);
        } else if (length < 8) {
            errorMsg = getResources().getString(R.string.Password_length_must_be_minimum) + "8" + getResources().getString(R.string.characters);
        }
        else if (!Validators.isPasswordPatternValid(mNewPasswordEditText.getText().toString()))
        {
            errorMsg = getResources().getString(R.string.Please_note_that_your) + "8 " + getResources().getString(R.string.must_contain);
        }

        if (!errorMsg.isEmpty()) {
            mNewPasswordEditText.setError(errorMsg);
            ShakeAnimation.shakeAnim(mNewPasswordEditText);
        }

        return errorMsg.isEmpty();
    }

    /**
     * Checks only length here; equality with the new password is left to comparePassword.
     */
    private boolean checkConfirmPassword() {
        errorMsg = "";
        int length = mConfirmPasswordEditText.getText().toString().length();

        if (length == 0) {
            errorMsg = getResources().getString(R.string.Please_confirm_your_password);
        } else if (length < 8) {
            errorMsg = getResources().getString(R.string.Password_length_must_be_minimum) + "8 characters";
        }

        if (!errorMsg.isEmpty()) {
            mConfirmPasswordEditText.setError(errorMsg);
            ShakeAnimation.shakeAnim(mConfirmPasswordEditText);
        }

        return errorMsg.isEmpty();
    }

    /**
     * Runs both checks without stopping, so a new password equal to the current one and a confirm
     * mismatch are both flagged together.
     */
    private boolean comparePassword() {
        boolean isValid = true;

        if (mCurrentPasswordEditText.getText().toString().equals(mNewPasswordEditText.getText().toString())) {
            mCurrentPasswordEditText.setError(getResources().getString(R.string.Current_password_and_new_passwords_are_same));
            isValid = false;
        }

        if (!mNewPasswordEditText.getText().toString().equals(mConfirmPasswordEditText.getText().toString())) {
            mConfirmPasswordEditText.setError(getResources().getString(R.string.Password_mismatch));
            isValid = false;
        }
        return isValid;
    }

    public String getAccountId() {

        // Read from the stored preferences, not from Realm.
        return getPreferences(getActivity()).getAccountId();
    }

    public String getBusinessCardId() {

        return getPreferences(getActivity()).getBusinessCardId();
    }

    @Override
    public void killActivity(String sourceId) {

        try
        {
            // A Handler created here posts to the calling thread's looper; after 2000 ms it goes
            // back only if the fragment is still attached.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null)
                        ((ChangePasswordActivity) getActivity()).onBackPressed();
                }
            }, 2000);


        }catch (Exception e){e.printStackTrace();}

    }

    private void killCurrentFragment() {
       try
        {
            // Finishes the host activity and swaps in the slide-down animations.
            getActivity().finish();
            getActivity().overridePendingTransition(R.anim.slide_in_down,R.anim.slide_out_down);

        }catch (Exception st){st.printStackTrace();}
    }

    public static Fragment newInstance() {
        return  new ChangePasswordFragment();
    }

    @Override
    public void displayWarningMsg(String message) {
        // Each display method shows a snackbar on the root view, differing only in its colour
        // resource.
        DisplaySnackMessage.displaySnackBar(mRootView,R.color.warning_color, message);
    }

    @Override
    public void displaySuccessMsg(String message) {
        DisplaySnackMessage.displaySnackBar(mRootView,R.color.success_color, message);
    }

    @Override
    public void displayInfoMsg(String message) {
        DisplaySnackMessage.displaySnackBar(mRootView,R.color.info_color, message);
    }

    @Override
    public void dispalyErrorMsg(String message) {
        DisplaySnackMessage.displaySnackBar(mRootView,R.color.error_color, message);
    }

    @Override
    public void accountPersist(Account account) {
        // The Realm write is posted to the UI thread because baseRealm is used there and Realm
        // instances are tied to their thread; nothing happens when detached.
        if (getActivity() != null)
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    baseRealm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Inserts the account or replaces the stored one with the same primary
                            // key.
                            realm.copyToRealmOrUpdate(account);
                        }
                    });
                }
            });

    }
}
