/*
 * One social account entry inside Personal_Info_Company.social_info. It is Serializable so that
 * the object containing it can be serialized.
 */
package com.app.idencard.domain.networking.bodies.businesscard;

import java.io.Serializable;

public class SocialInfo implements Serializable {
    private String SocialValue;
    private String SocialName;
    private String SocialImage;
    /**
     * The id stays a string here, unlike the int SocialId in SocialAccountComapny.
     */
    private String SocialId;

    public String getSocialUrlLink() {
        return SocialURlLINK;
    }

    public void setSocialUrlLink(String socialUrlLink) {
        SocialURlLINK = socialUrlLink;
    }

    /**
     * Gson fills this field from the key spelled exactly "SocialURlLINK". The accessors use the
     * tidier name SocialUrlLink, so only the field name controls the mapping.
     */
    private String SocialURlLINK;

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
