/*
 * Lazily created singleton holding the id and QR code taken from a deep link. Both start as empty
 * strings, and clearValues resets them to empty strings so consumed data is not reused.
 */
package com.app.idencard.ui;

public class DeeplinkingData {

    private static DeeplinkingData deeplinkingData = null;
    private String mId;

    public void setmId(String mId) {
        this.mId = mId;
    }

    public String getmId() {

        return mId;
    }

    private String qrCode;

    public static DeeplinkingData getInstance() {
        if (deeplinkingData == null) {
            deeplinkingData = new DeeplinkingData();
        }
        return deeplinkingData;
    }

    private DeeplinkingData() {
        mId = "";
        qrCode = "";
    }

    public void clearValues() {
        mId = "";
        qrCode = "";
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
