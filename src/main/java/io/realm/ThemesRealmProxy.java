/*
 * Maps the Themes model onto a Realm table of eight columns keyed by an integer ThemeId, and moves
 * values between plain Themes objects, managed table rows and JSON. A managed instance gets its
 * Realm, row and column indices from a thread-local object context, which a caller sets just
 * before constructing the proxy, or lazily on the first accessor call. Each accessor then reads or
 * writes its row at a column index cached in ThemesColumnInfo. Static methods declare the table
 * (createRealmObjectSchema, initTable), check an existing file against it (validateTable, which
 * also yields the ThemesColumnInfo the accessors later use), and copy, insert or detach objects.
 * Identity caches passed in by the caller make an input object that is reached twice map to a
 * single row. Writes after construction require a valid Realm, and the primary key is only ever
 * set when a row is created.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.app.idencard.domain.models.Themes;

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

public class ThemesRealmProxy extends Themes
    implements RealmObjectProxy, ThemesRealmProxyInterface {

    /**
     * Caches the table column index of each Themes field, resolved by column name, so accessors
     * can address cells by number on every call instead of looking names up.
     */
    static final class ThemesColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * One index per persisted field. All eight are set together in the constructor and
         * replaced together by copyColumnInfoFrom, so they always describe the same table layout.
         */
        public long DefaultIndex;
        public long BackgroundColorIndex;
        public long ForeGroundColorIndex;
        public long SeperatorColorIndex;
        public long HeadingForeColorIndex;
        public long IsBackGroundImageIndex;
        public long IsDivBgIndex;
        public long ThemeIdIndex;

        /**
         * Resolves each field name against the given table through getValidColumnIndex, and
         * records the same name-to-index pairs in a map sized for the eight fields. The path and
         * the class name "Themes" are passed along with each lookup.
         */
        ThemesColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<>(8);

            this.DefaultIndex = getValidColumnIndex(path, table, "Themes", "Default");
            indicesMap.put("Default", this.DefaultIndex);

            this.BackgroundColorIndex = getValidColumnIndex(path, table, "Themes", "BackgroundColor");
            indicesMap.put("BackgroundColor", this.BackgroundColorIndex);

            this.ForeGroundColorIndex = getValidColumnIndex(path, table, "Themes", "ForeGroundColor");
            indicesMap.put("ForeGroundColor", this.ForeGroundColorIndex);

            this.SeperatorColorIndex = getValidColumnIndex(path, table, "Themes", "SeperatorColor");
            indicesMap.put("SeperatorColor", this.SeperatorColorIndex);

            this.HeadingForeColorIndex = getValidColumnIndex(path, table, "Themes", "HeadingForeColor");
            indicesMap.put("HeadingForeColor", this.HeadingForeColorIndex);

            this.IsBackGroundImageIndex = getValidColumnIndex(path, table, "Themes", "IsBackGroundImage");
            indicesMap.put("IsBackGroundImage", this.IsBackGroundImageIndex);

            this.IsDivBgIndex = getValidColumnIndex(path, table, "Themes", "IsDivBg");
            indicesMap.put("IsDivBg", this.IsDivBgIndex);

            this.ThemeIdIndex = getValidColumnIndex(path, table, "Themes", "ThemeId");
            indicesMap.put("ThemeId", this.ThemeIdIndex);

            // Runs last, so the published map holds every resolved index rather than a partial
            // set.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast requires that the source describes the same Themes table; any other
            // ColumnInfo subtype fails here with ClassCastException before a single index is
            // overwritten.
            final ThemesColumnInfo otherInfo = (ThemesColumnInfo) other;
            this.DefaultIndex = otherInfo.DefaultIndex;
            this.BackgroundColorIndex = otherInfo.BackgroundColorIndex;
            this.ForeGroundColorIndex = otherInfo.ForeGroundColorIndex;
            this.SeperatorColorIndex = otherInfo.SeperatorColorIndex;
            this.HeadingForeColorIndex = otherInfo.HeadingForeColorIndex;
            this.IsBackGroundImageIndex = otherInfo.IsBackGroundImageIndex;
            this.IsDivBgIndex = otherInfo.IsDivBgIndex;
            this.ThemeIdIndex = otherInfo.ThemeIdIndex;

            // The name-to-index map is taken from the source as well, so lookups by field name
            // agree with the numeric indices just copied.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final ThemesColumnInfo clone() {
            // Delegates to the superclass clone and narrows the result to ThemesColumnInfo, so
            // callers get the index fields without a cast.
            return (ThemesColumnInfo) super.clone();
        }

    }
    /**
     * Index set for the table this object's row lives in; null until injectObjectContext runs,
     * which every accessor ensures first.
     */
    private ThemesColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm, row, default-value policy and excluded fields. It stays null
     * until injectObjectContext runs, and each accessor checks for that before use.
     */
    private ProxyState<Themes> proxyState;

    /**
     * Names of the persisted fields in declaration order, which is the same order initTable uses
     * for the columns of a new table.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("Default");
        fieldNames.add("BackgroundColor");
        fieldNames.add("ForeGroundColor");
        fieldNames.add("SeperatorColor");
        fieldNames.add("HeadingForeColor");
        fieldNames.add("IsBackGroundImage");
        fieldNames.add("IsDivBg");
        fieldNames.add("ThemeId");
        // Wrapped as unmodifiable because getFieldNames hands out this same list to every caller.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * A Themes constructor may already have called an accessor, which would have created
     * proxyState through injectObjectContext, so the context is only injected here if that did not
     * happen. Marking construction finished afterwards switches the setters from the default-value
     * path to direct row writes, and makes the ThemeId setter throw from then on.
     */
    ThemesRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this proxy. It relies on the caller having
     * filled that context just before construction, as copyOrUpdate and
     * createOrUpdateUsingJsonObject do inside their try blocks.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ThemesColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Themes>(Themes.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag decides whether values assigned while the model constructor runs
        // reach the row at all; see the setters below.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public boolean realmGet$Default() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // Reads are refused once checkIfValid finds the Realm is no longer usable, so a stale
        // proxy fails here instead of reading a released row.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.DefaultIndex);
    }

    /**
     * Two write paths. While the object is still being constructed, the value counts as a field
     * default: it is dropped unless the context accepted defaults, and otherwise written through
     * the Table with a trailing true flag. After construction, the Realm is checked first and the
     * row is written directly. For example, copyOrUpdate binds to an existing row with defaults
     * refused, so initializers in Themes cannot overwrite stored values.
     */
    public void realmSet$Default(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the row's table and row index rather than
            // through the Row itself, and skips the validity check used by the normal path.
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.DefaultIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.DefaultIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$BackgroundColor() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.BackgroundColorIndex);
    }

    /**
     * Same two paths as realmSet$Default; in addition, null is routed to setNull because the
     * string setters are only called with a value.
     */
    public void realmSet$BackgroundColor(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The under-construction branch splits on null exactly like the normal branch, so a
            // null default clears the cell instead of storing a string.
            if (value == null) {
                row.getTable().setNull(columnInfo.BackgroundColorIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.BackgroundColorIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // After construction a null argument stores a real null, which is allowed because the
            // column is nullable.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.BackgroundColorIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.BackgroundColorIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$ForeGroundColor() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ForeGroundColorIndex);
    }

    /**
     * Follows the same rules as realmSet$BackgroundColor: defaults obey the accept flag, and null
     * becomes a null cell.
     */
    public void realmSet$ForeGroundColor(String value) {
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
                row.getTable().setNull(columnInfo.ForeGroundColorIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ForeGroundColorIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Null and non-null values take separate row calls, so the nullable column can be
            // cleared as well as set.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ForeGroundColorIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.ForeGroundColorIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$SeperatorColor() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.SeperatorColorIndex);
    }

    /**
     * Default-value and direct paths as in the other string setters; null always maps to setNull
     * on this nullable column.
     */
    public void realmSet$SeperatorColor(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null default is stored as a null cell, with the same trailing true flag as any
            // other default write.
            if (value == null) {
                row.getTable().setNull(columnInfo.SeperatorColorIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.SeperatorColorIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.SeperatorColorIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.SeperatorColorIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$HeadingForeColor() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.HeadingForeColorIndex);
    }

    /**
     * Same default-value policy and null handling as the other three string setters.
     */
    public void realmSet$HeadingForeColor(String value) {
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
                row.getTable().setNull(columnInfo.HeadingForeColorIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.HeadingForeColorIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Null clears the HeadingForeColor cell instead of being written as a string.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.HeadingForeColorIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.HeadingForeColorIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$IsBackGroundImage() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.IsBackGroundImageIndex);
    }

    /**
     * Booleans take the default-value path or the direct path with no null branch, since a
     * primitive argument cannot be null.
     */
    public void realmSet$IsBackGroundImage(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Written as a default value, and only when the context accepted defaults; otherwise
            // the earlier return leaves the cell untouched.
            row.getTable().setBoolean(columnInfo.IsBackGroundImageIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.IsBackGroundImageIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$IsDivBg() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.IsDivBgIndex);
    }

    /**
     * Same two paths as the other boolean setters: a default-value write during construction if
     * allowed, otherwise a checked direct write.
     */
    public void realmSet$IsDivBg(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default-value write for IsDivBg, reached only when defaults are accepted.
            row.getTable().setBoolean(columnInfo.IsDivBgIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.IsDivBgIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$ThemeId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // The key is stored as a long, so the narrowing cast here is where the int field type of
        // ThemeId is enforced on reads.
        return (int) proxyState.getRow$realm().getLong(columnInfo.ThemeIdIndex);
    }

    /**
     * Never writes the key. During construction the call is ignored, because the row already got
     * its key when it was created by createObjectInternal or addEmptyRowWithPrimaryKey. After
     * construction it throws RealmException, once the Realm is confirmed valid. This is why copy
     * and update skip ThemeId.
     */
    public void realmSet$ThemeId(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'ThemeId' cannot be changed after object was created.");
        }
    }

    /**
     * Registers the Themes class in the schema with its eight properties, unless the schema
     * already has it. The flags after each type mirror initTable: ThemeId has all three set and
     * becomes the indexed primary key there, the booleans are required like their NOT_NULLABLE
     * columns, and the strings are optional like their NULLABLE columns.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("Themes")) {
            realmObjectSchema = realmSchema.create("Themes");
            realmObjectSchema.add(new Property("Default", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("BackgroundColor", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("ForeGroundColor", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("SeperatorColor", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("HeadingForeColor", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("IsBackGroundImage", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("IsDivBg", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("ThemeId", RealmFieldType.INTEGER, true, true, true));
            return realmObjectSchema;
        }
        // An existing schema entry is returned as it is, with no comparison against the properties
        // above; validateTable is where a mismatch is detected.
        return realmSchema.get("Themes");
    }

    /**
     * Creates the Themes table only when the shared Realm lacks it, adding the columns in
     * FIELD_NAMES order. In a new file Default therefore sits at column 0 and ThemeId at column 7,
     * although ThemesColumnInfo still resolves every index by name.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_Themes")) {
            Table table = sharedRealm.getTable("class_Themes");
            table.addColumn(RealmFieldType.BOOLEAN, "Default", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "BackgroundColor", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "ForeGroundColor", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "SeperatorColor", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "HeadingForeColor", Table.NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "IsBackGroundImage", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "IsDivBg", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "ThemeId", Table.NOT_NULLABLE);
            // ThemeId gets a search index as well as the primary-key role, and validateTable later
            // insists that both are present.
            table.addSearchIndex(table.getColumnIndex("ThemeId"));
            table.setPrimaryKey("ThemeId");
            return table;
        }
        // An existing table is returned without any change to its columns.
        return sharedRealm.getTable("class_Themes");
    }

    /**
     * Compares the stored class_Themes table with what this class expects, and returns the
     * resolved column indices when everything matches. Checks run in a fixed order: the table
     * exists, the column count, the primary key, then for each field its presence, type and
     * nullability, and finally the ThemeId search index. The first failure throws, mostly as
     * RealmMigrationNeededException carrying the file path.
     */
    public static ThemesColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_Themes")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Themes' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_Themes");
        final long columnCount = table.getColumnCount();
        // Fewer than eight columns always fails. More than eight fails unless allowExtraColumns is
        // set, in which case it is only logged. For example, nine columns with allowExtraColumns
        // false throws "expected 8 but was 9".
        if (columnCount != 8) {
            if (columnCount < 8) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 8 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 8 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 8 but was " + columnCount);
            }
        }
        // Snapshot of every column name and type, extra columns included, so the per-field checks
        // below can test presence and type with map lookups.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability tests and the primary-key
        // comparison need numeric column indices.
        final ThemesColumnInfo columnInfo = new ThemesColumnInfo(sharedRealm.getPath(), table);

        // The table must already have a primary key, and it must be the ThemeId column; a key on
        // any other column is reported by that column's name.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'ThemeId' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.ThemeIdIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field ThemeId");
            }
        }

        // Each field passes three checks in turn: the column exists, its type matches the Java
        // field, and its nullability matches. Boolean and integer fields must be non-nullable, and
        // String fields must be nullable.
        if (!columnTypes.containsKey("Default")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'Default' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Default") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'Default' in existing Realm file.");
        }
        // A nullable boolean column cannot hold a primitive boolean field, so its presence here
        // stops validation.
        if (table.isColumnNullable(columnInfo.DefaultIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'Default' does support null values in the existing Realm file. Use corresponding boxed type for field 'Default' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("BackgroundColor")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'BackgroundColor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("BackgroundColor") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'BackgroundColor' in existing Realm file.");
        }
        // The reverse rule for strings: a non-nullable String column would reject the nulls that
        // the setters and insertOrUpdate write.
        if (!table.isColumnNullable(columnInfo.BackgroundColorIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'BackgroundColor' is required. Either set @Required to field 'BackgroundColor' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("ForeGroundColor")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'ForeGroundColor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ForeGroundColor") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'ForeGroundColor' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.ForeGroundColorIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'ForeGroundColor' is required. Either set @Required to field 'ForeGroundColor' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("SeperatorColor")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'SeperatorColor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("SeperatorColor") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'SeperatorColor' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.SeperatorColorIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'SeperatorColor' is required. Either set @Required to field 'SeperatorColor' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("HeadingForeColor")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'HeadingForeColor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("HeadingForeColor") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'HeadingForeColor' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.HeadingForeColorIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'HeadingForeColor' is required. Either set @Required to field 'HeadingForeColor' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("IsBackGroundImage")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'IsBackGroundImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("IsBackGroundImage") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'IsBackGroundImage' in existing Realm file.");
        }
        // Same non-nullable rule as Default, applied to IsBackGroundImage.
        if (table.isColumnNullable(columnInfo.IsBackGroundImageIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'IsBackGroundImage' does support null values in the existing Realm file. Use corresponding boxed type for field 'IsBackGroundImage' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("IsDivBg")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'IsDivBg' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("IsDivBg") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'IsDivBg' in existing Realm file.");
        }
        // IsDivBg is held to the same non-nullable boolean rule.
        if (table.isColumnNullable(columnInfo.IsDivBgIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'IsDivBg' does support null values in the existing Realm file. Use corresponding boxed type for field 'IsDivBg' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("ThemeId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'ThemeId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ThemeId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'ThemeId' in existing Realm file.");
        }
        // A nullable ThemeId column passes as long as no row holds a null key. If any row does,
        // this throws IllegalStateException instead of a migration exception, since that row
        // cannot map to an int key.
        if (table.isColumnNullable(columnInfo.ThemeIdIndex) && table.findFirstNull(columnInfo.ThemeIdIndex) != Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'ThemeId'. Either maintain the same type for primary key field 'ThemeId', or remove the object with null value before migration.");
        }
        // The primary-key column must also carry a search index, matching what initTable creates.
        if (!table.hasSearchIndex(table.getColumnIndex("ThemeId"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'ThemeId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        // This index set is what the realm later hands to proxies through the object context.
        return columnInfo;
    }

    /**
     * Same table name literal that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_Themes";
    }

    /**
     * Returns the shared unmodifiable list, so callers cannot reorder or extend the field set.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds a managed Themes from a JSONObject. With update set, it first looks for an existing
     * row with the JSON's ThemeId and binds a proxy to it. If there is no such row, or update is
     * off, it creates a row keyed by the JSON value. Only the fields present in the JSON are then
     * written, so absent fields keep their stored or default values. For example,
     * {"ThemeId":3,"IsDivBg":true} with row 3 present changes only IsDivBg.
     */
    @SuppressWarnings("cast")
    public static Themes createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded, so every property in the JSON is eligible to be written.
        final List<String> excludeFields = Collections.emptyList();
        Themes obj = null;
        if (update) {
            Table table = realm.getTable(Themes.class);
            final long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // A null or absent ThemeId skips the lookup, which leaves rowIndex at NO_MATCH and
            // falls through to creation below.
            if (!json.isNull("ThemeId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("ThemeId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled right before constructing the proxy, so
                // injectObjectContext binds it to the found row with defaults refused. The finally
                // block clears the context even if construction throws, so a later construction on
                // this thread cannot pick up this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(Themes.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ThemesRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is off or no row matched. A JSON without the ThemeId key is
        // rejected, because every row needs its primary key at creation.
        if (obj == null) {
            if (json.has("ThemeId")) {
                if (json.isNull("ThemeId")) {
                    obj = (io.realm.ThemesRealmProxy) realm.createObjectInternal(Themes.class, null, true, excludeFields);
                } else {
                    // The key is read with getInt, matching the int field type of ThemeId.
                    obj = (io.realm.ThemesRealmProxy) realm.createObjectInternal(Themes.class, json.getInt("ThemeId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'ThemeId'.");
            }
        }
        // Non-nullable booleans reject an explicit JSON null with IllegalArgumentException, while
        // an absent key simply leaves the field alone.
        if (json.has("Default")) {
                            if (json.isNull("Default")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'Default' to null.");
                } else {
                    ((ThemesRealmProxyInterface) obj).realmSet$Default((boolean) json.getBoolean("Default"));
                }
                    }
        // For the nullable string fields, an explicit JSON null is stored as null instead of being
        // rejected.
        if (json.has("BackgroundColor")) {
                            if (json.isNull("BackgroundColor")) {
                    ((ThemesRealmProxyInterface) obj).realmSet$BackgroundColor(null);
                } else {
                    ((ThemesRealmProxyInterface) obj).realmSet$BackgroundColor((String) json.getString("BackgroundColor"));
                }
                    }
        // Same rule as BackgroundColor: null in the JSON clears the cell, and an absent key leaves
        // it unchanged.
        if (json.has("ForeGroundColor")) {
                            if (json.isNull("ForeGroundColor")) {
                    ((ThemesRealmProxyInterface) obj).realmSet$ForeGroundColor(null);
                } else {
                    ((ThemesRealmProxyInterface) obj).realmSet$ForeGroundColor((String) json.getString("ForeGroundColor"));
                }
                    }
        if (json.has("SeperatorColor")) {
                            if (json.isNull("SeperatorColor")) {
                    ((ThemesRealmProxyInterface) obj).realmSet$SeperatorColor(null);
                } else {
                    ((ThemesRealmProxyInterface) obj).realmSet$SeperatorColor((String) json.getString("SeperatorColor"));
                }
                    }
        if (json.has("HeadingForeColor")) {
                            if (json.isNull("HeadingForeColor")) {
                    ((ThemesRealmProxyInterface) obj).realmSet$HeadingForeColor(null);
                } else {
                    ((ThemesRealmProxyInterface) obj).realmSet$HeadingForeColor((String) json.getString("HeadingForeColor"));
                }
                    }
        // Same null rejection as Default, applied to IsBackGroundImage.
        if (json.has("IsBackGroundImage")) {
                            if (json.isNull("IsBackGroundImage")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'IsBackGroundImage' to null.");
                } else {
                    ((ThemesRealmProxyInterface) obj).realmSet$IsBackGroundImage((boolean) json.getBoolean("IsBackGroundImage"));
                }
                    }
        // Same null rejection for IsDivBg.
        if (json.has("IsDivBg")) {
                            if (json.isNull("IsDivBg")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'IsDivBg' to null.");
                } else {
                    ((ThemesRealmProxyInterface) obj).realmSet$IsDivBg((boolean) json.getBoolean("IsDivBg"));
                }
                    }
        // The returned object is managed either way: a proxy bound to the existing row or the
        // newly created one.
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged Themes and then copies it into the Realm.
     * Unknown names are skipped, JSON nulls are rejected for the boolean and key fields, and a
     * missing ThemeId fails once the whole object has been read. obj is a plain Themes here, so
     * the setter calls run Themes' own implementation instead of this proxy's primary-key guard.
     */
    @TargetApi(11)
    public static Themes createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        Themes obj = new Themes();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("Default")) {
                // The null token is consumed before the exception is raised.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'Default' to null.");
                } else {
                    ((ThemesRealmProxyInterface) obj).realmSet$Default((boolean) reader.nextBoolean());
                }
            } else if (name.equals("BackgroundColor")) {
                // A JSON null for a string field is consumed and stored as null on the unmanaged
                // object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ThemesRealmProxyInterface) obj).realmSet$BackgroundColor(null);
                } else {
                    ((ThemesRealmProxyInterface) obj).realmSet$BackgroundColor((String) reader.nextString());
                }
            } else if (name.equals("ForeGroundColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ThemesRealmProxyInterface) obj).realmSet$ForeGroundColor(null);
                } else {
                    ((ThemesRealmProxyInterface) obj).realmSet$ForeGroundColor((String) reader.nextString());
                }
            } else if (name.equals("SeperatorColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ThemesRealmProxyInterface) obj).realmSet$SeperatorColor(null);
                } else {
                    ((ThemesRealmProxyInterface) obj).realmSet$SeperatorColor((String) reader.nextString());
                }
            } else if (name.equals("HeadingForeColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ThemesRealmProxyInterface) obj).realmSet$HeadingForeColor(null);
                } else {
                    ((ThemesRealmProxyInterface) obj).realmSet$HeadingForeColor((String) reader.nextString());
                }
            } else if (name.equals("IsBackGroundImage")) {
                // Nulls are not allowed for IsBackGroundImage; the token is skipped and the object
                // rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'IsBackGroundImage' to null.");
                } else {
                    ((ThemesRealmProxyInterface) obj).realmSet$IsBackGroundImage((boolean) reader.nextBoolean());
                }
            } else if (name.equals("IsDivBg")) {
                // Same rejection of JSON null for IsDivBg.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'IsDivBg' to null.");
                } else {
                    ((ThemesRealmProxyInterface) obj).realmSet$IsDivBg((boolean) reader.nextBoolean());
                }
            } else if (name.equals("ThemeId")) {
                // A null key is rejected outright; a numeric one is stored and recorded as seen.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ThemeId' to null.");
                } else {
                    ((ThemesRealmProxyInterface) obj).realmSet$ThemeId((int) reader.nextInt());
                    // Tracks whether a key was read at all, because the key may appear anywhere in
                    // the object and can only be required after the loop ends.
                    jsonHasPrimaryKey = true;
                }
            } else {
                // Properties this model does not know are skipped, so extra JSON fields are
                // tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so {"IsDivBg":true,"ThemeId":2} is accepted even though
        // the key comes last.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'ThemeId'.");
        }
        // The unmanaged object is replaced by the managed copy that copyToRealm returns, and that
        // copy is what the caller gets.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Returns a managed Themes for the given object. It rejects objects owned by a Realm on
     * another thread, returns objects already managed by a Realm at this path unchanged, and
     * reuses the proxy already cached for this object. Otherwise it either updates the row that
     * has the same ThemeId (when update is set and such a row exists) or creates a new row through
     * copy.
     */
    public static Themes copyOrUpdate(Realm realm, Themes object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Objects whose Realm runs on a different thread than this Realm are refused before
        // anything is read from them.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same file path means the object is already managed by this Realm, so no copy is made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each input object to the proxy produced for it, so the same input within
        // one operation yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Themes) cachedRealmObject;
        } else {
            Themes realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(Themes.class);
                final long pkColumnIndex = table.getPrimaryKey();
                // Looks up the row whose key equals the object's ThemeId; only when one exists
                // does the update path apply.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((ThemesRealmProxyInterface) object).realmGet$ThemeId());
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // The context is set just before construction so the new proxy binds to
                        // the found row with defaults refused, and it is cleared in finally even
                        // if construction fails. The proxy is cached before update copies the
                        // fields.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(Themes.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.ThemesRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No matching row, so the object is copied as a new row instead. copy receives
                    // the original update flag, not this reset one.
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
     * Creates a new row keyed by the object's ThemeId and copies the other seven fields into it.
     * The key is passed to createObjectInternal instead of being set afterwards, because the
     * proxy's ThemeId setter throws once construction is finished. The new proxy is cached before
     * any field is copied.
     */
    public static Themes copy(Realm realm, Themes newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Themes) cachedRealmObject;
        } else {
            // Defaults are refused for the new row, so only the values copied below reach it.
            Themes realmObject = realm.createObjectInternal(Themes.class, ((ThemesRealmProxyInterface) newObject).realmGet$ThemeId(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((ThemesRealmProxyInterface) realmObject).realmSet$Default(((ThemesRealmProxyInterface) newObject).realmGet$Default());
            ((ThemesRealmProxyInterface) realmObject).realmSet$BackgroundColor(((ThemesRealmProxyInterface) newObject).realmGet$BackgroundColor());
            ((ThemesRealmProxyInterface) realmObject).realmSet$ForeGroundColor(((ThemesRealmProxyInterface) newObject).realmGet$ForeGroundColor());
            ((ThemesRealmProxyInterface) realmObject).realmSet$SeperatorColor(((ThemesRealmProxyInterface) newObject).realmGet$SeperatorColor());
            ((ThemesRealmProxyInterface) realmObject).realmSet$HeadingForeColor(((ThemesRealmProxyInterface) newObject).realmGet$HeadingForeColor());
            ((ThemesRealmProxyInterface) realmObject).realmSet$IsBackGroundImage(((ThemesRealmProxyInterface) newObject).realmGet$IsBackGroundImage());
            ((ThemesRealmProxyInterface) realmObject).realmSet$IsDivBg(((ThemesRealmProxyInterface) newObject).realmGet$IsDivBg());
            // Fields left null on the source, such as a missing color, are written as nulls
            // through the proxy setters.
            return realmObject;
        }
    }

    /**
     * Writes one object straight into the table through native calls, without creating a proxy,
     * and returns its row index. An object already managed by this Realm just returns its current
     * index. A ThemeId already present in the table throws a duplicate-key exception. Null strings
     * are skipped, so the new row keeps whatever its columns hold by default.
     */
    public static long insert(Realm realm, Themes object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Themes.class);
        // The native table pointer and column indices are fetched once and reused for every cell
        // write below.
        long tableNativePtr = table.getNativeTablePointer();
        ThemesColumnInfo columnInfo = (ThemesColumnInfo) realm.schema.getColumnInfo(Themes.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((ThemesRealmProxyInterface) object).realmGet$ThemeId();
        if (primaryKeyValue != null) {
            // Looks for an existing row with this ThemeId; in insert a match means the key is
            // already taken.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ThemesRealmProxyInterface) object).realmGet$ThemeId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // No match, so a row is added with the key already set; the remaining cells are filled
            // afterwards.
            rowIndex = table.addEmptyRowWithPrimaryKey(((ThemesRealmProxyInterface) object).realmGet$ThemeId(), false);
        } else {
            // insert never overwrites an existing row; a key collision ends the call here.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache entry is recorded before the cells are written, mapping the input object to
        // its new row index.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.DefaultIndex, rowIndex, ((ThemesRealmProxyInterface) object).realmGet$Default(), false);
        String realmGet$BackgroundColor = ((ThemesRealmProxyInterface) object).realmGet$BackgroundColor();
        // A null color is left unwritten instead of being written as null; this is the main
        // difference from insertOrUpdate.
        if (realmGet$BackgroundColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.BackgroundColorIndex, rowIndex, realmGet$BackgroundColor, false);
        }
        String realmGet$ForeGroundColor = ((ThemesRealmProxyInterface) object).realmGet$ForeGroundColor();
        if (realmGet$ForeGroundColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ForeGroundColorIndex, rowIndex, realmGet$ForeGroundColor, false);
        }
        String realmGet$SeperatorColor = ((ThemesRealmProxyInterface) object).realmGet$SeperatorColor();
        if (realmGet$SeperatorColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SeperatorColorIndex, rowIndex, realmGet$SeperatorColor, false);
        }
        String realmGet$HeadingForeColor = ((ThemesRealmProxyInterface) object).realmGet$HeadingForeColor();
        if (realmGet$HeadingForeColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.HeadingForeColorIndex, rowIndex, realmGet$HeadingForeColor, false);
        }
        // The two booleans are always written, since primitives have no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.IsBackGroundImageIndex, rowIndex, ((ThemesRealmProxyInterface) object).realmGet$IsBackGroundImage(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.IsDivBgIndex, rowIndex, ((ThemesRealmProxyInterface) object).realmGet$IsDivBg(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer, column indices and key column are fetched
     * once for the whole iterator. Objects already in the cache are skipped, objects managed by
     * this Realm are recorded with their existing index, and any other object goes through the
     * same duplicate-key check and cell writes as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Themes.class);
        long tableNativePtr = table.getNativeTablePointer();
        ThemesColumnInfo columnInfo = (ThemesColumnInfo) realm.schema.getColumnInfo(Themes.class);
        long pkColumnIndex = table.getPrimaryKey();
        Themes object = null;
        while (objects.hasNext()) {
            object = (Themes) objects.next();
            // Skips any object already handled earlier in this batch or an earlier call sharing
            // the cache, so an object listed twice causes no second write.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object is recorded with its existing row index and nothing is
                    // written for it.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((ThemesRealmProxyInterface) object).realmGet$ThemeId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ThemesRealmProxyInterface) object).realmGet$ThemeId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((ThemesRealmProxyInterface) object).realmGet$ThemeId(), false);
                } else {
                    // A key already in the table, including one added earlier in this same batch,
                    // throws here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.DefaultIndex, rowIndex, ((ThemesRealmProxyInterface) object).realmGet$Default(), false);
                String realmGet$BackgroundColor = ((ThemesRealmProxyInterface) object).realmGet$BackgroundColor();
                // Null strings are skipped exactly as in the single insert.
                if (realmGet$BackgroundColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.BackgroundColorIndex, rowIndex, realmGet$BackgroundColor, false);
                }
                String realmGet$ForeGroundColor = ((ThemesRealmProxyInterface) object).realmGet$ForeGroundColor();
                if (realmGet$ForeGroundColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ForeGroundColorIndex, rowIndex, realmGet$ForeGroundColor, false);
                }
                String realmGet$SeperatorColor = ((ThemesRealmProxyInterface) object).realmGet$SeperatorColor();
                if (realmGet$SeperatorColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SeperatorColorIndex, rowIndex, realmGet$SeperatorColor, false);
                }
                String realmGet$HeadingForeColor = ((ThemesRealmProxyInterface) object).realmGet$HeadingForeColor();
                if (realmGet$HeadingForeColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.HeadingForeColorIndex, rowIndex, realmGet$HeadingForeColor, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.IsBackGroundImageIndex, rowIndex, ((ThemesRealmProxyInterface) object).realmGet$IsBackGroundImage(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.IsDivBgIndex, rowIndex, ((ThemesRealmProxyInterface) object).realmGet$IsDivBg(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same ThemeId is reused instead of rejected, and every
     * non-key field is overwritten. Null strings are written as null, so a stored color is cleared
     * when the object's color is null. For example, with row 5 holding BackgroundColor "x" and the
     * object's BackgroundColor null, the cell ends up null.
     */
    public static long insertOrUpdate(Realm realm, Themes object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Themes.class);
        long tableNativePtr = table.getNativeTablePointer();
        ThemesColumnInfo columnInfo = (ThemesColumnInfo) realm.schema.getColumnInfo(Themes.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((ThemesRealmProxyInterface) object).realmGet$ThemeId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ThemesRealmProxyInterface) object).realmGet$ThemeId());
        }
        // Only a missing key adds a row; when a row matched, its index is kept and written over.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((ThemesRealmProxyInterface) object).realmGet$ThemeId(), false);
        }
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.DefaultIndex, rowIndex, ((ThemesRealmProxyInterface) object).realmGet$Default(), false);
        String realmGet$BackgroundColor = ((ThemesRealmProxyInterface) object).realmGet$BackgroundColor();
        if (realmGet$BackgroundColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.BackgroundColorIndex, rowIndex, realmGet$BackgroundColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.BackgroundColorIndex, rowIndex, false);
        }
        String realmGet$ForeGroundColor = ((ThemesRealmProxyInterface) object).realmGet$ForeGroundColor();
        if (realmGet$ForeGroundColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ForeGroundColorIndex, rowIndex, realmGet$ForeGroundColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ForeGroundColorIndex, rowIndex, false);
        }
        String realmGet$SeperatorColor = ((ThemesRealmProxyInterface) object).realmGet$SeperatorColor();
        if (realmGet$SeperatorColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SeperatorColorIndex, rowIndex, realmGet$SeperatorColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.SeperatorColorIndex, rowIndex, false);
        }
        String realmGet$HeadingForeColor = ((ThemesRealmProxyInterface) object).realmGet$HeadingForeColor();
        if (realmGet$HeadingForeColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.HeadingForeColorIndex, rowIndex, realmGet$HeadingForeColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.HeadingForeColorIndex, rowIndex, false);
        }
        // Booleans are written unconditionally, as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.IsBackGroundImageIndex, rowIndex, ((ThemesRealmProxyInterface) object).realmGet$IsBackGroundImage(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.IsDivBgIndex, rowIndex, ((ThemesRealmProxyInterface) object).realmGet$IsDivBg(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same per-object rules: cached objects skipped,
     * managed ones recorded, matching rows overwritten including nulls. Setup is done once for the
     * whole iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Themes.class);
        long tableNativePtr = table.getNativeTablePointer();
        ThemesColumnInfo columnInfo = (ThemesColumnInfo) realm.schema.getColumnInfo(Themes.class);
        long pkColumnIndex = table.getPrimaryKey();
        Themes object = null;
        while (objects.hasNext()) {
            object = (Themes) objects.next();
            // The cache keeps an object listed twice from being written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((ThemesRealmProxyInterface) object).realmGet$ThemeId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ThemesRealmProxyInterface) object).realmGet$ThemeId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // An object whose key matched a row, possibly one added earlier in this batch,
                    // overwrites that row instead of adding another.
                    rowIndex = table.addEmptyRowWithPrimaryKey(((ThemesRealmProxyInterface) object).realmGet$ThemeId(), false);
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.DefaultIndex, rowIndex, ((ThemesRealmProxyInterface) object).realmGet$Default(), false);
                String realmGet$BackgroundColor = ((ThemesRealmProxyInterface) object).realmGet$BackgroundColor();
                if (realmGet$BackgroundColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.BackgroundColorIndex, rowIndex, realmGet$BackgroundColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.BackgroundColorIndex, rowIndex, false);
                }
                String realmGet$ForeGroundColor = ((ThemesRealmProxyInterface) object).realmGet$ForeGroundColor();
                if (realmGet$ForeGroundColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ForeGroundColorIndex, rowIndex, realmGet$ForeGroundColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ForeGroundColorIndex, rowIndex, false);
                }
                String realmGet$SeperatorColor = ((ThemesRealmProxyInterface) object).realmGet$SeperatorColor();
                if (realmGet$SeperatorColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SeperatorColorIndex, rowIndex, realmGet$SeperatorColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.SeperatorColorIndex, rowIndex, false);
                }
                String realmGet$HeadingForeColor = ((ThemesRealmProxyInterface) object).realmGet$HeadingForeColor();
                if (realmGet$HeadingForeColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.HeadingForeColorIndex, rowIndex, realmGet$HeadingForeColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.HeadingForeColorIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.IsBackGroundImageIndex, rowIndex, ((ThemesRealmProxyInterface) object).realmGet$IsBackGroundImage(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.IsDivBgIndex, rowIndex, ((ThemesRealmProxyInterface) object).realmGet$IsDivBg(), false);
            }
        }
    }

    /**
     * Builds an unmanaged Themes holding the current values of a managed one. Depth limits how far
     * the copy goes, and the cache keeps one unmanaged object per source. Depth 0 to maxDepth is
     * copied; beyond that, or for a null source, the result is null. For example, with maxDepth 0,
     * depth 0 copies and depth 1 returns null.
     */
    public static Themes createDetachedCopy(Themes realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Themes unmanagedObject;
        // A cached copy made at the same or a smaller depth is returned as it is. When the object
        // is now reached at a smaller depth, the same instance is refilled and its recorded
        // minDepth is lowered to the current depth.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Themes) cachedObject.object;
            }
            unmanagedObject = (Themes) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A new unmanaged object is cached before its fields are filled, so a repeat visit
            // during the fill finds it.
            unmanagedObject = new Themes();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((ThemesRealmProxyInterface) unmanagedObject).realmSet$Default(((ThemesRealmProxyInterface) realmObject).realmGet$Default());
        ((ThemesRealmProxyInterface) unmanagedObject).realmSet$BackgroundColor(((ThemesRealmProxyInterface) realmObject).realmGet$BackgroundColor());
        ((ThemesRealmProxyInterface) unmanagedObject).realmSet$ForeGroundColor(((ThemesRealmProxyInterface) realmObject).realmGet$ForeGroundColor());
        ((ThemesRealmProxyInterface) unmanagedObject).realmSet$SeperatorColor(((ThemesRealmProxyInterface) realmObject).realmGet$SeperatorColor());
        ((ThemesRealmProxyInterface) unmanagedObject).realmSet$HeadingForeColor(((ThemesRealmProxyInterface) realmObject).realmGet$HeadingForeColor());
        ((ThemesRealmProxyInterface) unmanagedObject).realmSet$IsBackGroundImage(((ThemesRealmProxyInterface) realmObject).realmGet$IsBackGroundImage());
        ((ThemesRealmProxyInterface) unmanagedObject).realmSet$IsDivBg(((ThemesRealmProxyInterface) realmObject).realmGet$IsDivBg());
        ((ThemesRealmProxyInterface) unmanagedObject).realmSet$ThemeId(((ThemesRealmProxyInterface) realmObject).realmGet$ThemeId());
        return unmanagedObject;
    }

    /**
     * Copies the seven non-key fields from newObject into the managed realmObject. ThemeId is left
     * out because both already share it, and the proxy setter would throw on it. The cache
     * parameter is not used by the field copies.
     */
    static Themes update(Realm realm, Themes realmObject, Themes newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((ThemesRealmProxyInterface) realmObject).realmSet$Default(((ThemesRealmProxyInterface) newObject).realmGet$Default());
        ((ThemesRealmProxyInterface) realmObject).realmSet$BackgroundColor(((ThemesRealmProxyInterface) newObject).realmGet$BackgroundColor());
        ((ThemesRealmProxyInterface) realmObject).realmSet$ForeGroundColor(((ThemesRealmProxyInterface) newObject).realmGet$ForeGroundColor());
        ((ThemesRealmProxyInterface) realmObject).realmSet$SeperatorColor(((ThemesRealmProxyInterface) newObject).realmGet$SeperatorColor());
        ((ThemesRealmProxyInterface) realmObject).realmSet$HeadingForeColor(((ThemesRealmProxyInterface) newObject).realmGet$HeadingForeColor());
        ((ThemesRealmProxyInterface) realmObject).realmSet$IsBackGroundImage(((ThemesRealmProxyInterface) newObject).realmGet$IsBackGroundImage());
        ((ThemesRealmProxyInterface) realmObject).realmSet$IsDivBg(((ThemesRealmProxyInterface) newObject).realmGet$IsDivBg());
        // Returns the same managed instance it was given, now holding the new values.
        return realmObject;
    }

    /**
     * Formats every field as a {name:value} group inside "Themes = [ ]", for example "Themes =
     * [{Default:true},{BackgroundColor:null},...,{ThemeId:3}]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object would fail in the getters' validity check, so a fixed text is returned
        // instead of reading fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Themes = [");
        stringBuilder.append("{Default:");
        stringBuilder.append(realmGet$Default());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{BackgroundColor:");
        // Null strings are printed as the word null.
        stringBuilder.append(realmGet$BackgroundColor() != null ? realmGet$BackgroundColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ForeGroundColor:");
        stringBuilder.append(realmGet$ForeGroundColor() != null ? realmGet$ForeGroundColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SeperatorColor:");
        stringBuilder.append(realmGet$SeperatorColor() != null ? realmGet$SeperatorColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{HeadingForeColor:");
        stringBuilder.append(realmGet$HeadingForeColor() != null ? realmGet$HeadingForeColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsBackGroundImage:");
        stringBuilder.append(realmGet$IsBackGroundImage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsDivBg:");
        stringBuilder.append(realmGet$IsDivBg());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ThemeId:");
        stringBuilder.append(realmGet$ThemeId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // May be null if no accessor or constructor has injected the context yet.
        return proxyState;
    }

    /**
     * Hashes the identity of the bound row (Realm file path, table name and row index), not the
     * field values, so it agrees with equals below. Starting from 17, each part is folded in with
     * a factor of 31; the 64-bit row index is reduced by XOR of its two halves, so index 5
     * contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folding the high half into the low one keeps row indices above the int range from being
        // truncated away entirely.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same row index of the
     * same table in a Realm at the same path, even if they are distinct instances. Field values
     * are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A plain Themes or any other class never equals a proxy, because the exact runtime
        // classes must match.
        if (o == null || getClass() != o.getClass()) return false;

        ThemesRealmProxy aThemes = (ThemesRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aThemes.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aThemes.proxyState.getRow$realm().getTable().getName();
        // Table names get the same null-safe comparison as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table, so the row index alone decides whether both proxies are bound to
        // the same row.
        if (proxyState.getRow$realm().getIndex() != aThemes.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
