/*
 * Maps a RecentBusinessCard model onto one row of the "class_RecentBusinessCard" table in a Realm
 * database. Instance accessors read and write that row through column indices held in a
 * RecentBusinessCardColumnInfo, and each proxy takes its Realm, row and options from the
 * BaseRealm.objectContext that callers fill just before construction and clear just after. Static
 * methods describe and create the schema, check an existing file's table against the ten expected
 * columns, and build objects from JSON objects or streams. Others copy unmanaged objects into a
 * Realm, write them straight to native rows, and make detached copies. Links to CompanyInfo and
 * RecentPersonalInfo go through those classes' own proxy methods, and a cache map passed down each
 * call chain handles every source object once, so shared or circular links end on one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.app.idencard.domain.models.CompanyInfo;
import com.app.idencard.domain.models.RecentBusinessCard;
import com.app.idencard.domain.models.RecentPersonalInfo;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every realmGet$/realmSet$ call on an instance is answered from the bound table row rather than
 * from plain object state, so a managed instance can be used wherever a RecentBusinessCard is
 * expected.
 */
public class RecentBusinessCardRealmProxy extends RecentBusinessCard
    implements RealmObjectProxy, RecentBusinessCardRealmProxyInterface {

    /**
     * Holds the position of each of the ten columns in one concrete table, resolved once by name,
     * so accessors can address cells by index on every call without looking names up.
     */
    static final class RecentBusinessCardColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Each index field is filled in the constructor or by copyColumnInfoFrom; they are long
         * because the Table and Row APIs address columns with long indices.
         */
        public long connectionstatusIndex;
        public long theme_idIndex;
        public long mIdIndex;
        public long mOwnerIdIndex;
        public long mRelationIdIndex;
        public long mCompanyInfoIndex;
        public long mPersonalInfoIndex;
        public long mVerifiedIndex;
        public long NoOfConnectionIndex;
        public long NotesIndex;

        /**
         * Resolves every field name against the given table, passing the Realm path and class name
         * along with each column name, then records the same name-to-index pairs in a map for
         * name-based lookups.
         */
        RecentBusinessCardColumnInfo(String path, Table table) {
            // Ten entries are added below, one per field, which is the initial capacity given
            // here.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(10);
            this.connectionstatusIndex = getValidColumnIndex(path, table, "RecentBusinessCard", "connectionstatus");
            indicesMap.put("connectionstatus", this.connectionstatusIndex);
            this.theme_idIndex = getValidColumnIndex(path, table, "RecentBusinessCard", "theme_id");
            indicesMap.put("theme_id", this.theme_idIndex);
            this.mIdIndex = getValidColumnIndex(path, table, "RecentBusinessCard", "mId");
            indicesMap.put("mId", this.mIdIndex);
            this.mOwnerIdIndex = getValidColumnIndex(path, table, "RecentBusinessCard", "mOwnerId");
            indicesMap.put("mOwnerId", this.mOwnerIdIndex);
            this.mRelationIdIndex = getValidColumnIndex(path, table, "RecentBusinessCard", "mRelationId");
            indicesMap.put("mRelationId", this.mRelationIdIndex);
            this.mCompanyInfoIndex = getValidColumnIndex(path, table, "RecentBusinessCard", "mCompanyInfo");
            indicesMap.put("mCompanyInfo", this.mCompanyInfoIndex);
            this.mPersonalInfoIndex = getValidColumnIndex(path, table, "RecentBusinessCard", "mPersonalInfo");
            indicesMap.put("mPersonalInfo", this.mPersonalInfoIndex);
            this.mVerifiedIndex = getValidColumnIndex(path, table, "RecentBusinessCard", "mVerified");
            indicesMap.put("mVerified", this.mVerifiedIndex);
            this.NoOfConnectionIndex = getValidColumnIndex(path, table, "RecentBusinessCard", "NoOfConnection");
            indicesMap.put("NoOfConnection", this.NoOfConnectionIndex);
            this.NotesIndex = getValidColumnIndex(path, table, "RecentBusinessCard", "Notes");
            indicesMap.put("Notes", this.NotesIndex);
            
            // Registering the map after all ten lookups means name-based and field-based access in
            // this ColumnInfo always agree on the indices.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RecentBusinessCardColumnInfo otherInfo = (RecentBusinessCardColumnInfo) other;
            this.connectionstatusIndex = otherInfo.connectionstatusIndex;
            this.theme_idIndex = otherInfo.theme_idIndex;
            this.mIdIndex = otherInfo.mIdIndex;
            this.mOwnerIdIndex = otherInfo.mOwnerIdIndex;
            this.mRelationIdIndex = otherInfo.mRelationIdIndex;
            this.mCompanyInfoIndex = otherInfo.mCompanyInfoIndex;
            this.mPersonalInfoIndex = otherInfo.mPersonalInfoIndex;
            this.mVerifiedIndex = otherInfo.mVerifiedIndex;
            this.NoOfConnectionIndex = otherInfo.NoOfConnectionIndex;
            this.NotesIndex = otherInfo.NotesIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final RecentBusinessCardColumnInfo clone() {
            return (RecentBusinessCardColumnInfo) super.clone();
        }

    }
    /**
     * Null until injectObjectContext runs; every accessor depends on it to find its column.
     */
    private RecentBusinessCardColumnInfo columnInfo;
    /**
     * Carries the Realm, the Row, the accept-default flag and the excluded field names for this
     * instance; each accessor checks it for null and injects the context first, since it can be
     * reached before the constructor body runs.
     */
    private ProxyState<RecentBusinessCard> proxyState;
    /**
     * The field names in column order, wrapped unmodifiable so callers of getFieldNames cannot
     * alter it; any write attempt throws UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("connectionstatus");
        fieldNames.add("theme_id");
        fieldNames.add("mId");
        fieldNames.add("mOwnerId");
        fieldNames.add("mRelationId");
        fieldNames.add("mCompanyInfo");
        fieldNames.add("mPersonalInfo");
        fieldNames.add("mVerified");
        fieldNames.add("NoOfConnection");
        fieldNames.add("Notes");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Callers set BaseRealm.objectContext before calling this and clear it afterwards. The
     * superclass constructor runs first, and any accessor it triggers injects the context early,
     * so injection happens here only if that did not occur. Marking construction finished switches
     * the setters from their default-value path to plain row writes.
     */
    RecentBusinessCardRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies everything the proxy needs out of the shared context: the column info (cast to this
     * class's type), a fresh ProxyState, and the Realm, row, accept-default flag and excluded
     * fields. The context must already be filled, or the values read here are whatever it
     * currently holds.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RecentBusinessCardColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RecentBusinessCard>(RecentBusinessCard.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter validates the Realm before touching the row, so reading through a Realm that is
     * no longer usable raises an exception instead of returning a row value.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$connectionstatus() {
        if (proxyState == null) {
            // Called from within the normal constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.connectionstatusIndex);
    }

    /**
     * Setters have two paths. While the object is still being constructed, the value is a field
     * default: it is written only when the context accepted defaults, and it goes through the
     * Table with the trailing flag true, marking it as a default. After construction the value is
     * written directly to the row.
     */
    @SuppressWarnings("cast")
    public void realmSet$connectionstatus(boolean value) {
        if (proxyState == null) {
            // Called from within the normal constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // When the context did not accept defaults, as when binding an existing row for an
            // update, initializer values are dropped so they cannot overwrite stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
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
            // Called from within the normal constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.theme_idIndex);
    }

    /**
     * The int is widened to long for the INTEGER column, so every int value round-trips unchanged.
     */
    @SuppressWarnings("cast")
    public void realmSet$theme_id(int value) {
        if (proxyState == null) {
            // Called from within the normal constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.theme_idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.theme_idIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$mId() {
        if (proxyState == null) {
            // Called from within the normal constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mIdIndex);
    }

    /**
     * The key can never be set through this accessor on a managed object. During construction the
     * value is ignored because createObjectInternal already wrote the key when the row was made;
     * afterwards every call fails, even one that passes the current value.
     */
    public void realmSet$mId(String value) {
        if (proxyState == null) {
            // Called from within the normal constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        // Validity is checked first, so on an unusable Realm that error is reported in place of
        // the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        // Adding a value to a primary key field is not allowed in a normal Realm object.
        throw new RealmException("Primary key field 'mId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$mOwnerId() {
        if (proxyState == null) {
            // Called from within the normal constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mOwnerIdIndex);
    }

    /**
     * The column is nullable (added with true in initTable), so a null value is stored as null
     * rather than rejected, on both the construction path and the normal path.
     */
    @SuppressWarnings("cast")
    public void realmSet$mOwnerId(String value) {
        if (proxyState == null) {
            // Called from within the normal constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            // On the construction path null goes through setNull with the default flag; non-null
            // strings go through setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.mOwnerIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mOwnerIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction a null clears the cell with setNull, and any other value replaces it
        // with setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mOwnerIdIndex);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.mOwnerIdIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$mRelationId() {
        if (proxyState == null) {
            // Called from within the normal constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mRelationIdIndex);
    }

    /**
     * Same null handling as mOwnerId: a null value is stored as null in the nullable column on
     * both paths.
     */
    @SuppressWarnings("cast")
    public void realmSet$mRelationId(String value) {
        if (proxyState == null) {
            // Called from within the normal constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mRelationIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mRelationIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mRelationIdIndex);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.mRelationIdIndex, value);
    }

    /**
     * A link cell stores the target's row index in the CompanyInfo table. After the null check,
     * that index is handed to the Realm, which returns a CompanyInfo bound to the row with
     * defaults not accepted and no excluded fields.
     */
    public CompanyInfo realmGet$mCompanyInfo() {
        if (proxyState == null) {
            // Called from within the normal constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // Check if the field is null.
        if (proxyState.getRow$realm().isNullLink(columnInfo.mCompanyInfoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CompanyInfo.class,
            proxyState.getRow$realm().getLink(columnInfo.mCompanyInfoIndex),
            false,
            Collections.<String> emptyList());
    }

    /**
     * During construction, a link named in excludeFields is left untouched, so a value supplied
     * later by the JSON loader is not preceded by a default copy. Otherwise an unmanaged default
     * is first copied into this Realm, then checked and stored as a link to its row index.
     */
    @SuppressWarnings("cast")
    public void realmSet$mCompanyInfo(CompanyInfo value) {
        if (proxyState == null) {
            // Called from within the normal constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (!proxyState.getExcludeFields$realm().contains("mCompanyInfo")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    // The cast assumes the proxy lives in a Realm rather than another BaseRealm
                    // subclass; copyToRealm writes the default object and returns its managed
                    // counterpart.
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.mCompanyInfoIndex);
                } else {
                    if (!RealmObject.isValid(value)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    // References are compared, not paths, so a managed object from a different
                    // Realm instance is refused even if both instances open the same file.
                    if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    // The link stores only the target row index; the trailing true marks it as a
                    // default write, as in the scalar setters.
                    row.getTable().setLink(columnInfo.mCompanyInfoIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
            }
            return;
        }
        // Unlike the construction path, an unmanaged value is not copied in automatically here; it
        // is refused, so callers must copy it into the Realm first.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mCompanyInfoIndex);
        } else {
            if (!RealmObject.isManaged(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Once the value is confirmed managed, valid and from this Realm, the link cell is
            // pointed at the target's row index.
            proxyState.getRow$realm().setLink(columnInfo.mCompanyInfoIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Works like realmGet$mCompanyInfo, returning a RecentPersonalInfo bound to the linked row, or
     * null when the link is empty.
     */
    public RecentPersonalInfo realmGet$mPersonalInfo() {
        if (proxyState == null) {
            // Called from within the normal constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // Check if the field is null.
        if (proxyState.getRow$realm().isNullLink(columnInfo.mPersonalInfoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RecentPersonalInfo.class,
            proxyState.getRow$realm().getLink(columnInfo.mPersonalInfoIndex),
            false,
            Collections.<String> emptyList());
    }

    /**
     * Follows the same rules as realmSet$mCompanyInfo: construction may copy an unmanaged default
     * in unless the field is excluded, while later calls accept only null or a valid managed
     * object from this exact Realm.
     */
    @SuppressWarnings("cast")
    public void realmSet$mPersonalInfo(RecentPersonalInfo value) {
        if (proxyState == null) {
            // Called from within the normal constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (!proxyState.getExcludeFields$realm().contains("mPersonalInfo")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    // The default object is copied with copyToRealm before any check, so the link
                    // can only target a managed row.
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
        // Outside construction a null clears the link; an unmanaged, invalid or foreign object
        // throws IllegalArgumentException.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mPersonalInfoIndex);
        } else {
            if (!RealmObject.isManaged(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.getRow$realm().setLink(columnInfo.mPersonalInfoIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Reads the non-nullable boolean column; the schema makes it required, so no null case exists.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$mVerified() {
        if (proxyState == null) {
            // Called from within the normal constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mVerifiedIndex);
    }

    /**
     * Same two-path write as realmSet$connectionstatus.
     */
    @SuppressWarnings("cast")
    public void realmSet$mVerified(boolean value) {
        if (proxyState == null) {
            // Called from within the normal constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.mVerifiedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.mVerifiedIndex, value);
    }

    /**
     * The column holds a String and may be null; no numeric parsing happens here.
     */
    @SuppressWarnings("cast")
    public String realmGet$NoOfConnection() {
        if (proxyState == null) {
            // Called from within the normal constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.NoOfConnectionIndex);
    }

    /**
     * Null is stored as null on both paths because the column is nullable.
     */
    @SuppressWarnings("cast")
    public void realmSet$NoOfConnection(String value) {
        if (proxyState == null) {
            // Called from within the normal constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.NoOfConnectionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.NoOfConnectionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.NoOfConnectionIndex);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.NoOfConnectionIndex, value);
    }

    /**
     * Returns the stored string or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$Notes() {
        if (proxyState == null) {
            // Called from within the normal constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.NotesIndex);
    }

    /**
     * Same null handling as the other string setters.
     */
    @SuppressWarnings("cast")
    public void realmSet$Notes(String value) {
        if (proxyState == null) {
            // Called from within the normal constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.NotesIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.NotesIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.NotesIndex);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.NotesIndex, value);
    }

    /**
     * Registers the class in the schema only once; a second call returns the existing entry
     * unchanged. The three flags on each property match what validateTable later demands: mId is
     * the primary key and indexed, the boolean and int fields are required, and the strings are
     * optional.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RecentBusinessCard")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RecentBusinessCard");
            realmObjectSchema.add(new Property("connectionstatus", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("theme_id", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("mId", RealmFieldType.STRING, true, true, false));
            realmObjectSchema.add(new Property("mOwnerId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mRelationId", RealmFieldType.STRING, false, false, false));
            // The linked class must exist in the schema before the OBJECT property is added,
            // because realmSchema.get("CompanyInfo") supplies its target; this step creates it
            // first when missing.
            if (!realmSchema.contains("CompanyInfo")) {
                CompanyInfoRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("mCompanyInfo", RealmFieldType.OBJECT, realmSchema.get("CompanyInfo")));
            if (!realmSchema.contains("RecentPersonalInfo")) {
                RecentPersonalInfoRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("mPersonalInfo", RealmFieldType.OBJECT, realmSchema.get("RecentPersonalInfo")));
            realmObjectSchema.add(new Property("mVerified", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("NoOfConnection", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("Notes", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("RecentBusinessCard");
    }

    /**
     * Creates the table and its columns only when absent, and returns an existing table without
     * checking its columns. The order of the addColumn calls fixes each column's index, and the
     * third argument is nullability, which is why only the boolean and int columns are false.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RecentBusinessCard")) {
            Table table = sharedRealm.getTable("class_RecentBusinessCard");
            table.addColumn(RealmFieldType.BOOLEAN, "connectionstatus", false);
            table.addColumn(RealmFieldType.INTEGER, "theme_id", false);
            table.addColumn(RealmFieldType.STRING, "mId", true);
            table.addColumn(RealmFieldType.STRING, "mOwnerId", true);
            table.addColumn(RealmFieldType.STRING, "mRelationId", true);
            // addColumnLink needs the target table to exist, so a missing linked table is created
            // before the link column is added.
            if (!sharedRealm.hasTable("class_CompanyInfo")) {
                CompanyInfoRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "mCompanyInfo", sharedRealm.getTable("class_CompanyInfo"));
            if (!sharedRealm.hasTable("class_RecentPersonalInfo")) {
                RecentPersonalInfoRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "mPersonalInfo", sharedRealm.getTable("class_RecentPersonalInfo"));
            table.addColumn(RealmFieldType.BOOLEAN, "mVerified", false);
            table.addColumn(RealmFieldType.STRING, "NoOfConnection", true);
            table.addColumn(RealmFieldType.STRING, "Notes", true);
            // The search index on mId is added before mId is made the primary key; validateTable
            // rejects a table where either is missing.
            table.addSearchIndex(table.getColumnIndex("mId"));
            table.setPrimaryKey("mId");
            return table;
        }
        return sharedRealm.getTable("class_RecentBusinessCard");
    }

    /**
     * Checks an existing table against the model and returns the resolved column indices; any
     * mismatch throws RealmMigrationNeededException naming the Realm path. Fewer than ten columns
     * always fails. More than ten is logged at debug level when allowExtraColumns is true and
     * fails otherwise; for example, twelve columns with the flag set passes this step.
     */
    public static RecentBusinessCardColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RecentBusinessCard")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RecentBusinessCard' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RecentBusinessCard");
        final long columnCount = table.getColumnCount();
        if (columnCount != 10) {
            if (columnCount < 10) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 10 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 10 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 10 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Types are collected by column name, so the checks below match by name and still pass if
        // the file stores the columns in another order.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The indices are resolved before the per-field checks because the nullability and
        // link-target checks need them, and this same object is returned to the accessors.
        final RecentBusinessCardColumnInfo columnInfo = new RecentBusinessCardColumnInfo(sharedRealm.getPath(), table);

        // The key must exist and sit on mId's column; a key on any other column reports that
        // column's name as the old key field.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'mId' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.mIdIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field mId");
            }
        }

        if (!columnTypes.containsKey("connectionstatus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'connectionstatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("connectionstatus") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'connectionstatus' in existing Realm file.");
        }
        // Primitive Java fields cannot hold null, so a nullable boolean or int column is refused.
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
        if (!columnTypes.containsKey("mId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mId' in existing Realm file.");
        }
        // The primary key column is required to be nullable, and it must carry a search index,
        // matching the settings in initTable.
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
        // String fields are optional in the model, so their columns must be nullable; a
        // non-nullable column is refused.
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
        // A link column is accepted only if the target table exists and has the same schema as the
        // current class_CompanyInfo table.
        if (!sharedRealm.hasTable("class_CompanyInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_CompanyInfo' for field 'mCompanyInfo'");
        }
        Table table_3 = sharedRealm.getTable("class_CompanyInfo");
        if (!table.getLinkTarget(columnInfo.mCompanyInfoIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'mCompanyInfo': '" + table.getLinkTarget(columnInfo.mCompanyInfoIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        if (!columnTypes.containsKey("mPersonalInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mPersonalInfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mPersonalInfo") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RecentPersonalInfo' for field 'mPersonalInfo'");
        }
        // The same two checks as for mCompanyInfo, applied to the RecentPersonalInfo link.
        if (!sharedRealm.hasTable("class_RecentPersonalInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RecentPersonalInfo' for field 'mPersonalInfo'");
        }
        Table table_4 = sharedRealm.getTable("class_RecentPersonalInfo");
        if (!table.getLinkTarget(columnInfo.mPersonalInfoIndex).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'mPersonalInfo': '" + table.getLinkTarget(columnInfo.mPersonalInfoIndex).getName() + "' expected - was '" + table_4.getName() + "'");
        }
        if (!columnTypes.containsKey("mVerified")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mVerified' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mVerified") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'mVerified' in existing Realm file.");
        }
        // mVerified is a primitive boolean, so its column must not allow null.
        if (table.isColumnNullable(columnInfo.mVerifiedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mVerified' does support null values in the existing Realm file. Use corresponding boxed type for field 'mVerified' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("NoOfConnection")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'NoOfConnection' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("NoOfConnection") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'NoOfConnection' in existing Realm file.");
        }
        // Both trailing string columns must be nullable, as in initTable.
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
        return columnInfo;
    }

    /**
     * The table name is the class name with a "class_" prefix, the same literal used in initTable
     * and validateTable.
     */
    public static String getTableName() {
        return "class_RecentBusinessCard";
    }

    /**
     * Returns the shared unmodifiable list, so every caller gets the same instance.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * In update mode, an existing row with the JSON key is bound to a proxy; otherwise a new row
     * is created with that key. Each field present in the JSON is then written through the
     * setters, while absent fields are left as they are. Nested objects are created or updated
     * recursively with the same update flag.
     */
    @SuppressWarnings("cast")
    public static RecentBusinessCard createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // At most the two link fields can be excluded, hence the capacity of 2.
        final List<String> excludeFields = new ArrayList<String>(2);
        RecentBusinessCard obj = null;
        if (update) {
            Table table = realm.getTable(RecentBusinessCard.class);
            final long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so an update without "mId"
            // searches for the row with a null key; if none exists, creation below throws for the
            // missing key.
            if (json.isNull("mId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("mId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Defaults are refused so the model's field initializers cannot overwrite the
                    // stored row; the finally block clears the context even if construction
                    // throws, so a later proxy does not pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RecentBusinessCard.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RecentBusinessCardRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Links present in the JSON are excluded from default handling during construction,
            // because their JSON value is written below anyway.
            if (json.has("mCompanyInfo")) {
                excludeFields.add("mCompanyInfo");
            }
            if (json.has("mPersonalInfo")) {
                excludeFields.add("mPersonalInfo");
            }
            if (json.has("mId")) {
                if (json.isNull("mId")) {
                    // A new row is created with defaults accepted, so fields the JSON leaves out
                    // take the model's initial values; a JSON null key creates a row with a null
                    // key.
                    obj = (io.realm.RecentBusinessCardRealmProxy) realm.createObjectInternal(RecentBusinessCard.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.RecentBusinessCardRealmProxy) realm.createObjectInternal(RecentBusinessCard.class, json.getString("mId"), true, excludeFields);
                }
            } else {
                // Reached only when no existing object was found and the JSON has no key at all.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mId'.");
            }
        }
        // For required fields, a present key holding null throws IllegalArgumentException; by then
        // the row already exists, and earlier fields may already be written.
        if (json.has("connectionstatus")) {
            if (json.isNull("connectionstatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'connectionstatus' to null.");
            } else {
                ((RecentBusinessCardRealmProxyInterface) obj).realmSet$connectionstatus((boolean) json.getBoolean("connectionstatus"));
            }
        }
        if (json.has("theme_id")) {
            if (json.isNull("theme_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'theme_id' to null.");
            } else {
                ((RecentBusinessCardRealmProxyInterface) obj).realmSet$theme_id((int) json.getInt("theme_id"));
            }
        }
        // Nullable string fields accept JSON null and store null; a non-null value is read with
        // getString.
        if (json.has("mOwnerId")) {
            if (json.isNull("mOwnerId")) {
                ((RecentBusinessCardRealmProxyInterface) obj).realmSet$mOwnerId(null);
            } else {
                ((RecentBusinessCardRealmProxyInterface) obj).realmSet$mOwnerId((String) json.getString("mOwnerId"));
            }
        }
        if (json.has("mRelationId")) {
            if (json.isNull("mRelationId")) {
                ((RecentBusinessCardRealmProxyInterface) obj).realmSet$mRelationId(null);
            } else {
                ((RecentBusinessCardRealmProxyInterface) obj).realmSet$mRelationId((String) json.getString("mRelationId"));
            }
        }
        // A JSON null clears the link; a nested object is turned into a managed CompanyInfo by its
        // own proxy and then linked.
        if (json.has("mCompanyInfo")) {
            if (json.isNull("mCompanyInfo")) {
                ((RecentBusinessCardRealmProxyInterface) obj).realmSet$mCompanyInfo(null);
            } else {
                CompanyInfo mCompanyInfoObj = CompanyInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mCompanyInfo"), update);
                ((RecentBusinessCardRealmProxyInterface) obj).realmSet$mCompanyInfo(mCompanyInfoObj);
            }
        }
        // Handled like mCompanyInfo, using the RecentPersonalInfo proxy.
        if (json.has("mPersonalInfo")) {
            if (json.isNull("mPersonalInfo")) {
                ((RecentBusinessCardRealmProxyInterface) obj).realmSet$mPersonalInfo(null);
            } else {
                RecentPersonalInfo mPersonalInfoObj = RecentPersonalInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mPersonalInfo"), update);
                ((RecentBusinessCardRealmProxyInterface) obj).realmSet$mPersonalInfo(mPersonalInfoObj);
            }
        }
        // mVerified is required, so a JSON null throws like connectionstatus and theme_id.
        if (json.has("mVerified")) {
            if (json.isNull("mVerified")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mVerified' to null.");
            } else {
                ((RecentBusinessCardRealmProxyInterface) obj).realmSet$mVerified((boolean) json.getBoolean("mVerified"));
            }
        }
        // Nullable string fields: null clears, other values are read as strings.
        if (json.has("NoOfConnection")) {
            if (json.isNull("NoOfConnection")) {
                ((RecentBusinessCardRealmProxyInterface) obj).realmSet$NoOfConnection(null);
            } else {
                ((RecentBusinessCardRealmProxyInterface) obj).realmSet$NoOfConnection((String) json.getString("NoOfConnection"));
            }
        }
        if (json.has("Notes")) {
            if (json.isNull("Notes")) {
                ((RecentBusinessCardRealmProxyInterface) obj).realmSet$Notes(null);
            } else {
                ((RecentBusinessCardRealmProxyInterface) obj).realmSet$Notes((String) json.getString("Notes"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged RecentBusinessCard, then copies it
     * into the Realm in one step. It never looks up an existing row. Unknown keys are skipped, and
     * the key field must appear somewhere in the object. TargetApi(11) reflects that
     * android.util.JsonReader is only present from API level 11.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static RecentBusinessCard createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Tracks whether "mId" appeared, since with a stream that can only be known after the
        // closing brace.
        boolean jsonHasPrimaryKey = false;
        RecentBusinessCard obj = new RecentBusinessCard();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("connectionstatus")) {
                // The null token is consumed before throwing, so the reader stands after the value
                // when the exception leaves.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'connectionstatus' to null.");
                } else {
                    ((RecentBusinessCardRealmProxyInterface) obj).realmSet$connectionstatus((boolean) reader.nextBoolean());
                }
            } else if (name.equals("theme_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'theme_id' to null.");
                } else {
                    ((RecentBusinessCardRealmProxyInterface) obj).realmSet$theme_id((int) reader.nextInt());
                }
            } else if (name.equals("mId")) {
                // A null key is accepted and recorded; only a missing key fails.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecentBusinessCardRealmProxyInterface) obj).realmSet$mId(null);
                } else {
                    ((RecentBusinessCardRealmProxyInterface) obj).realmSet$mId((String) reader.nextString());
                }
                // Set for both the null and the string case, so an explicit null key satisfies the
                // check below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("mOwnerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecentBusinessCardRealmProxyInterface) obj).realmSet$mOwnerId(null);
                } else {
                    ((RecentBusinessCardRealmProxyInterface) obj).realmSet$mOwnerId((String) reader.nextString());
                }
            } else if (name.equals("mRelationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecentBusinessCardRealmProxyInterface) obj).realmSet$mRelationId(null);
                } else {
                    ((RecentBusinessCardRealmProxyInterface) obj).realmSet$mRelationId((String) reader.nextString());
                }
            } else if (name.equals("mCompanyInfo")) {
                // Nested objects come from the linked proxy's own stream reader, which consumes
                // the nested object's tokens before this loop continues.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecentBusinessCardRealmProxyInterface) obj).realmSet$mCompanyInfo(null);
                } else {
                    CompanyInfo mCompanyInfoObj = CompanyInfoRealmProxy.createUsingJsonStream(realm, reader);
                    ((RecentBusinessCardRealmProxyInterface) obj).realmSet$mCompanyInfo(mCompanyInfoObj);
                }
            } else if (name.equals("mPersonalInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecentBusinessCardRealmProxyInterface) obj).realmSet$mPersonalInfo(null);
                } else {
                    RecentPersonalInfo mPersonalInfoObj = RecentPersonalInfoRealmProxy.createUsingJsonStream(realm, reader);
                    ((RecentBusinessCardRealmProxyInterface) obj).realmSet$mPersonalInfo(mPersonalInfoObj);
                }
            } else if (name.equals("mVerified")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mVerified' to null.");
                } else {
                    ((RecentBusinessCardRealmProxyInterface) obj).realmSet$mVerified((boolean) reader.nextBoolean());
                }
            } else if (name.equals("NoOfConnection")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecentBusinessCardRealmProxyInterface) obj).realmSet$NoOfConnection(null);
                } else {
                    ((RecentBusinessCardRealmProxyInterface) obj).realmSet$NoOfConnection((String) reader.nextString());
                }
            } else if (name.equals("Notes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecentBusinessCardRealmProxyInterface) obj).realmSet$Notes(null);
                } else {
                    ((RecentBusinessCardRealmProxyInterface) obj).realmSet$Notes((String) reader.nextString());
                }
            } else {
                // Unrecognized names have their value skipped whole, nested objects included, so
                // the loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the whole object has been read before a missing key is
        // reported.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mId'.");
        }
        // copyToRealm turns the unmanaged graph, nested objects included, into managed rows and
        // returns the managed counterpart, which replaces the local reference.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Returns a managed object for the given one. Objects already in this Realm's file come back
     * unchanged, and objects already handled in this call chain come back from the cache. In
     * update mode an existing row with the same key is overwritten through update; otherwise copy
     * creates a new row. For example, with update true and a key not yet stored, canUpdate becomes
     * false and copy runs, while nested links still use update true.
     */
    public static RecentBusinessCard copyOrUpdate(Realm realm, RecentBusinessCard object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object managed by a Realm on another thread is rejected before anything is read from
        // it.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Matching paths mean the object already lives in this Realm's file, so it is returned as
        // is, even when held by a different instance.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts, so an object reached twice
        // through links is copied once and cycles end.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RecentBusinessCard) cachedRealmObject;
        } else {
            RecentBusinessCard realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RecentBusinessCard.class);
                final long pkColumnIndex = table.getPrimaryKey();
                String value = ((RecentBusinessCardRealmProxyInterface) object).realmGet$mId();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RecentBusinessCard.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.RecentBusinessCardRealmProxy();
                        // The proxy is cached before update runs, so a link that leads back to
                        // this object resolves to it instead of recursing.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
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
     * Creates a new row keyed by the source's mId, with defaults refused and nothing excluded,
     * then copies every other field across. The new proxy is cached right after the row exists and
     * before links are followed, so a cycle back to the source reuses it. mId is not copied again
     * because createObjectInternal already wrote it.
     */
    public static RecentBusinessCard copy(Realm realm, RecentBusinessCard newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RecentBusinessCard) cachedRealmObject;
        } else {
            RecentBusinessCard realmObject = realm.createObjectInternal(RecentBusinessCard.class, ((RecentBusinessCardRealmProxyInterface) newObject).realmGet$mId(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RecentBusinessCardRealmProxyInterface) realmObject).realmSet$connectionstatus(((RecentBusinessCardRealmProxyInterface) newObject).realmGet$connectionstatus());
            ((RecentBusinessCardRealmProxyInterface) realmObject).realmSet$theme_id(((RecentBusinessCardRealmProxyInterface) newObject).realmGet$theme_id());
            ((RecentBusinessCardRealmProxyInterface) realmObject).realmSet$mOwnerId(((RecentBusinessCardRealmProxyInterface) newObject).realmGet$mOwnerId());
            ((RecentBusinessCardRealmProxyInterface) realmObject).realmSet$mRelationId(((RecentBusinessCardRealmProxyInterface) newObject).realmGet$mRelationId());
    
            // A linked CompanyInfo is replaced by its cached managed counterpart when one exists,
            // or else by copyOrUpdate with the caller's update flag; a null source link clears the
            // link.
            CompanyInfo mCompanyInfoObj = ((RecentBusinessCardRealmProxyInterface) newObject).realmGet$mCompanyInfo();
            if (mCompanyInfoObj != null) {
                CompanyInfo cachemCompanyInfo = (CompanyInfo) cache.get(mCompanyInfoObj);
                if (cachemCompanyInfo != null) {
                    ((RecentBusinessCardRealmProxyInterface) realmObject).realmSet$mCompanyInfo(cachemCompanyInfo);
                } else {
                    ((RecentBusinessCardRealmProxyInterface) realmObject).realmSet$mCompanyInfo(CompanyInfoRealmProxy.copyOrUpdate(realm, mCompanyInfoObj, update, cache));
                }
            } else {
                ((RecentBusinessCardRealmProxyInterface) realmObject).realmSet$mCompanyInfo(null);
            }
    
            // Same rule for the RecentPersonalInfo link.
            RecentPersonalInfo mPersonalInfoObj = ((RecentBusinessCardRealmProxyInterface) newObject).realmGet$mPersonalInfo();
            if (mPersonalInfoObj != null) {
                RecentPersonalInfo cachemPersonalInfo = (RecentPersonalInfo) cache.get(mPersonalInfoObj);
                if (cachemPersonalInfo != null) {
                    ((RecentBusinessCardRealmProxyInterface) realmObject).realmSet$mPersonalInfo(cachemPersonalInfo);
                } else {
                    ((RecentBusinessCardRealmProxyInterface) realmObject).realmSet$mPersonalInfo(RecentPersonalInfoRealmProxy.copyOrUpdate(realm, mPersonalInfoObj, update, cache));
                }
            } else {
                ((RecentBusinessCardRealmProxyInterface) realmObject).realmSet$mPersonalInfo(null);
            }
            ((RecentBusinessCardRealmProxyInterface) realmObject).realmSet$mVerified(((RecentBusinessCardRealmProxyInterface) newObject).realmGet$mVerified());
            ((RecentBusinessCardRealmProxyInterface) realmObject).realmSet$NoOfConnection(((RecentBusinessCardRealmProxyInterface) newObject).realmGet$NoOfConnection());
            ((RecentBusinessCardRealmProxyInterface) realmObject).realmSet$Notes(((RecentBusinessCardRealmProxyInterface) newObject).realmGet$Notes());
            return realmObject;
        }
    }

    /**
     * Writes one unmanaged object straight into native table cells without building a proxy and
     * returns its row index. A managed object from this file returns its existing index untouched.
     * A key already in the table raises the duplicate-key exception, so two objects with mId "a"
     * cannot both be inserted. Null strings and null links are skipped, leaving the new row's
     * initial values.
     */
    public static long insert(Realm realm, RecentBusinessCard object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RecentBusinessCard.class);
        // The raw table pointer lets the static native setters write cells directly, without Row
        // objects.
        long tableNativePtr = table.getNativeTablePointer();
        RecentBusinessCardColumnInfo columnInfo = (RecentBusinessCardColumnInfo) realm.schema.getColumnInfo(RecentBusinessCard.class);
        long rowIndex = Table.NO_MATCH;
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RecentBusinessCardRealmProxyInterface) object).realmGet$mId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created together with its key; the trailing false is the same flag that
            // the setters in this method pass as false.
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before links are followed, so a link that cycles back to this
        // object reuses this row.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.connectionstatusIndex, rowIndex, ((RecentBusinessCardRealmProxyInterface)object).realmGet$connectionstatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.theme_idIndex, rowIndex, ((RecentBusinessCardRealmProxyInterface)object).realmGet$theme_id(), false);
        String mOwnerId = ((RecentBusinessCardRealmProxyInterface)object).realmGet$mOwnerId();
        if (mOwnerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mOwnerIdIndex, rowIndex, mOwnerId, false);
        }
        String mRelationId = ((RecentBusinessCardRealmProxyInterface)object).realmGet$mRelationId();
        if (mRelationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mRelationIdIndex, rowIndex, mRelationId, false);
        }

        CompanyInfo mCompanyInfoObj = ((RecentBusinessCardRealmProxyInterface)object).realmGet$mCompanyInfo();
        if (mCompanyInfoObj != null) {
            // Cache values are row indices; a linked object not yet written is inserted first, and
            // its returned index is stored in the link cell.
            Long cachemCompanyInfo = cache.get(mCompanyInfoObj);
            if (cachemCompanyInfo == null) {
                cachemCompanyInfo = CompanyInfoRealmProxy.insert(realm, mCompanyInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mCompanyInfoIndex, rowIndex, cachemCompanyInfo, false);
        }

        RecentPersonalInfo mPersonalInfoObj = ((RecentBusinessCardRealmProxyInterface)object).realmGet$mPersonalInfo();
        if (mPersonalInfoObj != null) {
            Long cachemPersonalInfo = cache.get(mPersonalInfoObj);
            if (cachemPersonalInfo == null) {
                cachemPersonalInfo = RecentPersonalInfoRealmProxy.insert(realm, mPersonalInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mPersonalInfoIndex, rowIndex, cachemPersonalInfo, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mVerifiedIndex, rowIndex, ((RecentBusinessCardRealmProxyInterface)object).realmGet$mVerified(), false);
        String NoOfConnection = ((RecentBusinessCardRealmProxyInterface)object).realmGet$NoOfConnection();
        if (NoOfConnection != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NoOfConnectionIndex, rowIndex, NoOfConnection, false);
        }
        String Notes = ((RecentBusinessCardRealmProxyInterface)object).realmGet$Notes();
        if (Notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NotesIndex, rowIndex, Notes, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert that shares one table pointer, column info and key column across the
     * whole iterator. Objects already in the cache are skipped entirely, and managed objects from
     * this file only record their row index. Each other object follows the single-object rules,
     * including the duplicate-key exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RecentBusinessCard.class);
        long tableNativePtr = table.getNativeTablePointer();
        RecentBusinessCardColumnInfo columnInfo = (RecentBusinessCardColumnInfo) realm.schema.getColumnInfo(RecentBusinessCard.class);
        long rowIndex = Table.NO_MATCH;
        long pkColumnIndex = table.getPrimaryKey();
        RecentBusinessCard object = null;
        while (objects.hasNext()) {
            object = (RecentBusinessCard) objects.next();
            // This check lets the same object appear several times, or be reached earlier through
            // a link, without a second write or a duplicate-key failure.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((RecentBusinessCardRealmProxyInterface) object).realmGet$mId();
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
                Table.nativeSetBoolean(tableNativePtr, columnInfo.connectionstatusIndex, rowIndex, ((RecentBusinessCardRealmProxyInterface)object).realmGet$connectionstatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.theme_idIndex, rowIndex, ((RecentBusinessCardRealmProxyInterface)object).realmGet$theme_id(), false);
                String mOwnerId = ((RecentBusinessCardRealmProxyInterface)object).realmGet$mOwnerId();
                if (mOwnerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mOwnerIdIndex, rowIndex, mOwnerId, false);
                }
                String mRelationId = ((RecentBusinessCardRealmProxyInterface)object).realmGet$mRelationId();
                if (mRelationId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mRelationIdIndex, rowIndex, mRelationId, false);
                }

                CompanyInfo mCompanyInfoObj = ((RecentBusinessCardRealmProxyInterface)object).realmGet$mCompanyInfo();
                if (mCompanyInfoObj != null) {
                    Long cachemCompanyInfo = cache.get(mCompanyInfoObj);
                    if (cachemCompanyInfo == null) {
                        cachemCompanyInfo = CompanyInfoRealmProxy.insert(realm, mCompanyInfoObj, cache);
                    }
                    // Links here go through Table.setLink rather than nativeSetLink, with the same
                    // column, row, target and false arguments.
                    table.setLink(columnInfo.mCompanyInfoIndex, rowIndex, cachemCompanyInfo, false);
                }

                RecentPersonalInfo mPersonalInfoObj = ((RecentBusinessCardRealmProxyInterface)object).realmGet$mPersonalInfo();
                if (mPersonalInfoObj != null) {
                    Long cachemPersonalInfo = cache.get(mPersonalInfoObj);
                    if (cachemPersonalInfo == null) {
                        cachemPersonalInfo = RecentPersonalInfoRealmProxy.insert(realm, mPersonalInfoObj, cache);
                    }
                    table.setLink(columnInfo.mPersonalInfoIndex, rowIndex, cachemPersonalInfo, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mVerifiedIndex, rowIndex, ((RecentBusinessCardRealmProxyInterface)object).realmGet$mVerified(), false);
                String NoOfConnection = ((RecentBusinessCardRealmProxyInterface)object).realmGet$NoOfConnection();
                if (NoOfConnection != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NoOfConnectionIndex, rowIndex, NoOfConnection, false);
                }
                String Notes = ((RecentBusinessCardRealmProxyInterface)object).realmGet$Notes();
                if (Notes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NotesIndex, rowIndex, Notes, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused and overwritten rather than
     * refused. Null strings are written as null and null links are cleared, so after the call
     * every column of the row mirrors the object, not just the fields that were set.
     */
    public static long insertOrUpdate(Realm realm, RecentBusinessCard object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RecentBusinessCard.class);
        long tableNativePtr = table.getNativeTablePointer();
        RecentBusinessCardColumnInfo columnInfo = (RecentBusinessCardColumnInfo) realm.schema.getColumnInfo(RecentBusinessCard.class);
        long rowIndex = Table.NO_MATCH;
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RecentBusinessCardRealmProxyInterface) object).realmGet$mId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is added only when no row holds the key; otherwise the found row index is
        // overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.connectionstatusIndex, rowIndex, ((RecentBusinessCardRealmProxyInterface)object).realmGet$connectionstatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.theme_idIndex, rowIndex, ((RecentBusinessCardRealmProxyInterface)object).realmGet$theme_id(), false);
        String mOwnerId = ((RecentBusinessCardRealmProxyInterface)object).realmGet$mOwnerId();
        if (mOwnerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mOwnerIdIndex, rowIndex, mOwnerId, false);
        } else {
            // Unlike insert, the null is written explicitly, since a reused row may still hold an
            // older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.mOwnerIdIndex, rowIndex, false);
        }
        String mRelationId = ((RecentBusinessCardRealmProxyInterface)object).realmGet$mRelationId();
        if (mRelationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mRelationIdIndex, rowIndex, mRelationId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mRelationIdIndex, rowIndex, false);
        }

        CompanyInfo mCompanyInfoObj = ((RecentBusinessCardRealmProxyInterface)object).realmGet$mCompanyInfo();
        if (mCompanyInfoObj != null) {
            Long cachemCompanyInfo = cache.get(mCompanyInfoObj);
            if (cachemCompanyInfo == null) {
                cachemCompanyInfo = CompanyInfoRealmProxy.insertOrUpdate(realm, mCompanyInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mCompanyInfoIndex, rowIndex, cachemCompanyInfo, false);
        } else {
            // A null link clears any link the existing row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mCompanyInfoIndex, rowIndex);
        }

        RecentPersonalInfo mPersonalInfoObj = ((RecentBusinessCardRealmProxyInterface)object).realmGet$mPersonalInfo();
        if (mPersonalInfoObj != null) {
            Long cachemPersonalInfo = cache.get(mPersonalInfoObj);
            if (cachemPersonalInfo == null) {
                cachemPersonalInfo = RecentPersonalInfoRealmProxy.insertOrUpdate(realm, mPersonalInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mPersonalInfoIndex, rowIndex, cachemPersonalInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mPersonalInfoIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mVerifiedIndex, rowIndex, ((RecentBusinessCardRealmProxyInterface)object).realmGet$mVerified(), false);
        String NoOfConnection = ((RecentBusinessCardRealmProxyInterface)object).realmGet$NoOfConnection();
        if (NoOfConnection != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NoOfConnectionIndex, rowIndex, NoOfConnection, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.NoOfConnectionIndex, rowIndex, false);
        }
        String Notes = ((RecentBusinessCardRealmProxyInterface)object).realmGet$Notes();
        if (Notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NotesIndex, rowIndex, Notes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.NotesIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: objects already cached are skipped, managed objects from this
     * file are recorded by index, and every other object is written or overwritten by key with
     * nulls written explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RecentBusinessCard.class);
        long tableNativePtr = table.getNativeTablePointer();
        RecentBusinessCardColumnInfo columnInfo = (RecentBusinessCardColumnInfo) realm.schema.getColumnInfo(RecentBusinessCard.class);
        long rowIndex = Table.NO_MATCH;
        long pkColumnIndex = table.getPrimaryKey();
        RecentBusinessCard object = null;
        while (objects.hasNext()) {
            object = (RecentBusinessCard) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((RecentBusinessCardRealmProxyInterface) object).realmGet$mId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Existing keys are reused here, so no duplicate-key exception can arise in this
                // loop.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.connectionstatusIndex, rowIndex, ((RecentBusinessCardRealmProxyInterface)object).realmGet$connectionstatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.theme_idIndex, rowIndex, ((RecentBusinessCardRealmProxyInterface)object).realmGet$theme_id(), false);
                String mOwnerId = ((RecentBusinessCardRealmProxyInterface)object).realmGet$mOwnerId();
                if (mOwnerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mOwnerIdIndex, rowIndex, mOwnerId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mOwnerIdIndex, rowIndex, false);
                }
                String mRelationId = ((RecentBusinessCardRealmProxyInterface)object).realmGet$mRelationId();
                if (mRelationId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mRelationIdIndex, rowIndex, mRelationId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mRelationIdIndex, rowIndex, false);
                }

                CompanyInfo mCompanyInfoObj = ((RecentBusinessCardRealmProxyInterface)object).realmGet$mCompanyInfo();
                if (mCompanyInfoObj != null) {
                    Long cachemCompanyInfo = cache.get(mCompanyInfoObj);
                    if (cachemCompanyInfo == null) {
                        cachemCompanyInfo = CompanyInfoRealmProxy.insertOrUpdate(realm, mCompanyInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mCompanyInfoIndex, rowIndex, cachemCompanyInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mCompanyInfoIndex, rowIndex);
                }

                RecentPersonalInfo mPersonalInfoObj = ((RecentBusinessCardRealmProxyInterface)object).realmGet$mPersonalInfo();
                if (mPersonalInfoObj != null) {
                    Long cachemPersonalInfo = cache.get(mPersonalInfoObj);
                    if (cachemPersonalInfo == null) {
                        cachemPersonalInfo = RecentPersonalInfoRealmProxy.insertOrUpdate(realm, mPersonalInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mPersonalInfoIndex, rowIndex, cachemPersonalInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mPersonalInfoIndex, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mVerifiedIndex, rowIndex, ((RecentBusinessCardRealmProxyInterface)object).realmGet$mVerified(), false);
                String NoOfConnection = ((RecentBusinessCardRealmProxyInterface)object).realmGet$NoOfConnection();
                if (NoOfConnection != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NoOfConnectionIndex, rowIndex, NoOfConnection, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.NoOfConnectionIndex, rowIndex, false);
                }
                String Notes = ((RecentBusinessCardRealmProxyInterface)object).realmGet$Notes();
                if (Notes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NotesIndex, rowIndex, Notes, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.NotesIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy whose links are followed to maxDepth; beyond it, links become null.
     * With maxDepth 1, the root at depth 0 and its linked objects at depth 1 are copied, but their
     * own links, at depth 2, come back null. The cache stores each source's copy with the smallest
     * depth at which it was filled.
     */
    public static RecentBusinessCard createDetachedCopy(RecentBusinessCard realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source gives null, and so does a link reached past the depth limit.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RecentBusinessCard unmanagedObject;
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RecentBusinessCard) cachedObject.object;
            }
            // An object first met deeper has its copy refilled at this shallower depth, so its
            // links now reach further. For example, met first at depth 2 with maxDepth 2 its links
            // were null; met again at depth 1, they are copied to depth 2.
            unmanagedObject = (RecentBusinessCard) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new RecentBusinessCard();
            // The copy is cached before its links are followed, so a cycle back to this object
            // returns the same copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RecentBusinessCardRealmProxyInterface) unmanagedObject).realmSet$connectionstatus(((RecentBusinessCardRealmProxyInterface) realmObject).realmGet$connectionstatus());
        ((RecentBusinessCardRealmProxyInterface) unmanagedObject).realmSet$theme_id(((RecentBusinessCardRealmProxyInterface) realmObject).realmGet$theme_id());
        ((RecentBusinessCardRealmProxyInterface) unmanagedObject).realmSet$mId(((RecentBusinessCardRealmProxyInterface) realmObject).realmGet$mId());
        ((RecentBusinessCardRealmProxyInterface) unmanagedObject).realmSet$mOwnerId(((RecentBusinessCardRealmProxyInterface) realmObject).realmGet$mOwnerId());
        ((RecentBusinessCardRealmProxyInterface) unmanagedObject).realmSet$mRelationId(((RecentBusinessCardRealmProxyInterface) realmObject).realmGet$mRelationId());
    
        // Deep copy of mCompanyInfo
        ((RecentBusinessCardRealmProxyInterface) unmanagedObject).realmSet$mCompanyInfo(CompanyInfoRealmProxy.createDetachedCopy(((RecentBusinessCardRealmProxyInterface) realmObject).realmGet$mCompanyInfo(), currentDepth + 1, maxDepth, cache));
    
        // Deep copy of mPersonalInfo
        ((RecentBusinessCardRealmProxyInterface) unmanagedObject).realmSet$mPersonalInfo(RecentPersonalInfoRealmProxy.createDetachedCopy(((RecentBusinessCardRealmProxyInterface) realmObject).realmGet$mPersonalInfo(), currentDepth + 1, maxDepth, cache));
        ((RecentBusinessCardRealmProxyInterface) unmanagedObject).realmSet$mVerified(((RecentBusinessCardRealmProxyInterface) realmObject).realmGet$mVerified());
        ((RecentBusinessCardRealmProxyInterface) unmanagedObject).realmSet$NoOfConnection(((RecentBusinessCardRealmProxyInterface) realmObject).realmGet$NoOfConnection());
        ((RecentBusinessCardRealmProxyInterface) unmanagedObject).realmSet$Notes(((RecentBusinessCardRealmProxyInterface) realmObject).realmGet$Notes());
        return unmanagedObject;
    }

    /**
     * Overwrites every field of an existing managed object from the source, leaving the key alone
     * because realmSet$mId would throw on a managed object. Links are resolved through the cache
     * or through copyOrUpdate with update forced to true, whatever flag the caller started with,
     * and a null source link clears the link.
     */
    static RecentBusinessCard update(Realm realm, RecentBusinessCard realmObject, RecentBusinessCard newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RecentBusinessCardRealmProxyInterface) realmObject).realmSet$connectionstatus(((RecentBusinessCardRealmProxyInterface) newObject).realmGet$connectionstatus());
        ((RecentBusinessCardRealmProxyInterface) realmObject).realmSet$theme_id(((RecentBusinessCardRealmProxyInterface) newObject).realmGet$theme_id());
        ((RecentBusinessCardRealmProxyInterface) realmObject).realmSet$mOwnerId(((RecentBusinessCardRealmProxyInterface) newObject).realmGet$mOwnerId());
        ((RecentBusinessCardRealmProxyInterface) realmObject).realmSet$mRelationId(((RecentBusinessCardRealmProxyInterface) newObject).realmGet$mRelationId());
        // A cached managed counterpart is reused, which keeps shared links pointing at a single
        // row.
        CompanyInfo mCompanyInfoObj = ((RecentBusinessCardRealmProxyInterface) newObject).realmGet$mCompanyInfo();
        if (mCompanyInfoObj != null) {
            CompanyInfo cachemCompanyInfo = (CompanyInfo) cache.get(mCompanyInfoObj);
            if (cachemCompanyInfo != null) {
                ((RecentBusinessCardRealmProxyInterface) realmObject).realmSet$mCompanyInfo(cachemCompanyInfo);
            } else {
                ((RecentBusinessCardRealmProxyInterface) realmObject).realmSet$mCompanyInfo(CompanyInfoRealmProxy.copyOrUpdate(realm, mCompanyInfoObj, true, cache));
            }
        } else {
            ((RecentBusinessCardRealmProxyInterface) realmObject).realmSet$mCompanyInfo(null);
        }

        // Same link handling for RecentPersonalInfo.
        RecentPersonalInfo mPersonalInfoObj = ((RecentBusinessCardRealmProxyInterface) newObject).realmGet$mPersonalInfo();
        if (mPersonalInfoObj != null) {
            RecentPersonalInfo cachemPersonalInfo = (RecentPersonalInfo) cache.get(mPersonalInfoObj);
            if (cachemPersonalInfo != null) {
                ((RecentBusinessCardRealmProxyInterface) realmObject).realmSet$mPersonalInfo(cachemPersonalInfo);
            } else {
                ((RecentBusinessCardRealmProxyInterface) realmObject).realmSet$mPersonalInfo(RecentPersonalInfoRealmProxy.copyOrUpdate(realm, mPersonalInfoObj, true, cache));
            }
        } else {
            ((RecentBusinessCardRealmProxyInterface) realmObject).realmSet$mPersonalInfo(null);
        }
        ((RecentBusinessCardRealmProxyInterface) realmObject).realmSet$mVerified(((RecentBusinessCardRealmProxyInterface) newObject).realmGet$mVerified());
        ((RecentBusinessCardRealmProxyInterface) realmObject).realmSet$NoOfConnection(((RecentBusinessCardRealmProxyInterface) newObject).realmGet$NoOfConnection());
        ((RecentBusinessCardRealmProxyInterface) realmObject).realmSet$Notes(((RecentBusinessCardRealmProxyInterface) newObject).realmGet$Notes());
        // Returns the same managed object it was given, now holding the source's values.
        return realmObject;
    }

    /**
     * Produces a bracketed list of name:value pairs; an object whose row is no longer valid yields
     * "Invalid object" instead of reading from the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RecentBusinessCard = [");
        stringBuilder.append("{connectionstatus:");
        stringBuilder.append(realmGet$connectionstatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{theme_id:");
        stringBuilder.append(realmGet$theme_id());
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
        stringBuilder.append("{mCompanyInfo:");
        // Links print only the target class name or "null", so the text never expands linked
        // objects and cannot loop on cycles.
        stringBuilder.append(realmGet$mCompanyInfo() != null ? "CompanyInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mPersonalInfo:");
        stringBuilder.append(realmGet$mPersonalInfo() != null ? "RecentPersonalInfo" : "null");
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
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the instance's state to static helpers and to other proxies, which use it for the
     * same-Realm and same-path checks and to read this object's row index.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }



}
