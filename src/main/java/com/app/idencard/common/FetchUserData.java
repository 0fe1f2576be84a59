/*
 * Gson model for a user profile JSON object. It holds flat fields plus a positions object, whose
 * values list has one entry per position, each with a start date and a company. Each field maps to
 * the JSON key in its SerializedName. Each field is also marked Expose, so it is read even when
 * Gson skips unexposed fields. Fields missing from the JSON stay null.
 */
package com.app.idencard.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FetchUserData {

    @SerializedName("pictureUrl")
    @Expose
    public String pictureUrl;
    @SerializedName("industry")
    @Expose
    public String industry;
    @SerializedName("emailAddress")
    @Expose
    public String emailAddress;
    @SerializedName("lastName")
    @Expose
    public String lastName;
    @SerializedName("positions")
    @Expose
    public Positions positions;
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("summary")
    @Expose
    public String summary;
    @SerializedName("firstName")
    @Expose
    public String firstName;
    @SerializedName("headline")
    @Expose
    public String headline;

    /**
     * Wrapper around the position list, with the server's count in "_total".
     */
    public class Positions {

        @SerializedName("_total")
        @Expose
        public Integer total;
        @SerializedName("values")
        @Expose
        public List<Value> values = null;

    }


    /**
     * Holds only the year and month of a position's start, with no day.
     */
    public class StartDate {

        @SerializedName("year")
        @Expose
        public Integer year;
        @SerializedName("month")
        @Expose
        public Integer month;

    }

    /**
     * The employer of a position. Its id is numeric, while the profile id is a string.
     */
    public class Company {

        @SerializedName("industry")
        @Expose
        public String industry;
        @SerializedName("id")
        @Expose
        public Integer id;
        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("size")
        @Expose
        public String size;
        @SerializedName("type")
        @Expose
        public String type;

    }
    /**
     * One entry of the positions list.
     */
    public class Value {

        @SerializedName("startDate")
        @Expose
        public StartDate startDate;
        @SerializedName("id")
        @Expose
        public Integer id;
        @SerializedName("company")
        @Expose
        public FetchUserData.Company company;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("isCurrent")
        @Expose
        public Boolean isCurrent;

    }
}
