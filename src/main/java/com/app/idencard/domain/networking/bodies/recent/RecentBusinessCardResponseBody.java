/*
 * Gson model for the business card nested in a recent entry: ids, owner, theme, notes, connection
 * data, verification, and nested personal_info and company_info objects. Getters and setters only
 * pass values through. The field defaults apply when Gson creates the object and a key is absent.
 */
package com.app.idencard.domain.networking.bodies.recent;

import com.app.idencard.domain.networking.bodies.businesscard.CompanyInfoBody;
import com.app.idencard.domain.networking.bodies.businesscard.PersonalInfoBody;
import com.google.gson.annotations.SerializedName;

public class RecentBusinessCardResponseBody {

    /**
     * The connection count arrives as a string and stays one, with no conversion to a number here.
     */
    @SerializedName("NoOfConnection")
    private String NoOfConnection;
    @SerializedName("theme_id")
    private int theme_id;
    @SerializedName("Notes")
    private String Notes;
    /**
     * Defaults to an empty string, so when "id" is missing from the JSON, getId returns "" rather
     * than null. mOwnerId works the same way.
     */
    @SerializedName("id")
    private String mId="";

    @SerializedName("owner_id")
    private String mOwnerId="";

    @SerializedName("company_info")
    private CompanyInfoBody mCompanyInfoBody;
    /**
     * Has no initializer, so an absent "company_id" leaves this null, unlike mId and mOwnerId.
     */
    @SerializedName("company_id")
    private String companyId;

    public int getTheme_id() {
        return theme_id;
    }

    public void setTheme_id(int theme_id) {
        this.theme_id = theme_id;
    }

    /**
     * Stays false when the key is missing. mVerified defaults to false in the same way, and
     * theme_id defaults to 0.
     */
    @SerializedName("connectionstatus")
    private boolean connectionstatus =false;

    public boolean isConnectionstatus() {
        return connectionstatus;
    }

    public void setConnectionstatus(boolean connectionstatus) {
        this.connectionstatus = connectionstatus;
    }

    public String getNotes() {
        return Notes;
    }

    public void setNotes(String notes) {
        Notes = notes;
    }

    /**
     * Returns the connection count string exactly as received.
     */
    public String isNoOfConnection() {
        return NoOfConnection;
    }

    public void setNoOfConnection(String noOfConnection) {
        NoOfConnection = noOfConnection;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getOwnerId() {
        return mOwnerId;
    }

    public void setOwnerId(String ownerId) {
        mOwnerId = ownerId;
    }

    @SerializedName("personal_info")
    private PersonalInfoBody mPersonalInfoBody;

    public PersonalInfoBody getPersonalInfoBody() {
        return mPersonalInfoBody;
    }

    public void setPersonalInfoBody(PersonalInfoBody personalInfoBody) {
        mPersonalInfoBody = personalInfoBody;
    }

    public CompanyInfoBody getCompanyInfoBody() {
        return mCompanyInfoBody;
    }

    public void setCompanyInfoBody(CompanyInfoBody companyInfoBody) {
        mCompanyInfoBody = companyInfoBody;
    }

    @SerializedName("verified")
    private boolean mVerified;

    public boolean isVerified() {
        return mVerified;
    }

    public void setVerified(boolean verified) {
        mVerified = verified;
    }


    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
