/*
 * Stores a positions summary made of a count string and one Values entry, persisted by Realm and
 * passed as a Parcel. Only _total crosses the parcel: linkedInCompany1 is neither written nor
 * read, so an object rebuilt by CREATOR starts with linkedInCompany1 null.
 */
package com.app.idencard.domain.linkedIn_user_models;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.PositionsRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Positions extends RealmObject implements Parcelable, PositionsRealmProxyInterface {

    private Values linkedInCompany1;

    /**
     * As the Realm primary key, the total string identifies the record, so two Positions with
     * equal _total values map to the same stored object.
     */
    @PrimaryKey
    private String _total;

    protected Positions( Parcel in) {
        _total = in.readString();
    }

    public Positions () { }

    public Values getLinkedInCompany1 ()
    {
        return realmGet$linkedInCompany1();
    }

    /**
     * Setter for linkedInCompany1, named setValues after its parameter type. It pairs with
     * getLinkedInCompany1.
     */
    public void setValues (Values linkedInCompany1)
    {
        realmSet$linkedInCompany1(linkedInCompany1);
    }

    public String get_total ()
    {
        return realmGet$_total();
    }

    public void set_total (String _total)
    {
        realmSet$_total(_total);
    }

    @Override
    public String toString()
    {
        return "ClassPojo [linkedInCompany1 = "+ realmGet$linkedInCompany1() +", _total = "+ realmGet$_total() +"]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel outParcel, int flags) {
        outParcel.writeString(realmGet$_total());
    }

    public static final Creator<Positions> CREATOR = new Creator<Positions>() {

        @Override
        public Positions createFromParcel(final Parcel source) {
            return new Positions(source);
        }

        @Override
        public Positions[] newArray(final int size) {
            return new Positions[size];
        }
    };

    @Override
    public String realmGet$_total() {
        return _total;
    }

    @Override
    public Values realmGet$linkedInCompany1() {
        return linkedInCompany1;
    }

    @Override
    public void realmSet$_total(String total) {
        _total = total;
    }

    @Override
    public void realmSet$linkedInCompany1(Values linkedInCompany1) {
        this.linkedInCompany1 = linkedInCompany1;
    }
}
