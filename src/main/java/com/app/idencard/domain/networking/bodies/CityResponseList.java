/*
 * Gson fills one city entry from the keys CityId and CityName. An absent key leaves 0 or null.
 */
package com.app.idencard.domain.networking.bodies;

import com.google.gson.annotations.SerializedName;

public class CityResponseList {

    @SerializedName("CityId")
    private int CityId;

    @SerializedName("CityName")
    private String CityName;

    public int getCityId() {
        return CityId;
    }

    public String getCityName() {
        return CityName;
    }
}
