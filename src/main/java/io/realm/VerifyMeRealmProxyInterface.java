/*
 * Accessor pairs holding three String fields: an id, a verified email and a company id.
 */
package io.realm;

public interface VerifyMeRealmProxyInterface {
    public String realmGet$mId();
    public void realmSet$mId(String value);
    public String realmGet$verifiedEmailId();
    public void realmSet$verifiedEmailId(String value);
    public String realmGet$companyId();
    public void realmSet$companyId(String value);
}
