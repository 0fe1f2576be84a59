/*
 * Declares the Realm accessor pairs for a business card model, one realmGet$ and one realmSet$
 * method per field with matching types. Besides its scalar fields, the card points to a
 * CompanyInfo object and a PersonalInfo object through mCompanyInfo and mPersonalInfo.
 */
package io.realm;

import com.app.idencard.domain.models.CompanyInfo;
import com.app.idencard.domain.models.PersonalInfo;

import java.util.Date;

public interface BusinessCardRealmProxyInterface {
    public String realmGet$mRelationId();
    public void realmSet$mRelationId(String value);
    public String realmGet$mOwnerId();
    public void realmSet$mOwnerId(String value);
    public String realmGet$mCompany_id();
    public void realmSet$mCompany_id(String value);
    public int realmGet$theme_id();
    public void realmSet$theme_id(int value);
    /**
     * NoOfConnection is typed as String, so any arithmetic on the connection count needs parsing
     * first.
     */
    public String realmGet$NoOfConnection();
    public void realmSet$NoOfConnection(String value);
    public String realmGet$mId();
    public void realmSet$mId(String value);
    public CompanyInfo realmGet$mCompanyInfo();
    public void realmSet$mCompanyInfo(CompanyInfo value);
    public PersonalInfo realmGet$mPersonalInfo();
    public void realmSet$mPersonalInfo(PersonalInfo value);
    public boolean realmGet$mVerified();
    public void realmSet$mVerified(boolean value);
    public String realmGet$Notes();
    public void realmSet$Notes(String value);
    /**
     * commentsSelectedDate is a java.util.Date object, so unlike the boolean fields it can be
     * null.
     */
    public Date realmGet$commentsSelectedDate();
    public void realmSet$commentsSelectedDate(Date value);
    public boolean realmGet$connectionstatus();
    public void realmSet$connectionstatus(boolean value);
}
