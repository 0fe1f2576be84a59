/*
 * Defines the two sides of the group-creation screen: the presenter creates a group and reloads
 * groups, and the view stores fetched groups and receives the created one.
 */
package com.app.idencard.ui.connections.list.groups.create_group;

import com.app.idencard.domain.models.Group;
import com.app.idencard.ui.BasePresenter;
import com.app.idencard.ui.BaseView;

import java.util.List;

public interface CreateTitleContract  {

    interface View extends BaseView<Presenter> {
        void createdGroupSuccess(Group temp);
        void updateGroupsList(List<Group> groupList);
        void copyToGroup(List<Group> groupList);

    }

    interface Presenter extends BasePresenter {
        void  createGroup(String mGroupName);
        void  fetchGroupListFromApi();
        void  fetchGroupListFromRealm();

    }
}
