/*
 * Accessor pairs for a card theme: an int ThemeId, colour fields held as Strings, and three
 * boolean flags for the default theme, a background image and a div background. The card contracts
 * carry an int theme id of the same type.
 */
package io.realm;

public interface ThemesRealmProxyInterface {
    public String realmGet$BackgroundColor();
    public void realmSet$BackgroundColor(String value);
    public int realmGet$ThemeId();
    public void realmSet$ThemeId(int value);
    public boolean realmGet$Default();
    public void realmSet$Default(boolean value);
    public String realmGet$ForeGroundColor();
    public void realmSet$ForeGroundColor(String value);
    public boolean realmGet$IsBackGroundImage();
    public void realmSet$IsBackGroundImage(boolean value);
    public String realmGet$HeadingForeColor();
    public void realmSet$HeadingForeColor(String value);
    public String realmGet$SeperatorColor();
    public void realmSet$SeperatorColor(String value);
    public boolean realmGet$IsDivBg();
    public void realmSet$IsDivBg(boolean value);
}
