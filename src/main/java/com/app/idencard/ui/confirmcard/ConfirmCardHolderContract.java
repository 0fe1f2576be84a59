/*
 * Defines the contract between the card-holder confirmation screen and its presenter. The
 * presenter loads the card and groups, creates groups and relations, and reports back through
 * View. Callbacks lets child card views request a flip.
 */
package com.app.idencard.ui.confirmcard;

import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.domain.models.Group;
import com.app.idencard.ui.BasePresenter;
import com.app.idencard.ui.BaseView;

import java.util.List;

public interface ConfirmCardHolderContract {
    interface View extends BaseView<Presenter> {
        void onRelationCreatedSuccessfully(boolean offerBusinessCard);
        void setBusinessCard(BusinessCard businessCard);
        void setGroupList(List<Group> groupList);
        void notifyDataChanged();
        void notifyGroupListDataChanged();
    }

    interface Presenter extends BasePresenter {
        void fetchBusinessCardFromRealm(String businessCardId);
        void fetchGroupListFromRealm();
        void fetchGroupListFromApi();
        void createGroup(String groupName);
        void createRelation(String relationToken, Group group, boolean offerBusinessCard);
    }

    interface Callbacks {
        void flipToCardFront();
        void flipToCardBack();
    }
}
