/*
 * Carries one business card record that Gson builds from JSON. String fields for ids, status flags
 * and a connection count sit beside nested objects for personal, theme, contact and company
 * details. Gson fills the fields directly by reflection, so the getters and setters serve app code
 * and are not called while parsing. Every scalar stays a string, the count included, and a key
 * missing from the JSON leaves its field null. Because the class is Serializable, every nested
 * object it holds must also be Serializable for Java serialization of a Data to succeed.
 */
package com.app.idencard.domain.networking.bodies.businesscard;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Data implements Serializable {

    @SerializedName("company_id")
    private String company_id;

    @SerializedName("id")
    private String id;
    private String Notes;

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

    /**
     * Returns the count as it was received, so a caller that needs a number must parse it and
     * handle null or non-numeric text.
     */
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

    @SerializedName("verified")
    private String verified;

    @SerializedName("sccannedstatus")
    private String sccannedstatus;

    @SerializedName("connectionstatus")
    private String connectionstatus;

    /**
     * Nested object of company-side personal details; it stays null when the JSON has no
     * personal_info key.
     */
    @SerializedName("personal_info")
    private Personal_Info_Company personal_info;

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

    public Personal_Info_Company getPersonal_info() {
        return personal_info;
    }

    public void setPersonal_info(Personal_Info_Company personal_info) {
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

    @SerializedName("status")
    private String status;
    @SerializedName("NoOfConnection")
    private String NoOfConnection;
    @SerializedName("theme_id")
    private String theme_id;
    @SerializedName("theme_info")
    private Theme_info theme_info;

    @SerializedName("contact_info")
    private Contact_info contact_info;

    @SerializedName("company_info")
    private Company_info company_info;
    
}
