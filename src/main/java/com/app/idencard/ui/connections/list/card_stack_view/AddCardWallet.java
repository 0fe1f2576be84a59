/*
 * Gson model pairing a user id with a list of Connections, read from or written to the JSON keys
 * "UserId" and "group_id".
 */
package com.app.idencard.ui.connections.list.card_stack_view;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AddCardWallet {

    @SerializedName("UserId")
    private String UserId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    /**
     * Despite the key name, this holds whole Connections objects, not plain group id strings.
     */
    @SerializedName("group_id")
    ArrayList<Connections> group_id;

    public ArrayList<Connections> getGroup_id() {
        return group_id;
    }

    public void setGroup_id(ArrayList<Connections> group_id) {
        this.group_id = group_id;
    }

}
