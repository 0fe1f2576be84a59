/*
 * Realm-persisted record of account and session settings: IDs, authorization token, locale, local
 * directories for QR code, profile photo and logo images, and linked and Gmail IDs and tokens.
 * Every instance gets the same fixed primary key, so the table holds at most one such record.
 * Accessors are plain field reads and writes. On a managed Realm object, setters must run inside a
 * write transaction.
 */
package com.app.idencard.utils.realms;

import android.util.Log;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PreferencesRealm extends RealmObject {

    @PrimaryKey
    private String id;
    private String mAccountId;
    private String mBusinessCardId;
    private String mAuthorizationToken;
    /**
     * The only string field the constructor leaves null, so getmCurrentLocale can return null
     * until a value is set.
     */
    private String mCurrentLocale;
    private String mQRCodeImageDirectoryPath;
    private String mProfilePhotoDirectoryPath;
    private String mCompanyLogoDirectoryPath;
    private String mLinkedUniqueId;
    private String mGmailUniqueId;
    /**
     * Public, unlike the other fields, so it can be read directly as well as through its getter.
     */
    public String linkedinAccessToken;
    private String gmailinAccessToken;
    public PreferencesRealm() {
        this.id = "SingleRecord";
        this.mAccountId = "";
        this.mBusinessCardId = "";
        this.mAuthorizationToken = "";
        this.mQRCodeImageDirectoryPath = "";
        this.mProfilePhotoDirectoryPath = "";
        this.mCompanyLogoDirectoryPath = "";
        this.mLinkedUniqueId = "";
        this.mGmailUniqueId = "";
        this.linkedinAccessToken="";
        this.gmailinAccessToken = "";
    }


    public String getmLinkedUniqueId() {
        return mLinkedUniqueId;
    }

    public void setmLinkedUniqueId(String mLinkedUniqueId) {
        this.mLinkedUniqueId = mLinkedUniqueId;
    }

    public String getmGmailUniqueId() {
        return mGmailUniqueId;
    }

    public void setmGmailUniqueId(String mGmailUniqueId) {
        this.mGmailUniqueId = mGmailUniqueId;
    }

    public String getLinkedinAccessToken() {
        return linkedinAccessToken;
    }

    public void setLinkedinAccessToken(String linkedinAccessToken) {
        this.linkedinAccessToken = linkedinAccessToken;
    }

    public String getGmailinAccessToken() {
        return gmailinAccessToken;
    }

    public void setGmailinAccessToken(String gmailinAccessToken) {
        this.gmailinAccessToken = gmailinAccessToken;
    }

    public String getId() {
        return id;
    }

    public String getAccountId() {
        return mAccountId;
    }

    public String getBusinessCardId() {
        return mBusinessCardId;
    }

    public void setBusinessCardId(String businessCardId) {
        mBusinessCardId = businessCardId;
    }

    public void setAccountId(String accountId) {
        mAccountId = accountId;
    }

    public void setAuthorizationToken(String authorizationToken)
    {
        // Logs that a token is being set, never its value.
        Log.i("PreferencesRealm_class","Setting authorization token");
        mAuthorizationToken = authorizationToken;
        System.out.println("Setting data to db");
    }

    public String getAuthorizationToken()
    {
        // isEmpty throws if the token was set to null, for example by setAuthorizationToken(null)
        // followed by this call.
        if (mAuthorizationToken.isEmpty()){
            Log.i("Token_PreferencesRealm","is Printed as Empty"+mAuthorizationToken);
        }

        return mAuthorizationToken;

    }

    public void setQRCodeImageDirectoryPath(String directoryPath){
        mQRCodeImageDirectoryPath = directoryPath;
    }

    public String getQRCodeImageDirectoryPath() {
        return mQRCodeImageDirectoryPath;
    }

    public void setProfilePhotoDirectoryPath(String directoryPath){
        mProfilePhotoDirectoryPath = directoryPath;
    }

    public String getProfilePhotoDirectoryPath() {
        return mProfilePhotoDirectoryPath;
    }

    public void setCompanyLogoDirectoryPath(String directoryPath){
        mCompanyLogoDirectoryPath = directoryPath;
    }

    public String getCompanyLogoDirectoryPath() {
        return mCompanyLogoDirectoryPath;
    }

    public String getmCurrentLocale() {
        return mCurrentLocale;
    }

    public void setmCurrentLocale(String mCurrentLocale) {
        this.mCurrentLocale = mCurrentLocale;
    }
}
