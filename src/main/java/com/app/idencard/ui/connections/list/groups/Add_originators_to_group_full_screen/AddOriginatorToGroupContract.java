/*
 * Defines the roles of the add-to-group screen. The presenter sends the chosen cards to the
 * server, while the view shows the card list, progress and messages and then updates the local
 * group.
 */
package com.app.idencard.ui.connections.list.groups.Add_originators_to_group_full_screen;

import com.app.idencard.domain.models.ConnectionListBusinessCard;
import com.app.idencard.ui.BasePresenter;
import com.app.idencard.ui.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface AddOriginatorToGroupContract {

    interface Presenter extends BasePresenter {

        void AddOriginatorToGroups(ArrayList<ConnectionListBusinessCard> selectedCards, String groupId);
    }


    interface View extends BaseView<Presenter> {

        void setBusinessCardList(List<ConnectionListBusinessCard> businessCardList);

        void notifyBusinessCardListChanged();



        void onAddOriginatorToGroupsSuccess();

        /**
         * Called after the server accepts the cards, and before onAddOriginatorToGroupsSuccess.
         */
        void updateGroupList(ArrayList<ConnectionListBusinessCard> selectedCards, String groupId);

    }

    interface callbacks {
        void notifyDatasetChanged();
    }

}
