/*
 * Gson fills these private fields from the JSON keys named in SerializedName; with no setters, the
 * getters return exactly what arrived, and null for any key the entry lacks. originator_ids comes
 * in as a JSON array of strings.
 */
package com.app.idencard.domain.networking.bodies.groups;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One entry of /Group/GroupRelationList.
 */
public class GroupResponse {

    @SerializedName("id")
    private String mId;

    @SerializedName("owner_id")
    private String mOwnerId;

    @SerializedName("name")
    private String mName;

    /**
     * A group with no members may arrive as an empty array or without the key; only the latter
     * gives null here.
     */
    @SerializedName("originator_ids")
    private List<String> mOriginatorList;

    public String getId() {
        return mId;
    }

    public String getOwnerId() {
        return mOwnerId;
    }

    public String getName() {
        return mName;
    }

    public List<String> getOriginatorList() {
        return mOriginatorList;
    }
}
