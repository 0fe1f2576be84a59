/*
 * Gson-mapped request body for creating a group, with the group name sent under the JSON key
 * "name".
 */
package com.app.idencard.domain.networking.bodies.groups;

import com.google.gson.annotations.SerializedName;

public class CreateGroupRequestBody {

    @SerializedName("name")
    private String mGroupName;

    public String getGroupName() {
        return mGroupName;
    }

    public void setGroupName(String groupName) {
        mGroupName = groupName;
    }


}
