/*
 * Gson data holder for a state, with its own id, the id of its country and its name; toString
 * lists all three.
 */
package com.app.idencard.domain.networking.bodies;

import com.google.gson.annotations.SerializedName;

public class StateResponseBody {

    @SerializedName("StateId")
    private int StateId;


    @SerializedName("CountryId")
    private int CountryId;


    @SerializedName("StateName")
    private String StateName;


    public int getStateId() {
        return StateId;
    }

    public void setStateId(int StateId) {
        this.StateId = StateId;
    }

    public int getCountryId() {
        return CountryId;
    }

    public void setCountryId(int CountryId) {
        this.CountryId = CountryId;
    }

    public String getStateName() {
        return StateName;
    }

    public void setStateName(String StateName) {
        this.StateName = StateName;
    }

    /**
     * Produces, for example, ClassPojo [StateId = 4, CountryId = 1, StateName = X]; a null name
     * prints as null.
     */
    @Override
    public String toString() {
        return "ClassPojo [StateId = " + StateId + ", CountryId = " + CountryId + ", StateName = " + StateName + "]";
    }
}
