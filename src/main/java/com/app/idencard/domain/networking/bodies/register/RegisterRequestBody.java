/*
 * Holds the values of one registration request for Gson to serialize. Each setter stores a single
 * value, and only getSignupform reads one back. The JSON names come from the SerializedName keys,
 * not the field names: mEmail goes out as email_address and mTypeEmployee as type.
 */
package com.app.idencard.domain.networking.bodies.register;

import com.google.gson.annotations.SerializedName;

/**
 * JSON body of /Account/register, filled by RegisterFactory.RequestBodyBuilder. Null strings are
 * left out by Gson; the int fields are always sent.
 */
public class RegisterRequestBody {

    @SerializedName("first_name")
    private String mFirstName;

    @SerializedName("last_name")
    private String mLastName;

    @SerializedName("full_name")
    private String mFullName;

    /**
     * The country goes out as a number, while city beside it is free text.
     */
    @SerializedName("country")
    private int mCountry;

    @SerializedName("city")
    private String mCity;

    @SerializedName("email_address")
    private String mEmail;

    @SerializedName("password")
    private String mPassword;

    @SerializedName("type")
    private String mTypeEmployee;

    /**
     * signupform (a String) and signupfrom (an int, below) are separate keys that differ by two
     * letters; setSignupform and setSignupFrom write to different fields.
     */
    @SerializedName("signupform")
    private String mSignupform;

    @SerializedName("signupfrom")
    private int mSignupFrom;

    @SerializedName("user_name")
    private String mUserName;

    @SerializedName("contact_number")
    private String mContactNumber;

    /**
     * The gender travels as an int, so an unset gender is sent as 0, not left out.
     */
    @SerializedName("gender")
    private int mGender;

    @SerializedName("telephone")
    private String mTelephone;

    @SerializedName("sourceid")
    private String mSourceid;

    /**
     * JSON keys are case-sensitive, and this one is LanguageID, unlike the lower-case keys around
     * it.
     */
    @SerializedName("LanguageID")
    private int mLanguageID;

    public void setFirstName(String firstName) {
        mFirstName = firstName;
    }

    public void setLastName(String lastName) {
        mLastName = lastName;
    }

    /**
     * Fills full_name; the setter keeps the field's m prefix in its name.
     */
    public void setmFullName(String fullName) {
        mFullName = fullName;
    }

    public void setCountry(int country) {
        mCountry = country;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    /**
     * Fills the key type.
     */
    public void setmTypeEmployee(String typeEmployee) {
        mTypeEmployee = typeEmployee;
    }

    public String getSignupform() {
        return mSignupform;
    }

    public void setSignupform(String signupform) {
        mSignupform = signupform;
    }

    public void setSignupFrom(int signupFrom) {
        mSignupFrom = signupFrom;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    public void setContactNumber(String contactNumber) {
        mContactNumber = contactNumber;
    }

    public void setGender(int gender) {
        mGender = gender;
    }

    public void setTelephone(String telephone) {
        mTelephone = telephone;
    }

    public void setSourceid(String sourceid) {
        mSourceid = sourceid;
    }

    public void setLanguageID(int languageID) {
        mLanguageID = languageID;
    }
}
