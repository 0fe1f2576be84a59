/*
 * Maps the ConnectionListBusinessCard model onto a Realm table named
 * class_ConnectionListBusinessCard with thirteen columns, keyed by the string field mId. Each
 * instance is a managed proxy: every realmGet$/realmSet$ reads or writes its row through a
 * ProxyState and the column indices held in the nested column-info class. injectObjectContext
 * takes both from BaseRealm.objectContext, which the static creators here fill just before
 * building a proxy and clear right after. The static methods build the schema and table, check an
 * existing file's layout, turn JSON or plain objects into rows, write rows directly through native
 * table calls, and make unmanaged copies. The CompanyInfo and PersonalInfo links are handled by
 * the matching methods of those classes' proxies, with caches passed down so an object reached
 * twice is processed once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.app.idencard.domain.models.CompanyInfo;
import com.app.idencard.domain.models.ConnectionListBusinessCard;
import com.app.idencard.domain.models.PersonalInfo;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model so a proxy can stand wherever a ConnectionListBusinessCard is expected, while
 * its realmGet$/realmSet$ methods go to the bound row. The interface lets the static code call
 * these accessors the same way on a proxy or on a plain model instance.
 */
public class ConnectionListBusinessCardRealmProxy extends ConnectionListBusinessCard
    implements RealmObjectProxy, ConnectionListBusinessCardRealmProxyInterface {

    /**
     * Holds the table position of each field, resolved once by column name so that accessors can
     * pass plain long indices to Row and Table calls. It is Cloneable, so a snapshot can be taken
     * with clone or an existing instance refilled with copyColumnInfoFrom.
     */
    static final class ConnectionListBusinessCardColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Each xxxIndex is the position of the column with the same name in the table; accessors
         * pass it straight to the row, so it must belong to the same table layout as the row being
         * read.
         */
        public long mScannedLocationIndex;
        public long mCompany_idIndex;
        public long mIdIndex;
        public long commentsSelectedDateIndex;
        public long mOwnerIdIndex;
        public long mRelationIdIndex;
        public long mCompanyInfoIndex;
        public long mPersonalInfoIndex;
        public long mVerifiedIndex;
        public long NoOfConnectionIndex;
        public long NotesIndex;
        public long connectionstatusIndex;
        public long theme_idIndex;

        /**
         * Looks up each of the thirteen columns by name in the given table and records the result
         * both in its field and in a name-to-index map. Every index comes from a name lookup, so
         * the physical column order in the file does not matter.
         */
        ConnectionListBusinessCardColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(13);
            this.mScannedLocationIndex = getValidColumnIndex(path, table, "ConnectionListBusinessCard", "mScannedLocation");
            indicesMap.put("mScannedLocation", this.mScannedLocationIndex);
            this.mCompany_idIndex = getValidColumnIndex(path, table, "ConnectionListBusinessCard", "mCompany_id");
            indicesMap.put("mCompany_id", this.mCompany_idIndex);
            this.mIdIndex = getValidColumnIndex(path, table, "ConnectionListBusinessCard", "mId");
            indicesMap.put("mId", this.mIdIndex);
            this.commentsSelectedDateIndex = getValidColumnIndex(path, table, "ConnectionListBusinessCard", "commentsSelectedDate");
            indicesMap.put("commentsSelectedDate", this.commentsSelectedDateIndex);
            this.mOwnerIdIndex = getValidColumnIndex(path, table, "ConnectionListBusinessCard", "mOwnerId");
            indicesMap.put("mOwnerId", this.mOwnerIdIndex);
            this.mRelationIdIndex = getValidColumnIndex(path, table, "ConnectionListBusinessCard", "mRelationId");
            indicesMap.put("mRelationId", this.mRelationIdIndex);
            this.mCompanyInfoIndex = getValidColumnIndex(path, table, "ConnectionListBusinessCard", "mCompanyInfo");
            indicesMap.put("mCompanyInfo", this.mCompanyInfoIndex);
            this.mPersonalInfoIndex = getValidColumnIndex(path, table, "ConnectionListBusinessCard", "mPersonalInfo");
            indicesMap.put("mPersonalInfo", this.mPersonalInfoIndex);
            this.mVerifiedIndex = getValidColumnIndex(path, table, "ConnectionListBusinessCard", "mVerified");
            indicesMap.put("mVerified", this.mVerifiedIndex);
            this.NoOfConnectionIndex = getValidColumnIndex(path, table, "ConnectionListBusinessCard", "NoOfConnection");
            indicesMap.put("NoOfConnection", this.NoOfConnectionIndex);
            this.NotesIndex = getValidColumnIndex(path, table, "ConnectionListBusinessCard", "Notes");
            indicesMap.put("Notes", this.NotesIndex);
            this.connectionstatusIndex = getValidColumnIndex(path, table, "ConnectionListBusinessCard", "connectionstatus");
            indicesMap.put("connectionstatus", this.connectionstatusIndex);
            this.theme_idIndex = getValidColumnIndex(path, table, "ConnectionListBusinessCard", "theme_id");
            indicesMap.put("theme_id", this.theme_idIndex);

            // Publishes the map through ColumnInfo so that lookups by field name see the same
            // indices as the fields.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final ConnectionListBusinessCardColumnInfo otherInfo = (ConnectionListBusinessCardColumnInfo) other;
            this.mScannedLocationIndex = otherInfo.mScannedLocationIndex;
            this.mCompany_idIndex = otherInfo.mCompany_idIndex;
            this.mIdIndex = otherInfo.mIdIndex;
            this.commentsSelectedDateIndex = otherInfo.commentsSelectedDateIndex;
            this.mOwnerIdIndex = otherInfo.mOwnerIdIndex;
            this.mRelationIdIndex = otherInfo.mRelationIdIndex;
            this.mCompanyInfoIndex = otherInfo.mCompanyInfoIndex;
            this.mPersonalInfoIndex = otherInfo.mPersonalInfoIndex;
            this.mVerifiedIndex = otherInfo.mVerifiedIndex;
            this.NoOfConnectionIndex = otherInfo.NoOfConnectionIndex;
            this.NotesIndex = otherInfo.NotesIndex;
            this.connectionstatusIndex = otherInfo.connectionstatusIndex;
            this.theme_idIndex = otherInfo.theme_idIndex;

            // Adopts the other instance's map object itself rather than building a fresh one from
            // the copied fields.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final ConnectionListBusinessCardColumnInfo clone() {
            return (ConnectionListBusinessCardColumnInfo) super.clone();
        }

    }
    /**
     * Column indices for this proxy's table; assigned only in injectObjectContext, from the
     * context's column info.
     */
    private ConnectionListBusinessCardColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row and tracks whether construction has finished; it stays
     * null until injectObjectContext runs.
     */
    private ProxyState<ConnectionListBusinessCard> proxyState;
    /**
     * Field names in the same order as the column-info fields and the schema properties, wrapped
     * unmodifiable so getFieldNames can hand out one shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mScannedLocation");
        fieldNames.add("mCompany_id");
        fieldNames.add("mId");
        fieldNames.add("commentsSelectedDate");
        fieldNames.add("mOwnerId");
        fieldNames.add("mRelationId");
        fieldNames.add("mCompanyInfo");
        fieldNames.add("mPersonalInfo");
        fieldNames.add("mVerified");
        fieldNames.add("NoOfConnection");
        fieldNames.add("Notes");
        fieldNames.add("connectionstatus");
        fieldNames.add("theme_id");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private, so proxies are created only by io.realm code, which fills
     * BaseRealm.objectContext first. proxyState has no field initializer, so a context already
     * injected by a setter that ran inside the model's constructor survives and is not injected a
     * second time. setConstructionFinished then switches the setters from their default-value path
     * to the normal write path.
     */
    ConnectionListBusinessCardRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    private void injectObjectContext() {
        // Reads realm, row, column info, the accept-default flag and the excluded field names from
        // the shared context, so this only works while a caller has filled it; the callers in this
        // class set it inside try and clear it in finally.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ConnectionListBusinessCardColumnInfo) context.getColumnInfo();
        // This is the only place proxyState is assigned; a new ProxyState is made for each proxy.
        this.proxyState = new ProxyState<ConnectionListBusinessCard>(ConnectionListBusinessCard.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$mScannedLocation() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mScannedLocationIndex);
    }

    /**
     * Two paths. While the proxy is still under construction, the write only happens if the
     * context accepts default values, and it goes through the table with the row's index. After
     * construction the Realm is checked and the value goes through the row. null maps to setNull,
     * which works because initTable creates this column as nullable.
     */
    public void realmSet$mScannedLocation(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // isUnderConstruction stays true until the proxy constructor calls
        // setConstructionFinished, so only assignments made inside the model's constructor reach
        // this branch.
        if (proxyState.isUnderConstruction()) {
            // When the context rejects defaults, as copy and the JSON update path request,
            // constructor-time assignments are dropped. The values those callers set afterwards
            // are then the only ones that reach the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mScannedLocationIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mScannedLocationIndex, row.getIndex(), value, true);
            }
            // Returns here so a default write never falls through to the validity check and the
            // row setter below.
            return;
        }

        // Normal path: the Realm is checked first, then the value is written through the bound
        // row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mScannedLocationIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mScannedLocationIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$mCompany_id() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mCompany_idIndex);
    }

    /**
     * Mirrors realmSet$mScannedLocation for the mCompany_id column, including the mapping of null
     * to setNull.
     */
    public void realmSet$mCompany_id(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // Example: with acceptDefaultValue false, as copy passes, a value the model
            // constructor assigns to mCompany_id is dropped here, and copy then writes the source
            // object's value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mCompany_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mCompany_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mCompany_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mCompany_idIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$mId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mIdIndex);
    }

    /**
     * The key is fixed when the row is created, because createObjectInternal and
     * addEmptyRowWithPrimaryKey take it as an argument, so this setter never writes a value.
     */
    public void realmSet$mId(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // After construction every call throws, even one that passes the current value. update and
        // copy therefore never call this setter, and createDetachedCopy calls it only on a plain
        // model instance, not on a proxy.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'mId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public Date realmGet$commentsSelectedDate() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.commentsSelectedDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.commentsSelectedDateIndex);
    }

    /**
     * Non-null dates go through setDate; the insert paths instead store Date.getTime()
     * milliseconds with nativeSetTimestamp.
     */
    public void realmSet$commentsSelectedDate(Date value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentsSelectedDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.commentsSelectedDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentsSelectedDateIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.commentsSelectedDateIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$mOwnerId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mOwnerIdIndex);
    }

    /**
     * Same two-path write as the other string setters; null becomes setNull in both paths.
     */
    public void realmSet$mOwnerId(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mOwnerIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mOwnerIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mOwnerIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mOwnerIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$mRelationId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mRelationIdIndex);
    }

    /**
     * Same two-path write as realmSet$mScannedLocation, applied to the mRelationId column.
     */
    public void realmSet$mRelationId(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mRelationIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mRelationIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mRelationIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mRelationIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public CompanyInfo realmGet$mCompanyInfo() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mCompanyInfoIndex)) {
            return null;
        }
        return (CompanyInfo) proxyState.getRealm$realm().get(CompanyInfo.class, proxyState.getRow$realm().getLink(columnInfo.mCompanyInfoIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction an unmanaged default is copied into the Realm before it is linked. After
     * construction only a valid managed object of the same Realm is accepted, and null clears the
     * link.
     */
    public void realmSet$mCompanyInfo(CompanyInfo value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields in excludeFields are skipped during construction.
            // createOrUpdateUsingJsonObject adds mCompanyInfo when the JSON carries it, so a
            // default CompanyInfo assigned by the model's constructor is not copied into the Realm
            // only to be replaced by the JSON value.
            if (!proxyState.getExcludeFields$realm().contains("mCompanyInfo")) {
                // An unmanaged default is copied in with copyToRealm first; the cast means this
                // path works only when the owning Realm is a Realm rather than another BaseRealm
                // type.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.mCompanyInfoIndex);
                } else {
                    // The validity and same-Realm checks run after the copy, so a managed default
                    // from another Realm instance is rejected instead of linked.
                    if (!RealmObject.isValid(value)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    // The comparison is by reference, so two separate instances opened on the same
                    // file still count as different Realms.
                    if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    // The link is stored as the target's row index in this row's link column.
                    row.getTable().setLink(columnInfo.mCompanyInfoIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
            }
            return;
        }

        // After construction an unmanaged value is not copied; it fails the isManaged test below.
        // The callers here pass objects that copyOrUpdate or the JSON creators have already made
        // managed.
        proxyState.getRealm$realm().checkIfValid();
        // null clears the link column and returns before any of the checks.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mCompanyInfoIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.mCompanyInfoIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    public PersonalInfo realmGet$mPersonalInfo() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mPersonalInfoIndex)) {
            return null;
        }
        return (PersonalInfo) proxyState.getRealm$realm().get(PersonalInfo.class, proxyState.getRow$realm().getLink(columnInfo.mPersonalInfoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link handling as realmSet$mCompanyInfo, applied to the PersonalInfo table, with
     * mPersonalInfo as the exclusion name checked during construction.
     */
    public void realmSet$mPersonalInfo(PersonalInfo value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("mPersonalInfo")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.mPersonalInfoIndex);
                } else {
                    if (!RealmObject.isValid(value)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    row.getTable().setLink(columnInfo.mPersonalInfoIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mPersonalInfoIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.mPersonalInfoIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    public boolean realmGet$mVerified() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mVerifiedIndex);
    }

    /**
     * A primitive cannot be null, so neither path needs a null branch.
     */
    public void realmSet$mVerified(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.mVerifiedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.mVerifiedIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$NoOfConnection() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.NoOfConnectionIndex);
    }

    /**
     * Same two-path write as the other string setters, for the NoOfConnection column.
     */
    public void realmSet$NoOfConnection(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.NoOfConnectionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.NoOfConnectionIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.NoOfConnectionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.NoOfConnectionIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$Notes() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.NotesIndex);
    }

    /**
     * Mirrors the other string setters for the Notes column.
     */
    public void realmSet$Notes(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.NotesIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.NotesIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.NotesIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.NotesIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$connectionstatus() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.connectionstatusIndex);
    }

    /**
     * Same shape as realmSet$mVerified: a default write during construction, otherwise a checked
     * row write.
     */
    public void realmSet$connectionstatus(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.connectionstatusIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.connectionstatusIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$theme_id() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.theme_idIndex);
    }

    /**
     * The int widens to long for setLong in both paths.
     */
    public void realmSet$theme_id(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.theme_idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.theme_idIndex, value);
    }

    /**
     * Adds the ConnectionListBusinessCard class to the schema only once. If it is already present,
     * the existing entry is returned unchanged and its properties are not compared.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("ConnectionListBusinessCard")) {
            realmObjectSchema = realmSchema.create("ConnectionListBusinessCard");
            realmObjectSchema.add(new Property("mScannedLocation", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mCompany_id", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mId", RealmFieldType.STRING, true, true, false));
            realmObjectSchema.add(new Property("commentsSelectedDate", RealmFieldType.DATE, false, false, false));
            realmObjectSchema.add(new Property("mOwnerId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mRelationId", RealmFieldType.STRING, false, false, false));
            // The target classes must exist before realmSchema.get can supply them to the OBJECT
            // properties, so CompanyInfo and PersonalInfo are created on demand through their own
            // proxies.
            if (!realmSchema.contains("CompanyInfo")) {
                CompanyInfoRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("mCompanyInfo", RealmFieldType.OBJECT, realmSchema.get("CompanyInfo")));
            if (!realmSchema.contains("PersonalInfo")) {
                PersonalInfoRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("mPersonalInfo", RealmFieldType.OBJECT, realmSchema.get("PersonalInfo")));
            // The last Property flag is true only for mVerified, connectionstatus and theme_id,
            // the same three primitive fields that validateTable requires to be non-nullable. mId
            // alone has its first two flags set.
            realmObjectSchema.add(new Property("mVerified", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("NoOfConnection", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("Notes", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("connectionstatus", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("theme_id", RealmFieldType.INTEGER, false, false, true));
            return realmObjectSchema;
        }
        return realmSchema.get("ConnectionListBusinessCard");
    }

    /**
     * Creates the table with its columns in FIELD_NAMES order if the table does not exist. An
     * existing table is returned as it is, and checking its layout is left to validateTable.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        Table table;
        if (!sharedRealm.hasTable("class_ConnectionListBusinessCard")) {
            table = sharedRealm.getTable("class_ConnectionListBusinessCard");
            // The third argument is true for the strings and the date and false for the booleans
            // and the int, which matches the nullability validateTable later demands for each
            // column.
            table.addColumn(RealmFieldType.STRING, "mScannedLocation", true);
            table.addColumn(RealmFieldType.STRING, "mCompany_id", true);
            table.addColumn(RealmFieldType.STRING, "mId", true);
            table.addColumn(RealmFieldType.DATE, "commentsSelectedDate", true);
            table.addColumn(RealmFieldType.STRING, "mOwnerId", true);
            table.addColumn(RealmFieldType.STRING, "mRelationId", true);
            // addColumnLink needs the target table, so a missing CompanyInfo or PersonalInfo table
            // is built first by that class's proxy.
            if (!sharedRealm.hasTable("class_CompanyInfo")) {
                CompanyInfoRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "mCompanyInfo", sharedRealm.getTable("class_CompanyInfo"));
            if (!sharedRealm.hasTable("class_PersonalInfo")) {
                PersonalInfoRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "mPersonalInfo", sharedRealm.getTable("class_PersonalInfo"));
            table.addColumn(RealmFieldType.BOOLEAN, "mVerified", false);
            table.addColumn(RealmFieldType.STRING, "NoOfConnection", true);
            table.addColumn(RealmFieldType.STRING, "Notes", true);
            table.addColumn(RealmFieldType.BOOLEAN, "connectionstatus", false);
            table.addColumn(RealmFieldType.INTEGER, "theme_id", false);
            // mId gets a search index before it is made the primary key; validateTable fails on a
            // file whose mId column lacks that index.
            table.addSearchIndex(table.getColumnIndex("mId"));
            table.setPrimaryKey("mId");
        } else {
            table = sharedRealm.getTable("class_ConnectionListBusinessCard");
        }
        return table;
    }

    /**
     * Compares an existing file's table with this class's layout and throws
     * RealmMigrationNeededException at the first mismatch. On success it returns column info read
     * from the file, whose indices come from name lookups and so may differ from creation order.
     */
    public static ConnectionListBusinessCardColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_ConnectionListBusinessCard")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ConnectionListBusinessCard' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_ConnectionListBusinessCard");
        final long columnCount = table.getColumnCount();
        // Example: 12 columns always throws. 14 columns only logs at debug level and continues
        // when allowExtraColumns is true, and throws otherwise.
        if (columnCount != 13) {
            if (columnCount < 13) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 13 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 13 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 13 but was " + columnCount);
            }
        }
        // Maps every column name to its type, including any extra columns, so the checks below
        // work by name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The column info is built before the per-field checks because the nullability and
        // link-target checks need its indices.
        final ConnectionListBusinessCardColumnInfo columnInfo = new ConnectionListBusinessCardColumnInfo(sharedRealm.getPath(), table);

        // The primary key must exist and must be the mId column; a file keyed on another column
        // gets that column's name in the message.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'mId' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.mIdIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field mId");
            }
        }

        if (!columnTypes.containsKey("mScannedLocation")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mScannedLocation' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mScannedLocation") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mScannedLocation' in existing Realm file.");
        }
        // String and date columns must be nullable, as initTable creates them; a non-nullable one
        // stops validation here.
        if (!table.isColumnNullable(columnInfo.mScannedLocationIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mScannedLocation' is required. Either set @Required to field 'mScannedLocation' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mCompany_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mCompany_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mCompany_id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mCompany_id' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mCompany_idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mCompany_id' is required. Either set @Required to field 'mCompany_id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'mId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // mId also needs a search index, matching what initTable adds.
        if (!table.hasSearchIndex(table.getColumnIndex("mId"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'mId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("commentsSelectedDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'commentsSelectedDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("commentsSelectedDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'commentsSelectedDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.commentsSelectedDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'commentsSelectedDate' is required. Either set @Required to field 'commentsSelectedDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mOwnerId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mOwnerId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mOwnerId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mOwnerId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mOwnerIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mOwnerId' is required. Either set @Required to field 'mOwnerId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mRelationId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mRelationId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mRelationId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mRelationId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mRelationIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mRelationId' is required. Either set @Required to field 'mRelationId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mCompanyInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mCompanyInfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mCompanyInfo") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'CompanyInfo' for field 'mCompanyInfo'");
        }
        // Each link column needs its target table to exist, and getLinkTarget must have the same
        // schema as that table; otherwise the message names both tables.
        if (!sharedRealm.hasTable("class_CompanyInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_CompanyInfo' for field 'mCompanyInfo'");
        }
        Table table_4 = sharedRealm.getTable("class_CompanyInfo");
        if (!table.getLinkTarget(columnInfo.mCompanyInfoIndex).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'mCompanyInfo': '" + table.getLinkTarget(columnInfo.mCompanyInfoIndex).getName() + "' expected - was '" + table_4.getName() + "'");
        }
        if (!columnTypes.containsKey("mPersonalInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mPersonalInfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mPersonalInfo") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'PersonalInfo' for field 'mPersonalInfo'");
        }
        if (!sharedRealm.hasTable("class_PersonalInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_PersonalInfo' for field 'mPersonalInfo'");
        }
        Table table_5 = sharedRealm.getTable("class_PersonalInfo");
        if (!table.getLinkTarget(columnInfo.mPersonalInfoIndex).hasSameSchema(table_5)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'mPersonalInfo': '" + table.getLinkTarget(columnInfo.mPersonalInfoIndex).getName() + "' expected - was '" + table_5.getName() + "'");
        }
        if (!columnTypes.containsKey("mVerified")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mVerified' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mVerified") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'mVerified' in existing Realm file.");
        }
        // Primitive fields need non-nullable columns, so a nullable mVerified column throws;
        // connectionstatus and theme_id are checked the same way below.
        if (table.isColumnNullable(columnInfo.mVerifiedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mVerified' does support null values in the existing Realm file. Use corresponding boxed type for field 'mVerified' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("NoOfConnection")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'NoOfConnection' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("NoOfConnection") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'NoOfConnection' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.NoOfConnectionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'NoOfConnection' is required. Either set @Required to field 'NoOfConnection' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Notes")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'Notes' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Notes") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'Notes' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.NotesIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'Notes' is required. Either set @Required to field 'Notes' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("connectionstatus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'connectionstatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("connectionstatus") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'connectionstatus' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.connectionstatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'connectionstatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'connectionstatus' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("theme_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'theme_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("theme_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'theme_id' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.theme_idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'theme_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'theme_id' or migrate using RealmObjectSchema.setNullable().");
        }
        // Only reached when every field has passed its type, nullability, index and link checks.
        return columnInfo;
    }

    public static String getTableName() {
        // The class_ prefixed name also appears as a literal in initTable and validateTable, so
        // all three must change together.
        return "class_ConnectionListBusinessCard";
    }

    public static List<String> getFieldNames() {
        // Hands out the shared unmodifiable list, so callers cannot alter it.
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static ConnectionListBusinessCard createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link fields the JSON will set, so the model constructor's defaults for them
        // are not copied into the Realm during creation.
        final List<String> excludeFields = new ArrayList<String>(2);
        ConnectionListBusinessCard obj = null;
        if (update) {
            Table table = realm.getTable(ConnectionListBusinessCard.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for an absent key, so without mId the update search
            // looks for a row whose key is null. If none exists, the create branch below throws
            // for the missing key.
            if (json.isNull("mId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("mId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled just long enough to build a proxy for the found row, with
                // defaults rejected, and it is cleared in finally even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(ConnectionListBusinessCard.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ConnectionListBusinessCardRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the key.
        if (obj == null) {
            if (json.has("mCompanyInfo")) {
                excludeFields.add("mCompanyInfo");
            }
            if (json.has("mPersonalInfo")) {
                excludeFields.add("mPersonalInfo");
            }
            // has tells an explicit null mId, which creates a row with a null key, apart from a
            // missing mId, which throws.
            if (json.has("mId")) {
                if (json.isNull("mId")) {
                    // createObjectInternal is asked to accept defaults, so the constructor's
                    // assignments land in the row, except for the excluded links.
                    obj = (io.realm.ConnectionListBusinessCardRealmProxy) realm.createObjectInternal(ConnectionListBusinessCard.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.ConnectionListBusinessCardRealmProxy) realm.createObjectInternal(ConnectionListBusinessCard.class, json.getString("mId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mId'.");
            }
        }
        if (json.has("mScannedLocation")) {
            if (json.isNull("mScannedLocation")) {
                ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$mScannedLocation(null);
            } else {
                ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$mScannedLocation((String) json.getString("mScannedLocation"));
            }
        }
        if (json.has("mCompany_id")) {
            if (json.isNull("mCompany_id")) {
                ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$mCompany_id(null);
            } else {
                ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$mCompany_id((String) json.getString("mCompany_id"));
            }
        }
        if (json.has("commentsSelectedDate")) {
            if (json.isNull("commentsSelectedDate")) {
                ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$commentsSelectedDate(null);
            } else {
                // A string is parsed with JsonUtils.stringToDate; anything else is read with
                // getLong as milliseconds since the epoch, so 86400000 becomes one day after the
                // epoch.
                Object timestamp = json.get("commentsSelectedDate");
                if (timestamp instanceof String) {
                    ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$commentsSelectedDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$commentsSelectedDate(new Date(json.getLong("commentsSelectedDate")));
                }
            }
        }
        if (json.has("mOwnerId")) {
            if (json.isNull("mOwnerId")) {
                ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$mOwnerId(null);
            } else {
                ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$mOwnerId((String) json.getString("mOwnerId"));
            }
        }
        if (json.has("mRelationId")) {
            if (json.isNull("mRelationId")) {
                ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$mRelationId(null);
            } else {
                ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$mRelationId((String) json.getString("mRelationId"));
            }
        }
        if (json.has("mCompanyInfo")) {
            if (json.isNull("mCompanyInfo")) {
                ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$mCompanyInfo(null);
            } else {
                // The nested object is created or updated through CompanyInfoRealmProxy first, so
                // it is already managed when realmSet$mCompanyInfo checks it.
                CompanyInfo mCompanyInfoObj = CompanyInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mCompanyInfo"), update);
                ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$mCompanyInfo(mCompanyInfoObj);
            }
        }
        if (json.has("mPersonalInfo")) {
            if (json.isNull("mPersonalInfo")) {
                ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$mPersonalInfo(null);
            } else {
                PersonalInfo mPersonalInfoObj = PersonalInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mPersonalInfo"), update);
                ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$mPersonalInfo(mPersonalInfoObj);
            }
        }
        // Primitive fields reject an explicit null with IllegalArgumentException; by then the row
        // exists and the earlier keys have been written.
        if (json.has("mVerified")) {
            if (json.isNull("mVerified")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mVerified' to null.");
            } else {
                ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$mVerified((boolean) json.getBoolean("mVerified"));
            }
        }
        if (json.has("NoOfConnection")) {
            if (json.isNull("NoOfConnection")) {
                ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$NoOfConnection(null);
            } else {
                ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$NoOfConnection((String) json.getString("NoOfConnection"));
            }
        }
        if (json.has("Notes")) {
            if (json.isNull("Notes")) {
                ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$Notes(null);
            } else {
                ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$Notes((String) json.getString("Notes"));
            }
        }
        if (json.has("connectionstatus")) {
            if (json.isNull("connectionstatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'connectionstatus' to null.");
            } else {
                ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$connectionstatus((boolean) json.getBoolean("connectionstatus"));
            }
        }
        if (json.has("theme_id")) {
            if (json.isNull("theme_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'theme_id' to null.");
            } else {
                ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$theme_id((int) json.getInt("theme_id"));
            }
        }
        // The result is the proxy from either branch, bound to its row.
        return obj;
    }

    /**
     * Streams one JSON object into a plain ConnectionListBusinessCard, then copies it in with
     * copyToRealm, so no row exists until the whole object has been read. Keys may come in any
     * order, unknown keys are skipped, and a repeated key overwrites the earlier value. JsonReader
     * needs API level 11, hence the TargetApi annotation.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static ConnectionListBusinessCard createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records whether mId appeared at all; an explicit null counts as present.
        boolean jsonHasPrimaryKey = false;

        // A plain model, not a proxy, so the setters called here are the model's own, including
        // realmSet$mId.
        final ConnectionListBusinessCard obj = new ConnectionListBusinessCard();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mScannedLocation")) {
                // A JSON null has to be consumed with skipValue before the field is set, or the
                // reader would still be positioned on it for the next nextName.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$mScannedLocation(null);
                } else {
                    ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$mScannedLocation((String) reader.nextString());
                }
            } else if (name.equals("mCompany_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$mCompany_id(null);
                } else {
                    ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$mCompany_id((String) reader.nextString());
                }
            } else if (name.equals("mId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$mId(null);
                } else {
                    ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$mId((String) reader.nextString());
                }
                // Set for null and non-null values alike, since only a missing key is an error.
                jsonHasPrimaryKey = true;
            } else if (name.equals("commentsSelectedDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$commentsSelectedDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Numbers are taken as milliseconds, and only values of zero or more are
                    // stored, so -5 is consumed but leaves the date as the model constructor set
                    // it.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$commentsSelectedDate(new Date(timestamp));
                    }
                } else {
                    ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$commentsSelectedDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mOwnerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$mOwnerId(null);
                } else {
                    ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$mOwnerId((String) reader.nextString());
                }
            } else if (name.equals("mRelationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$mRelationId(null);
                } else {
                    ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$mRelationId((String) reader.nextString());
                }
            } else if (name.equals("mCompanyInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$mCompanyInfo(null);
                } else {
                    // The nested object is read by the linked class's own stream parser, which
                    // consumes that whole object from the same reader.
                    CompanyInfo mCompanyInfoObj = CompanyInfoRealmProxy.createUsingJsonStream(realm, reader);
                    ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$mCompanyInfo(mCompanyInfoObj);
                }
            } else if (name.equals("mPersonalInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$mPersonalInfo(null);
                } else {
                    PersonalInfo mPersonalInfoObj = PersonalInfoRealmProxy.createUsingJsonStream(realm, reader);
                    ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$mPersonalInfo(mPersonalInfoObj);
                }
            } else if (name.equals("mVerified")) {
                // For primitives the null is consumed before the exception, which then ends
                // parsing.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mVerified' to null.");
                } else {
                    ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$mVerified((boolean) reader.nextBoolean());
                }
            } else if (name.equals("NoOfConnection")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$NoOfConnection(null);
                } else {
                    ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$NoOfConnection((String) reader.nextString());
                }
            } else if (name.equals("Notes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$Notes(null);
                } else {
                    ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$Notes((String) reader.nextString());
                }
            } else if (name.equals("connectionstatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'connectionstatus' to null.");
                } else {
                    ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$connectionstatus((boolean) reader.nextBoolean());
                }
            } else if (name.equals("theme_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'theme_id' to null.");
                } else {
                    ((ConnectionListBusinessCardRealmProxyInterface) obj).realmSet$theme_id((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested or not.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the reader has already moved past the object when this
        // throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mId'.");
        }
        // The plain object with its nested values is copied into the Realm in one step.
        return realm.copyToRealm(obj);
    }

    /**
     * Turns object into a managed object of realm. Objects already managed by a Realm on the same
     * path come back unchanged. Otherwise the cache maps source objects to their managed results,
     * so shared or cyclic references are handled once. With update set and a row already holding
     * the same mId, that row is overwritten through update; in every other case copy creates a new
     * row.
     */
    public static ConnectionListBusinessCard copyOrUpdate(Realm realm, ConnectionListBusinessCard object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Checked before the path test, so an object managed on another thread is rejected even
        // when it lives in the same file.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Path equality, not instance identity, decides that the object already belongs here.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already handled in this operation returns its earlier result, so it
        // never gets a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ConnectionListBusinessCard) cachedRealmObject;
        } else {
            ConnectionListBusinessCard realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(ConnectionListBusinessCard.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = Table.NO_MATCH;
                String value = ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$mId();
                // A null mId searches for the row whose key is null.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // The new proxy is cached before update runs, so a link that leads back to
                        // this source object resolves to the same row.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(ConnectionListBusinessCard.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.ConnectionListBusinessCardRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row has this key, so the object is copied; update is still passed to
                    // copy, so linked objects may update existing rows.
                    canUpdate = false;
                }
            }

            // The update branch returns the existing row's proxy; the copy branch returns a proxy
            // for a new row.
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source's mId and copies every other field onto it through the
     * proxy setters.
     */
    public static ConnectionListBusinessCard copy(Realm realm, ConnectionListBusinessCard newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ConnectionListBusinessCard) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            ConnectionListBusinessCard realmObject = realm.createObjectInternal(ConnectionListBusinessCard.class, ((ConnectionListBusinessCardRealmProxyInterface) newObject).realmGet$mId(), false, Collections.<String>emptyList());
            // Cached before the links are copied, so a cycle back to newObject finds this proxy
            // instead of creating a second row with the same key.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((ConnectionListBusinessCardRealmProxyInterface) realmObject).realmSet$mScannedLocation(((ConnectionListBusinessCardRealmProxyInterface) newObject).realmGet$mScannedLocation());
            ((ConnectionListBusinessCardRealmProxyInterface) realmObject).realmSet$mCompany_id(((ConnectionListBusinessCardRealmProxyInterface) newObject).realmGet$mCompany_id());
            ((ConnectionListBusinessCardRealmProxyInterface) realmObject).realmSet$commentsSelectedDate(((ConnectionListBusinessCardRealmProxyInterface) newObject).realmGet$commentsSelectedDate());
            ((ConnectionListBusinessCardRealmProxyInterface) realmObject).realmSet$mOwnerId(((ConnectionListBusinessCardRealmProxyInterface) newObject).realmGet$mOwnerId());
            ((ConnectionListBusinessCardRealmProxyInterface) realmObject).realmSet$mRelationId(((ConnectionListBusinessCardRealmProxyInterface) newObject).realmGet$mRelationId());

            // A linked CompanyInfo already handled in this operation is reused from the cache;
            // otherwise copyOrUpdate brings it in with the caller's update flag.
            CompanyInfo mCompanyInfoObj = ((ConnectionListBusinessCardRealmProxyInterface) newObject).realmGet$mCompanyInfo();
            if (mCompanyInfoObj != null) {
                CompanyInfo cachemCompanyInfo = (CompanyInfo) cache.get(mCompanyInfoObj);
                if (cachemCompanyInfo != null) {
                    ((ConnectionListBusinessCardRealmProxyInterface) realmObject).realmSet$mCompanyInfo(cachemCompanyInfo);
                } else {
                    ((ConnectionListBusinessCardRealmProxyInterface) realmObject).realmSet$mCompanyInfo(CompanyInfoRealmProxy.copyOrUpdate(realm, mCompanyInfoObj, update, cache));
                }
            } else {
                ((ConnectionListBusinessCardRealmProxyInterface) realmObject).realmSet$mCompanyInfo(null);
            }

            // PersonalInfo goes through the same cache-then-copyOrUpdate steps, and a null source
            // link clears the new row's link.
            PersonalInfo mPersonalInfoObj = ((ConnectionListBusinessCardRealmProxyInterface) newObject).realmGet$mPersonalInfo();
            if (mPersonalInfoObj != null) {
                PersonalInfo cachemPersonalInfo = (PersonalInfo) cache.get(mPersonalInfoObj);
                if (cachemPersonalInfo != null) {
                    ((ConnectionListBusinessCardRealmProxyInterface) realmObject).realmSet$mPersonalInfo(cachemPersonalInfo);
                } else {
                    ((ConnectionListBusinessCardRealmProxyInterface) realmObject).realmSet$mPersonalInfo(PersonalInfoRealmProxy.copyOrUpdate(realm, mPersonalInfoObj, update, cache));
                }
            } else {
                ((ConnectionListBusinessCardRealmProxyInterface) realmObject).realmSet$mPersonalInfo(null);
            }
            ((ConnectionListBusinessCardRealmProxyInterface) realmObject).realmSet$mVerified(((ConnectionListBusinessCardRealmProxyInterface) newObject).realmGet$mVerified());
            ((ConnectionListBusinessCardRealmProxyInterface) realmObject).realmSet$NoOfConnection(((ConnectionListBusinessCardRealmProxyInterface) newObject).realmGet$NoOfConnection());
            ((ConnectionListBusinessCardRealmProxyInterface) realmObject).realmSet$Notes(((ConnectionListBusinessCardRealmProxyInterface) newObject).realmGet$Notes());
            ((ConnectionListBusinessCardRealmProxyInterface) realmObject).realmSet$connectionstatus(((ConnectionListBusinessCardRealmProxyInterface) newObject).realmGet$connectionstatus());
            ((ConnectionListBusinessCardRealmProxyInterface) realmObject).realmSet$theme_id(((ConnectionListBusinessCardRealmProxyInterface) newObject).realmGet$theme_id());
            // Every field but mId, which was set at creation, now mirrors newObject.
            return realmObject;
        }
    }

    /**
     * Writes object as a new row through native table calls without building proxies, and returns
     * its row index. Objects managed by a Realm on the same path return their current index
     * instead. An mId that already exists in the table throws through
     * throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, ConnectionListBusinessCard object, Map<RealmModel,Long> cache) {
        // Same path test as copyOrUpdate but without the thread check; nothing is written for such
        // an object.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ConnectionListBusinessCard.class);
        // The native pointer and the column info are fetched once and reused for every write
        // below.
        long tableNativePtr = table.getNativeTablePointer();
        ConnectionListBusinessCardColumnInfo columnInfo = (ConnectionListBusinessCardColumnInfo) realm.schema.getColumnInfo(ConnectionListBusinessCard.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$mId();
        if (primaryKeyValue == null) {
            // A null key is searched with nativeFindFirstNull, a non-null one with
            // nativeFindFirstString.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The key is written as the row is created, since the primary key setter cannot set it
            // later.
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            // An existing key is never overwritten here; that is what sets this apart from
            // insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before any links are written, so a link that leads back to this object reuses
        // this row index.
        cache.put(object, rowIndex);
        String realmGet$mScannedLocation = ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$mScannedLocation();
        // null strings, dates and links are skipped, so those columns keep whatever the new row
        // was given on creation.
        if (realmGet$mScannedLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mScannedLocationIndex, rowIndex, realmGet$mScannedLocation, false);
        }
        String realmGet$mCompany_id = ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$mCompany_id();
        if (realmGet$mCompany_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mCompany_idIndex, rowIndex, realmGet$mCompany_id, false);
        }
        Date realmGet$commentsSelectedDate = ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$commentsSelectedDate();
        if (realmGet$commentsSelectedDate != null) {
            // Dates are stored as getTime() milliseconds.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.commentsSelectedDateIndex, rowIndex, realmGet$commentsSelectedDate.getTime(), false);
        }
        String realmGet$mOwnerId = ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$mOwnerId();
        if (realmGet$mOwnerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mOwnerIdIndex, rowIndex, realmGet$mOwnerId, false);
        }
        String realmGet$mRelationId = ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$mRelationId();
        if (realmGet$mRelationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mRelationIdIndex, rowIndex, realmGet$mRelationId, false);
        }

        CompanyInfo mCompanyInfoObj = ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$mCompanyInfo();
        if (mCompanyInfoObj != null) {
            // A linked object already inserted in this call is linked by its cached row index;
            // otherwise CompanyInfoRealmProxy.insert writes it and returns its index.
            Long cachemCompanyInfo = cache.get(mCompanyInfoObj);
            if (cachemCompanyInfo == null) {
                cachemCompanyInfo = CompanyInfoRealmProxy.insert(realm, mCompanyInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mCompanyInfoIndex, rowIndex, cachemCompanyInfo, false);
        }

        PersonalInfo mPersonalInfoObj = ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$mPersonalInfo();
        if (mPersonalInfoObj != null) {
            Long cachemPersonalInfo = cache.get(mPersonalInfoObj);
            if (cachemPersonalInfo == null) {
                cachemPersonalInfo = PersonalInfoRealmProxy.insert(realm, mPersonalInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mPersonalInfoIndex, rowIndex, cachemPersonalInfo, false);
        }
        // Primitive fields are always written, since they have no null state.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mVerifiedIndex, rowIndex, ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$mVerified(), false);
        String realmGet$NoOfConnection = ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$NoOfConnection();
        if (realmGet$NoOfConnection != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NoOfConnectionIndex, rowIndex, realmGet$NoOfConnection, false);
        }
        String realmGet$Notes = ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$Notes();
        if (realmGet$Notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NotesIndex, rowIndex, realmGet$Notes, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.connectionstatusIndex, rowIndex, ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$connectionstatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.theme_idIndex, rowIndex, ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$theme_id(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert: it resolves the table, native pointer, column info and key column
     * once, then writes each object not yet in the cache. Objects already cached, for instance
     * written as a link of an earlier element or repeated in the iterator, are skipped. Two
     * distinct objects with the same mId still throw on the second one.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ConnectionListBusinessCard.class);
        long tableNativePtr = table.getNativeTablePointer();
        ConnectionListBusinessCardColumnInfo columnInfo = (ConnectionListBusinessCardColumnInfo) realm.schema.getColumnInfo(ConnectionListBusinessCard.class);
        long pkColumnIndex = table.getPrimaryKey();
        ConnectionListBusinessCard object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields another model type.
            object = (ConnectionListBusinessCard) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this Realm only has its row index recorded, and nothing
                    // is written for it.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$mId();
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
                // Cached before the links so that cycles back to this element reuse its row.
                cache.put(object, rowIndex);
                String realmGet$mScannedLocation = ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$mScannedLocation();
                if (realmGet$mScannedLocation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mScannedLocationIndex, rowIndex, realmGet$mScannedLocation, false);
                }
                String realmGet$mCompany_id = ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$mCompany_id();
                if (realmGet$mCompany_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mCompany_idIndex, rowIndex, realmGet$mCompany_id, false);
                }
                Date realmGet$commentsSelectedDate = ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$commentsSelectedDate();
                if (realmGet$commentsSelectedDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.commentsSelectedDateIndex, rowIndex, realmGet$commentsSelectedDate.getTime(), false);
                }
                String realmGet$mOwnerId = ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$mOwnerId();
                if (realmGet$mOwnerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mOwnerIdIndex, rowIndex, realmGet$mOwnerId, false);
                }
                String realmGet$mRelationId = ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$mRelationId();
                if (realmGet$mRelationId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mRelationIdIndex, rowIndex, realmGet$mRelationId, false);
                }

                CompanyInfo mCompanyInfoObj = ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$mCompanyInfo();
                if (mCompanyInfoObj != null) {
                    Long cachemCompanyInfo = cache.get(mCompanyInfoObj);
                    if (cachemCompanyInfo == null) {
                        cachemCompanyInfo = CompanyInfoRealmProxy.insert(realm, mCompanyInfoObj, cache);
                    }
                    table.setLink(columnInfo.mCompanyInfoIndex, rowIndex, cachemCompanyInfo, false);
                }

                PersonalInfo mPersonalInfoObj = ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$mPersonalInfo();
                if (mPersonalInfoObj != null) {
                    Long cachemPersonalInfo = cache.get(mPersonalInfoObj);
                    if (cachemPersonalInfo == null) {
                        cachemPersonalInfo = PersonalInfoRealmProxy.insert(realm, mPersonalInfoObj, cache);
                    }
                    table.setLink(columnInfo.mPersonalInfoIndex, rowIndex, cachemPersonalInfo, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mVerifiedIndex, rowIndex, ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$mVerified(), false);
                String realmGet$NoOfConnection = ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$NoOfConnection();
                if (realmGet$NoOfConnection != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NoOfConnectionIndex, rowIndex, realmGet$NoOfConnection, false);
                }
                String realmGet$Notes = ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$Notes();
                if (realmGet$Notes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NotesIndex, rowIndex, realmGet$Notes, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.connectionstatusIndex, rowIndex, ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$connectionstatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.theme_idIndex, rowIndex, ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$theme_id(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same mId is reused and fully overwritten: every nullable
     * column is set or explicitly nulled, and absent links are cleared. Example: if the stored row
     * has Notes "a" and the object's Notes is null, Notes becomes null here, whereas insert would
     * have thrown for the duplicate key.
     */
    public static long insertOrUpdate(Realm realm, ConnectionListBusinessCard object, Map<RealmModel,Long> cache) {
        // Managed objects of this Realm return their row index without any write, as in insert.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ConnectionListBusinessCard.class);
        long tableNativePtr = table.getNativeTablePointer();
        ConnectionListBusinessCardColumnInfo columnInfo = (ConnectionListBusinessCardColumnInfo) realm.schema.getColumnInfo(ConnectionListBusinessCard.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$mId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only a missing key creates a row; a found row is reused as it is.
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        String realmGet$mScannedLocation = ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$mScannedLocation();
        if (realmGet$mScannedLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mScannedLocationIndex, rowIndex, realmGet$mScannedLocation, false);
        } else {
            // Explicit nulls make a reused row match the object rather than keep its old values.
            Table.nativeSetNull(tableNativePtr, columnInfo.mScannedLocationIndex, rowIndex, false);
        }
        String realmGet$mCompany_id = ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$mCompany_id();
        if (realmGet$mCompany_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mCompany_idIndex, rowIndex, realmGet$mCompany_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mCompany_idIndex, rowIndex, false);
        }
        Date realmGet$commentsSelectedDate = ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$commentsSelectedDate();
        if (realmGet$commentsSelectedDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.commentsSelectedDateIndex, rowIndex, realmGet$commentsSelectedDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentsSelectedDateIndex, rowIndex, false);
        }
        String realmGet$mOwnerId = ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$mOwnerId();
        if (realmGet$mOwnerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mOwnerIdIndex, rowIndex, realmGet$mOwnerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mOwnerIdIndex, rowIndex, false);
        }
        String realmGet$mRelationId = ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$mRelationId();
        if (realmGet$mRelationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mRelationIdIndex, rowIndex, realmGet$mRelationId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mRelationIdIndex, rowIndex, false);
        }

        CompanyInfo mCompanyInfoObj = ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$mCompanyInfo();
        if (mCompanyInfoObj != null) {
            Long cachemCompanyInfo = cache.get(mCompanyInfoObj);
            if (cachemCompanyInfo == null) {
                // Linked objects are also written with insertOrUpdate, so their existing rows are
                // overwritten too.
                cachemCompanyInfo = CompanyInfoRealmProxy.insertOrUpdate(realm, mCompanyInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mCompanyInfoIndex, rowIndex, cachemCompanyInfo, false);
        } else {
            // When there is no linked object, any link left by an earlier write of this row is
            // cleared.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mCompanyInfoIndex, rowIndex);
        }

        PersonalInfo mPersonalInfoObj = ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$mPersonalInfo();
        if (mPersonalInfoObj != null) {
            Long cachemPersonalInfo = cache.get(mPersonalInfoObj);
            if (cachemPersonalInfo == null) {
                cachemPersonalInfo = PersonalInfoRealmProxy.insertOrUpdate(realm, mPersonalInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mPersonalInfoIndex, rowIndex, cachemPersonalInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mPersonalInfoIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mVerifiedIndex, rowIndex, ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$mVerified(), false);
        String realmGet$NoOfConnection = ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$NoOfConnection();
        if (realmGet$NoOfConnection != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NoOfConnectionIndex, rowIndex, realmGet$NoOfConnection, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.NoOfConnectionIndex, rowIndex, false);
        }
        String realmGet$Notes = ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$Notes();
        if (realmGet$Notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NotesIndex, rowIndex, realmGet$Notes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.NotesIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.connectionstatusIndex, rowIndex, ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$connectionstatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.theme_idIndex, rowIndex, ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$theme_id(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache-based skipping as the batch insert.
     * Distinct objects that share an mId do not throw: each one overwrites the same row, so the
     * last one in the iterator wins.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ConnectionListBusinessCard.class);
        long tableNativePtr = table.getNativeTablePointer();
        ConnectionListBusinessCardColumnInfo columnInfo = (ConnectionListBusinessCardColumnInfo) realm.schema.getColumnInfo(ConnectionListBusinessCard.class);
        long pkColumnIndex = table.getPrimaryKey();
        ConnectionListBusinessCard object = null;
        while (objects.hasNext()) {
            object = (ConnectionListBusinessCard) objects.next();
            // Objects already handled, whether as earlier elements or as links of them, are
            // skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$mId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);
                String realmGet$mScannedLocation = ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$mScannedLocation();
                if (realmGet$mScannedLocation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mScannedLocationIndex, rowIndex, realmGet$mScannedLocation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mScannedLocationIndex, rowIndex, false);
                }
                String realmGet$mCompany_id = ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$mCompany_id();
                if (realmGet$mCompany_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mCompany_idIndex, rowIndex, realmGet$mCompany_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mCompany_idIndex, rowIndex, false);
                }
                Date realmGet$commentsSelectedDate = ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$commentsSelectedDate();
                if (realmGet$commentsSelectedDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.commentsSelectedDateIndex, rowIndex, realmGet$commentsSelectedDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commentsSelectedDateIndex, rowIndex, false);
                }
                String realmGet$mOwnerId = ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$mOwnerId();
                if (realmGet$mOwnerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mOwnerIdIndex, rowIndex, realmGet$mOwnerId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mOwnerIdIndex, rowIndex, false);
                }
                String realmGet$mRelationId = ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$mRelationId();
                if (realmGet$mRelationId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mRelationIdIndex, rowIndex, realmGet$mRelationId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mRelationIdIndex, rowIndex, false);
                }

                CompanyInfo mCompanyInfoObj = ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$mCompanyInfo();
                if (mCompanyInfoObj != null) {
                    Long cachemCompanyInfo = cache.get(mCompanyInfoObj);
                    if (cachemCompanyInfo == null) {
                        cachemCompanyInfo = CompanyInfoRealmProxy.insertOrUpdate(realm, mCompanyInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mCompanyInfoIndex, rowIndex, cachemCompanyInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mCompanyInfoIndex, rowIndex);
                }

                PersonalInfo mPersonalInfoObj = ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$mPersonalInfo();
                if (mPersonalInfoObj != null) {
                    Long cachemPersonalInfo = cache.get(mPersonalInfoObj);
                    if (cachemPersonalInfo == null) {
                        cachemPersonalInfo = PersonalInfoRealmProxy.insertOrUpdate(realm, mPersonalInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mPersonalInfoIndex, rowIndex, cachemPersonalInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mPersonalInfoIndex, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mVerifiedIndex, rowIndex, ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$mVerified(), false);
                String realmGet$NoOfConnection = ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$NoOfConnection();
                if (realmGet$NoOfConnection != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NoOfConnectionIndex, rowIndex, realmGet$NoOfConnection, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.NoOfConnectionIndex, rowIndex, false);
                }
                String realmGet$Notes = ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$Notes();
                if (realmGet$Notes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NotesIndex, rowIndex, realmGet$Notes, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.NotesIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.connectionstatusIndex, rowIndex, ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$connectionstatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.theme_idIndex, rowIndex, ((ConnectionListBusinessCardRealmProxyInterface) object).realmGet$theme_id(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following links down to maxDepth. Links are copied
     * at currentDepth + 1, so with maxDepth 0 they come back null, and with maxDepth 1 linked
     * objects are copied but their own links are not. The cache maps each managed object to its
     * copy and to the shallowest depth it has been copied at.
     */
    public static ConnectionListBusinessCard createDetachedCopy(ConnectionListBusinessCard realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null input or a level beyond maxDepth yields null, which the parent then stores in its
        // link field.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ConnectionListBusinessCard unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at this depth or a shallower one, so the earlier copy already
                // reaches at least as deep and is returned as it is.
                return (ConnectionListBusinessCard)cachedObject.object;
            }
            // Seen only at a deeper level before, so the same instance is refilled below with the
            // lower depth and its links get copied further. Example: with maxDepth 2, reached
            // first at depth 2 its links were cut off; reached again at depth 1, they are now
            // copied to depth 2.
            unmanagedObject = (ConnectionListBusinessCard)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new ConnectionListBusinessCard();
            // Cached before the links are followed, so a cycle back to this object returns the
            // copy in progress instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((ConnectionListBusinessCardRealmProxyInterface) unmanagedObject).realmSet$mScannedLocation(((ConnectionListBusinessCardRealmProxyInterface) realmObject).realmGet$mScannedLocation());
        ((ConnectionListBusinessCardRealmProxyInterface) unmanagedObject).realmSet$mCompany_id(((ConnectionListBusinessCardRealmProxyInterface) realmObject).realmGet$mCompany_id());
        ((ConnectionListBusinessCardRealmProxyInterface) unmanagedObject).realmSet$mId(((ConnectionListBusinessCardRealmProxyInterface) realmObject).realmGet$mId());
        ((ConnectionListBusinessCardRealmProxyInterface) unmanagedObject).realmSet$commentsSelectedDate(((ConnectionListBusinessCardRealmProxyInterface) realmObject).realmGet$commentsSelectedDate());
        ((ConnectionListBusinessCardRealmProxyInterface) unmanagedObject).realmSet$mOwnerId(((ConnectionListBusinessCardRealmProxyInterface) realmObject).realmGet$mOwnerId());
        ((ConnectionListBusinessCardRealmProxyInterface) unmanagedObject).realmSet$mRelationId(((ConnectionListBusinessCardRealmProxyInterface) realmObject).realmGet$mRelationId());

        // Deep copy of mCompanyInfo
        ((ConnectionListBusinessCardRealmProxyInterface) unmanagedObject).realmSet$mCompanyInfo(CompanyInfoRealmProxy.createDetachedCopy(((ConnectionListBusinessCardRealmProxyInterface) realmObject).realmGet$mCompanyInfo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of mPersonalInfo
        ((ConnectionListBusinessCardRealmProxyInterface) unmanagedObject).realmSet$mPersonalInfo(PersonalInfoRealmProxy.createDetachedCopy(((ConnectionListBusinessCardRealmProxyInterface) realmObject).realmGet$mPersonalInfo(), currentDepth + 1, maxDepth, cache));
        ((ConnectionListBusinessCardRealmProxyInterface) unmanagedObject).realmSet$mVerified(((ConnectionListBusinessCardRealmProxyInterface) realmObject).realmGet$mVerified());
        ((ConnectionListBusinessCardRealmProxyInterface) unmanagedObject).realmSet$NoOfConnection(((ConnectionListBusinessCardRealmProxyInterface) realmObject).realmGet$NoOfConnection());
        ((ConnectionListBusinessCardRealmProxyInterface) unmanagedObject).realmSet$Notes(((ConnectionListBusinessCardRealmProxyInterface) realmObject).realmGet$Notes());
        ((ConnectionListBusinessCardRealmProxyInterface) unmanagedObject).realmSet$connectionstatus(((ConnectionListBusinessCardRealmProxyInterface) realmObject).realmGet$connectionstatus());
        ((ConnectionListBusinessCardRealmProxyInterface) unmanagedObject).realmSet$theme_id(((ConnectionListBusinessCardRealmProxyInterface) realmObject).realmGet$theme_id());
        // The copy holds plain values and unmanaged links, or null where the depth limit stopped
        // the walk.
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed realmObject except the primary key with values from
     * newObject. Links are taken from the cache or from copyOrUpdate with update always true, so
     * linked objects with existing keys are overwritten as well; a null link clears the link.
     */
    static ConnectionListBusinessCard update(Realm realm, ConnectionListBusinessCard realmObject, ConnectionListBusinessCard newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((ConnectionListBusinessCardRealmProxyInterface) realmObject).realmSet$mScannedLocation(((ConnectionListBusinessCardRealmProxyInterface) newObject).realmGet$mScannedLocation());
        ((ConnectionListBusinessCardRealmProxyInterface) realmObject).realmSet$mCompany_id(((ConnectionListBusinessCardRealmProxyInterface) newObject).realmGet$mCompany_id());
        ((ConnectionListBusinessCardRealmProxyInterface) realmObject).realmSet$commentsSelectedDate(((ConnectionListBusinessCardRealmProxyInterface) newObject).realmGet$commentsSelectedDate());
        ((ConnectionListBusinessCardRealmProxyInterface) realmObject).realmSet$mOwnerId(((ConnectionListBusinessCardRealmProxyInterface) newObject).realmGet$mOwnerId());
        ((ConnectionListBusinessCardRealmProxyInterface) realmObject).realmSet$mRelationId(((ConnectionListBusinessCardRealmProxyInterface) newObject).realmGet$mRelationId());
        CompanyInfo mCompanyInfoObj = ((ConnectionListBusinessCardRealmProxyInterface) newObject).realmGet$mCompanyInfo();
        if (mCompanyInfoObj != null) {
            CompanyInfo cachemCompanyInfo = (CompanyInfo) cache.get(mCompanyInfoObj);
            if (cachemCompanyInfo != null) {
                ((ConnectionListBusinessCardRealmProxyInterface) realmObject).realmSet$mCompanyInfo(cachemCompanyInfo);
            } else {
                ((ConnectionListBusinessCardRealmProxyInterface) realmObject).realmSet$mCompanyInfo(CompanyInfoRealmProxy.copyOrUpdate(realm, mCompanyInfoObj, true, cache));
            }
        } else {
            ((ConnectionListBusinessCardRealmProxyInterface) realmObject).realmSet$mCompanyInfo(null);
        }
        PersonalInfo mPersonalInfoObj = ((ConnectionListBusinessCardRealmProxyInterface) newObject).realmGet$mPersonalInfo();
        if (mPersonalInfoObj != null) {
            PersonalInfo cachemPersonalInfo = (PersonalInfo) cache.get(mPersonalInfoObj);
            if (cachemPersonalInfo != null) {
                ((ConnectionListBusinessCardRealmProxyInterface) realmObject).realmSet$mPersonalInfo(cachemPersonalInfo);
            } else {
                ((ConnectionListBusinessCardRealmProxyInterface) realmObject).realmSet$mPersonalInfo(PersonalInfoRealmProxy.copyOrUpdate(realm, mPersonalInfoObj, true, cache));
            }
        } else {
            ((ConnectionListBusinessCardRealmProxyInterface) realmObject).realmSet$mPersonalInfo(null);
        }
        ((ConnectionListBusinessCardRealmProxyInterface) realmObject).realmSet$mVerified(((ConnectionListBusinessCardRealmProxyInterface) newObject).realmGet$mVerified());
        ((ConnectionListBusinessCardRealmProxyInterface) realmObject).realmSet$NoOfConnection(((ConnectionListBusinessCardRealmProxyInterface) newObject).realmGet$NoOfConnection());
        ((ConnectionListBusinessCardRealmProxyInterface) realmObject).realmSet$Notes(((ConnectionListBusinessCardRealmProxyInterface) newObject).realmGet$Notes());
        ((ConnectionListBusinessCardRealmProxyInterface) realmObject).realmSet$connectionstatus(((ConnectionListBusinessCardRealmProxyInterface) newObject).realmGet$connectionstatus());
        ((ConnectionListBusinessCardRealmProxyInterface) realmObject).realmSet$theme_id(((ConnectionListBusinessCardRealmProxyInterface) newObject).realmGet$theme_id());
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ConnectionListBusinessCard = [");
        stringBuilder.append("{mScannedLocation:");
        stringBuilder.append(realmGet$mScannedLocation() != null ? realmGet$mScannedLocation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mCompany_id:");
        stringBuilder.append(realmGet$mCompany_id() != null ? realmGet$mCompany_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mId:");
        stringBuilder.append(realmGet$mId() != null ? realmGet$mId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentsSelectedDate:");
        stringBuilder.append(realmGet$commentsSelectedDate() != null ? realmGet$commentsSelectedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mOwnerId:");
        stringBuilder.append(realmGet$mOwnerId() != null ? realmGet$mOwnerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mRelationId:");
        stringBuilder.append(realmGet$mRelationId() != null ? realmGet$mRelationId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mCompanyInfo:");
        stringBuilder.append(realmGet$mCompanyInfo() != null ? "CompanyInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mPersonalInfo:");
        stringBuilder.append(realmGet$mPersonalInfo() != null ? "PersonalInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mVerified:");
        stringBuilder.append(realmGet$mVerified());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{NoOfConnection:");
        stringBuilder.append(realmGet$NoOfConnection() != null ? realmGet$NoOfConnection() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Notes:");
        stringBuilder.append(realmGet$Notes() != null ? realmGet$Notes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{connectionstatus:");
        stringBuilder.append(realmGet$connectionstatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{theme_id:");
        stringBuilder.append(realmGet$theme_id());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

}
