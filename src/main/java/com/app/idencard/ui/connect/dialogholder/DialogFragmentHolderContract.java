/*
 * Declares the pair of interfaces that a business-card dialog and its presenter implement. The
 * presenter sends the relation, cancel and note requests, and the view receives the outcome of
 * each through its own callback.
 */
package com.app.idencard.ui.connect.dialogholder;

import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.domain.models.Recent;
import com.app.idencard.ui.BasePresenter;
import com.app.idencard.ui.BaseView;

public interface DialogFragmentHolderContract {



    interface View extends BaseView<Presenter> {

        void setIsConnected(boolean isConnected);

        void onRelationCreatedSuccessfully(boolean isTrue);

        void onScannedOnly();

        void addNoteSuccess(String mId, String addNote);

        void onRelationCreated();

        void setRecentObj(Recent mObj);
        void setBusinessCard(BusinessCard card);

    }

    /**
     * Each of the three relation calls takes a token, a flag, the card and a uniqueId.
     * addNoteWithId takes the note text first and the id second, and callers must keep that order
     * because both are Strings.
     */
    interface Presenter extends BasePresenter {

        void createRelation(String relationToken, boolean isQR, BusinessCard mCard, String uniqueId);

        void connectAndOffer(String encryptedNetworkId, boolean isQR,
                             BusinessCard mCard,String uniqueId);

        void onCancel(String encryptedTokenId, boolean isQR,
                      BusinessCard mCard,String uniqueId);

        void addNoteWithId(String addNote, String mId);
    }

    interface Callbacks{

    }

}
