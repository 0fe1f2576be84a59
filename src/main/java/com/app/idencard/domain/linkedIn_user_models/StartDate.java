/*
 * Holds a month and a year as strings for Realm storage and Parcel transport. No parsing or range
 * check is applied, so any text, including null, is kept as given. Both writeToParcel and the
 * Parcel constructor use the order month, then year.
 */
package com.app.idencard.domain.linkedIn_user_models;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.StartDateRealmProxyInterface;

public class StartDate extends RealmObject implements Parcelable, StartDateRealmProxyInterface {
    private String month;

    private String year;

    public StartDate() {

    }

    /**
     * Reads month before year, the order writeToParcel uses; reversing either side swaps the two
     * values.
     */
    public StartDate( Parcel in) {
        month = in.readString();
        year = in.readString();
    }

    /**
     * Parcelable factory that Android calls to rebuild StartDate objects and arrays.
     */
    public static final Creator<StartDate> CREATOR = new Creator<StartDate>() {
        @Override
        public StartDate createFromParcel(Parcel in) {
            return new StartDate(in);
        }

        @Override
        public StartDate[] newArray(int size) {
            return new StartDate[size];
        }
    };

    public String getMonth ()
    {
        return realmGet$month();
    }

    public void setMonth (String month)
    {
        realmSet$month(month);
    }

    public String getYear ()
    {
        return realmGet$year();
    }

    public void setYear (String year)
    {
        realmSet$year(year);
    }

    @Override
    public String toString()
    {
        return "ClassPojo [month = "+ realmGet$month() +", year = "+ realmGet$year() +"]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(realmGet$month());
        parcel.writeString(realmGet$year());
    }

    /**
     * Field accessors for StartDateRealmProxyInterface; getMonth, getYear and their setters go
     * through them.
     */
    @Override
    public String realmGet$month() {
        return month;
    }

    @Override
    public String realmGet$year() {
        return year;
    }

    @Override
    public void realmSet$month(String month) {
        this.month = month;
    }

    @Override
    public void realmSet$year(String year) {
        this.year = year;
    }
}
