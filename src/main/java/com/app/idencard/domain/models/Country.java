/*
 * Holds a country's integer id, marked as primary key, and its name; the values are set through
 * setters or copied field by field from a CountryResponseBody.
 */
package com.app.idencard.domain.models;

import android.os.Parcel;

import com.app.idencard.domain.networking.bodies.CountryResponseBody;

import io.realm.annotations.PrimaryKey;

public class Country {

    @PrimaryKey
    private int mCountryId;

    private String mCountryName;

    public Country() {

    }

    /**
     * Copies the id and name directly from the body, so passing a null body throws a
     * NullPointerException.
     */
    public Country(CountryResponseBody value) {
        this.mCountryId = value.getmCountryId();
        this.mCountryName = value.getmCountryName();
    }

    public String getmCountryName() {
        return mCountryName;
    }

    public void setmCountryName( String mCurrencyName ) {
        this.mCountryName = mCurrencyName;
    }

    public int getmCountryId() {
        return mCountryId;
    }

    public void setmCountryId( int mCountryId ) {
        this.mCountryId = mCountryId;
    }


    public Country(Parcel in) {

    }


}
