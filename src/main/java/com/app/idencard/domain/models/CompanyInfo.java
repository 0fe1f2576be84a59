/*
 * Holds a business card's company details as a Realm-persisted object that can also be passed
 * between Android components as a Parcelable. Data usually arrives from the network as a
 * CompanyInfoBody. The body-based constructors copy its fields and social entries in, and the
 * variant that takes an id also stores the owning card's id as the primary key. Equality and
 * hashing depend only on mId, so two instances with the same id count as the same company.
 * Parceling carries only the id, name, description, website, email, telephone, fax and address, in
 * a fixed order that the Parcel constructor reads back.
 */
package com.app.idencard.domain.models;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.RequiresApi;

import com.app.idencard.domain.networking.bodies.businesscard.CompanyInfoBody;
import com.app.idencard.domain.networking.bodies.businesscard.Social_info_Business;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;
import java.util.Objects;

/**
 * A domain class modelling the company information of a business card.
 */

public class  CompanyInfo extends RealmObject implements Parcelable {
    /**
     * Realm primary key. It starts as an empty string and gets its real value only from setId, the
     * id-taking constructors or the Parcel constructor.
     */
    @PrimaryKey
    private String mId = "";
    private String mName = "";
    private String mDescription = "";
    private String mWebsite = "";
    private String mEmailAddress = "";
    private String mTelephone = "";
    private String mFax = "";
    private String mAddress = "";
    private String mOrganizationId = "";

    private String mCountry = "";
    private String mState = "";
    private String mCity = "";
    private String mMobile = "";
    /**
     * Starts as an empty list, so getSocial_info returns a list even when no entries were added.
     * The body constructor replaces it with a new list built from the server entries.
     */
    private RealmList<SocialInfoBusinessCard> social_info = new RealmList<>();
    private String mCompanyLogo = "";
    private String mPostalCode = "";

    public String getmOrganizationId() {
        return mOrganizationId;
    }

    public void setmOrganizationId(String mOrganizationId) {
        this.mOrganizationId = mOrganizationId;
    }

    public RealmList<SocialInfoBusinessCard> getSocial_info() {
        return social_info;
    }

    public void setSocial_info(RealmList<SocialInfoBusinessCard> social_info) {
        this.social_info = social_info;
    }

    public String getmCountry() {
        return mCountry;
    }

    public void setmCountry(String mCountry) {
        this.mCountry = mCountry;
    }

    public String getmState() {
        return mState;
    }

    public void setmState(String mState) {
        this.mState = mState;
    }

    public String getmCity() {
        return mCity;
    }

    public void setmCity(String mCity) {
        this.mCity = mCity;
    }

    public String getmPostalCode() {
        return mPostalCode;
    }

    public void setmPostalCode(String mPostalCode) {
        this.mPostalCode = mPostalCode;
    }

    public String getCompanyLogo() {
        return mCompanyLogo;
    }

    public void setCompanyLogo(String mCompanyLogo) {
        this.mCompanyLogo = mCompanyLogo;
    }

    /**
     * The delegated constructor never sets mId, so the id assigned afterwards is what gives this
     * row its key. ConnectionListBusinessCard passes its own card id here, so the company row
     * shares the card's id.
     */
    public CompanyInfo(String id, CompanyInfoBody companyInfoBody) {
        this(companyInfoBody);
        mId=id;
    }

    /**
     * Copies each scalar field as the body returns it, and leaves mId at its empty default.
     * Callers that need a key use the id-taking variant or setId.
     */
    public CompanyInfo(CompanyInfoBody companyInfoBody) {
        mName = companyInfoBody.getName();
        mDescription = companyInfoBody.getDescription();
        mWebsite = companyInfoBody.getWebsite();
        mEmailAddress = companyInfoBody.getEmailAddress();
        mTelephone = companyInfoBody.getTelephone();
        mFax = companyInfoBody.getFax();
        mAddress = companyInfoBody.getAddress();
        mCompanyLogo = companyInfoBody.getCompanyLogo();

        mCountry = companyInfoBody.getmCountry();
        mState = companyInfoBody.getmState();
        mCity = companyInfoBody.getmCity();
        mPostalCode = companyInfoBody.getmPostalCode();
        mOrganizationId = companyInfoBody.getOrganizationId();
        mMobile = companyInfoBody.getmMobile();
        // Uses a fresh list, so social entries come only from this body.
        social_info = new RealmList<>();
        List<Social_info_Business> serverList=companyInfoBody.getSocial_info();
        // When the body has no social list, social_info stays empty instead of the loop failing.
        if(serverList!=null) {
            // Each server entry becomes a new SocialInfoBusinessCard with its id, name, image,
            // value and URL link copied, in server order. For example, three server entries give a
            // three-element list in the same order.
            for (Social_info_Business sib : serverList) {
                SocialInfoBusinessCard socialInfoBusinessCard = new SocialInfoBusinessCard();

                socialInfoBusinessCard.setSocialId(sib.getSocialId());
                socialInfoBusinessCard.setSocialName(sib.getSocialName());
                socialInfoBusinessCard.setSocialImage(sib.getSocialImage());
                socialInfoBusinessCard.setSocialValue(sib.getSocialValue());
                socialInfoBusinessCard.setSocialUrlLink(sib.getSocialUrlLink()
                        );
                social_info.add(socialInfoBusinessCard);
            }
        }
    }


    /**
     * No-argument constructor that Realm needs for instantiation. All fields keep their empty
     * defaults, and ConnectionListBusinessCard uses it for placeholder company data.
     */
    public CompanyInfo(){

    }

    /**
     * Sets only the eight core fields. Country, state, city, postal code, mobile, logo and
     * organization id stay empty, and the social list stays empty.
     */
    public CompanyInfo(String id, String name, String description, String website, String
            emailAddress, String telephone, String fax, String address) {
        mId = id;
        mName = name;
        mDescription = description;
        mWebsite = website;
        mEmailAddress = emailAddress;
        mTelephone = telephone;
        mFax = fax;
        mAddress = address;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getWebsite() {
        return mWebsite;
    }

    public void setWebsite(String website) {
        mWebsite = website;
    }

    public String getEmailAddress() {
        return mEmailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        mEmailAddress = emailAddress;
    }

    public String getTelephone() {
        return mTelephone;
    }

    public void setTelephone(String telephone) {
        mTelephone = telephone;
    }

    public String getFax() {
        return mFax;
    }

    public void setFax(String fax) {
        mFax = fax;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    /**
     * Identity is the id alone: two objects with id "c1" are equal even if their names differ. If
     * java.util.Objects cannot be loaded on an older platform, the comparison reports not equal.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        try {
            CompanyInfo that = (CompanyInfo) o;
            return Objects.equals(mId, that.mId);
        }catch (NoClassDefFoundError e){
            return false;
        }
    }

    /**
     * Hashes only mId to stay consistent with equals. It falls back to 0 when Objects is
     * unavailable.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public int hashCode() {
        try{
            return Objects.hash(mId);
        }catch (NoClassDefFoundError e){
            return 0;
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes eight strings in a fixed order that the Parcel constructor must mirror. Country,
     * state, city, postal code, mobile, logo, organization id and the social list are not written,
     * so a restored copy has their defaults.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mId);
        dest.writeString(this.mName);
        dest.writeString(this.mDescription);
        dest.writeString(this.mWebsite);
        dest.writeString(this.mEmailAddress);
        dest.writeString(this.mTelephone);
        dest.writeString(this.mFax);
        dest.writeString(this.mAddress);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. Reordering either side shifts every later
     * value into the wrong field.
     */
    protected CompanyInfo(Parcel in) {
        this.mId = in.readString();
        this.mName = in.readString();
        this.mDescription = in.readString();
        this.mWebsite = in.readString();
        this.mEmailAddress = in.readString();
        this.mTelephone = in.readString();
        this.mFax = in.readString();
        this.mAddress = in.readString();
    }


    /**
     * Factory that Parcel uses to rebuild instances, for example when ConnectionListBusinessCard
     * reads its nested company info.
     */
    public static final Creator<CompanyInfo> CREATOR = new Creator<CompanyInfo>() {
        @Override
        public CompanyInfo createFromParcel(Parcel source) {
            return new CompanyInfo(source);
        }

        @Override
        public CompanyInfo[] newArray(int size) {
            return new CompanyInfo[size];
        }
    };

    public void persist() {
    }

    public String getmMobile() {
        return mMobile;
    }

    public void setmMobile(String mMobile) {
        this.mMobile = mMobile;
    }
}
