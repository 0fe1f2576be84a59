/*
 * Year and month accessor pairs, both stored as Strings.
 */
package io.realm;

public interface StartDateRealmProxyInterface {
    public String realmGet$year();
    public void realmSet$year(String value);
    public String realmGet$month();
    public void realmSet$month(String value);
}
