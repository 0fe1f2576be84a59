/*
 * Inflates the splash layout and, while the view is still being created, starts either the main
 * screen or the login screen depending on whether a saved authorization token exists, with
 * transition animations turned off. It also provides the progress and snackbar methods of
 * SplashContract.View, all of which act on the root view kept from onCreateView. The presenter
 * passed to setPresenter is not stored. Fragment enter and exit use 600 ms move animations.
 */
package com.app.idencard.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.idencard.R;
import com.app.idencard.ui.BaseFragment;
import com.app.idencard.ui.MainActivity;
import com.app.idencard.ui.login.LoginActivity;
import com.app.idencard.utils.DisplaySnackMessage;
import com.labo.kaji.fragmentanimations.MoveAnimation;

public class SplashFragment extends BaseFragment implements SplashContract.View {

    /**
     * default new instance method.
     *
     * @return a {@link Fragment}
     */
    public static Fragment newInstance() {
        return new SplashFragment();
    }

    /**
     * Both bound fields stay null until ButterKnife.bind runs in onCreateView, so the progress
     * methods work only after the view exists.
     */
    @BindView(R.id.progressBar_layout)
    LinearLayout progressBar_layout;

    @BindView(R.id.message)
    TextView message;

    @Override
    public void setPresenter(SplashContract.Presenter presenter) {
    }

    @Override
    public void showProgress(String msg) {
        // The progress card is looked up by id through mRootView on every call rather than bound
        // once; it is shown together with the bound layout.
        mRootView.findViewById(R.id.progress_bar_card_view)
                .setVisibility(View.VISIBLE);
        progressBar_layout.setVisibility(View.VISIBLE);
        message.setText(msg);
    }

    @Override
    public void hideProgress() {
        // Hiding uses GONE, so the card and layout give up their space; the message text is left
        // unchanged.
        mRootView.findViewById(R.id.progress_bar_card_view)
                .setVisibility(View.GONE);
        progressBar_layout.setVisibility(View.GONE);
    }

    /**
     * Display SnackBar with the warning color and with the specified message
     *
     * @param message
     */
    @Override
    public void displayWarningMsg(String message) {
        // The four display methods differ only in the color resource passed with the root view.
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.warning_color, message);
    }

    /**
     * Display SnackBar with the success color and with the specified message
     *
     * @param message
     */
    @Override
    public void displaySuccessMsg(String message) {
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.success_color, message);
    }

    /**
     * Display SnackBar with the info color and with the specified message
     *
     * @param message
     */
    @Override
    public void displayInfoMsg(String message) {
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.info_color, message);
    }

    /**
     * Display SnackBar with the error color and with the specified message
     *
     * @param message
     */
    @Override
    public void dispalyErrorMsg(String message) {
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.error_color, message);
    }

    /**
     * Set once in onCreateView; every progress and snackbar method depends on it being non-null.
     */
    View mRootView;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.activity_splash, container, false);
        ButterKnife.bind(this, mRootView);
        // Navigation starts before the root view is returned, so the splash decision does not wait
        // for any user action or presenter.
        gotPermissions();
        return mRootView;
    }

    /*
    After getting the permissions go to the next screen
     */
    public void gotPermissions() {
        Intent intentToLoginActivity = LoginActivity.getIntentWithNewTask(getActivity());
        // MainActivity receives an empty string as its extra argument.
        Intent intentToMyCardActivity = MainActivity.getIntentWithNewTask(getActivity(), "");
        Intent intent;
        // A non-empty token selects the main screen; an empty token selects login.
        intent = isLogin() ? intentToMyCardActivity : intentToLoginActivity;
        // The NO_ANIMATION flag covers the launched activity, and overridePendingTransition(0, 0)
        // clears the pending transition for the current one, so the switch has no animation.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        getActivity().overridePendingTransition(0, 0);

    }


    public boolean isLogin() {
        // An empty token counts as logged out; the token must not be null, or isEmpty throws.
        return !getPreferences(getActivity()).getAuthorizationToken().isEmpty();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Entering and leaving each use a move animation of 600 ms, with direction argument 1 for
        // enter and 2 for exit.
        return enter ? MoveAnimation.create(1, true, 600) :
                MoveAnimation.create(2, false, 600);
    }

}
