/*
 * Gson data holder for one business card as the API returns it. It holds nested personal and
 * company sections, verification and connection flags, card, owner and company ids, a theme id,
 * notes and a connection count.
 */
package com.app.idencard.domain.networking.bodies.businesscard;

import com.google.gson.annotations.SerializedName;

public class BusinessCardResponseBody {

    /**
     * The nested sections stay null when the JSON leaves them out, because the constructor does
     * not create them.
     */
    @SerializedName("personal_info")
    private PersonalInfoBody mPersonalInfoBody;

    @SerializedName("company_info")
    private CompanyInfoBody mCompanyInfoBody;

    @SerializedName("verified")
    private boolean mVerified;

    @SerializedName("id")
    private String mId;

    @SerializedName("owner_id")
    private String mOwnerId;


    @SerializedName("company_id")
    private String companyId;


    @SerializedName("connectionstatus")
    private boolean connectionstatus;


    @SerializedName("theme_id")
    private int theme_id;

    public int getTheme_id() {
        return theme_id;
    }

    public void setTheme_id(int theme_id) {
        this.theme_id = theme_id;
    }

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
     * Returns the NoOfConnection field as text, not as a boolean or a number.
     */
    public String isNoOfConnection() {
        return NoOfConnection;
    }

    public void setNoOfConnection(String noOfConnection) {
        NoOfConnection = noOfConnection;
    }

    @SerializedName("Notes")
    private String Notes;


    @SerializedName("NoOfConnection")
    private String NoOfConnection;

    /**
     * Gives mId and mOwnerId non-null defaults and sets connectionstatus to false. Gson calls this
     * no-argument constructor, so keys absent from the JSON keep these values, while an explicit
     * JSON null still overwrites the two ids.
     */
    public BusinessCardResponseBody(){
        mId="";
        mOwnerId="";
        connectionstatus=false;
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
