/*
 * Builds the Gson-serialized body for adding a user to wallet groups, sending the group id list as
 * group_id and the id passed to setGroupId as UserId.
 */
package com.app.idencard.ui.connections.list.card_stack_view;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddOriginatorToWalletRequestFactory {
    public static class AddOriginatorToAddWalletToGroupBody {
        @SerializedName("group_id")
        private List<String> group_ids;

        @SerializedName("UserId")
        private String mUser_id;

        /**
         * Despite its name, this sets the UserId field, not a group id.
         */
        public AddOriginatorToAddWalletToGroupBody setGroupId(String groupId) {
            mUser_id = groupId;
            return this;
        }

        public AddOriginatorToAddWalletToGroupBody setGroups_ids(List<String> group_ids) {
            this.group_ids = group_ids;
            return this;
        }

        /**
         * Returns a fresh body with both fields copied over; the list reference is shared with the
         * caller, not copied.
         */
        public AddOriginatorToAddWalletToGroupBody build() {
            AddOriginatorToAddWalletToGroupBody requestBody = new  AddOriginatorToAddWalletToGroupBody();
            requestBody.setGroupId(mUser_id);
            requestBody.setGroups_ids(group_ids);
            return requestBody;
    }

}}
