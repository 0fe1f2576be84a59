/*
 * Gson model for a token response, reading access_token and expires_in.
 */
package com.app.idencard.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AcessTokenResponse {

    @SerializedName("access_token")
    @Expose
    public String accessToken;
    @SerializedName("expires_in")
    @Expose
    public Long expiresIn;

}
