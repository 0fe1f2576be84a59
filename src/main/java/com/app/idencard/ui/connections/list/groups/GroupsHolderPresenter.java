/*
 * Keeps the group holder view given at construction in a final field and defines no methods of its
 * own.
 */
package com.app.idencard.ui.connections.list.groups;

class GroupsHolderPresenter implements GroupHolderContract.Presenter {
    private final GroupHolderContract.View mView;

    GroupsHolderPresenter(GroupHolderContract.View mView) {
        this.mView = mView;
    }
}
