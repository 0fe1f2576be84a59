package com.app.idencard.domain.networking.bodies;

import com.google.gson.annotations.SerializedName;

/**
 * Body of /Account/QR. QRCode holds the QR image as Base64 text.
 */
public class QRCODE {

    @SerializedName("QRCode")
    private String QRCode;

    public String getQRCode() {
        return QRCode;
    }
}
