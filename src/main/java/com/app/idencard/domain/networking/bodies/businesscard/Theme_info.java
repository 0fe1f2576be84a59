/*
 * Holds a card's theme display settings as Gson reads them from the theme_info object in Data.
 * Every value is a string, including the IsBackGroundImage and IsDivBg flags, so callers compare
 * or parse the text themselves and must allow for null when a key is missing. With no
 * @SerializedName annotations, each JSON key must match a field name exactly, spelling and case
 * included, as in "SeperatorColor". Renaming a field breaks its mapping.
 */
package com.app.idencard.domain.networking.bodies.businesscard;

import java.io.Serializable;

public class Theme_info implements Serializable {
    private String BackGroundImage;
    private String IsBackGroundImage;
    private String ForeGroundColor;
    private String SeperatorColor;
    private String IsDivBg;
    private String HeadingForeColor;
    private String BackgroundColor;

    public String getBackGroundImage() {
        return BackGroundImage;
    }

    public void setBackGroundImage(String backGroundImage) {
        BackGroundImage = backGroundImage;
    }

    public String getIsBackGroundImage() {
        return IsBackGroundImage;
    }

    public void setIsBackGroundImage(String isBackGroundImage) {
        IsBackGroundImage = isBackGroundImage;
    }

    public String getSeperatorColor() {
        return SeperatorColor;
    }

    public void setSeperatorColor(String seperatorColor) {
        SeperatorColor = seperatorColor;
    }

    public String getIsDivBg() {
        return IsDivBg;
    }

    public void setIsDivBg(String isDivBg) {
        IsDivBg = isDivBg;
    }

    public String getHeadingForeColor() {
        return HeadingForeColor;
    }

    public void setHeadingForeColor(String headingForeColor) {
        HeadingForeColor = headingForeColor;
    }

    /**
     * BackgroundColor and BackGroundImage differ in the case of the G, and each maps only to its
     * own exact key.
     */
    public String getBackgroundColor() {
        return BackgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        BackgroundColor = backgroundColor;
    }

    public String getForeGroundColor() {
        return ForeGroundColor;
    }

    public void setForeGroundColor(String foreGroundColor) {
        ForeGroundColor = foreGroundColor;
    }
}
