/*
 * Holds a person's card details in the shape of a JSON body, with @SerializedName tying each field
 * to its wire key. Most fields start as "", so a value that was never set is sent as an empty
 * string. Gson drops null fields by default, so scannedlocation and social_info, which have no
 * initializer, are left out of the output until they are set. The theme id is a primitive int, so
 * it is always written, as 0 when unset. PersonalInfoFactory.PersonalInfoBodyBuilder fills a new
 * instance through the setters.
 */
package com.app.idencard.domain.networking.bodies.businesscard;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PersonalInfoBody {
    @SerializedName("location")
    private String location = "";
    /**
     * Here and below, the Java name and the JSON key differ; for example, mName is sent as "name".
     * Renaming a field does no harm while its annotation stays, but editing the annotation string
     * changes the wire format.
     */
    @SerializedName("name")
    private String mName = "";

    @SerializedName("ScannedDate")
    private String ScannedDate = "";

    @SerializedName("business_email_address")
    private String mBusinessEmail = "";

    @SerializedName("mobile")
    private String mMobile = "";

    @SerializedName("telephone")
    private String mTelephone = "";

    @SerializedName("job_title")
    private String mJobTitle = "";

    @SerializedName("image_url")
    private String mPhotoUrl = "";

    @SerializedName("QRCode")
    private String QRCode = "";

    @SerializedName("scannedlocation")
    private String scannedlocation ;

    @SerializedName("office_address")
    private String mOfficeAddress = "";

    /**
     * Sent as a JSON number, whereas Data carries theme_id as a string.
     */
    @SerializedName("theme_id")
    private int mThemeId;
    @SerializedName("AboutUs")
    private String mAboutUs = "";
    @SerializedName("facebookid")
    private String facebook = "";
    @SerializedName("twitterid")
    private String twitter = "";
    /**
     * The field vanityurl is read and written under the key "vanityvalue", not "vanityurl".
     */
    @SerializedName("vanityvalue")
    private String vanityurl = "";
    @SerializedName("linkedinid")
    private String linkedin = "";
    @SerializedName("card_creation_time")
    private String card_creation_time = "";

    /**
     * Gson creates this list of Social_info_Business entries. The getter returns this same list,
     * so changes made through it alter the body.
     */
    @SerializedName("social_info")
    private ArrayList<Social_info_Business> social_info;

    public String getQRCode() {
        return QRCode;
    }

    public void setQRCode(String QRCode) {
        this.QRCode = QRCode;
    }

    /**
     * The lowercase m in getmAboutUs and setmAboutUs comes from the field name; the JSON key is
     * "AboutUs".
     */
    public String getmAboutUs() {
        return mAboutUs;
    }

    public void setmAboutUs(String mAboutUs) {
        this.mAboutUs = mAboutUs;
    }

    public String getVanityurl() {
        return vanityurl;
    }

    public void setVanityurl(String vanityurl) {
        this.vanityurl = vanityurl;
    }

    public String getScannedlocation() {
        return scannedlocation;
    }

    public void setScannedlocation(String scannedlocation) {
        this.scannedlocation = scannedlocation;
    }

    public String getScannedDate() {
        return ScannedDate;
    }

    public void setScannedDate(String scannedDate) {
        ScannedDate = scannedDate;
    }

    public ArrayList<Social_info_Business> getSocial_info() {
        return social_info;
    }

    public void setSocial_info(ArrayList<Social_info_Business> social_info) {
        this.social_info = social_info;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCard_creation_time() {
        return card_creation_time;
    }

    public void setCard_creation_time(String card_creation_time) {
        this.card_creation_time = card_creation_time;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String getLinkedin() {
        return linkedin;
    }

    public void setLinkedin(String linkedin) {
        this.linkedin = linkedin;
    }

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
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
        mTelephone = telephone;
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
        mPhotoUrl = photoUrl;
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
        mThemeId = themeId;
    }

    @Override
    public String toString() {
        // Prints only some of the fields, each labelled with its JSON key. Telephone, location,
        // AboutUs, the vanity value, the scanned fields and social_info do not appear, so the
        // string is not a full dump of the object.
        return "ClassPojo [theme_id = " + mThemeId + ", business_email_address = " + mBusinessEmail + ", linkedinid = " + linkedin + ", office_address = " + mOfficeAddress + ", QRCode = , image_url = " + mPhotoUrl + ", twitterid = " + twitter + ", job_title = " + mJobTitle + ", name = " + mName + ", facebookid = " + facebook + ", mobile = " + mMobile + ",card_creation_time =" + card_creation_time + "]";
    }
}
