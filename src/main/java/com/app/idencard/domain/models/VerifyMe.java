/*
 * Realm-persisted record holding an identifier (the primary key), a verified email id and a
 * company id, which can also be passed between Android components as a Parcelable. The public
 * getters and setters go through the realmGet$/realmSet$ accessors rather than the fields. For
 * objects managed by Realm, the generated proxy overrides those accessors to read and write the
 * database, so direct field access would bypass it. writeToParcel and the Parcel constructor must
 * keep the same field order.
 */
package com.app.idencard.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.VerifyMeRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class VerifyMe extends RealmObject implements Parcelable, VerifyMeRealmProxyInterface {

    /**
     * Realm uses mId as the unique key, so two stored objects cannot share the same mId value.
     */
    @PrimaryKey
    private String mId;
    private String verifiedEmailId;
    private String companyId;

    public static final Parcelable.Creator<VerifyMe> CREATOR = new Parcelable.Creator<VerifyMe>() {
        @Override
        public VerifyMe createFromParcel(Parcel source) {
            return new VerifyMe(source);
        }

        @Override
        public VerifyMe[] newArray(int size) {
            return new VerifyMe[size];
        }
    };


    /**
     * Every field starts as an empty string, so the getters return non-null values on a freshly
     * created unmanaged object until a setter changes them.
     */
    public VerifyMe() {
        realmSet$mId("");
        realmSet$verifiedEmailId("");
        realmSet$companyId("");
    }

    /**
     * Reads happen in the order writeToParcel writes them: mId, verifiedEmailId, then companyId.
     * Swapping either side would put values into the wrong fields. The empty-string assignments
     * are overwritten immediately by the parcel values.
     */
    protected VerifyMe(Parcel in) {
        realmSet$mId("");
        realmSet$verifiedEmailId("");
        realmSet$companyId("");
        realmSet$mId(in.readString());
        realmSet$verifiedEmailId(in.readString());
        realmSet$companyId(in.readString());
    }


    public String getmId() {
        return realmGet$mId();
    }

    public void setmId(String mId) {
        realmSet$mId(mId);
    }

    public String getVerifiedEmailId() {
        return realmGet$verifiedEmailId();
    }

    public void setVerifiedEmailId(String verifiedEmailId) {
        realmSet$verifiedEmailId(verifiedEmailId);
    }

    public String getCompanyId() {
        return realmGet$companyId();
    }

    public void setCompanyId(String companyId) {
        realmSet$companyId(companyId);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$mId());
        dest.writeString(realmGet$verifiedEmailId());
        dest.writeString(realmGet$companyId());
    }

    @Override
    public String realmGet$companyId() {
        return companyId;
    }

    @Override
    public String realmGet$mId() {
        return mId;
    }

    @Override
    public String realmGet$verifiedEmailId() {
        return verifiedEmailId;
    }

    @Override
    public void realmSet$companyId(String companyId) {
        this.companyId = companyId;
    }

    @Override
    public void realmSet$mId(String mId) {
        this.mId = mId;
    }

    @Override
    public void realmSet$verifiedEmailId(String verifiedEmailId) {
        this.verifiedEmailId = verifiedEmailId;
    }
}
