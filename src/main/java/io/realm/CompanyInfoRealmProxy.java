package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.app.idencard.domain.models.CompanyInfo;
import com.app.idencard.domain.models.SocialInfoBusinessCard;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so a managed row can be returned wherever a CompanyInfo is expected. Every
 * accessor is overridden to go to the row instead of the model's fields. The static helpers below
 * reach both proxies and plain models through casts to CompanyInfoRealmProxyInterface, so each
 * realmGet$/realmSet$ pair must keep the same name and type in that interface.
 */
public  class CompanyInfoRealmProxy extends com.app.idencard.domain.models.CompanyInfo
    implements RealmObjectProxy, CompanyInfoRealmProxyInterface {

    /**
     * Holds the column index of each CompanyInfo field, resolved by name against the table that is
     * actually open. A file's column order need not match the declaration order, so every accessor
     * goes through these fields and never through fixed positions. One instance is shared by all
     * proxies of a Realm, which take it from the object context.
     */
    static final class CompanyInfoColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Each field below holds a table column index. They are set in the constructor, or
         * overwritten together by copyColumnInfoFrom, and are read unchanged by every accessor
         * afterwards.
         */
        public long mIdIndex;
        public long mNameIndex;
        public long mDescriptionIndex;
        public long mWebsiteIndex;
        public long mEmailAddressIndex;
        public long mTelephoneIndex;
        public long mFaxIndex;
        public long mAddressIndex;
        public long mOrganizationIdIndex;
        public long mCountryIndex;
        public long mStateIndex;
        public long mCityIndex;
        public long mMobileIndex;
        /**
         * Index of the link-list column. Unlike the string columns, it is read through getLinkList
         * or nativeGetLinkView, never through getString.
         */
        public long social_infoIndex;
        public long mPostalCodeIndex;
        public long mCompanyLogoIndex;

        /**
         * Resolves all sixteen fields by name through getValidColumnIndex, passing the file path
         * and the class name "CompanyInfo" for its messages. The same indices go into a name-keyed
         * map, so typed access and lookup by name agree.
         */
        CompanyInfoColumnInfo(String path, Table table) {
            // The capacity of 16 matches the sixteen entries put below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(16);
            this.mIdIndex = getValidColumnIndex(path, table, "CompanyInfo", "mId");
            indicesMap.put("mId", this.mIdIndex);

            this.mNameIndex = getValidColumnIndex(path, table, "CompanyInfo", "mName");
            indicesMap.put("mName", this.mNameIndex);

            this.mDescriptionIndex = getValidColumnIndex(path, table, "CompanyInfo", "mDescription");
            indicesMap.put("mDescription", this.mDescriptionIndex);

            this.mWebsiteIndex = getValidColumnIndex(path, table, "CompanyInfo", "mWebsite");
            indicesMap.put("mWebsite", this.mWebsiteIndex);

            this.mEmailAddressIndex = getValidColumnIndex(path, table, "CompanyInfo", "mEmailAddress");
            indicesMap.put("mEmailAddress", this.mEmailAddressIndex);

            this.mTelephoneIndex = getValidColumnIndex(path, table, "CompanyInfo", "mTelephone");
            indicesMap.put("mTelephone", this.mTelephoneIndex);

            this.mFaxIndex = getValidColumnIndex(path, table, "CompanyInfo", "mFax");
            indicesMap.put("mFax", this.mFaxIndex);

            this.mAddressIndex = getValidColumnIndex(path, table, "CompanyInfo", "mAddress");
            indicesMap.put("mAddress", this.mAddressIndex);

            this.mOrganizationIdIndex = getValidColumnIndex(path, table, "CompanyInfo", "mOrganizationId");
            indicesMap.put("mOrganizationId", this.mOrganizationIdIndex);

            this.mCountryIndex = getValidColumnIndex(path, table, "CompanyInfo", "mCountry");
            indicesMap.put("mCountry", this.mCountryIndex);

            this.mStateIndex = getValidColumnIndex(path, table, "CompanyInfo", "mState");
            indicesMap.put("mState", this.mStateIndex);

            this.mCityIndex = getValidColumnIndex(path, table, "CompanyInfo", "mCity");
            indicesMap.put("mCity", this.mCityIndex);

            this.mMobileIndex = getValidColumnIndex(path, table, "CompanyInfo", "mMobile");
            indicesMap.put("mMobile", this.mMobileIndex);

            this.social_infoIndex = getValidColumnIndex(path, table, "CompanyInfo", "social_info");
            indicesMap.put("social_info", this.social_infoIndex);

            this.mPostalCodeIndex = getValidColumnIndex(path, table, "CompanyInfo", "mPostalCode");
            indicesMap.put("mPostalCode", this.mPostalCodeIndex);

            this.mCompanyLogoIndex = getValidColumnIndex(path, table, "CompanyInfo", "mCompanyLogo");
            indicesMap.put("mCompanyLogo", this.mCompanyLogoIndex);

            // Hands the name map to the base class after all sixteen entries are in, so it is
            // never seen half filled.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index in place from another instance. Any proxy that holds a reference
         * to this object then sees the new indices without being rebuilt. The cast fails with
         * ClassCastException if other is a different ColumnInfo subclass.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final CompanyInfoColumnInfo otherInfo = (CompanyInfoColumnInfo) other;
            this.mIdIndex = otherInfo.mIdIndex;
            this.mNameIndex = otherInfo.mNameIndex;
            this.mDescriptionIndex = otherInfo.mDescriptionIndex;
            this.mWebsiteIndex = otherInfo.mWebsiteIndex;
            this.mEmailAddressIndex = otherInfo.mEmailAddressIndex;
            this.mTelephoneIndex = otherInfo.mTelephoneIndex;
            this.mFaxIndex = otherInfo.mFaxIndex;
            this.mAddressIndex = otherInfo.mAddressIndex;
            this.mOrganizationIdIndex = otherInfo.mOrganizationIdIndex;
            this.mCountryIndex = otherInfo.mCountryIndex;
            this.mStateIndex = otherInfo.mStateIndex;
            this.mCityIndex = otherInfo.mCityIndex;
            this.mMobileIndex = otherInfo.mMobileIndex;
            this.social_infoIndex = otherInfo.social_infoIndex;
            this.mPostalCodeIndex = otherInfo.mPostalCodeIndex;
            this.mCompanyLogoIndex = otherInfo.mCompanyLogoIndex;

            // The name map is taken from the other instance as well, so the typed fields and the
            // map keep the same indices.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final CompanyInfoColumnInfo clone() {
            return (CompanyInfoColumnInfo) super.clone();
        }

    }
    /**
     * Set only by injectObjectContext from the thread-local context. It is the same column-info
     * instance the caller put there, so its indices follow any later copyColumnInfoFrom.
     */
    private CompanyInfoColumnInfo columnInfo;
    /**
     * Null until injectObjectContext runs. After that it carries the Realm, the row, the
     * accept-default flag and the excluded field names that every accessor consults.
     */
    private ProxyState<com.app.idencard.domain.models.CompanyInfo> proxyState;
    /**
     * Lazily built wrapper around the row's link list. It is assigned only in
     * realmGet$social_info, so later calls return the same RealmList object.
     */
    private RealmList<com.app.idencard.domain.models.SocialInfoBusinessCard> social_infoRealmList;
    /**
     * Field names in column order, exposed through getFieldNames. The unmodifiable wrapper stops
     * callers from changing the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mId");
        fieldNames.add("mName");
        fieldNames.add("mDescription");
        fieldNames.add("mWebsite");
        fieldNames.add("mEmailAddress");
        fieldNames.add("mTelephone");
        fieldNames.add("mFax");
        fieldNames.add("mAddress");
        fieldNames.add("mOrganizationId");
        fieldNames.add("mCountry");
        fieldNames.add("mState");
        fieldNames.add("mCity");
        fieldNames.add("mMobile");
        fieldNames.add("social_info");
        fieldNames.add("mPostalCode");
        fieldNames.add("mCompanyLogo");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Requires the thread-local object context to have been set by the caller, as copyOrUpdate and
     * createOrUpdateUsingJsonObject do. The null check is needed because the superclass
     * constructor may already have called an accessor, which injects the context. Marking
     * construction finished switches the setters from their construction-time branch to direct row
     * writes, and makes realmSet$mId throw.
     */
    CompanyInfoRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the per-thread context, which callers fill right before "new CompanyInfoRealmProxy()"
     * and clear in a finally block afterwards. Because of that pairing, a proxy constructed on a
     * thread picks up the row that was prepared for it on that same thread.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CompanyInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.app.idencard.domain.models.CompanyInfo>(com.app.idencard.domain.models.CompanyInfo.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag decides whether values assigned while the model is being
        // constructed reach the row. The excluded names list fields whose construction-time values
        // must be dropped, because the caller will fill them later.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * All string getters follow this shape: inject the context if the constructor has not yet done
     * so, run the Realm's validity check, then read the cell by its column index. A null cell
     * comes back as null, because every string column is created nullable.
     */
    @SuppressWarnings("cast")
    public String realmGet$mId() {
        if (proxyState == null) {
            // Called from realm-object constructor. Context not set up yet.
            injectObjectContext();
        }
        // The validity check comes before the row is touched, so a Realm that fails it is reported
        // there and not as a row access error.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mIdIndex);
    }

    /**
     * The primary key is written when the row is created, by createObjectInternal or
     * addEmptyRowWithPrimaryKey. During construction this setter is therefore a no-op, and
     * afterwards it throws on every call. So mId can never be changed on a managed object, and
     * update() leaves it out for that reason.
     */
    public void realmSet$mId(String value) {
        if (proxyState == null) {
            // Called from realm-object constructor. Context not set up yet.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Thrown after the validity check, so an invalid Realm is reported by that check first.
        // Any value, including null or the current key, ends here.
        throw new io.realm.exceptions.RealmException("Primary key field 'mId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$mName() {
        if (proxyState == null) {
            // Called from realm-object constructor. Context not set up yet.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mNameIndex);
    }

    /**
     * Two-phase write used by every string setter in this class. While the proxy is under
     * construction, values are written only when defaults are accepted, and they go through the
     * table with the default flag set. After construction they go straight to the row. A null
     * value clears the cell in both phases; otherwise the string is stored as is.
     */
    public void realmSet$mName(String value) {
        if (proxyState == null) {
            // Called from realm-object constructor. Context not set up yet.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // Callers that wrap an existing row set this flag to false (copyOrUpdate and the JSON
            // update path pass false), so values the model assigns while it is constructed cannot
            // overwrite stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row already exists at this point, so writes go through its table and index;
            // direct row setters are used only once construction has finished.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true passes this write as a default value, unlike the
                // post-construction writes below.
                row.getTable().setNull(columnInfo.mNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null value is stored as a null cell, which validateTable allows because it requires
        // each string column to be nullable.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mNameIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$mDescription() {
        if (proxyState == null) {
            // Called from realm-object constructor. Context not set up yet.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mDescriptionIndex);
    }

    /**
     * Same two-phase write as realmSet$mName, applied to the mDescription column.
     */
    public void realmSet$mDescription(String value) {
        if (proxyState == null) {
            // Called from realm-object constructor. Context not set up yet.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mDescriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mDescriptionIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mDescriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mDescriptionIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$mWebsite() {
        if (proxyState == null) {
            // Called from realm-object constructor. Context not set up yet.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mWebsiteIndex);
    }

    /**
     * Same two-phase write as realmSet$mName, applied to the mWebsite column.
     */
    public void realmSet$mWebsite(String value) {
        if (proxyState == null) {
            // Called from realm-object constructor. Context not set up yet.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mWebsiteIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mWebsiteIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mWebsiteIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mWebsiteIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$mEmailAddress() {
        if (proxyState == null) {
            // Called from realm-object constructor. Context not set up yet.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mEmailAddressIndex);
    }

    /**
     * Same two-phase write as realmSet$mName, applied to the mEmailAddress column.
     */
    public void realmSet$mEmailAddress(String value) {
        if (proxyState == null) {
            // Called from realm-object constructor. Context not set up yet.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mEmailAddressIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mEmailAddressIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mEmailAddressIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mEmailAddressIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$mTelephone() {
        if (proxyState == null) {
            // Called from realm-object constructor. Context not set up yet.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mTelephoneIndex);
    }

    /**
     * Same two-phase write as realmSet$mName, applied to the mTelephone column.
     */
    public void realmSet$mTelephone(String value) {
        if (proxyState == null) {
            // Called from realm-object constructor. Context not set up yet.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mTelephoneIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mTelephoneIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mTelephoneIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mTelephoneIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$mFax() {
        if (proxyState == null) {
            // Called from realm-object constructor. Context not set up yet.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mFaxIndex);
    }

    /**
     * Same two-phase write as realmSet$mName, applied to the mFax column.
     */
    public void realmSet$mFax(String value) {
        if (proxyState == null) {
            // Called from realm-object constructor. Context not set up yet.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mFaxIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mFaxIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mFaxIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mFaxIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$mAddress() {
        if (proxyState == null) {
            // Called from realm-object constructor. Context not set up yet.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mAddressIndex);
    }

    /**
     * Same two-phase write as realmSet$mName, applied to the mAddress column.
     */
    public void realmSet$mAddress(String value) {
        if (proxyState == null) {
            // Called from realm-object constructor. Context not set up yet.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mAddressIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mAddressIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mAddressIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mAddressIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$mOrganizationId() {
        if (proxyState == null) {
            // Called from realm-object constructor. Context not set up yet.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mOrganizationIdIndex);
    }

    /**
     * Same two-phase write as realmSet$mName, applied to the mOrganizationId column. This field is
     * a plain string column with no index or link.
     */
    public void realmSet$mOrganizationId(String value) {
        if (proxyState == null) {
            // Called from realm-object constructor. Context not set up yet.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mOrganizationIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mOrganizationIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mOrganizationIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mOrganizationIdIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$mCountry() {
        if (proxyState == null) {
            // Called from realm-object constructor. Context not set up yet.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mCountryIndex);
    }

    /**
     * Same two-phase write as realmSet$mName, applied to the mCountry column.
     */
    public void realmSet$mCountry(String value) {
        if (proxyState == null) {
            // Called from realm-object constructor. Context not set up yet.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mCountryIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mCountryIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mCountryIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mCountryIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$mState() {
        if (proxyState == null) {
            // Called from realm-object constructor. Context not set up yet.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mStateIndex);
    }

    /**
     * Same two-phase write as realmSet$mName, applied to the mState column.
     */
    public void realmSet$mState(String value) {
        if (proxyState == null) {
            // Called from realm-object constructor. Context not set up yet.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mStateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mStateIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mStateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mStateIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$mCity() {
        if (proxyState == null) {
            // Called from realm-object constructor. Context not set up yet.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mCityIndex);
    }

    /**
     * Same two-phase write as realmSet$mName, applied to the mCity column.
     */
    public void realmSet$mCity(String value) {
        if (proxyState == null) {
            // Called from realm-object constructor. Context not set up yet.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mCityIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mCityIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mCityIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mCityIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$mMobile() {
        if (proxyState == null) {
            // Called from realm-object constructor. Context not set up yet.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mMobileIndex);
    }

    /**
     * Same two-phase write as realmSet$mName, applied to the mMobile column.
     */
    public void realmSet$mMobile(String value) {
        if (proxyState == null) {
            // Called from realm-object constructor. Context not set up yet.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mMobileIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mMobileIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mMobileIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mMobileIndex, value);
    }

    /**
     * Returns a live list backed by the row's link list, bound to this proxy's Realm, so adds and
     * removes on it change the stored links directly. A managed proxy never returns null here: if
     * no wrapper exists yet, one is built from the LinkView. That is why toString, copy and update
     * call size() or clear() on the result without a null check.
     */
    public RealmList<com.app.idencard.domain.models.SocialInfoBusinessCard> realmGet$social_info() {
        if (proxyState == null) {
            // Called from realm-object constructor. Context not set up yet.
            injectObjectContext();
        }
        // The validity check runs even when the cached list is returned, so a stale Realm is still
        // reported.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (social_infoRealmList != null) {
            return social_infoRealmList;
        } else {
            // The LinkView is fetched only once per proxy. Later calls reuse the wrapper, which
            // keeps pointing at the same row's links.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.social_infoIndex);
            social_infoRealmList = new RealmList<com.app.idencard.domain.models.SocialInfoBusinessCard>(com.app.idencard.domain.models.SocialInfoBusinessCard.class, linkView, proxyState.getRealm$realm());
            return social_infoRealmList;
        }
    }

    /**
     * Replaces the stored links with the given elements in order, for example stored [a, b] set to
     * [c] leaves [c]. A null value leaves the list empty rather than removing the column. During
     * construction the call is ignored when defaults are not accepted or when social_info is
     * excluded. The JSON path excludes it whenever the JSON contains the key, so the JSON array is
     * the only content written.
     */
    public void realmSet$social_info(RealmList<com.app.idencard.domain.models.SocialInfoBusinessCard> value) {
        if (proxyState == null) {
            // Called from realm-object constructor. Context not set up yet.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("social_info")) {
                return;
            }
            // An unmanaged list given during construction is rebuilt element by element. Null
            // elements and already managed elements are kept as they are, and any other element is
            // first copied in with copyToRealm. Example: [managed m, unmanaged u] becomes [m, copy
            // of u].
            if (value != null && !value.isManaged()) {
                // copyToRealm is called on the typed Realm, so this branch relies on the proxy's
                // Realm being a Realm instance and not some other BaseRealm.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.app.idencard.domain.models.SocialInfoBusinessCard> original = value;
                value = new RealmList<com.app.idencard.domain.models.SocialInfoBusinessCard>();
                for (com.app.idencard.domain.models.SocialInfoBusinessCard item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        // From here on both phases share the same path: validity check, clear, then re-link each
        // element.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.social_infoIndex);
        // Clearing first is what makes the setter a replacement rather than an append. If a later
        // element fails one of the checks below, the clear and any links already added stay in
        // place.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            // An element must be managed and still valid. An unmanaged object has no row index to
            // link to, so it is rejected with IllegalArgumentException.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Compares Realm instances by identity, so an element of the same file opened through
            // another Realm instance is rejected too.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // The link stores the element's row index in its own table, which is why the element
            // must belong to this Realm.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$mPostalCode() {
        if (proxyState == null) {
            // Called from realm-object constructor. Context not set up yet.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mPostalCodeIndex);
    }

    public void realmSet$mPostalCode(String value) {
        if (proxyState == null) {
            // Called from realm-object constructor. Context not set up yet.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mPostalCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mPostalCodeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mPostalCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mPostalCodeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$mCompanyLogo() {
        if (proxyState == null) {
            // Called from realm-object constructor. Context not set up yet.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mCompanyLogoIndex);
    }

    public void realmSet$mCompanyLogo(String value) {
        if (proxyState == null) {
            // Called from realm-object constructor. Context not set up yet.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mCompanyLogoIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mCompanyLogoIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mCompanyLogoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mCompanyLogoIndex, value);
    }

    /**
     * Adds the CompanyInfo object schema if it is absent; otherwise it returns the existing entry
     * unchanged, so repeated calls are harmless. The properties are added in the same order as
     * FIELD_NAMES and the table columns.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("CompanyInfo")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("CompanyInfo");
            // mId is the only property built with true flags, in line with initTable making mId
            // the indexed primary key.
            realmObjectSchema.add(new Property("mId", RealmFieldType.STRING, true, true, false));
            realmObjectSchema.add(new Property("mName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mDescription", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mWebsite", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mEmailAddress", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mTelephone", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mFax", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mAddress", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mOrganizationId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mCountry", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mState", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mCity", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mMobile", RealmFieldType.STRING, false, false, false));
            // The linked class must exist before the list property can refer to it, because
            // realmSchema.get is called on it just below. CompanyInfo is already registered at
            // this point, so if SocialInfoBusinessCard links back, the recursive call finds
            // CompanyInfo through contains and stops instead of looping.
            if (!realmSchema.contains("SocialInfoBusinessCard")) {
                SocialInfoBusinessCardRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("social_info", RealmFieldType.LIST, realmSchema.get("SocialInfoBusinessCard")));
            realmObjectSchema.add(new Property("mPostalCode", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mCompanyLogo", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("CompanyInfo");
    }

    /**
     * Creates class_CompanyInfo with every column the accessors expect, or returns the existing
     * table untouched. Every string column is added as nullable, which is what validateTable later
     * checks for. Columns are added in FIELD_NAMES order, so a freshly created table has mId at
     * index 0.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_CompanyInfo")) {
            Table table = sharedRealm.getTable("class_CompanyInfo");
            table.addColumn(RealmFieldType.STRING, "mId", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "mName", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "mDescription", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "mWebsite", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "mEmailAddress", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "mTelephone", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "mFax", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "mAddress", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "mOrganizationId", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "mCountry", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "mState", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "mCity", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "mMobile", Table.NULLABLE);
            // addColumnLink needs the target table, so SocialInfoBusinessCard's table is created
            // first when absent. class_CompanyInfo already exists from the getTable call above, so
            // a link back to it does not recurse again.
            if (!sharedRealm.hasTable("class_SocialInfoBusinessCard")) {
                SocialInfoBusinessCardRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "social_info", sharedRealm.getTable("class_SocialInfoBusinessCard"));
            table.addColumn(RealmFieldType.STRING, "mPostalCode", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "mCompanyLogo", Table.NULLABLE);
            // The search index is added before mId is made the primary key. validateTable requires
            // both and rejects a file whose primary key sits on another column.
            table.addSearchIndex(table.getColumnIndex("mId"));
            table.setPrimaryKey("mId");
            return table;
        }
        return sharedRealm.getTable("class_CompanyInfo");
    }

    /**
     * Checks an existing file against the layout this class expects, and returns column info
     * resolved from that file. The first mismatch found throws RealmMigrationNeededException with
     * the file path, so the checks run in a fixed order: table, column count, primary key, then
     * each field in declaration order.
     */
    public static CompanyInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_CompanyInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'CompanyInfo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_CompanyInfo");
        final long columnCount = table.getColumnCount();
        // Exactly 16 columns pass silently. Fewer always fail. More are accepted only when
        // allowExtraColumns is true, and are then just logged: for example, 18 columns with
        // allowExtraColumns false throws, and with true it logs "expected 16 but was 18" and
        // continues.
        if (columnCount != 16) {
            if (columnCount < 16) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 16 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 16 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 16 but was " + columnCount);
            }
        }
        // Collects each column's type by name, so the field checks below do not depend on column
        // positions in the file.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks so that the primary key and nullability tests can use the
        // resolved indices.
        final CompanyInfoColumnInfo columnInfo = new CompanyInfoColumnInfo(sharedRealm.getPath(), table);

        // The table must have a primary key and it must be the mId column. A key on any other
        // column fails with a message naming that column.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'mId' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.mIdIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field mId");
            }
        }
        // Each string field gets the same three checks: present by name, stored as STRING, and
        // nullable. mId also needs a search index.
        if (!columnTypes.containsKey("mId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'mId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("mId"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'mId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // mName and the string fields after it use the presence, type and nullability checks,
        // without the index check that mId needs.
        if (!columnTypes.containsKey("mName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mName' is required. Either set @Required to field 'mName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mDescription")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mDescription' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mDescription") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mDescription' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mDescriptionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mDescription' is required. Either set @Required to field 'mDescription' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mWebsite")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mWebsite' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mWebsite") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mWebsite' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mWebsiteIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mWebsite' is required. Either set @Required to field 'mWebsite' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mEmailAddress")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mEmailAddress' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mEmailAddress") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mEmailAddress' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mEmailAddressIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mEmailAddress' is required. Either set @Required to field 'mEmailAddress' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mTelephone")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mTelephone' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mTelephone") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mTelephone' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mTelephoneIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mTelephone' is required. Either set @Required to field 'mTelephone' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mFax")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mFax' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mFax") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mFax' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mFaxIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mFax' is required. Either set @Required to field 'mFax' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mAddress")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mAddress' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mAddress") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mAddress' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mAddressIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mAddress' is required. Either set @Required to field 'mAddress' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mOrganizationId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mOrganizationId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mOrganizationId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mOrganizationId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mOrganizationIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mOrganizationId' is required. Either set @Required to field 'mOrganizationId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mCountry")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mCountry' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mCountry") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mCountry' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mCountryIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mCountry' is required. Either set @Required to field 'mCountry' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mState")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mState' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mState") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mState' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mStateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mState' is required. Either set @Required to field 'mState' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mCity")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mCity' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mCity") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mCity' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mCityIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mCity' is required. Either set @Required to field 'mCity' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mMobile")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mMobile' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mMobile") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mMobile' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mMobileIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mMobile' is required. Either set @Required to field 'mMobile' or migrate using RealmObjectSchema.setNullable().");
        }
        // The list field is checked differently: it must be a LIST column, the
        // SocialInfoBusinessCard table must exist, and the column's link target must have the same
        // schema as that table.
        if (!columnTypes.containsKey("social_info")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'social_info'");
        }
        if (columnTypes.get("social_info") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'SocialInfoBusinessCard' for field 'social_info'");
        }
        if (!sharedRealm.hasTable("class_SocialInfoBusinessCard")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_SocialInfoBusinessCard' for field 'social_info'");
        }
        Table table_1 = sharedRealm.getTable("class_SocialInfoBusinessCard");
        if (!table.getLinkTarget(columnInfo.social_infoIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'social_info': '" + table.getLinkTarget(columnInfo.social_infoIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }
        if (!columnTypes.containsKey("mPostalCode")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mPostalCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mPostalCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mPostalCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mPostalCodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mPostalCode' is required. Either set @Required to field 'mPostalCode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mCompanyLogo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mCompanyLogo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mCompanyLogo") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mCompanyLogo' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mCompanyLogoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mCompanyLogo' is required. Either set @Required to field 'mCompanyLogo' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * The table name is the class name with the "class_" prefix, the same string that initTable
     * and validateTable use.
     */
    public static String getTableName() {
        return "class_CompanyInfo";
    }

    /**
     * Returns the shared unmodifiable list; callers get the same instance every time.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed CompanyInfo from a JSON object and returns the managed instance.
     * With update true, a row whose mId matches is reused, and only keys present in the JSON
     * change it: a missing key leaves the stored value, and an explicit null writes null.
     * Otherwise a new row is created with the JSON's mId. In that branch a JSON object without mId
     * throws IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static com.app.idencard.domain.models.CompanyInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // At most one name, social_info, can be excluded, hence the capacity of 1.
        final List<String> excludeFields = new ArrayList<String>(1);
        com.app.idencard.domain.models.CompanyInfo obj = null;
        if (update) {
            Table table = realm.getTable(com.app.idencard.domain.models.CompanyInfo.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent, so with update true a missing
            // mId looks up the row whose key is null. If no such row exists, the code falls
            // through to the create branch, which then throws for the missing key.
            if (json.isNull("mId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("mId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The existing row is wrapped with defaults refused and no exclusions, so
                    // values the model assigns during construction cannot overwrite stored fields.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(com.app.idencard.domain.models.CompanyInfo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.CompanyInfoRealmProxy();
                } finally {
                    // Clearing in finally keeps this row from being picked up by a later proxy
                    // construction on the same thread, even if construction throws.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // When the JSON carries social_info, the construction-time value of that field is kept
            // out of the new row, because the loop below fills it from the JSON.
            if (json.has("social_info")) {
                excludeFields.add("social_info");
            }
            if (json.has("mId")) {
                if (json.isNull("mId")) {
                    // An explicit JSON null is accepted as a key, because the mId column is
                    // nullable; only a missing key is rejected.
                    obj = (io.realm.CompanyInfoRealmProxy) realm.createObjectInternal(com.app.idencard.domain.models.CompanyInfo.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.CompanyInfoRealmProxy) realm.createObjectInternal(com.app.idencard.domain.models.CompanyInfo.class, json.getString("mId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mId'.");
            }
        }
        if (json.has("mName")) {
            if (json.isNull("mName")) {
                ((CompanyInfoRealmProxyInterface) obj).realmSet$mName(null);
            } else {
                ((CompanyInfoRealmProxyInterface) obj).realmSet$mName((String) json.getString("mName"));
            }
        }
        if (json.has("mDescription")) {
            if (json.isNull("mDescription")) {
                ((CompanyInfoRealmProxyInterface) obj).realmSet$mDescription(null);
            } else {
                ((CompanyInfoRealmProxyInterface) obj).realmSet$mDescription((String) json.getString("mDescription"));
            }
        }
        if (json.has("mWebsite")) {
            if (json.isNull("mWebsite")) {
                ((CompanyInfoRealmProxyInterface) obj).realmSet$mWebsite(null);
            } else {
                ((CompanyInfoRealmProxyInterface) obj).realmSet$mWebsite((String) json.getString("mWebsite"));
            }
        }
        if (json.has("mEmailAddress")) {
            if (json.isNull("mEmailAddress")) {
                ((CompanyInfoRealmProxyInterface) obj).realmSet$mEmailAddress(null);
            } else {
                ((CompanyInfoRealmProxyInterface) obj).realmSet$mEmailAddress((String) json.getString("mEmailAddress"));
            }
        }
        if (json.has("mTelephone")) {
            if (json.isNull("mTelephone")) {
                ((CompanyInfoRealmProxyInterface) obj).realmSet$mTelephone(null);
            } else {
                ((CompanyInfoRealmProxyInterface) obj).realmSet$mTelephone((String) json.getString("mTelephone"));
            }
        }
        if (json.has("mFax")) {
            if (json.isNull("mFax")) {
                ((CompanyInfoRealmProxyInterface) obj).realmSet$mFax(null);
            } else {
                ((CompanyInfoRealmProxyInterface) obj).realmSet$mFax((String) json.getString("mFax"));
            }
        }
        if (json.has("mAddress")) {
            if (json.isNull("mAddress")) {
                ((CompanyInfoRealmProxyInterface) obj).realmSet$mAddress(null);
            } else {
                ((CompanyInfoRealmProxyInterface) obj).realmSet$mAddress((String) json.getString("mAddress"));
            }
        }
        if (json.has("mOrganizationId")) {
            if (json.isNull("mOrganizationId")) {
                ((CompanyInfoRealmProxyInterface) obj).realmSet$mOrganizationId(null);
            } else {
                ((CompanyInfoRealmProxyInterface) obj).realmSet$mOrganizationId((String) json.getString("mOrganizationId"));
            }
        }
        if (json.has("mCountry")) {
            if (json.isNull("mCountry")) {
                ((CompanyInfoRealmProxyInterface) obj).realmSet$mCountry(null);
            } else {
                ((CompanyInfoRealmProxyInterface) obj).realmSet$mCountry((String) json.getString("mCountry"));
            }
        }
        if (json.has("mState")) {
            if (json.isNull("mState")) {
                ((CompanyInfoRealmProxyInterface) obj).realmSet$mState(null);
            } else {
                ((CompanyInfoRealmProxyInterface) obj).realmSet$mState((String) json.getString("mState"));
            }
        }
        if (json.has("mCity")) {
            if (json.isNull("mCity")) {
                ((CompanyInfoRealmProxyInterface) obj).realmSet$mCity(null);
            } else {
                ((CompanyInfoRealmProxyInterface) obj).realmSet$mCity((String) json.getString("mCity"));
            }
        }
        if (json.has("mMobile")) {
            if (json.isNull("mMobile")) {
                ((CompanyInfoRealmProxyInterface) obj).realmSet$mMobile(null);
            } else {
                ((CompanyInfoRealmProxyInterface) obj).realmSet$mMobile((String) json.getString("mMobile"));
            }
        }
        // A JSON null clears the links through the setter. An array first clears the existing
        // list, then appends one element per entry, in array order. Each entry is created or
        // updated by the SocialInfoBusinessCard JSON method with the same update flag, so an empty
        // array leaves an empty list.
        if (json.has("social_info")) {
            if (json.isNull("social_info")) {
                ((CompanyInfoRealmProxyInterface) obj).realmSet$social_info(null);
            } else {
                ((CompanyInfoRealmProxyInterface) obj).realmGet$social_info().clear();
                JSONArray array = json.getJSONArray("social_info");
                for (int i = 0; i < array.length(); i++) {
                    com.app.idencard.domain.models.SocialInfoBusinessCard item = SocialInfoBusinessCardRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((CompanyInfoRealmProxyInterface) obj).realmGet$social_info().add(item);
                }
            }
        }
        if (json.has("mPostalCode")) {
            if (json.isNull("mPostalCode")) {
                ((CompanyInfoRealmProxyInterface) obj).realmSet$mPostalCode(null);
            } else {
                ((CompanyInfoRealmProxyInterface) obj).realmSet$mPostalCode((String) json.getString("mPostalCode"));
            }
        }
        if (json.has("mCompanyLogo")) {
            if (json.isNull("mCompanyLogo")) {
                ((CompanyInfoRealmProxyInterface) obj).realmSet$mCompanyLogo(null);
            } else {
                ((CompanyInfoRealmProxyInterface) obj).realmSet$mCompanyLogo((String) json.getString("mCompanyLogo"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain unmanaged CompanyInfo, and only then
     * copies it into the Realm with copyToRealm. Keys it does not know are skipped. Because the
     * whole object is read first, the CompanyInfo row is created only after the closing brace has
     * been consumed.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.app.idencard.domain.models.CompanyInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain model and not a proxy, so the accessor calls below fill its own fields and touch
        // no row.
        final com.app.idencard.domain.models.CompanyInfo obj = new com.app.idencard.domain.models.CompanyInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CompanyInfoRealmProxyInterface) obj).realmSet$mId(null);
                } else {
                    ((CompanyInfoRealmProxyInterface) obj).realmSet$mId((String) reader.nextString());
                }
                // The flag is set for an explicit null too, so {"mId": null} passes the key check
                // and only a missing mId fails.
                jsonHasPrimaryKey = true;
            } else if (name.equals("mName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CompanyInfoRealmProxyInterface) obj).realmSet$mName(null);
                } else {
                    ((CompanyInfoRealmProxyInterface) obj).realmSet$mName((String) reader.nextString());
                }
            } else if (name.equals("mDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CompanyInfoRealmProxyInterface) obj).realmSet$mDescription(null);
                } else {
                    ((CompanyInfoRealmProxyInterface) obj).realmSet$mDescription((String) reader.nextString());
                }
            } else if (name.equals("mWebsite")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CompanyInfoRealmProxyInterface) obj).realmSet$mWebsite(null);
                } else {
                    ((CompanyInfoRealmProxyInterface) obj).realmSet$mWebsite((String) reader.nextString());
                }
            } else if (name.equals("mEmailAddress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CompanyInfoRealmProxyInterface) obj).realmSet$mEmailAddress(null);
                } else {
                    ((CompanyInfoRealmProxyInterface) obj).realmSet$mEmailAddress((String) reader.nextString());
                }
            } else if (name.equals("mTelephone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CompanyInfoRealmProxyInterface) obj).realmSet$mTelephone(null);
                } else {
                    ((CompanyInfoRealmProxyInterface) obj).realmSet$mTelephone((String) reader.nextString());
                }
            } else if (name.equals("mFax")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CompanyInfoRealmProxyInterface) obj).realmSet$mFax(null);
                } else {
                    ((CompanyInfoRealmProxyInterface) obj).realmSet$mFax((String) reader.nextString());
                }
            } else if (name.equals("mAddress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CompanyInfoRealmProxyInterface) obj).realmSet$mAddress(null);
                } else {
                    ((CompanyInfoRealmProxyInterface) obj).realmSet$mAddress((String) reader.nextString());
                }
            } else if (name.equals("mOrganizationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CompanyInfoRealmProxyInterface) obj).realmSet$mOrganizationId(null);
                } else {
                    ((CompanyInfoRealmProxyInterface) obj).realmSet$mOrganizationId((String) reader.nextString());
                }
            } else if (name.equals("mCountry")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CompanyInfoRealmProxyInterface) obj).realmSet$mCountry(null);
                } else {
                    ((CompanyInfoRealmProxyInterface) obj).realmSet$mCountry((String) reader.nextString());
                }
            } else if (name.equals("mState")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CompanyInfoRealmProxyInterface) obj).realmSet$mState(null);
                } else {
                    ((CompanyInfoRealmProxyInterface) obj).realmSet$mState((String) reader.nextString());
                }
            } else if (name.equals("mCity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CompanyInfoRealmProxyInterface) obj).realmSet$mCity(null);
                } else {
                    ((CompanyInfoRealmProxyInterface) obj).realmSet$mCity((String) reader.nextString());
                }
            } else if (name.equals("mMobile")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CompanyInfoRealmProxyInterface) obj).realmSet$mMobile(null);
                } else {
                    ((CompanyInfoRealmProxyInterface) obj).realmSet$mMobile((String) reader.nextString());
                }
            } else if (name.equals("social_info")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CompanyInfoRealmProxyInterface) obj).realmSet$social_info(null);
                } else {
                    ((CompanyInfoRealmProxyInterface) obj).realmSet$social_info(new RealmList<com.app.idencard.domain.models.SocialInfoBusinessCard>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.app.idencard.domain.models.SocialInfoBusinessCard item = SocialInfoBusinessCardRealmProxy.createUsingJsonStream(realm, reader);
                        ((CompanyInfoRealmProxyInterface) obj).realmGet$social_info().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("mPostalCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CompanyInfoRealmProxyInterface) obj).realmSet$mPostalCode(null);
                } else {
                    ((CompanyInfoRealmProxyInterface) obj).realmSet$mPostalCode((String) reader.nextString());
                }
            } else if (name.equals("mCompanyLogo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CompanyInfoRealmProxyInterface) obj).realmSet$mCompanyLogo(null);
                } else {
                    ((CompanyInfoRealmProxyInterface) obj).realmSet$mCompanyLogo((String) reader.nextString());
                }
            } else {
                // Skipping the value of an unknown key keeps the reader aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after endObject, so on failure the reader has already moved past this
        // object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mId'.");
        }
        com.app.idencard.domain.models.CompanyInfo realmObj = realm.copyToRealm(obj);
        return realmObj;
    }

    /**
     * Returns the managed counterpart of object. An object of another thread's Realm is rejected.
     * An object already managed in a Realm with the same file path is returned unchanged. An
     * object already copied in this operation comes back from the cache. Otherwise, with update
     * true and a row with the same mId, that row is overwritten through update(); in every other
     * case copy() creates a new row.
     */
    public static com.app.idencard.domain.models.CompanyInfo copyOrUpdate(Realm realm, com.app.idencard.domain.models.CompanyInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Only proxies with a Realm can belong to another thread. Plain model objects fail the
        // instanceof test and skip both checks.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Compares file paths, not Realm instances, so a proxy from another Realm instance of the
        // same file on this thread is returned as it is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object, so a source object reached twice, for example one
        // SocialInfoBusinessCard shared by two companies or a cycle back to this company, maps to
        // a single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.app.idencard.domain.models.CompanyInfo) cachedRealmObject;
        } else {
            com.app.idencard.domain.models.CompanyInfo realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(com.app.idencard.domain.models.CompanyInfo.class);
                long pkColumnIndex = table.getPrimaryKey();
                String value = ((CompanyInfoRealmProxyInterface) object).realmGet$mId();
                long rowIndex = Table.NO_MATCH;
                // A null key is looked up as a null cell, matching how the nullable primary key
                // column stores it.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(com.app.idencard.domain.models.CompanyInfo.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.CompanyInfoRealmProxy();
                        // The wrapper is cached before update() runs, so a reference back to this
                        // object met while copying social_info resolves to this row instead of
                        // recursing.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row matched, so the object is treated as new, although update is still
                    // passed on to copy() for the linked elements.
                    canUpdate = false;
                }
            }
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source's mId and copies every other field into it with the
     * normal setters. Construction has finished by then, so the values go straight to the row. The
     * new object is cached before any field is copied, so cycles through social_info come back to
     * it.
     */
    public static com.app.idencard.domain.models.CompanyInfo copy(Realm realm, com.app.idencard.domain.models.CompanyInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.app.idencard.domain.models.CompanyInfo) cachedRealmObject;
        } else {
            com.app.idencard.domain.models.CompanyInfo realmObject = realm.createObjectInternal(com.app.idencard.domain.models.CompanyInfo.class, ((CompanyInfoRealmProxyInterface) newObject).realmGet$mId(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((CompanyInfoRealmProxyInterface) realmObject).realmSet$mName(((CompanyInfoRealmProxyInterface) newObject).realmGet$mName());
            ((CompanyInfoRealmProxyInterface) realmObject).realmSet$mDescription(((CompanyInfoRealmProxyInterface) newObject).realmGet$mDescription());
            ((CompanyInfoRealmProxyInterface) realmObject).realmSet$mWebsite(((CompanyInfoRealmProxyInterface) newObject).realmGet$mWebsite());
            ((CompanyInfoRealmProxyInterface) realmObject).realmSet$mEmailAddress(((CompanyInfoRealmProxyInterface) newObject).realmGet$mEmailAddress());
            ((CompanyInfoRealmProxyInterface) realmObject).realmSet$mTelephone(((CompanyInfoRealmProxyInterface) newObject).realmGet$mTelephone());
            ((CompanyInfoRealmProxyInterface) realmObject).realmSet$mFax(((CompanyInfoRealmProxyInterface) newObject).realmGet$mFax());
            ((CompanyInfoRealmProxyInterface) realmObject).realmSet$mAddress(((CompanyInfoRealmProxyInterface) newObject).realmGet$mAddress());
            ((CompanyInfoRealmProxyInterface) realmObject).realmSet$mOrganizationId(((CompanyInfoRealmProxyInterface) newObject).realmGet$mOrganizationId());
            ((CompanyInfoRealmProxyInterface) realmObject).realmSet$mCountry(((CompanyInfoRealmProxyInterface) newObject).realmGet$mCountry());
            ((CompanyInfoRealmProxyInterface) realmObject).realmSet$mState(((CompanyInfoRealmProxyInterface) newObject).realmGet$mState());
            ((CompanyInfoRealmProxyInterface) realmObject).realmSet$mCity(((CompanyInfoRealmProxyInterface) newObject).realmGet$mCity());
            ((CompanyInfoRealmProxyInterface) realmObject).realmSet$mMobile(((CompanyInfoRealmProxyInterface) newObject).realmGet$mMobile());
            // A null source list leaves the new row's list empty. Otherwise each element is taken
            // from the cache or copied with the same update flag, then appended in source order.
            RealmList<com.app.idencard.domain.models.SocialInfoBusinessCard> socialInfoList = ((CompanyInfoRealmProxyInterface) newObject).realmGet$social_info();
            if (socialInfoList != null) {
                // This is the new row's live list, so each add writes a link immediately.
                RealmList<com.app.idencard.domain.models.SocialInfoBusinessCard> socialInfoRealmList = ((CompanyInfoRealmProxyInterface) realmObject).realmGet$social_info();
                for (int i = 0; i < socialInfoList.size(); i++) {
                    com.app.idencard.domain.models.SocialInfoBusinessCard socialInfoItem = socialInfoList.get(i);
                    com.app.idencard.domain.models.SocialInfoBusinessCard cachesocial_info = (com.app.idencard.domain.models.SocialInfoBusinessCard) cache.get(socialInfoItem);
                    if (cachesocial_info != null) {
                        socialInfoRealmList.add(cachesocial_info);
                    } else {
                        socialInfoRealmList.add(SocialInfoBusinessCardRealmProxy.copyOrUpdate(realm, socialInfoList.get(i), update, cache));
                    }
                }
            }
            ((CompanyInfoRealmProxyInterface) realmObject).realmSet$mPostalCode(((CompanyInfoRealmProxyInterface) newObject).realmGet$mPostalCode());
            ((CompanyInfoRealmProxyInterface) realmObject).realmSet$mCompanyLogo(((CompanyInfoRealmProxyInterface) newObject).realmGet$mCompanyLogo());
            return realmObject;
        }
    }

    /**
     * Writes one object straight into the table through native calls, without building proxies,
     * and returns its row index. An object already managed in this file just returns its existing
     * index. A new mId gets a fresh row; a mId that is already stored throws a duplicate primary
     * key exception, so insert never overwrites a row.
     */
    public static long insert(Realm realm, com.app.idencard.domain.models.CompanyInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table pointer, column info and primary key column are resolved once here and reused
        // by every native write below.
        Table table = realm.getTable(com.app.idencard.domain.models.CompanyInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        CompanyInfoColumnInfo columnInfo = (CompanyInfoColumnInfo) realm.schema.getColumnInfo(com.app.idencard.domain.models.CompanyInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((CompanyInfoRealmProxyInterface) object).realmGet$mId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its key in place, so mId is never set through a separate
            // write.
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the link list is written, so an element that leads back here gets this row
        // index and not a second insert.
        cache.put(object, rowIndex);
        String realmGet$mName = ((CompanyInfoRealmProxyInterface) object).realmGet$mName();
        // Null strings are skipped, not written, so a new row keeps whatever its columns start
        // with for those fields.
        if (realmGet$mName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mNameIndex, rowIndex, realmGet$mName, false);
        }
        String realmGet$mDescription = ((CompanyInfoRealmProxyInterface) object).realmGet$mDescription();
        if (realmGet$mDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mDescriptionIndex, rowIndex, realmGet$mDescription, false);
        }
        String realmGet$mWebsite = ((CompanyInfoRealmProxyInterface) object).realmGet$mWebsite();
        if (realmGet$mWebsite != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mWebsiteIndex, rowIndex, realmGet$mWebsite, false);
        }
        String realmGet$mEmailAddress = ((CompanyInfoRealmProxyInterface) object).realmGet$mEmailAddress();
        if (realmGet$mEmailAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mEmailAddressIndex, rowIndex, realmGet$mEmailAddress, false);
        }
        String realmGet$mTelephone = ((CompanyInfoRealmProxyInterface) object).realmGet$mTelephone();
        if (realmGet$mTelephone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mTelephoneIndex, rowIndex, realmGet$mTelephone, false);
        }
        String realmGet$mFax = ((CompanyInfoRealmProxyInterface) object).realmGet$mFax();
        if (realmGet$mFax != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mFaxIndex, rowIndex, realmGet$mFax, false);
        }
        String realmGet$mAddress = ((CompanyInfoRealmProxyInterface) object).realmGet$mAddress();
        if (realmGet$mAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mAddressIndex, rowIndex, realmGet$mAddress, false);
        }
        String realmGet$mOrganizationId = ((CompanyInfoRealmProxyInterface) object).realmGet$mOrganizationId();
        if (realmGet$mOrganizationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mOrganizationIdIndex, rowIndex, realmGet$mOrganizationId, false);
        }
        String realmGet$mCountry = ((CompanyInfoRealmProxyInterface) object).realmGet$mCountry();
        if (realmGet$mCountry != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mCountryIndex, rowIndex, realmGet$mCountry, false);
        }
        String realmGet$mState = ((CompanyInfoRealmProxyInterface) object).realmGet$mState();
        if (realmGet$mState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mStateIndex, rowIndex, realmGet$mState, false);
        }
        String realmGet$mCity = ((CompanyInfoRealmProxyInterface) object).realmGet$mCity();
        if (realmGet$mCity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mCityIndex, rowIndex, realmGet$mCity, false);
        }
        String realmGet$mMobile = ((CompanyInfoRealmProxyInterface) object).realmGet$mMobile();
        if (realmGet$mMobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mMobileIndex, rowIndex, realmGet$mMobile, false);
        }

        RealmList<com.app.idencard.domain.models.SocialInfoBusinessCard> social_infoList = ((CompanyInfoRealmProxyInterface) object).realmGet$social_info();
        // Each element's row index comes from the cache or from inserting the element with the
        // same insert semantics. It is then appended to the link list, so duplicates in the source
        // list give duplicate links.
        if (social_infoList != null) {
            long social_infoNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.social_infoIndex, rowIndex);
            for (com.app.idencard.domain.models.SocialInfoBusinessCard socialInfoItem : social_infoList) {
                Long cacheItemIndexsocial_info = cache.get(socialInfoItem);
                if (cacheItemIndexsocial_info == null) {
                    cacheItemIndexsocial_info = SocialInfoBusinessCardRealmProxy.insert(realm, socialInfoItem, cache);
                }
                LinkView.nativeAdd(social_infoNativeLinkViewPtr, cacheItemIndexsocial_info);
            }
        }
        String realmGet$mPostalCode = ((CompanyInfoRealmProxyInterface) object).realmGet$mPostalCode();
        if (realmGet$mPostalCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mPostalCodeIndex, rowIndex, realmGet$mPostalCode, false);
        }
        String realmGet$mCompanyLogo = ((CompanyInfoRealmProxyInterface) object).realmGet$mCompanyLogo();
        if (realmGet$mCompanyLogo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mCompanyLogoIndex, rowIndex, realmGet$mCompanyLogo, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table and indices are resolved once for all objects. An object
     * already in the cache is skipped, so the same instance given twice is written once. Two
     * different instances with the same mId still throw a duplicate primary key exception at the
     * second one.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.app.idencard.domain.models.CompanyInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        CompanyInfoColumnInfo columnInfo = (CompanyInfoColumnInfo) realm.schema.getColumnInfo(com.app.idencard.domain.models.CompanyInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.app.idencard.domain.models.CompanyInfo object = null;
        while (objects.hasNext()) {
            object = (com.app.idencard.domain.models.CompanyInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this file is only recorded with its existing row index;
                    // nothing is written for it.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((CompanyInfoRealmProxyInterface) object).realmGet$mId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$mName = ((CompanyInfoRealmProxyInterface) object).realmGet$mName();
                if (realmGet$mName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mNameIndex, rowIndex, realmGet$mName, false);
                }
                String realmGet$mDescription = ((CompanyInfoRealmProxyInterface) object).realmGet$mDescription();
                if (realmGet$mDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mDescriptionIndex, rowIndex, realmGet$mDescription, false);
                }
                String realmGet$mWebsite = ((CompanyInfoRealmProxyInterface) object).realmGet$mWebsite();
                if (realmGet$mWebsite != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mWebsiteIndex, rowIndex, realmGet$mWebsite, false);
                }
                String realmGet$mEmailAddress = ((CompanyInfoRealmProxyInterface) object).realmGet$mEmailAddress();
                if (realmGet$mEmailAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mEmailAddressIndex, rowIndex, realmGet$mEmailAddress, false);
                }
                String realmGet$mTelephone = ((CompanyInfoRealmProxyInterface) object).realmGet$mTelephone();
                if (realmGet$mTelephone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mTelephoneIndex, rowIndex, realmGet$mTelephone, false);
                }
                String realmGet$mFax = ((CompanyInfoRealmProxyInterface) object).realmGet$mFax();
                if (realmGet$mFax != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mFaxIndex, rowIndex, realmGet$mFax, false);
                }
                String realmGet$mAddress = ((CompanyInfoRealmProxyInterface) object).realmGet$mAddress();
                if (realmGet$mAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mAddressIndex, rowIndex, realmGet$mAddress, false);
                }
                String realmGet$mOrganizationId = ((CompanyInfoRealmProxyInterface) object).realmGet$mOrganizationId();
                if (realmGet$mOrganizationId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mOrganizationIdIndex, rowIndex, realmGet$mOrganizationId, false);
                }
                String realmGet$mCountry = ((CompanyInfoRealmProxyInterface) object).realmGet$mCountry();
                if (realmGet$mCountry != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mCountryIndex, rowIndex, realmGet$mCountry, false);
                }
                String realmGet$mState = ((CompanyInfoRealmProxyInterface) object).realmGet$mState();
                if (realmGet$mState != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mStateIndex, rowIndex, realmGet$mState, false);
                }
                String realmGet$mCity = ((CompanyInfoRealmProxyInterface) object).realmGet$mCity();
                if (realmGet$mCity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mCityIndex, rowIndex, realmGet$mCity, false);
                }
                String realmGet$mMobile = ((CompanyInfoRealmProxyInterface) object).realmGet$mMobile();
                if (realmGet$mMobile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mMobileIndex, rowIndex, realmGet$mMobile, false);
                }

                RealmList<com.app.idencard.domain.models.SocialInfoBusinessCard> social_infoList = ((CompanyInfoRealmProxyInterface) object).realmGet$social_info();
                if (social_infoList != null) {
                    long social_infoNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.social_infoIndex, rowIndex);
                    for (com.app.idencard.domain.models.SocialInfoBusinessCard socialInfoItem : social_infoList) {
                        Long cacheItemIndexsocial_info = cache.get(socialInfoItem);
                        if (cacheItemIndexsocial_info == null) {
                            cacheItemIndexsocial_info = SocialInfoBusinessCardRealmProxy.insert(realm, socialInfoItem, cache);
                        }
                        LinkView.nativeAdd(social_infoNativeLinkViewPtr, cacheItemIndexsocial_info);
                    }
                }
                String realmGet$mPostalCode = ((CompanyInfoRealmProxyInterface) object).realmGet$mPostalCode();
                if (realmGet$mPostalCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mPostalCodeIndex, rowIndex, realmGet$mPostalCode, false);
                }
                String realmGet$mCompanyLogo = ((CompanyInfoRealmProxyInterface) object).realmGet$mCompanyLogo();
                if (realmGet$mCompanyLogo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mCompanyLogoIndex, rowIndex, realmGet$mCompanyLogo, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same mId is reused instead of rejected. Every field is
     * written, nulls included, so the stored row ends up matching the object exactly. Example: a
     * stored mName "x" with an object mName of null gives null, where insert would have left the
     * column unwritten on a new row.
     */
    public static long insertOrUpdate(Realm realm, com.app.idencard.domain.models.CompanyInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.app.idencard.domain.models.CompanyInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        CompanyInfoColumnInfo columnInfo = (CompanyInfoColumnInfo) realm.schema.getColumnInfo(com.app.idencard.domain.models.CompanyInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((CompanyInfoRealmProxyInterface) object).realmGet$mId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A missing key creates the row; a found key leaves rowIndex on the existing row to be
        // overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        String realmGet$mName = ((CompanyInfoRealmProxyInterface) object).realmGet$mName();
        if (realmGet$mName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mNameIndex, rowIndex, realmGet$mName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mNameIndex, rowIndex, false);
        }
        String realmGet$mDescription = ((CompanyInfoRealmProxyInterface) object).realmGet$mDescription();
        if (realmGet$mDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mDescriptionIndex, rowIndex, realmGet$mDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mDescriptionIndex, rowIndex, false);
        }
        String realmGet$mWebsite = ((CompanyInfoRealmProxyInterface) object).realmGet$mWebsite();
        if (realmGet$mWebsite != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mWebsiteIndex, rowIndex, realmGet$mWebsite, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mWebsiteIndex, rowIndex, false);
        }
        String realmGet$mEmailAddress = ((CompanyInfoRealmProxyInterface) object).realmGet$mEmailAddress();
        if (realmGet$mEmailAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mEmailAddressIndex, rowIndex, realmGet$mEmailAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mEmailAddressIndex, rowIndex, false);
        }
        String realmGet$mTelephone = ((CompanyInfoRealmProxyInterface) object).realmGet$mTelephone();
        if (realmGet$mTelephone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mTelephoneIndex, rowIndex, realmGet$mTelephone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mTelephoneIndex, rowIndex, false);
        }
        String realmGet$mFax = ((CompanyInfoRealmProxyInterface) object).realmGet$mFax();
        if (realmGet$mFax != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mFaxIndex, rowIndex, realmGet$mFax, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mFaxIndex, rowIndex, false);
        }
        String realmGet$mAddress = ((CompanyInfoRealmProxyInterface) object).realmGet$mAddress();
        if (realmGet$mAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mAddressIndex, rowIndex, realmGet$mAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mAddressIndex, rowIndex, false);
        }
        String realmGet$mOrganizationId = ((CompanyInfoRealmProxyInterface) object).realmGet$mOrganizationId();
        if (realmGet$mOrganizationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mOrganizationIdIndex, rowIndex, realmGet$mOrganizationId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mOrganizationIdIndex, rowIndex, false);
        }
        String realmGet$mCountry = ((CompanyInfoRealmProxyInterface) object).realmGet$mCountry();
        if (realmGet$mCountry != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mCountryIndex, rowIndex, realmGet$mCountry, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mCountryIndex, rowIndex, false);
        }
        String realmGet$mState = ((CompanyInfoRealmProxyInterface) object).realmGet$mState();
        if (realmGet$mState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mStateIndex, rowIndex, realmGet$mState, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mStateIndex, rowIndex, false);
        }
        String realmGet$mCity = ((CompanyInfoRealmProxyInterface) object).realmGet$mCity();
        if (realmGet$mCity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mCityIndex, rowIndex, realmGet$mCity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mCityIndex, rowIndex, false);
        }
        String realmGet$mMobile = ((CompanyInfoRealmProxyInterface) object).realmGet$mMobile();
        if (realmGet$mMobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mMobileIndex, rowIndex, realmGet$mMobile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mMobileIndex, rowIndex, false);
        }
        // The links are cleared even when the object's list is null, so a null list leaves the
        // stored list empty. The elements are then re-added through insertOrUpdate, so they are
        // updated in place as well.
        long social_infoNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.social_infoIndex, rowIndex);
        LinkView.nativeClear(social_infoNativeLinkViewPtr);
        RealmList<com.app.idencard.domain.models.SocialInfoBusinessCard> social_infoList = ((CompanyInfoRealmProxyInterface) object).realmGet$social_info();
        if (social_infoList != null) {
            for (com.app.idencard.domain.models.SocialInfoBusinessCard socialInfoItem : social_infoList) {
                Long cacheItemIndexsocial_info = cache.get(socialInfoItem);
                if (cacheItemIndexsocial_info == null) {
                    cacheItemIndexsocial_info = SocialInfoBusinessCardRealmProxy.insertOrUpdate(realm, socialInfoItem, cache);
                }
                LinkView.nativeAdd(social_infoNativeLinkViewPtr, cacheItemIndexsocial_info);
            }
        }
        String realmGet$mPostalCode = ((CompanyInfoRealmProxyInterface) object).realmGet$mPostalCode();
        if (realmGet$mPostalCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mPostalCodeIndex, rowIndex, realmGet$mPostalCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mPostalCodeIndex, rowIndex, false);
        }
        String realmGet$mCompanyLogo = ((CompanyInfoRealmProxyInterface) object).realmGet$mCompanyLogo();
        if (realmGet$mCompanyLogo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mCompanyLogoIndex, rowIndex, realmGet$mCompanyLogo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mCompanyLogoIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skip rules as the bulk insert. A repeated mId
     * among different instances does not throw: the later object overwrites the row written for
     * the earlier one.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.app.idencard.domain.models.CompanyInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        CompanyInfoColumnInfo columnInfo = (CompanyInfoColumnInfo) realm.schema.getColumnInfo(com.app.idencard.domain.models.CompanyInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.app.idencard.domain.models.CompanyInfo object = null;
        while (objects.hasNext()) {
            object = (com.app.idencard.domain.models.CompanyInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((CompanyInfoRealmProxyInterface) object).realmGet$mId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);
                String realmGet$mName = ((CompanyInfoRealmProxyInterface) object).realmGet$mName();
                if (realmGet$mName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mNameIndex, rowIndex, realmGet$mName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mNameIndex, rowIndex, false);
                }
                String realmGet$mDescription = ((CompanyInfoRealmProxyInterface) object).realmGet$mDescription();
                if (realmGet$mDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mDescriptionIndex, rowIndex, realmGet$mDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mDescriptionIndex, rowIndex, false);
                }
                String realmGet$mWebsite = ((CompanyInfoRealmProxyInterface) object).realmGet$mWebsite();
                if (realmGet$mWebsite != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mWebsiteIndex, rowIndex, realmGet$mWebsite, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mWebsiteIndex, rowIndex, false);
                }
                String realmGet$mEmailAddress = ((CompanyInfoRealmProxyInterface) object).realmGet$mEmailAddress();
                if (realmGet$mEmailAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mEmailAddressIndex, rowIndex, realmGet$mEmailAddress, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mEmailAddressIndex, rowIndex, false);
                }
                String realmGet$mTelephone = ((CompanyInfoRealmProxyInterface) object).realmGet$mTelephone();
                if (realmGet$mTelephone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mTelephoneIndex, rowIndex, realmGet$mTelephone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mTelephoneIndex, rowIndex, false);
                }
                String realmGet$mFax = ((CompanyInfoRealmProxyInterface) object).realmGet$mFax();
                if (realmGet$mFax != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mFaxIndex, rowIndex, realmGet$mFax, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mFaxIndex, rowIndex, false);
                }
                String realmGet$mAddress = ((CompanyInfoRealmProxyInterface) object).realmGet$mAddress();
                if (realmGet$mAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mAddressIndex, rowIndex, realmGet$mAddress, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mAddressIndex, rowIndex, false);
                }
                String realmGet$mOrganizationId = ((CompanyInfoRealmProxyInterface) object).realmGet$mOrganizationId();
                if (realmGet$mOrganizationId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mOrganizationIdIndex, rowIndex, realmGet$mOrganizationId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mOrganizationIdIndex, rowIndex, false);
                }
                String realmGet$mCountry = ((CompanyInfoRealmProxyInterface) object).realmGet$mCountry();
                if (realmGet$mCountry != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mCountryIndex, rowIndex, realmGet$mCountry, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mCountryIndex, rowIndex, false);
                }
                String realmGet$mState = ((CompanyInfoRealmProxyInterface) object).realmGet$mState();
                if (realmGet$mState != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mStateIndex, rowIndex, realmGet$mState, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mStateIndex, rowIndex, false);
                }
                String realmGet$mCity = ((CompanyInfoRealmProxyInterface) object).realmGet$mCity();
                if (realmGet$mCity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mCityIndex, rowIndex, realmGet$mCity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mCityIndex, rowIndex, false);
                }
                String realmGet$mMobile = ((CompanyInfoRealmProxyInterface) object).realmGet$mMobile();
                if (realmGet$mMobile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mMobileIndex, rowIndex, realmGet$mMobile, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mMobileIndex, rowIndex, false);
                }
                long social_infoNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.social_infoIndex, rowIndex);
                LinkView.nativeClear(social_infoNativeLinkViewPtr);
                RealmList<com.app.idencard.domain.models.SocialInfoBusinessCard> social_infoList = ((CompanyInfoRealmProxyInterface) object).realmGet$social_info();
                if (social_infoList != null) {
                    for (com.app.idencard.domain.models.SocialInfoBusinessCard socialInfoItem : social_infoList) {
                        Long cacheItemIndexsocial_info = cache.get(socialInfoItem);
                        if (cacheItemIndexsocial_info == null) {
                            cacheItemIndexsocial_info = SocialInfoBusinessCardRealmProxy.insertOrUpdate(realm, socialInfoItem, cache);
                        }
                        LinkView.nativeAdd(social_infoNativeLinkViewPtr, cacheItemIndexsocial_info);
                    }
                }
                String realmGet$mPostalCode = ((CompanyInfoRealmProxyInterface) object).realmGet$mPostalCode();
                if (realmGet$mPostalCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mPostalCodeIndex, rowIndex, realmGet$mPostalCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mPostalCodeIndex, rowIndex, false);
                }
                String realmGet$mCompanyLogo = ((CompanyInfoRealmProxyInterface) object).realmGet$mCompanyLogo();
                if (realmGet$mCompanyLogo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mCompanyLogoIndex, rowIndex, realmGet$mCompanyLogo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mCompanyLogoIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following social_info down to maxDepth. It
     * returns null for a null input or a depth past maxDepth. The cache records, for each source
     * object, the shallowest depth at which it was copied. A repeat visit at that depth or deeper
     * reuses the copy; a shallower visit refills the same copy, so its list can reach further.
     */
    public static com.app.idencard.domain.models.CompanyInfo createDetachedCopy(com.app.idencard.domain.models.CompanyInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.app.idencard.domain.models.CompanyInfo unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.app.idencard.domain.models.CompanyInfo)cachedObject.object;
            }
            unmanagedObject = (com.app.idencard.domain.models.CompanyInfo)cachedObject.object;
            // Lowering minDepth records that this copy now reaches from the shallower depth, so
            // later visits at that depth reuse it.
            cachedObject.minDepth = currentDepth;
        } else {
            // A plain model instance, so the setters below fill its fields and can set mId, which
            // the row-backed setter would refuse.
            unmanagedObject = new com.app.idencard.domain.models.CompanyInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((CompanyInfoRealmProxyInterface) unmanagedObject).realmSet$mId(((CompanyInfoRealmProxyInterface) realmObject).realmGet$mId());
        ((CompanyInfoRealmProxyInterface) unmanagedObject).realmSet$mName(((CompanyInfoRealmProxyInterface) realmObject).realmGet$mName());
        ((CompanyInfoRealmProxyInterface) unmanagedObject).realmSet$mDescription(((CompanyInfoRealmProxyInterface) realmObject).realmGet$mDescription());
        ((CompanyInfoRealmProxyInterface) unmanagedObject).realmSet$mWebsite(((CompanyInfoRealmProxyInterface) realmObject).realmGet$mWebsite());
        ((CompanyInfoRealmProxyInterface) unmanagedObject).realmSet$mEmailAddress(((CompanyInfoRealmProxyInterface) realmObject).realmGet$mEmailAddress());
        ((CompanyInfoRealmProxyInterface) unmanagedObject).realmSet$mTelephone(((CompanyInfoRealmProxyInterface) realmObject).realmGet$mTelephone());
        ((CompanyInfoRealmProxyInterface) unmanagedObject).realmSet$mFax(((CompanyInfoRealmProxyInterface) realmObject).realmGet$mFax());
        ((CompanyInfoRealmProxyInterface) unmanagedObject).realmSet$mAddress(((CompanyInfoRealmProxyInterface) realmObject).realmGet$mAddress());
        ((CompanyInfoRealmProxyInterface) unmanagedObject).realmSet$mOrganizationId(((CompanyInfoRealmProxyInterface) realmObject).realmGet$mOrganizationId());
        ((CompanyInfoRealmProxyInterface) unmanagedObject).realmSet$mCountry(((CompanyInfoRealmProxyInterface) realmObject).realmGet$mCountry());
        ((CompanyInfoRealmProxyInterface) unmanagedObject).realmSet$mState(((CompanyInfoRealmProxyInterface) realmObject).realmGet$mState());
        ((CompanyInfoRealmProxyInterface) unmanagedObject).realmSet$mCity(((CompanyInfoRealmProxyInterface) realmObject).realmGet$mCity());
        ((CompanyInfoRealmProxyInterface) unmanagedObject).realmSet$mMobile(((CompanyInfoRealmProxyInterface) realmObject).realmGet$mMobile());

        // Deep copy of social_info
        if (currentDepth == maxDepth) {
            ((CompanyInfoRealmProxyInterface) unmanagedObject).realmSet$social_info(null);
        } else {
            // At the depth limit the list is set to null rather than to an empty list, so a caller
            // can tell a cut-off list from an empty one.
            RealmList<com.app.idencard.domain.models.SocialInfoBusinessCard> managedsocial_infoList = ((CompanyInfoRealmProxyInterface) realmObject).realmGet$social_info();
            RealmList<com.app.idencard.domain.models.SocialInfoBusinessCard> unmanagedsocial_infoList = new RealmList<com.app.idencard.domain.models.SocialInfoBusinessCard>();
            ((CompanyInfoRealmProxyInterface) unmanagedObject).realmSet$social_info(unmanagedsocial_infoList);
            // Elements are one level deeper than this object. Each is copied by
            // SocialInfoBusinessCard's own createDetachedCopy with the shared cache, and null
            // comes back for any element past maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedsocial_infoList.size();
            for (int i = 0; i < size; i++) {
                com.app.idencard.domain.models.SocialInfoBusinessCard item = SocialInfoBusinessCardRealmProxy.createDetachedCopy(managedsocial_infoList.get(i), nextDepth, maxDepth, cache);
                unmanagedsocial_infoList.add(item);
            }
        }
        ((CompanyInfoRealmProxyInterface) unmanagedObject).realmSet$mPostalCode(((CompanyInfoRealmProxyInterface) realmObject).realmGet$mPostalCode());
        ((CompanyInfoRealmProxyInterface) unmanagedObject).realmSet$mCompanyLogo(((CompanyInfoRealmProxyInterface) realmObject).realmGet$mCompanyLogo());
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with every field of newObject except mId, which stays
     * unchanged because its setter would throw. The stored list is cleared and rebuilt from
     * newObject's list, so a null source list leaves it empty. Elements are taken from the cache
     * or copied with update forced to true.
     */
    static com.app.idencard.domain.models.CompanyInfo update(Realm realm, com.app.idencard.domain.models.CompanyInfo realmObject, com.app.idencard.domain.models.CompanyInfo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((CompanyInfoRealmProxyInterface) realmObject).realmSet$mName(((CompanyInfoRealmProxyInterface) newObject).realmGet$mName());
        ((CompanyInfoRealmProxyInterface) realmObject).realmSet$mDescription(((CompanyInfoRealmProxyInterface) newObject).realmGet$mDescription());
        ((CompanyInfoRealmProxyInterface) realmObject).realmSet$mWebsite(((CompanyInfoRealmProxyInterface) newObject).realmGet$mWebsite());
        ((CompanyInfoRealmProxyInterface) realmObject).realmSet$mEmailAddress(((CompanyInfoRealmProxyInterface) newObject).realmGet$mEmailAddress());
        ((CompanyInfoRealmProxyInterface) realmObject).realmSet$mTelephone(((CompanyInfoRealmProxyInterface) newObject).realmGet$mTelephone());
        ((CompanyInfoRealmProxyInterface) realmObject).realmSet$mFax(((CompanyInfoRealmProxyInterface) newObject).realmGet$mFax());
        ((CompanyInfoRealmProxyInterface) realmObject).realmSet$mAddress(((CompanyInfoRealmProxyInterface) newObject).realmGet$mAddress());
        ((CompanyInfoRealmProxyInterface) realmObject).realmSet$mOrganizationId(((CompanyInfoRealmProxyInterface) newObject).realmGet$mOrganizationId());
        ((CompanyInfoRealmProxyInterface) realmObject).realmSet$mCountry(((CompanyInfoRealmProxyInterface) newObject).realmGet$mCountry());
        ((CompanyInfoRealmProxyInterface) realmObject).realmSet$mState(((CompanyInfoRealmProxyInterface) newObject).realmGet$mState());
        ((CompanyInfoRealmProxyInterface) realmObject).realmSet$mCity(((CompanyInfoRealmProxyInterface) newObject).realmGet$mCity());
        ((CompanyInfoRealmProxyInterface) realmObject).realmSet$mMobile(((CompanyInfoRealmProxyInterface) newObject).realmGet$mMobile());
        RealmList<com.app.idencard.domain.models.SocialInfoBusinessCard> socialInfoList = ((CompanyInfoRealmProxyInterface) newObject).realmGet$social_info();
        RealmList<com.app.idencard.domain.models.SocialInfoBusinessCard> socialInfoRealmList = ((CompanyInfoRealmProxyInterface) realmObject).realmGet$social_info();
        // Clearing before adding makes the result match the source list exactly: stored [a, b]
        // with source [b] ends as [b].
        socialInfoRealmList.clear();
        if (socialInfoList != null) {
            for (int i = 0; i < socialInfoList.size(); i++) {
                com.app.idencard.domain.models.SocialInfoBusinessCard socialInfoItem = socialInfoList.get(i);
                com.app.idencard.domain.models.SocialInfoBusinessCard cachesocial_info = (com.app.idencard.domain.models.SocialInfoBusinessCard) cache.get(socialInfoItem);
                if (cachesocial_info != null) {
                    socialInfoRealmList.add(cachesocial_info);
                } else {
                    socialInfoRealmList.add(SocialInfoBusinessCardRealmProxy.copyOrUpdate(realm, socialInfoList.get(i), true, cache));
                }
            }
        }
        ((CompanyInfoRealmProxyInterface) realmObject).realmSet$mPostalCode(((CompanyInfoRealmProxyInterface) newObject).realmGet$mPostalCode());
        ((CompanyInfoRealmProxyInterface) realmObject).realmSet$mCompanyLogo(((CompanyInfoRealmProxyInterface) newObject).realmGet$mCompanyLogo());
        return realmObject;
    }

    /**
     * Describes a valid object as CompanyInfo = [{mId:...},{mName:...},...] in column order,
     * writing "null" for null strings. The list appears only as its size, for example
     * {social_info:RealmList<SocialInfoBusinessCard>[2]}. An object that fails RealmObject.isValid
     * yields "Invalid object" without touching the row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CompanyInfo = [");
        stringBuilder.append("{mId:");
        stringBuilder.append(realmGet$mId() != null ? realmGet$mId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mName:");
        stringBuilder.append(realmGet$mName() != null ? realmGet$mName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mDescription:");
        stringBuilder.append(realmGet$mDescription() != null ? realmGet$mDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mWebsite:");
        stringBuilder.append(realmGet$mWebsite() != null ? realmGet$mWebsite() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mEmailAddress:");
        stringBuilder.append(realmGet$mEmailAddress() != null ? realmGet$mEmailAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mTelephone:");
        stringBuilder.append(realmGet$mTelephone() != null ? realmGet$mTelephone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mFax:");
        stringBuilder.append(realmGet$mFax() != null ? realmGet$mFax() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mAddress:");
        stringBuilder.append(realmGet$mAddress() != null ? realmGet$mAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mOrganizationId:");
        stringBuilder.append(realmGet$mOrganizationId() != null ? realmGet$mOrganizationId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mCountry:");
        stringBuilder.append(realmGet$mCountry() != null ? realmGet$mCountry() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mState:");
        stringBuilder.append(realmGet$mState() != null ? realmGet$mState() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mCity:");
        stringBuilder.append(realmGet$mCity() != null ? realmGet$mCity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mMobile:");
        stringBuilder.append(realmGet$mMobile() != null ? realmGet$mMobile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{social_info:");
        // The getter never returns null for a managed proxy, so size() can be called without a
        // check.
        stringBuilder.append("RealmList<SocialInfoBusinessCard>[").append(realmGet$social_info().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mPostalCode:");
        stringBuilder.append(realmGet$mPostalCode() != null ? realmGet$mPostalCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mCompanyLogo:");
        stringBuilder.append(realmGet$mCompanyLogo() != null ? realmGet$mCompanyLogo() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers access to another proxy's Realm and row, for the same-file,
     * same-thread and same-Realm checks and for reading row indices. It is non-null once the
     * constructor has run, because the constructor always injects the context.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

}
