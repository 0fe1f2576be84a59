/*
 * Sends the forgot-password request and turns the reply into view calls. forgotPassword checks the
 * network through RetrofitError, shows progress and subscribes to the AuthNewApi observable. The
 * observer keeps the emitted body and acts on it in onComplete, or reports the failure in onError.
 * The view and context come from the activity and are kept for the presenter's lifetime.
 */
package com.app.idencard.ui.forgotpassword;

import android.content.Context;

import com.app.idencard.R;
import com.app.idencard.domain.auth.AuthNewApi;
import com.app.idencard.domain.networking.bodies.StatusResponseBody;
import com.app.idencard.ui.RetrofitError;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Forgot Password Presenter
 * This presenter has some business logics which is used in Forgot Password operations
 */
public class ForgotPasswordPresenter implements ForgotPasswordContract.Presenter {
    private ForgotPasswordContract.View mView;
    private Context mContext;

    /**
     * This is constructor for Forgot password presenter
     *
     * @param context context of the application
     * @param view    view of the application
     */
    ForgotPasswordPresenter(Context context, ForgotPasswordContract.View view) {
        mView = view;
        mContext = context;
    }

    /**
     * This method is used to reset password with the given email id
     *
     * @param emailId
     */
    @Override
    public void forgotPassword(String emailId) {
        try {
            // With no network nothing is shown here and no request is made.
            if (RetrofitError.isNetworkAvailable(mView)) {
                // Progress is hidden again in exactly one of onError or onComplete.
                mView.showProgress(mContext.getResources().
                        getString(R.string.reques_server_wait));
                AuthNewApi auth = AuthNewApi.getInstance();
                Observable<StatusResponseBody> observable = auth.forgotPasswordAuth(emailId);
                observable.subscribe(new Observer<StatusResponseBody>() {


                    // Holds the body from onNext until onComplete; if several values arrive, the
                    // last one wins.
                    StatusResponseBody forgotPassword;

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(StatusResponseBody value) {
                        forgotPassword = value;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Progress is hidden before the error message so the message is not
                        // covered by the progress card.
                        mView.hideProgress();
                        e.printStackTrace();
                        RetrofitError.displayServerErrorMessage(mView, e);
                    }

                    @Override
                    public void onComplete() {
                        mView.hideProgress();
                        // Code 0 counts as success: the server message is shown and the view opens
                        // login after its 2000 ms delay. Any other code, for example 1, shows the
                        // same message field as an error and stays on this screen.
                        if (forgotPassword.getCode() == 0) {
                            mView.displaySuccessMsg(forgotPassword.getMessage());
                            mView.navigateToLoginPage();
                        } else {
                            mView.dispalyErrorMsg(forgotPassword.getMessage());
                        }
                    }
                });

            }

        } catch (Exception e) {
            // Exceptions thrown while starting the request, such as from the resource lookup or
            // subscribe, are printed and otherwise ignored.
            e.printStackTrace();
        }
    }
}
