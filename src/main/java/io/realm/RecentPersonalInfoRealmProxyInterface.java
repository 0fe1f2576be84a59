/*
 * Declares the accessor contract for the personal part of a recent business card: each persisted
 * field is a realmGet$/realmSet$ pair with matching name and type. Most fields are plain Strings,
 * such as contact details, photo and QR code names, and social handles. The one collection field
 * holds the card's social entries.
 */
package io.realm;

import com.app.idencard.domain.models.SocialInfoBusinessCard;

public interface RecentPersonalInfoRealmProxyInterface {
    public String realmGet$mId();
    public void realmSet$mId(String value);
    public String realmGet$mPhotoUrl();
    public void realmSet$mPhotoUrl(String value);
    /**
     * The theme id is an int, the same type as ThemeId in the Themes contract and theme_id in the
     * card contracts.
     */
    public int realmGet$mThemeId();
    public void realmSet$mThemeId(int value);
    public String realmGet$mQrCode();
    public void realmSet$mQrCode(String value);
    public String realmGet$mQRCodeImageName();
    public void realmSet$mQRCodeImageName(String value);
    public String realmGet$mProfilePhotoName();
    public void realmSet$mProfilePhotoName(String value);
    public String realmGet$mName();
    public void realmSet$mName(String value);
    public String realmGet$mJobTitle();
    public void realmSet$mJobTitle(String value);
    public String realmGet$mMobile();
    public void realmSet$mMobile(String value);
    public String realmGet$mBusinessEmail();
    public void realmSet$mBusinessEmail(String value);
    public String realmGet$mLocation();
    public void realmSet$mLocation(String value);
    public String realmGet$mOfficeAddress();
    public void realmSet$mOfficeAddress(String value);
    /**
     * A RealmList rather than a single link, so one personal record holds zero or more social
     * entries.
     */
    public RealmList<SocialInfoBusinessCard> realmGet$social_info();
    public void realmSet$social_info(RealmList<SocialInfoBusinessCard> value);
    public String realmGet$mLinkedIn();
    public void realmSet$mLinkedIn(String value);
    public String realmGet$mTwitter();
    public void realmSet$mTwitter(String value);
    public String realmGet$mFbId();
    public void realmSet$mFbId(String value);
    public String realmGet$mTelephone();
    public void realmSet$mTelephone(String value);
    /**
     * Creation time, scanned date and scanned location are all plain Strings, so any date parsing
     * or ordering happens outside this contract.
     */
    public String realmGet$card_creation_time();
    public void realmSet$card_creation_time(String value);
    public String realmGet$mScannedDate();
    public void realmSet$mScannedDate(String value);
    public String realmGet$mScannedLocation();
    public void realmSet$mScannedLocation(String value);
}
