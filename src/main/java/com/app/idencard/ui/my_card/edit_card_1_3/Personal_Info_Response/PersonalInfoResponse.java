package com.app.idencard.ui.my_card.edit_card_1_3.Personal_Info_Response;

import com.google.gson.annotations.SerializedName;

/**
 * Body of /Account/personal_info: the updated card under "data".
 */
public class PersonalInfoResponse {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }
}
