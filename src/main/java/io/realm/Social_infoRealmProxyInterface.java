/*
 * Has the same five String accessor pairs as the business card social entry, except that the link
 * field is spelled SocialURlLINK. Because of that, the two types cannot be swapped by name.
 */
package io.realm;

public interface Social_infoRealmProxyInterface {
    public String realmGet$SocialId();
    public void realmSet$SocialId(String value);
    public String realmGet$SocialImage();
    public void realmSet$SocialImage(String value);
    public String realmGet$SocialValue();
    public void realmSet$SocialValue(String value);
    public String realmGet$SocialName();
    public void realmSet$SocialName(String value);
    public String realmGet$SocialURlLINK();
    public void realmSet$SocialURlLINK(String value);
}
