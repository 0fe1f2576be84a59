/*
 * Holds a scanned business card as a Realm record that can also travel in a Parcel. The card has
 * an id, owner and relation ids, a nested CompanyInfo and PersonalInfo, a verified flag, notes, a
 * connection count kept as text, a connection flag and a theme id. Cards are built empty, from two
 * info objects, from a parcel, or from a BusinessCardResponseBody, and each constructor first sets
 * the string fields to empty strings. Public getters and setters go through the
 * realmGet$/realmSet$ accessors of the proxy interface, which Realm's proxy subclass overrides for
 * managed objects. The two convert methods copy a card into a BusinessCard or a
 * ConnectionListBusinessCard.
 */
package com.app.idencard.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.idencard.domain.networking.bodies.businesscard.BusinessCardResponseBody;
import com.app.idencard.domain.networking.bodies.businesscard.CompanyInfoBody;
import com.app.idencard.domain.networking.bodies.businesscard.PersonalInfoBody;

import io.realm.RealmObject;
import io.realm.ScannedBusinessCardRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class ScannedBusinessCard extends RealmObject implements Parcelable, ScannedBusinessCardRealmProxyInterface {
    /**
     * Primary key. equals and hashCode compare only this value, so two cards with the same id are
     * the same card, including two fresh cards that both hold the empty string.
     */
    @PrimaryKey
    private String mId;
    private String mOwnerId;
    private String mRelationId;
    private CompanyInfo mCompanyInfo;
    private PersonalInfo mPersonalInfo;
    private boolean mVerified;
    private String mNotes;
    /**
     * Connection count stored as a String; the response constructor fills it from
     * isNoOfConnection().
     */
    private String NoOfConnection;
    private boolean connectionstatus;
    /**
     * Copied from the response and passed on by both convert methods; stays 0 when the card is
     * built any other way.
     */
    private int theme_id;

    public boolean isConnectionstatus() {
        return realmGet$connectionstatus();
    }

    public void setConnectionstatus(boolean connectionstatus) {
        realmSet$connectionstatus(connectionstatus);
    }

    /**
     * Gives the card fresh CompanyInfo and PersonalInfo objects, so getCompanyInfo and
     * getPersonalInfo return non-null values on a new card.
     */
    public ScannedBusinessCard() {
        realmSet$mId("");
        realmSet$mOwnerId("");
        realmSet$mRelationId("");
        realmSet$mVerified(false);
        realmSet$mNotes("");
        realmSet$NoOfConnection("");
        realmSet$mCompanyInfo(new CompanyInfo());
        realmSet$mPersonalInfo(new PersonalInfo());
    }

    public void persist() {

    }

    /**
     * Reads values in the same order that writeToParcel writes them: three strings, two
     * Parcelables, then a byte in which any nonzero value means verified. Notes and the connection
     * count keep their empty defaults, and connectionstatus and theme_id keep false and 0, because
     * the parcel does not carry them.
     */
    protected ScannedBusinessCard(Parcel in) {
        realmSet$mId("");
        realmSet$mOwnerId("");
        realmSet$mRelationId("");
        realmSet$mVerified(false);
        realmSet$mNotes("");
        realmSet$NoOfConnection("");
        realmSet$mId( in.readString());
        realmSet$mOwnerId( in.readString());
        realmSet$mRelationId( in.readString());
        // Each nested object is read with its own class's loader so the Parcel can find that
        // class's Creator.
        realmSet$mCompanyInfo( in.readParcelable(CompanyInfo.class.getClassLoader()));
        realmSet$mPersonalInfo( in.readParcelable(PersonalInfo.class.getClassLoader()));
        realmSet$mVerified( in.readByte() != 0);
    }

    public static final Creator<ScannedBusinessCard> CREATOR = new Creator<ScannedBusinessCard>() {
        @Override
        public ScannedBusinessCard createFromParcel(Parcel in) {
            return new ScannedBusinessCard(in);
        }

        @Override
        public ScannedBusinessCard[] newArray(int size) {
            return new ScannedBusinessCard[size];
        }
    };

    /**
     * Wraps existing info objects; the ids stay empty until setId or setOwnerId is called.
     */
    public ScannedBusinessCard(CompanyInfo companyInfo, PersonalInfo personalInfo) {
        realmSet$mId("");
        realmSet$mOwnerId("");
        realmSet$mRelationId("");
        realmSet$mVerified(false);
        realmSet$mNotes("");
        realmSet$NoOfConnection("");
        this.realmSet$mCompanyInfo( companyInfo);
        this.realmSet$mPersonalInfo( personalInfo);
    }

    /**
     * Copies a server response into a card. The id must be set before the nested info objects are
     * built, because each one receives realmGet$mId() as its first argument; moving those lines
     * would hand them the empty default. A null id from the response is stored as it is, unlike
     * setId, which turns null into an empty string.
     */
    public ScannedBusinessCard(BusinessCardResponseBody businessCardResponseBody) {
        realmSet$mId("");
        realmSet$mOwnerId("");
        realmSet$mRelationId("");
        realmSet$mVerified(false);
        realmSet$mNotes("");
        realmSet$NoOfConnection("");
        this.realmSet$mId( businessCardResponseBody.getId());
        this.realmSet$mOwnerId( businessCardResponseBody.getOwnerId());
        realmSet$NoOfConnection(businessCardResponseBody.isNoOfConnection());

        realmSet$connectionstatus(businessCardResponseBody.isConnectionstatus());
        realmSet$theme_id(businessCardResponseBody.getTheme_id());

        CompanyInfoBody companyInfoBody = businessCardResponseBody.getCompanyInfoBody();
        this.realmSet$mCompanyInfo( new CompanyInfo(realmGet$mId(), companyInfoBody));

        PersonalInfoBody personalInfoBody = businessCardResponseBody.getPersonalInfoBody();
        this.realmSet$mPersonalInfo( new PersonalInfo(realmGet$mId(), personalInfoBody));

        this.realmSet$mVerified( businessCardResponseBody.isVerified());
    }

    public String getNotes() {
        return realmGet$mNotes();
    }

    public void setNotes(String mNotes) {
        realmSet$mNotes(mNotes);
    }

    public String getNoOfConnection() {
        return realmGet$NoOfConnection();
    }

    public void setNoOfConnection(String NoOfConnection) {
        realmSet$NoOfConnection(NoOfConnection);
    }


    /**
     * Builds a BusinessCard from the argument card, not from this instance. It copies the id, both
     * info objects, the connection count, the verified flag, notes, theme id and connection flag;
     * owner and relation ids are not copied.
     */
    public BusinessCard convertToBusinessCard(ScannedBusinessCard scannedBusinessCard){
        BusinessCard businessCard= new BusinessCard();
        businessCard.setId(scannedBusinessCard.getId());
        businessCard.setPersonalInfo(scannedBusinessCard.getPersonalInfo());
        businessCard.setCompanyInfo(scannedBusinessCard.getCompanyInfo());
        businessCard.setNoOfConnection(scannedBusinessCard.getNoOfConnection());
        businessCard.setVerified(scannedBusinessCard.isVerified());
        businessCard.setNotes(scannedBusinessCard.getNotes());
        businessCard.setTheme_id(scannedBusinessCard.getTheme_id());
        businessCard.setConnectionstatus(scannedBusinessCard.isConnectionstatus());
        return businessCard;
    }

    /**
     * Makes the same field-for-field copy as convertToBusinessCard, but into a
     * ConnectionListBusinessCard.
     */
    public ConnectionListBusinessCard convertToConnectionListBusinessCard(ScannedBusinessCard scannedBusinessCard){
        ConnectionListBusinessCard businessCard= new ConnectionListBusinessCard();
        businessCard.setId(scannedBusinessCard.getId());
        businessCard.setPersonalInfo(scannedBusinessCard.getPersonalInfo());
        businessCard.setCompanyInfo(scannedBusinessCard.getCompanyInfo());
        businessCard.setNoOfConnection(scannedBusinessCard.getNoOfConnection());
        businessCard.setVerified(scannedBusinessCard.isVerified());
        businessCard.setNotes(scannedBusinessCard.getNotes());
        businessCard.setTheme_id(scannedBusinessCard.getTheme_id());
        businessCard.setConnectionstatus(scannedBusinessCard.isConnectionstatus());
        return businessCard;
    }

    public int getTheme_id() {
        return realmGet$theme_id();
    }

    public void setTheme_id(int theme_id) {
        realmSet$theme_id(theme_id);
    }

    public String getId() {
        return realmGet$mId();
    }

    /**
     * Turns null or empty input into the empty string, so an id set here never leaves equals or
     * hashCode calling a method on null.
     */
    public void setId(String mId) {
        realmSet$mId(mId);
        if (realmGet$mId() == null || realmGet$mId().isEmpty()) {
            realmSet$mId("");
        }
    }

    public String getOwnerId() {
        return realmGet$mOwnerId();
    }

    public void setOwnerId(String ownerId) {
        realmSet$mOwnerId(ownerId);
    }

    public String getRelationId() {
        return realmGet$mRelationId();
    }

    public void setRelationId(String relationId) {
        realmSet$mRelationId(relationId);
    }

    public CompanyInfo getCompanyInfo() {
        return realmGet$mCompanyInfo();
    }

    public void setCompanyInfo(CompanyInfo mCompanyInfo) {
        realmSet$mCompanyInfo(mCompanyInfo );
    }

    public PersonalInfo getPersonalInfo() {
        return realmGet$mPersonalInfo();
    }

    public void setPersonalInfo(PersonalInfo mPersonalInfo) {
        realmSet$mPersonalInfo(mPersonalInfo );
    }

    public boolean isVerified() {
        return realmGet$mVerified();
    }

    public void setVerified(boolean verified) {
        realmSet$mVerified(verified );
    }

    /**
     * Requires the exact same runtime class and then compares ids only. For example, two cards
     * with id "a1" are equal even if their notes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ScannedBusinessCard that = (ScannedBusinessCard) o;

        return realmGet$mId().equals(that.realmGet$mId());
    }

    /**
     * Hashes the id alone, which keeps it consistent with equals.
     */
    @Override
    public int hashCode() {
        return realmGet$mId().hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes six values in the order the Parcel constructor reads them back; a field added here
     * must be read at the same position there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString( realmGet$mId());
        dest.writeString( realmGet$mOwnerId());
        dest.writeString( realmGet$mRelationId());
        dest.writeParcelable( realmGet$mCompanyInfo(), flags);
        dest.writeParcelable( realmGet$mPersonalInfo(), flags);
        dest.writeByte((byte) (realmGet$mVerified() ? 1 : 0));
    }

    /**
     * The accessors below only read and write the backing fields, and every public getter and
     * setter above calls them.
     */
    @Override
    public String realmGet$NoOfConnection() {
        return NoOfConnection;
    }

    @Override
    public boolean realmGet$connectionstatus() {
        return connectionstatus;
    }

    @Override
    public CompanyInfo realmGet$mCompanyInfo() {
        return mCompanyInfo;
    }

    @Override
    public String realmGet$mId() {
        return mId;
    }

    @Override
    public String realmGet$mNotes() {
        return mNotes;
    }

    @Override
    public String realmGet$mOwnerId() {
        return mOwnerId;
    }

    @Override
    public PersonalInfo realmGet$mPersonalInfo() {
        return mPersonalInfo;
    }

    @Override
    public String realmGet$mRelationId() {
        return mRelationId;
    }

    @Override
    public boolean realmGet$mVerified() {
        return mVerified;
    }

    @Override
    public int realmGet$theme_id() {
        return theme_id;
    }

    @Override
    public void realmSet$NoOfConnection(String NoOfConnection) {
        this.NoOfConnection = NoOfConnection;
    }

    @Override
    public void realmSet$connectionstatus(boolean connectionstatus) {
        this.connectionstatus = connectionstatus;
    }

    @Override
    public void realmSet$mCompanyInfo(CompanyInfo mCompanyInfo) {
        this.mCompanyInfo = mCompanyInfo;
    }

    @Override
    public void realmSet$mId(String mId) {
        this.mId = mId;
    }

    @Override
    public void realmSet$mNotes(String mNotes) {
        this.mNotes = mNotes;
    }

    @Override
    public void realmSet$mOwnerId(String mOwnerId) {
        this.mOwnerId = mOwnerId;
    }

    @Override
    public void realmSet$mPersonalInfo(PersonalInfo mPersonalInfo) {
        this.mPersonalInfo = mPersonalInfo;
    }

    @Override
    public void realmSet$mRelationId(String mRelationId) {
        this.mRelationId = mRelationId;
    }

    @Override
    public void realmSet$mVerified(boolean mVerified) {
        this.mVerified = mVerified;
    }

    @Override
    public void realmSet$theme_id(int theme_id) {
        this.theme_id = theme_id;
    }
}
