/*
 * Defines the contract between the QR-card screen and its presenter. Presenter lists the loading
 * and QR actions the screen starts. View lists what the presenter calls back on: local lookups by
 * id, saved ids, directory paths, persistence, and display updates. CardQRPresenter implements
 * Presenter and drives a View only through these methods.
 */
package com.app.idencard.ui.my_card.card_qr_code;

import android.graphics.Bitmap;

import com.app.idencard.domain.models.Account;
import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.domain.models.QRCode;
import com.app.idencard.domain.networking.bodies.StatusResponseBody;
import com.app.idencard.ui.BasePresenter;
import com.app.idencard.ui.BaseView;

import java.util.List;

public interface CardQRContract {
    /**
     * Declares no methods.
     */
    interface Callbacks {

    }

    interface Presenter extends BasePresenter {
        void fetchAccountAndBusinessCardFromRealm();
        void fetchAccountAndBusinessCardFromApi();
        void fetchConnectionListWithDelay();
        void fetchQRCodeImage();
        void generateNewQRCode();
    }


    /**
     * The presenter reads the id and path getters before it looks up data or starts a download. It
     * calls the setters, the persist methods and notifyDataChanged after data arrives.
     */
    interface View extends BaseView<Presenter> {
        void setAccount(Account account);
        void setBusinessCard(BusinessCard myCard);
        void dumpAccount(Account account);
        void dumpBusinessCard(BusinessCard businessCard);
        void putAccountId(String id);
        void putBusinessCardId(String id);
        String getAccountId();
        String getBusinessCardId();
        String getCompayLogoDirectoryPath();
        String getProfilePhotoDirectoryPath();
        String getQRCodePath();
        void setProfilePhotoName(BusinessCard businessCard, String name);
        void setCompanyLogoName(BusinessCard businessCard, String name);
        void setQRCodeImageName(BusinessCard businessCard, String name);
        void setMyNewQRCode(StatusResponseBody statusResponseBody);
        Account getAccountById(String id);
        BusinessCard getBusinessCardById(String id);
        QRCode getQRCodeById(String id);
        void setBusinessCardsInRealm(List<BusinessCard> businessCards);
        void businessCardPersist(BusinessCard businessCard);
        void updateQRCode(Bitmap bitmap);
        void qrcodePersist(QRCode qrCode);
        void notifyDataChanged();
        void showSuccssToast(String message);
    }
}
