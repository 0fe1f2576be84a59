/*
 * Declares the paired accessors through which Realm reads and writes an account model's persisted
 * fields. Each of the ten fields has one realmGet$ method and one realmSet$ method of the same
 * type, and an implementation must supply every pair.
 */
package io.realm;

public interface AccountRealmProxyInterface {
    public String realmGet$mId();
    public void realmSet$mId(String value);
    public String realmGet$mType();
    public void realmSet$mType(String value);
    public String realmGet$mFirstName();
    public void realmSet$mFirstName(String value);
    public String realmGet$mLastName();
    public void realmSet$mLastName(String value);
    public String realmGet$mFullName();
    public void realmSet$mFullName(String value);
    /**
     * mGender is a primitive int, so unlike the String fields it can never hold null.
     */
    public int realmGet$mGender();
    public void realmSet$mGender(int value);
    public String realmGet$mCity();
    public void realmSet$mCity(String value);
    public String realmGet$mCountry();
    public void realmSet$mCountry(String value);
    public String realmGet$mEmail();
    public void realmSet$mEmail(String value);
    public boolean realmGet$IsLinkedInPwd();
    public void realmSet$IsLinkedInPwd(boolean value);
}
