/*
 * Stores one Google account profile (id, first and last name, email address and picture URL) as a
 * Realm record keyed by id, and lets it be passed between Android components as a Parcelable. Each
 * public getter and setter goes through the matching realmGet$ or realmSet$ method rather than
 * touching the field, so Realm's proxy can serve managed copies. writeToParcel and the Parcel
 * constructor handle the same five strings and must keep them in the same order.
 */
package com.app.idencard.domain;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.GmailRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Gmail extends RealmObject implements Parcelable, GmailRealmProxyInterface {

    /**
     * id is the primary key, so writing an object whose id is already stored updates that record
     * instead of adding a second one.
     */
    @PrimaryKey
    private String id;
    private String lastName;
    private String pictureUrl;
    private String emailAddress;
    private String firstName;

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getLastName() {
        return realmGet$lastName();
    }

    public void setLastName(String lastName) {
        realmSet$lastName(lastName);
    }

    public String getPictureUrl() {
        return realmGet$pictureUrl();
    }

    public void setPictureUrl(String pictureUrl) {
        realmSet$pictureUrl(pictureUrl);
    }

    public String getEmailAddress() {
        return realmGet$emailAddress();
    }

    public void setEmailAddress(String emailAddress) {
        realmSet$emailAddress(emailAddress);
    }

    public String getFirstName() {
        return realmGet$firstName();
    }

    public void setFirstName(String firstName) {
        realmSet$firstName(firstName);
    }

    public Gmail() {
    }

    /**
     * Reads the strings in exactly the order writeToParcel wrote them; reordering either side
     * would shift values into the wrong fields.
     */
    public Gmail(Parcel in) {
        realmSet$id(in.readString());
        realmSet$lastName(in.readString());
        realmSet$pictureUrl(in.readString());
        realmSet$emailAddress(in.readString());
        realmSet$firstName(in.readString());
    }

    /**
     * Android calls this to rebuild single instances and arrays when unparcelling, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<Gmail> CREATOR = new Creator<Gmail>() {
        @Override
        public Gmail createFromParcel(Parcel in) {
            return new Gmail(in);
        }

        @Override
        public Gmail[] newArray(int size) {
            return new Gmail[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because none of the contents is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must keep the same order as the Parcel constructor; writeString accepts null, and it is
        // read back as null.
        dest.writeString(realmGet$id());
        dest.writeString(realmGet$lastName());
        dest.writeString(realmGet$pictureUrl());
        dest.writeString(realmGet$emailAddress());
        dest.writeString(realmGet$firstName());
    }

    @Override
    public String realmGet$emailAddress() {
        return emailAddress;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public String realmGet$pictureUrl() {
        return pictureUrl;
    }

    @Override
    public void realmSet$emailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    @Override
    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public void realmSet$pictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }
}
