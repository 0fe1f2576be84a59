package io.realm;

import com.app.idencard.domain.linkedIn_user_models.Values;

/**
 * _total is the primary key, a String; linkedInCompany1 links to one Values object.
 */
public interface PositionsRealmProxyInterface {
    public Values realmGet$linkedInCompany1();
    public void realmSet$linkedInCompany1(Values value);
    public String realmGet$_total();
    public void realmSet$_total(String value);
}
