/*
 * One social account entry in PersonalInfoBody.social_info, with every field defaulting to "" so
 * that unset values serialize as empty strings. The link field is annotated to the key
 * "SocialURlLINK", the same key that SocialInfo gets from its field name.
 */
package com.app.idencard.domain.networking.bodies.businesscard;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

public class Social_info_Business  {
    private String SocialValue = "";
    private String SocialName = "";
    private String SocialImage = "";
    private String SocialId = "";
    @SerializedName("SocialURlLINK")
    private String SocialUrlLink = "";

    public Social_info_Business() {
    }

    /**
     * Reads four strings in a fixed order (value, name, image, id), so the parcel must have been
     * written in that same order. The link is not read and stays "".
     */
    protected Social_info_Business(Parcel in) {
        SocialValue = in.readString();
        SocialName = in.readString();
        SocialImage = in.readString();
        SocialId = in.readString();
    }


    public String getSocialUrlLink() {
        return SocialUrlLink;
    }

    public void setSocialUrlLink(String socialUrlLink) {
        SocialUrlLink = socialUrlLink;
    }

    public String getSocialValue() {
        return SocialValue;
    }

    public void setSocialValue(String socialValue) {
        SocialValue = socialValue;
    }

    public String getSocialName() {
        return SocialName;
    }

    public void setSocialName(String socialName) {
        SocialName = socialName;
    }



    public String getSocialImage() {
        return SocialImage;
    }

    public void setSocialImage(String socialImage) {
        SocialImage = socialImage;
    }

    public String getSocialId() {
        return SocialId;
    }

    public void setSocialId(String socialId) {
        SocialId = socialId;
    }
}
