/*
 * Holds the data for one row: a model type fixed at construction, mutable display fields, and a
 * nested list of child models.
 */
package com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataModel {
    /**
     * Fixed for each instance; MultiViewAdapter passes the values 0 to 8 through as row types and
     * turns any other value into -1.
     */
    private final int mModelType;
    /**
     * The defaults are icon -1, empty strings, full opacity and an empty child list, so the
     * getters return no null until a setter is given null.
     */
    private int mIcon = -1;
    private String mType = "";
    private String mValue = "";
    private String mUrlValue = "";
    private float mAlpha = 1f;
    private List<DataModel> mSubList = new ArrayList<>();
    /**
     * Holds a View visibility constant rather than a boolean, and starts as View.GONE.
     */
    private int isNotesVisible = View.GONE;
    private boolean isSocialNetworkLastItem = false;
    private String mImageUrl = "";


    public DataModel(int modelType) {
        this.mModelType = modelType;
    }


    public float getmAlpha() {
        return mAlpha;
    }

    public void setmAlpha(float mAlpha) {
        this.mAlpha = mAlpha;
    }

    public String getmUrlValue() {
        return mUrlValue;
    }

    public void setmUrlValue(String mUrlValue) {
        this.mUrlValue = mUrlValue;
    }

    public List<DataModel> getSubList() {
        return mSubList;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show up through
     * getSubList.
     */
    public void setSubList(List<DataModel> mSubList) {
        this.mSubList = mSubList;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String mImageUrl) {
        this.mImageUrl = mImageUrl;
    }

    public int getIcon() {
        return mIcon;
    }

    public void setIcon(int icon) {
        this.mIcon = icon;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getValue() {
        return mValue;
    }

    public void setValue(String value) {
        this.mValue = value;
    }

    public int getModelType() {
        return mModelType;
    }

    public boolean getIsSocialNetworkLastItem() {
        return isSocialNetworkLastItem;
    }

    public void setIsSocialNetworkLastItem(boolean socialLastItem) {
        this.isSocialNetworkLastItem = socialLastItem;
    }

    public int getIsNotesVisible() {
        return isNotesVisible;
    }

    public void setIsNotesVisible(int isNotesVisible) {
        this.isNotesVisible = isNotesVisible;
    }

}
