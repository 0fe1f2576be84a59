/*
 * Declares the two sides of the full-card screen. The View supplies the account and card ids,
 * looks up the matching models and accepts results, messages and objects to persist. The Presenter
 * starts the local lookup, adding a note and regenerating the QR code, and reports every outcome
 * back only through the View.
 */
package com.app.idencard.ui.my_card.fullCard;

import android.content.Context;
import android.graphics.Bitmap;

import com.app.idencard.domain.models.Account;
import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.domain.models.QRCode;
import com.app.idencard.domain.networking.bodies.StatusResponseBody;
import com.app.idencard.ui.BasePresenter;
import com.app.idencard.ui.BaseView;

public interface FullCardContract {


    /**
     * Implemented by the screen; the presenter both reads ids and looked-up models from it and
     * writes all results back to it.
     */
    interface View extends BaseView<Presenter> {
        public BusinessCard getBusinessCardById(String businessCardId);
        public String getBusinessCardId();
        public String getAccountId();
        public Account getAccountById(String accountId);
        public void setAccount(com.app.idencard.domain.models.Account account);
        void setBusinessCard(BusinessCard businessCard);
        void notifyDataChanged();
        /**
         * Receives the whole response of a successful QR regeneration, after the presenter has
         * cleared the shared QR bitmap cache.
         */
        void setMyNewQRCode(StatusResponseBody myNewQRCode);
        void updateQRCode(Bitmap bitmap);
        /**
         * Called only when the server answers with code 0, with the same note text and id that
         * were passed to addNote.
         */
        void addNoteSuccess(String note, String mId);
        void businessCardPersist(BusinessCard businessCard);
        void qrcodePersist(QRCode code);

        void showSuccssToast(String string);

        void setProfilePhotoName(String name, BusinessCard businessCard);
    }

    interface Presenter extends BasePresenter {
        public void fetchAccountAndBusinessCardFromRealm();

        void addNote(Context context, String addNote, String mId);

        void generateNewQRCode(Context context);
    }

    interface Callbacks{

    }

}
