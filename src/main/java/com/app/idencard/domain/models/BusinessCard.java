/*
 * Holds a business card record that Realm stores under the unique id mId, with nested company and
 * personal details, and that Android can pass as a Parcelable. A card is built empty, from two
 * detail objects, from a server BusinessCardResponseBody, or from a Parcel. The response path sets
 * the id first because the nested details are built with that id. The Parcel format holds only the
 * id, owner id, relation id, the two nested objects and the verified flag, so other fields take
 * their initial values after a round trip. Equality and hashing use only the id.
 */
package com.app.idencard.domain.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.app.idencard.domain.networking.bodies.businesscard.BusinessCardResponseBody;
import com.app.idencard.domain.networking.bodies.businesscard.CompanyInfoBody;
import com.app.idencard.domain.networking.bodies.businesscard.PersonalInfoBody;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class BusinessCard extends RealmObject implements Parcelable {

    /**
     * Rebuilds cards through the protected Parcel constructor; newArray returns an array of nulls.
     */
    public static final Creator<BusinessCard> CREATOR = new Creator<BusinessCard>() {
        @Override
        public BusinessCard createFromParcel(Parcel source) {
            return new BusinessCard(source);
        }

        @Override
        public BusinessCard[] newArray(int size) {
            return new BusinessCard[size];
        }
    };
    @PrimaryKey
    private String mId= "";
    private String mOwnerId= "";
    private String mRelationId= "";
    private CompanyInfo mCompanyInfo;
    private PersonalInfo mPersonalInfo;
    private boolean mVerified= false;
    private String mCompany_id= "";

    /**
     * Stored as text even though it counts connections; it is filled from the response body's
     * isNoOfConnection value.
     */
    private String NoOfConnection= "";
    private String Notes= "";
    private Date commentsSelectedDate;

    /**
     * No constructor here sets this field, so only setConnectionstatus changes it from false.
     */
    private boolean connectionstatus;
    private int theme_id= 0;

    /**
     * Creates empty nested detail objects, so getCompanyInfo and getPersonalInfo return non-null
     * values on a fresh card.
     */
    public BusinessCard() {
        mCompanyInfo = new CompanyInfo();
        mPersonalInfo = new PersonalInfo();
    }

    /**
     * Reads follow the exact order of writeToParcel, and the verified flag comes back from one
     * byte where any non-zero value means true. Fields outside the parcel, such as Notes and
     * theme_id, keep their initial values.
     */
    protected BusinessCard(Parcel in) {
        mId = in.readString();
        mOwnerId = in.readString();
        mRelationId = in.readString();
        mCompanyInfo = in.readParcelable(CompanyInfo.class.getClassLoader());
        mPersonalInfo = in.readParcelable(PersonalInfo.class.getClassLoader());
        mVerified = in.readByte() != 0;
    }

    /**
     * Leaves mId at its empty default, so every card built this way equals every other one until
     * setId is called.
     */
    public BusinessCard(CompanyInfo companyInfo, PersonalInfo personalInfo) {
        mCompanyInfo = companyInfo;
        mPersonalInfo = personalInfo;
    }

    public BusinessCard(BusinessCardResponseBody businessCardResponseBody) {
        mId = businessCardResponseBody.getId();
        mOwnerId = businessCardResponseBody.getOwnerId();
        NoOfConnection= businessCardResponseBody.isNoOfConnection();
        Notes= businessCardResponseBody.getNotes();
        theme_id= businessCardResponseBody.getTheme_id();
        CompanyInfoBody companyInfoBody = businessCardResponseBody.getCompanyInfoBody();
        // getId() returns the id assigned at the top of this constructor. That assignment must
        // come before the nested details are built, or they would receive the empty id.
        mCompanyInfo = new CompanyInfo(getId(), companyInfoBody);
        PersonalInfoBody personalInfoBody = businessCardResponseBody.getPersonalInfoBody();
        mPersonalInfo = new PersonalInfo(getId(), personalInfoBody);
        // A null company id from the server leaves the empty-string default in place instead of
        // storing null.
        if(businessCardResponseBody.getCompanyId()!=null){
            mCompany_id= businessCardResponseBody.getCompanyId();
        }

        mVerified = businessCardResponseBody.isVerified();
        Log.i("JSON_OBJECTS", getId());
    }

    public String getNoOfConnection() {
        return NoOfConnection;
    }

    public void setNoOfConnection(String noOfConnection) {
        NoOfConnection = noOfConnection;
    }

    public String getNotes() {
        return Notes;
    }

    public void setNotes(String notes) {
        Notes = notes;
    }

    public boolean isConnectionstatus() {
        return connectionstatus;
    }

    public void setConnectionstatus(boolean connectionstatus) {
        this.connectionstatus = connectionstatus;
    }

    public int getTheme_id() {
        return theme_id;
    }

    public void setTheme_id(int theme_id) {
        this.theme_id = theme_id;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getOwnerId() {
        return mOwnerId;
    }

    public void setOwnerId(String ownerId) {
        mOwnerId = ownerId;
    }

    public String getRelationId() {
        return mRelationId;
    }

    public void setRelationId(String relationId) {
        mRelationId = relationId;
    }

    public CompanyInfo getCompanyInfo() {
        return mCompanyInfo;
    }

    public void setCompanyInfo(CompanyInfo companyInfo) {
        mCompanyInfo = companyInfo;
    }

    public PersonalInfo getPersonalInfo() {
        return mPersonalInfo;
    }

    public void setPersonalInfo(PersonalInfo personalInfo) {
        mPersonalInfo = personalInfo;
    }

    public boolean isVerified() {
        return mVerified;
    }

    public void setVerified(boolean verified) {
        mVerified = verified;
    }

    public void persist() {
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BusinessCard that = (BusinessCard) o;

        // Calls equals on this card's id, so it needs a non-null mId. Cards with equal ids compare
        // equal whatever their other fields hold.
        return mId.equals(that.mId);

    }

    @Override
    public int hashCode() {
        // Uses the id's own hash, so equal cards get equal hashes; like equals, it needs a
        // non-null id.
        return mId.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Writes in the order the Parcel constructor reads: three strings, two nested parcelables,
        // then the flag as byte 1 or 0. Any exception is printed and swallowed, so the caller sees
        // no error and the parcel may end after the entries already written.
        try {
            dest.writeString(this.mId);
            dest.writeString(this.mOwnerId);
            dest.writeString(this.mRelationId);
            dest.writeParcelable(this.mCompanyInfo, flags);
            dest.writeParcelable(this.mPersonalInfo, flags);
            dest.writeByte(this.mVerified ? (byte) 1 : (byte) 0);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public String getmCompany_id() {
        return mCompany_id;
    }

    public Date getCommentsSelectedDate() {
        return commentsSelectedDate;
    }

    public void setCommentsSelectedDate(Date commentsSelectedDate) {
        this.commentsSelectedDate = commentsSelectedDate;
    }
}
