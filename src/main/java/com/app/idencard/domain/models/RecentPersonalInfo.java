/*
 * Holds one scanned or received business card as a Realm record keyed by mId, and lets it pass
 * between Android components as a Parcelable. The constructors copy fields and social links out of
 * a PersonalInfoBody network body, and the two-argument form then assigns the key. equals and
 * hashCode compare only the id. writeToParcel and the Parcel constructor must stay in the same
 * order, because they write and read the values by position, not by name.
 */
package com.app.idencard.domain.models;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.RequiresApi;
import android.util.Log;

import com.app.idencard.domain.networking.bodies.businesscard.PersonalInfoBody;
import com.app.idencard.domain.networking.bodies.businesscard.Social_info_Business;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;
import java.util.Objects;

public class RecentPersonalInfo extends RealmObject implements Parcelable
{
    /**
     * Realm uses this as the primary key, so the two-argument constructor or setId must set a
     * distinct id before a record is stored alongside others.
     */
    @PrimaryKey
    private String mId = "";
    private String mName = "";
    private String mBusinessEmail = "";
    private String mMobile = "";
    private String mTelephone = "";
    private String mJobTitle = "";
    private String mPhotoUrl = "";
    private String mProfilePhotoName = "";
    private String mQRCodeImageName = "";
    private String mOfficeAddress = "";
    private String mQrCode="";
    private String mScannedDate="";
    private String mScannedLocation="";
    private String mFbId="";
    private String mTwitter="";
    private String mLinkedIn="";

    /**
     * Starts as an empty list, so the network constructor can append to it through getSocial_info
     * without a null check.
     */
    private RealmList<SocialInfoBusinessCard> social_info = new RealmList<>();
    private String mLocation="";
    private String card_creation_time="";

    public RecentPersonalInfo()
    {}

    public String getScannedDate() {
        return mScannedDate;
    }

    public void setScannedDate(String mScannedDate) {
        this.mScannedDate = mScannedDate;
    }

    /**
     * Returns true only when both strings are empty. If mName is null, isEmpty throws
     * NullPointerException, and a null field can come from the network constructor. mBusinessEmail
     * is read only when mName is empty.
     */
    public boolean checkIsNameAndBusinessEmailEmpty()
    {
        if(mName.isEmpty() && mBusinessEmail.isEmpty())
        {
            return true;
        }
        else
        {
            return false;
        }
    }


    /**
     * -1 is the value kept when no theme is supplied.
     */
    private int mThemeId = -1;

    /**
     * Leaves mId, mProfilePhotoName and mQRCodeImageName at their empty defaults. Each social
     * entry is rebuilt as a new SocialInfoBusinessCard, so the Realm list holds Realm objects
     * rather than the network type.
     */
    public RecentPersonalInfo(PersonalInfoBody personalInfo)
    {
        mName = personalInfo.getName();
        mBusinessEmail = personalInfo.getBusinessEmail();
        mMobile = personalInfo.getMobile();
        mTelephone = personalInfo.getTelephone();
        mJobTitle = personalInfo.getJobTitle();
        mPhotoUrl = personalInfo.getPhotoUrl();
        mOfficeAddress = personalInfo.getOfficeAddress();
        mThemeId = personalInfo.getThemeId();
        mFbId=personalInfo.getFacebook();
        mTwitter=personalInfo.getTwitter();
        mLinkedIn=personalInfo.getLinkedin();
        card_creation_time=personalInfo.getCard_creation_time();
        mLocation=personalInfo.getLocation();
        mQrCode=personalInfo.getQRCode();
        mScannedDate=personalInfo.getScannedDate();
        mScannedLocation=personalInfo.getScannedlocation();


        // Any exception thrown while copying social entries or logging is printed and swallowed.
        // Entries added before the failure stay, and the object is still built.
        try{
            List<Social_info_Business> list=personalInfo.getSocial_info();
            if(list!=null)
            {
                for(Social_info_Business temp:list)
                {
                    SocialInfoBusinessCard info= new SocialInfoBusinessCard();
                    info.setSocialId(temp.getSocialId());
                    info.setSocialName(temp.getSocialName());
                    info.setSocialImage(temp.getSocialImage());
                    info.setSocialValue(temp.getSocialValue());
                    // Appends through the getter, which returns the live field, so the entries
                    // land in social_info itself.
                    getSocial_info().add(info);
                }
            }
            Log.i("PersonalInfo-->",mName+" "+mScannedDate);
            Log.i("Entire_personal_info-->",this.toString());
        }catch (Exception e)
        {
            e.printStackTrace();
        }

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

    public RealmList<SocialInfoBusinessCard> getSocial_info() {
        return social_info;
    }

    public void setSocial_info(RealmList<SocialInfoBusinessCard> social_info) {
        this.social_info = social_info;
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

    @Override
    public String toString() {
        // Omits the id, telephone, scanned location, theme and social entries. It is used here
        // mainly for the log line in the network constructor.
        return "ClassPojo [business_email_address = "+mBusinessEmail+", linkedinid = "+mLinkedIn+", location = "+mLocation+", QRCode = "+mQrCode+", card_creation_time = "+card_creation_time+", twitterid = "+mTwitter+", facebookid = "+mFbId+", office_address = "+mOfficeAddress+", image_url = "+mPhotoUrl+", name = "+mName+", job_title = "+mJobTitle+", ScannedDate = "+mScannedDate+", mobile = "+mMobile+"]";
    }

    /**
     * Delegates first so every copied field is set, then stores the key. For example, id "42" with
     * a body named "Ann" yields mId "42" and mName "Ann".
     */
    public RecentPersonalInfo(String id, PersonalInfoBody personalInfo)
    {
        this(personalInfo);

        mId = id;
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

    public String getBusinessEmail() {
        return mBusinessEmail;
    }

    public void setBusinessEmail(String businessEmail) {
        mBusinessEmail = businessEmail;
    }

    public String getMobile() {
        return mMobile;
    }

    public void setMobile(String mobile) {
        mMobile = mobile;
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
        mJobTitle = jobTitle;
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
        mOfficeAddress = officeAddress;
    }

    public int getThemeId() {
        return mThemeId;
    }

    public void setThemeId(int themeId) {
        mThemeId=themeId;
    }

    public void persist() {
    }

    /**
     * Objects is available from API level 19. If NoClassDefFoundError is caught, result stays
     * false, so two distinct instances then never compare equal.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public boolean equals(Object o)
    {
        boolean result = false;

        try
        {
            // Two records are equal when their ids match, whatever their other fields hold. For
            // example, two copies with mId "7" and different names are equal.
            result = (this == o) || ( o != null &&  getClass() == o.getClass() && Objects.equals(mId, ((RecentPersonalInfo) o).mId));
        }
        catch (NoClassDefFoundError ignored) { }

        return result;
    }

    /**
     * Hashes only mId, which matches equals. If the Objects class cannot be loaded, every instance
     * hashes to 0.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public int hashCode() {
        int hash = 0;

        try
        {
            hash= Objects.hash(mId);
        }
        catch (NoClassDefFoundError ignored) { }

        return hash;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mId);
        dest.writeString(this.mName);
        dest.writeString(this.mBusinessEmail);
        dest.writeString(this.mMobile);
        dest.writeString(this.mTelephone);
        dest.writeString(this.mJobTitle);
        dest.writeString(this.mPhotoUrl);
        dest.writeString(this.mProfilePhotoName);
        dest.writeString(this.mQRCodeImageName);
        dest.writeString(this.mOfficeAddress);
        // The theme int sits between the office address and the Facebook id, and the reader must
        // take it at the same position.
        dest.writeInt(this.mThemeId);
        dest.writeString(this.mFbId);
        dest.writeString(this.mTwitter);
        dest.writeString(this.mLinkedIn);
        dest.writeString(this.mScannedDate);
        dest.writeString(this.mScannedLocation);
    }

    /**
     * Field initializers run before this body, which is why the values that are not parcelled end
     * up as "" rather than null.
     */
    protected RecentPersonalInfo(Parcel in) {
        this.mId = in.readString();
        this.mName = in.readString();
        this.mBusinessEmail = in.readString();
        this.mMobile = in.readString();
        this.mTelephone = in.readString();
        this.mJobTitle = in.readString();
        this.mPhotoUrl = in.readString();
        this.mProfilePhotoName = in.readString();
        this.mQRCodeImageName = in.readString();
        this.mOfficeAddress = in.readString();
        // Reads the int at the same position writeToParcel wrote it. Reading the values out of
        // order would shift every later field.
        this.mThemeId = in.readInt();
        this.mFbId=in.readString();
        this.mTwitter=in.readString();
        this.mLinkedIn=in.readString();
        this.mScannedDate=in.readString();
        this.mScannedLocation=in.readString();
    }

    /**
     * Android finds the CREATOR field by name through reflection to rebuild instances from a
     * Parcel, so it must stay public, static and final.
     */
    public static final Parcelable.Creator<RecentPersonalInfo> CREATOR = new Parcelable.Creator<RecentPersonalInfo>() {
        @Override
        public RecentPersonalInfo createFromParcel(Parcel source) {
            return new RecentPersonalInfo(source);
        }

        @Override
        public RecentPersonalInfo[] newArray(int size) {
            return new RecentPersonalInfo[size];
        }
    };

    public String getQRCode() {
        return mQrCode;
    }

    public void setQRCode(String QRCode) {
        this.mQrCode = QRCode;
    }

    public String getScannedLocation() {
        return mScannedLocation;
    }

    public void setScannedLocation(String scannedLocation) {
        this.mScannedLocation = scannedLocation;
    }
}
