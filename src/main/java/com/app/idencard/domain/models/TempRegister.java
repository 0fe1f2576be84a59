/*
 * Holds a person's first and last name, country, an integer gender, email and password as a Realm
 * record keyed by a string id, and as a Parcelable. The no-argument and Parcel constructors give
 * each instance the same id "PrimaryKey", while TempRegister(String) replaces it with the caller's
 * id. Parceling moves only the six person fields, so a copy rebuilt from a parcel has the id
 * "PrimaryKey" whatever id the sender had.
 */
package com.app.idencard.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.TempRegisterRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class TempRegister extends RealmObject implements Parcelable, TempRegisterRealmProxyInterface {

    /**
     * Unique key. Every instance built without an explicit id shares "PrimaryKey", so a Realm
     * table keyed by it can hold only one such row at a time.
     */
    @PrimaryKey
    private String mId;

    private String firstName;
    private String lastName;
    private String country;
    /**
     * Integer code that defaults to 1 in each constructor; this class does not check its range.
     */
    private int gender;
    private String emailId;
    private String password;

    public TempRegister()  {
        this.realmSet$mId("PrimaryKey") ;
        this.realmSet$firstName("") ;
        this.realmSet$lastName("") ;
        this.realmSet$country("") ;
        this.realmSet$gender(1) ;
        this.realmSet$emailId("") ;
        this.realmSet$password("") ;
    }

    public String getFirstName() {
        return realmGet$firstName();
    }

    public void setFirstName(String firstName) {
        this.realmSet$firstName( firstName);
    }

    public String getLastName() {
        return realmGet$lastName();
    }

    public void setLastName(String lastName) {
        this.realmSet$lastName( lastName);
    }

    public String getCountry() {
        return realmGet$country();
    }

    public void setCountry(String country) {
        this.realmSet$country( country);
    }

    public int getGender() {
        return realmGet$gender();
    }

    public void setGender(int gender) {
        this.realmSet$gender( gender);
    }

    public String getEmailId() {
        return realmGet$emailId();
    }

    public void setEmailId(String emailId) {
        this.realmSet$emailId( emailId);
    }

    public String getPassword() {
        return realmGet$password();
    }

    public void setPassword(String password) {
        this.realmSet$password( password);
    }

    /**
     * Reads in the order writeToParcel writes: first name, last name, country, then the gender
     * int, then email and password. The id is not in the parcel, so it stays "PrimaryKey".
     */
    public TempRegister(Parcel in) {
        this.realmSet$mId("PrimaryKey") ;
        this.realmSet$firstName("") ;
        this.realmSet$lastName("") ;
        this.realmSet$country("") ;
        this.realmSet$gender(1) ;
        this.realmSet$emailId("") ;
        this.realmSet$password("") ;
        realmSet$firstName( in.readString());
        realmSet$lastName( in.readString());
        realmSet$country( in.readString());
        realmSet$gender( in.readInt());
        realmSet$emailId( in.readString());
        realmSet$password( in.readString());
    }
    /**
     * Sets every default and then replaces the id. This is the only constructor that lets callers
     * store more than one row.
     */
    public TempRegister(String id) {
        this.realmSet$mId("PrimaryKey") ;
        this.realmSet$firstName("") ;
        this.realmSet$lastName("") ;
        this.realmSet$country("") ;
        this.realmSet$gender(1) ;
        this.realmSet$emailId("") ;
        this.realmSet$password("") ;
        realmSet$mId(id);
    }
    public static final Creator<TempRegister> CREATOR = new Creator<TempRegister>() {
        @Override
        public TempRegister createFromParcel(Parcel in) {
            return new TempRegister(in);
        }

        @Override
        public TempRegister[] newArray(int size) {
            return new TempRegister[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * mId is not written; the receiving side restores the shared default id.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString( realmGet$firstName());
        parcel.writeString( realmGet$lastName());
        parcel.writeString(realmGet$country());
        parcel.writeInt(realmGet$gender());
        parcel.writeString(realmGet$emailId());
        parcel.writeString(realmGet$password());
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public String realmGet$emailId() {
        return emailId;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public int realmGet$gender() {
        return gender;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public String realmGet$mId() {
        return mId;
    }

    @Override
    public String realmGet$password() {
        return password;
    }

    @Override
    public void realmSet$country(String country) {
        this.country = country;
    }

    @Override
    public void realmSet$emailId(String emailId) {
        this.emailId = emailId;
    }

    @Override
    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public void realmSet$gender(int gender) {
        this.gender = gender;
    }

    @Override
    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public void realmSet$mId(String mId) {
        this.mId = mId;
    }

    @Override
    public void realmSet$password(String password) {
        this.password = password;
    }
}
