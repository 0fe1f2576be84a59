/*
 * Holds a LinkedIn member profile as a Realm object keyed by id that can also travel as a Parcel.
 * It covers names, headline, summary, email, picture link and industry, plus a nested Positions
 * object and a Values object. Accessors call realmGet$ and realmSet$ so a managed proxy can supply
 * the stored values. Parceling nests Positions through its own writeToParcel and CREATOR, and the
 * write and read sequences must match field for field.
 */
package com.app.idencard.domain.linkedIn_user_models;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.LinkedInRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class LinkedIn extends RealmObject implements Parcelable, LinkedInRealmProxyInterface {


    private String summary;

    /**
     * Realm uses id as the primary key, so two profiles with the same id string refer to one
     * stored record.
     */
    @PrimaryKey
    private String id;

    private String headline;

    /**
     * Nested Realm object. It is parcelled with writeParcelable, so its own Parcelable code
     * decides which of its fields survive a round trip.
     */
    private Positions positions;

    private String lastName;

    private String pictureUrl;

    private String emailAddress;

    private String industry;

    private String firstName;
    /**
     * Public field with the accessor pair below. The parcel methods in this class neither write
     * nor read it.
     */
    public Values linkedInCompany;

    public LinkedIn() {

    }

    public Values getLinkedInCompany() {
        return realmGet$linkedInCompany();
    }

    public void setLinkedInCompany(Values linkedInCompany) {
        realmSet$linkedInCompany(linkedInCompany);
    }

    /**
     * Reads the nine values in the order writeToParcel writes them. positions is read with the
     * Positions class loader so the nested class can be resolved, and a null written for it reads
     * back as null.
     */
    public LinkedIn( Parcel in) {
        summary = in.readString();
        id = in.readString();
        headline = in.readString();
        positions = in.readParcelable(Positions.class.getClassLoader());
        lastName = in.readString();
        pictureUrl = in.readString();
        emailAddress = in.readString();
        industry = in.readString();
        firstName = in.readString();
    }

    /**
     * Parcelable factory that Android uses to rebuild LinkedIn objects and arrays from a Parcel.
     */
    public static final Creator<LinkedIn> CREATOR = new Creator<LinkedIn>() {
        @Override
        public LinkedIn createFromParcel(Parcel in) {
            return new LinkedIn(in);
        }

        @Override
        public LinkedIn[] newArray(int size) {
            return new LinkedIn[size];
        }
    };

    public String getSummary ()
    {
        return realmGet$summary();
    }

    public void setSummary (String summary)
    {
        realmSet$summary(summary);
    }

    public String getId ()
    {
        return realmGet$id();
    }

    public void setId (String id)
    {
        realmSet$id(id);
    }

    public String getHeadline ()
    {
        return realmGet$headline();
    }

    public void setHeadline (String headline)
    {
        realmSet$headline(headline);
    }

    public Positions getPositions ()
    {
        return realmGet$positions();
    }

    public void setPositions (Positions positions)
    {
        realmSet$positions(positions);
    }

    public String getLastName ()
    {
        return realmGet$lastName();
    }

    public void setLastName (String lastName)
    {
        realmSet$lastName(lastName);
    }

    public String getPictureUrl ()
    {
        return realmGet$pictureUrl();
    }

    public void setPictureUrl (String pictureUrl)
    {
        realmSet$pictureUrl(pictureUrl);
    }

    public String getEmailAddress ()
    {
        return realmGet$emailAddress();
    }

    public void setEmailAddress (String emailAddress)
    {
        realmSet$emailAddress(emailAddress);
    }

    public String getIndustry ()
    {
        return realmGet$industry();
    }

    public void setIndustry (String industry)
    {
        realmSet$industry(industry);
    }

    public String getFirstName ()
    {
        return realmGet$firstName();
    }

    public void setFirstName (String firstName)
    {
        realmSet$firstName(firstName);
    }

    @Override
    public String toString()
    {
        // Builds a one-line dump that includes positions through its own toString, which reports
        // only linkedInCompany1 and _total.
        return "LinkedIn [summary = "+ realmGet$summary() +", id = "+ realmGet$id() +", headline = "+ realmGet$headline() +", positions = "+ realmGet$positions() +", lastName = "+ realmGet$lastName() +", pictureUrl = "+ realmGet$pictureUrl() +", emailAddress = "+ realmGet$emailAddress() +", industry = "+ realmGet$industry() +", firstName = "+ realmGet$firstName() +"]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(realmGet$summary());
        parcel.writeString(realmGet$id());
        parcel.writeString(realmGet$headline());
        // writeParcelable records the class name before the contents, or a null marker when
        // positions is null, and readParcelable relies on that on the other side.
        parcel.writeParcelable(realmGet$positions(),i);
        parcel.writeString(realmGet$lastName());
        parcel.writeString(realmGet$pictureUrl());
        parcel.writeString(realmGet$emailAddress());
        parcel.writeString(realmGet$industry());
        parcel.writeString(realmGet$firstName());
    }

    /**
     * Plain field accessors for LinkedInRealmProxyInterface. Every public getter and setter above
     * goes through these.
     */
    @Override
    public String realmGet$emailAddress() {
        return emailAddress;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public String realmGet$headline() {
        return headline;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$industry() {
        return industry;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public Values realmGet$linkedInCompany() {
        return linkedInCompany;
    }

    @Override
    public String realmGet$pictureUrl() {
        return pictureUrl;
    }

    @Override
    public Positions realmGet$positions() {
        return positions;
    }

    @Override
    public String realmGet$summary() {
        return summary;
    }

    @Override
    public void realmSet$emailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    @Override
    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public void realmSet$headline(String headline) {
        this.headline = headline;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$industry(String industry) {
        this.industry = industry;
    }

    @Override
    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public void realmSet$linkedInCompany(Values linkedInCompany) {
        this.linkedInCompany = linkedInCompany;
    }

    @Override
    public void realmSet$pictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    @Override
    public void realmSet$positions(Positions positions) {
        this.positions = positions;
    }

    @Override
    public void realmSet$summary(String summary) {
        this.summary = summary;
    }
}
