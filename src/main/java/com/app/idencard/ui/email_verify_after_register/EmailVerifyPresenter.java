/*
 * Asks AuthNewApi to verify the registered email and reports the outcome to the view. Progress is
 * shown while the call runs. On response code 0 the view shows a success message and opens login
 * with the credentials; otherwise it shows the server's message. Only the email is sent; the
 * password is carried through to login.
 */
package com.app.idencard.ui.email_verify_after_register;

import android.content.Context;

import com.app.idencard.R;
import com.app.idencard.domain.auth.AuthNewApi;
import com.app.idencard.domain.networking.bodies.StatusResponseBody;
import com.app.idencard.ui.RetrofitError;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class EmailVerifyPresenter implements EmailVerifyContract.Presenter {
    private Context mContext;

    private final EmailVerifyContract.View mView;

    EmailVerifyPresenter(Context mContext, EmailVerifyContract.View view) {

        this.mView = view;
        this.mContext= mContext;
    }



    @Override
    public void verifyMe(final String emailId, final String password) {

        // Without network, no request is made and no progress is shown.
        if (RetrofitError.isNetworkAvailable(mView)){
            mView.showProgress(mContext.getResources().getString(R.string.Verifying_Your_Account));
            AuthNewApi authNewApi = AuthNewApi.getInstance();
            final Observable<StatusResponseBody> verifyEmailId = authNewApi.verifyMyEmailAfterRegisterAsync(emailId);
            verifyEmailId.subscribe(new Observer<StatusResponseBody>() {
                // Keeps the last emitted response for onComplete to inspect.
                StatusResponseBody result;

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(StatusResponseBody msg) {
                    result = msg;
                }

                @Override
                public void onError(Throwable e) {
                    // Shows the raw exception text, hides progress, then also lets RetrofitError
                    // display its server error message.
                    mView.dispalyErrorMsg(e.toString());
                    mView.hideProgress();
                    RetrofitError.displayServerErrorMessage(mView, e);
                }

                @Override
                public void onComplete() {
                    mView.hideProgress();
                        if (result.getCode() == 0) {

                            mView.displaySuccessMsg(result.getMessage());
                            mView.navigateToLogin(emailId, password);

                        } else {
                            mView.dispalyErrorMsg(result.getMessage());
                        }

                }
            });
        }

    }




}
