/*
 * Pairs a social value with an integer id, serialised by Gson under the keys SocialValue and
 * SocialId. Both fields are public, so code can also set them directly without the setters.
 */
package com.app.idencard.ui.my_card.edit_card_1_3;

import com.google.gson.annotations.SerializedName;

public class SocialAccount {

    @SerializedName("SocialValue")
    public String SocialValue = "";

    @SerializedName("SocialId")
    public int SocialId;

    public SocialAccount(String socialValue, int socialId) {
        SocialValue = socialValue;
        SocialId = socialId;
    }

    public String getSocialValue() {
        return SocialValue;
    }

    public void setSocialValue(String socialValue) {
        SocialValue = socialValue;
    }

    public int getSocialId() {
        return SocialId;
    }

    public void setSocialId(int socialId) {
        SocialId = socialId;
    }
}
