/*
 * Models a named group as a Realm-stored, parcelable object keyed by a string id. It also holds an
 * owner id, a list of OriginatorId entries, and display fields for gradient color, background
 * image and a plus-symbol flag. A group is built from a GroupResponse, rebuilt from a Parcel
 * written by writeToParcel, or filled through setters. Equality and hashing use only the id, so
 * two instances with the same id compare equal whatever their other fields hold.
 */
package com.app.idencard.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.idencard.domain.networking.bodies.groups.GroupResponse;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class Group extends RealmObject implements Parcelable {

    @PrimaryKey
    private String mId;

    private String mOwnerId;

    private String mName;
    private String GradientColor;
    private int backgroundImage;
    private boolean isPlusSymbol;

    /**
     * Every field starts non-null, so the getters return "" or an empty list rather than null
     * until something is set.
     */
    public Group() {
        mId = "";
        mOwnerId = "";
        mName = "";
        mOriginatorList = new RealmList<>();
        backgroundImage = 0;
        GradientColor = "";
        isPlusSymbol = false;
    }


    public String getGradientColor() {
        return GradientColor;
    }

    public void setGradientColor(String gradientColor) {
        GradientColor = gradientColor;
    }

    public boolean isPlusSymbol() {
        return isPlusSymbol;
    }

    public void setPlusSymbol(boolean plusSymbol) {
        isPlusSymbol = plusSymbol;
    }

    public int getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(int backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public String getOwnerId() {
        return mOwnerId;
    }

    public void setOwnerId(String ownerId) {
        this.mOwnerId = ownerId;
    }

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public RealmList<OriginatorId> getOriginatorList() {
        return mOriginatorList;
    }

    public void setOriginatorList(RealmList<OriginatorId> originatorList) {
        mOriginatorList = originatorList;
    }



    private RealmList<OriginatorId> mOriginatorList;


    /**
     * Wraps each originator string from the response in its own OriginatorId. A null list in the
     * response leaves the group with an empty list rather than null.
     */
    public Group(GroupResponse groupResponse) {
        mId="";
        mOwnerId="";
        mName = "";
        mOriginatorList = new RealmList<>();
        backgroundImage = 0;
        GradientColor = "";
        isPlusSymbol = false;

        mId = groupResponse.getId();
        mOwnerId = groupResponse.getOwnerId();
        mName = groupResponse.getName();

        List<String> OriginatorListStrings = groupResponse.getOriginatorList();
        mOriginatorList = new RealmList<>();
        if (OriginatorListStrings != null) {
            for (String OriginatorIdString: OriginatorListStrings) {
                mOriginatorList.add(new OriginatorId(OriginatorIdString));
            }
        }
    }

    /**
     * Reads the id, owner id, name and originator list in exactly the order writeToParcel writes
     * them. Gradient color, background image and the plus flag are not in the parcel, so they keep
     * the defaults set here.
     */
    protected Group(Parcel in) {
        mId = "";
        mOwnerId = "";
        mName = "";
        mOriginatorList = new RealmList<>();
        backgroundImage = 0;
        GradientColor = "";
        isPlusSymbol = false;
        mId = in.readString();
        mOwnerId = in.readString();
        mName = in.readString();
        mOriginatorList = new RealmList<>();
        in.readList(mOriginatorList, OriginatorId.class.getClassLoader());
    }

    public static final Creator<Group> CREATOR = new Creator<Group>() {
        @Override
        public Group createFromParcel( Parcel in) {
            return new Group(in);
        }

        @Override
        public Group[] newArray(int size) {
            return new Group[size];
        }
    };

    @Override
    public boolean equals( Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Group group = (Group) o;

        // Two groups with null ids are equal; otherwise the ids are compared by string value.
        return mId != null ? mId.equals(group.mId) : group.mId == null;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, which matches equals, so equal groups share a hash.
        return mId != null ? mId.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mOwnerId);
        dest.writeString(mName);
        dest.writeList(mOriginatorList);
    }
}
