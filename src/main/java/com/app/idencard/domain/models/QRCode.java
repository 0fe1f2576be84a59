/*
 * Stores one QR code string under a string primary key as a Realm object. It also declares a
 * Parcelable CREATOR so Android can rebuild instances from a Parcel.
 */
package com.app.idencard.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class QRCode extends RealmObject implements Parcelable {
    @PrimaryKey
    private String mId = "";

    private String qrcode = "";

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }


    /**
     * Realm needs this public no-argument constructor to create the objects it manages.
     */
    public QRCode() {


    }

    /**
     * Sets both the key and the code at once, for building a card's QR record before it is stored.
     */
    public QRCode(String id, String mqrcode) {
        this.mId = id;
        this.qrcode = mqrcode;
    }

    protected QRCode(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Creator<QRCode> CREATOR = new Creator<QRCode>() {
        @Override
        public QRCode createFromParcel(Parcel in) {
            return new QRCode(in);
        }

        @Override
        public QRCode[] newArray(int size) {
            return new QRCode[size];
        }
    };
}
