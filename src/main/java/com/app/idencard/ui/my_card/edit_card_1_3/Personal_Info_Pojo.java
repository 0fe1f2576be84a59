/*
 * A request model that callers fill through setters before Gson serializes it under the annotated
 * keys. The class has no getters, so values only flow out through serialization. Each setter
 * stores exactly what it is given, including null.
 */
package com.app.idencard.ui.my_card.edit_card_1_3;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * JSON body of /Account/personal_info. The keys are those PersonalInfoBody reads back.
 */
public class Personal_Info_Pojo {

    @SerializedName("name")
    private String name;

    @SerializedName("job_title")
    private String job_title;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("business_email_address")
    private String business_email_address;

    /**
     * This key is capitalized, unlike most others, so the server receives exactly "AboutUs".
     */
    @SerializedName("AboutUs")
    private String AboutUs;

    @SerializedName("office_address")
    private String office_address;

    @SerializedName("location")
    private String location;

    /**
     * Serialized as a JSON array of SocialAccount objects.
     */
    @SerializedName("SocialAccount")
    private ArrayList<SocialAccount> SocialAccount;

    public void setName(String name) {
        this.name = name;
    }

    public void setJob_title(String job_title) {
        this.job_title = job_title;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setBusiness_email_address(String business_email_address) {
        this.business_email_address = business_email_address;
    }

    public void setAboutUs(String aboutUs) {
        // The parameter is lowercase, so the bare name here refers to the field AboutUs.
        AboutUs = aboutUs;
    }

    public void setOffice_address(String office_address) {
        this.office_address = office_address;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setSocialAccount(ArrayList<SocialAccount> socialAccount) {
        // The list passed in is stored by reference, so later changes to it still show when the
        // object is serialized.
        SocialAccount = socialAccount;
    }
}
