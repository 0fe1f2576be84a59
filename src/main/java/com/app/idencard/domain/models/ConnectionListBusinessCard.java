/*
 * Represents a connection's business card: its id, owner, relation, verification flag, notes,
 * connection count, theme and location, plus its company and personal info. It is stored in Realm
 * and passed as a Parcelable. The response-body constructor is the main path; it copies scalar
 * fields and builds CompanyInfo and PersonalInfo keyed by the card's id. Equality and hashing use
 * mId only. Parceling carries the id, owner, relation, the two nested objects and the verified
 * flag, so the other fields return to their defaults on the receiving side.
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

/**
 * A domain class modeling business card information.
 */
public class ConnectionListBusinessCard extends RealmObject implements Parcelable {
    /**
     * Primary key. When built from a response body, the nested company and personal info are given
     * this same id.
     */
    @PrimaryKey
    private String mId;
    private String mOwnerId;
    private String mRelationId;
    private CompanyInfo mCompanyInfo;
    private PersonalInfo mPersonalInfo;
    private boolean mVerified;
    private String mScannedLocation;
    private String mCompany_id;
    /**
     * Kept as a String and filled from the body's isNoOfConnection value.
     */
    private String NoOfConnection;
    private String Notes;
    private boolean connectionstatus;
    /**
     * No constructor sets this, so it stays null until setCommentsSelectedDate is called.
     */
    private Date commentsSelectedDate;
    private int theme_id;

    public String getScannedLocation() {
        return mScannedLocation;
    }

    public void setScannedLocation(String mScannedLocation) {
        this.mScannedLocation = mScannedLocation;
    }

    /**
     * Gives every String field an empty value and creates empty nested objects, so getters return
     * non-null placeholders. connectionstatus stays false and the date stays null.
     */
    public ConnectionListBusinessCard(){
        mScannedLocation="";
        mCompany_id="";
        mId="";
        mOwnerId="";
        mRelationId="";
        mVerified=false;
        NoOfConnection="";
        Notes="";

        theme_id=0;
        mCompanyInfo = new CompanyInfo();
        mPersonalInfo = new PersonalInfo();
    }

    /**
     * Uses the same empty defaults as the no-argument constructor, but stores the given nested
     * objects directly.
     */
    public ConnectionListBusinessCard(CompanyInfo companyInfo, PersonalInfo personalInfo) {
        mScannedLocation="";
        mCompany_id="";
        mId="";
        mOwnerId="";
        mRelationId="";
        mVerified=false;
        NoOfConnection="";
        Notes="";
        theme_id=0;
        mCompanyInfo = companyInfo;
        mPersonalInfo = personalInfo;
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

    /**
     * Resets defaults first, then overwrites them with body values. mId is assigned before the
     * nested objects are built because both constructors read it as their key.
     */
    public ConnectionListBusinessCard(BusinessCardResponseBody businessCardResponseBody) {
        mScannedLocation="";
        mCompany_id="";
        mId="";
        mOwnerId="";
        mRelationId="";
        mVerified=false;
        NoOfConnection="";
        Notes="";
        theme_id=0;
        this.mId = businessCardResponseBody.getId();
        this.mOwnerId = businessCardResponseBody.getOwnerId();
        this.NoOfConnection=businessCardResponseBody.isNoOfConnection();
        this.Notes=businessCardResponseBody.getNotes();
        this.theme_id=businessCardResponseBody.getTheme_id();
        CompanyInfoBody companyInfoBody=businessCardResponseBody.getCompanyInfoBody();
        mCompanyInfo = new CompanyInfo(mId, companyInfoBody);
        PersonalInfoBody personalInfoBody=businessCardResponseBody.getPersonalInfoBody();
        mPersonalInfo = new PersonalInfo(mId, personalInfoBody);
        // The company id is replaced only when the body supplies one. A body with id "42" and no
        // company id yields mId "42" and an empty mCompany_id.
        if(businessCardResponseBody.getCompanyId()!=null) {
            this.mCompany_id = businessCardResponseBody.getCompanyId();
        }
        this.mVerified = businessCardResponseBody.isVerified();
        // Logs the card id under the JSON_OBJECTS tag.
        Log.i("JSON_OBJECTS",mId);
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

    /**
     * Compares ids only, and relies on mId being non-null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ConnectionListBusinessCard that = (ConnectionListBusinessCard) o;

        return mId.equals(that.mId);
    }

    @Override
    public int hashCode() {
        return mId.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order: id, owner id, relation id, company info, personal info, then the verified flag. Any
     * exception is printed instead of propagated.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        try{
            dest.writeString(this.mId);
            dest.writeString(this.mOwnerId);
            dest.writeString(this.mRelationId);
            dest.writeParcelable(this.mCompanyInfo, flags);
            dest.writeParcelable(this.mPersonalInfo, flags);
            // Stores the boolean as a single byte, 1 or 0.
            dest.writeByte(this.mVerified ? (byte) 1 : (byte) 0);}
        catch (Exception e){

            e.printStackTrace();
        }
    }

    /**
     * Resets defaults, then reads the values back in writeToParcel's order. Each nested object is
     * read with its own class's loader. Notes, connection count, theme, location, company id,
     * status and date keep their defaults.
     */
    protected ConnectionListBusinessCard(Parcel in) {
        mScannedLocation="";
        mCompany_id="";
        mId="";
        mOwnerId="";
        mRelationId="";
        mVerified=false;
        NoOfConnection="";
        Notes="";
        theme_id=0;
        this.mId = in.readString();
        this.mOwnerId = in.readString();
        this.mRelationId = in.readString();
        this.mCompanyInfo = in.readParcelable(CompanyInfo.class.getClassLoader());
        this.mPersonalInfo = in.readParcelable(PersonalInfo.class.getClassLoader());
        // Any non-zero byte is read as verified.
        this.mVerified = in.readByte() != 0;
    }

    public static final Creator<ConnectionListBusinessCard> CREATOR = new Creator<ConnectionListBusinessCard>() {
        @Override
        public ConnectionListBusinessCard createFromParcel(Parcel source) {
            return new ConnectionListBusinessCard(source);
        }

        @Override
        public ConnectionListBusinessCard[] newArray(int size) {
            return new ConnectionListBusinessCard[size];
        }
    };

    /**
     * Read-only accessor. mCompany_id is assigned only by the response-body constructor.
     */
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
