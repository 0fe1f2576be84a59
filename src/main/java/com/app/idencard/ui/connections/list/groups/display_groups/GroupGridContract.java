/*
 * Defines how the group grid's presenter and view talk to each other. The presenter loads, creates
 * and deletes groups. The view renders the list and carries out the Realm reads and writes the
 * presenter asks for.
 */
package com.app.idencard.ui.connections.list.groups.display_groups;

import com.app.idencard.domain.models.Group;
import com.app.idencard.ui.BasePresenter;
import com.app.idencard.ui.BaseView;

import io.realm.RealmResults;

import java.util.List;

public interface GroupGridContract {

    interface Presenter extends BasePresenter {
        void fetchGroupListFromRealm();

        void fetchGroupListFromApi();

        void createGroup(String groupName);

        void deleteGroup(Group mGroup);
    }

    interface View extends BaseView<Presenter> {
        void setGroupList(List<Group> groupList);

        void notifyDataChanged();

        void notifyGroupListDataChanged();

        void onDeleteSuccess(Group mGroup);

        /**
         * Removes every stored Group; the presenter calls it just before addAllGroupsInRealm so
         * that server data replaces local data.
         */
        void deleteGroupsObjectsInRealm();

        void addAllGroupsInRealm(List<Group> groups);

        String getAccountId();

        RealmResults<Group> getListOfGroupsInRealm(String mOwnerId);
    }
}
