/*
 * Declares what the group screens can ask of their holder. That covers moving between the group
 * grid, a group's team, group creation and adding members, plus toggling the tab area and the back
 * arrow. View and Presenter add nothing to the base contracts.
 */
package com.app.idencard.ui.connections.list.groups;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.idencard.ui.BasePresenter;
import com.app.idencard.ui.BaseView;

public interface GroupHolderContract {
    interface Callbacks {

        void flipToCreateGroup(ImageView imageView);

        void flipToAddOriginatorToGroup(String id, String groupName, ImageView imageView);

        void flipToDeleteOriginatorFromGroup();

        void flipToDisplayList();

        void flipToDisplayTeamInAGroup(String id, String groupName, ImageView imageView);

        void setTabLayoutAnimation(boolean b, LinearLayout linearLayout, boolean isSearching);
        void setBackArrowVisiblity(boolean b);

        ImageView getBackArrowInstance();
    }


    interface View extends BaseView<Presenter> {

    }

    interface Presenter extends BasePresenter {

    }
}
