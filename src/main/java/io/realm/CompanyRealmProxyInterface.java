/*
 * Declares Realm accessor pairs for a company record's five String fields, id, name, type,
 * industry and size, each with one realmGet$ and one realmSet$ method.
 */
package io.realm;

public interface CompanyRealmProxyInterface {
    public String realmGet$mId();
    public void realmSet$mId(String value);
    public String realmGet$mName();
    public void realmSet$mName(String value);
    public String realmGet$mType();
    public void realmSet$mType(String value);
    public String realmGet$mIndustry();
    public void realmSet$mIndustry(String value);
    public String realmGet$mSize();
    public void realmSet$mSize(String value);
}
