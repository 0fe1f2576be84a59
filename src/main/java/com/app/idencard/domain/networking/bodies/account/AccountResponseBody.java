/*
 * Holds the current account's profile as Gson fills it. It has getters only, so its values come
 * from deserialization alone. A missing key leaves null for strings, false for the flag and 0 for
 * gender.
 */
package com.app.idencard.domain.networking.bodies.account;

import com.google.gson.annotations.SerializedName;

/**
 * Body of /Account/me. Its fields mirror the Account model one to one.
 */
public class AccountResponseBody {

    @SerializedName("id")
    private String id;

    @SerializedName("first_name")
    private String first_name;

    @SerializedName("last_name")
    private String last_name;

    @SerializedName("full_name")
    private String full_name;

    @SerializedName("country")
    private String country;

    @SerializedName("city")
    private String city;

    @SerializedName("email_address")
    private String email_address;

    @SerializedName("type")
    private String type;

    /**
     * The key is capitalised, unlike the others. The getter drops the Is prefix and reads
     * isLinkedInPwd.
     */
    @SerializedName("IsLinkedInPwd")
    private boolean IsLinkedInPwd;

    /**
     * A number, not text. An absent key reads as 0, which can't be told apart from a 0 actually
     * sent.
     */
    @SerializedName("gender")
    private int gender;

    public String getId() {
        return id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getFull_name() {
        return full_name;
    }

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }

    public String getEmail_address() {
        return email_address;
    }

    public String getType() {
        return type;
    }

    public boolean isLinkedInPwd() {
        return IsLinkedInPwd;
    }

    public int getGender() {
        return gender;
    }

    @Override
    public String toString() {
        // Lists all ten fields in declaration order, email address included.
        return "ClassPojo [id = " + id + ", first_name = " + first_name + ", last_name = " + last_name + ", full_name = " + full_name + ", country = " + country + ", city = " + city + ", email_address = " + email_address + ", type = " + type + ", IsLinkedInPwd = " + IsLinkedInPwd + ", gender = " + gender + "]";
    }
}
