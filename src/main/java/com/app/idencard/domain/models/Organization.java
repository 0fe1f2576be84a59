/*
 * Models an organization stored in Realm under an integer primary key, with a name. It is built
 * from an OrganizationResponseBody or passed between components as a Parcel. Only the id travels
 * through the parcel, so an instance rebuilt by CREATOR carries the id and an empty name.
 */
package com.app.idencard.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.idencard.domain.networking.bodies.OrganizationResponseBody;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Organization extends RealmObject implements Parcelable {


    @PrimaryKey
    private int OriganizationId;
    private String OrganizationName;

    public Organization(){
        OrganizationName = "";
    }

    public Organization(Parcel in) {
        OrganizationName = "";
        OriganizationId = in.readInt();
    }

    /**
     * The name from the response replaces the "" default, and a null response throws a
     * NullPointerException on the first getter call.
     */
    public Organization(OrganizationResponseBody organizationResponseBody) {
        OrganizationName = "";
        OrganizationName = organizationResponseBody.getOrganizationName();
        OriganizationId = organizationResponseBody.getOriganizationId();
    }

    public static final Creator<Organization> CREATOR = new Creator<Organization>() {
        @Override
        public Organization createFromParcel(Parcel in) {
            return new Organization(in);
        }

        @Override
        public Organization[] newArray(int size) {
            return new Organization[size];
        }
    };

    public int getOriganizationId() {
        return OriganizationId;
    }

    public void setOriganizationId(int origanizationId) {
        OriganizationId = origanizationId;
    }

    public String getOrganizationName() {
        return OrganizationName;
    }

    public void setOrganizationName(String organizationName) {
        OrganizationName = organizationName;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(OriganizationId);

    }
}
