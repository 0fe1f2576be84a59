/*
 * Describes a display theme as a Realm record keyed by an integer id. It holds color strings for
 * background, foreground, separator and heading text, plus flags for a default theme, a background
 * image and a div background. Instances start with empty colors, false flags and id 0, and the
 * ThemesResponseBody constructor then overwrites each field from the server response. Getters and
 * setters go through the realmGet$/realmSet$ accessors of the proxy interface. There is no public
 * getter or setter for the default flag, so outside this class it is set only from a response.
 */
package com.app.idencard.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.idencard.domain.networking.bodies.themes.ThemesResponseBody;

import io.realm.RealmObject;
import io.realm.ThemesRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class Themes extends RealmObject implements Parcelable, ThemesRealmProxyInterface {

    /**
     * Integer primary key. Constructors other than the response constructor leave it at 0, so all
     * such themes share key 0.
     */
    @PrimaryKey
    private int ThemeId;
    /**
     * Written only by the response constructor and realmSet$Default, and read only through
     * realmGet$Default.
     */
    private boolean Default;
    /**
     * Colors are kept as the raw strings from the response; nothing here parses them or checks
     * their format.
     */
    private String BackgroundColor;
    private String ForeGroundColor;
    private String SeperatorColor;
    private String HeadingForeColor;
    private boolean IsBackGroundImage;
    private boolean IsDivBg;

    public Themes() {
        this.realmSet$Default( false) ;
        this.realmSet$BackgroundColor( "") ;
        this.realmSet$ForeGroundColor( "") ;
        this.realmSet$SeperatorColor( "") ;
        this.realmSet$HeadingForeColor( "") ;
        this.realmSet$IsBackGroundImage( false) ;
        this.realmSet$IsDivBg( false) ;
        this.realmSet$ThemeId(0);
    }

    protected Themes(Parcel in) {
        this.realmSet$Default( false) ;
        this.realmSet$BackgroundColor( "") ;
        this.realmSet$ForeGroundColor( "") ;
        this.realmSet$SeperatorColor( "") ;
        this.realmSet$HeadingForeColor( "") ;
        this.realmSet$IsBackGroundImage( false) ;
        this.realmSet$IsDivBg( false) ;
        this.realmSet$ThemeId(0);

    }

    public static final Creator<Themes> CREATOR = new Creator<Themes>() {
        @Override
        public Themes createFromParcel(Parcel in) {
            return new Themes(in);
        }

        @Override
        public Themes[] newArray(int size) {
            return new Themes[size];
        }
    };

    /**
     * Fills the defaults first and then copies each response field, with ThemeId going from 0 to
     * the response value. If a response getter returns null for a color, that null replaces the
     * empty default.
     */
    public Themes(ThemesResponseBody responseBody) {
        this.realmSet$Default( false) ;
        this.realmSet$BackgroundColor( "") ;
        this.realmSet$ForeGroundColor( "") ;
        this.realmSet$SeperatorColor( "") ;
        this.realmSet$HeadingForeColor( "") ;
        this.realmSet$IsBackGroundImage( false) ;
        this.realmSet$IsDivBg( false) ;
        this.realmSet$ThemeId(0);
        this.realmSet$ThemeId( responseBody.getThemeId());
        this.realmSet$BackgroundColor( responseBody.getBackgroundColor());
        this.realmSet$ForeGroundColor( responseBody.getForeGroundColor());
        this.realmSet$SeperatorColor( responseBody.getSeperatorColor());
        this.realmSet$HeadingForeColor( responseBody.getHeadingForeColor());
        this.realmSet$IsBackGroundImage( responseBody.isBackGroundImage());
        this.realmSet$IsDivBg( responseBody.isDivBg());
        this.realmSet$Default( responseBody.isDefault());
    }

    public String getBackgroundColor() {
        return realmGet$BackgroundColor();
    }

    public void setBackgroundColor(String backgroundColor) {
        this.realmSet$BackgroundColor( backgroundColor);
    }

    public String getForeGroundColor() {
        return realmGet$ForeGroundColor();
    }

    public void setForeGroundColor(String foreGroundColor) {
        this.realmSet$ForeGroundColor( foreGroundColor);
    }

    public String getSeperatorColor() {
        return realmGet$SeperatorColor();
    }

    public void setSeperatorColor(String seperatorColor) {
        this.realmSet$SeperatorColor( seperatorColor);
    }

    public String getHeadingForeColor() {
        return realmGet$HeadingForeColor();
    }

    public void setHeadingForeColor(String headingForeColor) {
        this.realmSet$HeadingForeColor( headingForeColor);
    }

    /**
     * The setter names drop the Is prefix of the fields: setBackGroundImage writes
     * IsBackGroundImage, and setDivBg writes IsDivBg.
     */
    public boolean isBackGroundImage() {
        return realmGet$IsBackGroundImage();
    }

    public void setBackGroundImage(boolean backGroundImage) {
        this.realmSet$IsBackGroundImage( backGroundImage);
    }

    public boolean isDivBg() {
        return realmGet$IsDivBg();
    }

    public void setDivBg(boolean divBg) {
        this.realmSet$IsDivBg( divBg);
    }

    public int getThemeId() {
        return realmGet$ThemeId();
    }

    public void setThemeId(int themeId) {
        this.realmSet$ThemeId( themeId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * These accessors only read and write the backing fields; for a managed object, Realm's proxy
     * subclass overrides them so the values come from the database.
     */
    @Override
    public String realmGet$BackgroundColor() {
        return BackgroundColor;
    }

    @Override
    public boolean realmGet$Default() {
        return Default;
    }

    @Override
    public String realmGet$ForeGroundColor() {
        return ForeGroundColor;
    }

    @Override
    public String realmGet$HeadingForeColor() {
        return HeadingForeColor;
    }

    @Override
    public boolean realmGet$IsBackGroundImage() {
        return IsBackGroundImage;
    }

    @Override
    public boolean realmGet$IsDivBg() {
        return IsDivBg;
    }

    @Override
    public String realmGet$SeperatorColor() {
        return SeperatorColor;
    }

    @Override
    public int realmGet$ThemeId() {
        return ThemeId;
    }

    @Override
    public void realmSet$BackgroundColor(String BackgroundColor) {
        this.BackgroundColor = BackgroundColor;
    }

    @Override
    public void realmSet$Default(boolean Default) {
        this.Default = Default;
    }

    @Override
    public void realmSet$ForeGroundColor(String ForeGroundColor) {
        this.ForeGroundColor = ForeGroundColor;
    }

    @Override
    public void realmSet$HeadingForeColor(String HeadingForeColor) {
        this.HeadingForeColor = HeadingForeColor;
    }

    @Override
    public void realmSet$IsBackGroundImage(boolean IsBackGroundImage) {
        this.IsBackGroundImage = IsBackGroundImage;
    }

    @Override
    public void realmSet$IsDivBg(boolean IsDivBg) {
        this.IsDivBg = IsDivBg;
    }

    @Override
    public void realmSet$SeperatorColor(String SeperatorColor) {
        this.SeperatorColor = SeperatorColor;
    }

    @Override
    public void realmSet$ThemeId(int ThemeId) {
        this.ThemeId = ThemeId;
    }
}
