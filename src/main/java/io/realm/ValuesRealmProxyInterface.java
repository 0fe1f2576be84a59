/*
 * Accessor pairs for an entry with a String id, title and summary, plus links to a Company and a
 * StartDate object. isCurrent is a String, not a boolean, and StartDate keeps its year and month
 * as Strings.
 */
package io.realm;

import com.app.idencard.domain.linkedIn_user_models.Company;
import com.app.idencard.domain.linkedIn_user_models.StartDate;

public interface ValuesRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public Company realmGet$company();
    public void realmSet$company(Company value);
    public String realmGet$summary();
    public void realmSet$summary(String value);
    public StartDate realmGet$startDate();
    public void realmSet$startDate(StartDate value);
    public String realmGet$isCurrent();
    public void realmSet$isCurrent(String value);
}
