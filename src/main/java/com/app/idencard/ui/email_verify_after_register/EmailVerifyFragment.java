/*
 * Shows the verification-pending screen. When its view is created, it deletes every TempRegister
 * record in a Realm transaction and displays a message naming the email. The email and password
 * arrive through setEmailId and setPassword; pressing verify passes them to the presenter, which
 * reports back through the progress, snackbar and navigateToLogin callbacks. Back opens login in a
 * new task without credentials, while a successful verification opens login with them.
 */
package com.app.idencard.ui.email_verify_after_register;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.idencard.R;
import com.app.idencard.common.FontClass;
import com.app.idencard.domain.models.TempRegister;
import com.app.idencard.ui.BaseFragment;
import com.app.idencard.ui.login.LoginActivity;
import com.app.idencard.utils.DisplaySnackMessage;
import com.labo.kaji.fragmentanimations.MoveAnimation;

import io.realm.Realm;

public class EmailVerifyFragment extends BaseFragment implements EmailVerifyContract.View {

    /**
     * These three fields are filled by ButterKnife.bind in onCreateView and are null before that.
     */
    @BindView(R.id.rootLayout)
    RelativeLayout rootLayout;

    @BindView(R.id.progressBar_layout)
    LinearLayout progressBar_layout;

    @BindView(R.id.message)
    TextView message;

    /**
     * Set by the hosting activity before the fragment is added.
     */
    private EmailVerifyContract.Presenter mPresenter;
    private View mRootView;
    private String email_id;
    private String password;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Opens login as a new task and finishes this activity, so this screen cannot be reached again
     * with Back.
     */
    @OnClick(R.id.back_button)
    public void onBackButtonClick() {


        Intent intent = LoginActivity.getIntentWithNewTask(getActivity());
        startActivity(intent);
        getActivity().finish();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mRootView = inflater.inflate(R.layout.fragment_email_verify_after_register, container, false);

        ButterKnife.bind(this, mRootView);


        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Applies the app font to every child view under rootLayout.
        FontClass fontClass = new FontClass();
        fontClass.initFont(getActivity());
        fontClass.recursiveLoopChildren(rootLayout);


        // Clears any pending registration records each time the view is created, inside a single
        // transaction.
        baseRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                baseRealm.where(TempRegister.class).findAll().deleteAllFromRealm();
            }
        });


        TextView textView = (TextView)mRootView.findViewById(R.id.msg);
        // Builds three lines: the sent-email notice, the address, and the instruction to open the
        // link.
        textView.setText(getResources().getString(R.string.we_have_sent_a_verification_email) + "\n" + email_id + "\n" + getResources().getString(R.string.kindly_open_the_email_and_click_on_link_to_verify_your_email_id));

        return mRootView;


    }

    @OnClick(R.id.verify_me)
    public void onVerify_meClicked() {


        // The click is ignored unless both credentials are non-empty.
        if (!email_id.isEmpty() && !password.isEmpty()) {
            Log.i("Email_id" , email_id);
            mPresenter.verifyMe(email_id,password);
        }


    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void setPresenter(EmailVerifyContract.Presenter presenter) {
        mPresenter = presenter;
    }


    @Override
    public void showProgress(String msg) {
        mRootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.VISIBLE);
        progressBar_layout.setVisibility(View.VISIBLE);
        message.setText(msg);
    }

    @Override
    public void hideProgress() {
        mRootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.GONE);
        progressBar_layout.setVisibility(View.GONE);
    }

    public static Fragment newInstance() {
        return new EmailVerifyFragment();
    }

    public void onVerifySuccess(String msg) {
        displaySuccessMsg(msg);
    }


    /**
     * Opens login without credentials after 2000 ms, posted to the Looper of the thread that
     * creates the Handler.
     */
    private void navigateToLogin() {

        /* Delay for 2 seconds. */
        new Handler().postDelayed(new Runnable() {
            public void run() {
                afterDelay();
            }
        }, 2000L);
    }


    private void afterDelay() {

        // Any exception from building the intent or starting the activity is only logged.
        try {

            Intent intent = LoginActivity.getIntentWithNewTask(getContext());
            startActivity(intent);
            getActivity().finish();

        } catch (Exception e) {

            e.printStackTrace();


        }
    }


    @Override
    public void setEmailId(String email_id) {
        this.email_id = email_id;
    }

    @Override
    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public void navigateToLogin(String emailId, String password) {

        try {

            // Login receives the credentials through getIntentWithNewTaskWithCredentials, and this
            // activity is finished so it stays off the back stack.
            Intent loginIntent = LoginActivity.getIntentWithNewTaskWithCredentials(getActivity(), emailId, password);
            startActivity(loginIntent);
            getActivity().finish();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void displayWarningMsg(String message) {
        // All four display methods show a snackbar over the root view and differ only in colour.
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


    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {

        // Entering and leaving use different MoveAnimation direction arguments, each running 600
        // ms.
        if (enter){
            return MoveAnimation.create(1, enter, 600);
        }else{
            return MoveAnimation.create(2, enter, 600);
        }

    }

}
