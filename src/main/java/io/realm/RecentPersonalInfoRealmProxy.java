/*
 * Backs the RecentPersonalInfo model with rows of the Realm table class_RecentPersonalInfo. That
 * table has twenty columns, is keyed by the string primary key mId, and has one link-list column
 * to SocialInfoBusinessCard rows. A proxy instance reads and writes its row through a ProxyState
 * and through column indices taken from the shared object context, which callers fill just before
 * construction and clear right after. Static methods create and check the schema and table, build
 * objects from JSON, copy or update unmanaged objects into a Realm, insert rows through native
 * table calls, and make unmanaged copies down to a depth limit. Caches passed through them map
 * each source object to one result, so shared or cyclic links reuse that result.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.app.idencard.domain.models.RecentPersonalInfo;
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
 * Managed form of a RecentPersonalInfo. Every overridden realmGet$/realmSet$ accessor goes to the
 * bound row instead of Java fields, so each one first checks the Realm before touching the row.
 * Instances come from the package-private constructor, which needs the object context to be set
 * first.
 */
public class RecentPersonalInfoRealmProxy extends RecentPersonalInfo
        implements RealmObjectProxy, RecentPersonalInfoRealmProxyInterface {

    /**
     * Holds, for one opened table, the column index of each of the twenty fields. Accessors can
     * then address cells by number instead of looking names up on every read or write. It can be
     * cloned, and copyColumnInfoFrom refills an existing instance from another one.
     */
    static final class RecentPersonalInfoColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Column indices, one per model field, each named after its field with Index appended.
         * They are positions in the table they were read from, so they describe only that table.
         */
        public long mScannedLocationIndex;
        public long mScannedDateIndex;
        public long mQrCodeIndex;
        public long mIdIndex;
        public long mNameIndex;
        public long mBusinessEmailIndex;
        public long mMobileIndex;
        public long mTelephoneIndex;
        public long mJobTitleIndex;
        public long mPhotoUrlIndex;
        public long mProfilePhotoNameIndex;
        public long mQRCodeImageNameIndex;
        public long mOfficeAddressIndex;
        public long mThemeIdIndex;
        public long social_infoIndex;
        public long mFbIdIndex;
        public long mTwitterIndex;
        public long mLinkedInIndex;
        public long mLocationIndex;
        public long card_creation_timeIndex;

        /**
         * Looks up each field's column in the given table by name, in FIELD_NAMES order. It stores
         * each result both in its own field and in a name-to-index map handed to setIndicesMap.
         * The path and the class name RecentPersonalInfo go along with every lookup.
         */
        RecentPersonalInfoColumnInfo(String path, Table table) {
            // Sized for the twenty entries put below, one per field.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(20);
            this.mScannedLocationIndex = getValidColumnIndex(path, table, "RecentPersonalInfo", "mScannedLocation");
            indicesMap.put("mScannedLocation", this.mScannedLocationIndex);
            this.mScannedDateIndex = getValidColumnIndex(path, table, "RecentPersonalInfo", "mScannedDate");
            indicesMap.put("mScannedDate", this.mScannedDateIndex);
            this.mQrCodeIndex = getValidColumnIndex(path, table, "RecentPersonalInfo", "mQrCode");
            indicesMap.put("mQrCode", this.mQrCodeIndex);
            this.mIdIndex = getValidColumnIndex(path, table, "RecentPersonalInfo", "mId");
            indicesMap.put("mId", this.mIdIndex);
            this.mNameIndex = getValidColumnIndex(path, table, "RecentPersonalInfo", "mName");
            indicesMap.put("mName", this.mNameIndex);
            this.mBusinessEmailIndex = getValidColumnIndex(path, table, "RecentPersonalInfo", "mBusinessEmail");
            indicesMap.put("mBusinessEmail", this.mBusinessEmailIndex);
            this.mMobileIndex = getValidColumnIndex(path, table, "RecentPersonalInfo", "mMobile");
            indicesMap.put("mMobile", this.mMobileIndex);
            this.mTelephoneIndex = getValidColumnIndex(path, table, "RecentPersonalInfo", "mTelephone");
            indicesMap.put("mTelephone", this.mTelephoneIndex);
            this.mJobTitleIndex = getValidColumnIndex(path, table, "RecentPersonalInfo", "mJobTitle");
            indicesMap.put("mJobTitle", this.mJobTitleIndex);
            this.mPhotoUrlIndex = getValidColumnIndex(path, table, "RecentPersonalInfo", "mPhotoUrl");
            indicesMap.put("mPhotoUrl", this.mPhotoUrlIndex);
            this.mProfilePhotoNameIndex = getValidColumnIndex(path, table, "RecentPersonalInfo", "mProfilePhotoName");
            indicesMap.put("mProfilePhotoName", this.mProfilePhotoNameIndex);
            this.mQRCodeImageNameIndex = getValidColumnIndex(path, table, "RecentPersonalInfo", "mQRCodeImageName");
            indicesMap.put("mQRCodeImageName", this.mQRCodeImageNameIndex);
            this.mOfficeAddressIndex = getValidColumnIndex(path, table, "RecentPersonalInfo", "mOfficeAddress");
            indicesMap.put("mOfficeAddress", this.mOfficeAddressIndex);
            this.mThemeIdIndex = getValidColumnIndex(path, table, "RecentPersonalInfo", "mThemeId");
            indicesMap.put("mThemeId", this.mThemeIdIndex);
            this.social_infoIndex = getValidColumnIndex(path, table, "RecentPersonalInfo", "social_info");
            indicesMap.put("social_info", this.social_infoIndex);
            this.mFbIdIndex = getValidColumnIndex(path, table, "RecentPersonalInfo", "mFbId");
            indicesMap.put("mFbId", this.mFbIdIndex);
            this.mTwitterIndex = getValidColumnIndex(path, table, "RecentPersonalInfo", "mTwitter");
            indicesMap.put("mTwitter", this.mTwitterIndex);
            this.mLinkedInIndex = getValidColumnIndex(path, table, "RecentPersonalInfo", "mLinkedIn");
            indicesMap.put("mLinkedIn", this.mLinkedInIndex);
            this.mLocationIndex = getValidColumnIndex(path, table, "RecentPersonalInfo", "mLocation");
            indicesMap.put("mLocation", this.mLocationIndex);
            this.card_creation_timeIndex = getValidColumnIndex(path, table, "RecentPersonalInfo", "card_creation_time");
            indicesMap.put("card_creation_time", this.card_creation_timeIndex);

            // Publishes the name-keyed map to the ColumnInfo base, next to the typed fields above
            // that the accessors read directly.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index in place with those of other. Proxies that already hold this
         * instance read the new positions on their next access without being rebuilt, because they
         * read these fields on each call. The name map is taken from other as well.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast throws ClassCastException if other is any other ColumnInfo subclass, so
            // callers must pass column info for this same model.
            final RecentPersonalInfoColumnInfo otherInfo = (RecentPersonalInfoColumnInfo) other;
            this.mScannedLocationIndex = otherInfo.mScannedLocationIndex;
            this.mScannedDateIndex = otherInfo.mScannedDateIndex;
            this.mQrCodeIndex = otherInfo.mQrCodeIndex;
            this.mIdIndex = otherInfo.mIdIndex;
            this.mNameIndex = otherInfo.mNameIndex;
            this.mBusinessEmailIndex = otherInfo.mBusinessEmailIndex;
            this.mMobileIndex = otherInfo.mMobileIndex;
            this.mTelephoneIndex = otherInfo.mTelephoneIndex;
            this.mJobTitleIndex = otherInfo.mJobTitleIndex;
            this.mPhotoUrlIndex = otherInfo.mPhotoUrlIndex;
            this.mProfilePhotoNameIndex = otherInfo.mProfilePhotoNameIndex;
            this.mQRCodeImageNameIndex = otherInfo.mQRCodeImageNameIndex;
            this.mOfficeAddressIndex = otherInfo.mOfficeAddressIndex;
            this.mThemeIdIndex = otherInfo.mThemeIdIndex;
            this.social_infoIndex = otherInfo.social_infoIndex;
            this.mFbIdIndex = otherInfo.mFbIdIndex;
            this.mTwitterIndex = otherInfo.mTwitterIndex;
            this.mLinkedInIndex = otherInfo.mLinkedInIndex;
            this.mLocationIndex = otherInfo.mLocationIndex;
            this.card_creation_timeIndex = otherInfo.card_creation_timeIndex;

            // Takes the other instance's map as getIndicesMap returns it, keeping name lookups in
            // step with the fields just copied.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Delegates to the base clone and only narrows the result type to this class.
         */
        @Override
        public final RecentPersonalInfoColumnInfo clone() {
            return (RecentPersonalInfoColumnInfo) super.clone();
        }

    }
    /**
     * Column positions used by every accessor. It is set only in injectObjectContext from the
     * context's column info, so it matches the table the bound row came from.
     */
    private RecentPersonalInfoColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the construction flag, the default-value flag and the excluded
     * field names for this proxy. It is null until injectObjectContext runs, which is why every
     * accessor checks it first.
     */
    private ProxyState<RecentPersonalInfo> proxyState;
    /**
     * Wrapper around the row's social_info link list. It is made on the first realmGet$social_info
     * call and returned on every later call; nothing in this class resets it.
     */
    private RealmList<SocialInfoBusinessCard> social_infoRealmList;
    /**
     * Field names in column order, the same order initTable adds the columns and the column-info
     * constructor reads them. The list is wrapped unmodifiable, so callers of getFieldNames cannot
     * change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mScannedLocation");
        fieldNames.add("mScannedDate");
        fieldNames.add("mQrCode");
        fieldNames.add("mId");
        fieldNames.add("mName");
        fieldNames.add("mBusinessEmail");
        fieldNames.add("mMobile");
        fieldNames.add("mTelephone");
        fieldNames.add("mJobTitle");
        fieldNames.add("mPhotoUrl");
        fieldNames.add("mProfilePhotoName");
        fieldNames.add("mQRCodeImageName");
        fieldNames.add("mOfficeAddress");
        fieldNames.add("mThemeId");
        fieldNames.add("social_info");
        fieldNames.add("mFbId");
        fieldNames.add("mTwitter");
        fieldNames.add("mLinkedIn");
        fieldNames.add("mLocation");
        fieldNames.add("card_creation_time");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Expects BaseRealm.objectContext to hold the Realm, row, column info and flags for this
     * object. The field has no initializer, so the null check covers an accessor that already
     * injected the context while the superclass constructor ran. Marking construction finished
     * afterwards moves every setter from its construction branch to the normal write path.
     */
    RecentPersonalInfoRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    private void injectObjectContext() {
        // Reads the context that the creating code set just before the constructor call. The
        // values are copied out here because those callers clear the context in a finally block
        // right after construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast relies on the context carrying this model's column info, as every
        // objectContext.set call in this class passes
        // realm.schema.getColumnInfo(RecentPersonalInfo.class).
        this.columnInfo = (RecentPersonalInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RecentPersonalInfo>(RecentPersonalInfo.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made during construction may write to the row.
        // copyOrUpdate, copy and the update branch of createOrUpdateUsingJsonObject all lead to
        // false, so construction leaves the bound row's cells untouched. The create branch of the
        // JSON path passes true.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of fields that the construction branch of realmSet$social_info must skip.
        // createOrUpdateUsingJsonObject lists social_info here when its JSON supplies that key.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Read path shared by every string getter here: inject the context if it is missing, check the
     * Realm, then read the cell at this field's column index.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mScannedLocation() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Every read and write runs this check first, so the row is never reached through a Realm
        // that fails it.
        proxyState.getRealm$realm().checkIfValid();
        // Reads by the index held in columnInfo. validateTable is what ties these indices to the
        // columns actually present in the file.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mScannedLocationIndex);
    }

    /**
     * Has two paths. While the proxy is being constructed, a write happens only if the context
     * accepted defaults, and it goes through the table with a trailing true argument. Once
     * construction is finished, the Realm is checked and the row is written directly. A null value
     * clears the cell on both paths.
     */
    @Override
    public void realmSet$mScannedLocation(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // True only between injection and setConstructionFinished in the constructor. The proxy's
        // own constructor makes no setter calls, so any call in this window comes from the
        // superclass's construction.
        if (proxyState.isUnderConstruction()) {
            // With defaults refused, the value is dropped and the row keeps what it already
            // stores. For example, copyOrUpdate binding to an existing row leaves that row's
            // mScannedLocation as it was, whatever the model's construction assigned.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the row's table with the row index instead of through Row setters,
            // passing true as the last argument, unlike the normal path below.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mScannedLocationIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.mScannedLocationIndex, row.getIndex(), (String) value, true);
                return;
            }
        }
        // From here on the proxy is fully constructed, so writes go straight to the row once the
        // validity check passes.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mScannedLocationIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mScannedLocationIndex, (String) value);
        }
    }

    /**
     * Reads mScannedDate. The result may be null, because the setter below stores null for a null
     * argument and the column is nullable.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mScannedDate() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mScannedDateIndex);
    }

    /**
     * Follows the same two-path rule as realmSet$mScannedLocation. In
     * createOrUpdateUsingJsonObject an explicit JSON null reaches the setNull branch, while an
     * absent key never calls this setter, so the old value stays.
     */
    @Override
    public void realmSet$mScannedDate(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mScannedDateIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.mScannedDateIndex, row.getIndex(), (String) value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mScannedDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mScannedDateIndex, (String) value);
        }
    }

    /**
     * Reads mQrCode from its nullable string column through the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mQrCode() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mQrCodeIndex);
    }

    /**
     * Setter for mQrCode, reached from copy, update and both JSON paths. The single-object and
     * batch insert methods do not use it; they write the column natively.
     */
    @Override
    public void realmSet$mQrCode(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mQrCodeIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.mQrCodeIndex, row.getIndex(), (String) value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mQrCodeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mQrCodeIndex, (String) value);
        }
    }

    /**
     * Reads the primary key. copyOrUpdate calls this on the source object to find an existing row,
     * and copy passes the result to createObjectInternal.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mIdIndex);
    }

    /**
     * A primary key setter that never writes. On a finished proxy it checks the Realm and then
     * throws RealmException. During construction it returns silently, because the key was stored
     * when the row was created, as when copy passes realmGet$mId to createObjectInternal.
     */
    @Override
    public void realmSet$mId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            // Primary Key
            proxyState.getRealm$realm().checkIfValid();
            // Throws for any value, even the current one. That is why copy, update and
            // createOrUpdateUsingJsonObject never set mId on a managed object, and only unmanaged
            // models receive realmSet$mId.
            throw new RealmException("Primary key field 'mId' cannot be changed after object was created.");
        }
        // This is a primary key and it has already been set
    }

    /**
     * Reads mName through the bound row after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mName() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mNameIndex);
    }

    /**
     * Setter for mName. update calls it on an already-bound proxy, so that call takes the normal
     * path and each write passes the validity check on its own.
     */
    @Override
    public void realmSet$mName(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mNameIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.mNameIndex, row.getIndex(), (String) value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mNameIndex, (String) value);
        }
    }

    /**
     * Reads mBusinessEmail from its nullable string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mBusinessEmail() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mBusinessEmailIndex);
    }

    /**
     * Setter for mBusinessEmail. createDetachedCopy does not reach this method, because its target
     * is a plain unmanaged model whose own setter is called instead.
     */
    @Override
    public void realmSet$mBusinessEmail(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mBusinessEmailIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.mBusinessEmailIndex, row.getIndex(), (String) value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mBusinessEmailIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mBusinessEmailIndex, (String) value);
        }
    }

    /**
     * Reads mMobile through the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mMobile() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mMobileIndex);
    }

    /**
     * Setter for mMobile. When createObjectInternal is called with defaults accepted, a value the
     * model assigns while being constructed lands here and is written through the table branch.
     */
    @Override
    public void realmSet$mMobile(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mMobileIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.mMobileIndex, row.getIndex(), (String) value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mMobileIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mMobileIndex, (String) value);
        }
    }

    /**
     * Reads mTelephone from its nullable string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mTelephone() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mTelephoneIndex);
    }

    /**
     * Setter for mTelephone, with the same construction gate. When the context refused defaults, a
     * construction-time call returns without touching the row.
     */
    @Override
    public void realmSet$mTelephone(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mTelephoneIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.mTelephoneIndex, row.getIndex(), (String) value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mTelephoneIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mTelephoneIndex, (String) value);
        }
    }

    /**
     * Reads mJobTitle through the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mJobTitle() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mJobTitleIndex);
    }

    /**
     * Setter for mJobTitle. A null argument stores null instead of an empty string, so readers can
     * tell an unset value from a blank one.
     */
    @Override
    public void realmSet$mJobTitle(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mJobTitleIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.mJobTitleIndex, row.getIndex(), (String) value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mJobTitleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mJobTitleIndex, (String) value);
        }
    }

    /**
     * Reads mPhotoUrl from its nullable string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mPhotoUrl() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mPhotoUrlIndex);
    }

    /**
     * Setter for mPhotoUrl; copy writes it right after mJobTitle, following the field order of
     * FIELD_NAMES.
     */
    @Override
    public void realmSet$mPhotoUrl(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mPhotoUrlIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.mPhotoUrlIndex, row.getIndex(), (String) value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mPhotoUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mPhotoUrlIndex, (String) value);
        }
    }

    /**
     * Reads mProfilePhotoName through the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mProfilePhotoName() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mProfilePhotoNameIndex);
    }

    /**
     * Setter for mProfilePhotoName. During construction it writes only when the context accepted
     * defaults; afterwards it writes after the Realm check.
     */
    @Override
    public void realmSet$mProfilePhotoName(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mProfilePhotoNameIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.mProfilePhotoNameIndex, row.getIndex(), (String) value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mProfilePhotoNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mProfilePhotoNameIndex, (String) value);
        }
    }

    /**
     * Reads mQRCodeImageName from its nullable string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mQRCodeImageName() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mQRCodeImageNameIndex);
    }

    /**
     * Setter for mQRCodeImageName. Its column index comes from columnInfo, so it follows whatever
     * position validateTable found for this name.
     */
    @Override
    public void realmSet$mQRCodeImageName(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mQRCodeImageNameIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.mQRCodeImageNameIndex, row.getIndex(), (String) value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mQRCodeImageNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mQRCodeImageNameIndex, (String) value);
        }
    }

    /**
     * Reads mOfficeAddress through the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mOfficeAddress() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mOfficeAddressIndex);
    }

    /**
     * Setter for mOfficeAddress; this is the last string field copied before mThemeId and the link
     * list in copy and update.
     */
    @Override
    public void realmSet$mOfficeAddress(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mOfficeAddressIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.mOfficeAddressIndex, row.getIndex(), (String) value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mOfficeAddressIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mOfficeAddressIndex, (String) value);
        }
    }

    /**
     * The column holds a long and the cast keeps its low 32 bits. That round-trips every value the
     * int setter writes: 7 is stored as 7L and read back as 7.
     */
    @Override
    public int realmGet$mThemeId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mThemeIdIndex);
    }

    /**
     * Takes a primitive int, so there is no null branch. initTable creates this column
     * non-nullable, and validateTable rejects a nullable one. During construction with defaults
     * accepted, the value goes through the table like the string setters.
     */
    @Override
    public void realmSet$mThemeId(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mThemeIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mThemeIdIndex, (long) value);
    }

    /**
     * Returns the same RealmList on every call once it exists, so changes made through it go
     * straight into the row's link list. Only the first call wraps the LinkView for social_info.
     */
    @Override
    public RealmList<SocialInfoBusinessCard> realmGet$social_info() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (social_infoRealmList != null) {
            return social_infoRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.social_infoIndex);
            // Built from the row's link view and this proxy's Realm, with SocialInfoBusinessCard
            // as the element class, then kept in the field for later calls.
            social_infoRealmList = new RealmList<SocialInfoBusinessCard>(SocialInfoBusinessCard.class, linkView, proxyState.getRealm$realm());
            return social_infoRealmList;
        }
    }

    /**
     * Replaces the row's whole link list. During construction it may first turn an unmanaged list
     * into managed elements, or skip the call entirely. After construction it accepts only valid
     * managed elements of this same Realm instance.
     */
    @Override
    public void realmSet$social_info(RealmList<SocialInfoBusinessCard> value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the caller fills the list itself. createOrUpdateUsingJsonObject adds
            // social_info to the exclusions whenever its JSON has that key, and then sets the list
            // after construction.
            if (proxyState.getExcludeFields$realm().contains("social_info")) {
                return;
            }
            // An unmanaged list is rebuilt so that its elements are managed. Null and already
            // managed elements are kept, and any other element is copied into this Realm with
            // copyToRealm. For example, a list of two new cards becomes two fresh managed rows in
            // the same order.
            if (value != null && !((RealmList<SocialInfoBusinessCard>) value).isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SocialInfoBusinessCard> original = value;
                value = new RealmList<SocialInfoBusinessCard>();
                for (SocialInfoBusinessCard item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Reached both after the construction branch and directly for a finished proxy. From here
        // the stored links are replaced, never merged.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.social_infoIndex);
        // Existing links are dropped before any element is checked. An IllegalArgumentException
        // part-way through leaves the list holding only the elements linked before the failing
        // one.
        links.clear();
        // A null value leaves the link list empty after the clear above.
        if (value == null) {
            return;
        }
        // Each element must be a valid managed object. The Realm comparison below checks instance
        // identity, so an object from a different Realm instance on the same file is refused too.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Links by the element's row index in its own table, taken from that element's proxy
            // state.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Reads mFbId through the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mFbId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mFbIdIndex);
    }

    /**
     * Setter for mFbId. copy and update write it after the link list is handled, following the
     * field order of FIELD_NAMES.
     */
    @Override
    public void realmSet$mFbId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mFbIdIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.mFbIdIndex, row.getIndex(), (String) value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mFbIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mFbIdIndex, (String) value);
        }
    }

    /**
     * Reads mTwitter from its nullable string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mTwitter() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mTwitterIndex);
    }

    /**
     * Setter for mTwitter; it is only set from JSON when the key is present, and a JSON null
     * stores null.
     */
    @Override
    public void realmSet$mTwitter(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mTwitterIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.mTwitterIndex, row.getIndex(), (String) value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mTwitterIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mTwitterIndex, (String) value);
        }
    }

    /**
     * Reads mLinkedIn through the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mLinkedIn() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mLinkedInIndex);
    }

    /**
     * Setter for mLinkedIn, with the same construction gate and null handling as the other string
     * setters.
     */
    @Override
    public void realmSet$mLinkedIn(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mLinkedInIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.mLinkedInIndex, row.getIndex(), (String) value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mLinkedInIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mLinkedInIndex, (String) value);
        }
    }

    /**
     * Reads mLocation from its nullable string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mLocation() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mLocationIndex);
    }

    /**
     * Setter for mLocation. update overwrites it from the source object even when the source holds
     * null, which clears the stored value.
     */
    @Override
    public void realmSet$mLocation(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mLocationIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.mLocationIndex, row.getIndex(), (String) value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mLocationIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mLocationIndex, (String) value);
        }
    }

    /**
     * Reads card_creation_time, kept as a nullable string column like the other text fields.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$card_creation_time() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.card_creation_timeIndex);
    }

    /**
     * Setter for card_creation_time, the last field copied or updated in every copying path of
     * this class.
     */
    @Override
    public void realmSet$card_creation_time(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.card_creation_timeIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.card_creation_timeIndex, row.getIndex(), (String) value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.card_creation_timeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.card_creation_timeIndex, (String) value);
        }
    }

    /**
     * Declares the RecentPersonalInfo class in a RealmSchema with one Property per field, in
     * FIELD_NAMES order. It creates the linked class's schema first when that class is missing,
     * and returns the existing schema unchanged if the class is already declared.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        final RealmObjectSchema realmObjectSchema;
        // An existing entry is returned untouched, so a class that is already present keeps
        // whatever properties it has.
        if (!realmSchema.contains("RecentPersonalInfo")) {
            realmObjectSchema = realmSchema.create("RecentPersonalInfo");
            realmObjectSchema.add(new Property("mScannedLocation", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mScannedDate", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mQrCode", RealmFieldType.STRING, false, false, false));
            // mId alone sets the first two flags, matching the primary key and search index that
            // initTable puts on that column.
            realmObjectSchema.add(new Property("mId", RealmFieldType.STRING, true, true, false));
            realmObjectSchema.add(new Property("mName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mBusinessEmail", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mMobile", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mTelephone", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mJobTitle", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mPhotoUrl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mProfilePhotoName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mQRCodeImageName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mOfficeAddress", RealmFieldType.STRING, false, false, false));
            // mThemeId alone sets the last flag, matching its non-nullable column.
            realmObjectSchema.add(new Property("mThemeId", RealmFieldType.INTEGER, false, false, true));
            // The linked class has to exist before the LIST property can refer to it through
            // realmSchema.get.
            if (!realmSchema.contains("SocialInfoBusinessCard")) {
                SocialInfoBusinessCardRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("social_info", RealmFieldType.LIST, realmSchema.get("SocialInfoBusinessCard")));
            realmObjectSchema.add(new Property("mFbId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mTwitter", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mLinkedIn", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mLocation", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("card_creation_time", RealmFieldType.STRING, false, false, false));
        } else {
            realmObjectSchema = realmSchema.get("RecentPersonalInfo");
        }
        return realmObjectSchema;
    }

    /**
     * Creates the class_RecentPersonalInfo table with its twenty columns, the social_info link
     * column, a search index on mId, and mId as primary key. If the table already exists, it is
     * returned as it is.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        final Table table;
        // Columns are only added when the table is absent. An existing table is returned without
        // changes and has to pass validateTable to be used.
        if (!sharedRealm.hasTable("class_RecentPersonalInfo")) {
            table = sharedRealm.getTable("class_RecentPersonalInfo");
            // The true argument creates a nullable column; every string column here is created
            // this way.
            table.addColumn(RealmFieldType.STRING, "mScannedLocation", true);
            table.addColumn(RealmFieldType.STRING, "mScannedDate", true);
            table.addColumn(RealmFieldType.STRING, "mQrCode", true);
            table.addColumn(RealmFieldType.STRING, "mId", true);
            table.addColumn(RealmFieldType.STRING, "mName", true);
            table.addColumn(RealmFieldType.STRING, "mBusinessEmail", true);
            table.addColumn(RealmFieldType.STRING, "mMobile", true);
            table.addColumn(RealmFieldType.STRING, "mTelephone", true);
            table.addColumn(RealmFieldType.STRING, "mJobTitle", true);
            table.addColumn(RealmFieldType.STRING, "mPhotoUrl", true);
            table.addColumn(RealmFieldType.STRING, "mProfilePhotoName", true);
            table.addColumn(RealmFieldType.STRING, "mQRCodeImageName", true);
            table.addColumn(RealmFieldType.STRING, "mOfficeAddress", true);
            // false makes mThemeId non-nullable, the only such column in the table.
            table.addColumn(RealmFieldType.INTEGER, "mThemeId", false);
            // The link target table has to exist before addColumnLink can point at it.
            if (!sharedRealm.hasTable("class_SocialInfoBusinessCard")) {
                SocialInfoBusinessCardRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "social_info", sharedRealm.getTable("class_SocialInfoBusinessCard"));
            table.addColumn(RealmFieldType.STRING, "mFbId", true);
            table.addColumn(RealmFieldType.STRING, "mTwitter", true);
            table.addColumn(RealmFieldType.STRING, "mLinkedIn", true);
            table.addColumn(RealmFieldType.STRING, "mLocation", true);
            table.addColumn(RealmFieldType.STRING, "card_creation_time", true);
            // Search index first, then primary key, both on mId; validateTable checks for both.
            table.addSearchIndex(table.getColumnIndex("mId"));
            table.setPrimaryKey("mId");
        } else {
            table = sharedRealm.getTable("class_RecentPersonalInfo");
        }
        return table;
    }

    /**
     * Checks that an existing file's table matches this model and returns the column indices to
     * use. Any mismatch throws RealmMigrationNeededException describing the first field that
     * fails.
     */
    public static RecentPersonalInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RecentPersonalInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RecentPersonalInfo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RecentPersonalInfo");
        final long columnCount = table.getColumnCount();
        // Fewer than twenty columns always throws. More than twenty only logs at debug level when
        // allowExtraColumns is set. For example, 22 columns with the flag logs and continues, and
        // 19 columns throws either way.
        if (columnCount != 20) {
            if (columnCount < 20) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 20 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 20 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 20 but was " + columnCount);
            }
        }
        // Name-to-type map of the columns the file actually has, so the presence and type checks
        // below need no indices.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the key checks, because mIdIndex is needed to compare against the table's
        // primary key column.
        final RecentPersonalInfoColumnInfo columnInfo = new RecentPersonalInfoColumnInfo(sharedRealm.getPath(), table);

        // The file must have a primary key, and it must sit on mId's column. A key on any other
        // column throws, naming that column.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'mId' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.mIdIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field mId");
            }
        }

        // Each plain field gets the same three checks in turn: the column is present, has the
        // expected type, and is nullable. The first failure throws, so one exception names one
        // field.
        if (!columnTypes.containsKey("mScannedLocation")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mScannedLocation' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mScannedLocation") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mScannedLocation' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mScannedLocationIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mScannedLocation' is required. Either set @Required to field 'mScannedLocation' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mScannedDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mScannedDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mScannedDate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mScannedDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mScannedDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mScannedDate' is required. Either set @Required to field 'mScannedDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mQrCode")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mQrCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mQrCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mQrCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mQrCodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mQrCode' is required. Either set @Required to field 'mQrCode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mId' in existing Realm file.");
        }
        // The key column must also be nullable, and the next check requires a search index on it.
        if (!table.isColumnNullable(columnInfo.mIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'mId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("mId"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'mId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("mName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mName' is required. Either set @Required to field 'mName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mBusinessEmail")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mBusinessEmail' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mBusinessEmail") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mBusinessEmail' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mBusinessEmailIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mBusinessEmail' is required. Either set @Required to field 'mBusinessEmail' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("mTelephone")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mTelephone' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mTelephone") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mTelephone' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mTelephoneIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mTelephone' is required. Either set @Required to field 'mTelephone' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mJobTitle")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mJobTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mJobTitle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mJobTitle' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mJobTitleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mJobTitle' is required. Either set @Required to field 'mJobTitle' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mPhotoUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mPhotoUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mPhotoUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mPhotoUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mPhotoUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mPhotoUrl' is required. Either set @Required to field 'mPhotoUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mProfilePhotoName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mProfilePhotoName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mProfilePhotoName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mProfilePhotoName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mProfilePhotoNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mProfilePhotoName' is required. Either set @Required to field 'mProfilePhotoName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mQRCodeImageName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mQRCodeImageName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mQRCodeImageName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mQRCodeImageName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mQRCodeImageNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mQRCodeImageName' is required. Either set @Required to field 'mQRCodeImageName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mOfficeAddress")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mOfficeAddress' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mOfficeAddress") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mOfficeAddress' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mOfficeAddressIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mOfficeAddress' is required. Either set @Required to field 'mOfficeAddress' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mThemeId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mThemeId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mThemeId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'mThemeId' in existing Realm file.");
        }
        // Reversed nullability check for mThemeId: a nullable column fails, because the field is a
        // primitive int.
        if (table.isColumnNullable(columnInfo.mThemeIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mThemeId' does support null values in the existing Realm file. Use corresponding boxed type for field 'mThemeId' or migrate using RealmObjectSchema.setNullable().");
        }
        // The link column needs the LIST type and an existing class_SocialInfoBusinessCard table.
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
        // The link column must target a table with the same schema as
        // class_SocialInfoBusinessCard, otherwise the message names both tables.
        if (!table.getLinkTarget(columnInfo.social_infoIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'social_info': '" + table.getLinkTarget(columnInfo.social_infoIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }
        if (!columnTypes.containsKey("mFbId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mFbId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mFbId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mFbId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mFbIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mFbId' is required. Either set @Required to field 'mFbId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mTwitter")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mTwitter' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mTwitter") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mTwitter' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mTwitterIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mTwitter' is required. Either set @Required to field 'mTwitter' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mLinkedIn")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mLinkedIn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mLinkedIn") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mLinkedIn' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mLinkedInIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mLinkedIn' is required. Either set @Required to field 'mLinkedIn' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mLocation")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mLocation' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mLocation") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mLocation' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mLocationIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mLocation' is required. Either set @Required to field 'mLocation' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("card_creation_time")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'card_creation_time' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("card_creation_time") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'card_creation_time' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.card_creation_timeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'card_creation_time' is required. Either set @Required to field 'card_creation_time' or migrate using RealmObjectSchema.setNullable().");
        }
        // Returned for proxies to use; its indices reflect this file's column layout.
        return columnInfo;
    }

    /**
     * The same name that initTable and validateTable use for this class's table.
     */
    public static String getTableName() {
        return "class_RecentPersonalInfo";
    }

    /**
     * Returns the shared unmodifiable list, in column order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Returns a managed object filled from a JSON object. With update set, it first binds to the
     * row whose key matches the JSON's mId. Otherwise, or when no row matches, it creates a row
     * keyed by that value. Each key present is then written and each absent key is left alone.
     */
    @SuppressWarnings("cast")
    public static RecentPersonalInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds at most one entry, social_info.
        final List<String> excludeFields = new ArrayList<String>(1);
        RecentPersonalInfo obj = null;
        // Update mode first tries to bind to an existing row using the JSON's mId.
        if (update) {
            Table table = realm.getTable(RecentPersonalInfo.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // JSONObject.isNull is also true when the key is absent, so a missing mId makes the
            // lookup search for the row whose key is null.
            if (json.isNull("mId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("mId"));
            }
            // -1 means no match, in which case obj stays null and a new object is created below.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false refuses defaults, so construction leaves the found row's cells
                    // intact. The finally block clears the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RecentPersonalInfo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RecentPersonalInfoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // The list is kept out of construction-time defaults because it is filled from the
            // JSON below.
            if (json.has("social_info")) {
                excludeFields.add("social_info");
            }
            // A new object needs the key in the JSON. An explicit null creates a row with a null
            // key, and an absent key throws.
            if (json.has("mId")) {
                if (json.isNull("mId")) {
                    // Passing true accepts defaults, so values the model assigns while being
                    // constructed are written to the new row, except for the excluded list.
                    obj = (io.realm.RecentPersonalInfoRealmProxy) realm.createObjectInternal(RecentPersonalInfo.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.RecentPersonalInfoRealmProxy) realm.createObjectInternal(RecentPersonalInfo.class, json.getString("mId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mId'.");
            }
        }
        // From here, each key present in the JSON is written: a JSON null stores null, and any
        // other value goes through getString. Absent keys leave the cell as it was, so in update
        // mode they keep their old value.
        if (json.has("mScannedLocation")) {
            if (json.isNull("mScannedLocation")) {
                ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mScannedLocation(null);
            } else {
                ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mScannedLocation((String) json.getString("mScannedLocation"));
            }
        }
        if (json.has("mScannedDate")) {
            if (json.isNull("mScannedDate")) {
                ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mScannedDate(null);
            } else {
                ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mScannedDate((String) json.getString("mScannedDate"));
            }
        }
        if (json.has("mQrCode")) {
            if (json.isNull("mQrCode")) {
                ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mQrCode(null);
            } else {
                ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mQrCode((String) json.getString("mQrCode"));
            }
        }
        if (json.has("mName")) {
            if (json.isNull("mName")) {
                ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mName(null);
            } else {
                ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mName((String) json.getString("mName"));
            }
        }
        if (json.has("mBusinessEmail")) {
            if (json.isNull("mBusinessEmail")) {
                ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mBusinessEmail(null);
            } else {
                ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mBusinessEmail((String) json.getString("mBusinessEmail"));
            }
        }
        if (json.has("mMobile")) {
            if (json.isNull("mMobile")) {
                ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mMobile(null);
            } else {
                ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mMobile((String) json.getString("mMobile"));
            }
        }
        if (json.has("mTelephone")) {
            if (json.isNull("mTelephone")) {
                ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mTelephone(null);
            } else {
                ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mTelephone((String) json.getString("mTelephone"));
            }
        }
        if (json.has("mJobTitle")) {
            if (json.isNull("mJobTitle")) {
                ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mJobTitle(null);
            } else {
                ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mJobTitle((String) json.getString("mJobTitle"));
            }
        }
        if (json.has("mPhotoUrl")) {
            if (json.isNull("mPhotoUrl")) {
                ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mPhotoUrl(null);
            } else {
                ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mPhotoUrl((String) json.getString("mPhotoUrl"));
            }
        }
        if (json.has("mProfilePhotoName")) {
            if (json.isNull("mProfilePhotoName")) {
                ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mProfilePhotoName(null);
            } else {
                ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mProfilePhotoName((String) json.getString("mProfilePhotoName"));
            }
        }
        if (json.has("mQRCodeImageName")) {
            if (json.isNull("mQRCodeImageName")) {
                ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mQRCodeImageName(null);
            } else {
                ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mQRCodeImageName((String) json.getString("mQRCodeImageName"));
            }
        }
        if (json.has("mOfficeAddress")) {
            if (json.isNull("mOfficeAddress")) {
                ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mOfficeAddress(null);
            } else {
                ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mOfficeAddress((String) json.getString("mOfficeAddress"));
            }
        }
        // mThemeId has no null form. A JSON null throws, after the earlier fields have already
        // been written.
        if (json.has("mThemeId")) {
            if (json.isNull("mThemeId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mThemeId' to null.");
            } else {
                ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mThemeId((int) json.getInt("mThemeId"));
            }
        }
        // A JSON null empties the link list. An array replaces the list's contents, with each
        // element created or updated recursively using the same update flag and appended in array
        // order.
        if (json.has("social_info")) {
            if (json.isNull("social_info")) {
                ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$social_info(null);
            } else {
                ((RecentPersonalInfoRealmProxyInterface) obj).realmGet$social_info().clear();
                JSONArray array = json.getJSONArray("social_info");
                for (int i = 0; i < array.length(); i++) {
                    SocialInfoBusinessCard item = SocialInfoBusinessCardRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RecentPersonalInfoRealmProxyInterface) obj).realmGet$social_info().add(item);
                }
            }
        }
        if (json.has("mFbId")) {
            if (json.isNull("mFbId")) {
                ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mFbId(null);
            } else {
                ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mFbId((String) json.getString("mFbId"));
            }
        }
        if (json.has("mTwitter")) {
            if (json.isNull("mTwitter")) {
                ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mTwitter(null);
            } else {
                ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mTwitter((String) json.getString("mTwitter"));
            }
        }
        if (json.has("mLinkedIn")) {
            if (json.isNull("mLinkedIn")) {
                ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mLinkedIn(null);
            } else {
                ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mLinkedIn((String) json.getString("mLinkedIn"));
            }
        }
        if (json.has("mLocation")) {
            if (json.isNull("mLocation")) {
                ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mLocation(null);
            } else {
                ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mLocation((String) json.getString("mLocation"));
            }
        }
        if (json.has("card_creation_time")) {
            if (json.isNull("card_creation_time")) {
                ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$card_creation_time(null);
            } else {
                ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$card_creation_time((String) json.getString("card_creation_time"));
            }
        }
        // The result is a managed proxy whether it was bound to an existing row or newly created.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new managed object. JsonReader arrived with API
     * level 11, hence the target annotation.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static RecentPersonalInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Fields are collected on a plain unmanaged model first, because keys may arrive in any
        // order and the primary key may come last. The row is made only at the end, by
        // copyToRealm.
        RecentPersonalInfo obj = new RecentPersonalInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mScannedLocation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mScannedLocation(null);
                } else {
                    ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mScannedLocation((String) reader.nextString());
                }
            } else if (name.equals("mScannedDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mScannedDate(null);
                } else {
                    ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mScannedDate((String) reader.nextString());
                }
            } else if (name.equals("mQrCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mQrCode(null);
                } else {
                    ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mQrCode((String) reader.nextString());
                }
            } else if (name.equals("mId")) {
                // A null mId is stored as null; either way the key counts as present.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mId(null);
                } else {
                    ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mId((String) reader.nextString());
                }
                // Set even for a null key, so only a missing key fails the check after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("mName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mName(null);
                } else {
                    ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mName((String) reader.nextString());
                }
            } else if (name.equals("mBusinessEmail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mBusinessEmail(null);
                } else {
                    ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mBusinessEmail((String) reader.nextString());
                }
            } else if (name.equals("mMobile")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mMobile(null);
                } else {
                    ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mMobile((String) reader.nextString());
                }
            } else if (name.equals("mTelephone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mTelephone(null);
                } else {
                    ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mTelephone((String) reader.nextString());
                }
            } else if (name.equals("mJobTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mJobTitle(null);
                } else {
                    ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mJobTitle((String) reader.nextString());
                }
            } else if (name.equals("mPhotoUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mPhotoUrl(null);
                } else {
                    ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mPhotoUrl((String) reader.nextString());
                }
            } else if (name.equals("mProfilePhotoName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mProfilePhotoName(null);
                } else {
                    ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mProfilePhotoName((String) reader.nextString());
                }
            } else if (name.equals("mQRCodeImageName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mQRCodeImageName(null);
                } else {
                    ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mQRCodeImageName((String) reader.nextString());
                }
            } else if (name.equals("mOfficeAddress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mOfficeAddress(null);
                } else {
                    ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mOfficeAddress((String) reader.nextString());
                }
            } else if (name.equals("mThemeId")) {
                // skipValue consumes the null token before the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mThemeId' to null.");
                } else {
                    ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mThemeId((int) reader.nextInt());
                }
            } else if (name.equals("social_info")) {
                // For the array case, each element is read with the linked class's own stream
                // method and appended to a fresh list set on the unmanaged object. beginArray and
                // endArray must pair around the loop to keep the reader positioned.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$social_info(null);
                } else {
                    ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$social_info(new RealmList<SocialInfoBusinessCard>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SocialInfoBusinessCard item = SocialInfoBusinessCardRealmProxy.createUsingJsonStream(realm, reader);
                        ((RecentPersonalInfoRealmProxyInterface) obj).realmGet$social_info().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("mFbId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mFbId(null);
                } else {
                    ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mFbId((String) reader.nextString());
                }
            } else if (name.equals("mTwitter")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mTwitter(null);
                } else {
                    ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mTwitter((String) reader.nextString());
                }
            } else if (name.equals("mLinkedIn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mLinkedIn(null);
                } else {
                    ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mLinkedIn((String) reader.nextString());
                }
            } else if (name.equals("mLocation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mLocation(null);
                } else {
                    ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$mLocation((String) reader.nextString());
                }
            } else if (name.equals("card_creation_time")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$card_creation_time(null);
                } else {
                    ((RecentPersonalInfoRealmProxyInterface) obj).realmSet$card_creation_time((String) reader.nextString());
                }
            } else {
                // Unknown names have their value skipped whatever its shape, so extra keys do not
                // break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so a missing key fails after
        // everything was parsed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mId'.");
        }
        // A plain copyToRealm, not an update, that turns the collected unmanaged model into the
        // managed result.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Returns a managed object for the given one. Objects of a Realm on another thread are
     * refused, and objects already managed on the same file come back unchanged. With update set,
     * the object is bound to the row with the same mId and overwritten by update; otherwise copy
     * creates a new row.
     */
    public static RecentPersonalInfo copyOrUpdate(Realm realm, RecentPersonalInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Compares thread ids of the two Realms; an object managed on another thread cannot be
        // copied here.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm on the same file is returned as it is, without
        // copying, even when update is true.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled in this call tree returns its earlier result, which keeps
        // shared and cyclic references pointing at one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RecentPersonalInfo) cachedRealmObject;
        } else {
            RecentPersonalInfo realmObject = null;
            boolean canUpdate = update;
            // Only in update mode does the code look for an existing row by the source's mId,
            // using the null lookup for a null key.
            if (canUpdate) {
                Table table = realm.getTable(RecentPersonalInfo.class);
                long pkColumnIndex = table.getPrimaryKey();
                String value = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mId();
                long rowIndex = -1L;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != -1L) {
                    try {
                        // Binds a new proxy to the found row with defaults refused, so
                        // construction leaves its stored values intact until update overwrites
                        // them.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RecentPersonalInfo.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.RecentPersonalInfoRealmProxy();
                        // Cached before update runs, so nested references back to the source
                        // object resolve to this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row has that key, so this falls back to copy, which still receives the
                    // caller's update flag for the nested objects.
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
     * Creates a new row keyed by the source's mId, caches it, then copies every other field and
     * the link list from the source object. A cache hit returns the earlier result instead.
     */
    public static RecentPersonalInfo copy(Realm realm, RecentPersonalInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RecentPersonalInfo) cachedRealmObject;
        } else {
            // Passing false refuses defaults, so only the values copied below reach the new row.
            // The key is passed here because its setter will not write once construction is
            // finished.
            RecentPersonalInfo realmObject = realm.createObjectInternal(RecentPersonalInfo.class, ((RecentPersonalInfoRealmProxyInterface) newObject).realmGet$mId(), false, Collections.<String>emptyList());
            // Cached before fields and links are copied, so a cycle back to newObject finds this
            // proxy instead of recursing.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RecentPersonalInfoRealmProxyInterface) realmObject).realmSet$mScannedLocation(((RecentPersonalInfoRealmProxyInterface) newObject).realmGet$mScannedLocation());
            ((RecentPersonalInfoRealmProxyInterface) realmObject).realmSet$mScannedDate(((RecentPersonalInfoRealmProxyInterface) newObject).realmGet$mScannedDate());
            ((RecentPersonalInfoRealmProxyInterface) realmObject).realmSet$mQrCode(((RecentPersonalInfoRealmProxyInterface) newObject).realmGet$mQrCode());
            ((RecentPersonalInfoRealmProxyInterface) realmObject).realmSet$mName(((RecentPersonalInfoRealmProxyInterface) newObject).realmGet$mName());
            ((RecentPersonalInfoRealmProxyInterface) realmObject).realmSet$mBusinessEmail(((RecentPersonalInfoRealmProxyInterface) newObject).realmGet$mBusinessEmail());
            ((RecentPersonalInfoRealmProxyInterface) realmObject).realmSet$mMobile(((RecentPersonalInfoRealmProxyInterface) newObject).realmGet$mMobile());
            ((RecentPersonalInfoRealmProxyInterface) realmObject).realmSet$mTelephone(((RecentPersonalInfoRealmProxyInterface) newObject).realmGet$mTelephone());
            ((RecentPersonalInfoRealmProxyInterface) realmObject).realmSet$mJobTitle(((RecentPersonalInfoRealmProxyInterface) newObject).realmGet$mJobTitle());
            ((RecentPersonalInfoRealmProxyInterface) realmObject).realmSet$mPhotoUrl(((RecentPersonalInfoRealmProxyInterface) newObject).realmGet$mPhotoUrl());
            ((RecentPersonalInfoRealmProxyInterface) realmObject).realmSet$mProfilePhotoName(((RecentPersonalInfoRealmProxyInterface) newObject).realmGet$mProfilePhotoName());
            ((RecentPersonalInfoRealmProxyInterface) realmObject).realmSet$mQRCodeImageName(((RecentPersonalInfoRealmProxyInterface) newObject).realmGet$mQRCodeImageName());
            ((RecentPersonalInfoRealmProxyInterface) realmObject).realmSet$mOfficeAddress(((RecentPersonalInfoRealmProxyInterface) newObject).realmGet$mOfficeAddress());
            ((RecentPersonalInfoRealmProxyInterface) realmObject).realmSet$mThemeId(((RecentPersonalInfoRealmProxyInterface) newObject).realmGet$mThemeId());
            RealmList<SocialInfoBusinessCard> social_infoList = ((RecentPersonalInfoRealmProxyInterface) newObject).realmGet$social_info();
            // A null source list leaves the new row's links empty.
            if (social_infoList != null) {
                RealmList<SocialInfoBusinessCard> social_infoRealmList = ((RecentPersonalInfoRealmProxyInterface) realmObject).realmGet$social_info();
                // The indexed loop appends items in source order. For example, source items [a,
                // b], with a already cached, give links [cached a, copy of b].
                for (int i = 0; i < social_infoList.size(); i++) {
                    SocialInfoBusinessCard social_infoItem = social_infoList.get(i);
                    SocialInfoBusinessCard cachesocial_info = (SocialInfoBusinessCard) cache.get(social_infoItem);
                    if (cachesocial_info != null) {
                        social_infoRealmList.add(cachesocial_info);
                    } else {
                        social_infoRealmList.add(SocialInfoBusinessCardRealmProxy.copyOrUpdate(realm, social_infoList.get(i), update, cache));
                    }
                }
            }
            ((RecentPersonalInfoRealmProxyInterface) realmObject).realmSet$mFbId(((RecentPersonalInfoRealmProxyInterface) newObject).realmGet$mFbId());
            ((RecentPersonalInfoRealmProxyInterface) realmObject).realmSet$mTwitter(((RecentPersonalInfoRealmProxyInterface) newObject).realmGet$mTwitter());
            ((RecentPersonalInfoRealmProxyInterface) realmObject).realmSet$mLinkedIn(((RecentPersonalInfoRealmProxyInterface) newObject).realmGet$mLinkedIn());
            ((RecentPersonalInfoRealmProxyInterface) realmObject).realmSet$mLocation(((RecentPersonalInfoRealmProxyInterface) newObject).realmGet$mLocation());
            ((RecentPersonalInfoRealmProxyInterface) realmObject).realmSet$card_creation_time(((RecentPersonalInfoRealmProxyInterface) newObject).realmGet$card_creation_time());
            // Returns the new proxy with all fields written.
            return realmObject;
        }
    }

    /**
     * Writes one object straight into the table through native calls and returns its row index.
     * Linked cards are inserted recursively, and the cache maps each written object to its row.
     */
    public static long insert(Realm realm, RecentPersonalInfo object, Map<RealmModel,Long> cache) {
        // For an object already managed by a Realm on this file, its current row index is returned
        // and nothing is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RecentPersonalInfo.class);
        // The native pointer lets the setters below write cells directly, without any proxy.
        long tableNativePtr = table.getNativeTablePointer();
        RecentPersonalInfoColumnInfo columnInfo = (RecentPersonalInfoColumnInfo) realm.schema.getColumnInfo(RecentPersonalInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mId();
        long rowIndex = -1L;
        // A null key is searched with the null lookup and any other key with the string lookup; -1
        // means no row was found.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // Creates the row with its primary key already set, so the key is never written by a
            // setter.
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            // An existing row with this key is reported through throwDuplicatePrimaryKeyException.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached as soon as the row exists and before links are written, so link lists that lead
        // back to this object use this row index.
        cache.put(object, rowIndex);
        String realmGet$mScannedLocation = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mScannedLocation();
        // insert writes only non-null strings; a null leaves the new row's cell as it was created.
        if (realmGet$mScannedLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mScannedLocationIndex, rowIndex, realmGet$mScannedLocation, false);
        }
        String realmGet$mScannedDate = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mScannedDate();
        if (realmGet$mScannedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mScannedDateIndex, rowIndex, realmGet$mScannedDate, false);
        }
        String realmGet$mQrCode = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mQrCode();
        if (realmGet$mQrCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mQrCodeIndex, rowIndex, realmGet$mQrCode, false);
        }
        String realmGet$mName = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mName();
        if (realmGet$mName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mNameIndex, rowIndex, realmGet$mName, false);
        }
        String realmGet$mBusinessEmail = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mBusinessEmail();
        if (realmGet$mBusinessEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mBusinessEmailIndex, rowIndex, realmGet$mBusinessEmail, false);
        }
        String realmGet$mMobile = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mMobile();
        if (realmGet$mMobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mMobileIndex, rowIndex, realmGet$mMobile, false);
        }
        String realmGet$mTelephone = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mTelephone();
        if (realmGet$mTelephone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mTelephoneIndex, rowIndex, realmGet$mTelephone, false);
        }
        String realmGet$mJobTitle = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mJobTitle();
        if (realmGet$mJobTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mJobTitleIndex, rowIndex, realmGet$mJobTitle, false);
        }
        String realmGet$mPhotoUrl = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mPhotoUrl();
        if (realmGet$mPhotoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mPhotoUrlIndex, rowIndex, realmGet$mPhotoUrl, false);
        }
        String realmGet$mProfilePhotoName = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mProfilePhotoName();
        if (realmGet$mProfilePhotoName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mProfilePhotoNameIndex, rowIndex, realmGet$mProfilePhotoName, false);
        }
        String realmGet$mQRCodeImageName = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mQRCodeImageName();
        if (realmGet$mQRCodeImageName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mQRCodeImageNameIndex, rowIndex, realmGet$mQRCodeImageName, false);
        }
        String realmGet$mOfficeAddress = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mOfficeAddress();
        if (realmGet$mOfficeAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mOfficeAddressIndex, rowIndex, realmGet$mOfficeAddress, false);
        }
        // The int is widened to long. It is always written, since a primitive is never null.
        Table.nativeSetLong(tableNativePtr, columnInfo.mThemeIdIndex, rowIndex, ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mThemeId(), false);
        RealmList<SocialInfoBusinessCard> social_infoList = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$social_info();
        // Items already in the cache reuse their row, and the others are inserted through the
        // linked class's insert, which receives the same cache.
        if (social_infoList != null) {
            long social_infoNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.social_infoIndex, rowIndex);
            for (SocialInfoBusinessCard social_infoItem : social_infoList) {
                Long cacheItemIndexsocial_info = cache.get(social_infoItem);
                if (cacheItemIndexsocial_info == null) {
                    cacheItemIndexsocial_info = SocialInfoBusinessCardRealmProxy.insert(realm, social_infoItem, cache);
                }
                LinkView.nativeAdd(social_infoNativeLinkViewPtr, cacheItemIndexsocial_info);
            }
        }
        String realmGet$mFbId = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mFbId();
        if (realmGet$mFbId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mFbIdIndex, rowIndex, realmGet$mFbId, false);
        }
        String realmGet$mTwitter = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mTwitter();
        if (realmGet$mTwitter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mTwitterIndex, rowIndex, realmGet$mTwitter, false);
        }
        String realmGet$mLinkedIn = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mLinkedIn();
        if (realmGet$mLinkedIn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mLinkedInIndex, rowIndex, realmGet$mLinkedIn, false);
        }
        String realmGet$mLocation = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mLocation();
        if (realmGet$mLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mLocationIndex, rowIndex, realmGet$mLocation, false);
        }
        String realmGet$card_creation_time = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$card_creation_time();
        if (realmGet$card_creation_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.card_creation_timeIndex, rowIndex, realmGet$card_creation_time, false);
        }
        // The row index of the written object, which callers such as the batch method store in the
        // cache.
        return rowIndex;
    }

    /**
     * Batch form of insert. It fetches table data once, skips objects already cached, records the
     * existing row of objects already managed on this file, and writes the rest as the
     * single-object insert does.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Table, native pointer, column info and key column are fetched once for the whole batch.
        Table table = realm.getTable(RecentPersonalInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        RecentPersonalInfoColumnInfo columnInfo = (RecentPersonalInfoColumnInfo) realm.schema.getColumnInfo(RecentPersonalInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            RecentPersonalInfo object = (RecentPersonalInfo) objects.next();
            // Cached objects are skipped, so an object met earlier in the batch, alone or as a
            // link, is written only once.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects only have their existing row recorded in the cache.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mId();
                long rowIndex = -1L;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the link list is written, as in the single-object insert.
                cache.put(object, rowIndex);
                String realmGet$mScannedLocation = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mScannedLocation();
                if (realmGet$mScannedLocation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mScannedLocationIndex, rowIndex, realmGet$mScannedLocation, false);
                }
                String realmGet$mScannedDate = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mScannedDate();
                if (realmGet$mScannedDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mScannedDateIndex, rowIndex, realmGet$mScannedDate, false);
                }
                String realmGet$mQrCode = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mQrCode();
                if (realmGet$mQrCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mQrCodeIndex, rowIndex, realmGet$mQrCode, false);
                }
                String realmGet$mName = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mName();
                if (realmGet$mName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mNameIndex, rowIndex, realmGet$mName, false);
                }
                String realmGet$mBusinessEmail = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mBusinessEmail();
                if (realmGet$mBusinessEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mBusinessEmailIndex, rowIndex, realmGet$mBusinessEmail, false);
                }
                String realmGet$mMobile = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mMobile();
                if (realmGet$mMobile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mMobileIndex, rowIndex, realmGet$mMobile, false);
                }
                String realmGet$mTelephone = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mTelephone();
                if (realmGet$mTelephone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mTelephoneIndex, rowIndex, realmGet$mTelephone, false);
                }
                String realmGet$mJobTitle = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mJobTitle();
                if (realmGet$mJobTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mJobTitleIndex, rowIndex, realmGet$mJobTitle, false);
                }
                String realmGet$mPhotoUrl = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mPhotoUrl();
                if (realmGet$mPhotoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mPhotoUrlIndex, rowIndex, realmGet$mPhotoUrl, false);
                }
                String realmGet$mProfilePhotoName = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mProfilePhotoName();
                if (realmGet$mProfilePhotoName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mProfilePhotoNameIndex, rowIndex, realmGet$mProfilePhotoName, false);
                }
                String realmGet$mQRCodeImageName = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mQRCodeImageName();
                if (realmGet$mQRCodeImageName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mQRCodeImageNameIndex, rowIndex, realmGet$mQRCodeImageName, false);
                }
                String realmGet$mOfficeAddress = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mOfficeAddress();
                if (realmGet$mOfficeAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mOfficeAddressIndex, rowIndex, realmGet$mOfficeAddress, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.mThemeIdIndex, rowIndex, ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mThemeId(), false);
                // Links are added to the new row's list, reusing cached rows for cards already
                // written in this batch.
                RealmList<SocialInfoBusinessCard> social_infoList = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$social_info();
                if (social_infoList != null) {
                    long social_infoNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.social_infoIndex, rowIndex);
                    for (SocialInfoBusinessCard social_infoItem : social_infoList) {
                        Long cacheItemIndexsocial_info = cache.get(social_infoItem);
                        if (cacheItemIndexsocial_info == null) {
                            cacheItemIndexsocial_info = SocialInfoBusinessCardRealmProxy.insert(realm, social_infoItem, cache);
                        }
                        LinkView.nativeAdd(social_infoNativeLinkViewPtr, cacheItemIndexsocial_info);
                    }
                }
                String realmGet$mFbId = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mFbId();
                if (realmGet$mFbId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mFbIdIndex, rowIndex, realmGet$mFbId, false);
                }
                String realmGet$mTwitter = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mTwitter();
                if (realmGet$mTwitter != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mTwitterIndex, rowIndex, realmGet$mTwitter, false);
                }
                String realmGet$mLinkedIn = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mLinkedIn();
                if (realmGet$mLinkedIn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mLinkedInIndex, rowIndex, realmGet$mLinkedIn, false);
                }
                String realmGet$mLocation = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mLocation();
                if (realmGet$mLocation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mLocationIndex, rowIndex, realmGet$mLocation, false);
                }
                String realmGet$card_creation_time = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$card_creation_time();
                if (realmGet$card_creation_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.card_creation_timeIndex, rowIndex, realmGet$card_creation_time, false);
                }
            }
        }
    }

    /**
     * Writes one object into the table, reusing the row with the same mId when there is one. It
     * writes null explicitly for null strings and replaces the link list, so the row ends up
     * matching the object.
     */
    public static long insertOrUpdate(Realm realm, RecentPersonalInfo object, Map<RealmModel,Long> cache) {
        // For an object already managed by a Realm on this file, only its row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RecentPersonalInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        RecentPersonalInfoColumnInfo columnInfo = (RecentPersonalInfoColumnInfo) realm.schema.getColumnInfo(RecentPersonalInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mId();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Unlike insert, an existing row with the key is reused and overwritten instead of being
        // reported as a duplicate.
        if (rowIndex == -1L) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        // Cached before links are written, so cycles through social_info resolve to this row.
        cache.put(object, rowIndex);
        String realmGet$mScannedLocation = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mScannedLocation();
        if (realmGet$mScannedLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mScannedLocationIndex, rowIndex, realmGet$mScannedLocation, false);
        } else {
            // Writes null explicitly, so a value stored earlier is cleared instead of kept; every
            // string column is handled the same way.
            Table.nativeSetNull(tableNativePtr, columnInfo.mScannedLocationIndex, rowIndex, false);
        }
        String realmGet$mScannedDate = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mScannedDate();
        if (realmGet$mScannedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mScannedDateIndex, rowIndex, realmGet$mScannedDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mScannedDateIndex, rowIndex, false);
        }
        String realmGet$mQrCode = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mQrCode();
        if (realmGet$mQrCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mQrCodeIndex, rowIndex, realmGet$mQrCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mQrCodeIndex, rowIndex, false);
        }
        String realmGet$mName = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mName();
        if (realmGet$mName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mNameIndex, rowIndex, realmGet$mName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mNameIndex, rowIndex, false);
        }
        String realmGet$mBusinessEmail = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mBusinessEmail();
        if (realmGet$mBusinessEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mBusinessEmailIndex, rowIndex, realmGet$mBusinessEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mBusinessEmailIndex, rowIndex, false);
        }
        String realmGet$mMobile = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mMobile();
        if (realmGet$mMobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mMobileIndex, rowIndex, realmGet$mMobile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mMobileIndex, rowIndex, false);
        }
        String realmGet$mTelephone = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mTelephone();
        if (realmGet$mTelephone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mTelephoneIndex, rowIndex, realmGet$mTelephone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mTelephoneIndex, rowIndex, false);
        }
        String realmGet$mJobTitle = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mJobTitle();
        if (realmGet$mJobTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mJobTitleIndex, rowIndex, realmGet$mJobTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mJobTitleIndex, rowIndex, false);
        }
        String realmGet$mPhotoUrl = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mPhotoUrl();
        if (realmGet$mPhotoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mPhotoUrlIndex, rowIndex, realmGet$mPhotoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mPhotoUrlIndex, rowIndex, false);
        }
        String realmGet$mProfilePhotoName = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mProfilePhotoName();
        if (realmGet$mProfilePhotoName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mProfilePhotoNameIndex, rowIndex, realmGet$mProfilePhotoName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mProfilePhotoNameIndex, rowIndex, false);
        }
        String realmGet$mQRCodeImageName = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mQRCodeImageName();
        if (realmGet$mQRCodeImageName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mQRCodeImageNameIndex, rowIndex, realmGet$mQRCodeImageName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mQRCodeImageNameIndex, rowIndex, false);
        }
        String realmGet$mOfficeAddress = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mOfficeAddress();
        if (realmGet$mOfficeAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mOfficeAddressIndex, rowIndex, realmGet$mOfficeAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mOfficeAddressIndex, rowIndex, false);
        }
        // Always written, since an int has no null form.
        Table.nativeSetLong(tableNativePtr, columnInfo.mThemeIdIndex, rowIndex, ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mThemeId(), false);
        long social_infoNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.social_infoIndex, rowIndex);
        // Links are always cleared first, so a null source list leaves the row with no links, and
        // a non-null list replaces them.
        LinkView.nativeClear(social_infoNativeLinkViewPtr);
        RealmList<SocialInfoBusinessCard> social_infoList = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$social_info();
        if (social_infoList != null) {
            for (SocialInfoBusinessCard social_infoItem : social_infoList) {
                Long cacheItemIndexsocial_info = cache.get(social_infoItem);
                if (cacheItemIndexsocial_info == null) {
                    // Uncached cards go through insertOrUpdate as well, so a card with an existing
                    // key updates its row instead of failing.
                    cacheItemIndexsocial_info = SocialInfoBusinessCardRealmProxy.insertOrUpdate(realm, social_infoItem, cache);
                }
                LinkView.nativeAdd(social_infoNativeLinkViewPtr, cacheItemIndexsocial_info);
            }
        }
        String realmGet$mFbId = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mFbId();
        if (realmGet$mFbId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mFbIdIndex, rowIndex, realmGet$mFbId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mFbIdIndex, rowIndex, false);
        }
        String realmGet$mTwitter = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mTwitter();
        if (realmGet$mTwitter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mTwitterIndex, rowIndex, realmGet$mTwitter, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mTwitterIndex, rowIndex, false);
        }
        String realmGet$mLinkedIn = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mLinkedIn();
        if (realmGet$mLinkedIn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mLinkedInIndex, rowIndex, realmGet$mLinkedIn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mLinkedInIndex, rowIndex, false);
        }
        String realmGet$mLocation = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mLocation();
        if (realmGet$mLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mLocationIndex, rowIndex, realmGet$mLocation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mLocationIndex, rowIndex, false);
        }
        String realmGet$card_creation_time = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$card_creation_time();
        if (realmGet$card_creation_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.card_creation_timeIndex, rowIndex, realmGet$card_creation_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.card_creation_timeIndex, rowIndex, false);
        }
        // The row index, new or reused.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It fetches table data once, skips objects already in the
     * cache, and otherwise finds or adds each row by key and overwrites all its cells and links.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RecentPersonalInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        RecentPersonalInfoColumnInfo columnInfo = (RecentPersonalInfoColumnInfo) realm.schema.getColumnInfo(RecentPersonalInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            RecentPersonalInfo object = (RecentPersonalInfo) objects.next();
            // Cached objects are skipped, so an object repeated in the iterator or reached through
            // links is written once.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mId();
                long rowIndex = -1L;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A missing row is created with its key; an existing one is reused without any
                // duplicate check.
                if (rowIndex == -1L) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);
                String realmGet$mScannedLocation = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mScannedLocation();
                if (realmGet$mScannedLocation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mScannedLocationIndex, rowIndex, realmGet$mScannedLocation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mScannedLocationIndex, rowIndex, false);
                }
                String realmGet$mScannedDate = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mScannedDate();
                if (realmGet$mScannedDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mScannedDateIndex, rowIndex, realmGet$mScannedDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mScannedDateIndex, rowIndex, false);
                }
                String realmGet$mQrCode = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mQrCode();
                if (realmGet$mQrCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mQrCodeIndex, rowIndex, realmGet$mQrCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mQrCodeIndex, rowIndex, false);
                }
                String realmGet$mName = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mName();
                if (realmGet$mName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mNameIndex, rowIndex, realmGet$mName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mNameIndex, rowIndex, false);
                }
                String realmGet$mBusinessEmail = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mBusinessEmail();
                if (realmGet$mBusinessEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mBusinessEmailIndex, rowIndex, realmGet$mBusinessEmail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mBusinessEmailIndex, rowIndex, false);
                }
                String realmGet$mMobile = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mMobile();
                if (realmGet$mMobile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mMobileIndex, rowIndex, realmGet$mMobile, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mMobileIndex, rowIndex, false);
                }
                String realmGet$mTelephone = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mTelephone();
                if (realmGet$mTelephone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mTelephoneIndex, rowIndex, realmGet$mTelephone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mTelephoneIndex, rowIndex, false);
                }
                String realmGet$mJobTitle = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mJobTitle();
                if (realmGet$mJobTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mJobTitleIndex, rowIndex, realmGet$mJobTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mJobTitleIndex, rowIndex, false);
                }
                String realmGet$mPhotoUrl = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mPhotoUrl();
                if (realmGet$mPhotoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mPhotoUrlIndex, rowIndex, realmGet$mPhotoUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mPhotoUrlIndex, rowIndex, false);
                }
                String realmGet$mProfilePhotoName = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mProfilePhotoName();
                if (realmGet$mProfilePhotoName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mProfilePhotoNameIndex, rowIndex, realmGet$mProfilePhotoName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mProfilePhotoNameIndex, rowIndex, false);
                }
                String realmGet$mQRCodeImageName = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mQRCodeImageName();
                if (realmGet$mQRCodeImageName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mQRCodeImageNameIndex, rowIndex, realmGet$mQRCodeImageName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mQRCodeImageNameIndex, rowIndex, false);
                }
                String realmGet$mOfficeAddress = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mOfficeAddress();
                if (realmGet$mOfficeAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mOfficeAddressIndex, rowIndex, realmGet$mOfficeAddress, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mOfficeAddressIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.mThemeIdIndex, rowIndex, ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mThemeId(), false);
                long social_infoNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.social_infoIndex, rowIndex);
                // Clears this row's links before re-adding them, matching the single-object form.
                LinkView.nativeClear(social_infoNativeLinkViewPtr);
                RealmList<SocialInfoBusinessCard> social_infoList = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$social_info();
                if (social_infoList != null) {
                    for (SocialInfoBusinessCard social_infoItem : social_infoList) {
                        Long cacheItemIndexsocial_info = cache.get(social_infoItem);
                        if (cacheItemIndexsocial_info == null) {
                            cacheItemIndexsocial_info = SocialInfoBusinessCardRealmProxy.insertOrUpdate(realm, social_infoItem, cache);
                        }
                        LinkView.nativeAdd(social_infoNativeLinkViewPtr, cacheItemIndexsocial_info);
                    }
                }
                String realmGet$mFbId = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mFbId();
                if (realmGet$mFbId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mFbIdIndex, rowIndex, realmGet$mFbId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mFbIdIndex, rowIndex, false);
                }
                String realmGet$mTwitter = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mTwitter();
                if (realmGet$mTwitter != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mTwitterIndex, rowIndex, realmGet$mTwitter, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mTwitterIndex, rowIndex, false);
                }
                String realmGet$mLinkedIn = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mLinkedIn();
                if (realmGet$mLinkedIn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mLinkedInIndex, rowIndex, realmGet$mLinkedIn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mLinkedInIndex, rowIndex, false);
                }
                String realmGet$mLocation = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$mLocation();
                if (realmGet$mLocation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mLocationIndex, rowIndex, realmGet$mLocation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mLocationIndex, rowIndex, false);
                }
                String realmGet$card_creation_time = ((RecentPersonalInfoRealmProxyInterface) object).realmGet$card_creation_time();
                if (realmGet$card_creation_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.card_creation_timeIndex, rowIndex, realmGet$card_creation_time, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.card_creation_timeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following social_info links down to maxDepth.
     * The cache records each copy with the smallest depth it was made at, so an object reached
     * again is reused, or refilled when reached at a shallower depth.
     */
    public static RecentPersonalInfo createDetachedCopy(RecentPersonalInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null object, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RecentPersonalInfo unmanagedObject;
        // Met before: at the same or a deeper depth, the earlier copy is returned as it is. At a
        // shallower depth, the copy is refilled and its minDepth lowered. For example, with
        // maxDepth 2, an object first copied at depth 2 has no links, and meeting it again at
        // depth 1 refills it with links down to depth 2.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RecentPersonalInfo)cachedObject.object;
            } else {
                unmanagedObject = (RecentPersonalInfo)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // First encounter: a new unmanaged model is cached with the current depth before its
            // fields are copied, so a cycle back to it finds this copy.
            unmanagedObject = new RecentPersonalInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RecentPersonalInfoRealmProxyInterface) unmanagedObject).realmSet$mScannedLocation(((RecentPersonalInfoRealmProxyInterface) realmObject).realmGet$mScannedLocation());
        ((RecentPersonalInfoRealmProxyInterface) unmanagedObject).realmSet$mScannedDate(((RecentPersonalInfoRealmProxyInterface) realmObject).realmGet$mScannedDate());
        ((RecentPersonalInfoRealmProxyInterface) unmanagedObject).realmSet$mQrCode(((RecentPersonalInfoRealmProxyInterface) realmObject).realmGet$mQrCode());
        ((RecentPersonalInfoRealmProxyInterface) unmanagedObject).realmSet$mId(((RecentPersonalInfoRealmProxyInterface) realmObject).realmGet$mId());
        ((RecentPersonalInfoRealmProxyInterface) unmanagedObject).realmSet$mName(((RecentPersonalInfoRealmProxyInterface) realmObject).realmGet$mName());
        ((RecentPersonalInfoRealmProxyInterface) unmanagedObject).realmSet$mBusinessEmail(((RecentPersonalInfoRealmProxyInterface) realmObject).realmGet$mBusinessEmail());
        ((RecentPersonalInfoRealmProxyInterface) unmanagedObject).realmSet$mMobile(((RecentPersonalInfoRealmProxyInterface) realmObject).realmGet$mMobile());
        ((RecentPersonalInfoRealmProxyInterface) unmanagedObject).realmSet$mTelephone(((RecentPersonalInfoRealmProxyInterface) realmObject).realmGet$mTelephone());
        ((RecentPersonalInfoRealmProxyInterface) unmanagedObject).realmSet$mJobTitle(((RecentPersonalInfoRealmProxyInterface) realmObject).realmGet$mJobTitle());
        ((RecentPersonalInfoRealmProxyInterface) unmanagedObject).realmSet$mPhotoUrl(((RecentPersonalInfoRealmProxyInterface) realmObject).realmGet$mPhotoUrl());
        ((RecentPersonalInfoRealmProxyInterface) unmanagedObject).realmSet$mProfilePhotoName(((RecentPersonalInfoRealmProxyInterface) realmObject).realmGet$mProfilePhotoName());
        ((RecentPersonalInfoRealmProxyInterface) unmanagedObject).realmSet$mQRCodeImageName(((RecentPersonalInfoRealmProxyInterface) realmObject).realmGet$mQRCodeImageName());
        ((RecentPersonalInfoRealmProxyInterface) unmanagedObject).realmSet$mOfficeAddress(((RecentPersonalInfoRealmProxyInterface) realmObject).realmGet$mOfficeAddress());
        ((RecentPersonalInfoRealmProxyInterface) unmanagedObject).realmSet$mThemeId(((RecentPersonalInfoRealmProxyInterface) realmObject).realmGet$mThemeId());

        // Deep copy of social_info
        if (currentDepth == maxDepth) {
            ((RecentPersonalInfoRealmProxyInterface) unmanagedObject).realmSet$social_info(null);
        } else {
            // Reads the managed list and sets a fresh unmanaged list on the copy before filling
            // it, so nested calls that reach this object already see the list.
            RealmList<SocialInfoBusinessCard> managedsocial_infoList = ((RecentPersonalInfoRealmProxyInterface) realmObject).realmGet$social_info();
            RealmList<SocialInfoBusinessCard> unmanagedsocial_infoList = new RealmList<SocialInfoBusinessCard>();
            ((RecentPersonalInfoRealmProxyInterface) unmanagedObject).realmSet$social_info(unmanagedsocial_infoList);
            // Each linked card is copied one level deeper. currentDepth is below maxDepth here, so
            // nextDepth never exceeds the limit.
            int nextDepth = currentDepth + 1;
            int size = managedsocial_infoList.size();
            for (int i = 0 ; i < size ; i++) {
                SocialInfoBusinessCard item = SocialInfoBusinessCardRealmProxy.createDetachedCopy(managedsocial_infoList.get(i), nextDepth, maxDepth, cache);
                unmanagedsocial_infoList.add(item);
            }
        }
        ((RecentPersonalInfoRealmProxyInterface) unmanagedObject).realmSet$mFbId(((RecentPersonalInfoRealmProxyInterface) realmObject).realmGet$mFbId());
        ((RecentPersonalInfoRealmProxyInterface) unmanagedObject).realmSet$mTwitter(((RecentPersonalInfoRealmProxyInterface) realmObject).realmGet$mTwitter());
        ((RecentPersonalInfoRealmProxyInterface) unmanagedObject).realmSet$mLinkedIn(((RecentPersonalInfoRealmProxyInterface) realmObject).realmGet$mLinkedIn());
        ((RecentPersonalInfoRealmProxyInterface) unmanagedObject).realmSet$mLocation(((RecentPersonalInfoRealmProxyInterface) realmObject).realmGet$mLocation());
        ((RecentPersonalInfoRealmProxyInterface) unmanagedObject).realmSet$card_creation_time(((RecentPersonalInfoRealmProxyInterface) realmObject).realmGet$card_creation_time());
        // Returns the filled unmanaged copy, which is also what the cache holds for realmObject.
        return unmanagedObject;
    }

    /**
     * Overwrites every field of an existing managed object from newObject, except the primary key,
     * and rebuilds its link list. Nested cards are resolved through the cache or copyOrUpdate.
     */
    static RecentPersonalInfo update(Realm realm, RecentPersonalInfo realmObject, RecentPersonalInfo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RecentPersonalInfoRealmProxyInterface) realmObject).realmSet$mScannedLocation(((RecentPersonalInfoRealmProxyInterface) newObject).realmGet$mScannedLocation());
        ((RecentPersonalInfoRealmProxyInterface) realmObject).realmSet$mScannedDate(((RecentPersonalInfoRealmProxyInterface) newObject).realmGet$mScannedDate());
        ((RecentPersonalInfoRealmProxyInterface) realmObject).realmSet$mQrCode(((RecentPersonalInfoRealmProxyInterface) newObject).realmGet$mQrCode());
        ((RecentPersonalInfoRealmProxyInterface) realmObject).realmSet$mName(((RecentPersonalInfoRealmProxyInterface) newObject).realmGet$mName());
        ((RecentPersonalInfoRealmProxyInterface) realmObject).realmSet$mBusinessEmail(((RecentPersonalInfoRealmProxyInterface) newObject).realmGet$mBusinessEmail());
        ((RecentPersonalInfoRealmProxyInterface) realmObject).realmSet$mMobile(((RecentPersonalInfoRealmProxyInterface) newObject).realmGet$mMobile());
        ((RecentPersonalInfoRealmProxyInterface) realmObject).realmSet$mTelephone(((RecentPersonalInfoRealmProxyInterface) newObject).realmGet$mTelephone());
        ((RecentPersonalInfoRealmProxyInterface) realmObject).realmSet$mJobTitle(((RecentPersonalInfoRealmProxyInterface) newObject).realmGet$mJobTitle());
        ((RecentPersonalInfoRealmProxyInterface) realmObject).realmSet$mPhotoUrl(((RecentPersonalInfoRealmProxyInterface) newObject).realmGet$mPhotoUrl());
        ((RecentPersonalInfoRealmProxyInterface) realmObject).realmSet$mProfilePhotoName(((RecentPersonalInfoRealmProxyInterface) newObject).realmGet$mProfilePhotoName());
        ((RecentPersonalInfoRealmProxyInterface) realmObject).realmSet$mQRCodeImageName(((RecentPersonalInfoRealmProxyInterface) newObject).realmGet$mQRCodeImageName());
        ((RecentPersonalInfoRealmProxyInterface) realmObject).realmSet$mOfficeAddress(((RecentPersonalInfoRealmProxyInterface) newObject).realmGet$mOfficeAddress());
        ((RecentPersonalInfoRealmProxyInterface) realmObject).realmSet$mThemeId(((RecentPersonalInfoRealmProxyInterface) newObject).realmGet$mThemeId());
        // The source list is read before the target's list is cleared. A null source leaves the
        // target with no links.
        RealmList<SocialInfoBusinessCard> social_infoList = ((RecentPersonalInfoRealmProxyInterface) newObject).realmGet$social_info();
        RealmList<SocialInfoBusinessCard> social_infoRealmList = ((RecentPersonalInfoRealmProxyInterface) realmObject).realmGet$social_info();
        // Links are replaced, never merged: the target's list is emptied before refilling.
        social_infoRealmList.clear();
        if (social_infoList != null) {
            for (int i = 0; i < social_infoList.size(); i++) {
                SocialInfoBusinessCard social_infoItem = social_infoList.get(i);
                SocialInfoBusinessCard cachesocial_info = (SocialInfoBusinessCard) cache.get(social_infoItem);
                if (cachesocial_info != null) {
                    social_infoRealmList.add(cachesocial_info);
                } else {
                    // Nested cards always go through copyOrUpdate with update true, whatever flag
                    // the outer call had.
                    social_infoRealmList.add(SocialInfoBusinessCardRealmProxy.copyOrUpdate(realm, social_infoList.get(i), true, cache));
                }
            }
        }
        ((RecentPersonalInfoRealmProxyInterface) realmObject).realmSet$mFbId(((RecentPersonalInfoRealmProxyInterface) newObject).realmGet$mFbId());
        ((RecentPersonalInfoRealmProxyInterface) realmObject).realmSet$mTwitter(((RecentPersonalInfoRealmProxyInterface) newObject).realmGet$mTwitter());
        ((RecentPersonalInfoRealmProxyInterface) realmObject).realmSet$mLinkedIn(((RecentPersonalInfoRealmProxyInterface) newObject).realmGet$mLinkedIn());
        ((RecentPersonalInfoRealmProxyInterface) realmObject).realmSet$mLocation(((RecentPersonalInfoRealmProxyInterface) newObject).realmGet$mLocation());
        ((RecentPersonalInfoRealmProxyInterface) realmObject).realmSet$card_creation_time(((RecentPersonalInfoRealmProxyInterface) newObject).realmGet$card_creation_time());
        // Returns the same proxy that was passed in, now holding the new values.
        return realmObject;
    }

    /**
     * Gives the static methods and other proxies access to this object's Realm and row. It is
     * non-null once the constructor has run, because construction injects the context.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

}
