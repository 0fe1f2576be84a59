/*
 * Accessor pairs for one social entry of a card, made up of five String fields. RecentPersonalInfo
 * holds a RealmList of these objects.
 */
package io.realm;

public interface SocialInfoBusinessCardRealmProxyInterface {
    public String realmGet$SocialId();
    public void realmSet$SocialId(String value);
    public String realmGet$SocialImage();
    public void realmSet$SocialImage(String value);
    public String realmGet$SocialValue();
    public void realmSet$SocialValue(String value);
    public String realmGet$SocialName();
    public void realmSet$SocialName(String value);
    public String realmGet$SocialUrlLink();
    public void realmSet$SocialUrlLink(String value);
}
