/*
 * Pairs the presenter and view of the group-members screen. Presenter methods start work such as
 * removing members, saving notes and deleting cards, while View methods are the hooks the
 * presenter calls back to store groups, remove cards and report note results. Callbacks holds two
 * separate hooks for flipping a card to its front or back.
 */
package com.app.idencard.ui.connections.list.groups.DisplayTeamInAGroup;

import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.domain.models.ConnectionListBusinessCard;
import com.app.idencard.domain.models.Group;
import com.app.idencard.ui.BasePresenter;
import com.app.idencard.ui.BaseView;

import java.util.List;

public interface DisplayTeamInGroupContract {

    interface Presenter extends BasePresenter {

        void fetchGroupListFromRealm(String originator_id);

        void fetchGroupListFromApi();

        void createGroup(String groupName);

        void deleteOriginator(String group_id, List<String> originator_ids);

        void addNoteWithId(String note, String originator_id);

        void deleteCardFromConnectionList(ConnectionListBusinessCard contact);

    }


    interface View extends BaseView<Presenter> {

        /**
         * Looks up one stored card by its id.
         */
        ConnectionListBusinessCard fetchCardFromRealm(String card_id);

        void  displayGroupsList();

        void  addAllGroupsInRealm(List<Group> groupArrayList);

        void notifyDataChanged();

        /**
         * Called only after the server confirms the deletion with code 0.
         */
        void deleteThisCardFromRealm(ConnectionListBusinessCard contact);

        void deleteThisCardInGroupList(ConnectionListBusinessCard contact);

        void disableDeleteButton();

        void addNoteSuccess(String note ,String originator_id);

        List<BusinessCard> getTeamBusinessCards();

        void deleteGroupsObjectsInRealm();
    }
    
    interface Callbacks{

        void flipCardFront();
        void flipcardBack();
    }

}
