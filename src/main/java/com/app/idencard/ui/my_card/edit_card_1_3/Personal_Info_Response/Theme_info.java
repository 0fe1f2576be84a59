/*
 * Holds a card theme's display settings, all as strings: a background image and several colors,
 * plus two Is-prefixed values. The fields carry no SerializedName, so when Data is parsed by Gson
 * these are matched by their Java field names. The capitalised names must therefore equal the JSON
 * keys exactly. Getters and setters only copy values; nothing here parses a color or turns the Is
 * values into booleans.
 */
package com.app.idencard.ui.my_card.edit_card_1_3.Personal_Info_Response;

public class Theme_info {
    /**
     * No field has a default, so a key missing from the JSON leaves that value null.
     */
    private String BackGroundImage;

    private String IsBackGroundImage;

    private String SeperatorColor;

    private String IsDivBg;

    private String HeadingForeColor;

    private String BackgroundColor;

    private String ForeGroundColor;

    public String getBackGroundImage ()
    {
        return BackGroundImage;
    }

    public void setBackGroundImage (String BackGroundImage)
    {
        this.BackGroundImage = BackGroundImage;
    }

    public String getIsBackGroundImage ()
    {
        return IsBackGroundImage;
    }

    public void setIsBackGroundImage (String IsBackGroundImage)
    {
        this.IsBackGroundImage = IsBackGroundImage;
    }

    public String getSeperatorColor ()
    {
        return SeperatorColor;
    }

    public void setSeperatorColor (String SeperatorColor)
    {
        this.SeperatorColor = SeperatorColor;
    }

    public String getIsDivBg ()
    {
        return IsDivBg;
    }

    public void setIsDivBg (String IsDivBg)
    {
        this.IsDivBg = IsDivBg;
    }

    public String getHeadingForeColor ()
    {
        return HeadingForeColor;
    }

    public void setHeadingForeColor (String HeadingForeColor)
    {
        this.HeadingForeColor = HeadingForeColor;
    }

    public String getBackgroundColor ()
    {
        return BackgroundColor;
    }

    public void setBackgroundColor (String BackgroundColor)
    {
        this.BackgroundColor = BackgroundColor;
    }

    public String getForeGroundColor ()
    {
        return ForeGroundColor;
    }

    public void setForeGroundColor (String ForeGroundColor)
    {
        this.ForeGroundColor = ForeGroundColor;
    }

    /**
     * Concatenates every field, printing "null" for any that were never set.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [BackGroundImage = "+BackGroundImage+", IsBackGroundImage = "+IsBackGroundImage+", SeperatorColor = "+SeperatorColor+", IsDivBg = "+IsDivBg+", HeadingForeColor = "+HeadingForeColor+", BackgroundColor = "+BackgroundColor+", ForeGroundColor = "+ForeGroundColor+"]";
    }
}
