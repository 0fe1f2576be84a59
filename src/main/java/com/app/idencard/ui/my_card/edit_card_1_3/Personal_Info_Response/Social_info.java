/*
 * Stores one social link entry as a Realm-managed object: five string fields with getters and
 * setters, persisted by Realm because the class extends RealmObject. toString prints four of these
 * fields.
 */
package com.app.idencard.ui.my_card.edit_card_1_3.Personal_Info_Response;

import io.realm.RealmObject;

public class Social_info extends RealmObject {

    @Override
    public String toString() {
        return "ClassPojo [SocialValue = " + SocialValue + ", SocialName = " + SocialName + ", SocialImage = " + SocialImage + ", SocialId = " + SocialId + "]";
    }

    /**
     * With no annotations, Realm stores each field under its Java name, so renaming a field
     * changes the stored schema and needs a migration for existing data.
     */
    private String SocialValue;
    private String SocialURlLINK;
    private String SocialId;
    private String SocialName;
    private String SocialImage;

    public String getSocialURlLINK() {
        return SocialURlLINK;
    }

    public void setSocialURlLINK(String socialURlLINK) {
        SocialURlLINK = socialURlLINK;
    }

    public String getSocialValue() {
        return SocialValue;
    }

    public void setSocialValue(String SocialValue) {
        this.SocialValue = SocialValue;
    }

    public String getSocialName() {
        return SocialName;
    }

    public void setSocialName(String SocialName) {
        this.SocialName = SocialName;
    }

    public String getSocialImage() {
        return SocialImage;
    }

    public void setSocialImage(String SocialImage) {
        this.SocialImage = SocialImage;
    }

    public String getSocialId() {
        return SocialId;
    }

    public void setSocialId(String SocialId) {
        this.SocialId = SocialId;
    }
}
