/*
 * Gson reads each theme entry into these fields by the key in SerializedName, and the class only
 * exposes getters. Colours stay strings exactly as the server sends them. The three flags are JSON
 * booleans, and a flag missing from the entry reads as false.
 */
package com.app.idencard.domain.networking.bodies.themes;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of /account/ThemeDetail. The keys are spelled like the Themes model and Theme_info.
 */
public class ThemesResponseBody {

    @SerializedName("ThemeId")
    private int ThemeId;

    @SerializedName("BackgroundColor")
    private String BackgroundColor;

    @SerializedName("ForeGroundColor")
    private String ForeGroundColor;

    /**
     * The key must keep this spelling, or Gson would no longer find the value.
     */
    @SerializedName("SeperatorColor")
    private String SeperatorColor;

    @SerializedName("HeadingForeColor")
    private String HeadingForeColor;

    @SerializedName("IsBackGroundImage")
    private boolean IsBackGroundImage;

    @SerializedName("IsDivBg")
    private boolean IsDivBg;

    /**
     * Legal as a Java name because identifiers are case-sensitive; only lower-case default is the
     * keyword.
     */
    @SerializedName("Default")
    private boolean Default;

    public int getThemeId() {
        return ThemeId;
    }

    public String getBackgroundColor() {
        return BackgroundColor;
    }

    public String getForeGroundColor() {
        return ForeGroundColor;
    }

    public String getSeperatorColor() {
        return SeperatorColor;
    }

    public String getHeadingForeColor() {
        return HeadingForeColor;
    }

    public boolean isBackGroundImage() {
        return IsBackGroundImage;
    }

    public boolean isDivBg() {
        return IsDivBg;
    }

    public boolean isDefault() {
        return Default;
    }
}
