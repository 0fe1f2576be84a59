/*
 * A request body built through setters and turned into JSON by Gson; only countryid can be read
 * back. Fields that are never set stay null, and with Gson's default settings null fields are left
 * out of the JSON. The two int ids are always sent, as 0 when unset.
 */
package com.app.idencard.domain.networking.bodies.businesscard;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * JSON body of /account/company_info. The keys are those of CompanyInfoBodyUpload.
 */
public class Company_Info_Pojo {

    @SerializedName("name")
    private String name;

    @SerializedName("designation")
    private String designation;

    @SerializedName("email_address")
    private String email_address;

    @SerializedName("description")
    private String description;

    @SerializedName("companytelephone")
    private String companytelephone;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("fax")
    private String fax;

    @SerializedName("website")
    private String website;

    @SerializedName("address")
    private String address;

    /**
     * Sent as a number, and 0 when setCountryid was never called.
     */
    @SerializedName("countryid")
    private int countryid;

    @SerializedName("postalcode")
    private String postalcode;

    @SerializedName("organizationtypeid")
    private int organizationtypeid;

    /**
     * The key starts with an upper-case S, unlike its neighbours. setSocialAccount stores the list
     * it is given, not a copy, so later changes to that list show up in the body.
     */
    @SerializedName("SocialAccount")
    private ArrayList<SocialAccountComapny> SocialAccount;

    public void setName(String name) {
        this.name = name;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setEmail_address(String email_address) {
        this.email_address = email_address;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCompanytelephone(String companytelephone) {
        this.companytelephone = companytelephone;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * The only getter here, so a caller can check the chosen country before sending. It is 0 when
     * no country was set.
     */
    public int getCountryid() {
        return countryid;
    }

    public void setCountryid(int countryid) {
        this.countryid = countryid;
    }

    public void setPostalcode(String postalcode) {
        this.postalcode = postalcode;
    }

    public void setOrganizationtypeid(int organizationtypeid) {
        this.organizationtypeid = organizationtypeid;
    }

    public void setSocialAccount(ArrayList<SocialAccountComapny> socialAccount) {
        SocialAccount = socialAccount;
    }
}
