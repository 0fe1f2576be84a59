/*
 * Gson model for one recent-connection entry: the nested card under "BusinessesCard", plus
 * connection time, an offered flag, a unique id and a connection status. Accessors pass values
 * through as received, with no parsing or checks.
 */
package com.app.idencard.domain.networking.bodies.recent;

import com.google.gson.annotations.SerializedName;

public class RecentBody {

    @SerializedName("BusinessesCard")
    private RecentBusinessCardResponseBody businessCardResponseBody;

    @SerializedName("ConnectionTime")
    private String ConnectionTime;

    /**
     * The offered state is kept as an int, as it is sent in the JSON, not as a boolean. It reads 0
     * when the key is absent.
     */
    @SerializedName("isOffered")
    private int isOffered;
    @SerializedName("UniqueId")
    private String UniqueId;

    public void setIsOffered(int isOffered) {
        this.isOffered = isOffered;
    }

    public int getIsOffered() {
        return isOffered;
    }

    public String getConnectionTime() {
        return ConnectionTime;
    }

    public void setConnectionTime(String connectionTime) {
        ConnectionTime = connectionTime;
    }

    private String ConnectionStatus;

    public String getConnectionStatus() {
        return ConnectionStatus;
    }

    public void setConnectionStatus(String connectionStatus) {
        ConnectionStatus = connectionStatus;
    }

    public RecentBusinessCardResponseBody getBusinessCardResponseBody() {
        return businessCardResponseBody;
    }

    public void setBusinessCardResponseBody(RecentBusinessCardResponseBody businessCardResponseBody) {
        this.businessCardResponseBody = businessCardResponseBody;
    }

    public String getUniqueId() {
        return UniqueId;
    }

    public void setUniqueId(String uniqueId) {
        UniqueId = uniqueId;
    }
}
