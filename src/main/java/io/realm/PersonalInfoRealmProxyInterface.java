/*
 * Declares one realmGet$/realmSet$ pair per stored field of a person's card, the accessors through
 * which Realm reads and writes each field of a managed object; dates and times are kept as text,
 * not date types.
 */
package io.realm;

import com.app.idencard.domain.models.SocialInfoBusinessCard;

/**
 * mId is the primary key (the card's id). mThemeId is an int; social_info is a to-many link to
 * social entries whose setter replaces the whole list; every other field is a nullable String.
 */
public interface PersonalInfoRealmProxyInterface {
    /**
     * Realm throws if the primary key of an object it already manages is changed, so this setter
     * only suits cards not yet stored.
     */
    public String realmGet$mId();
    public void realmSet$mId(String value);
    public String realmGet$mScannedLocation();
    public void realmSet$mScannedLocation(String value);
    public String realmGet$mQrCode();
    public void realmSet$mQrCode(String value);
    public String realmGet$mName();
    public void realmSet$mName(String value);
    public String realmGet$mBusinessEmail();
    public void realmSet$mBusinessEmail(String value);
    public String realmGet$mMobile();
    public void realmSet$mMobile(String value);
    public String realmGet$mTelephone();
    public void realmSet$mTelephone(String value);
    public String realmGet$mJobTitle();
    public void realmSet$mJobTitle(String value);
    /**
     * Held as text, so any sort or comparison on it compares characters, not times.
     */
    public String realmGet$mScannedDate();
    public void realmSet$mScannedDate(String value);
    public String realmGet$mPhotoUrl();
    public void realmSet$mPhotoUrl(String value);
    /**
     * The getter returns the live to-many list, so adding to it changes the stored links directly.
     */
    public RealmList<SocialInfoBusinessCard> realmGet$social_info();
    public void realmSet$social_info(RealmList<SocialInfoBusinessCard> value);
    public String realmGet$mProfilePhotoName();
    public void realmSet$mProfilePhotoName(String value);
    public String realmGet$mQRCodeImageName();
    public void realmSet$mQRCodeImageName(String value);
    public String realmGet$mVanityUrl();
    public void realmSet$mVanityUrl(String value);
    public String realmGet$mVanityValue();
    public void realmSet$mVanityValue(String value);
    public String realmGet$mOfficeAddress();
    public void realmSet$mOfficeAddress(String value);
    public String realmGet$mAboutYou();
    public void realmSet$mAboutYou(String value);
    /**
     * Being a primitive int, an unset theme reads as 0, never null.
     */
    public int realmGet$mThemeId();
    public void realmSet$mThemeId(int value);
    public String realmGet$mFbId();
    public void realmSet$mFbId(String value);
    public String realmGet$mTwitter();
    public void realmSet$mTwitter(String value);
    public String realmGet$mLinkedIn();
    public void realmSet$mLinkedIn(String value);
    public String realmGet$mLocation();
    public void realmSet$mLocation(String value);
    /**
     * Text like mScannedDate, so ordering by it is by characters.
     */
    public String realmGet$card_creation_time();
    public void realmSet$card_creation_time(String value);
}
