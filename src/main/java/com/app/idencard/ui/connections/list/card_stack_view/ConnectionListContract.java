/*
 * Declares the contract between the connection list screen and its presenter. The presenter
 * fetches the list, adds notes and deletes cards. The view owns the Realm copy of the cards and
 * the group list, so the presenter hands results to the view instead of touching storage itself.
 */
package com.app.idencard.ui.connections.list.card_stack_view;

import com.app.idencard.domain.models.ConnectionListBusinessCard;
import com.app.idencard.domain.models.Group;
import com.app.idencard.ui.BasePresenter;
import com.app.idencard.ui.BaseView;

import java.util.List;

public interface ConnectionListContract {
    interface
    View extends BaseView<Presenter> {

        void deleteGroupsObjectsInRealm();

        void setBusinessCardList(List<ConnectionListBusinessCard> list);

        void notifyBusinessCardListChanged();

        String getProfilePhotoDirectoryPath();

        void deleteThisCardFromRealm(ConnectionListBusinessCard deletingCard);

        String getAccountId();

        /**
         * Called with the fresh server list before getConnectionListFromRealm, so the view reloads
         * from storage only after the list has been written.
         */
        void setBusinessCardsInRealm(List<ConnectionListBusinessCard> listFromServer);

        void getConnectionListFromRealm();

        void deleteThisCardInGroupList(ConnectionListBusinessCard deletingCard);

        /**
         * Turned off while a fetch runs and turned back on when the fetch ends or fails.
         */
        void setPagingEnabledOnSwiping(boolean enable);

        void addAllGroupsInRealm(List<Group> mList);

        void addNoteSuccess(String note, String id);
    }

    interface Presenter extends BasePresenter {
        void getConnectionListFromNewApi();

        void addNoteWithId(String note, String id);

        void deleteCardFromConnectionList(ConnectionListBusinessCard deletingCard);

    }

    interface callBacks {

    }
}
