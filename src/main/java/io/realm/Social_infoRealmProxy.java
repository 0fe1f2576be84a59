/*
 * Maps a Social_info record with five nullable string fields onto one row of the Realm table
 * class_Social_info. Each instance reads and writes its row through the column indices in
 * columnInfo and the Realm and row held in proxyState, and both are filled lazily from the
 * thread-local object context the first time any accessor or the constructor runs. Static methods
 * build the schema and table, check an existing table against the five expected columns, create
 * managed objects from JSON, copy or bulk-insert unmanaged objects into a Realm, and make
 * unmanaged detached copies. Equality and hashing rest on Realm path, table name and row index,
 * not on field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.app.idencard.ui.my_card.edit_card_1_3.Personal_Info_Response.Social_info;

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

public class Social_infoRealmProxy extends Social_info
        implements RealmObjectProxy, Social_infoRealmProxyInterface {

    /**
     * Holds the position of each of the five columns in the backing table, resolved once per table
     * so accessors can address cells by number instead of by name.
     */
    static final class Social_infoColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Column positions used by every accessor and native insert; a stale value would make
         * reads and writes land in the wrong column.
         */
        public long SocialValueIndex;
        public long SocialNameIndex;
        public long SocialImageIndex;
        public long SocialIdIndex;
        public long SocialURlLINKIndex;

        /**
         * Looks up each column by name in the given table and records it both in a field and in
         * the name-to-index map the base class keeps; the map's initial capacity of 5 matches the
         * five columns.
         */
        Social_infoColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(5);
            this.SocialValueIndex = getValidColumnIndex(path, table, "Social_info", "SocialValue");
            indicesMap.put("SocialValue", this.SocialValueIndex);

            this.SocialNameIndex = getValidColumnIndex(path, table, "Social_info", "SocialName");
            indicesMap.put("SocialName", this.SocialNameIndex);

            this.SocialImageIndex = getValidColumnIndex(path, table, "Social_info", "SocialImage");
            indicesMap.put("SocialImage", this.SocialImageIndex);

            this.SocialIdIndex = getValidColumnIndex(path, table, "Social_info", "SocialId");
            indicesMap.put("SocialId", this.SocialIdIndex);

            this.SocialURlLINKIndex = getValidColumnIndex(path, table, "Social_info", "SocialURlLINK");
            indicesMap.put("SocialURlLINK", this.SocialURlLINKIndex);

            // Publishes the map to the base class, which is how name-based lookups reach the same
            // indices as the typed fields.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites this instance's indices with another's, for example after the schema has been
         * refreshed; the cast throws ClassCastException if other is a different ColumnInfo
         * subclass.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final Social_infoColumnInfo otherInfo = (Social_infoColumnInfo) other;
            this.SocialValueIndex = otherInfo.SocialValueIndex;
            this.SocialNameIndex = otherInfo.SocialNameIndex;
            this.SocialImageIndex = otherInfo.SocialImageIndex;
            this.SocialIdIndex = otherInfo.SocialIdIndex;
            this.SocialURlLINKIndex = otherInfo.SocialURlLINKIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final Social_infoColumnInfo clone() {
            // The five index fields are primitive longs, so a field-wise clone carries their
            // values over into the copy.
            return (Social_infoColumnInfo) super.clone();
        }

    }

    /**
     * Column indices for this proxy's table; null until injectObjectContext runs.
     */
    private Social_infoColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm and row, and tracks whether the object is still being
     * constructed.
     */
    private ProxyState<Social_info> proxyState;
    /**
     * Names of the persisted fields, in the same order as the columns are added in initTable and
     * checked in validateTable.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("SocialValue");
        fieldNames.add("SocialName");
        fieldNames.add("SocialImage");
        fieldNames.add("SocialId");
        fieldNames.add("SocialURlLINK");
        // Wrapped read-only, so callers of getFieldNames cannot change the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Proxies are built while a caller has filled the thread-local object context; a superclass
     * constructor that calls an overridden accessor has already injected it, so the null check
     * keeps it from being injected twice.
     */
    Social_infoRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Ends the construction window; after this point setters take the normal path with a
        // validity check instead of the default-value path.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, default-value flag and excluded fields out of the thread-local
     * BaseRealm.objectContext into a fresh ProxyState; the context must be set on this thread
     * before the proxy is touched, and the stored column info must be a Social_infoColumnInfo or
     * the cast fails.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (Social_infoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Social_info>(Social_info.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the cell straight from the row on every call, so the result reflects the current Realm
     * contents; a null column cell comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$SocialValue() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Checked before each read so that an unusable Realm fails here instead of inside the row
        // access.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.SocialValueIndex);
    }

    /**
     * Writes go to the row immediately; there is no Java-side field for SocialValue in a managed
     * object.
     */
    public void realmSet$SocialValue(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // During construction, values assigned by the model's own initialisation are either
        // dropped or written as defaults, depending on the flag taken from the object context.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, whatever the constructor assigns is ignored and the
            // row keeps its existing content.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Construction-time writes go through the Table at this row's index with the
                // trailing flag true, unlike the plain row setters used after construction.
                row.getTable().setNull(columnInfo.SocialValueIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.SocialValueIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal path: the Realm is validated first, then null is stored as a null cell, which the
        // nullable column created in initTable allows.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.SocialValueIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.SocialValueIndex, value);
        }
    }

    /**
     * Same lookup as SocialValue but against SocialNameIndex; returns null for a null cell.
     */
    @SuppressWarnings("cast")
    public String realmGet$SocialName() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.SocialNameIndex);
    }

    /**
     * Follows the same two-phase rule as realmSet$SocialValue: construction-time writes depend on
     * the accept-default flag, later writes validate the Realm first.
     */
    public void realmSet$SocialName(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Inside the construction window, a disabled default flag makes this call a no-op.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.SocialNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.SocialNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction, a null value becomes a null cell rather than an empty string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.SocialNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.SocialNameIndex, value);
        }
    }

    /**
     * Reads the SocialImage cell from the current row; the value is never cached on the proxy.
     */
    @SuppressWarnings("cast")
    public String realmGet$SocialImage() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.SocialImageIndex);
    }

    /**
     * Two-phase write for SocialImage, matching the other setters.
     */
    public void realmSet$SocialImage(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Construction-time branch; skipped entirely once setConstructionFinished has run in the
        // constructor.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.SocialImageIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.SocialImageIndex, row.getIndex(), value, true);
            }
            return;
        }

        // The validity check runs before any write, so a failed check leaves the cell unchanged.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.SocialImageIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.SocialImageIndex, value);
        }
    }

    /**
     * Reads the SocialId column; although the name suggests an identifier, the table has no
     * primary key and this column is an ordinary nullable string.
     */
    @SuppressWarnings("cast")
    public String realmGet$SocialId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.SocialIdIndex);
    }

    /**
     * Writes SocialId with the same rules as the other setters; nothing here enforces uniqueness
     * of the value.
     */
    public void realmSet$SocialId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Construction-time branch for SocialId, governed by the accept-default flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.SocialIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.SocialIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal write path: validate, then null or string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.SocialIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.SocialIdIndex, value);
        }
    }

    /**
     * Reads the SocialURlLINK column from the row; null cells give null.
     */
    @SuppressWarnings("cast")
    public String realmGet$SocialURlLINK() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.SocialURlLINKIndex);
    }

    /**
     * Last of the five setters, with the same construction and post-construction rules.
     */
    public void realmSet$SocialURlLINK(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Construction-time branch for SocialURlLINK.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.SocialURlLINKIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.SocialURlLINKIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Post-construction write path for SocialURlLINK.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.SocialURlLINKIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.SocialURlLINKIndex, value);
        }
    }

    /**
     * Idempotent: a second call finds Social_info already in the schema and returns the existing
     * entry instead of adding properties again.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("Social_info")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("Social_info");
            // Each property is a string; the five are added in the same order as FIELD_NAMES and
            // the table columns.
            realmObjectSchema.add(new Property("SocialValue", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("SocialName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("SocialImage", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("SocialId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("SocialURlLINK", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        // Existing schema entries are returned as they are, with no check that their properties
        // match the five above.
        return realmSchema.get("Social_info");
    }

    /**
     * Creates the backing table only when it is absent; the table name is the class name with the
     * class_ prefix that getTableName also returns.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_Social_info")) {
            Table table = sharedRealm.getTable("class_Social_info");
            // The final true makes each column nullable, which the setters rely on when storing
            // null and validateTable requires.
            table.addColumn(RealmFieldType.STRING, "SocialValue", true);
            table.addColumn(RealmFieldType.STRING, "SocialName", true);
            table.addColumn(RealmFieldType.STRING, "SocialImage", true);
            table.addColumn(RealmFieldType.STRING, "SocialId", true);
            table.addColumn(RealmFieldType.STRING, "SocialURlLINK", true);
            table.setPrimaryKey("");
            return table;
        }
        // An existing table is returned without adding or checking columns; validateTable does
        // that check.
        return sharedRealm.getTable("class_Social_info");
    }

    /**
     * Confirms that an existing table matches this model and returns its column indices; any
     * mismatch throws RealmMigrationNeededException carrying the Realm path, so a Realm with an
     * outdated layout is not used as if it matched.
     */
    public static Social_infoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_Social_info")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Social_info' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_Social_info");
        final long columnCount = table.getColumnCount();
        // Example: a table with 4 columns always throws; one with 6 columns only logs and
        // continues when allowExtraColumns is true, and throws otherwise.
        if (columnCount != 5) {
            if (columnCount < 5) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),
                        "Field count is less than expected - expected 5 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 5 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),
                        "Field count is more than expected - expected 5 but was " + columnCount);
            }
        }
        // Builds a name-to-type map of all present columns, extra ones included, so each expected
        // field can be checked by name below.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indices are resolved before the per-field checks; the returned object is only
        // handed back once every check below has passed.
        final Social_infoColumnInfo columnInfo = new Social_infoColumnInfo(sharedRealm.getPath(), table);

        // The model declares no primary key, so a table that has one does not match and needs a
        // migration.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // For each of the five fields the checks run in the same order: the column exists, its
        // type is STRING, and it is nullable.
        if (!columnTypes.containsKey("SocialValue")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'SocialValue' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("SocialValue") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'SocialValue' in existing Realm file.");
        }
        // A non-nullable column would reject the null values that the setters and insertOrUpdate
        // may write.
        if (!table.isColumnNullable(columnInfo.SocialValueIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'SocialValue' is required. Either set @Required to field 'SocialValue' or migrate using RealmObjectSchema.setNullable().");
        }

        // Same existence, type and nullability checks for SocialName.
        if (!columnTypes.containsKey("SocialName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'SocialName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("SocialName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'SocialName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.SocialNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'SocialName' is required. Either set @Required to field 'SocialName' or migrate using RealmObjectSchema.setNullable().");
        }

        // Same three checks for SocialImage.
        if (!columnTypes.containsKey("SocialImage")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'SocialImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("SocialImage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'SocialImage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.SocialImageIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'SocialImage' is required. Either set @Required to field 'SocialImage' or migrate using RealmObjectSchema.setNullable().");
        }

        // Same three checks for SocialId.
        if (!columnTypes.containsKey("SocialId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'SocialId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("SocialId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'SocialId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.SocialIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'SocialId' is required. Either set @Required to field 'SocialId' or migrate using RealmObjectSchema.setNullable().");
        }

        // Same three checks for SocialURlLINK; passing this last field means all five match.
        if (!columnTypes.containsKey("SocialURlLINK")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'SocialURlLINK' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("SocialURlLINK") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'SocialURlLINK' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.SocialURlLINKIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'SocialURlLINK' is required. Either set @Required to field 'SocialURlLINK' or migrate using RealmObjectSchema.setNullable().");
        }

        // Returned to the caller, which uses these indices for every proxy of this table.
        return columnInfo;
    }

    /**
     * Matches the name used by initTable and validateTable.
     */
    public static String getTableName() {
        return "class_Social_info";
    }

    /**
     * Returns the shared read-only list, so callers see the same instance on every call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates the managed object first and then applies each key present in json; a missing key
     * leaves that column as created, while an explicit JSON null stores null. The update flag is
     * not read in this method.
     */
    @SuppressWarnings("cast")
    public static Social_info createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded, so every column is available to the setters below.
        final List<String> excludeFields = Collections.emptyList();
        Social_info obj = realm.createObjectInternal(Social_info.class, true, excludeFields);
        // has() is tested before isNull() so that a missing key and a key mapped to null are
        // handled differently.
        if (json.has("SocialValue")) {
            if (json.isNull("SocialValue")) {
                ((Social_infoRealmProxyInterface) obj).realmSet$SocialValue(null);
            } else {
                ((Social_infoRealmProxyInterface) obj).realmSet$SocialValue((String) json.getString("SocialValue"));
            }
        }
        // Same present/null/string handling for SocialName.
        if (json.has("SocialName")) {
            if (json.isNull("SocialName")) {
                ((Social_infoRealmProxyInterface) obj).realmSet$SocialName(null);
            } else {
                ((Social_infoRealmProxyInterface) obj).realmSet$SocialName((String) json.getString("SocialName"));
            }
        }
        // Same handling for SocialImage.
        if (json.has("SocialImage")) {
            if (json.isNull("SocialImage")) {
                ((Social_infoRealmProxyInterface) obj).realmSet$SocialImage(null);
            } else {
                ((Social_infoRealmProxyInterface) obj).realmSet$SocialImage((String) json.getString("SocialImage"));
            }
        }
        // Same handling for SocialId.
        if (json.has("SocialId")) {
            if (json.isNull("SocialId")) {
                ((Social_infoRealmProxyInterface) obj).realmSet$SocialId(null);
            } else {
                ((Social_infoRealmProxyInterface) obj).realmSet$SocialId((String) json.getString("SocialId"));
            }
        }
        // Same handling for SocialURlLINK.
        if (json.has("SocialURlLINK")) {
            if (json.isNull("SocialURlLINK")) {
                ((Social_infoRealmProxyInterface) obj).realmSet$SocialURlLINK(null);
            } else {
                ((Social_infoRealmProxyInterface) obj).realmSet$SocialURlLINK((String) json.getString("SocialURlLINK"));
            }
        }
        // The object is already managed, so no copy into the Realm is needed here.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged Social_info and only then copies it into the
     * Realm, so a stream that fails to parse throws IOException before any row is created.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Social_info createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, so the setters below store values in the object itself rather
        // than in a row.
        Social_info obj = new Social_info();
        // The reader must be positioned at the start of an object; anything else makes beginObject
        // throw.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("SocialValue")) {
                // A JSON null has to be consumed with skipValue, otherwise the reader would stay
                // on the null token and the next nextName call would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Social_infoRealmProxyInterface) obj).realmSet$SocialValue(null);
                } else {
                    ((Social_infoRealmProxyInterface) obj).realmSet$SocialValue((String) reader.nextString());
                }
            } else if (name.equals("SocialName")) {
                // SocialName: null is skipped and stored as null, anything else is read as a
                // string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Social_infoRealmProxyInterface) obj).realmSet$SocialName(null);
                } else {
                    ((Social_infoRealmProxyInterface) obj).realmSet$SocialName((String) reader.nextString());
                }
            } else if (name.equals("SocialImage")) {
                // SocialImage: same null-or-string handling.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Social_infoRealmProxyInterface) obj).realmSet$SocialImage(null);
                } else {
                    ((Social_infoRealmProxyInterface) obj).realmSet$SocialImage((String) reader.nextString());
                }
            } else if (name.equals("SocialId")) {
                // SocialId: same null-or-string handling.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Social_infoRealmProxyInterface) obj).realmSet$SocialId(null);
                } else {
                    ((Social_infoRealmProxyInterface) obj).realmSet$SocialId((String) reader.nextString());
                }
            } else if (name.equals("SocialURlLINK")) {
                // SocialURlLINK: same null-or-string handling.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((Social_infoRealmProxyInterface) obj).realmSet$SocialURlLINK(null);
                } else {
                    ((Social_infoRealmProxyInterface) obj).realmSet$SocialURlLINK((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects and
                // arrays included, so extra JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the reader is left just after this object.
        reader.endObject();
        // Copies the filled unmanaged object into the Realm and returns the managed result.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns an object managed by this Realm for the given one: objects already in the same Realm
     * file come back unchanged, objects seen earlier in this copy come back from cache, and
     * anything else is copied.
     */
    public static Social_info copyOrUpdate(Realm realm, Social_info object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy belonging to a Realm on another thread is rejected outright, because its row
        // cannot be read from this thread.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same Realm file, so the object is already managed here and no copy is made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies, so an object reached twice during
        // one copy is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Social_info) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row and copies all five fields into it from newObject, which may be
     * unmanaged or a proxy from another Realm file.
     */
    public static Social_info copy(Realm realm, Social_info newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Social_info) cachedRealmObject;
        } else {
            Social_info realmObject = realm.createObjectInternal(Social_info.class, false, Collections.<String>emptyList());
            // The cache entry is added before the fields are set, so a later lookup of the same
            // source object during this copy finds this row instead of creating another.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((Social_infoRealmProxyInterface) realmObject).realmSet$SocialValue(((Social_infoRealmProxyInterface) newObject).realmGet$SocialValue());
            ((Social_infoRealmProxyInterface) realmObject).realmSet$SocialName(((Social_infoRealmProxyInterface) newObject).realmGet$SocialName());
            ((Social_infoRealmProxyInterface) realmObject).realmSet$SocialImage(((Social_infoRealmProxyInterface) newObject).realmGet$SocialImage());
            ((Social_infoRealmProxyInterface) realmObject).realmSet$SocialId(((Social_infoRealmProxyInterface) newObject).realmGet$SocialId());
            ((Social_infoRealmProxyInterface) realmObject).realmSet$SocialURlLINK(((Social_infoRealmProxyInterface) newObject).realmGet$SocialURlLINK());
            // Each field was read from newObject through its realmGet$ accessor, so a proxy source
            // is read from its own row.
            return realmObject;
        }
    }

    /**
     * Adds one row for object using native table calls and returns its row index; an object
     * already managed by this Realm file gets its existing index back and no row is added.
     */
    public static long insert(Realm realm, Social_info object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The native pointer and column info are looked up once and used for every cell written
        // below.
        Table table = realm.getTable(Social_info.class);
        long tableNativePtr = table.getNativeTablePointer();
        Social_infoColumnInfo columnInfo = (Social_infoColumnInfo) realm.schema.getColumnInfo(Social_info.class);
        // Adds exactly one empty row; its index is the value returned and cached.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Cached before the fields are written, keyed by the source object.
        cache.put(object, rowIndex);
        // Only non-null values are written; a null field leaves the cell as it is in the new empty
        // row, whereas insertOrUpdate writes null explicitly.
        String realmGet$SocialValue = ((Social_infoRealmProxyInterface) object).realmGet$SocialValue();
        if (realmGet$SocialValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SocialValueIndex, rowIndex, realmGet$SocialValue, false);
        }
        String realmGet$SocialName = ((Social_infoRealmProxyInterface) object).realmGet$SocialName();
        if (realmGet$SocialName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SocialNameIndex, rowIndex, realmGet$SocialName, false);
        }
        String realmGet$SocialImage = ((Social_infoRealmProxyInterface) object).realmGet$SocialImage();
        if (realmGet$SocialImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SocialImageIndex, rowIndex, realmGet$SocialImage, false);
        }
        String realmGet$SocialId = ((Social_infoRealmProxyInterface) object).realmGet$SocialId();
        if (realmGet$SocialId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SocialIdIndex, rowIndex, realmGet$SocialId, false);
        }
        String realmGet$SocialURlLINK = ((Social_infoRealmProxyInterface) object).realmGet$SocialURlLINK();
        if (realmGet$SocialURlLINK != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SocialURlLINKIndex, rowIndex, realmGet$SocialURlLINK, false);
        }
        // The row index is only meaningful for the current table state.
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, pointer and column info are fetched once for all objects.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Social_info.class);
        long tableNativePtr = table.getNativeTablePointer();
        Social_infoColumnInfo columnInfo = (Social_infoColumnInfo) realm.schema.getColumnInfo(Social_info.class);
        Social_info object = null;
        while (objects.hasNext()) {
            // Every element must be a Social_info; any other model type makes this cast throw
            // ClassCastException.
            object = (Social_info) objects.next();
            // Objects already in cache are skipped, so an object that appears twice in the
            // iterator gets one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Objects managed by this Realm file are only recorded with their existing row
                    // index; no new row is added for them.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    // Unmanaged or foreign objects get a new row, cached before its cells are
                    // filled.
                    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    cache.put(object, rowIndex);
                    // As in the single-object insert, null values are not written.
                    String realmGet$SocialValue = ((Social_infoRealmProxyInterface) object).realmGet$SocialValue();
                    if (realmGet$SocialValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.SocialValueIndex, rowIndex, realmGet$SocialValue, false);
                    }
                    String realmGet$SocialName = ((Social_infoRealmProxyInterface) object).realmGet$SocialName();
                    if (realmGet$SocialName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.SocialNameIndex, rowIndex, realmGet$SocialName, false);
                    }
                    String realmGet$SocialImage = ((Social_infoRealmProxyInterface) object).realmGet$SocialImage();
                    if (realmGet$SocialImage != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.SocialImageIndex, rowIndex, realmGet$SocialImage, false);
                    }
                    String realmGet$SocialId = ((Social_infoRealmProxyInterface) object).realmGet$SocialId();
                    if (realmGet$SocialId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.SocialIdIndex, rowIndex, realmGet$SocialId, false);
                    }
                    String realmGet$SocialURlLINK = ((Social_infoRealmProxyInterface) object).realmGet$SocialURlLINK();
                    if (realmGet$SocialURlLINK != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.SocialURlLINKIndex, rowIndex, realmGet$SocialURlLINK, false);
                    }
                }
            }
        }
    }

    /**
     * Same flow as insert, except that null fields are written as explicit null cells; a new row
     * is still added on each call for objects not managed by this Realm file.
     */
    public static long insertOrUpdate(Realm realm, Social_info object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Social_info.class);
        long tableNativePtr = table.getNativeTablePointer();
        Social_infoColumnInfo columnInfo = (Social_infoColumnInfo) realm.schema.getColumnInfo(Social_info.class);
        // Each call that reaches this line adds a row, so calling it twice with the same unmanaged
        // object and a fresh cache adds two rows.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$SocialValue = ((Social_infoRealmProxyInterface) object).realmGet$SocialValue();
        if (realmGet$SocialValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SocialValueIndex, rowIndex, realmGet$SocialValue, false);
        } else {
            // Explicit null keeps the cell's content in step with the source object even when the
            // value is absent.
            Table.nativeSetNull(tableNativePtr, columnInfo.SocialValueIndex, rowIndex, false);
        }
        String realmGet$SocialName = ((Social_infoRealmProxyInterface) object).realmGet$SocialName();
        if (realmGet$SocialName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SocialNameIndex, rowIndex, realmGet$SocialName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.SocialNameIndex, rowIndex, false);
        }
        String realmGet$SocialImage = ((Social_infoRealmProxyInterface) object).realmGet$SocialImage();
        if (realmGet$SocialImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SocialImageIndex, rowIndex, realmGet$SocialImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.SocialImageIndex, rowIndex, false);
        }
        String realmGet$SocialId = ((Social_infoRealmProxyInterface) object).realmGet$SocialId();
        if (realmGet$SocialId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SocialIdIndex, rowIndex, realmGet$SocialId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.SocialIdIndex, rowIndex, false);
        }
        String realmGet$SocialURlLINK = ((Social_infoRealmProxyInterface) object).realmGet$SocialURlLINK();
        if (realmGet$SocialURlLINK != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SocialURlLINKIndex, rowIndex, realmGet$SocialURlLINK, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.SocialURlLINKIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same cache-based duplicate skipping as the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Social_info.class);
        long tableNativePtr = table.getNativeTablePointer();
        Social_infoColumnInfo columnInfo = (Social_infoColumnInfo) realm.schema.getColumnInfo(Social_info.class);
        Social_info object = null;
        while (objects.hasNext()) {
            // The cast requires every element to be a Social_info.
            object = (Social_info) objects.next();
            // Duplicates within the iterator, or objects already handled with the same cache, are
            // skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Objects already in this Realm file just record their current row index.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    // New row for an unmanaged or foreign object, cached before its cells are
                    // written.
                    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    cache.put(object, rowIndex);
                    String realmGet$SocialValue = ((Social_infoRealmProxyInterface) object).realmGet$SocialValue();
                    if (realmGet$SocialValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.SocialValueIndex, rowIndex, realmGet$SocialValue, false);
                    } else {
                        // Nulls are written explicitly here, unlike the bulk insert.
                        Table.nativeSetNull(tableNativePtr, columnInfo.SocialValueIndex, rowIndex, false);
                    }
                    String realmGet$SocialName = ((Social_infoRealmProxyInterface) object).realmGet$SocialName();
                    if (realmGet$SocialName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.SocialNameIndex, rowIndex, realmGet$SocialName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.SocialNameIndex, rowIndex, false);
                    }
                    String realmGet$SocialImage = ((Social_infoRealmProxyInterface) object).realmGet$SocialImage();
                    if (realmGet$SocialImage != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.SocialImageIndex, rowIndex, realmGet$SocialImage, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.SocialImageIndex, rowIndex, false);
                    }
                    String realmGet$SocialId = ((Social_infoRealmProxyInterface) object).realmGet$SocialId();
                    if (realmGet$SocialId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.SocialIdIndex, rowIndex, realmGet$SocialId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.SocialIdIndex, rowIndex, false);
                    }
                    String realmGet$SocialURlLINK = ((Social_infoRealmProxyInterface) object).realmGet$SocialURlLINK();
                    if (realmGet$SocialURlLINK != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.SocialURlLINKIndex, rowIndex, realmGet$SocialURlLINK, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.SocialURlLINKIndex, rowIndex, false);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, or returns null when realmObject is null or
     * currentDepth exceeds maxDepth; cache maps each source to its copy and the smallest depth it
     * was reached at.
     */
    public static Social_info createDetachedCopy(Social_info realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        Social_info unmanagedObject;
        // Example: with maxDepth 0, a call at depth 0 copies the object and a call at depth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Example: an object cached at minDepth 2 and reached again at depth 3 is returned as
            // is; reached at depth 1, it falls through to be refreshed below.
            if (currentDepth >= cachedObject.minDepth) {
                return (Social_info)cachedObject.object;
            } else {
                // Reuse cached object, but update min depth
                unmanagedObject = (Social_info) cachedObject.object;
                // Lowering minDepth records the shallowest depth seen, so a later visit at that
                // depth or deeper can reuse the copy.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // New unmanaged instance, cached before its fields are filled.
            unmanagedObject = new Social_info();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((Social_infoRealmProxyInterface) unmanagedObject).realmSet$SocialValue(((Social_infoRealmProxyInterface) realmObject).realmGet$SocialValue());
        ((Social_infoRealmProxyInterface) unmanagedObject).realmSet$SocialName(((Social_infoRealmProxyInterface) realmObject).realmGet$SocialName());
        ((Social_infoRealmProxyInterface) unmanagedObject).realmSet$SocialImage(((Social_infoRealmProxyInterface) realmObject).realmGet$SocialImage());
        ((Social_infoRealmProxyInterface) unmanagedObject).realmSet$SocialId(((Social_infoRealmProxyInterface) realmObject).realmGet$SocialId());
        ((Social_infoRealmProxyInterface) unmanagedObject).realmSet$SocialURlLINK(((Social_infoRealmProxyInterface) realmObject).realmGet$SocialURlLINK());
        // The five fields are copied into unmanagedObject through its setters, so the result no
        // longer reads from any row.
        return unmanagedObject;
    }

    /**
     * Gives Realm internals access to this proxy's Realm and row; may be null before
     * injectObjectContext has run.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the object's location, not its values: Realm path, table name and row index combined
     * with the usual 31-multiplier scheme, so two proxies for the same row hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits; for row index 5 the high half is 0 and the term
        // is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain Social_info never equals a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        Social_infoRealmProxy aSocial_info = (Social_infoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSocial_info.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSocial_info.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices must match as well; path and table name alone are not enough.
        if (proxyState.getRow$realm().getIndex() != aSocial_info.proxyState.getRow$realm().getIndex())
            return false;

        return true;
    }
}
