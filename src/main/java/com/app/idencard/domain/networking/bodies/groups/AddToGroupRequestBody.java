/*
 * Gson-mapped request body that carries a single originator id, serialized under the JSON key
 * "originator_id".
 */
package com.app.idencard.domain.networking.bodies.groups;

import com.google.gson.annotations.SerializedName;

public class AddToGroupRequestBody {

    @SerializedName("originator_id")
    private String mOriginatorId;

    public String getOriginatorId() {
        return mOriginatorId;
    }

    public void setOriginatorId(String originatorId) {
        mOriginatorId = originatorId;
    }
}
