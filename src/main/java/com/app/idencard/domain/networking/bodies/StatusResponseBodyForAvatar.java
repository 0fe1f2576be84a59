/*
 * Gson data holder for a status reply that can also carry an image path: ImagePath, status, code
 * and message each map to one field.
 */
package com.app.idencard.domain.networking.bodies;

import com.google.gson.annotations.SerializedName;

public class StatusResponseBodyForAvatar {

    @SerializedName("ImagePath")
    private String mImageUrl;

    @SerializedName("status")
    private String mStatus;

    public String getmImageUrl() {
        return mImageUrl;
    }

    public void setmImageUrl(String mImageUrl) {
        this.mImageUrl = mImageUrl;
    }

    /**
     * Declared as Integer rather than int, so a reply with no code leaves it null instead of 0.
     */
    @SerializedName("code")
    private Integer mCode;

    @SerializedName("message")
    private String mMessage;

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public Integer getCode() {
        return mCode;
    }

    public void setCode(Integer code) {
        mCode = code;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }
}
