/*
 * A read-only view of a card's company block, filled by Gson. Because it is Serializable it can be
 * passed in a Bundle or Intent extra. Writing it out also needs each SocialInfo in the list to be
 * Serializable.
 */
package com.app.idencard.domain.networking.bodies.businesscard;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * company_info of a card as the company_info and personal_info updates return it. Keys follow
 * CompanyInfoBody.
 */
public class Company_info implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    /**
     * The key is telephone here, while the upload body Company_Info_Pojo uses companytelephone.
     */
    @SerializedName("telephone")
    private String telephone;

    @SerializedName("fax")
    private String fax;

    @SerializedName("website")
    private String website;

    @SerializedName("email_address")
    private String email_address;

    @SerializedName("address")
    private String address;

    /**
     * Null, not an empty list, when the key is absent, so check it before iterating.
     */
    @SerializedName("social_info")
    private ArrayList<SocialInfo> social_info;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getFax() {
        return fax;
    }

    public String getWebsite() {
        return website;
    }

    public String getEmail_address() {
        return email_address;
    }

    public String getAddress() {
        return address;
    }

    public ArrayList<SocialInfo> getSocial_info() {
        return social_info;
    }
}
