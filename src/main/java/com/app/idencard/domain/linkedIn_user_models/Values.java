/*
 * Describes one position entry: title, summary, id, a current flag, a StartDate and a Company,
 * stored by Realm and parcelled as a unit. The nested StartDate and Company are parcelled through
 * their own Parcelable code, so the whole tree is flattened into one Parcel in a fixed order and
 * rebuilt in that order. The public accessors call the realmGet$ and realmSet$ pair so a
 * Realm-managed proxy can supply stored values.
 */
package com.app.idencard.domain.linkedIn_user_models;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.ValuesRealmProxyInterface;

public class Values extends RealmObject implements Parcelable, ValuesRealmProxyInterface {
    /**
     * Parcelable factory that Android calls to rebuild Values objects and arrays from a Parcel.
     */
    public static final Creator<Values> CREATOR = new Creator<Values>() {
        @Override
        public Values createFromParcel(Parcel in) {
            return new Values(in);
        }

        @Override
        public Values[] newArray(int size) {
            return new Values[size];
        }
    };

    private Company company;

    private String summary;

    private String id;

    private StartDate startDate;

    private String title;

    /**
     * Stored as a string, not a boolean; no conversion happens in this class.
     */
    private String isCurrent;

    /**
     * Reads summary, id, startDate, title, company, isCurrent, the same order writeToParcel uses.
     * The nested objects are read with their own class loaders so readParcelable can find
     * StartDate and Company, and a null written for either reads back as null.
     */
    public Values( Parcel in) {
        summary = in.readString();
        id = in.readString();
        startDate = in.readParcelable(StartDate.class.getClassLoader());
        title = in.readString();
        company = in.readParcelable(Company.class.getClassLoader());
        isCurrent = in.readString();
    }

    public Values() {

    }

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

    public StartDate getStartDate ()
    {
        return realmGet$startDate();
    }

    public void setStartDate (StartDate startDate)
    {
        realmSet$startDate(startDate);
    }

    public String getTitle ()
    {
        return realmGet$title();
    }

    public void setTitle (String title)
    {
        realmSet$title(title);
    }

    public Company getCompany ()
    {
        return realmGet$company();
    }

    public void setCompany (Company company)
    {
        realmSet$company(company);
    }

    public String getIsCurrent ()
    {
        return realmGet$isCurrent();
    }

    public void setIsCurrent (String isCurrent)
    {
        realmSet$isCurrent(isCurrent);
    }

    @Override
    public String toString()
    {
        // The dump includes the nested StartDate and Company through their own toString output.
        return "ClassPojo [summary = "+ realmGet$summary() +", id = "+ realmGet$id() +", startDate = "+ realmGet$startDate() +", title = "+ realmGet$title() +", company = "+ realmGet$company() +", isCurrent = "+ realmGet$isCurrent() +"]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(realmGet$summary());
        parcel.writeString(realmGet$id());
        parcel.writeParcelable(realmGet$startDate(),i);
        parcel.writeString(realmGet$title());
        parcel.writeParcelable(realmGet$company(),i);
        parcel.writeString(realmGet$isCurrent());
    }

    @Override
    public Company realmGet$company() {
        return company;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$isCurrent() {
        return isCurrent;
    }

    @Override
    public StartDate realmGet$startDate() {
        return startDate;
    }

    @Override
    public String realmGet$summary() {
        return summary;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$company(Company company) {
        this.company = company;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isCurrent(String isCurrent) {
        this.isCurrent = isCurrent;
    }

    @Override
    public void realmSet$startDate(StartDate startDate) {
        this.startDate = startDate;
    }

    @Override
    public void realmSet$summary(String summary) {
        this.summary = summary;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
