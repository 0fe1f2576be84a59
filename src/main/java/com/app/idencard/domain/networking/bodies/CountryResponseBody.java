/*
 * Gson data holder for one country: the JSON keys CountryId and CountryName map to the two private
 * fields, which the getters and setters expose unchanged.
 */
package com.app.idencard.domain.networking.bodies;

import com.google.gson.annotations.SerializedName;

public class CountryResponseBody {


    @SerializedName("CountryId")
    private int mCountryId;
    @SerializedName("CountryName")
    private String mCountryName;

    public String getmCountryName() {
        return mCountryName;
    }

    public void setmCountryName(String mCountryName) {
        this.mCountryName = mCountryName;
    }

    public int getmCountryId() {
        return mCountryId;
    }

    public void setmCountryId(int mCountryId) {
        this.mCountryId = mCountryId;
    }


}
