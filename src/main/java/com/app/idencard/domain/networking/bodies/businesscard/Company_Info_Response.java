package com.app.idencard.domain.networking.bodies.businesscard;

import com.google.gson.annotations.SerializedName;

/**
 * Body of /account/company_info: the updated card under "data".
 */
public class Company_Info_Response {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }
}
