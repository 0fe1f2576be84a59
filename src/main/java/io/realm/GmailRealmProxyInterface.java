/*
 * Declares Realm accessor pairs for a Gmail profile's five String fields: first and last name, id,
 * email address and picture URL. These names drop the m prefix used by the other models.
 */
package io.realm;

public interface GmailRealmProxyInterface {
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$emailAddress();
    public void realmSet$emailAddress(String value);
    public String realmGet$pictureUrl();
    public void realmSet$pictureUrl(String value);
}
