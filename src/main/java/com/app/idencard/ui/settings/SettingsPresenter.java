/*
 * Runs the logout request for the settings screen and reports the outcome to the view. logout
 * hides any progress and returns early when RetrofitError reports no network. Otherwise it shows a
 * wait message and subscribes to AuthNewApi's logout. Success asks the view to delete the Realm
 * database, and failure shows an error string. Exceptions thrown while starting the call are
 * caught and printed.
 */
package com.app.idencard.ui.settings;

import android.content.Context;

import com.app.idencard.R;
import com.app.idencard.domain.auth.AuthNewApi;
import com.app.idencard.domain.networking.statuses.LogoutStatus;
import com.app.idencard.ui.RetrofitError;

import io.reactivex.functions.Consumer;

public class SettingsPresenter implements SettingsContract.Presenter {
    private SettingsContract.View mView;
    private Context mContext;

    public SettingsPresenter(Context context, SettingsContract.View view) {
        this.mView = view;
        mContext = context;
    }

    @Override
    public void logout() {
        try {
            mView.hideProgress();
            // Hiding progress first means no earlier indicator stays on screen when this returns
            // early for lack of network.
            if (!RetrofitError.isNetworkAvailable(mView)) {
                return;
            }
            mView.showProgress(mContext.getResources().getString(R.string.Please_Wait));
            // The subscription is not kept, so the request cannot be disposed from this presenter.
            AuthNewApi.getInstance().logoutAsync().subscribe(new Consumer<LogoutStatus>() {
                @Override
                public void accept(LogoutStatus logoutStatus) throws Exception {
                    // The presenter does not hide the progress in either branch, and other
                    // statuses change nothing.
                    switch (logoutStatus) {
                        case SUCCESSFULLY_LOGGED_OUT:
                            mView.deleteRealmDatabase();
                            break;
                        case LOGGING_OUT_FAILED:
                            mView.dispalyErrorMsg(mContext.getResources().getString(R.string.Logout_Failed));
                            break;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
