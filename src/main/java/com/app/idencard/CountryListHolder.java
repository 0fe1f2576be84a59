/*
 * Shared holder for the country, state and city lists and for the id chosen from each. Every field
 * is static, so all instances, including ones made with the public constructor, see the same lists
 * and ids. getInstance resets the ids to 0 and sets empty lists only while no instance exists. The
 * setIdBy methods turn a name chosen by the user into an id by searching the matching list.
 */
package com.app.idencard;

import com.app.idencard.domain.models.Country;
import com.app.idencard.domain.networking.bodies.CityResponseList;
import com.app.idencard.domain.networking.bodies.StateResponseBody;

import java.util.ArrayList;
import java.util.List;

public class CountryListHolder {
    private static List<Country> countryList;
    private static List<CityResponseList> cityList;
    private static List<StateResponseBody> stateList;

    private static int  mselectedCountryId;
    private static int  mselectedStateId;
    private static int  mselectedCityId;


    public int getMselectedCountryId() {
        return mselectedCountryId;
    }

    public void setMselectedCountryId(int mselectedCountryId) {
        CountryListHolder.mselectedCountryId = mselectedCountryId;
    }

    /**
     * If the constructor has already run, instance is set, so this skips the setup and the lists
     * stay null until a setter fills them.
     */
    public static CountryListHolder getInstance() {
        if (null == instance) {
            mselectedCountryId=0;
            mselectedStateId=0;
            mselectedCityId=0;
            instance = new CountryListHolder();
            countryList=new ArrayList<>();
            cityList=new ArrayList<>();
            stateList=new ArrayList<>();

        }
        return instance;
    }

    private static CountryListHolder instance;

    public CountryListHolder() {
        // Each construction replaces the shared instance, but the static lists and ids are left as
        // they are.
        instance = this;
    }

    public void setCountryList(List<Country> mcountryList) {
        // This stores the caller's list itself, not a copy, in the static field, so later changes
        // to that list show up here.
        this.countryList = mcountryList;
    }

    public List<Country> getCountryList() {
        return this.countryList;
    }

    public void setCityList(List<CityResponseList> responseLists) {
        this.cityList = responseLists;
    }

    public List<CityResponseList> getCityList() {
        return this.cityList;
    }


    public void setStateList(List<StateResponseBody> stateList) {
        this.stateList = stateList;
    }

    public List<StateResponseBody> getStateList() {
        return this.stateList;
    }

    public int getMselectedStateId() {
        return mselectedStateId;
    }

    public void setMselectedStateId(int mselectedStateId) {
        CountryListHolder.mselectedStateId = mselectedStateId;
    }

    public void setIdByCountryName(String sCountry)
    {
        // The lookup uses exact, case-sensitive equals and takes the first match. If no name
        // matches, the previous id stays. For example, "india" does not match "India".
        for(Country c:countryList)
        {
            if(c.getmCountryName().equals(sCountry)){
                setMselectedCountryId(c.getmCountryId());
                break;
            }
        }
    }

    public void setIdByStateName(String stateName) {
        // This works like the country lookup, but over the state list.
        for(StateResponseBody c:stateList)
        {
            if(c.getStateName().equals(stateName)){
                setMselectedStateId(c.getStateId());
                break;
            }
        }
    }
    public void setIdByCityName(String cityName) {
        // This works like the country lookup, but over the city list.
        for(CityResponseList c:cityList)
        {
            if(c.getCityName().equals(cityName)){
                setMselectedCityId(c.getCityId());
                break;
            }
        }
    }

    public void setMselectedCityId(int mselectedCityId) {
        // The assignment goes through this but writes the static field, so the id is shared like
        // the others.
        this.mselectedCityId = mselectedCityId;
    }
    public int getMselectedCityId() {
        return mselectedCityId;
    }


}
