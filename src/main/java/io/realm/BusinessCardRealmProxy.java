/*
 * Maps the BusinessCard model onto a Realm table named class_BusinessCard, whose twelve columns
 * include the string key mId as primary key and links to CompanyInfo and PersonalInfo rows. A
 * proxy instance is bound to one row, and its realmGet$ and realmSet$ accessors read or write that
 * row through the ProxyState and column indices it takes from the shared object context when it is
 * constructed. The static members cover the rest of the lifecycle: describing, creating or
 * validating the table, building objects from JSON, copying plain objects in with copyOrUpdate,
 * copy and update, bulk writing rows with insert and insertOrUpdate, and making unmanaged copies
 * with createDetachedCopy. The copy, insert and detach paths share a cache map from source object
 * to result within one call tree, so shared or cyclic links are handled once, and link fields
 * recurse into the matching CompanyInfoRealmProxy and PersonalInfoRealmProxy methods.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.app.idencard.domain.models.BusinessCard;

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
 * Extends the model class so a proxy can stand wherever a BusinessCard is expected, while its
 * accessors send field access to the bound table row instead of inherited fields. Plain
 * BusinessCard objects carry no ProxyState, which is why several static methods first test
 * instanceof RealmObjectProxy before asking which Realm an object belongs to.
 */
public class BusinessCardRealmProxy extends BusinessCard
    implements RealmObjectProxy, BusinessCardRealmProxyInterface {

    /**
     * Holds the column index of each persisted field as found in one particular table, so
     * accessors address cells by number instead of looking names up on each read or write. The
     * indices follow the table's real column order, which need not match the order the fields are
     * declared in.
     */
    static final class BusinessCardColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * One index per persisted field. The constructor and copyColumnInfoFrom are the writers
         * shown here, and both must be extended together whenever a field is added, or a copied
         * instance would keep stale indices.
         */
        public long mCompany_idIndex;
        public long mIdIndex;
        public long mOwnerIdIndex;
        public long mRelationIdIndex;
        public long commentsSelectedDateIndex;
        public long mCompanyInfoIndex;
        public long mPersonalInfoIndex;
        public long mVerifiedIndex;
        public long NoOfConnectionIndex;
        public long NotesIndex;
        public long connectionstatusIndex;
        public long theme_idIndex;

        /**
         * Resolves each field name against the given table and keeps every result twice: in its
         * own field for fast accessor use, and in a name-to-index map of capacity 12 passed to
         * setIndicesMap so the base class can also answer lookups by name.
         */
        BusinessCardColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(12);
            this.mCompany_idIndex = getValidColumnIndex(path, table, "BusinessCard", "mCompany_id");
            indicesMap.put("mCompany_id", mCompany_idIndex);
            this.mIdIndex = getValidColumnIndex(path, table, "BusinessCard", "mId");
            indicesMap.put("mId", mIdIndex);
            this.mOwnerIdIndex = getValidColumnIndex(path, table, "BusinessCard", "mOwnerId");
            indicesMap.put("mOwnerId", mOwnerIdIndex);
            this.mRelationIdIndex = getValidColumnIndex(path, table, "BusinessCard", "mRelationId");
            indicesMap.put("mRelationId", mRelationIdIndex);
            this.commentsSelectedDateIndex = getValidColumnIndex(path, table, "BusinessCard", "commentsSelectedDate");
            indicesMap.put("commentsSelectedDate", commentsSelectedDateIndex);
            this.mCompanyInfoIndex = getValidColumnIndex(path, table, "BusinessCard", "mCompanyInfo");
            indicesMap.put("mCompanyInfo", mCompanyInfoIndex);
            this.mPersonalInfoIndex = getValidColumnIndex(path, table, "BusinessCard", "mPersonalInfo");
            indicesMap.put("mPersonalInfo", mPersonalInfoIndex);
            this.mVerifiedIndex = getValidColumnIndex(path, table, "BusinessCard", "mVerified");
            indicesMap.put("mVerified", mVerifiedIndex);
            this.NoOfConnectionIndex = getValidColumnIndex(path, table, "BusinessCard", "NoOfConnection");
            indicesMap.put("NoOfConnection", NoOfConnectionIndex);
            this.NotesIndex = getValidColumnIndex(path, table, "BusinessCard", "Notes");
            indicesMap.put("Notes", NotesIndex);
            this.connectionstatusIndex = getValidColumnIndex(path, table, "BusinessCard", "connectionstatus");
            indicesMap.put("connectionstatus", connectionstatusIndex);
            this.theme_idIndex = getValidColumnIndex(path, table, "BusinessCard", "theme_id");
            indicesMap.put("theme_id", theme_idIndex);

            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites all twelve indices and the name map with those of another instance. The cast
         * throws ClassCastException when other is a ColumnInfo for a different model, so callers
         * must pass a BusinessCardColumnInfo.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final BusinessCardColumnInfo otherInfo = (BusinessCardColumnInfo) other;
            this.mCompany_idIndex = otherInfo.mCompany_idIndex;
            this.mIdIndex = otherInfo.mIdIndex;
            this.mOwnerIdIndex = otherInfo.mOwnerIdIndex;
            this.mRelationIdIndex = otherInfo.mRelationIdIndex;
            this.commentsSelectedDateIndex = otherInfo.commentsSelectedDateIndex;
            this.mCompanyInfoIndex = otherInfo.mCompanyInfoIndex;
            this.mPersonalInfoIndex = otherInfo.mPersonalInfoIndex;
            this.mVerifiedIndex = otherInfo.mVerifiedIndex;
            this.NoOfConnectionIndex = otherInfo.NoOfConnectionIndex;
            this.NotesIndex = otherInfo.NotesIndex;
            this.connectionstatusIndex = otherInfo.connectionstatusIndex;
            this.theme_idIndex = otherInfo.theme_idIndex;

            // The map is taken from the other instance too, so name lookups stay in step with the
            // numeric index fields just copied.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Returns the inherited clone narrowed to this type, so callers get a
         * BusinessCardColumnInfo without a cast.
         */
        @Override
        public final BusinessCardColumnInfo clone() {
            return (BusinessCardColumnInfo) super.clone();
        }

    }
    /**
     * Column indices used by every accessor; assigned only in injectObjectContext from the
     * context's ColumnInfo, so it is null until that runs.
     */
    private BusinessCardColumnInfo columnInfo;
    /**
     * Carries the Realm, the bound row, the default-value flag and the excluded link names for
     * this proxy. It stays null until injectObjectContext runs, which is why each accessor tests
     * it before any other step.
     */
    private ProxyState<BusinessCard> proxyState;
    /**
     * Persisted field names in schema order, returned by getFieldNames. The list is wrapped
     * unmodifiable once at class load, so every caller shares it without being able to change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mCompany_id");
        fieldNames.add("mId");
        fieldNames.add("mOwnerId");
        fieldNames.add("mRelationId");
        fieldNames.add("commentsSelectedDate");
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
     * Construction only works after a caller has filled the shared object context, as
     * createOrUpdateUsingJsonObject and copyOrUpdate do around their new BusinessCardRealmProxy()
     * calls. The BusinessCard constructor runs before this body and may already call a setter that
     * injects the context; proxyState has no initializer, so that value survives and the null
     * check avoids injecting twice.
     */
    BusinessCardRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Ends the under-construction phase, after which setters stop treating writes as
        // constructor defaults and the mId setter throws instead of ignoring its argument.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies everything the proxy needs out of the shared object context: column info, Realm, row,
     * whether values assigned by the model constructor may be written, and which link fields those
     * defaults must leave alone. The caller has to set the context beforehand.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BusinessCardColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BusinessCard>(BusinessCard.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the string cell of the bound row. checkIfValid runs before the row is touched so that
     * use of a Realm that is no longer valid is reported first; every getter below follows the
     * same order.
     */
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
     * Has two paths. While the proxy is under construction the call can only come from the model
     * constructor assigning a default, which is written through the table with a trailing true,
     * and only when the context accepts defaults. Otherwise the write goes through the row after a
     * validity check. A null clears the nullable cell instead of storing a string; the other
     * scalar setters share this shape.
     */
    public void realmSet$mCompany_id(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // When the context rejects defaults, as copy and the update lookups request by passing
            // false, the constructor's value is dropped because the caller will assign every field
            // itself.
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

        // After construction writes need a valid Realm and go through the row object, without the
        // default marker used above.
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
     * The primary key is fixed once the row exists. A value assigned by the model constructor is
     * dropped silently, since the row was created with its key already in place, and any later
     * call, even with the current value, throws after the validity check.
     */
    public void realmSet$mId(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'mId' cannot be changed after object was created.");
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
    public java.util.Date realmGet$commentsSelectedDate() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // The cell is tested with isNull first so an empty date reads as null instead of going
        // through getDate.
        return (java.util.Date) (proxyState.getRow$realm().isNull(columnInfo.commentsSelectedDateIndex) ? null : proxyState.getRow$realm().getDate(columnInfo.commentsSelectedDateIndex));
    }

    public void realmSet$commentsSelectedDate(java.util.Date value) {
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

    /**
     * The row does not hold the CompanyInfo itself, only a link to a row of the CompanyInfo table.
     * An empty link reads as null; otherwise the Realm is asked for a CompanyInfo object built on
     * the row index stored in the link.
     */
    @SuppressWarnings("cast")
    public com.app.idencard.domain.models.CompanyInfo realmGet$mCompanyInfo() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        //noinspection unchecked
        return (com.app.idencard.domain.models.CompanyInfo) (proxyState.getRow$realm().isNullLink(columnInfo.mCompanyInfoIndex) ? null : proxyState.getRealm$realm().get(com.app.idencard.domain.models.CompanyInfo.class, proxyState.getRow$realm().getLink(columnInfo.mCompanyInfoIndex), false, Collections.<String>emptyList()));
    }

    /**
     * A link may only point at a valid managed object of this exact Realm instance; the reference
     * comparison means an object from another instance is rejected even if it is the same file.
     * Null clears the link. During construction an unmanaged default is copied in first, while
     * after construction it is refused.
     */
    public void realmSet$mCompanyInfo(com.app.idencard.domain.models.CompanyInfo value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Link fields that a JSON import is about to fill arrive in the exclude list, so a
            // default assigned by the model constructor does not create a CompanyInfo row that the
            // import would replace straight away.
            if (!proxyState.getExcludeFields$realm().contains("mCompanyInfo")) {
                // An unmanaged default is first copied into the Realm so the link can refer to a
                // real row; the copied managed object then replaces value.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.mCompanyInfoIndex);
                } else {
                    if (!RealmObject.isValid(value)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    // Compared by reference: the link stores only a row index, which is meaningful
                    // only inside this Realm's CompanyInfo table.
                    if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    // Stores the target's row index through the table, with the trailing true
                    // marking it as a default write like the scalar setters above.
                    row.getTable().setLink(columnInfo.mCompanyInfoIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mCompanyInfoIndex);
        } else {
            // Unlike the construction path, an unmanaged value is rejected here rather than copied
            // in, so callers must copy it into the Realm themselves before linking.
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.getRow$realm().setLink(columnInfo.mCompanyInfoIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same link lookup as mCompanyInfo, against the PersonalInfo table.
     */
    @SuppressWarnings("cast")
    public com.app.idencard.domain.models.PersonalInfo realmGet$mPersonalInfo() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        //noinspection unchecked
        return (com.app.idencard.domain.models.PersonalInfo) (proxyState.getRow$realm().isNullLink(columnInfo.mPersonalInfoIndex) ? null : proxyState.getRealm$realm().get(com.app.idencard.domain.models.PersonalInfo.class, proxyState.getRow$realm().getLink(columnInfo.mPersonalInfoIndex), false, Collections.<String>emptyList()));
    }

    /**
     * Same rules as the mCompanyInfo setter, using the mPersonalInfo exclude entry and the
     * PersonalInfo table.
     */
    public void realmSet$mPersonalInfo(com.app.idencard.domain.models.PersonalInfo value) {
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
        } else {
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.getRow$realm().setLink(columnInfo.mPersonalInfoIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Primitive column: the getter returns the raw boolean and the setter below has no null
     * branch, matching the BOOLEAN column that initTable creates as non-nullable.
     */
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
     * Booleans have no null state, so both paths write the value directly.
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

    /**
     * Stored in a nullable string column, so the value is kept as text exactly as given, with no
     * numeric parsing.
     */
    @SuppressWarnings("cast")
    public String realmGet$NoOfConnection() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.NoOfConnectionIndex);
    }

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

    /**
     * Same nullable string handling as mCompany_id, on the Notes column.
     */
    @SuppressWarnings("cast")
    public String realmGet$Notes() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.NotesIndex);
    }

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

    /**
     * Second primitive boolean field; same rules as mVerified.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$connectionstatus() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.connectionstatusIndex);
    }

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

    /**
     * The INTEGER column is read as a long and narrowed to int, so a stored value outside int
     * range keeps only its low 32 bits, for example 4294967297 reads as 1.
     */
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
     * The int is widened to long for the INTEGER column, so every int value is stored unchanged.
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
     * Adds the BusinessCard description to the RealmSchema when it is absent and returns the
     * existing one otherwise, so repeated calls are harmless. A link property needs its target
     * class described first, hence the nested create calls for CompanyInfo and PersonalInfo before
     * each OBJECT property is added.
     */
    @SuppressWarnings("undefined")
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("BusinessCard")) {
            realmObjectSchema = realmSchema.create("BusinessCard");
            realmObjectSchema.add(new Property("mCompany_id", RealmFieldType.STRING, false, false, false));
            // The three flags line up with initTable: only mId has the first two set, matching its
            // primary key and search index, and the last flag is set only for the boolean and int
            // fields, which initTable creates non-nullable.
            realmObjectSchema.add(new Property("mId", RealmFieldType.STRING, true, true, false));
            realmObjectSchema.add(new Property("mOwnerId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mRelationId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("commentsSelectedDate", RealmFieldType.DATE, false, false, false));
            if (!realmSchema.contains("CompanyInfo")) {
                CompanyInfoRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("mCompanyInfo", RealmFieldType.OBJECT, realmSchema.get("CompanyInfo")));
            if (!realmSchema.contains("PersonalInfo")) {
                PersonalInfoRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("mPersonalInfo", RealmFieldType.OBJECT, realmSchema.get("PersonalInfo")));
            realmObjectSchema.add(new Property("mVerified", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("NoOfConnection", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("Notes", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("connectionstatus", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("theme_id", RealmFieldType.INTEGER, false, false, true));
        } else {
            // An existing description is returned as it stands, without comparing it with the
            // properties listed above.
            realmObjectSchema = realmSchema.get("BusinessCard");
        }
        return realmObjectSchema;
    }

    /**
     * Creates class_BusinessCard with its twelve columns when the shared Realm lacks it, or
     * returns the existing table untouched. An existing table is not checked here; that is
     * validateTable's job.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        Table table;
        if (!sharedRealm.hasTable("class_BusinessCard")) {
            // Called only after hasTable said no, so getTable here yields the new, empty table the
            // columns are added to.
            table = sharedRealm.getTable("class_BusinessCard");
            table.addColumn(RealmFieldType.STRING, "mCompany_id", true);
            table.addColumn(RealmFieldType.STRING, "mId", true);
            table.addColumn(RealmFieldType.STRING, "mOwnerId", true);
            table.addColumn(RealmFieldType.STRING, "mRelationId", true);
            table.addColumn(RealmFieldType.DATE, "commentsSelectedDate", true);
            // addColumnLink needs the target table, so the CompanyInfo table is created first when
            // missing; the PersonalInfo link below follows the same order.
            if (!sharedRealm.hasTable("class_CompanyInfo")) {
                CompanyInfoRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "mCompanyInfo", sharedRealm.getTable("class_CompanyInfo"));
            if (!sharedRealm.hasTable("class_PersonalInfo")) {
                PersonalInfoRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "mPersonalInfo", sharedRealm.getTable("class_PersonalInfo"));
            // The boolean and int columns get nullable false because their model fields are
            // primitives, and validateTable later insists on exactly that.
            table.addColumn(RealmFieldType.BOOLEAN, "mVerified", false);
            table.addColumn(RealmFieldType.STRING, "NoOfConnection", true);
            table.addColumn(RealmFieldType.STRING, "Notes", true);
            table.addColumn(RealmFieldType.BOOLEAN, "connectionstatus", false);
            table.addColumn(RealmFieldType.INTEGER, "theme_id", false);
            // The key column gets a search index and then becomes the primary key; validateTable
            // rejects a file where mId lacks either.
            table.addSearchIndex(table.getColumnIndex("mId"));
            table.setPrimaryKey("mId");
        } else {
            table = sharedRealm.getTable("class_BusinessCard");
        }
        return table;
    }

    /**
     * Checks an existing file against the model and returns the column indices the accessors will
     * use, throwing RealmMigrationNeededException with the file path at the first mismatch. The
     * order is table presence, column count, primary key, then for each field its presence, type
     * and nullability, and for links the target table's schema.
     */
    public static BusinessCardColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_BusinessCard")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'BusinessCard' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_BusinessCard");
        final long columnCount = table.getColumnCount();
        // Fewer than 12 columns always fails. More than 12 fails only when extra columns are not
        // allowed; otherwise, for example with 14 columns, 'expected 12 but was 14' is logged at
        // debug level and checking goes on.
        if (columnCount != 12) {
            if (columnCount < 12) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 12 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 12 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 12 but was " + columnCount);
            }
        }
        // Name-to-type map of all existing columns, so each field check below is a single lookup;
        // extra columns land here too but no check reads them.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved before the field checks because the nullability and link checks
        // address columns by index, not by name.
        final BusinessCardColumnInfo columnInfo = new BusinessCardColumnInfo(sharedRealm.getPath(), table);

        // The table must have a primary key, and it must be the mId column itself; comparing the
        // key's index with the resolved mIdIndex catches a file whose key is another column.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'mId' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.mIdIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field mId");
            }
        }

        // Every field gets the same three checks: the name exists, its type matches, and it is
        // nullable exactly when the Java type can hold null. String and Date fields must be
        // nullable; boolean and int fields must not.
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
        // The key column must accept null, as initTable creates it, and must also carry a search
        // index.
        if (!table.isColumnNullable(columnInfo.mIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'mId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("mId"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'mId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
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
        if (!columnTypes.containsKey("commentsSelectedDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'commentsSelectedDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("commentsSelectedDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'commentsSelectedDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.commentsSelectedDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'commentsSelectedDate' is required. Either set @Required to field 'commentsSelectedDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mCompanyInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mCompanyInfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // A link field is checked by column type, by the presence of the target table in the file,
        // and by comparing the schema of the link column's actual target with that of
        // class_CompanyInfo.
        if (columnTypes.get("mCompanyInfo") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'CompanyInfo' for field 'mCompanyInfo'");
        }
        if (!sharedRealm.hasTable("class_CompanyInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_CompanyInfo' for field 'mCompanyInfo'");
        }
        Table table_10 = sharedRealm.getTable("class_CompanyInfo");
        if (!table.getLinkTarget(columnInfo.mCompanyInfoIndex).hasSameSchema(table_10)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'mCompanyInfo': '" + table.getLinkTarget(columnInfo.mCompanyInfoIndex).getName() + "' expected - was '" + table_10.getName() + "'");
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
        Table table_11 = sharedRealm.getTable("class_PersonalInfo");
        if (!table.getLinkTarget(columnInfo.mPersonalInfoIndex).hasSameSchema(table_11)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'mPersonalInfo': '" + table.getLinkTarget(columnInfo.mPersonalInfoIndex).getName() + "' expected - was '" + table_11.getName() + "'");
        }
        if (!columnTypes.containsKey("mVerified")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mVerified' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mVerified") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'mVerified' in existing Realm file.");
        }
        // Reversed from the string checks: here a nullable column is the failure, since a
        // primitive boolean cannot hold an empty cell.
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

        return columnInfo;
    }

    /**
     * The class name with the class_ prefix, the same name initTable and validateTable use for
     * this table.
     */
    public static String getTableName() {
        return "class_BusinessCard";
    }

    /**
     * Returns the shared unmodifiable list itself, in schema order, without copying it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or refreshes a managed BusinessCard from an org.json object. With update true the row
     * with the same mId is reused when one exists; otherwise a new row is created with that key.
     * Absent keys leave fields as they are, keys holding null clear nullable fields and throw for
     * primitive ones, and nested objects go through the linked proxies' own method with the same
     * update flag.
     */
    @SuppressWarnings("cast")
    public static BusinessCard createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link field names present in the JSON; capacity 2 covers both links.
        final List<String> excludeFields = new ArrayList<String>(2);
        BusinessCard obj = null;
        if (update) {
            Table table = realm.getTable(BusinessCard.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent, so with update true a JSON
            // object without mId looks for the row whose key is null.
            if (json.isNull("mId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("mId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy reads its row from the shared context while it is constructed, so the
                // context is filled just before new and cleared in finally, even when construction
                // throws, so a later construction cannot pick up this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false makes the proxy ignore defaults assigned by the BusinessCard
                    // constructor, so an existing row is not overwritten with defaults before the
                    // JSON values are applied.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(BusinessCard.class), false, Collections.<String> emptyList());
                    obj = new io.realm.BusinessCardRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched the key.
        if (obj == null) {
            // Only links present in the JSON are excluded; absent links keep whatever the model
            // constructor assigns, because creation below accepts defaults.
            if (json.has("mCompanyInfo")) {
                excludeFields.add("mCompanyInfo");
            }
            if (json.has("mPersonalInfo")) {
                excludeFields.add("mPersonalInfo");
            }
            // A new row needs its key up front, so the check sits before creation; an explicit
            // JSON null is accepted and creates the row with a null key.
            if (!json.has("mId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mId'.");
            }
            if (json.isNull("mId")) {
                // The true lets the model constructor's defaults be written, except for the link
                // fields in excludeFields.
                obj = (io.realm.BusinessCardRealmProxy) realm.createObjectInternal(BusinessCard.class, null, true, excludeFields);
            } else {
                obj = (io.realm.BusinessCardRealmProxy) realm.createObjectInternal(BusinessCard.class, json.getString("mId"), true, excludeFields);
            }
        }
        // mId is not among the fields set below: it was matched or given at creation, and its
        // proxy setter would throw.
        if (json.has("mCompany_id")) {
            if (json.isNull("mCompany_id")) {
                ((BusinessCardRealmProxyInterface) obj).realmSet$mCompany_id(null);
            } else {
                ((BusinessCardRealmProxyInterface) obj).realmSet$mCompany_id((String) json.getString("mCompany_id"));
            }
        }
        if (json.has("mOwnerId")) {
            if (json.isNull("mOwnerId")) {
                ((BusinessCardRealmProxyInterface) obj).realmSet$mOwnerId(null);
            } else {
                ((BusinessCardRealmProxyInterface) obj).realmSet$mOwnerId((String) json.getString("mOwnerId"));
            }
        }
        if (json.has("mRelationId")) {
            if (json.isNull("mRelationId")) {
                ((BusinessCardRealmProxyInterface) obj).realmSet$mRelationId(null);
            } else {
                ((BusinessCardRealmProxyInterface) obj).realmSet$mRelationId((String) json.getString("mRelationId"));
            }
        }
        if (json.has("commentsSelectedDate")) {
            if (json.isNull("commentsSelectedDate")) {
                ((BusinessCardRealmProxyInterface) obj).realmSet$commentsSelectedDate(null);
            } else {
                // A string value is parsed with JsonUtils.stringToDate; anything else is read with
                // getLong as milliseconds since the epoch, so 0 yields new Date(0).
                Object timestamp = json.get("commentsSelectedDate");
                if (timestamp instanceof String) {
                    ((BusinessCardRealmProxyInterface) obj).realmSet$commentsSelectedDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((BusinessCardRealmProxyInterface) obj).realmSet$commentsSelectedDate(new Date(json.getLong("commentsSelectedDate")));
                }
            }
        }
        if (json.has("mCompanyInfo")) {
            if (json.isNull("mCompanyInfo")) {
                ((BusinessCardRealmProxyInterface) obj).realmSet$mCompanyInfo(null);
            } else {
                // The nested object is created or updated through CompanyInfoRealmProxy with the
                // same update flag and then linked; Class.cast throws if that result is not a
                // CompanyInfo.
                com.app.idencard.domain.models.CompanyInfo mCompanyInfoObj = com.app.idencard.domain.models.CompanyInfo.class.cast(io.realm.CompanyInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mCompanyInfo"), update));
                ((BusinessCardRealmProxyInterface) obj).realmSet$mCompanyInfo(mCompanyInfoObj);
            }
        }
        if (json.has("mPersonalInfo")) {
            if (json.isNull("mPersonalInfo")) {
                ((BusinessCardRealmProxyInterface) obj).realmSet$mPersonalInfo(null);
            } else {
                com.app.idencard.domain.models.PersonalInfo mPersonalInfoObj = com.app.idencard.domain.models.PersonalInfo.class.cast(io.realm.PersonalInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mPersonalInfo"), update));
                ((BusinessCardRealmProxyInterface) obj).realmSet$mPersonalInfo(mPersonalInfoObj);
            }
        }
        // A primitive field has no null state, so an explicit JSON null throws, after the fields
        // above it have already been written to the row.
        if (json.has("mVerified")) {
            if (json.isNull("mVerified")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mVerified' to null.");
            } else {
                ((BusinessCardRealmProxyInterface) obj).realmSet$mVerified((boolean) json.getBoolean("mVerified"));
            }
        }
        if (json.has("NoOfConnection")) {
            if (json.isNull("NoOfConnection")) {
                ((BusinessCardRealmProxyInterface) obj).realmSet$NoOfConnection(null);
            } else {
                ((BusinessCardRealmProxyInterface) obj).realmSet$NoOfConnection((String) json.getString("NoOfConnection"));
            }
        }
        if (json.has("Notes")) {
            if (json.isNull("Notes")) {
                ((BusinessCardRealmProxyInterface) obj).realmSet$Notes(null);
            } else {
                ((BusinessCardRealmProxyInterface) obj).realmSet$Notes((String) json.getString("Notes"));
            }
        }
        if (json.has("connectionstatus")) {
            if (json.isNull("connectionstatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'connectionstatus' to null.");
            } else {
                ((BusinessCardRealmProxyInterface) obj).realmSet$connectionstatus((boolean) json.getBoolean("connectionstatus"));
            }
        }
        // theme_id follows the same rule as the two boolean fields: an explicit null throws, any
        // other value is read with getInt.
        if (json.has("theme_id")) {
            if (json.isNull("theme_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'theme_id' to null.");
            } else {
                ((BusinessCardRealmProxyInterface) obj).realmSet$theme_id((int) json.getInt("theme_id"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain unmanaged BusinessCard and copies it into
     * the Realm only at the end, so no row exists until the whole object has been read. Unlike the
     * JSONObject form it never reuses an existing row, and it requires the mId key to be present,
     * null or not.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static BusinessCard createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain BusinessCard, not a proxy, so the setters below store into the model object
        // rather than into a row.
        BusinessCard obj = new BusinessCard();
        reader.beginObject();
        // Keys are handled in stream order; unknown keys are skipped and a repeated key overwrites
        // the earlier value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mCompany_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BusinessCardRealmProxyInterface) obj).realmSet$mCompany_id(null);
                } else {
                    ((BusinessCardRealmProxyInterface) obj).realmSet$mCompany_id((String) reader.nextString());
                }
            } else if (name.equals("mId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BusinessCardRealmProxyInterface) obj).realmSet$mId(null);
                } else {
                    ((BusinessCardRealmProxyInterface) obj).realmSet$mId((String) reader.nextString());
                }
                // Set for an explicit null as well, so only a missing mId key fails the check
                // after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("mOwnerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BusinessCardRealmProxyInterface) obj).realmSet$mOwnerId(null);
                } else {
                    ((BusinessCardRealmProxyInterface) obj).realmSet$mOwnerId((String) reader.nextString());
                }
            } else if (name.equals("mRelationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BusinessCardRealmProxyInterface) obj).realmSet$mRelationId(null);
                } else {
                    ((BusinessCardRealmProxyInterface) obj).realmSet$mRelationId((String) reader.nextString());
                }
            } else if (name.equals("commentsSelectedDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BusinessCardRealmProxyInterface) obj).realmSet$commentsSelectedDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // A numeric timestamp is used only when it is zero or more; for example -5 is
                    // consumed from the stream but leaves the field as the model constructor set
                    // it.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((BusinessCardRealmProxyInterface) obj).realmSet$commentsSelectedDate(new Date(timestamp));
                    }
                } else {
                    ((BusinessCardRealmProxyInterface) obj).realmSet$commentsSelectedDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mCompanyInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BusinessCardRealmProxyInterface) obj).realmSet$mCompanyInfo(null);
                } else {
                    // The nested object is read from the same reader, consuming that object's
                    // tokens before the loop continues with the next key.
                    com.app.idencard.domain.models.CompanyInfo mCompanyInfoObj = io.realm.CompanyInfoRealmProxy.createUsingJsonStream(realm, reader);
                    ((BusinessCardRealmProxyInterface) obj).realmSet$mCompanyInfo(mCompanyInfoObj);
                }
            } else if (name.equals("mPersonalInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BusinessCardRealmProxyInterface) obj).realmSet$mPersonalInfo(null);
                } else {
                    com.app.idencard.domain.models.PersonalInfo mPersonalInfoObj = io.realm.PersonalInfoRealmProxy.createUsingJsonStream(realm, reader);
                    ((BusinessCardRealmProxyInterface) obj).realmSet$mPersonalInfo(mPersonalInfoObj);
                }
            } else if (name.equals("mVerified")) {
                // The null token is consumed before the throw, but the exception still leaves the
                // reader in the middle of the object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mVerified' to null.");
                } else {
                    ((BusinessCardRealmProxyInterface) obj).realmSet$mVerified((boolean) reader.nextBoolean());
                }
            } else if (name.equals("NoOfConnection")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BusinessCardRealmProxyInterface) obj).realmSet$NoOfConnection(null);
                } else {
                    ((BusinessCardRealmProxyInterface) obj).realmSet$NoOfConnection((String) reader.nextString());
                }
            } else if (name.equals("Notes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BusinessCardRealmProxyInterface) obj).realmSet$Notes(null);
                } else {
                    ((BusinessCardRealmProxyInterface) obj).realmSet$Notes((String) reader.nextString());
                }
            } else if (name.equals("connectionstatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'connectionstatus' to null.");
                } else {
                    ((BusinessCardRealmProxyInterface) obj).realmSet$connectionstatus((boolean) reader.nextBoolean());
                }
            } else if (name.equals("theme_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'theme_id' to null.");
                } else {
                    ((BusinessCardRealmProxyInterface) obj).realmSet$theme_id((int) reader.nextInt());
                }
            } else {
                // skipValue consumes the whole value, nested objects and arrays included, so the
                // reader stays on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so a missing key is reported only once the entire object has
        // been consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mId'.");
        }
        // The unmanaged object is copied into the Realm and the returned managed object replaces
        // the local reference.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Entry point for bringing a BusinessCard into this Realm. Objects already managed by a Realm
     * with the same path come back unchanged, and objects already handled in this call come from
     * the cache. Otherwise, with update true and an existing row for the same mId, that row is
     * refreshed by update; every other case goes to copy, which creates a new row.
     */
    public static BusinessCard copyOrUpdate(Realm realm, BusinessCard object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object whose Realm runs on another thread is refused, and this test comes
        // before the same-path shortcut so such an object is never returned as it is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same path means the object already lives in this file, so no copy is made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed results across the whole call tree; a hit means
        // this card was already reached through another link, and returning it keeps one row per
        // source object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BusinessCard) cachedRealmObject;
        } else {
            BusinessCard realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(BusinessCard.class);
                long pkColumnIndex = table.getPrimaryKey();
                // The key is read through the interface, which works for plain objects and proxies
                // alike.
                String value = ((BusinessCardRealmProxyInterface) object).realmGet$mId();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // The found row is wrapped in a proxy that ignores constructor defaults,
                        // and it is cached before update runs so links back to this card resolve
                        // to the same object.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(BusinessCard.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.BusinessCardRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row has this key, so the update request falls back to creating one.
                    canUpdate = false;
                }
            }

            // update refreshes the found row in place; copy makes a new row but still receives the
            // caller's update flag, so nested objects can refresh existing rows.
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source's mId and copies every other field onto it. Link
     * fields reuse a result already in the cache or recurse through the linked proxy's
     * copyOrUpdate with the same update flag, so with update true a linked CompanyInfo may refresh
     * an existing row even though this card itself is new.
     */
    public static BusinessCard copy(Realm realm, BusinessCard newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BusinessCard) cachedRealmObject;
        } else {
            // rejectDefaultValue = true, all fields must be explicitly assigned
            // Create the underlying object and cache it before setting any values so that the object can be referenced in case of circular reference.
            BusinessCard realmObject = realm.createObjectInternal(BusinessCard.class, ((BusinessCardRealmProxyInterface) newObject).realmGet$mId(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((BusinessCardRealmProxyInterface) realmObject).realmSet$mCompany_id(((BusinessCardRealmProxyInterface) newObject).realmGet$mCompany_id());
            ((BusinessCardRealmProxyInterface) realmObject).realmSet$mOwnerId(((BusinessCardRealmProxyInterface) newObject).realmGet$mOwnerId());
            ((BusinessCardRealmProxyInterface) realmObject).realmSet$mRelationId(((BusinessCardRealmProxyInterface) newObject).realmGet$mRelationId());
            ((BusinessCardRealmProxyInterface) realmObject).realmSet$commentsSelectedDate(((BusinessCardRealmProxyInterface) newObject).realmGet$commentsSelectedDate());

            com.app.idencard.domain.models.CompanyInfo mCompanyInfoObj = ((BusinessCardRealmProxyInterface) newObject).realmGet$mCompanyInfo();
            if (mCompanyInfoObj != null) {
                // Looking in the cache here skips the nested copyOrUpdate call entirely when the
                // linked object was already brought in during this call.
                com.app.idencard.domain.models.CompanyInfo cachemCompanyInfo = (com.app.idencard.domain.models.CompanyInfo) cache.get(mCompanyInfoObj);
                if (cachemCompanyInfo != null) {
                    ((BusinessCardRealmProxyInterface) realmObject).realmSet$mCompanyInfo(cachemCompanyInfo);
                } else {
                    ((BusinessCardRealmProxyInterface) realmObject).realmSet$mCompanyInfo(io.realm.CompanyInfoRealmProxy.copyOrUpdate(realm, mCompanyInfoObj, update, cache));
                }
            } else {
                ((BusinessCardRealmProxyInterface) realmObject).realmSet$mCompanyInfo(null);
            }

            com.app.idencard.domain.models.PersonalInfo mPersonalInfoObj = ((BusinessCardRealmProxyInterface) newObject).realmGet$mPersonalInfo();
            if (mPersonalInfoObj != null) {
                com.app.idencard.domain.models.PersonalInfo cachemPersonalInfo = (com.app.idencard.domain.models.PersonalInfo) cache.get(mPersonalInfoObj);
                if (cachemPersonalInfo != null) {
                    ((BusinessCardRealmProxyInterface) realmObject).realmSet$mPersonalInfo(cachemPersonalInfo);
                } else {
                    ((BusinessCardRealmProxyInterface) realmObject).realmSet$mPersonalInfo(io.realm.PersonalInfoRealmProxy.copyOrUpdate(realm, mPersonalInfoObj, update, cache));
                }
            } else {
                ((BusinessCardRealmProxyInterface) realmObject).realmSet$mPersonalInfo(null);
            }
            ((BusinessCardRealmProxyInterface) realmObject).realmSet$mVerified(((BusinessCardRealmProxyInterface) newObject).realmGet$mVerified());
            ((BusinessCardRealmProxyInterface) realmObject).realmSet$NoOfConnection(((BusinessCardRealmProxyInterface) newObject).realmGet$NoOfConnection());
            ((BusinessCardRealmProxyInterface) realmObject).realmSet$Notes(((BusinessCardRealmProxyInterface) newObject).realmGet$Notes());
            ((BusinessCardRealmProxyInterface) realmObject).realmSet$connectionstatus(((BusinessCardRealmProxyInterface) newObject).realmGet$connectionstatus());
            ((BusinessCardRealmProxyInterface) realmObject).realmSet$theme_id(((BusinessCardRealmProxyInterface) newObject).realmGet$theme_id());
            return realmObject;
        }
    }

    /**
     * Writes one object straight into the table through native setters without building proxies,
     * and returns its row index. A managed object of this Realm's file is not rewritten; its
     * current index is returned. The key must be new: a row already holding the same mId is passed
     * to throwDuplicatePrimaryKeyException instead of being reused.
     */
    public static long insert(Realm realm, BusinessCard object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(BusinessCard.class);
        // The native pointer lets the static setters below write cells without creating a Row
        // object for each field.
        long tableNativePtr = table.getNativeTablePointer();
        BusinessCardColumnInfo columnInfo = (BusinessCardColumnInfo) realm.schema.getColumnInfo(BusinessCard.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((BusinessCardRealmProxyInterface) object).realmGet$mId();
        long rowIndex = Table.NO_MATCH;
        // A null key is looked up with the null search, since the string search needs a value.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // addEmptyRowWithPrimaryKey creates the row with the key already set, so mId is not
            // written again below.
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before links are written, so a cycle leading back to this card uses this row
        // index instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$mCompany_id = ((BusinessCardRealmProxyInterface)object).realmGet$mCompany_id();
        // A null string or date is skipped rather than written as null, leaving the fresh row's
        // cell untouched; insertOrUpdate writes explicit nulls instead because it may reuse a row
        // holding older values.
        if (realmGet$mCompany_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mCompany_idIndex, rowIndex, realmGet$mCompany_id, false);
        }
        String realmGet$mOwnerId = ((BusinessCardRealmProxyInterface)object).realmGet$mOwnerId();
        if (realmGet$mOwnerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mOwnerIdIndex, rowIndex, realmGet$mOwnerId, false);
        }
        String realmGet$mRelationId = ((BusinessCardRealmProxyInterface)object).realmGet$mRelationId();
        if (realmGet$mRelationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mRelationIdIndex, rowIndex, realmGet$mRelationId, false);
        }
        Date realmGet$commentsSelectedDate = ((BusinessCardRealmProxyInterface)object).realmGet$commentsSelectedDate();
        if (realmGet$commentsSelectedDate != null) {
            // Dates are stored as their getTime() milliseconds through the timestamp setter.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.commentsSelectedDateIndex, rowIndex, realmGet$commentsSelectedDate.getTime(), false);
        }

        com.app.idencard.domain.models.CompanyInfo mCompanyInfoObj = ((BusinessCardRealmProxyInterface)object).realmGet$mCompanyInfo();
        if (mCompanyInfoObj != null) {
            // Here the cache holds row indices; a miss inserts the CompanyInfo first so its row
            // index is known when the link is set.
            Long cachemCompanyInfo = cache.get(mCompanyInfoObj);
            if (cachemCompanyInfo == null) {
                cachemCompanyInfo = io.realm.CompanyInfoRealmProxy.insert(realm, mCompanyInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mCompanyInfoIndex, rowIndex, cachemCompanyInfo, false);
        }

        com.app.idencard.domain.models.PersonalInfo mPersonalInfoObj = ((BusinessCardRealmProxyInterface)object).realmGet$mPersonalInfo();
        if (mPersonalInfoObj != null) {
            Long cachemPersonalInfo = cache.get(mPersonalInfoObj);
            if (cachemPersonalInfo == null) {
                cachemPersonalInfo = io.realm.PersonalInfoRealmProxy.insert(realm, mPersonalInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mPersonalInfoIndex, rowIndex, cachemPersonalInfo, false);
        }
        // Primitive fields are always written because they cannot be null; the trailing false
        // marks these as ordinary writes, not defaults.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mVerifiedIndex, rowIndex, ((BusinessCardRealmProxyInterface)object).realmGet$mVerified(), false);
        String realmGet$NoOfConnection = ((BusinessCardRealmProxyInterface)object).realmGet$NoOfConnection();
        if (realmGet$NoOfConnection != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NoOfConnectionIndex, rowIndex, realmGet$NoOfConnection, false);
        }
        String realmGet$Notes = ((BusinessCardRealmProxyInterface)object).realmGet$Notes();
        if (realmGet$Notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NotesIndex, rowIndex, realmGet$Notes, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.connectionstatusIndex, rowIndex, ((BusinessCardRealmProxyInterface)object).realmGet$connectionstatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.theme_idIndex, rowIndex, ((BusinessCardRealmProxyInterface)object).realmGet$theme_id(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, its native pointer, the column info and the key column are
     * looked up once, then each object is handled like the single insert. Objects already in the
     * cache are skipped, so the same card listed twice is written once instead of raising a
     * duplicate-key error.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BusinessCard.class);
        long tableNativePtr = table.getNativeTablePointer();
        BusinessCardColumnInfo columnInfo = (BusinessCardColumnInfo) realm.schema.getColumnInfo(BusinessCard.class);
        long pkColumnIndex = table.getPrimaryKey();
        BusinessCard object = null;
        while (objects.hasNext()) {
            object = (BusinessCard) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object of the same file only has its row index recorded, so links from
                // later objects can still point at it.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((BusinessCardRealmProxyInterface) object).realmGet$mId();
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
                String realmGet$mCompany_id = ((BusinessCardRealmProxyInterface)object).realmGet$mCompany_id();
                if (realmGet$mCompany_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mCompany_idIndex, rowIndex, realmGet$mCompany_id, false);
                }
                String realmGet$mOwnerId = ((BusinessCardRealmProxyInterface)object).realmGet$mOwnerId();
                if (realmGet$mOwnerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mOwnerIdIndex, rowIndex, realmGet$mOwnerId, false);
                }
                String realmGet$mRelationId = ((BusinessCardRealmProxyInterface)object).realmGet$mRelationId();
                if (realmGet$mRelationId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mRelationIdIndex, rowIndex, realmGet$mRelationId, false);
                }
                Date realmGet$commentsSelectedDate = ((BusinessCardRealmProxyInterface)object).realmGet$commentsSelectedDate();
                if (realmGet$commentsSelectedDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.commentsSelectedDateIndex, rowIndex, realmGet$commentsSelectedDate.getTime(), false);
                }

                com.app.idencard.domain.models.CompanyInfo mCompanyInfoObj = ((BusinessCardRealmProxyInterface)object).realmGet$mCompanyInfo();
                if (mCompanyInfoObj != null) {
                    Long cachemCompanyInfo = cache.get(mCompanyInfoObj);
                    if (cachemCompanyInfo == null) {
                        cachemCompanyInfo = io.realm.CompanyInfoRealmProxy.insert(realm, mCompanyInfoObj, cache);
                    }
                    // Links in this loop are set through table.setLink rather than the native
                    // setter, with the same column, row and target index.
                    table.setLink(columnInfo.mCompanyInfoIndex, rowIndex, cachemCompanyInfo, false);
                }

                com.app.idencard.domain.models.PersonalInfo mPersonalInfoObj = ((BusinessCardRealmProxyInterface)object).realmGet$mPersonalInfo();
                if (mPersonalInfoObj != null) {
                    Long cachemPersonalInfo = cache.get(mPersonalInfoObj);
                    if (cachemPersonalInfo == null) {
                        cachemPersonalInfo = io.realm.PersonalInfoRealmProxy.insert(realm, mPersonalInfoObj, cache);
                    }
                    table.setLink(columnInfo.mPersonalInfoIndex, rowIndex, cachemPersonalInfo, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mVerifiedIndex, rowIndex, ((BusinessCardRealmProxyInterface)object).realmGet$mVerified(), false);
                String realmGet$NoOfConnection = ((BusinessCardRealmProxyInterface)object).realmGet$NoOfConnection();
                if (realmGet$NoOfConnection != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NoOfConnectionIndex, rowIndex, realmGet$NoOfConnection, false);
                }
                String realmGet$Notes = ((BusinessCardRealmProxyInterface)object).realmGet$Notes();
                if (realmGet$Notes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NotesIndex, rowIndex, realmGet$Notes, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.connectionstatusIndex, rowIndex, ((BusinessCardRealmProxyInterface)object).realmGet$connectionstatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.theme_idIndex, rowIndex, ((BusinessCardRealmProxyInterface)object).realmGet$theme_id(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same mId is reused and fully overwritten: every nullable
     * field is written even when null and links are cleared when the source has none, so the row
     * ends up matching the object. Linked objects go through the targets' insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, BusinessCard object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(BusinessCard.class);
        long tableNativePtr = table.getNativeTablePointer();
        BusinessCardColumnInfo columnInfo = (BusinessCardColumnInfo) realm.schema.getColumnInfo(BusinessCard.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((BusinessCardRealmProxyInterface) object).realmGet$mId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No duplicate check here: when the key exists, the found row is the target of every write
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        // Cached before the links are written, as in insert, so a cycle back to this card reuses
        // this row.
        cache.put(object, rowIndex);
        String realmGet$mCompany_id = ((BusinessCardRealmProxyInterface)object).realmGet$mCompany_id();
        if (realmGet$mCompany_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mCompany_idIndex, rowIndex, realmGet$mCompany_id, false);
        } else {
            // The explicit null clears any value still held by a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.mCompany_idIndex, rowIndex, false);
        }
        String realmGet$mOwnerId = ((BusinessCardRealmProxyInterface)object).realmGet$mOwnerId();
        if (realmGet$mOwnerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mOwnerIdIndex, rowIndex, realmGet$mOwnerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mOwnerIdIndex, rowIndex, false);
        }
        String realmGet$mRelationId = ((BusinessCardRealmProxyInterface)object).realmGet$mRelationId();
        if (realmGet$mRelationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mRelationIdIndex, rowIndex, realmGet$mRelationId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mRelationIdIndex, rowIndex, false);
        }
        Date realmGet$commentsSelectedDate = ((BusinessCardRealmProxyInterface)object).realmGet$commentsSelectedDate();
        if (realmGet$commentsSelectedDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.commentsSelectedDateIndex, rowIndex, realmGet$commentsSelectedDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentsSelectedDateIndex, rowIndex, false);
        }

        com.app.idencard.domain.models.CompanyInfo mCompanyInfoObj = ((BusinessCardRealmProxyInterface)object).realmGet$mCompanyInfo();
        if (mCompanyInfoObj != null) {
            Long cachemCompanyInfo = cache.get(mCompanyInfoObj);
            if (cachemCompanyInfo == null) {
                cachemCompanyInfo = io.realm.CompanyInfoRealmProxy.insertOrUpdate(realm, mCompanyInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mCompanyInfoIndex, rowIndex, cachemCompanyInfo, false);
        } else {
            // A missing link is cleared rather than left pointing at a target from the row's
            // earlier contents.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mCompanyInfoIndex, rowIndex);
        }

        com.app.idencard.domain.models.PersonalInfo mPersonalInfoObj = ((BusinessCardRealmProxyInterface)object).realmGet$mPersonalInfo();
        if (mPersonalInfoObj != null) {
            Long cachemPersonalInfo = cache.get(mPersonalInfoObj);
            if (cachemPersonalInfo == null) {
                cachemPersonalInfo = io.realm.PersonalInfoRealmProxy.insertOrUpdate(realm, mPersonalInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mPersonalInfoIndex, rowIndex, cachemPersonalInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mPersonalInfoIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mVerifiedIndex, rowIndex, ((BusinessCardRealmProxyInterface)object).realmGet$mVerified(), false);
        String realmGet$NoOfConnection = ((BusinessCardRealmProxyInterface)object).realmGet$NoOfConnection();
        if (realmGet$NoOfConnection != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NoOfConnectionIndex, rowIndex, realmGet$NoOfConnection, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.NoOfConnectionIndex, rowIndex, false);
        }
        String realmGet$Notes = ((BusinessCardRealmProxyInterface)object).realmGet$Notes();
        if (realmGet$Notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NotesIndex, rowIndex, realmGet$Notes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.NotesIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.connectionstatusIndex, rowIndex, ((BusinessCardRealmProxyInterface)object).realmGet$connectionstatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.theme_idIndex, rowIndex, ((BusinessCardRealmProxyInterface)object).realmGet$theme_id(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, sharing table lookups across all objects and skipping objects
     * already in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BusinessCard.class);
        long tableNativePtr = table.getNativeTablePointer();
        BusinessCardColumnInfo columnInfo = (BusinessCardColumnInfo) realm.schema.getColumnInfo(BusinessCard.class);
        long pkColumnIndex = table.getPrimaryKey();
        BusinessCard object = null;
        while (objects.hasNext()) {
            object = (BusinessCard) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((BusinessCardRealmProxyInterface) object).realmGet$mId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A found row is overwritten in place, as in the single-object form.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);
                String realmGet$mCompany_id = ((BusinessCardRealmProxyInterface)object).realmGet$mCompany_id();
                if (realmGet$mCompany_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mCompany_idIndex, rowIndex, realmGet$mCompany_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mCompany_idIndex, rowIndex, false);
                }
                String realmGet$mOwnerId = ((BusinessCardRealmProxyInterface)object).realmGet$mOwnerId();
                if (realmGet$mOwnerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mOwnerIdIndex, rowIndex, realmGet$mOwnerId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mOwnerIdIndex, rowIndex, false);
                }
                String realmGet$mRelationId = ((BusinessCardRealmProxyInterface)object).realmGet$mRelationId();
                if (realmGet$mRelationId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mRelationIdIndex, rowIndex, realmGet$mRelationId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mRelationIdIndex, rowIndex, false);
                }
                Date realmGet$commentsSelectedDate = ((BusinessCardRealmProxyInterface)object).realmGet$commentsSelectedDate();
                if (realmGet$commentsSelectedDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.commentsSelectedDateIndex, rowIndex, realmGet$commentsSelectedDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commentsSelectedDateIndex, rowIndex, false);
                }

                com.app.idencard.domain.models.CompanyInfo mCompanyInfoObj = ((BusinessCardRealmProxyInterface)object).realmGet$mCompanyInfo();
                if (mCompanyInfoObj != null) {
                    Long cachemCompanyInfo = cache.get(mCompanyInfoObj);
                    if (cachemCompanyInfo == null) {
                        cachemCompanyInfo = io.realm.CompanyInfoRealmProxy.insertOrUpdate(realm, mCompanyInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mCompanyInfoIndex, rowIndex, cachemCompanyInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mCompanyInfoIndex, rowIndex);
                }

                com.app.idencard.domain.models.PersonalInfo mPersonalInfoObj = ((BusinessCardRealmProxyInterface)object).realmGet$mPersonalInfo();
                if (mPersonalInfoObj != null) {
                    Long cachemPersonalInfo = cache.get(mPersonalInfoObj);
                    if (cachemPersonalInfo == null) {
                        cachemPersonalInfo = io.realm.PersonalInfoRealmProxy.insertOrUpdate(realm, mPersonalInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mPersonalInfoIndex, rowIndex, cachemPersonalInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mPersonalInfoIndex, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mVerifiedIndex, rowIndex, ((BusinessCardRealmProxyInterface)object).realmGet$mVerified(), false);
                String realmGet$NoOfConnection = ((BusinessCardRealmProxyInterface)object).realmGet$NoOfConnection();
                if (realmGet$NoOfConnection != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NoOfConnectionIndex, rowIndex, realmGet$NoOfConnection, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.NoOfConnectionIndex, rowIndex, false);
                }
                String realmGet$Notes = ((BusinessCardRealmProxyInterface)object).realmGet$Notes();
                if (realmGet$Notes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NotesIndex, rowIndex, realmGet$Notes, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.NotesIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.connectionstatusIndex, rowIndex, ((BusinessCardRealmProxyInterface)object).realmGet$connectionstatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.theme_idIndex, rowIndex, ((BusinessCardRealmProxyInterface)object).realmGet$theme_id(), false);
            }
        }
    }

    /**
     * Builds an unmanaged BusinessCard from a managed one, following links up to maxDepth.
     * currentDepth is this object's distance from the root, and beyond maxDepth, or for a null
     * link, null is returned. With maxDepth 0, for example, the card itself is copied and both
     * link fields become null, because its children are requested at depth 1.
     */
    public static BusinessCard createDetachedCopy(BusinessCard realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        BusinessCard unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (BusinessCard) cachedObject.object;
            }
            // The cached object is refilled in place rather than replaced, so objects already
            // referring to it see the deeper version. Example with maxDepth 2: a card first met at
            // depth 2 gets null links; met again at depth 1, the same object is refilled and its
            // links are copied at depth 2.
            unmanagedObject = (BusinessCard) cachedObject.object;
            cachedObject.minDepth = currentDepth;

        } else {
            // Cached before any field is copied, so a link cycle back to this card finds it at a
            // depth no smaller than minDepth and returns it instead of recursing forever.
            unmanagedObject = new BusinessCard();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((BusinessCardRealmProxyInterface) unmanagedObject).realmSet$mCompany_id(((BusinessCardRealmProxyInterface) realmObject).realmGet$mCompany_id());
        ((BusinessCardRealmProxyInterface) unmanagedObject).realmSet$mId(((BusinessCardRealmProxyInterface) realmObject).realmGet$mId());
        ((BusinessCardRealmProxyInterface) unmanagedObject).realmSet$mOwnerId(((BusinessCardRealmProxyInterface) realmObject).realmGet$mOwnerId());
        ((BusinessCardRealmProxyInterface) unmanagedObject).realmSet$mRelationId(((BusinessCardRealmProxyInterface) realmObject).realmGet$mRelationId());
        ((BusinessCardRealmProxyInterface) unmanagedObject).realmSet$commentsSelectedDate(((BusinessCardRealmProxyInterface) realmObject).realmGet$commentsSelectedDate());

        // Deep copy of mCompanyInfo
        ((BusinessCardRealmProxyInterface) unmanagedObject).realmSet$mCompanyInfo(CompanyInfoRealmProxy.createDetachedCopy(((BusinessCardRealmProxyInterface) realmObject).realmGet$mCompanyInfo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of mPersonalInfo
        ((BusinessCardRealmProxyInterface) unmanagedObject).realmSet$mPersonalInfo(PersonalInfoRealmProxy.createDetachedCopy(((BusinessCardRealmProxyInterface) realmObject).realmGet$mPersonalInfo(), currentDepth + 1, maxDepth, cache));

        ((BusinessCardRealmProxyInterface) unmanagedObject).realmSet$mVerified(((BusinessCardRealmProxyInterface) realmObject).realmGet$mVerified());
        ((BusinessCardRealmProxyInterface) unmanagedObject).realmSet$NoOfConnection(((BusinessCardRealmProxyInterface) realmObject).realmGet$NoOfConnection());
        ((BusinessCardRealmProxyInterface) unmanagedObject).realmSet$Notes(((BusinessCardRealmProxyInterface) realmObject).realmGet$Notes());
        ((BusinessCardRealmProxyInterface) unmanagedObject).realmSet$connectionstatus(((BusinessCardRealmProxyInterface) realmObject).realmGet$connectionstatus());
        ((BusinessCardRealmProxyInterface) unmanagedObject).realmSet$theme_id(((BusinessCardRealmProxyInterface) realmObject).realmGet$theme_id());
        return unmanagedObject;
    }

    /**
     * Copies every field except mId from newObject onto the existing managed realmObject; the key
     * is left out because both already share it and the proxy's setter would throw. Nested objects
     * come from the cache or from copyOrUpdate with update forced to true, so matching linked rows
     * are refreshed as well, and a null link in newObject clears the stored link.
     */
    static BusinessCard update(Realm realm, BusinessCard realmObject, BusinessCard newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((BusinessCardRealmProxyInterface) realmObject).realmSet$mCompany_id(((BusinessCardRealmProxyInterface) newObject).realmGet$mCompany_id());
        ((BusinessCardRealmProxyInterface) realmObject).realmSet$mOwnerId(((BusinessCardRealmProxyInterface) newObject).realmGet$mOwnerId());
        ((BusinessCardRealmProxyInterface) realmObject).realmSet$mRelationId(((BusinessCardRealmProxyInterface) newObject).realmGet$mRelationId());
        ((BusinessCardRealmProxyInterface) realmObject).realmSet$commentsSelectedDate(((BusinessCardRealmProxyInterface) newObject).realmGet$commentsSelectedDate());
        com.app.idencard.domain.models.CompanyInfo mCompanyInfoObj = ((BusinessCardRealmProxyInterface) newObject).realmGet$mCompanyInfo();
        if (mCompanyInfoObj != null) {
            com.app.idencard.domain.models.CompanyInfo cachemCompanyInfo = (com.app.idencard.domain.models.CompanyInfo) cache.get(mCompanyInfoObj);
            if (cachemCompanyInfo != null) {
                ((BusinessCardRealmProxyInterface) realmObject).realmSet$mCompanyInfo(cachemCompanyInfo);
            } else {
                ((BusinessCardRealmProxyInterface) realmObject).realmSet$mCompanyInfo(io.realm.CompanyInfoRealmProxy.copyOrUpdate(realm, mCompanyInfoObj, true, cache));
            }
        } else {
            ((BusinessCardRealmProxyInterface) realmObject).realmSet$mCompanyInfo(null);
        }

        com.app.idencard.domain.models.PersonalInfo mPersonalInfoObj = ((BusinessCardRealmProxyInterface) newObject).realmGet$mPersonalInfo();
        if (mPersonalInfoObj != null) {
            com.app.idencard.domain.models.PersonalInfo cachemPersonalInfo = (com.app.idencard.domain.models.PersonalInfo) cache.get(mPersonalInfoObj);
            if (cachemPersonalInfo != null) {
                ((BusinessCardRealmProxyInterface) realmObject).realmSet$mPersonalInfo(cachemPersonalInfo);
            } else {
                ((BusinessCardRealmProxyInterface) realmObject).realmSet$mPersonalInfo(io.realm.PersonalInfoRealmProxy.copyOrUpdate(realm, mPersonalInfoObj, true, cache));
            }
        } else {
            ((BusinessCardRealmProxyInterface) realmObject).realmSet$mPersonalInfo(null);
        }
        ((BusinessCardRealmProxyInterface) realmObject).realmSet$mVerified(((BusinessCardRealmProxyInterface) newObject).realmGet$mVerified());
        ((BusinessCardRealmProxyInterface) realmObject).realmSet$NoOfConnection(((BusinessCardRealmProxyInterface) newObject).realmGet$NoOfConnection());
        ((BusinessCardRealmProxyInterface) realmObject).realmSet$Notes(((BusinessCardRealmProxyInterface) newObject).realmGet$Notes());
        ((BusinessCardRealmProxyInterface) realmObject).realmSet$connectionstatus(((BusinessCardRealmProxyInterface) newObject).realmGet$connectionstatus());
        ((BusinessCardRealmProxyInterface) realmObject).realmSet$theme_id(((BusinessCardRealmProxyInterface) newObject).realmGet$theme_id());
        return realmObject;
    }

    /**
     * Renders each field as {name:value} in schema order inside 'BusinessCard = [' and ']', with
     * commas between fields, for example starting with {mCompany_id:null}. Links print only their
     * type name or null, so no linked object is walked.
     */
    @Override
    public String toString() {
        // An invalid object, such as one whose row was deleted, returns the fixed text before any
        // getter is called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BusinessCard = [");
        stringBuilder.append("{mCompany_id:");
        // Each nullable field is fetched twice, once for the null test and once to append, and
        // both reads go through the row.
        stringBuilder.append(realmGet$mCompany_id() != null ? realmGet$mCompany_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mId:");
        stringBuilder.append(realmGet$mId() != null ? realmGet$mId() : "null");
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
        stringBuilder.append("{commentsSelectedDate:");
        stringBuilder.append(realmGet$commentsSelectedDate() != null ? realmGet$commentsSelectedDate() : "null");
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

    /**
     * Exposes this proxy's state; the link setters and the copy and insert methods here read it
     * from their arguments to find the Realm and row an object is bound to.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

}
