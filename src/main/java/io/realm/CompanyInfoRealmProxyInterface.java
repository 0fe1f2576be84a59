/*
 * Declares the Realm accessor pairs for a company's contact and address details, one realmGet$ and
 * one realmSet$ method per field with matching types. Every scalar field is a String, including
 * postal code, telephone, mobile and fax, so nothing here treats them as numbers or checks their
 * format.
 */
package io.realm;

import com.app.idencard.domain.models.SocialInfoBusinessCard;

public interface CompanyInfoRealmProxyInterface {
    public String realmGet$mId();
    public void realmSet$mId(String value);
    public String realmGet$mName();
    public void realmSet$mName(String value);
    public String realmGet$mAddress();
    public void realmSet$mAddress(String value);
    public String realmGet$mCity();
    public void realmSet$mCity(String value);
    public String realmGet$mState();
    public void realmSet$mState(String value);
    public String realmGet$mCompanyLogo();
    public void realmSet$mCompanyLogo(String value);
    public String realmGet$mCountry();
    public void realmSet$mCountry(String value);
    public String realmGet$mPostalCode();
    public void realmSet$mPostalCode(String value);
    public String realmGet$mDescription();
    public void realmSet$mDescription(String value);
    public String realmGet$mEmailAddress();
    public void realmSet$mEmailAddress(String value);
    public String realmGet$mFax();
    public void realmSet$mFax(String value);
    public String realmGet$mMobile();
    public void realmSet$mMobile(String value);
    public String realmGet$mTelephone();
    public void realmSet$mTelephone(String value);
    public String realmGet$mWebsite();
    public void realmSet$mWebsite(String value);
    public String realmGet$mOrganizationId();
    public void realmSet$mOrganizationId(String value);
    /**
     * social_info holds a RealmList of SocialInfoBusinessCard models, so one company can carry any
     * number of social entries, including none.
     */
    public RealmList<SocialInfoBusinessCard> realmGet$social_info();
    public void realmSet$social_info(RealmList<SocialInfoBusinessCard> value);
}
