/*
 * Holds one business card's contact details as an object stored by Realm that can also pass
 * between Android components as a Parcelable. An instance is usually built from a network
 * PersonalInfoBody, optionally with an id. That copies the scalar fields and turns each social
 * entry from the server into a SocialInfoBusinessCard in a RealmList the instance owns. Identity
 * rests on the mId primary key alone, so equals and hashCode ignore every other field. The Parcel
 * constructor and writeToParcel work as a pair and must keep the same field order.
 */
package com.app.idencard.domain.models;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.RequiresApi;

import com.app.idencard.domain.networking.bodies.businesscard.PersonalInfoBody;
import com.app.idencard.domain.networking.bodies.businesscard.Social_info_Business;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;
import java.util.Objects;

public class PersonalInfo extends RealmObject implements Parcelable {

    /**
     * Realm key for the stored row, and the only field equals and hashCode compare.
     */
    @PrimaryKey
    private String mId = "";

    private String mScannedLocation = "";

    private String mQrCode = "";

    private String mName = "";

    private String mBusinessEmail = "";

    private String mMobile = "";

    private String mTelephone = "";

    private String mJobTitle = "";

    private String mScannedDate = "";

    private String mPhotoUrl = "";

    /**
     * Each instance starts with its own list; the body constructor builds a fresh one, and
     * setSocial_info swaps in the caller's list reference.
     */
    private RealmList<SocialInfoBusinessCard> social_info = new RealmList<SocialInfoBusinessCard>();

    private String mProfilePhotoName = "";

    private String mQRCodeImageName = "";

    /**
     * Only the setter writes this field; the body constructor puts the server's vanity url into
     * mVanityValue instead.
     */
    private String mVanityUrl = "";

    private String mVanityValue = "";

    private String mOfficeAddress = "";

    private String mAboutYou = "";

    /**
     * Stays -1 until the body constructor or setThemeId assigns a theme id.
     */
    private int mThemeId = -1;

    private String mFbId = "";

    private String mTwitter = "";

    private String mLinkedIn = "";

    private String mLocation = "";

    private String card_creation_time = "";

    public String getScannedDate() {

        return mScannedDate;
    }

    public void setScannedDate(String mScannedDate) {
        this.mScannedDate = mScannedDate;
    }

    /**
     * True only when both name and business email are empty; a card with either one filled in
     * gives false.
     */
    public boolean checkIsNameAndBusinessEmailEmpty() {
        return mName.isEmpty() && mBusinessEmail.isEmpty();
    }

    public RealmList<SocialInfoBusinessCard> getSocial_info() {
        return social_info;
    }

    public void setSocial_info(RealmList<SocialInfoBusinessCard> social_info) {
        this.social_info = social_info;
    }

    public String getmVanityUrl() {
        return mVanityUrl;
    }

    public void setmVanityUrl(String mVanityUrl) {
        this.mVanityUrl = mVanityUrl;
    }

    public String getVanityValue() {
        return mVanityValue;
    }

    public void setVanityValue(String mVanityValue) {
        this.mVanityValue = mVanityValue;
    }

    public String getmFbId() {
        return mFbId;
    }

    public void setmFbId(String mFbId) {
        this.mFbId = mFbId;
    }

    public String getmTwitter() {
        return mTwitter;
    }

    public void setmTwitter(String mTwitter) {
        this.mTwitter = mTwitter;
    }

    public String getmLinkedIn() {
        return mLinkedIn;
    }

    public void setmLinkedIn(String mLinkedIn) {
        this.mLinkedIn = mLinkedIn;
    }

    public String getmAboutYou() {
        return mAboutYou;
    }

    public void setmAboutYou(String mAboutYou) {
        this.mAboutYou = mAboutYou;
    }

    public String getmLocation() {
        return mLocation;
    }

    public void setmLocation(String mLocation) {
        this.mLocation = mLocation;
    }

    public String getCard_creation_time() {
        return card_creation_time;
    }

    public void setCard_creation_time(String card_creation_time) {
        this.card_creation_time = card_creation_time;
    }

    /**
     * Builds a one-line summary from fixed labels and a subset of the fields; string concatenation
     * prints any null field as "null".
     */
    @Override
    public String toString() {
        return "ClassPojo [business_email_address = " + mBusinessEmail + ", linkedinid = " + mLinkedIn + ", location = " + mLocation + ", QRCode = " + mQrCode + ", card_creation_time = " + card_creation_time + ", twitterid = " + mTwitter + ", facebookid = " + mFbId + ", office_address = " + mOfficeAddress + ", image_url = " + mPhotoUrl + ", name = " + mName + ", job_title = " + mJobTitle + ", ScannedDate = " + mScannedDate + ", mobile = " + mMobile + "]";
    }

    /**
     * Copies the body's values field by field and never sets mId, which keeps its initializer, so
     * callers that need a Realm key use the two-argument constructor.
     */
    public PersonalInfo(PersonalInfoBody body) {
        this.mName = body.getName();
        this.mBusinessEmail = body.getBusinessEmail();
        this.mMobile = body.getMobile();
        this.mTelephone = body.getTelephone();
        this.mJobTitle = body.getJobTitle();
        this.mPhotoUrl = body.getPhotoUrl();
        this.mOfficeAddress = body.getOfficeAddress();
        this.mThemeId = body.getThemeId();
        this.mFbId = body.getFacebook();
        this.mTwitter = body.getTwitter();
        this.mLinkedIn = body.getLinkedin();
        this.card_creation_time = body.getCard_creation_time();
        this.mLocation = body.getLocation();
        this.mQrCode = body.getQRCode();
        this.mScannedDate = body.getScannedDate();
        this.mScannedLocation = body.getScannedlocation();
        this.mAboutYou = body.getmAboutUs();
        // A new list is made here so no two cards share one. If the server list is null, the loop
        // is skipped and the card has no social entries. For example, a body with three social
        // entries yields three SocialInfoBusinessCard objects in the same order.
        social_info = new RealmList<SocialInfoBusinessCard>();
        mVanityValue = body.getVanityurl();
        List<Social_info_Business> serverlist = body.getSocial_info();
        if (serverlist != null) {
            for (Social_info_Business social_info_business : serverlist) {
                SocialInfoBusinessCard socialInfoBusinessCard = new SocialInfoBusinessCard();
                socialInfoBusinessCard.setSocialId(social_info_business.getSocialId());
                socialInfoBusinessCard.setSocialName(social_info_business.getSocialName());
                socialInfoBusinessCard.setSocialImage(social_info_business.getSocialImage());
                socialInfoBusinessCard.setSocialValue(social_info_business.getSocialValue());
                socialInfoBusinessCard.setSocialUrlLink(social_info_business.getSocialUrlLink());
                social_info.add(socialInfoBusinessCard);
            }
        }
    }

    /**
     * Java requires this(body) to run first, so the id is assigned afterwards and becomes the key
     * Realm stores the card under.
     */
    public PersonalInfo(String id, PersonalInfoBody body) {
        this(body);
        this.mId = id;
    }

    /**
     * Realm needs a public no-argument constructor to create the objects it manages.
     */
    public PersonalInfo() {
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public String getBusinessEmail() {
        return mBusinessEmail;
    }

    public void setBusinessEmail(String businessEmail) {
        this.mBusinessEmail = businessEmail;
    }

    public String getMobile() {
        return mMobile;
    }

    public void setMobile(String mobile) {
        this.mMobile = mobile;
    }

    public String getTelephone() {
        return mTelephone;
    }

    public void setTelephone(String telephone) {
        this.mTelephone = telephone;
    }

    public String getJobTitle() {
        return mJobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.mJobTitle = jobTitle;
    }

    public String getPhotoUrl() {
        return mPhotoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.mPhotoUrl = photoUrl;
    }

    public String getProfilePhotoName() {
        return mProfilePhotoName;
    }

    public void setProfilePhotoName(String profilePhotoName) {
        this.mProfilePhotoName = profilePhotoName;
    }

    public String getQRCodeImageName() {
        return mQRCodeImageName;
    }

    public void setQRCodeImageName(String QRCodeImageName) {
        this.mQRCodeImageName = QRCodeImageName;
    }

    public String getOfficeAddress() {
        return mOfficeAddress;
    }

    public void setOfficeAddress(String officeAddress) {
        this.mOfficeAddress = officeAddress;
    }

    public int getThemeId() {
        return mThemeId;
    }

    public void setThemeId(int themeId) {
        this.mThemeId = themeId;
    }

    public void persist() {
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. Any field not read here keeps
     * its field initializer, such as an empty social list.
     */
    protected PersonalInfo(Parcel in) {
        mId = in.readString();
        mName = in.readString();
        mBusinessEmail = in.readString();
        mMobile = in.readString();
        mTelephone = in.readString();
        mJobTitle = in.readString();
        mPhotoUrl = in.readString();
        mProfilePhotoName = in.readString();
        mQRCodeImageName = in.readString();
        mOfficeAddress = in.readString();
        mThemeId = in.readInt();
        mAboutYou = in.readString();
        mFbId = in.readString();
        mTwitter = in.readString();
        mLinkedIn = in.readString();
        mScannedDate = in.readString();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public boolean equals(Object o) {
        // The identity check sits outside the try, so an object still equals itself even when the
        // id comparison below cannot run.
        if (this == o) {
            return true;
        }
        try {
            if (!(o instanceof PersonalInfo)) {
                return false;
            }
            PersonalInfo that = (PersonalInfo) o;
            // Two cards with id "abc" are equal even if their names or emails differ.
            return Objects.equals(mId, that.mId);
        } catch (NoClassDefFoundError e) {
            // java.util.Objects is missing below API 19
        }
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public int hashCode() {
        try {
            // Hashes the id alone, which matches equals: two cards with the same id give the same
            // hash code.
            return Objects.hash(mId);
        } catch (NoClassDefFoundError e) {
            // java.util.Objects is missing below API 19
        }
        return 0;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fifteen strings and one int, with mThemeId as the eleventh value. Adding a field
        // means writing it here and reading it at the same position in the Parcel constructor, or
        // every later value shifts.
        dest.writeString(mId);
        dest.writeString(mName);
        dest.writeString(mBusinessEmail);
        dest.writeString(mMobile);
        dest.writeString(mTelephone);
        dest.writeString(mJobTitle);
        dest.writeString(mPhotoUrl);
        dest.writeString(mProfilePhotoName);
        dest.writeString(mQRCodeImageName);
        dest.writeString(mOfficeAddress);
        dest.writeInt(mThemeId);
        dest.writeString(mAboutYou);
        dest.writeString(mFbId);
        dest.writeString(mTwitter);
        dest.writeString(mLinkedIn);
        dest.writeString(mScannedDate);
    }

    /**
     * Android finds this public static field by name to unparcel cards; createFromParcel hands the
     * Parcel to the protected constructor.
     */
    public static final Creator<PersonalInfo> CREATOR = new Creator<PersonalInfo>() {
        @Override
        public PersonalInfo createFromParcel(Parcel in) {
            return new PersonalInfo(in);
        }

        @Override
        public PersonalInfo[] newArray(int size) {
            return new PersonalInfo[size];
        }
    };

    public String getQRCode() {
        return mQrCode;
    }

    public void setQRCode(String mQrCode) {
        this.mQrCode = mQrCode;
    }

    public String getmScannedLocation() {
        return mScannedLocation;
    }

    public void setmScannedLocation(String mScannedLocation) {
        this.mScannedLocation = mScannedLocation;
    }

}
