/*
 * Models one entry in a recent-connections list as a Realm-stored, Parcelable record. It holds
 * when the connection happened, its status, an offered flag and a nested RecentBusinessCard. It
 * can be built empty, from a network RecentBody, or from a Parcel. The Parcel constructor and
 * writeToParcel must handle the five values in the same order, because a Parcel is read back
 * strictly in sequence.
 */
package com.app.idencard.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.idencard.domain.networking.bodies.recent.RecentBody;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Recent extends RealmObject implements Parcelable {
    private int isOffered;

    /**
     * Realm primary key, so two Recent objects with the same UniqueId refer to one stored row.
     */
    @PrimaryKey
    private String UniqueId;

    private String ConnectionTime;
    private String ConnectionStatus;

    private RecentBusinessCard businessCard;

    public Recent() {
        UniqueId = "";
        ConnectionTime = "";
        ConnectionStatus = "";
        isOffered = 0;
    }

    /**
     * Reads the values in the exact order writeToParcel writes them: three strings, the nested
     * card, then the int flag. The empty defaults above are all overwritten by these reads.
     */
    protected Recent(Parcel in) {
        UniqueId = "";
        ConnectionTime = "";
        ConnectionStatus = "";
        isOffered = 0;
        UniqueId = in.readString();
        ConnectionTime = in.readString();
        ConnectionStatus = in.readString();
        businessCard = in.readParcelable(BusinessCard.class.getClassLoader());
        isOffered = in.readInt();
    }

    public static final Creator<Recent> CREATOR = new Creator<Recent>() {
        @Override
        public Recent createFromParcel(Parcel in) {
            return new Recent(in);
        }

        @Override
        public Recent[] newArray(int size) {
            return new Recent[size];
        }
    };

    public int getIsOffered() {
        return isOffered;
    }

    public void setIsOffered(int isOffered) {
        this.isOffered = isOffered;
    }

    public String getConnectionTime() {
        return ConnectionTime;
    }

    /**
     * Copies the scalar fields from the network body. The nested card is converted through
     * RecentBusinessCard's response-body constructor, so the body's card part is expected to be
     * present.
     */
    public Recent(RecentBody recentBody) {
        UniqueId = "";
        ConnectionTime = "";
        ConnectionStatus = "";
        isOffered = 0;

        this.UniqueId = recentBody.getUniqueId();
        this.ConnectionStatus = recentBody.getConnectionStatus();
        this.ConnectionTime = recentBody.getConnectionTime();
        this.isOffered = recentBody.getIsOffered();

        this.businessCard = new RecentBusinessCard(recentBody.getBusinessCardResponseBody());
    }

    public void setConnectionTime(String connectionTime) {
        ConnectionTime = connectionTime;
    }

    public String getConnectionStatus() {
        return ConnectionStatus;
    }

    public void setConnectionStatus(String connectionStatus) {
        ConnectionStatus = connectionStatus;
    }

    public RecentBusinessCard getBusinessCard() {
        return businessCard;
    }

    public String getUniqueId() {
        return UniqueId;
    }

    public void setUniqueId(String uniqueId) {
        UniqueId = uniqueId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any change to this order must be mirrored in the Parcel constructor, or later fields will be
     * read from the wrong positions.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(UniqueId);
        dest.writeString(ConnectionTime);
        dest.writeString(ConnectionStatus);
        dest.writeParcelable(businessCard, flags);
        dest.writeInt(isOffered);
    }
}
