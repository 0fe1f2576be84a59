/*
 * Carries the personal part of a card record, mapped by Gson from the JSON keys named in each
 * SerializedName. Every field is a String except one, a list of SocialInfo entries. No field has
 * an initializer, and each has a plain getter and setter; toString concatenates them all.
 * Implementing Serializable lets an instance be passed where Java serialization is used. Writing
 * one succeeds only if the SocialInfo objects in the list are serializable as well.
 */
package com.app.idencard.ui.my_card.edit_card_1_3.Personal_Info_Response;

import com.app.idencard.domain.networking.bodies.businesscard.SocialInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No constructor is declared, so Gson uses the default one, and any key absent from the JSON
 * leaves its field null rather than empty.
 */
public class Personal_info implements Serializable {

    @SerializedName("business_email_address")
    private String business_email_address;

    @SerializedName("linkedinid")
    private String linkedinid;

    @SerializedName("scannedlocation")
    private String scannedlocation;

    @SerializedName("location")
    private String location;

    /**
     * QRCode, AboutUs and ScannedDate keep capital letters because Gson matches the JSON keys
     * case-sensitively. Their setters for AboutUs and ScannedDate assign without this. because the
     * parameter names differ only in case.
     */
    @SerializedName("QRCode")
    private String QRCode;

    @SerializedName("AboutUs")
    private String AboutUs;

    /**
     * The creation time and ScannedDate are held as raw strings; nothing here parses or checks
     * their format, so that falls to callers.
     */
    @SerializedName("card_creation_time")
    private String card_creation_time;

    @SerializedName("twitterid")
    private String twitterid;

    @SerializedName("facebookid")
    private String facebookid;

    @SerializedName("id")
    private String id;

    @SerializedName("office_address")
    private String office_address;

    @SerializedName("image_url")
    private String image_url;

    /**
     * Elements are deserialised as the shared SocialInfo body type, not the Social_info Realm
     * class in this package.
     */
    @SerializedName("social_info")
    private ArrayList<SocialInfo> social_info;

    @SerializedName("name")
    private String name;

    @SerializedName("job_title")
    private String job_title;

    @SerializedName("ScannedDate")
    private String ScannedDate;

    @SerializedName("mobile")
    private String mobile;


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

    public void setAboutUs(String aboutUs) {
        AboutUs = aboutUs;
    }

    public String getCard_creation_time() {
        return card_creation_time;
    }

    public void setCard_creation_time(String card_creation_time) {
        this.card_creation_time = card_creation_time;
    }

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

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * object; it is null when the key was absent.
     */
    public ArrayList<SocialInfo> getSocial_info() {
        return social_info;
    }

    public void setSocial_info(ArrayList<SocialInfo> social_info) {
        this.social_info = social_info;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJob_title() {
        return job_title;
    }

    public void setJob_title(String job_title) {
        this.job_title = job_title;
    }

    public String getScannedDate() {
        return ScannedDate;
    }

    public void setScannedDate(String scannedDate) {
        ScannedDate = scannedDate;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Nulls print as "null", and social_info prints through ArrayList's toString, which calls each
     * element's own toString.
     */
    @Override
    public String toString() {
        return "ClassPojo [business_email_address = " + business_email_address + ", linkedinid = " + linkedinid + ", scannedlocation = " + scannedlocation + ", location = " + location + ", QRCode = " + QRCode + ", AboutUs = " + AboutUs + ", card_creation_time = " + card_creation_time + ", twitterid = " + twitterid + ", facebookid = " + facebookid + ", id = " + id + ", office_address = " + office_address + ", image_url = " + image_url + ", social_info = " + social_info + ", name = " + name + ", job_title = " + job_title + ", ScannedDate = " + ScannedDate + ", mobile = " + mobile + "]";
    }
}
