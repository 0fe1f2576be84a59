/*
 * Declares the scan screen's presenter, view and callbacks. The presenter fetches a scanned card
 * by its token, the view shows and stores the result, and the callbacks let the presenter resume
 * scanning.
 */
package com.app.idencard.ui.scan;

import com.app.idencard.domain.models.ScannedBusinessCard;
import com.app.idencard.ui.BasePresenter;
import com.app.idencard.ui.BaseView;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface ScanContract {

    /**
     * Both Callbacks and View declare resumeScanning; ScanPresenter calls each one on a different
     * failure path.
     */
    interface Callbacks{
        void resumeScanning();
        void removeScanFragment();
    }

    interface Presenter extends BasePresenter {

        void fetchBusinessCardFromApi(String relationToken);

        void fetchBusinessCardFromNewApi(String relationToken, String location, String ScannedDate);
    }


    public interface View extends BaseView<Presenter> {

        void resumeScanning();

        String getProfilePhotoDirectoryPath();

        String getMyQrCode();

        void onBusinessCardReceived(String qrCodeToken, String accountId, ScannedBusinessCard scannedBusinessCard);

        void businessCardPersist(ScannedBusinessCard scannedBusinessCard);
    }
}
