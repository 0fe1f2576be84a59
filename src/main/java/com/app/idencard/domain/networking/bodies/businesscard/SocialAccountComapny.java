/*
 * Pairs a social account value with a numeric id. The only constructor takes both, so every
 * instance starts with both set, though the setters can change them later.
 */
package com.app.idencard.domain.networking.bodies.businesscard;

public class SocialAccountComapny {
    private String SocialValue;
    private int SocialId;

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

    public SocialAccountComapny(String socialValue, int socialId) {
        SocialValue = socialValue;
        SocialId = socialId;
    }
}
