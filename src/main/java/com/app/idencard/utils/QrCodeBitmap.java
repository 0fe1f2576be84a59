package com.app.idencard.utils;

import android.graphics.Bitmap;

public class QrCodeBitmap {

    // Instance variable holding singleton instance
    private static QrCodeBitmap instance;
    private Bitmap qrCode = null;

    // Prevent direct instantiation of Singleton object
    private QrCodeBitmap() {

    }

    /**
     * Returns singleton class instance
     * The public method essentially controls the creation of singleton instance
     */
    public static QrCodeBitmap getInstance() {
        // Not synchronized, so use it from one thread only.
        if (instance == null) {
            instance = new QrCodeBitmap();
        }
        return instance;
    }

    public Bitmap getCodeBitmap() {
        return qrCode;
    }

    /**
     * Recycles the previous bitmap first. Nothing may still draw the old one, and passing the
     * current bitmap again would recycle it.
     */
    public void setQrCodeBitmap(Bitmap _qrCode) {
        if (qrCode != null) {
            qrCode.recycle();
        }
        qrCode = _qrCode;
    }

    /**
     * When no code is set, the NullPointerException is caught and logged, and qrCode stays null.
     */
    public void clearQRCode() {
        try {
            qrCode.recycle();
            qrCode = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
