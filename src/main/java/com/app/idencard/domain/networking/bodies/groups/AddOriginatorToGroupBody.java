package com.app.idencard.domain.networking.bodies.groups;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson sends the group id under group_id and the card ids as a JSON array under originator_id.
 */
public class AddOriginatorToGroupBody {

    @SerializedName("group_id")
    private String mGroup_id;

    @SerializedName("originator_id")
    private List<String> mOriginator_id;

    public void setGroup_id(String group_id) {
        this.mGroup_id = group_id;
    }

    public void setOriginator_id(List<String> originator_id) {
        this.mOriginator_id = originator_id;
    }
}
