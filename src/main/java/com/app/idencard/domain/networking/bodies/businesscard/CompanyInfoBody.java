/*
 * Gson data holder for the company section of a received business card. Unlike
 * CompanyInfoBodyUpload, it holds location as strings under the country, state and city keys
 * rather than as numeric ids. The phone is read from the telephone key, and the organization
 * arrives as the organizationname string. getTelephone and getmCompanytelephone, with their
 * setters, read and write the same field.
 */
package com.app.idencard.domain.networking.bodies.businesscard;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class    CompanyInfoBody {
    @SerializedName("name")
    private String mName;

    @SerializedName("description")
    private String mDescription;

    @SerializedName("website")
    private String mWebsite;

    @SerializedName("email_address")
    private String mEmailAddress;

    @SerializedName("fax")
    private String mFax;

    @SerializedName("mobile")
    private String mMobile;

    @SerializedName("country")
    private String mCountry;

    @SerializedName("state")
    private String mState;

    @SerializedName("city")
    private String mCity;

    @SerializedName("postalcode")
    private String mPostalCode;

    /**
     * Read from the JSON key telephone, whereas CompanyInfoBodyUpload writes companytelephone, so
     * the received and uploaded bodies use different keys for the phone.
     */
    @SerializedName("telephone")
    private String mCompanytelephone;
 /**
  * Stays null when the JSON has no social_info array.
  */
 @SerializedName("social_info")
    private ArrayList<Social_info_Business> social_info;

    public ArrayList<Social_info_Business> getSocial_info() {
        return social_info;
    }

    public void setSocial_info(ArrayList<Social_info_Business> social_info) {
        this.social_info = social_info;
    }

    public String getmCompanytelephone() {
        return mCompanytelephone;
    }

    public void setmCompanytelephone(String mCompanytelephone) {
        this.mCompanytelephone = mCompanytelephone;
    }






    @SerializedName("address")
    private String mAddress;

    @SerializedName("companylogo")
    private String mCompanyLogo;
    /**
     * Filled from the organizationname key, so getOrganizationId returns that text, not a numeric
     * id.
     */
    @SerializedName("organizationname")
    private String OrganizationId;

    public String getmCountry() {
        return mCountry;
    }

    public void setmCountry(String mCountry) {
        this.mCountry = mCountry;
    }

    public String getmState() {
        return mState;
    }

    public void setmState(String mStateid) {
        this.mState = mStateid;
    }

    public String getmCity() {
        return mCity;
    }

    /**
     * Sets the city string; this class has no separate city id field.
     */
    public void setmCityid(String mCity) {
        this.mCity = mCity;
    }

    public String getmMobile() {
        return mMobile;
    }

    public void setmMobile(String mMobile) {
        this.mMobile = mMobile;
    }



    public String getmPostalCode() {
        return mPostalCode;
    }

    public void setmPostalCode(String mPostalCode) {
        this.mPostalCode = mPostalCode;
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

    /**
     * Uses the same field as getmCompanytelephone, so either accessor pair reads and writes the
     * one value.
     */
    public String getTelephone() {
        return mCompanytelephone;
    }

    public void setTelephone(String telephone) {
        mCompanytelephone = telephone;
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

    public String getCompanyLogo() {
        return mCompanyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        mCompanyLogo = companyLogo;
    }

    public String getOrganizationId() {
        return OrganizationId;
    }

    public void setOrganizationId(String organizationId) {
        OrganizationId = organizationId;
    }
}
