/*
 * Stores one social-network entry of a business card as five strings (value, name, image, id and
 * link) in a Realm object that can also travel in a Parcel. Both constructors start all five
 * fields as empty strings, and the public getters and setters go through the realmGet$/realmSet$
 * accessors of the proxy interface. writeToParcel and the Parcel constructor move the same five
 * strings in the same order.
 */
package com.app.idencard.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.SocialInfoBusinessCardRealmProxyInterface;

/**
 * Declares no primary key, so Realm can hold several identical entries of this type.
 */
public class SocialInfoBusinessCard extends RealmObject implements Parcelable, SocialInfoBusinessCardRealmProxyInterface {
    
    /**
     * The fields are public, so code that assigns them directly skips the setters and their
     * realmSet$ accessors.
     */
    public  String SocialValue;
    public  String SocialName;
    public  String SocialImage;
    public  String SocialId;
    public  String SocialUrlLink;

    public SocialInfoBusinessCard()    {
        this.realmSet$SocialValue("") ;
        this.realmSet$SocialName("") ;
        this.realmSet$SocialImage("") ;
        this.realmSet$SocialId("") ;
        this.realmSet$SocialUrlLink("") ;
    }

    public String getSocialUrlLink() {
        return realmGet$SocialUrlLink();
    }

    public void setSocialUrlLink(String SocialUrlLink) {
        this.realmSet$SocialUrlLink( SocialUrlLink);
    }

    public String getSocialValue() {
        return realmGet$SocialValue();
    }

    public void setSocialValue(String SocialValue) {
        this.realmSet$SocialValue( SocialValue);
    }

    public String getSocialName() {
        return realmGet$SocialName();
    }

    public void setSocialName(String SocialName) {
        this.realmSet$SocialName( SocialName);
    }

    public String getSocialImage() {
        return realmGet$SocialImage();
    }

    public void setSocialImage(String SocialImage) {
        this.realmSet$SocialImage( SocialImage);
    }

    public String getSocialId() {
        return realmGet$SocialId();
    }

    public void setSocialId(String SocialId) {
        this.realmSet$SocialId( SocialId);
    }

    /**
     * Prints value, name, image and id; the URL link is left out of the text.
     */
    @Override
    public String toString()    {
        return "ClassPojo [SocialValue = "+ realmGet$SocialValue() +", SocialName = "+ realmGet$SocialName() +", SocialImage = "+ realmGet$SocialImage() +", SocialId = "+ realmGet$SocialId() +"]";
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order value, name, image, id, link. The Parcel constructor reads back in the
     * same order, so a new field must be added at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString( realmGet$SocialValue());
        parcel.writeString( realmGet$SocialName());
        parcel.writeString( realmGet$SocialImage());
        parcel.writeString( realmGet$SocialId());
        parcel.writeString( realmGet$SocialUrlLink());
    }
    /**
     * Sets the empty defaults first and then overwrites them from the parcel; a null that was
     * written into the parcel comes back as null and replaces the default.
     */
    protected SocialInfoBusinessCard(Parcel in){
        this.realmSet$SocialValue("") ;
        this.realmSet$SocialName("") ;
        this.realmSet$SocialImage("") ;
        this.realmSet$SocialId("") ;
        this.realmSet$SocialUrlLink("") ;
        this.realmSet$SocialValue( in.readString());
        this.realmSet$SocialName( in.readString());
        this.realmSet$SocialImage( in.readString());
        this.realmSet$SocialId( in.readString());
        this.realmSet$SocialUrlLink( in.readString());
    }

    public static final Parcelable.Creator<SocialInfoBusinessCard> CREATOR = new Parcelable.Creator<SocialInfoBusinessCard>() {
        @Override
        public SocialInfoBusinessCard createFromParcel(Parcel in) {
            return new SocialInfoBusinessCard(in);
        }

        @Override
        public SocialInfoBusinessCard[] newArray(int size) {
            return new SocialInfoBusinessCard[size];
        }
    };

    @Override
    public String realmGet$SocialId() {
        return SocialId;
    }

    @Override
    public String realmGet$SocialImage() {
        return SocialImage;
    }

    @Override
    public String realmGet$SocialName() {
        return SocialName;
    }

    @Override
    public String realmGet$SocialUrlLink() {
        return SocialUrlLink;
    }

    @Override
    public String realmGet$SocialValue() {
        return SocialValue;
    }

    @Override
    public void realmSet$SocialId(String SocialId) {
        this.SocialId = SocialId;
    }

    @Override
    public void realmSet$SocialImage(String SocialImage) {
        this.SocialImage = SocialImage;
    }

    @Override
    public void realmSet$SocialName(String SocialName) {
        this.SocialName = SocialName;
    }

    @Override
    public void realmSet$SocialUrlLink(String SocialUrlLink) {
        this.SocialUrlLink = SocialUrlLink;
    }

    @Override
    public void realmSet$SocialValue(String SocialValue) {
        this.SocialValue = SocialValue;
    }
}
