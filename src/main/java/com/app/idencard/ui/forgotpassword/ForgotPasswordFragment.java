package com.app.idencard.ui.forgotpassword;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.idencard.R;
import com.app.idencard.common.FontClass;
import com.app.idencard.ui.BaseFragment;
import com.app.idencard.ui.login.LoginActivity;
import com.app.idencard.utils.ActivityUtils;
import com.app.idencard.utils.DisplaySnackMessage;
import com.app.idencard.utils.Validators;
import com.labo.kaji.fragmentanimations.MoveAnimation;

/**
 * Forgot password Fragment
 */
public class ForgotPasswordFragment extends BaseFragment implements ForgotPasswordContract.View {
    private ForgotPasswordContract.Presenter mPresenter;

    @BindView(R.id.forgot_password_edt)
    EditText forgotPasswordEdt;
    @BindView(R.id.rootLayout)
    RelativeLayout rootLayout;
    @BindView(R.id.progressBar_layout)
    LinearLayout progressBar_layout;

    @BindView(R.id.message)
    TextView message;

    View mRootView;

    /**
     * This method is used to call respective action on Back button click
     */
    @OnClick(R.id.back_button)
    public void onBackButtonClick() {
        ((ForgotPasswordActivity) getActivity()).onBackPressed();
    }

    /**
     * This method is used to call respective action on Reset button click
     */
    @OnClick(R.id.reset_password)
    public void onResetPasswordButtonClicked() {
        // Empty input gets the required-field error. Other input is checked as an email, and only
        // valid input is trimmed and sent.
        if (forgotPasswordEdt.getText().toString().isEmpty()) {
            forgotPasswordEdt.setError(getResources().getString(R.string.email_cannot_be_empty));
        } else if (!emailValidation(forgotPasswordEdt.getText().toString())) {
            forgotPasswordEdt.setError(getResources()
                    .getString(R.string.emailid_is_not_invalid));

        } else {
            // The keyboard is hidden before the request starts.
            ActivityUtils.hideKeyboard(forgotPasswordEdt.getContext(), forgotPasswordEdt);
            mPresenter.forgotPassword(forgotPasswordEdt.getText().toString().trim());
        }
    }

    /**
     * This method is used to validate the email id
     *
     * @param s
     * @return
     */
    private boolean emailValidation(String s) {
        return Validators.isEmailValid(s);
    }

    /**
     * This method is used to return current fragment instance
     *
     * @return instance of current fragment
     */
    public static Fragment newInstance() {
        return new ForgotPasswordFragment();
    }

    /**
     * Hide Keyboard
     */
    private void hideSoftInput() {
        // Needs the fragment to be attached, because it uses getActivity(). HIDE_NOT_ALWAYS leaves
        // a keyboard that was shown with SHOW_FORCED open.
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(
                getActivity().INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(forgotPasswordEdt.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager places the view in the container.
        mRootView = inflater.inflate(R.layout.activity_forgot_password, container, false);
        // Binding must come before the font setup and the listeners, because both use the bound
        // fields.
        ButterKnife.bind(this, mRootView);
        FontClass fontClass = new FontClass();
        fontClass.initFont(getActivity());
        fontClass.recursiveLoopChildren(rootLayout);
        setupOnFocusChangeListener();

        forgotPasswordEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard is hidden only for Done, but every editor action attempts the
                // reset. Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideSoftInput();
                }
                onResetPasswordButtonClicked();
                return true;
            }
        });
        return mRootView;
    }

    /**
     * This method is used to clear the hint of a focused field and restore it when focus is lost
     */
    private void setupOnFocusChangeListener() {

        // The hint is cleared while the field has focus and restored when it loses focus.
        View.OnFocusChangeListener onFocusListener = new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {

                if (v instanceof EditText) {
                    if (((EditText) v).hasFocus()) {
                        ((EditText) v).setHint("");
                    } else if (v == forgotPasswordEdt) {
                        forgotPasswordEdt
                                .setHint(getResources().getString(R.string.enter_your_email_id));
                    }
                }

            }
        };

        forgotPasswordEdt.setOnFocusChangeListener(onFocusListener);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * This method is used to assign particular action to presenter
     *
     * @param presenter Presenter
     */
    @Override
    public void setPresenter(ForgotPasswordContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * This method is used to show progress dialog
     */
    @Override
    public void showProgress(String msg) {
        // Shows the overlay and blocks touch so that no second request can start while waiting.
        // getActivity() can be null if the fragment is no longer attached.
        mRootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.VISIBLE);
        if (getActivity() != null)
            disableTouch(getActivity());

        progressBar_layout.setVisibility(View.VISIBLE);
        message.setText(msg);

    }

    /**
     * This method is used to hide progress dialog
     */
    @Override
    public void hideProgress() {
        // Reverses showProgress, including re-enabling touch.
        mRootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.GONE);
        if (getActivity() != null)
            enableTouch(getActivity());

        progressBar_layout.setVisibility(View.GONE);
    }

    /**
     * This method is used to navigate the screen to Login page
     */
    @Override
    public void navigateToLoginPage() {

        // Waits 2000 ms so the success snackbar can be seen before the login screen opens. The
        // Handler runs on the looper of the calling thread. A screen left in the meantime opens
        // nothing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
              if (getActivity() != null)
                naviToLogin();
            }
        }, 2000);

    }

    private void naviToLogin(){
        final Intent intent = LoginActivity.getIntent(getActivity());
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * This method is used to display Warning message
     *
     * @param warningMsg Warning message
     */
    @Override
    public void displayWarningMsg(String warningMsg) {
        // Each display method shows a snackbar on the root view, coloured by message type.
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.warning_color, warningMsg);
    }

    /**
     * This method is used to display success message
     *
     * @param successMsg Success message
     */

    @Override
    public void displaySuccessMsg(String successMsg) {
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.success_color, successMsg);
    }

    /**
     * This method is used to display Information message
     *
     * @param infoMsg Information message
     */

    @Override
    public void displayInfoMsg(String infoMsg) {
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.info_color, infoMsg);

    }

    /**
     * This method is used to display error message
     *
     * @param errorMsg Error message
     */
    @Override
    public void dispalyErrorMsg(String errorMsg) {
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.error_color, errorMsg);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {

        if (enter) {
            // Enters moving up and leaves moving down, each over 600 ms, matching the activity's
            // slide animations.
            return MoveAnimation.create(MoveAnimation.UP, true, 600);
        } else {
            return MoveAnimation.create(MoveAnimation.DOWN, false, 600);
        }

    }
}
