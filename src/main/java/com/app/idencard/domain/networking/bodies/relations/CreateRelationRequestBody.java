/*
 * Gson-mapped request body for creating a relation, carrying one token sent under the JSON key
 * "token".
 */
package com.app.idencard.domain.networking.bodies.relations;

import com.google.gson.annotations.SerializedName;

public class CreateRelationRequestBody {

    @SerializedName("token")
    private String relationToken;

    public String getRelationToken() {
        return relationToken;
    }

    public void setRelationToken(String relationToken) {
        this.relationToken = relationToken;
    }
}
