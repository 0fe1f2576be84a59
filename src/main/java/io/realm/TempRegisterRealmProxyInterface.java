/*
 * Accessor pairs for a pending registration record that keeps name, email, password and country as
 * Strings. Gender is an int, so its meaning depends entirely on the values callers store.
 */
package io.realm;

public interface TempRegisterRealmProxyInterface {
    public String realmGet$mId();
    public void realmSet$mId(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public int realmGet$gender();
    public void realmSet$gender(int value);
    public String realmGet$emailId();
    public void realmSet$emailId(String value);
    public String realmGet$password();
    public void realmSet$password(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
}
