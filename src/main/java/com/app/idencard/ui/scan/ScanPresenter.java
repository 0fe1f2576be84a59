/*
 * Turns a scanned relation token into a ScannedBusinessCard by subscribing to an Observable from
 * the remote repository singleton. Results and failures go back through the view, which shows
 * progress, persists the card and receives it. Scanning restarts through the Callbacks on input,
 * network and delivery failures, and through the view on server errors. fetchBusinessCardFromApi
 * has an empty body, so fetchBusinessCardFromNewApi is the working entry point.
 */
package com.app.idencard.ui.scan;

import android.content.Context;

import com.app.idencard.R;
import com.app.idencard.domain.models.ScannedBusinessCard;
import com.app.idencard.domain.repository.remote.ThemRemoteRepository;
import com.app.idencard.ui.RetrofitError;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * This is presenters class, This implements ScanContract presenter
 */

class ScanPresenter implements ScanContract.Presenter {
    private ScanContract.View mView;
    private Context mContext;
    private ScanContract.Callbacks mCallbacks;

    ScanPresenter(Context context, ScanContract.View scanView, ScanContract.Callbacks callbacks) {
        mView = scanView;
        mContext = context;
        mCallbacks = callbacks;
    }

    @Override
    public void fetchBusinessCardFromApi(String relationToken) {

    }

    @Override
    public void fetchBusinessCardFromNewApi(String relationToken, String myLatLong, String ScannedDate) {
        // An empty or null token shows the failure message and returns before any progress or
        // network work starts.
        if (relationToken == null || relationToken.isEmpty()){
            mView.dispalyErrorMsg(mContext.getResources().getString(R.string.Your_scan_was_not_successful));
            mCallbacks.resumeScanning();
            return;
        }

        // Any earlier progress is hidden first. If the network check fails, scanning resumes
        // through the callbacks.
        mView.hideProgress();
        if (RetrofitError.isNetworkAvailable(mView)) {
            mView.showProgress(mContext.getResources().getString(R.string.Fetching_scanned_business_card));
            ThemRemoteRepository  repository = ThemRemoteRepository.getInstance();
            Observable<ScannedBusinessCard> observable = repository.getBusinessCardFromScannedTokenAsync(
                    relationToken, myLatLong, ScannedDate);

            observable.subscribe(new Observer<ScannedBusinessCard>() {
                // Holds the last value from onNext. It stays null if the stream completes without
                // emitting, and onComplete relies on the catch below for that case.
                ScannedBusinessCard scannedBusinessCard;

                @Override
                public void onSubscribe(Disposable d) {}

                @Override
                public void onNext(ScannedBusinessCard value) {
                    scannedBusinessCard = value;
                }

                // Server and transport errors resume scanning through the view rather than the
                // Callbacks used on the other failure paths.
                @Override
                public void onError(Throwable e) {
                    mView.hideProgress();
                    e.printStackTrace();
                    RetrofitError.displayServerErrorMessage(mView, e);
                    mView.resumeScanning();
                }

                @Override
                public void onComplete() {
                    try {
                        // A card without an id is not persisted, but the code below still hands it
                        // to the view, with a null accountId.
                        if (scannedBusinessCard.getId() != null) {
                            mView.businessCardPersist(scannedBusinessCard);
                        }

                        mView.hideProgress();
                        mView.onBusinessCardReceived(relationToken, scannedBusinessCard.getId(), scannedBusinessCard);
                    } catch (Exception e) {
                        e.printStackTrace();
                        mView.hideProgress();
                        mCallbacks.resumeScanning();
                    }
                }

            });
        } else {
            mCallbacks.resumeScanning();
        }
    }
}
