/*
 * Gson model of a relation response from the originator side: the record's id under "id" and the
 * originator's id under "originator_id", both held as plain strings without checks.
 */
package com.app.idencard.domain.networking.bodies.relations;

import com.google.gson.annotations.SerializedName;

public class OriginatorRelationResponseBody {

    @SerializedName("id")
    private String mId;

    @SerializedName("originator_id")
    private String mOriginatorId;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getOriginatorId() {
        return mOriginatorId;
    }

    public void setOriginatorId(String originatorId) {
        mOriginatorId = originatorId;
    }

}
