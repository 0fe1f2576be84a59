/*
 * Holds the personal details nested under personal_info in Data, as Gson reads them from JSON. No
 * field carries @SerializedName, so each JSON key must match a field name exactly, case included,
 * as with business_email_address, QRCode, AboutUs and ScannedDate. A key absent from the JSON
 * leaves its field null. The class is Serializable, and its social_info elements are SocialInfo
 * objects, which are Serializable too, so a Data holding it can be Java-serialized through this
 * branch.
 */
package com.app.idencard.domain.networking.bodies.businesscard;

import java.io.Serializable;

public class Personal_Info_Company implements Serializable {
    private String name;
    private String scannedlocation;
    private String job_title;
    private String business_email_address;
    /**
     * An array of SocialInfo, whereas PersonalInfoBody uses an ArrayList of Social_info_Business;
     * the two types are not interchangeable. It is null, not an empty array, when the key is
     * missing.
     */
    private SocialInfo [] social_info;
    private String office_address;
    private String linkedinid;
    private String mobile;
    private String image_url;
    private String location;
    private String QRCode;

    public String getBusiness_email_address() {
        return business_email_address;
    }

    public void setBusiness_email_address(String business_email_address) {
        this.business_email_address = business_email_address;
    }

    public String getLinkedinid() {
        return linkedinid;
    }

    public void setLinkedinid(String linkedinid) {
        this.linkedinid = linkedinid;
    }

    public String getScannedlocation() {
        return scannedlocation;
    }

    public void setScannedlocation(String scannedlocation) {
        this.scannedlocation = scannedlocation;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getQRCode() {
        return QRCode;
    }

    public void setQRCode(String QRCode) {
        this.QRCode = QRCode;
    }

    public String getAboutUs() {
        return AboutUs;
    }

    public void setAboutUs(String AboutUs) {
        this.AboutUs = AboutUs;
    }

    /**
     * The capital A is part of the JSON key this field is read from. The accessor names hide it,
     * so renaming the field to aboutUs would silently stop it being filled.
     */
    private String AboutUs;

    public String getCard_creation_time() {
        return card_creation_time;
    }

    public void setCard_creation_time(String card_creation_time) {
        this.card_creation_time = card_creation_time;
    }

    private String card_creation_time;

    public String getTwitterid() {
        return twitterid;
    }

    public void setTwitterid(String twitterid) {
        this.twitterid = twitterid;
    }

    public String getFacebookid() {
        return facebookid;
    }

    public void setFacebookid(String facebookid) {
        this.facebookid = facebookid;
    }

    private String twitterid;
    private String facebookid;
    /**
     * The record id, kept as a string; it is filled only when the JSON has an "id" key at this
     * level.
     */
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOffice_address() {
        return office_address;
    }

    public void setOffice_address(String office_address) {
        this.office_address = office_address;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public SocialInfo[] getSocial_info() {
        return social_info;
    }

    public void setSocial_info(SocialInfo[] social_info) {
        this.social_info = social_info;
    }

    public String getName ()
    {
        return name;
    }

    public void setName (String name)
    {
        this.name = name;
    }

    public String getJob_title ()
    {
        return job_title;
    }

    public void setJob_title (String job_title)
    {
        this.job_title = job_title;
    }

    /**
     * Read from the key "ScannedDate" with a capital S, while the getter is getScannedDate.
     */
    private String ScannedDate;

    public String getScannedDate() {
        return ScannedDate;
    }

    public void setScannedDate(String scannedDate) {
        ScannedDate = scannedDate;
    }

    public String getMobile ()
    {
        return mobile;
    }

    public void setMobile (String mobile)
    {
        this.mobile = mobile;
    }
}
