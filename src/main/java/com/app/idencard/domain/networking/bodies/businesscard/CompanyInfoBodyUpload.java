/*
 * Gson data holder sent when uploading company details; CompanyInfoBodyBuilder.build fills it.
 * Location goes out as the numeric countryid, stateid and cityid, and the organization as
 * organizationtypeid. Unset int fields are serialized as 0, while unset strings are left out,
 * which is Gson's default for nulls.
 */
package com.app.idencard.domain.networking.bodies.businesscard;

import com.google.gson.annotations.SerializedName;

public class CompanyInfoBodyUpload {
    @SerializedName("name")
    private String mName;


    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    /**
     * Only setDesignation sets this field; while it is null, the key is left out of the JSON.
     */
    @SerializedName("designation")
    private String designation;

    public String getmCompanytelephone() {
        return mCompanytelephone;
    }

    public void setmCompanytelephone(String mCompanytelephone) {
        this.mCompanytelephone = mCompanytelephone;
    }

    @SerializedName("companytelephone")
    private String mCompanytelephone ;
    @SerializedName("description")
    private String mDescription;

    @SerializedName("website")
    private String mWebsite;

    @SerializedName("email_address")
    private String mEmailAddress;

    @SerializedName("countryid")
    private int mCountryid;
    @SerializedName("stateid")
    private int mStateid;
    @SerializedName("cityid")
    private int mCityid;

    public int getmCountryid() {
        return mCountryid;
    }

    /**
     * Also prints the value to standard output on every call.
     */
    public void setmCountryid(int mCountryid) {
        this.mCountryid = mCountryid;
        System.out.println(mCountryid);
    }

    public int getmStateid() {
        return mStateid;
    }

    public void setmStateid(int mStateid) {
        this.mStateid = mStateid;
    }

    public int getmCityid() {
        return mCityid;
    }

    public void setmCityid(int mCityid) {
        this.mCityid = mCityid;
    }

    public String getPostalCode() {
        return postalCode;
    }

    /**
     * The postal code travels as a string under postalcode, so leading zeros are kept.
     */
    @SerializedName("postalcode")
    private String postalCode;
    @SerializedName("fax")
    private String mFax;

    @SerializedName("mobile")
    private String mMobile;

    @SerializedName("address")
    private String mAddress;

    @SerializedName("companylogo")
    private String mCompanyLogo;

    /**
     * Sent under organizationtypeid even though the accessors call it OrganizationId; an unset
     * value goes out as 0.
     */
    @SerializedName("organizationtypeid")
    private int OrganizationId;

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

    public String getMobile() {
        return mMobile;
    }

    /**
     * The parameter is named telephone, but it fills the mobile key; the company telephone is sent
     * separately under companytelephone.
     */
    public void setMobile(String telephone) {
        mMobile = telephone;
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

    public int getOrganizationId() {
        return OrganizationId;
    }

    public void setOrganizationId(int organizationId) {
        OrganizationId = organizationId;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }
}
