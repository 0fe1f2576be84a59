package com.app.idencard.ui.my_card.edit_card_1_3;

import com.google.gson.annotations.SerializedName;

/**
 * One social network of /account/GetSocialList: its id, icon URL and name.
 */
public class PersonalResponse {

    @SerializedName("Id")
    private int Id;

    @SerializedName("Image")
    private String Image;

    @SerializedName("SocialName")
    private String SocialName;

    public int getId() {
        return Id;
    }

    public String getImage() {
        return Image;
    }

    public String getSocialName() {
        return SocialName;
    }
}
