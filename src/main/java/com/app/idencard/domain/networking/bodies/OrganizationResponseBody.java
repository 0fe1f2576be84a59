/*
 * Gson data holder for one organization, mapping the JSON keys LanguageId, OrganizationName and
 * OrganizationId to fields with plain accessors.
 */
package com.app.idencard.domain.networking.bodies;

import com.google.gson.annotations.SerializedName;

public class OrganizationResponseBody {

    @SerializedName("LanguageId")
    private int LanguageId;
    @SerializedName("OrganizationName")
    private String OrganizationName;
    /**
     * Gson matches this field by the annotation's key, so renaming the field or its accessors does
     * not change the JSON it reads.
     */
    @SerializedName("OrganizationId")
    private int OriganizationId;

    public int getLanguageId() {
        return LanguageId;
    }

    public void setLanguageId(int languageId) {
        LanguageId = languageId;
    }

    public String getOrganizationName() {
        return OrganizationName;
    }

    public void setOrganizationName(String organizationName) {
        OrganizationName = organizationName;
    }

    public int getOriganizationId() {
        return OriganizationId;
    }

    public void setOriganizationId(int origanizationId) {
        OriganizationId = origanizationId;
    }
}
