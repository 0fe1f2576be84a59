/*
 * Holds one parsed card record for Gson, filling each field from the JSON key named in its
 * SerializedName. Four of the fields are nested objects: theme, contact, company and personal
 * info. The rest are strings. Getters and setters expose every field, and toString prints all of
 * them, with the nested objects printed through their own toString.
 */
package com.app.idencard.ui.my_card.edit_card_1_3.Personal_Info_Response;

import com.app.idencard.domain.networking.bodies.businesscard.Company_info;
import com.app.idencard.domain.networking.bodies.businesscard.Contact_info;
import com.google.gson.annotations.SerializedName;

/**
 * Gson builds this through the implicit no-argument constructor, so the field initializers run
 * first and a key missing from the JSON leaves its string at the empty default rather than null.
 */
public class Data {
    /**
     * The four nested objects have no initializer, so a missing key leaves them null; check before
     * reading through them, as in getPersonal_info().getName().
     */
    @SerializedName("theme_info")
    private Theme_info theme_info;
    @SerializedName("contact_info")
    private Contact_info contact_info;
    @SerializedName("company_info")
    private Company_info company_info;
    @SerializedName("personal_info")
    private Personal_info personal_info;
    /**
     * Ids, counts and status flags arrive and stay as text; NoOfConnection, for one, is a String,
     * so any numeric use needs parsing by the caller.
     */
    @SerializedName("theme_id")
    private String theme_id = "";
    /**
     * Gson matches keys case-sensitively, so the capitalised "Notes" must match the JSON exactly;
     * changing it to "notes" would leave the field at its default.
     */
    @SerializedName("Notes")
    private String Notes = "";
    @SerializedName("id")
    private String id = "";
    @SerializedName("company_id")
    private String company_id = "";
    @SerializedName("NoOfConnection")
    private String NoOfConnection = "";
    @SerializedName("status")
    private String status = "";
    @SerializedName("verified")
    private String verified = "";
    /**
     * The annotation value must stay exactly as the server spells the key, sccannedstatus
     * included, or this field stops being filled.
     */
    @SerializedName("sccannedstatus")
    private String sccannedstatus = "";
    @SerializedName("connectionstatus")
    private String connectionstatus = "";

    public String getTheme_id() {
        return theme_id;
    }

    public void setTheme_id(String theme_id) {
        this.theme_id = theme_id;
    }

    public String getNotes() {
        return Notes;
    }

    public void setNotes(String notes) {
        Notes = notes;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getNoOfConnection() {
        return NoOfConnection;
    }

    public void setNoOfConnection(String noOfConnection) {
        NoOfConnection = noOfConnection;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVerified() {
        return verified;
    }

    public void setVerified(String verified) {
        this.verified = verified;
    }

    public String getSccannedstatus() {
        return sccannedstatus;
    }

    public void setSccannedstatus(String sccannedstatus) {
        this.sccannedstatus = sccannedstatus;
    }

    public String getConnectionstatus() {
        return connectionstatus;
    }

    public void setConnectionstatus(String connectionstatus) {
        this.connectionstatus = connectionstatus;
    }

    public Personal_info getPersonal_info() {
        return personal_info;
    }

    public void setPersonal_info(Personal_info personal_info) {
        this.personal_info = personal_info;
    }

    public Theme_info getTheme_info() {
        return theme_info;
    }

    public void setTheme_info(Theme_info theme_info) {
        this.theme_info = theme_info;
    }

    public Contact_info getContact_info() {
        return contact_info;
    }

    public void setContact_info(Contact_info contact_info) {
        this.contact_info = contact_info;
    }

    public Company_info getCompany_info() {
        return company_info;
    }

    public void setCompany_info(Company_info company_info) {
        this.company_info = company_info;
    }


    /**
     * Builds the text by concatenation, so a null nested object prints as "null" instead of
     * throwing.
     */
    @Override
    public String toString() {
        return "ClassPojo [theme_id = " + theme_id + ", Notes = " + Notes + ", id = " + id + ", company_id = " + company_id + ", NoOfConnection = " + NoOfConnection + ", status = " + status + ", verified = " + verified + ", sccannedstatus = " + sccannedstatus + ", connectionstatus = " + connectionstatus + ", personal_info = " + personal_info + ", theme_info = " + theme_info + ", contact_info = " + contact_info + ", company_info = " + company_info + "]";
    }
}
