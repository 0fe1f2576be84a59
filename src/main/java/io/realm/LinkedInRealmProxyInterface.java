/*
 * Declares one realmGet$/realmSet$ pair per stored field, the accessors through which Realm reads
 * and writes each field of a managed object.
 */
package io.realm;

import com.app.idencard.domain.linkedIn_user_models.Positions;
import com.app.idencard.domain.linkedIn_user_models.Values;

/**
 * id is the primary key. positions and linkedInCompany link to Positions and Values objects; every
 * other field is a nullable String.
 */
public interface LinkedInRealmProxyInterface {
    public String realmGet$summary();
    public void realmSet$summary(String value);
    /**
     * Realm throws if the primary key of an object it already manages is changed, so this setter
     * only suits objects not yet stored.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$headline();
    public void realmSet$headline(String value);
    public Positions realmGet$positions();
    public void realmSet$positions(Positions value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$pictureUrl();
    public void realmSet$pictureUrl(String value);
    public String realmGet$emailAddress();
    public void realmSet$emailAddress(String value);
    public String realmGet$industry();
    public void realmSet$industry(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public Values realmGet$linkedInCompany();
    public void realmSet$linkedInCompany(Values value);
}
