/*
 * Declares the view and presenter contract for adding one connection card to several wallet
 * groups. The presenter takes the group ids and the card's account id. On success the view removes
 * that card from those same groups, using the same id and list.
 */
package com.app.idencard.ui.connections.list.card_stack_view;

import com.app.idencard.domain.models.ConnectionListBusinessCard;
import com.app.idencard.ui.BasePresenter;
import com.app.idencard.ui.BaseView;

import java.util.ArrayList;

public interface AddConnectionToWalletContractor {

   public interface callbacks {
        void notifyDatasetChanged();
    }

    interface
    View extends BaseView<AddConnectionToWalletContractor.Presenter> {
       void updateGroupList(ArrayList<ConnectionListBusinessCard> businessCardArrayList, String originator);

        void removeThisCardInAllGroups(String s, ArrayList<String> possition1);

        void updateGroupWithNewData(ArrayList<String> mIds, String originator);

        void killCurrentActivity();

    }

    interface Presenter extends BasePresenter {

        void AddOriginatorToWalletsGroups(ArrayList<String> mGroup_ids, String acc_Id) ;

    }
}
