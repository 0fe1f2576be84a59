/*
 * Gson model of a relation response from the receiver side, pairing the record's id ("id") with
 * the receiver's id ("receiver_id"). Both fields stay null when their keys are absent.
 */
package com.app.idencard.domain.networking.bodies.relations;

import com.google.gson.annotations.SerializedName;

public class ReceiverRelationResponseBody {

    @SerializedName("id")
    private String mId;

    @SerializedName("receiver_id")
    private String mReceiverId;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getReceiverId() {
        return mReceiverId;
    }

    public void setReceiverId(String receiverId) {
        mReceiverId = receiverId;
    }

}
