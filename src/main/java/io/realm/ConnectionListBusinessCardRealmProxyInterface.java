/*
 * Declares the Realm accessor pairs for a business card as held in a connection list. It matches
 * BusinessCardRealmProxyInterface pair for pair and adds only mScannedLocation, which sits between
 * mVerified and Notes, so code moving data between the two card types has that one extra field to
 * handle.
 */
package io.realm;

import com.app.idencard.domain.models.CompanyInfo;
import com.app.idencard.domain.models.PersonalInfo;

import java.util.Date;

public interface ConnectionListBusinessCardRealmProxyInterface {
    public String realmGet$mRelationId();
    public void realmSet$mRelationId(String value);
    public String realmGet$mOwnerId();
    public void realmSet$mOwnerId(String value);
    public String realmGet$mCompany_id();
    public void realmSet$mCompany_id(String value);
    public int realmGet$theme_id();
    public void realmSet$theme_id(int value);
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
    /**
     * mScannedLocation is a String, so any scan location is kept as text rather than as numeric
     * coordinates.
     */
    public String realmGet$mScannedLocation();
    public void realmSet$mScannedLocation(String value);
    public String realmGet$Notes();
    public void realmSet$Notes(String value);
    public Date realmGet$commentsSelectedDate();
    public void realmSet$commentsSelectedDate(Date value);
    /**
     * connectionstatus is a primitive boolean, so it cannot be null and has just two states.
     */
    public boolean realmGet$connectionstatus();
    public void realmSet$connectionstatus(boolean value);
}
