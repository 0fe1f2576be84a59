/*
 * Accessor contract for a scanned business card, where each persisted field is a
 * realmGet$/realmSet$ pair. It matches the recent business card contract field for field, with two
 * differences: it links a PersonalInfo instead of a RecentPersonalInfo, and it names its notes
 * field mNotes rather than Notes. Code that copies data between the two types must map these
 * fields explicitly.
 */
package io.realm;

import com.app.idencard.domain.models.CompanyInfo;
import com.app.idencard.domain.models.PersonalInfo;

public interface ScannedBusinessCardRealmProxyInterface {
    public String realmGet$mId();
    public void realmSet$mId(String value);
    public PersonalInfo realmGet$mPersonalInfo();
    public void realmSet$mPersonalInfo(PersonalInfo value);
    public String realmGet$mOwnerId();
    public void realmSet$mOwnerId(String value);
    public String realmGet$mRelationId();
    public void realmSet$mRelationId(String value);
    public CompanyInfo realmGet$mCompanyInfo();
    public void realmSet$mCompanyInfo(CompanyInfo value);
    public boolean realmGet$mVerified();
    public void realmSet$mVerified(boolean value);
    public String realmGet$mNotes();
    public void realmSet$mNotes(String value);
    public String realmGet$NoOfConnection();
    public void realmSet$NoOfConnection(String value);
    public int realmGet$theme_id();
    public void realmSet$theme_id(int value);
    public boolean realmGet$connectionstatus();
    public void realmSet$connectionstatus(boolean value);
}
