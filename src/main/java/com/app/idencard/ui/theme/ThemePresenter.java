/*
 * Mediates between the theme view and data: it loads the account and business card through the
 * view's own lookups, and sends a theme update to the remote repository while showing progress and
 * then the result. View and context are fixed at construction.
 */
package com.app.idencard.ui.theme;

import android.content.Context;

import com.app.idencard.R;
import com.app.idencard.domain.linkedIn_user_models.Company;
import com.app.idencard.domain.models.Account;
import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.domain.networking.bodies.StatusResponseBody;
import com.app.idencard.domain.repository.remote.MeRemoteRepository;
import com.app.idencard.ui.RetrofitError;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ThemePresenter implements ThemeContract.Presenter {

    private ThemeContract.View mView;
    private Context mContext;

    public ThemePresenter(Context mContext, ThemeContract.View view) {
        this.mView = view;
        this.mContext = mContext;
    }

    @Override
    public void fetchAccountAndBusinessCardFromRealm() {
        try {
            // Both must be found or nothing is set or refreshed; any exception is printed and
            // swallowed.
            Account account = mView.getAccountById(mView.getAccountId());
            BusinessCard businessCard = mView.getBusinessCardById(mView.getBusinessCardId());
            if (account != null && businessCard != null) {
                mView.setAccount(account);
                mView.setBusinessCard(businessCard);
                mView.notifyDataChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void updateTheme(int theme) {
        try {
            // Any earlier progress is hidden first; if the network check fails, no request is made
            // and no message is shown here.
            mView.hideProgress();
            if (RetrofitError.isNetworkAvailable(mView)) {
                mView.showProgress(mContext.getResources().getString(R.string.Updating_Your_Theme));

                MeRemoteRepository remoteRepository = MeRemoteRepository.getInstance();
                // No scheduler is set here, so which thread runs the callbacks depends on the
                // observable the repository returns.
                Observable<StatusResponseBody> observableOpportunity = remoteRepository.updateThemeAsync(theme);

                observableOpportunity.subscribe(new Observer<StatusResponseBody>() {
                    // Holds the last onNext value for onComplete to read.
                    StatusResponseBody result;

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(StatusResponseBody value) {
                        result = value;
                    }

                    @Override
                    public void onError(Throwable e) {
                        RetrofitError.displayServerErrorMessage(mView, e);
                    }

                    @Override
                    public void onComplete() {
                        // Code 0 is success: the server message is shown as success and the view
                        // applies the theme; any other code shows it as an error. Progress is
                        // hidden either way.
                        if (result.getCode() == 0) {
                            mView.displaySuccessMsg(result.getMessage());
                            mView.updateMytheme(theme);
                        } else {
                            mView.dispalyErrorMsg(result.getMessage());
                        }
                        mView.hideProgress();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fetchTheme(Company mCompanyId) {

    }

}
