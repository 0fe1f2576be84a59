package com.app.idencard.domain.networking.bodies;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope most endpoints answer with. code is boxed, so a body without "code" leaves it null.
 */
public class StatusResponseBody {

    @SerializedName("status")
    private String mStatus;

    @SerializedName("code")
    private Integer mCode;

    @SerializedName("message")
    private String mMessage;

    public String getStatus() {
        return mStatus;
    }

    public Integer getCode() {
        return mCode;
    }

    public String getMessage() {
        return mMessage;
    }

    @Override
    public String toString() {
        return "ClassPojo [status = " + mStatus + ", code = " + mCode + ", message = " + mMessage + "]";
    }
}
