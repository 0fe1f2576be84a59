/*
 * Accessor pairs for a recent-connection entry that links one RecentBusinessCard and keeps its
 * connection time and status as Strings. The offered flag is an int, not a boolean.
 */
package io.realm;

import com.app.idencard.domain.models.RecentBusinessCard;

public interface RecentRealmProxyInterface {
    public String realmGet$UniqueId();
    public void realmSet$UniqueId(String value);
    public RecentBusinessCard realmGet$businessCard();
    public void realmSet$businessCard(RecentBusinessCard value);
    public String realmGet$ConnectionTime();
    public void realmSet$ConnectionTime(String value);
    public String realmGet$ConnectionStatus();
    public void realmSet$ConnectionStatus(String value);
    public int realmGet$isOffered();
    public void realmSet$isOffered(int value);
}
