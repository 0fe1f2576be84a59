/*
 * Holds a user account record that Realm stores under the unique id mId and that Android can pass
 * between components as a Parcelable. An account is built empty, from a server
 * AccountResponseBody, or from seven explicit strings. The Parcel path carries only the seven
 * string fields, in the fixed order that writeToParcel writes them and the Parcel constructor
 * reads them back. Equality and hashing use the id alone.
 */
package com.app.idencard.domain.models;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.RequiresApi;

import com.app.idencard.domain.networking.bodies.account.AccountResponseBody;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Objects;

public class Account extends RealmObject implements Parcelable {

    /**
     * Rebuilds accounts from a Parcel by delegating to the protected Parcel constructor; newArray
     * only allocates, so every slot starts null.
     */
    public static final Creator<Account> CREATOR = new Creator<Account>() {
        @Override
        public Account createFromParcel(Parcel source) {
            return new Account(source);
        }

        @Override
        public Account[] newArray(int size) {
            return new Account[size];
        }
    };
    /**
     * Realm treats this as the unique key, so an object with the same id maps to the same stored
     * record; the empty default applies until a constructor or setId assigns one.
     */
    @PrimaryKey
    private String mId = "";
    private String mFirstName = "";
    private String mLastName = "";
    private String mFullName = "";
    private String mCountry = "";
    private String mCity = "";
    private String mEmail = "";
    private String mType = "";
    /**
     * Starts as true; only the response-body constructor and setLinkedInPwd change it.
     */
    private boolean IsLinkedInPwd = true;
    private int mGender;

    /**
     * Creates an empty account: every string keeps its empty default, the flag stays true and
     * mGender is 0.
     */
    public Account() {

    }

    /**
     * Reads must follow the exact order of writeToParcel; swapping two reads would put, for
     * example, the last name into mCountry. mFullName, IsLinkedInPwd and mGender are not in the
     * parcel and keep their defaults.
     */
    protected Account(Parcel in) {
        mId = in.readString();
        mFirstName = in.readString();
        mLastName = in.readString();
        mCountry = in.readString();
        mCity = in.readString();
        mEmail = in.readString();
        mType = in.readString();
    }

    /**
     * Copies every field, including full name, gender and the flag, from the response body; a null
     * in the body replaces the empty default with null.
     */
    public Account(AccountResponseBody accountResponseBody) {
        mId = accountResponseBody.getId();
        mFirstName = accountResponseBody.getFirst_name();
        mLastName = accountResponseBody.getLast_name();
        mCountry = accountResponseBody.getCountry();
        mCity = accountResponseBody.getCity();
        mEmail = accountResponseBody.getEmail_address();
        mType = accountResponseBody.getType();
        IsLinkedInPwd = accountResponseBody.isLinkedInPwd();
        mFullName = accountResponseBody.getFull_name();
        mGender = accountResponseBody.getGender();
    }

    /**
     * Sets only the seven string fields; the full name stays empty, the flag true and the gender
     * 0.
     */
    public Account(String id, String firstname, String lastname, String country, String city, String email, String type) {
        mId = id;
        mFirstName = firstname;
        mLastName = lastname;
        mCountry = country;
        mCity = city;
        mEmail = email;
        mType = type;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String firstName) {
        mFirstName = firstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String lastName) {
        mLastName = lastName;
    }

    public String getCountry() {
        return mCountry;
    }

    public void setCountry(String country) {
        mCountry = country;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public boolean isLinkedInPwd() {
        return IsLinkedInPwd;
    }

    public void setLinkedInPwd(boolean linkedInPwd) {
        IsLinkedInPwd = linkedInPwd;
    }

    public int getGender() {
        return mGender;
    }

    public void setGender(int mGender) {
        this.mGender = mGender;
    }

    public void persist() {
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Account account = (Account) o;

        // Compares ids in a null-safe way: two null ids are equal, and a null id never equals a
        // non-null one.
        return mId != null ? mId.equals(account.mId) : account.mId == null;

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public int hashCode() {

        // Objects.hash on a single value returns 31 plus that value's hash, so a null id gives 31
        // and equal ids give equal hashes, matching equals.
        int result = 0;

        try {
            result = Objects.hash(mId);
        } catch (NoClassDefFoundError ex) {
            // Objects is missing below API 19; fall back to 0
        }

        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes exactly seven strings in this order, and the Parcel constructor must read them in
        // the same order.
        dest.writeString(this.mId);
        dest.writeString(this.mFirstName);
        dest.writeString(this.mLastName);
        dest.writeString(this.mCountry);
        dest.writeString(this.mCity);
        dest.writeString(this.mEmail);
        dest.writeString(this.mType);
    }

    public String getFullName() {
        return mFullName;
    }

    public void setFullName(String mFullName) {
        this.mFullName = mFullName;
    }
}
