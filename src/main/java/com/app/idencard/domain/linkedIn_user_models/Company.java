/*
 * Holds one company record with five string fields that can be stored by Realm and passed between
 * Android components as a Parcel. The public getters and setters call the realmGet$ and realmSet$
 * accessors instead of touching fields, so a Realm-managed proxy that overrides those accessors
 * gets the same calls. writeToParcel and the Parcel constructor must keep the same field order:
 * id, name, type, industry, size.
 */
package com.app.idencard.domain.linkedIn_user_models;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.CompanyRealmProxyInterface;
import io.realm.RealmObject;

public class Company extends RealmObject implements Parcelable, CompanyRealmProxyInterface {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(realmGet$mId());
        parcel.writeString(realmGet$mName());
        parcel.writeString(realmGet$mType());
        parcel.writeString(realmGet$mIndustry());
        parcel.writeString(realmGet$mSize());
    }

    /**
     * Required by the Parcelable contract: Android looks up this static field to rebuild Company
     * objects and arrays from a Parcel.
     */
    public static final Creator<Company> CREATOR = new Creator<Company>() {
        @Override
        public Company createFromParcel(Parcel in) {
            return new Company(in);
        }

        @Override
        public Company[] newArray(int size) {
            return new Company[size];
        }
    };

    private String mId;
    private String mName;
    private String mType;
    private String mIndustry;
    private String mSize;

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Swapping two reads would
     * silently move values between fields, for example putting the name into mId.
     */
    protected Company( Parcel in) {
        mId = in.readString();
        mName = in.readString();
        mType = in.readString();
        mIndustry = in.readString();
        mSize = in.readString();
    }
    /**
     * No-argument constructor kept for Realm, which needs one to create instances.
     */
    public Company() {

    }

    public String getId ()
    {
        return realmGet$mId();
    }

    public void setId (String id)
    {
        realmSet$mId(id);
    }

    public String getName ()
    {
        return realmGet$mName();
    }

    public void setName (String name)
    {
        realmSet$mName(name);
    }
    public String getType ()
    {
        return realmGet$mType();
    }

    public void setType (String type)
    {
        realmSet$mType(type);
    }

    public String getIndustry ()
    {
        return realmGet$mIndustry();
    }

    public void setIndustry (String industry)
    {
        realmSet$mIndustry(industry);
    }

    public String getSize ()
    {
        return realmGet$mSize();
    }

    public void setSize (String size)
    {
        realmSet$mSize(size);
    }

    @Override
    public String toString()
    {
        return "ClassPojo [id = "+ realmGet$mId() +", name = "+ realmGet$mName() +", type = "+ realmGet$mType() +", industry = "+ realmGet$mIndustry() +", size = "+ realmGet$mSize() +"]";
    }

    @Override
    public String realmGet$mId() {
        return mId;
    }

    @Override
    public String realmGet$mIndustry() {
        return mIndustry;
    }

    @Override
    public String realmGet$mName() {
        return mName;
    }

    @Override
    public String realmGet$mSize() {
        return mSize;
    }

    @Override
    public String realmGet$mType() {
        return mType;
    }

    @Override
    public void realmSet$mId(String mId) {
        this.mId = mId;
    }

    @Override
    public void realmSet$mIndustry(String mIndustry) {
        this.mIndustry = mIndustry;
    }

    @Override
    public void realmSet$mName(String mName) {
        this.mName = mName;
    }

    @Override
    public void realmSet$mSize(String mSize) {
        this.mSize = mSize;
    }

    @Override
    public void realmSet$mType(String mType) {
        this.mType = mType;
    }
}
