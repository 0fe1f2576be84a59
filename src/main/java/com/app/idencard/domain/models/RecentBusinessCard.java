/*
 * Stores a business card as it appears in the recent-connections list, both as a Realm object and
 * as a Parcelable. It is filled from a network response body, from a Parcel, or from given company
 * and personal info. It can then be converted into a BusinessCard or a ConnectionListBusinessCard.
 * In each conversion the recent-specific personal info is rebuilt as a plain PersonalInfo.
 * Equality and hashing rest on mId alone, which is also the Realm primary key.
 */
package com.app.idencard.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.idencard.domain.networking.bodies.businesscard.CompanyInfoBody;
import com.app.idencard.domain.networking.bodies.businesscard.PersonalInfoBody;
import com.app.idencard.domain.networking.bodies.recent.RecentBusinessCardResponseBody;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RecentBusinessCard extends RealmObject implements Parcelable {
    /**
     * Primary key, and the only field used by equals and hashCode.
     */
    @PrimaryKey
    private String mId;

    private String mOwnerId;
    private String mRelationId;
    private boolean mVerified;

    private String NoOfConnection;
    private String Notes;
    private boolean connectionstatus;
    private int theme_id;
    private CompanyInfo mCompanyInfo;

    private RecentPersonalInfo mPersonalInfo;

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

    public RecentBusinessCard() {
        mId = "";
        mOwnerId = "";
        mRelationId = "";
        mVerified = false;
        NoOfConnection = "";
        Notes = "";

        this.mCompanyInfo = new CompanyInfo();
        this.mPersonalInfo = new RecentPersonalInfo();
    }

    /**
     * Reads id, owner id, relation id, company info, personal info and the verified byte, matching
     * writeToParcel's order. NoOfConnection, Notes, connectionstatus and theme_id are not part of
     * the parcel. After unparceling they hold the empty strings set here, or the Java defaults
     * false and 0.
     */
    protected RecentBusinessCard(Parcel in) {
        mId = "";
        mOwnerId = "";
        mRelationId = "";
        mVerified = false;
        NoOfConnection = "";
        Notes = "";

        mId = in.readString();
        mOwnerId = in.readString();
        mRelationId = in.readString();
        mCompanyInfo = in.readParcelable(CompanyInfo.class.getClassLoader());
        mPersonalInfo = in.readParcelable(PersonalInfo.class.getClassLoader());
        mVerified = in.readByte() != 0;
    }

    public static final Creator<RecentBusinessCard> CREATOR = new Creator<RecentBusinessCard>() {
        @Override
        public RecentBusinessCard createFromParcel(Parcel source) {
            return new RecentBusinessCard(source);
        }

        @Override
        public RecentBusinessCard[] newArray(int size) {
            return new RecentBusinessCard[size];
        }
    };

    /**
     * Only the two nested objects come from the arguments. Every id and text field starts as an
     * empty string and mVerified as false.
     */
    public RecentBusinessCard(CompanyInfo companyInfo, RecentPersonalInfo personalInfo) {
        mId = "";
        mOwnerId = "";
        mRelationId = "";
        mVerified = false;
        NoOfConnection = "";
        Notes = "";

        this.mCompanyInfo = companyInfo;
        this.mPersonalInfo = personalInfo;
    }

    /**
     * mId must be assigned before the nested objects are built, because both receive it as their
     * own id. mRelationId is not read from the body and stays an empty string.
     */
    public RecentBusinessCard(RecentBusinessCardResponseBody businessCard) {
        mId = "";
        mOwnerId = "";
        mRelationId = "";
        mVerified = false;
        NoOfConnection = "";
        Notes = "";

        this.mId = businessCard.getId();
        this.mOwnerId = businessCard.getOwnerId();
        this.NoOfConnection = businessCard.isNoOfConnection();
        this.Notes=businessCard.getNotes();
        this.theme_id=businessCard.getTheme_id();
        CompanyInfoBody companyInfoBody = businessCard.getCompanyInfoBody();
        this.mCompanyInfo = new CompanyInfo(mId, companyInfoBody);
        PersonalInfoBody personalInfoBody = businessCard.getPersonalInfoBody();
        this.mPersonalInfo = new RecentPersonalInfo(mId, personalInfoBody);
        this.mVerified = businessCard.isVerified();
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




    /**
     * Builds a fresh BusinessCard from the given card field by field. Personal info goes through
     * getPersonalInfoFromThis because the two card types use different personal-info classes.
     * Company info is passed on as is, since both use CompanyInfo.
     */
    public BusinessCard convetToBusinessCard(RecentBusinessCard recentBusinessCard){
        BusinessCard businessCard = new BusinessCard();
        businessCard.setId(recentBusinessCard.getId());
        businessCard.setVerified(recentBusinessCard.isVerified());
        businessCard.setNotes(recentBusinessCard.getNotes());
        businessCard.setOwnerId(recentBusinessCard.getOwnerId());
        businessCard.setRelationId(recentBusinessCard.getRelationId());
        businessCard.setNoOfConnection(recentBusinessCard.getNoOfConnection());
        PersonalInfo personalInfo=getPersonalInfoFromThis(recentBusinessCard.getPersonalInfo());
        businessCard.setPersonalInfo(personalInfo);
        businessCard.setCompanyInfo(recentBusinessCard.getCompanyInfo());
        businessCard.setTheme_id(recentBusinessCard.getTheme_id());
        return businessCard;
    }




    /**
     * Same field mapping as convetToBusinessCard but for a ConnectionListBusinessCard, so a field
     * added to one conversion usually belongs in the other.
     */
    public ConnectionListBusinessCard convertToConnectionListBusinessCard(RecentBusinessCard recentBusinessCard){
        ConnectionListBusinessCard businessCard = new ConnectionListBusinessCard();
        businessCard.setId(recentBusinessCard.getId());
        businessCard.setVerified(recentBusinessCard.isVerified());
        businessCard.setNotes(recentBusinessCard.getNotes());
        businessCard.setOwnerId(recentBusinessCard.getOwnerId());
        businessCard.setRelationId(recentBusinessCard.getRelationId());
        businessCard.setNoOfConnection(recentBusinessCard.getNoOfConnection());
        PersonalInfo personalInfo=getPersonalInfoFromThis(recentBusinessCard.getPersonalInfo());
        businessCard.setPersonalInfo(personalInfo);
        businessCard.setCompanyInfo(recentBusinessCard.getCompanyInfo());
        businessCard.setTheme_id(recentBusinessCard.getTheme_id());
        return businessCard;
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

    public RecentPersonalInfo getPersonalInfo() {
        return mPersonalInfo;
    }

    /**
     * Copies each field of the recent personal info into a new PersonalInfo. The id comes from
     * this card's mId, not from the argument. So when called with another card's info, the result
     * carries this card's id. A null argument throws NullPointerException on the first getter.
     */
    public PersonalInfo getPersonalInfoFromThis(RecentPersonalInfo recentPersonalInfo) {
        PersonalInfo personalInfo = new PersonalInfo();
        personalInfo.setId(mId);
        personalInfo.setName(recentPersonalInfo.getName());
        personalInfo.setBusinessEmail(recentPersonalInfo.getBusinessEmail());
        personalInfo.setMobile(recentPersonalInfo.getMobile());
        personalInfo.setTelephone(recentPersonalInfo.getTelephone());
        personalInfo.setJobTitle(recentPersonalInfo.getJobTitle());
        personalInfo.setPhotoUrl(recentPersonalInfo.getPhotoUrl());
        personalInfo.setOfficeAddress(recentPersonalInfo.getOfficeAddress());
        personalInfo.setThemeId(recentPersonalInfo.getThemeId());
        personalInfo.setmFbId(recentPersonalInfo.getmFbId());
        personalInfo.setmTwitter(recentPersonalInfo.getmTwitter());
        personalInfo.setmLinkedIn(recentPersonalInfo.getmLinkedIn());
        personalInfo.setCard_creation_time(recentPersonalInfo.getCard_creation_time());
        personalInfo.setmLocation(recentPersonalInfo.getmLocation());
        personalInfo.setQRCode(recentPersonalInfo.getQRCode());
        personalInfo.setScannedDate(recentPersonalInfo.getScannedDate());
        personalInfo.setmScannedLocation(recentPersonalInfo.getScannedLocation());
        personalInfo.setSocial_info(recentPersonalInfo.getSocial_info());
        return personalInfo;
    }


    public void setPersonalInfo(RecentPersonalInfo personalInfo) {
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
     * Two cards are equal only if they have exactly the same runtime class and equal mId values.
     * mId.equals throws if this card's mId is null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        RecentBusinessCard that = (RecentBusinessCard) o;

        return mId.equals(that.mId);
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals by hashing only mId, so cards with the same id land in the
        // same hash bucket.
        return mId.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any exception during writing is caught and printed, so callers get no failure signal.
        try {
            dest.writeString(mId);
            dest.writeString(mOwnerId);
            dest.writeString(mRelationId);
            dest.writeParcelable(mCompanyInfo, flags);
            dest.writeParcelable(mPersonalInfo, flags);
            // The boolean is written as byte 1 or 0, and the reading constructor treats any
            // non-zero byte as true.
            dest.writeByte(mVerified ? (byte) 1 : 0);
        }catch (Exception e){
            e.printStackTrace();
        }
    }



}
