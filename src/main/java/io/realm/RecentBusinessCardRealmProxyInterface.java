/*
 * Declares the accessor contract Realm uses for a recent business card record: each persisted
 * field appears as a realmGet$/realmSet$ pair sharing one name and type. The personal and company
 * parts are links to other Realm objects, while the rest are scalars. The connection count is held
 * as a String, not a number, so callers must parse it themselves.
 */
package io.realm;

import com.app.idencard.domain.models.CompanyInfo;
import com.app.idencard.domain.models.RecentPersonalInfo;

public interface RecentBusinessCardRealmProxyInterface {
    public String realmGet$mId();
    public void realmSet$mId(String value);
    public RecentPersonalInfo realmGet$mPersonalInfo();
    public void realmSet$mPersonalInfo(RecentPersonalInfo value);
    public String realmGet$mOwnerId();
    public void realmSet$mOwnerId(String value);
    public String realmGet$mRelationId();
    public void realmSet$mRelationId(String value);
    public CompanyInfo realmGet$mCompanyInfo();
    public void realmSet$mCompanyInfo(CompanyInfo value);
    public boolean realmGet$mVerified();
    public void realmSet$mVerified(boolean value);
    public String realmGet$NoOfConnection();
    public void realmSet$NoOfConnection(String value);
    public int realmGet$theme_id();
    public void realmSet$theme_id(int value);
    public boolean realmGet$connectionstatus();
    public void realmSet$connectionstatus(boolean value);
    public String realmGet$Notes();
    public void realmSet$Notes(String value);
}
