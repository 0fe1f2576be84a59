/*
 * Stores PersonalInfo objects as rows of the class_PersonalInfo table. Each realmGet$/realmSet$
 * accessor reads or writes one column of the row held in proxyState, using column indices cached
 * in PersonalInfoColumnInfo. Static helpers create the schema and table, check an existing table
 * against the 23 expected columns, and move data in and out through JSON, copying, native bulk
 * insert and detached copies. The social_info link list points at SocialInfoBusinessCard rows. The
 * copy, insert and JSON helpers recurse into that class's proxy with a shared identity cache. A
 * proxy takes its realm, row and column info from the thread-local BaseRealm.objectContext, which
 * must be filled before construction.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.app.idencard.domain.models.PersonalInfo;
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
 * Subclasses PersonalInfo so a managed object can be handed out wherever the model type is
 * expected. Every accessor of PersonalInfoRealmProxyInterface is overridden to go through the
 * bound row instead of plain fields. RealmObjectProxy lets the static helpers below reach
 * proxyState to learn an object's realm and row index.
 */
public class PersonalInfoRealmProxy extends PersonalInfo
        implements RealmObjectProxy, PersonalInfoRealmProxyInterface {

    /**
     * Maps each of the 23 persisted field names to its column index in the open table. The
     * constructor resolves the indices once per table, and every accessor then reads them. A
     * different column order in a file therefore needs only a new or refreshed instance, with no
     * change to the accessor code.
     */
    static final class PersonalInfoColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each long below is the column index of the field whose name comes before "Index". The
         * accessors and the native insert paths pass these values straight to Row or Table calls.
         */
        public long mScannedLocationIndex;
        public long mScannedDateIndex;
        public long mQrCodeIndex;
        public long mIdIndex;
        public long mNameIndex;
        /**
         * Points at a link-list column rather than a value column. It is read through getLinkList
         * or nativeGetLinkView, never through getString.
         */
        public long social_infoIndex;
        public long mBusinessEmailIndex;
        public long mMobileIndex;
        public long mTelephoneIndex;
        public long mJobTitleIndex;
        public long mPhotoUrlIndex;
        public long mProfilePhotoNameIndex;
        public long mQRCodeImageNameIndex;
        public long mVanityValueIndex;
        public long mVanityUrlIndex;
        public long mOfficeAddressIndex;
        public long mAboutYouIndex;
        /**
         * The only integer column, and the only one stored as non-nullable. It backs the int
         * accessors.
         */
        public long mThemeIdIndex;
        public long mFbIdIndex;
        public long mTwitterIndex;
        public long mLinkedInIndex;
        public long mLocationIndex;
        public long card_creation_timeIndex;

        /**
         * Resolves every column by name through getValidColumnIndex, passing the realm path, the
         * table and the class name along. Each result is stored both in its typed field and in a
         * name-to-index map, in the same order as FIELD_NAMES.
         */
        PersonalInfoColumnInfo(String path, Table table) {
            // Sized for the 23 entries put below, one per field.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(23);
            this.mScannedLocationIndex = getValidColumnIndex(path, table, "PersonalInfo", "mScannedLocation");
            indicesMap.put("mScannedLocation", this.mScannedLocationIndex);

            this.mScannedDateIndex = getValidColumnIndex(path, table, "PersonalInfo", "mScannedDate");
            indicesMap.put("mScannedDate", this.mScannedDateIndex);

            this.mQrCodeIndex = getValidColumnIndex(path, table, "PersonalInfo", "mQrCode");
            indicesMap.put("mQrCode", this.mQrCodeIndex);

            this.mIdIndex = getValidColumnIndex(path, table, "PersonalInfo", "mId");
            indicesMap.put("mId", this.mIdIndex);

            this.mNameIndex = getValidColumnIndex(path, table, "PersonalInfo", "mName");
            indicesMap.put("mName", this.mNameIndex);

            this.social_infoIndex = getValidColumnIndex(path, table, "PersonalInfo", "social_info");
            indicesMap.put("social_info", this.social_infoIndex);

            this.mBusinessEmailIndex = getValidColumnIndex(path, table, "PersonalInfo", "mBusinessEmail");
            indicesMap.put("mBusinessEmail", this.mBusinessEmailIndex);

            this.mMobileIndex = getValidColumnIndex(path, table, "PersonalInfo", "mMobile");
            indicesMap.put("mMobile", this.mMobileIndex);

            this.mTelephoneIndex = getValidColumnIndex(path, table, "PersonalInfo", "mTelephone");
            indicesMap.put("mTelephone", this.mTelephoneIndex);

            this.mJobTitleIndex = getValidColumnIndex(path, table, "PersonalInfo", "mJobTitle");
            indicesMap.put("mJobTitle", this.mJobTitleIndex);

            this.mPhotoUrlIndex = getValidColumnIndex(path, table, "PersonalInfo", "mPhotoUrl");
            indicesMap.put("mPhotoUrl", this.mPhotoUrlIndex);

            this.mProfilePhotoNameIndex = getValidColumnIndex(path, table, "PersonalInfo", "mProfilePhotoName");
            indicesMap.put("mProfilePhotoName", this.mProfilePhotoNameIndex);

            this.mQRCodeImageNameIndex = getValidColumnIndex(path, table, "PersonalInfo", "mQRCodeImageName");
            indicesMap.put("mQRCodeImageName", this.mQRCodeImageNameIndex);

            this.mVanityValueIndex = getValidColumnIndex(path, table, "PersonalInfo", "mVanityValue");
            indicesMap.put("mVanityValue", this.mVanityValueIndex);

            this.mVanityUrlIndex = getValidColumnIndex(path, table, "PersonalInfo", "mVanityUrl");
            indicesMap.put("mVanityUrl", this.mVanityUrlIndex);

            this.mOfficeAddressIndex = getValidColumnIndex(path, table, "PersonalInfo", "mOfficeAddress");
            indicesMap.put("mOfficeAddress", this.mOfficeAddressIndex);

            this.mAboutYouIndex = getValidColumnIndex(path, table, "PersonalInfo", "mAboutYou");
            indicesMap.put("mAboutYou", this.mAboutYouIndex);

            this.mThemeIdIndex = getValidColumnIndex(path, table, "PersonalInfo", "mThemeId");
            indicesMap.put("mThemeId", this.mThemeIdIndex);

            this.mFbIdIndex = getValidColumnIndex(path, table, "PersonalInfo", "mFbId");
            indicesMap.put("mFbId", this.mFbIdIndex);

            this.mTwitterIndex = getValidColumnIndex(path, table, "PersonalInfo", "mTwitter");
            indicesMap.put("mTwitter", this.mTwitterIndex);

            this.mLinkedInIndex = getValidColumnIndex(path, table, "PersonalInfo", "mLinkedIn");
            indicesMap.put("mLinkedIn", this.mLinkedInIndex);

            this.mLocationIndex = getValidColumnIndex(path, table, "PersonalInfo", "mLocation");
            indicesMap.put("mLocation", this.mLocationIndex);

            this.card_creation_timeIndex = getValidColumnIndex(path, table, "PersonalInfo", "card_creation_time");
            indicesMap.put("card_creation_time", this.card_creation_timeIndex);

            // Publishes the map only after all 23 entries are in, so name-based lookups and the
            // typed fields agree from the start.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every typed index and the name map with those of another instance, for
         * example when refreshed column info has to reach an object that callers already hold. The
         * cast requires the argument to be a PersonalInfoColumnInfo; any other ColumnInfo subclass
         * throws ClassCastException here, before any field changes.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final PersonalInfoColumnInfo otherInfo = (PersonalInfoColumnInfo) other;
            this.mScannedLocationIndex = otherInfo.mScannedLocationIndex;
            this.mScannedDateIndex = otherInfo.mScannedDateIndex;
            this.mQrCodeIndex = otherInfo.mQrCodeIndex;
            this.mIdIndex = otherInfo.mIdIndex;
            this.mNameIndex = otherInfo.mNameIndex;
            this.social_infoIndex = otherInfo.social_infoIndex;
            this.mBusinessEmailIndex = otherInfo.mBusinessEmailIndex;
            this.mMobileIndex = otherInfo.mMobileIndex;
            this.mTelephoneIndex = otherInfo.mTelephoneIndex;
            this.mJobTitleIndex = otherInfo.mJobTitleIndex;
            this.mPhotoUrlIndex = otherInfo.mPhotoUrlIndex;
            this.mProfilePhotoNameIndex = otherInfo.mProfilePhotoNameIndex;
            this.mQRCodeImageNameIndex = otherInfo.mQRCodeImageNameIndex;
            this.mVanityValueIndex = otherInfo.mVanityValueIndex;
            this.mVanityUrlIndex = otherInfo.mVanityUrlIndex;
            this.mOfficeAddressIndex = otherInfo.mOfficeAddressIndex;
            this.mAboutYouIndex = otherInfo.mAboutYouIndex;
            this.mThemeIdIndex = otherInfo.mThemeIdIndex;
            this.mFbIdIndex = otherInfo.mFbIdIndex;
            this.mTwitterIndex = otherInfo.mTwitterIndex;
            this.mLinkedInIndex = otherInfo.mLinkedInIndex;
            this.mLocationIndex = otherInfo.mLocationIndex;
            this.card_creation_timeIndex = otherInfo.card_creation_timeIndex;

            // Takes the other instance's map as well, so the map and the 23 typed fields keep
            // describing the same table.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the inherited clone to this type, so callers get a PersonalInfoColumnInfo
         * without a cast of their own.
         */
        @Override
        public final PersonalInfoColumnInfo clone() {
            return (PersonalInfoColumnInfo) super.clone();
        }

    }
    /**
     * Column indices for the bound table. injectObjectContext sets them from the thread-local
     * context, and every accessor reads them on each call.
     */
    private PersonalInfoColumnInfo columnInfo;
    /**
     * Null until injectObjectContext runs. Afterwards it holds the realm, the row, the
     * under-construction flag, the accept-default flag and the excluded field names.
     */
    private ProxyState<PersonalInfo> proxyState;
    /**
     * Lazily built wrapper around the row's social_info link view. It is cached so that repeated
     * reads return the same RealmList instance.
     */
    private RealmList<SocialInfoBusinessCard> social_infoRealmList;
    /**
     * The persisted field names in declaration order, 23 in all. They match the order used by
     * createRealmObjectSchema, initTable and validateTable.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mScannedLocation");
        fieldNames.add("mScannedDate");
        fieldNames.add("mQrCode");
        fieldNames.add("mId");
        fieldNames.add("mName");
        fieldNames.add("social_info");
        fieldNames.add("mBusinessEmail");
        fieldNames.add("mMobile");
        fieldNames.add("mTelephone");
        fieldNames.add("mJobTitle");
        fieldNames.add("mPhotoUrl");
        fieldNames.add("mProfilePhotoName");
        fieldNames.add("mQRCodeImageName");
        fieldNames.add("mVanityValue");
        fieldNames.add("mVanityUrl");
        fieldNames.add("mOfficeAddress");
        fieldNames.add("mAboutYou");
        fieldNames.add("mThemeId");
        fieldNames.add("mFbId");
        fieldNames.add("mTwitter");
        fieldNames.add("mLinkedIn");
        fieldNames.add("mLocation");
        fieldNames.add("card_creation_time");
        // Wrapped as unmodifiable so callers of getFieldNames cannot alter the shared static list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Only meaningful while BaseRealm.objectContext holds a realm and row. The superclass
     * constructor runs first and may already call overridden setters, which inject the context
     * themselves; that is why the null check is needed. Marking construction finished afterwards
     * makes later setter calls write through the normal path and makes realmSet$mId throw.
     */
    PersonalInfoRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info and flags out of the thread-local context into a fresh
     * ProxyState. Callers such as copyOrUpdate and createOrUpdateUsingJsonObject fill the context
     * just before constructing a proxy and clear it in a finally block, so this must run inside
     * that window.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with PersonalInfo's column info, as the callers
        // in this class do with realm.schema.getColumnInfo(PersonalInfo.class).
        this.columnInfo = (PersonalInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PersonalInfo>(PersonalInfo.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called during construction write to the row or are ignored; see
        // the isUnderConstruction branches in the setters.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of fields whose construction-time value must not be written. Only the social_info
        // setter consults this list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$mScannedLocation() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // Throws through checkIfValid if the realm can no longer be used, before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        // Reads a nullable string column, so a null stored in the row comes back as null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mScannedLocationIndex);
    }

    /**
     * Takes one of two paths. While the object is still being constructed, the value counts as a
     * field default and is written only if the context accepts defaults. Once constructed, it is
     * written through the Row after a validity check. Null clears the column, since every string
     * column here is nullable.
     */
    public void realmSet$mScannedLocation(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // Construction-time writes skip checkIfValid and go through the Table with an explicit row
        // index instead of through the Row object.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Defaults are dropped when the context says so. For example, copyOrUpdate binds
                // an existing row with the flag set to false and then copies every field itself.
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The Table call takes the column and row index explicitly. Its trailing true
                // marks the write as a construction-time default, unlike the plain Row writes
                // further down.
                row.getTable().setNull(columnInfo.mScannedLocationIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mScannedLocationIndex, row.getIndex(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // setNull is allowed because initTable created this column as nullable and
            // validateTable rejects files where it is not.
            proxyState.getRow$realm().setNull(columnInfo.mScannedLocationIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mScannedLocationIndex, (String) value);
        }
    }

    /**
     * Reads the mScannedDate string of the bound row, or null. It uses the same lazy injection and
     * validity check as the other getters.
     */
    @SuppressWarnings("cast")
    public String realmGet$mScannedDate() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mScannedDateIndex);
    }

    /**
     * Writes mScannedDate exactly as given; nothing here checks or parses its format. A null is
     * stored as a column null on both paths.
     */
    public void realmSet$mScannedDate(String value) {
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
                row.getTable().setNull(columnInfo.mScannedDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mScannedDateIndex, row.getIndex(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mScannedDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mScannedDateIndex, (String) value);
        }
    }

    /**
     * Returns the mQrCode string, or null when the row holds none.
     */
    @SuppressWarnings("cast")
    public String realmGet$mQrCode() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mQrCodeIndex);
    }

    /**
     * Writes mQrCode. During construction it is a default that the context may reject; afterwards
     * it is a direct Row write.
     */
    public void realmSet$mQrCode(String value) {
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
                row.getTable().setNull(columnInfo.mQrCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mQrCodeIndex, row.getIndex(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mQrCodeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mQrCodeIndex, (String) value);
        }
    }

    /**
     * Reads the primary-key string. It may be null, because the key column is nullable and the
     * lookups elsewhere in this class search for a null key with findFirstNull.
     */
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
     * The key is written when the row is created, by createObjectInternal or
     * addEmptyRowWithPrimaryKey. So during construction this setter does nothing, which also drops
     * any key that PersonalInfo's constructor assigns. After construction any call throws
     * RealmException, even one passing the current value.
     */
    public void realmSet$mId(String value) {
        // Primary Key
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            // Validity is checked first, so a closed or misused realm is reported before the key
            // error.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'mId' cannot be changed after object was created.");
        }
    }

    /**
     * Returns mName, or null. This is a plain nullable string column with no index.
     */
    @SuppressWarnings("cast")
    public String realmGet$mName() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mNameIndex);
    }

    /**
     * Writes mName. copy, update and both JSON paths all end up here, so a null name is always
     * accepted.
     */
    public void realmSet$mName(String value) {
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
                row.getTable().setNull(columnInfo.mNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mNameIndex, row.getIndex(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mNameIndex, (String) value);
        }
    }

    /**
     * Builds the RealmList over the row's link view on the first call and returns the cached
     * instance afterwards. Adding or removing items through it changes the links stored in the row
     * directly.
     */
    public RealmList<SocialInfoBusinessCard> realmGet$social_info() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (social_infoRealmList != null) {
            return social_infoRealmList;
        } else {
            // The link view is fetched only once per proxy, when the cache field is still null.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.social_infoIndex);
            social_infoRealmList = new RealmList<SocialInfoBusinessCard>(SocialInfoBusinessCard.class, linkView, proxyState.getRealm$realm());
            return social_infoRealmList;
        }
    }

    /**
     * Replaces the whole link list. During construction an unmanaged list is rebuilt first,
     * keeping managed items and copying unmanaged ones into this realm; the field is skipped
     * entirely when it appears in excludeFields. Then the existing links are cleared and the row
     * index of each element is appended in list order.
     */
    public void realmSet$social_info(RealmList<SocialInfoBusinessCard> value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes social_info when the JSON carries it. A list
            // assigned in PersonalInfo's constructor is then not stored only to be replaced right
            // after.
            if (!proxyState.getExcludeFields$realm().contains("social_info")) {
                // A managed list is used as it is; only an unmanaged list needs its items copied.
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<SocialInfoBusinessCard> original = value;
                    value = new RealmList<SocialInfoBusinessCard>();
                    for (SocialInfoBusinessCard item: original) {
                        // Null and already-managed items are kept as they are; the validation loop
                        // below decides whether they are accepted.
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            // copyToRealm needs a Realm, which is why the BaseRealm held by
                            // proxyState is cast to Realm above.
                            value.add(realm.copyToRealm(item));
                        }
                    }
                }
            } else {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.social_infoIndex);
        // Clearing comes first, so passing null leaves the list empty rather than unchanged.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Only objects that are managed and still valid have a row index that can be linked.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Links can only point to rows in the same realm instance. The check compares instance
            // identity, not file path.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Stores the target's row index, not the object, so later edits to that row are
            // visible through this link.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns mBusinessEmail as stored, or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$mBusinessEmail() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mBusinessEmailIndex);
    }

    /**
     * Writes mBusinessEmail as plain text; nothing here checks its form.
     */
    public void realmSet$mBusinessEmail(String value) {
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
                row.getTable().setNull(columnInfo.mBusinessEmailIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mBusinessEmailIndex, row.getIndex(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mBusinessEmailIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mBusinessEmailIndex, (String) value);
        }
    }

    /**
     * Returns the mMobile string, or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$mMobile() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mMobileIndex);
    }

    /**
     * Writes mMobile. The value is kept as a string, so no digits or formatting are checked.
     */
    public void realmSet$mMobile(String value) {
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
                row.getTable().setNull(columnInfo.mMobileIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mMobileIndex, row.getIndex(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mMobileIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mMobileIndex, (String) value);
        }
    }

    /**
     * Returns the mTelephone string, or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$mTelephone() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mTelephoneIndex);
    }

    /**
     * Writes mTelephone. Like mMobile, it is a free-form nullable string.
     */
    public void realmSet$mTelephone(String value) {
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
                row.getTable().setNull(columnInfo.mTelephoneIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mTelephoneIndex, row.getIndex(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mTelephoneIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mTelephoneIndex, (String) value);
        }
    }

    /**
     * Returns mJobTitle, or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$mJobTitle() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mJobTitleIndex);
    }

    /**
     * Writes mJobTitle. A construction-time value is dropped when the context rejects defaults.
     */
    public void realmSet$mJobTitle(String value) {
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
                row.getTable().setNull(columnInfo.mJobTitleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mJobTitleIndex, row.getIndex(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mJobTitleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mJobTitleIndex, (String) value);
        }
    }

    /**
     * Returns mPhotoUrl as stored, or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$mPhotoUrl() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mPhotoUrlIndex);
    }

    /**
     * Writes mPhotoUrl as plain text; nothing here checks that it forms a valid URL.
     */
    public void realmSet$mPhotoUrl(String value) {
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
                row.getTable().setNull(columnInfo.mPhotoUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mPhotoUrlIndex, row.getIndex(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mPhotoUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mPhotoUrlIndex, (String) value);
        }
    }

    /**
     * Returns mProfilePhotoName, or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$mProfilePhotoName() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mProfilePhotoNameIndex);
    }

    /**
     * Writes mProfilePhotoName. A null clears the column through setNull rather than storing an
     * empty string.
     */
    public void realmSet$mProfilePhotoName(String value) {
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
                row.getTable().setNull(columnInfo.mProfilePhotoNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mProfilePhotoNameIndex, row.getIndex(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mProfilePhotoNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mProfilePhotoNameIndex, (String) value);
        }
    }

    /**
     * Returns mQRCodeImageName, or null. It is a column separate from mQrCode.
     */
    @SuppressWarnings("cast")
    public String realmGet$mQRCodeImageName() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mQRCodeImageNameIndex);
    }

    /**
     * Writes mQRCodeImageName. It follows the same two paths as the other string setters.
     */
    public void realmSet$mQRCodeImageName(String value) {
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
                row.getTable().setNull(columnInfo.mQRCodeImageNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mQRCodeImageNameIndex, row.getIndex(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mQRCodeImageNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mQRCodeImageNameIndex, (String) value);
        }
    }

    /**
     * Returns mVanityValue, or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$mVanityValue() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mVanityValueIndex);
    }

    /**
     * Writes mVanityValue. Nothing here ties its value to mVanityUrl.
     */
    public void realmSet$mVanityValue(String value) {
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
                row.getTable().setNull(columnInfo.mVanityValueIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mVanityValueIndex, row.getIndex(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mVanityValueIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mVanityValueIndex, (String) value);
        }
    }

    /**
     * Returns mVanityUrl as stored, or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$mVanityUrl() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mVanityUrlIndex);
    }

    /**
     * Writes mVanityUrl as a plain string with no checks.
     */
    public void realmSet$mVanityUrl(String value) {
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
                row.getTable().setNull(columnInfo.mVanityUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mVanityUrlIndex, row.getIndex(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mVanityUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mVanityUrlIndex, (String) value);
        }
    }

    /**
     * Returns mOfficeAddress, or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$mOfficeAddress() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mOfficeAddressIndex);
    }

    /**
     * Writes mOfficeAddress. A multi-line value is stored as one string.
     */
    public void realmSet$mOfficeAddress(String value) {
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
                row.getTable().setNull(columnInfo.mOfficeAddressIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mOfficeAddressIndex, row.getIndex(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mOfficeAddressIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mOfficeAddressIndex, (String) value);
        }
    }

    /**
     * Returns mAboutYou, or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$mAboutYou() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mAboutYouIndex);
    }

    /**
     * Writes mAboutYou. No length limit is applied here.
     */
    public void realmSet$mAboutYou(String value) {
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
                row.getTable().setNull(columnInfo.mAboutYouIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mAboutYouIndex, row.getIndex(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mAboutYouIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mAboutYouIndex, (String) value);
        }
    }

    /**
     * Reads the integer column and narrows it with an int cast, which keeps only the low 32 bits.
     * For example, a stored 4294967297 would read back as 1. The setters here only ever store int
     * values.
     */
    @SuppressWarnings("cast")
    public int realmGet$mThemeId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mThemeIdIndex);
    }

    /**
     * Always stores a value: the column is non-nullable and the parameter is a primitive int, so
     * there is no null branch. The int widens to long for the Row and Table calls.
     */
    public void realmSet$mThemeId(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The Table write marks this as a construction-time default, like the string setters
            // do.
            row.getTable().setLong(columnInfo.mThemeIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mThemeIdIndex, (long) value);
    }

    /**
     * Returns mFbId, or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$mFbId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mFbIdIndex);
    }

    /**
     * Writes mFbId as a string, even when it holds only digits.
     */
    public void realmSet$mFbId(String value) {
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
                row.getTable().setNull(columnInfo.mFbIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mFbIdIndex, row.getIndex(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mFbIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mFbIdIndex, (String) value);
        }
    }

    /**
     * Returns mTwitter, or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$mTwitter() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mTwitterIndex);
    }

    /**
     * Writes mTwitter as given.
     */
    public void realmSet$mTwitter(String value) {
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
                row.getTable().setNull(columnInfo.mTwitterIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mTwitterIndex, row.getIndex(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mTwitterIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mTwitterIndex, (String) value);
        }
    }

    /**
     * Returns mLinkedIn, or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$mLinkedIn() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mLinkedInIndex);
    }

    /**
     * Writes mLinkedIn as given. A null clears the column.
     */
    public void realmSet$mLinkedIn(String value) {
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
                row.getTable().setNull(columnInfo.mLinkedInIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mLinkedInIndex, row.getIndex(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mLinkedInIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mLinkedInIndex, (String) value);
        }
    }

    /**
     * Returns mLocation, or null. It is a column separate from mScannedLocation.
     */
    @SuppressWarnings("cast")
    public String realmGet$mLocation() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mLocationIndex);
    }

    /**
     * Writes mLocation. It follows the same construction and normal paths as the other strings.
     */
    public void realmSet$mLocation(String value) {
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
                row.getTable().setNull(columnInfo.mLocationIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mLocationIndex, row.getIndex(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mLocationIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mLocationIndex, (String) value);
        }
    }

    /**
     * Returns card_creation_time as a string, or null. Nothing here parses it as a time.
     */
    @SuppressWarnings("cast")
    public String realmGet$card_creation_time() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.card_creation_timeIndex);
    }

    /**
     * Writes card_creation_time unchanged. Callers must apply any time format themselves.
     */
    public void realmSet$card_creation_time(String value) {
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
                row.getTable().setNull(columnInfo.card_creation_timeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.card_creation_timeIndex, row.getIndex(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.card_creation_timeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.card_creation_timeIndex, (String) value);
        }
    }

    /**
     * Returns the PersonalInfo entry of the given schema, creating it with all 23 properties only
     * when it is absent, so repeated calls are harmless. Properties are added in FIELD_NAMES
     * order.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("PersonalInfo")) {
            realmObjectSchema = realmSchema.create("PersonalInfo");
            realmObjectSchema.add(new Property("mScannedLocation", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mScannedDate", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mQrCode", RealmFieldType.STRING, false, false, false));
            // The flags differ from those of the other strings: mId is marked as primary key and
            // indexed, which matches initTable's addSearchIndex and setPrimaryKey.
            realmObjectSchema.add(new Property("mId", RealmFieldType.STRING, true, true, false));
            realmObjectSchema.add(new Property("mName", RealmFieldType.STRING, false, false, false));
            // The linked class must exist before social_info can refer to it, so its schema is
            // created first when missing.
            if (!realmSchema.contains("SocialInfoBusinessCard")) {
                SocialInfoBusinessCardRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("social_info", RealmFieldType.LIST, realmSchema.get("SocialInfoBusinessCard")));
            realmObjectSchema.add(new Property("mBusinessEmail", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mMobile", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mTelephone", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mJobTitle", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mPhotoUrl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mProfilePhotoName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mQRCodeImageName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mVanityValue", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mVanityUrl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mOfficeAddress", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mAboutYou", RealmFieldType.STRING, false, false, false));
            // mThemeId is the only property flagged as required, which matches its non-nullable
            // column in initTable.
            realmObjectSchema.add(new Property("mThemeId", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("mFbId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mTwitter", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mLinkedIn", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mLocation", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("card_creation_time", RealmFieldType.STRING, false, false, false));
        } else {
            // An existing entry is returned as it is; its properties are not compared here.
            realmObjectSchema = realmSchema.get("PersonalInfo");
        }
        return realmObjectSchema;
    }

    /**
     * Creates the class_PersonalInfo table with its 23 columns on first use, or returns the
     * existing table untouched. An existing table is not checked here; validateTable does that.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        Table table;
        if (!sharedRealm.hasTable("class_PersonalInfo")) {
            table = sharedRealm.getTable("class_PersonalInfo");
            // The trailing true makes a string column nullable. Every string column, mId included,
            // is created this way.
            table.addColumn(RealmFieldType.STRING, "mScannedLocation", true);
            table.addColumn(RealmFieldType.STRING, "mScannedDate", true);
            table.addColumn(RealmFieldType.STRING, "mQrCode", true);
            table.addColumn(RealmFieldType.STRING, "mId", true);
            table.addColumn(RealmFieldType.STRING, "mName", true);
            // The link column needs its target table, so class_SocialInfoBusinessCard is created
            // first if missing.
            if (!sharedRealm.hasTable("class_SocialInfoBusinessCard")) {
                SocialInfoBusinessCardRealmProxy.initTable(sharedRealm);
            }
            // A list column targeting the SocialInfoBusinessCard table, so one PersonalInfo row
            // can hold many row indices.
            table.addColumnLink(RealmFieldType.LIST, "social_info", sharedRealm.getTable("class_SocialInfoBusinessCard"));
            table.addColumn(RealmFieldType.STRING, "mBusinessEmail", true);
            table.addColumn(RealmFieldType.STRING, "mMobile", true);
            table.addColumn(RealmFieldType.STRING, "mTelephone", true);
            table.addColumn(RealmFieldType.STRING, "mJobTitle", true);
            table.addColumn(RealmFieldType.STRING, "mPhotoUrl", true);
            table.addColumn(RealmFieldType.STRING, "mProfilePhotoName", true);
            table.addColumn(RealmFieldType.STRING, "mQRCodeImageName", true);
            table.addColumn(RealmFieldType.STRING, "mVanityValue", true);
            table.addColumn(RealmFieldType.STRING, "mVanityUrl", true);
            table.addColumn(RealmFieldType.STRING, "mOfficeAddress", true);
            table.addColumn(RealmFieldType.STRING, "mAboutYou", true);
            // The false makes this integer column non-nullable, since the model field is a
            // primitive int.
            table.addColumn(RealmFieldType.INTEGER, "mThemeId", false);
            table.addColumn(RealmFieldType.STRING, "mFbId", true);
            table.addColumn(RealmFieldType.STRING, "mTwitter", true);
            table.addColumn(RealmFieldType.STRING, "mLinkedIn", true);
            table.addColumn(RealmFieldType.STRING, "mLocation", true);
            table.addColumn(RealmFieldType.STRING, "card_creation_time", true);
            // The index on mId serves the findFirstString and findFirstNull lookups used by the
            // copy, insert and JSON helpers, and validateTable requires it.
            table.addSearchIndex(table.getColumnIndex("mId"));
            // The key is set after the index is added; validateTable later checks for both.
            table.setPrimaryKey("mId");
        } else {
            table = sharedRealm.getTable("class_PersonalInfo");
        }
        return table;
    }

    /**
     * Checks an existing table against this model and returns column info bound to it. It throws
     * RealmMigrationNeededException at the first mismatch: a missing table, too few or disallowed
     * extra columns, a wrong primary key, or a field that is missing, has the wrong type or has
     * the wrong nullability. Checks run in field order, so the message names the first field that
     * fails.
     */
    public static PersonalInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_PersonalInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'PersonalInfo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_PersonalInfo");
        // The count includes the social_info link column among the 23.
        final long columnCount = table.getColumnCount();
        // Fewer than 23 columns always fails. More than 23 only logs when allowExtraColumns is
        // true. For example, 25 columns then log "expected 23 but was 25" and validation goes on
        // to the named checks.
        if (columnCount != 23) {
            if (columnCount < 23) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 23 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 23 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 23 but was " + columnCount);
            }
        }
        // Collects name-to-type pairs once, so each field check below is a map lookup. Extra
        // columns simply sit unused in the map.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column info is built before the per-field checks, because the key, nullability and link
        // checks need resolved indices.
        final PersonalInfoColumnInfo columnInfo = new PersonalInfoColumnInfo(sharedRealm.getPath(), table);

        // The table must have a primary key, and it must be the mId column.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'mId' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.mIdIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field mId");
            }
        }

        // Each value field gets the same three checks in turn: present by name, of the expected
        // type, and with the expected nullability.
        if (!columnTypes.containsKey("mScannedLocation")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mScannedLocation' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mScannedLocation") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mScannedLocation' in existing Realm file.");
        }
        // String columns must allow null, to match the nullable String fields of the model.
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
        // mId gets the string checks plus a fourth one on its search index.
        if (!columnTypes.containsKey("mId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mId' in existing Realm file.");
        }
        // The key column must be nullable as well, because the lookups elsewhere search it with
        // findFirstNull.
        if (!table.isColumnNullable(columnInfo.mIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'mId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // The index is looked up by column name here rather than through columnInfo.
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
        // social_info is checked in three steps: a LIST column, an existing
        // class_SocialInfoBusinessCard table, and a link target with that table's schema.
        if (!columnTypes.containsKey("social_info")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'social_info'");
        }
        if (columnTypes.get("social_info") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'SocialInfoBusinessCard' for field 'social_info'");
        }
        if (!sharedRealm.hasTable("class_SocialInfoBusinessCard")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_SocialInfoBusinessCard' for field 'social_info'");
        }
        Table table_2 = sharedRealm.getTable("class_SocialInfoBusinessCard");
        // Compares schemas rather than table identity, so a link target with a matching structure
        // passes.
        if (!table.getLinkTarget(columnInfo.social_infoIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'social_info': '" + table.getLinkTarget(columnInfo.social_infoIndex).getName() + "' expected - was '" + table_2.getName() + "'");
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
        if (!columnTypes.containsKey("mVanityValue")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mVanityValue' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mVanityValue") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mVanityValue' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mVanityValueIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mVanityValue' is required. Either set @Required to field 'mVanityValue' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mVanityUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mVanityUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mVanityUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mVanityUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mVanityUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mVanityUrl' is required. Either set @Required to field 'mVanityUrl' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("mAboutYou")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mAboutYou' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mAboutYou") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mAboutYou' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mAboutYouIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mAboutYou' is required. Either set @Required to field 'mAboutYou' or migrate using RealmObjectSchema.setNullable().");
        }
        // mThemeId is checked as an INTEGER column rather than a STRING column.
        if (!columnTypes.containsKey("mThemeId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mThemeId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mThemeId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'mThemeId' in existing Realm file.");
        }
        // The reverse of the string checks: mThemeId must not be nullable, because it backs a
        // primitive int.
        if (table.isColumnNullable(columnInfo.mThemeIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mThemeId' does support null values in the existing Realm file. Use corresponding boxed type for field 'mThemeId' or migrate using RealmObjectSchema.setNullable().");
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
        // Returned only when every check has passed. Callers then use it as the column info for
        // the accessors.
        return columnInfo;
    }

    /**
     * The table name used by initTable and validateTable: the class name with a class_ prefix.
     */
    public static String getTableName() {
        return "class_PersonalInfo";
    }

    /**
     * Returns the shared unmodifiable list; no copy is made per call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates one PersonalInfo from a JSONObject and returns the managed object. With
     * update, an existing row with the same mId is wrapped and reused; otherwise a new row is
     * created, and a missing mId key throws. Fields absent from the JSON keep their row values,
     * null values clear string columns, and a null mThemeId throws.
     */
    @SuppressWarnings("cast")
    public static PersonalInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1, because social_info is the only field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        PersonalInfo obj = null;
        if (update) {
            Table table = realm.getTable(PersonalInfo.class);
            final long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent. So with update set and no mId
            // key, the search is for the row whose key is null.
            if (json.isNull("mId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("mId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads its row from this thread-local context. It is filled
                // just before construction and cleared in finally, even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false means no construction-time defaults are written over the existing
                    // row; the empty list excludes nothing.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(PersonalInfo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.PersonalInfoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row with that key exists.
        if (obj == null) {
            if (json.has("social_info")) {
                // Keeps the model constructor's social_info value from being stored when the JSON
                // supplies its own list; see realmSet$social_info.
                excludeFields.add("social_info");
            }
            // Unlike the update lookup, creation needs the key to be present. An explicit null
            // creates a row with a null key.
            if (json.has("mId")) {
                if (json.isNull("mId")) {
                    // The true flag, unlike copy's false, lets values assigned in PersonalInfo's
                    // constructor reach the new row through the construction-time setter path. The
                    // JSON values below then overwrite them.
                    obj = (io.realm.PersonalInfoRealmProxy) realm.createObjectInternal(PersonalInfo.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.PersonalInfoRealmProxy) realm.createObjectInternal(PersonalInfo.class, json.getString("mId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mId'.");
            }
        }
        // mId is not set again here; the row already carries it, and realmSet$mId would throw
        // after construction.
        if (json.has("mScannedLocation")) {
            if (json.isNull("mScannedLocation")) {
                ((PersonalInfoRealmProxyInterface) obj).realmSet$mScannedLocation(null);
            } else {
                ((PersonalInfoRealmProxyInterface) obj).realmSet$mScannedLocation((String) json.getString("mScannedLocation"));
            }
        }
        if (json.has("mScannedDate")) {
            if (json.isNull("mScannedDate")) {
                ((PersonalInfoRealmProxyInterface) obj).realmSet$mScannedDate(null);
            } else {
                ((PersonalInfoRealmProxyInterface) obj).realmSet$mScannedDate((String) json.getString("mScannedDate"));
            }
        }
        if (json.has("mQrCode")) {
            if (json.isNull("mQrCode")) {
                ((PersonalInfoRealmProxyInterface) obj).realmSet$mQrCode(null);
            } else {
                ((PersonalInfoRealmProxyInterface) obj).realmSet$mQrCode((String) json.getString("mQrCode"));
            }
        }
        // Like the other strings, an absent mName key leaves the stored value alone and a present
        // null stores null.
        if (json.has("mName")) {
            if (json.isNull("mName")) {
                ((PersonalInfoRealmProxyInterface) obj).realmSet$mName(null);
            } else {
                ((PersonalInfoRealmProxyInterface) obj).realmSet$mName((String) json.getString("mName"));
            }
        }
        // A null clears the list through realmSet$social_info. An array replaces it: the list is
        // emptied, then each element is built or updated with the same update flag and appended,
        // so the order follows the array.
        if (json.has("social_info")) {
            if (json.isNull("social_info")) {
                ((PersonalInfoRealmProxyInterface) obj).realmSet$social_info(null);
            } else {
                ((PersonalInfoRealmProxyInterface) obj).realmGet$social_info().clear();
                JSONArray array = json.getJSONArray("social_info");
                for (int i = 0; i < array.length(); i++) {
                    // Nested objects follow their own class's rules, including its primary-key
                    // handling and the update flag passed here.
                    SocialInfoBusinessCard item = SocialInfoBusinessCardRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((PersonalInfoRealmProxyInterface) obj).realmGet$social_info().add(item);
                }
            }
        }
        if (json.has("mBusinessEmail")) {
            if (json.isNull("mBusinessEmail")) {
                ((PersonalInfoRealmProxyInterface) obj).realmSet$mBusinessEmail(null);
            } else {
                ((PersonalInfoRealmProxyInterface) obj).realmSet$mBusinessEmail((String) json.getString("mBusinessEmail"));
            }
        }
        if (json.has("mMobile")) {
            if (json.isNull("mMobile")) {
                ((PersonalInfoRealmProxyInterface) obj).realmSet$mMobile(null);
            } else {
                ((PersonalInfoRealmProxyInterface) obj).realmSet$mMobile((String) json.getString("mMobile"));
            }
        }
        if (json.has("mTelephone")) {
            if (json.isNull("mTelephone")) {
                ((PersonalInfoRealmProxyInterface) obj).realmSet$mTelephone(null);
            } else {
                ((PersonalInfoRealmProxyInterface) obj).realmSet$mTelephone((String) json.getString("mTelephone"));
            }
        }
        if (json.has("mJobTitle")) {
            if (json.isNull("mJobTitle")) {
                ((PersonalInfoRealmProxyInterface) obj).realmSet$mJobTitle(null);
            } else {
                ((PersonalInfoRealmProxyInterface) obj).realmSet$mJobTitle((String) json.getString("mJobTitle"));
            }
        }
        if (json.has("mPhotoUrl")) {
            if (json.isNull("mPhotoUrl")) {
                ((PersonalInfoRealmProxyInterface) obj).realmSet$mPhotoUrl(null);
            } else {
                ((PersonalInfoRealmProxyInterface) obj).realmSet$mPhotoUrl((String) json.getString("mPhotoUrl"));
            }
        }
        if (json.has("mProfilePhotoName")) {
            if (json.isNull("mProfilePhotoName")) {
                ((PersonalInfoRealmProxyInterface) obj).realmSet$mProfilePhotoName(null);
            } else {
                ((PersonalInfoRealmProxyInterface) obj).realmSet$mProfilePhotoName((String) json.getString("mProfilePhotoName"));
            }
        }
        if (json.has("mQRCodeImageName")) {
            if (json.isNull("mQRCodeImageName")) {
                ((PersonalInfoRealmProxyInterface) obj).realmSet$mQRCodeImageName(null);
            } else {
                ((PersonalInfoRealmProxyInterface) obj).realmSet$mQRCodeImageName((String) json.getString("mQRCodeImageName"));
            }
        }
        if (json.has("mVanityValue")) {
            if (json.isNull("mVanityValue")) {
                ((PersonalInfoRealmProxyInterface) obj).realmSet$mVanityValue(null);
            } else {
                ((PersonalInfoRealmProxyInterface) obj).realmSet$mVanityValue((String) json.getString("mVanityValue"));
            }
        }
        if (json.has("mVanityUrl")) {
            if (json.isNull("mVanityUrl")) {
                ((PersonalInfoRealmProxyInterface) obj).realmSet$mVanityUrl(null);
            } else {
                ((PersonalInfoRealmProxyInterface) obj).realmSet$mVanityUrl((String) json.getString("mVanityUrl"));
            }
        }
        if (json.has("mOfficeAddress")) {
            if (json.isNull("mOfficeAddress")) {
                ((PersonalInfoRealmProxyInterface) obj).realmSet$mOfficeAddress(null);
            } else {
                ((PersonalInfoRealmProxyInterface) obj).realmSet$mOfficeAddress((String) json.getString("mOfficeAddress"));
            }
        }
        if (json.has("mAboutYou")) {
            if (json.isNull("mAboutYou")) {
                ((PersonalInfoRealmProxyInterface) obj).realmSet$mAboutYou(null);
            } else {
                ((PersonalInfoRealmProxyInterface) obj).realmSet$mAboutYou((String) json.getString("mAboutYou"));
            }
        }
        // The only field that rejects null, because its column is non-nullable. The exception
        // leaves in place any fields already set above.
        if (json.has("mThemeId")) {
            if (json.isNull("mThemeId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mThemeId' to null.");
            } else {
                ((PersonalInfoRealmProxyInterface) obj).realmSet$mThemeId((int) json.getInt("mThemeId"));
            }
        }
        if (json.has("mFbId")) {
            if (json.isNull("mFbId")) {
                ((PersonalInfoRealmProxyInterface) obj).realmSet$mFbId(null);
            } else {
                ((PersonalInfoRealmProxyInterface) obj).realmSet$mFbId((String) json.getString("mFbId"));
            }
        }
        if (json.has("mTwitter")) {
            if (json.isNull("mTwitter")) {
                ((PersonalInfoRealmProxyInterface) obj).realmSet$mTwitter(null);
            } else {
                ((PersonalInfoRealmProxyInterface) obj).realmSet$mTwitter((String) json.getString("mTwitter"));
            }
        }
        if (json.has("mLinkedIn")) {
            if (json.isNull("mLinkedIn")) {
                ((PersonalInfoRealmProxyInterface) obj).realmSet$mLinkedIn(null);
            } else {
                ((PersonalInfoRealmProxyInterface) obj).realmSet$mLinkedIn((String) json.getString("mLinkedIn"));
            }
        }
        if (json.has("mLocation")) {
            if (json.isNull("mLocation")) {
                ((PersonalInfoRealmProxyInterface) obj).realmSet$mLocation(null);
            } else {
                ((PersonalInfoRealmProxyInterface) obj).realmSet$mLocation((String) json.getString("mLocation"));
            }
        }
        if (json.has("card_creation_time")) {
            if (json.isNull("card_creation_time")) {
                ((PersonalInfoRealmProxyInterface) obj).realmSet$card_creation_time(null);
            } else {
                ((PersonalInfoRealmProxyInterface) obj).realmSet$card_creation_time((String) json.getString("card_creation_time"));
            }
        }
        // obj is always a managed proxy at this point, either wrapped from the existing row or
        // created above.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged PersonalInfo and then copies it into
     * the realm, so the row is only created after the whole object is parsed. Unknown names are
     * skipped, and null values become nulls except for mThemeId. An object without mId throws.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static PersonalInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // An unmanaged model, so the realmSet$ calls below set plain fields. The casts rely on
        // PersonalInfo implementing PersonalInfoRealmProxyInterface.
        PersonalInfo obj = new PersonalInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Fields may arrive in any order; each name is compared against the field names one by
            // one.
            if (name.equals("mScannedLocation")) {
                // A JSON null must still be consumed with skipValue, or the reader would stay on
                // the value token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonalInfoRealmProxyInterface) obj).realmSet$mScannedLocation(null);
                } else {
                    ((PersonalInfoRealmProxyInterface) obj).realmSet$mScannedLocation((String) reader.nextString());
                }
            } else if (name.equals("mScannedDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonalInfoRealmProxyInterface) obj).realmSet$mScannedDate(null);
                } else {
                    ((PersonalInfoRealmProxyInterface) obj).realmSet$mScannedDate((String) reader.nextString());
                }
            } else if (name.equals("mQrCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonalInfoRealmProxyInterface) obj).realmSet$mQrCode(null);
                } else {
                    ((PersonalInfoRealmProxyInterface) obj).realmSet$mQrCode((String) reader.nextString());
                }
            } else if (name.equals("mId")) {
                // Setting mId is allowed here because the object is unmanaged.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonalInfoRealmProxyInterface) obj).realmSet$mId(null);
                } else {
                    ((PersonalInfoRealmProxyInterface) obj).realmSet$mId((String) reader.nextString());
                }
                // Set even for an explicit null; only a missing key counts as absent.
                jsonHasPrimaryKey = true;
            } else if (name.equals("mName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonalInfoRealmProxyInterface) obj).realmSet$mName(null);
                } else {
                    ((PersonalInfoRealmProxyInterface) obj).realmSet$mName((String) reader.nextString());
                }
            } else if (name.equals("social_info")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonalInfoRealmProxyInterface) obj).realmSet$social_info(null);
                } else {
                    ((PersonalInfoRealmProxyInterface) obj).realmSet$social_info(new RealmList<SocialInfoBusinessCard>());
                    // A fresh list replaces any list assigned by PersonalInfo's constructor. Each
                    // element is parsed from the same reader, in array order.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The nested call consumes one whole element object before the loop calls
                        // hasNext again.
                        SocialInfoBusinessCard item = SocialInfoBusinessCardRealmProxy.createUsingJsonStream(realm, reader);
                        ((PersonalInfoRealmProxyInterface) obj).realmGet$social_info().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("mBusinessEmail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonalInfoRealmProxyInterface) obj).realmSet$mBusinessEmail(null);
                } else {
                    ((PersonalInfoRealmProxyInterface) obj).realmSet$mBusinessEmail((String) reader.nextString());
                }
            } else if (name.equals("mMobile")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonalInfoRealmProxyInterface) obj).realmSet$mMobile(null);
                } else {
                    ((PersonalInfoRealmProxyInterface) obj).realmSet$mMobile((String) reader.nextString());
                }
            } else if (name.equals("mTelephone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonalInfoRealmProxyInterface) obj).realmSet$mTelephone(null);
                } else {
                    ((PersonalInfoRealmProxyInterface) obj).realmSet$mTelephone((String) reader.nextString());
                }
            } else if (name.equals("mJobTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonalInfoRealmProxyInterface) obj).realmSet$mJobTitle(null);
                } else {
                    ((PersonalInfoRealmProxyInterface) obj).realmSet$mJobTitle((String) reader.nextString());
                }
            } else if (name.equals("mPhotoUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonalInfoRealmProxyInterface) obj).realmSet$mPhotoUrl(null);
                } else {
                    ((PersonalInfoRealmProxyInterface) obj).realmSet$mPhotoUrl((String) reader.nextString());
                }
            } else if (name.equals("mProfilePhotoName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonalInfoRealmProxyInterface) obj).realmSet$mProfilePhotoName(null);
                } else {
                    ((PersonalInfoRealmProxyInterface) obj).realmSet$mProfilePhotoName((String) reader.nextString());
                }
            } else if (name.equals("mQRCodeImageName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonalInfoRealmProxyInterface) obj).realmSet$mQRCodeImageName(null);
                } else {
                    ((PersonalInfoRealmProxyInterface) obj).realmSet$mQRCodeImageName((String) reader.nextString());
                }
            } else if (name.equals("mVanityValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonalInfoRealmProxyInterface) obj).realmSet$mVanityValue(null);
                } else {
                    ((PersonalInfoRealmProxyInterface) obj).realmSet$mVanityValue((String) reader.nextString());
                }
            } else if (name.equals("mVanityUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonalInfoRealmProxyInterface) obj).realmSet$mVanityUrl(null);
                } else {
                    ((PersonalInfoRealmProxyInterface) obj).realmSet$mVanityUrl((String) reader.nextString());
                }
            } else if (name.equals("mOfficeAddress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonalInfoRealmProxyInterface) obj).realmSet$mOfficeAddress(null);
                } else {
                    ((PersonalInfoRealmProxyInterface) obj).realmSet$mOfficeAddress((String) reader.nextString());
                }
            } else if (name.equals("mAboutYou")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonalInfoRealmProxyInterface) obj).realmSet$mAboutYou(null);
                } else {
                    ((PersonalInfoRealmProxyInterface) obj).realmSet$mAboutYou((String) reader.nextString());
                }
            } else if (name.equals("mThemeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before the exception, but parsing stops here.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mThemeId' to null.");
                } else {
                    ((PersonalInfoRealmProxyInterface) obj).realmSet$mThemeId((int) reader.nextInt());
                }
            } else if (name.equals("mFbId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonalInfoRealmProxyInterface) obj).realmSet$mFbId(null);
                } else {
                    ((PersonalInfoRealmProxyInterface) obj).realmSet$mFbId((String) reader.nextString());
                }
            } else if (name.equals("mTwitter")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonalInfoRealmProxyInterface) obj).realmSet$mTwitter(null);
                } else {
                    ((PersonalInfoRealmProxyInterface) obj).realmSet$mTwitter((String) reader.nextString());
                }
            } else if (name.equals("mLinkedIn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonalInfoRealmProxyInterface) obj).realmSet$mLinkedIn(null);
                } else {
                    ((PersonalInfoRealmProxyInterface) obj).realmSet$mLinkedIn((String) reader.nextString());
                }
            } else if (name.equals("mLocation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonalInfoRealmProxyInterface) obj).realmSet$mLocation(null);
                } else {
                    ((PersonalInfoRealmProxyInterface) obj).realmSet$mLocation((String) reader.nextString());
                }
            } else if (name.equals("card_creation_time")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonalInfoRealmProxyInterface) obj).realmSet$card_creation_time(null);
                } else {
                    ((PersonalInfoRealmProxyInterface) obj).realmSet$card_creation_time((String) reader.nextString());
                }
            } else {
                // A name that matches no field is skipped together with its whole value, nested
                // objects included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so this object is fully consumed from the stream even when
        // the key is missing.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mId'.");
        }
        // copyToRealm writes the parsed values into a new row and returns the managed copy; the
        // unmanaged obj itself is not returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for bringing an object into this realm. Objects of another thread's realm are
     * rejected, objects already managed by a realm at the same path are returned unchanged, and
     * objects already handled in this call tree come from the cache. Otherwise, with update set
     * and a row matching mId, update overwrites that row; in every other case copy creates a new
     * row.
     */
    public static PersonalInfo copyOrUpdate(Realm realm, PersonalInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Applies only to proxies already bound to a realm; plain PersonalInfo instances skip this
        // check and the next one.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same file path counts as the same realm, so no copy is made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for one copy operation, so
        // an object reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PersonalInfo) cachedRealmObject;
        } else {
            PersonalInfo realmObject = null;
            // Starts as update and drops to false when no row has the key, which sends the object
            // to copy.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(PersonalInfo.class);
                final long pkColumnIndex = table.getPrimaryKey();
                String value = ((PersonalInfoRealmProxyInterface) object).realmGet$mId();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // Binds the new proxy to the found row. The false means construction does
                        // not write field defaults over existing data.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(PersonalInfo.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.PersonalInfoRealmProxy();
                        // Cached before update runs, so later references to the same source object
                        // resolve to this proxy.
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
            // update is passed on so that linked items can still be matched and updated by their
            // own keys.
            return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by newObject's mId and copies every other field into it, recursing
     * into the social_info items. Returns the cached copy if newObject was already copied during
     * this operation.
     */
    public static PersonalInfo copy(Realm realm, PersonalInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PersonalInfo) cachedRealmObject;
        } else {
            // The false means defaults from PersonalInfo's constructor are not written, since
            // every field is copied next.
            PersonalInfo realmObject = realm.createObjectInternal(PersonalInfo.class, ((PersonalInfoRealmProxyInterface) newObject).realmGet$mId(), false, Collections.<String>emptyList());
            // Cached right after creation and before the links are copied, so a later reference to
            // newObject in this operation reuses this row instead of copying again.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((PersonalInfoRealmProxyInterface) realmObject).realmSet$mScannedLocation(((PersonalInfoRealmProxyInterface) newObject).realmGet$mScannedLocation());
            ((PersonalInfoRealmProxyInterface) realmObject).realmSet$mScannedDate(((PersonalInfoRealmProxyInterface) newObject).realmGet$mScannedDate());
            ((PersonalInfoRealmProxyInterface) realmObject).realmSet$mQrCode(((PersonalInfoRealmProxyInterface) newObject).realmGet$mQrCode());
            ((PersonalInfoRealmProxyInterface) realmObject).realmSet$mName(((PersonalInfoRealmProxyInterface) newObject).realmGet$mName());
            // A null source list leaves the new row's list empty.
            RealmList<SocialInfoBusinessCard> social_infoList = ((PersonalInfoRealmProxyInterface) newObject).realmGet$social_info();
            if (social_infoList != null) {
                RealmList<SocialInfoBusinessCard> social_infoRealmList = ((PersonalInfoRealmProxyInterface) realmObject).realmGet$social_info();
                for (int i = 0; i < social_infoList.size(); i++) {
                    SocialInfoBusinessCard social_infoItem = social_infoList.get(i);
                    // Items already copied in this operation are linked again instead of being
                    // copied.
                    SocialInfoBusinessCard cachesocial_info = (SocialInfoBusinessCard) cache.get(social_infoItem);
                    if (cachesocial_info != null) {
                        social_infoRealmList.add(cachesocial_info);
                    } else {
                        // Items not yet handled go through their own copyOrUpdate, which may
                        // return an existing row when update is true.
                        social_infoRealmList.add(SocialInfoBusinessCardRealmProxy.copyOrUpdate(realm, social_infoList.get(i), update, cache));
                    }
                }
            }
            ((PersonalInfoRealmProxyInterface) realmObject).realmSet$mBusinessEmail(((PersonalInfoRealmProxyInterface) newObject).realmGet$mBusinessEmail());
            ((PersonalInfoRealmProxyInterface) realmObject).realmSet$mMobile(((PersonalInfoRealmProxyInterface) newObject).realmGet$mMobile());
            ((PersonalInfoRealmProxyInterface) realmObject).realmSet$mTelephone(((PersonalInfoRealmProxyInterface) newObject).realmGet$mTelephone());
            ((PersonalInfoRealmProxyInterface) realmObject).realmSet$mJobTitle(((PersonalInfoRealmProxyInterface) newObject).realmGet$mJobTitle());
            ((PersonalInfoRealmProxyInterface) realmObject).realmSet$mPhotoUrl(((PersonalInfoRealmProxyInterface) newObject).realmGet$mPhotoUrl());
            ((PersonalInfoRealmProxyInterface) realmObject).realmSet$mProfilePhotoName(((PersonalInfoRealmProxyInterface) newObject).realmGet$mProfilePhotoName());
            ((PersonalInfoRealmProxyInterface) realmObject).realmSet$mQRCodeImageName(((PersonalInfoRealmProxyInterface) newObject).realmGet$mQRCodeImageName());
            ((PersonalInfoRealmProxyInterface) realmObject).realmSet$mVanityValue(((PersonalInfoRealmProxyInterface) newObject).realmGet$mVanityValue());
            ((PersonalInfoRealmProxyInterface) realmObject).realmSet$mVanityUrl(((PersonalInfoRealmProxyInterface) newObject).realmGet$mVanityUrl());
            ((PersonalInfoRealmProxyInterface) realmObject).realmSet$mOfficeAddress(((PersonalInfoRealmProxyInterface) newObject).realmGet$mOfficeAddress());
            ((PersonalInfoRealmProxyInterface) realmObject).realmSet$mAboutYou(((PersonalInfoRealmProxyInterface) newObject).realmGet$mAboutYou());
            ((PersonalInfoRealmProxyInterface) realmObject).realmSet$mThemeId(((PersonalInfoRealmProxyInterface) newObject).realmGet$mThemeId());
            ((PersonalInfoRealmProxyInterface) realmObject).realmSet$mFbId(((PersonalInfoRealmProxyInterface) newObject).realmGet$mFbId());
            ((PersonalInfoRealmProxyInterface) realmObject).realmSet$mTwitter(((PersonalInfoRealmProxyInterface) newObject).realmGet$mTwitter());
            ((PersonalInfoRealmProxyInterface) realmObject).realmSet$mLinkedIn(((PersonalInfoRealmProxyInterface) newObject).realmGet$mLinkedIn());
            ((PersonalInfoRealmProxyInterface) realmObject).realmSet$mLocation(((PersonalInfoRealmProxyInterface) newObject).realmGet$mLocation());
            ((PersonalInfoRealmProxyInterface) realmObject).realmSet$card_creation_time(((PersonalInfoRealmProxyInterface) newObject).realmGet$card_creation_time());
            // The returned object is the managed proxy, not newObject.
            return realmObject;
        }
    }

    /**
     * Writes one object straight through native table calls and returns its row index, without
     * creating a proxy. An object already managed by a realm at the same path is not written; its
     * current row index is returned. A key that already exists throws.
     */
    public static long insert(Realm realm, PersonalInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PersonalInfo.class);
        // The native pointer is taken once and reused for every column write below.
        long tableNativePtr = table.getNativeTablePointer();
        PersonalInfoColumnInfo columnInfo = (PersonalInfoColumnInfo) realm.schema.getColumnInfo(PersonalInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((PersonalInfoRealmProxyInterface) object).realmGet$mId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            // A null key is valid here; it matches the row whose key is null, if there is one.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            // insert never overwrites an existing row; insertOrUpdate is the variant that reuses
            // it.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the links are written, so if this object is reached again through
        // social_info items, its index is reused instead of inserting it twice.
        cache.put(object, rowIndex);
        String realmGet$mScannedLocation = ((PersonalInfoRealmProxyInterface) object).realmGet$mScannedLocation();
        // Null values are skipped rather than written, which leaves the new row's column as
        // created.
        if (realmGet$mScannedLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mScannedLocationIndex, rowIndex, realmGet$mScannedLocation, false);
        }
        String realmGet$mScannedDate = ((PersonalInfoRealmProxyInterface) object).realmGet$mScannedDate();
        if (realmGet$mScannedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mScannedDateIndex, rowIndex, realmGet$mScannedDate, false);
        }
        String realmGet$mQrCode = ((PersonalInfoRealmProxyInterface) object).realmGet$mQrCode();
        if (realmGet$mQrCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mQrCodeIndex, rowIndex, realmGet$mQrCode, false);
        }
        String realmGet$mName = ((PersonalInfoRealmProxyInterface) object).realmGet$mName();
        if (realmGet$mName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mNameIndex, rowIndex, realmGet$mName, false);
        }
        RealmList<SocialInfoBusinessCard> social_infoList = ((PersonalInfoRealmProxyInterface) object).realmGet$social_info();
        if (social_infoList != null) {
            // Link entries are appended to the row's link view in list order.
            long social_infoNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.social_infoIndex, rowIndex);
            for (SocialInfoBusinessCard social_infoItem : social_infoList) {
                // The shared cache maps already inserted items to their row indices, so an item
                // that appears in several lists is inserted only once.
                Long cacheItemIndexsocial_info = cache.get(social_infoItem);
                if (cacheItemIndexsocial_info == null) {
                    cacheItemIndexsocial_info = SocialInfoBusinessCardRealmProxy.insert(realm, social_infoItem, cache);
                }
                LinkView.nativeAdd(social_infoNativeLinkViewPtr, cacheItemIndexsocial_info);
            }
        }
        String realmGet$mBusinessEmail = ((PersonalInfoRealmProxyInterface) object).realmGet$mBusinessEmail();
        if (realmGet$mBusinessEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mBusinessEmailIndex, rowIndex, realmGet$mBusinessEmail, false);
        }
        String realmGet$mMobile = ((PersonalInfoRealmProxyInterface) object).realmGet$mMobile();
        if (realmGet$mMobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mMobileIndex, rowIndex, realmGet$mMobile, false);
        }
        String realmGet$mTelephone = ((PersonalInfoRealmProxyInterface) object).realmGet$mTelephone();
        if (realmGet$mTelephone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mTelephoneIndex, rowIndex, realmGet$mTelephone, false);
        }
        String realmGet$mJobTitle = ((PersonalInfoRealmProxyInterface) object).realmGet$mJobTitle();
        if (realmGet$mJobTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mJobTitleIndex, rowIndex, realmGet$mJobTitle, false);
        }
        String realmGet$mPhotoUrl = ((PersonalInfoRealmProxyInterface) object).realmGet$mPhotoUrl();
        if (realmGet$mPhotoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mPhotoUrlIndex, rowIndex, realmGet$mPhotoUrl, false);
        }
        String realmGet$mProfilePhotoName = ((PersonalInfoRealmProxyInterface) object).realmGet$mProfilePhotoName();
        if (realmGet$mProfilePhotoName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mProfilePhotoNameIndex, rowIndex, realmGet$mProfilePhotoName, false);
        }
        String realmGet$mQRCodeImageName = ((PersonalInfoRealmProxyInterface) object).realmGet$mQRCodeImageName();
        if (realmGet$mQRCodeImageName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mQRCodeImageNameIndex, rowIndex, realmGet$mQRCodeImageName, false);
        }
        String realmGet$mVanityValue = ((PersonalInfoRealmProxyInterface) object).realmGet$mVanityValue();
        if (realmGet$mVanityValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mVanityValueIndex, rowIndex, realmGet$mVanityValue, false);
        }
        String realmGet$mVanityUrl = ((PersonalInfoRealmProxyInterface) object).realmGet$mVanityUrl();
        if (realmGet$mVanityUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mVanityUrlIndex, rowIndex, realmGet$mVanityUrl, false);
        }
        String realmGet$mOfficeAddress = ((PersonalInfoRealmProxyInterface) object).realmGet$mOfficeAddress();
        if (realmGet$mOfficeAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mOfficeAddressIndex, rowIndex, realmGet$mOfficeAddress, false);
        }
        String realmGet$mAboutYou = ((PersonalInfoRealmProxyInterface) object).realmGet$mAboutYou();
        if (realmGet$mAboutYou != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mAboutYouIndex, rowIndex, realmGet$mAboutYou, false);
        }
        // Written unconditionally, because a primitive int has no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.mThemeIdIndex, rowIndex, ((PersonalInfoRealmProxyInterface) object).realmGet$mThemeId(), false);
        String realmGet$mFbId = ((PersonalInfoRealmProxyInterface) object).realmGet$mFbId();
        if (realmGet$mFbId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mFbIdIndex, rowIndex, realmGet$mFbId, false);
        }
        String realmGet$mTwitter = ((PersonalInfoRealmProxyInterface) object).realmGet$mTwitter();
        if (realmGet$mTwitter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mTwitterIndex, rowIndex, realmGet$mTwitter, false);
        }
        String realmGet$mLinkedIn = ((PersonalInfoRealmProxyInterface) object).realmGet$mLinkedIn();
        if (realmGet$mLinkedIn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mLinkedInIndex, rowIndex, realmGet$mLinkedIn, false);
        }
        String realmGet$mLocation = ((PersonalInfoRealmProxyInterface) object).realmGet$mLocation();
        if (realmGet$mLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mLocationIndex, rowIndex, realmGet$mLocation, false);
        }
        String realmGet$card_creation_time = ((PersonalInfoRealmProxyInterface) object).realmGet$card_creation_time();
        if (realmGet$card_creation_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.card_creation_timeIndex, rowIndex, realmGet$card_creation_time, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, pointer, column info and key column are looked up once for
     * the whole iterator. Objects already in the cache are skipped, and managed objects from the
     * same path are only cached with their row index. A duplicate key throws partway through,
     * after earlier objects were written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PersonalInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        PersonalInfoColumnInfo columnInfo = (PersonalInfoColumnInfo) realm.schema.getColumnInfo(PersonalInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        PersonalInfo object = null;
        while (objects.hasNext()) {
            // The cast assumes the iterator yields only PersonalInfo objects.
            object = (PersonalInfo) objects.next();
            // Objects handled earlier, whether in this loop or as nested items of another object,
            // are not written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the existing index lets other objects' social_info lists link to
                    // it without copying.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((PersonalInfoRealmProxyInterface) object).realmGet$mId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                } else {
                    // Thrown mid-loop, so rows added for earlier objects in the iterator remain.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before its own links are written, as in the single-object insert.
                cache.put(object, rowIndex);
                String realmGet$mScannedLocation = ((PersonalInfoRealmProxyInterface) object).realmGet$mScannedLocation();
                if (realmGet$mScannedLocation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mScannedLocationIndex, rowIndex, realmGet$mScannedLocation, false);
                }
                String realmGet$mScannedDate = ((PersonalInfoRealmProxyInterface) object).realmGet$mScannedDate();
                if (realmGet$mScannedDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mScannedDateIndex, rowIndex, realmGet$mScannedDate, false);
                }
                String realmGet$mQrCode = ((PersonalInfoRealmProxyInterface) object).realmGet$mQrCode();
                if (realmGet$mQrCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mQrCodeIndex, rowIndex, realmGet$mQrCode, false);
                }
                String realmGet$mName = ((PersonalInfoRealmProxyInterface) object).realmGet$mName();
                if (realmGet$mName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mNameIndex, rowIndex, realmGet$mName, false);
                }
                RealmList<SocialInfoBusinessCard> social_infoList = ((PersonalInfoRealmProxyInterface) object).realmGet$social_info();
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
                String realmGet$mBusinessEmail = ((PersonalInfoRealmProxyInterface) object).realmGet$mBusinessEmail();
                if (realmGet$mBusinessEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mBusinessEmailIndex, rowIndex, realmGet$mBusinessEmail, false);
                }
                String realmGet$mMobile = ((PersonalInfoRealmProxyInterface) object).realmGet$mMobile();
                if (realmGet$mMobile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mMobileIndex, rowIndex, realmGet$mMobile, false);
                }
                String realmGet$mTelephone = ((PersonalInfoRealmProxyInterface) object).realmGet$mTelephone();
                if (realmGet$mTelephone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mTelephoneIndex, rowIndex, realmGet$mTelephone, false);
                }
                String realmGet$mJobTitle = ((PersonalInfoRealmProxyInterface) object).realmGet$mJobTitle();
                if (realmGet$mJobTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mJobTitleIndex, rowIndex, realmGet$mJobTitle, false);
                }
                String realmGet$mPhotoUrl = ((PersonalInfoRealmProxyInterface) object).realmGet$mPhotoUrl();
                if (realmGet$mPhotoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mPhotoUrlIndex, rowIndex, realmGet$mPhotoUrl, false);
                }
                String realmGet$mProfilePhotoName = ((PersonalInfoRealmProxyInterface) object).realmGet$mProfilePhotoName();
                if (realmGet$mProfilePhotoName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mProfilePhotoNameIndex, rowIndex, realmGet$mProfilePhotoName, false);
                }
                String realmGet$mQRCodeImageName = ((PersonalInfoRealmProxyInterface) object).realmGet$mQRCodeImageName();
                if (realmGet$mQRCodeImageName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mQRCodeImageNameIndex, rowIndex, realmGet$mQRCodeImageName, false);
                }
                String realmGet$mVanityValue = ((PersonalInfoRealmProxyInterface) object).realmGet$mVanityValue();
                if (realmGet$mVanityValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mVanityValueIndex, rowIndex, realmGet$mVanityValue, false);
                }
                String realmGet$mVanityUrl = ((PersonalInfoRealmProxyInterface) object).realmGet$mVanityUrl();
                if (realmGet$mVanityUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mVanityUrlIndex, rowIndex, realmGet$mVanityUrl, false);
                }
                String realmGet$mOfficeAddress = ((PersonalInfoRealmProxyInterface) object).realmGet$mOfficeAddress();
                if (realmGet$mOfficeAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mOfficeAddressIndex, rowIndex, realmGet$mOfficeAddress, false);
                }
                String realmGet$mAboutYou = ((PersonalInfoRealmProxyInterface) object).realmGet$mAboutYou();
                if (realmGet$mAboutYou != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mAboutYouIndex, rowIndex, realmGet$mAboutYou, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.mThemeIdIndex, rowIndex, ((PersonalInfoRealmProxyInterface) object).realmGet$mThemeId(), false);
                String realmGet$mFbId = ((PersonalInfoRealmProxyInterface) object).realmGet$mFbId();
                if (realmGet$mFbId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mFbIdIndex, rowIndex, realmGet$mFbId, false);
                }
                String realmGet$mTwitter = ((PersonalInfoRealmProxyInterface) object).realmGet$mTwitter();
                if (realmGet$mTwitter != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mTwitterIndex, rowIndex, realmGet$mTwitter, false);
                }
                String realmGet$mLinkedIn = ((PersonalInfoRealmProxyInterface) object).realmGet$mLinkedIn();
                if (realmGet$mLinkedIn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mLinkedInIndex, rowIndex, realmGet$mLinkedIn, false);
                }
                String realmGet$mLocation = ((PersonalInfoRealmProxyInterface) object).realmGet$mLocation();
                if (realmGet$mLocation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mLocationIndex, rowIndex, realmGet$mLocation, false);
                }
                String realmGet$card_creation_time = ((PersonalInfoRealmProxyInterface) object).realmGet$card_creation_time();
                if (realmGet$card_creation_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.card_creation_timeIndex, rowIndex, realmGet$card_creation_time, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same key is reused and every column is rewritten. Null
     * values are written as nulls and the link list is cleared before refilling, so the row ends
     * up matching the object exactly.
     */
    public static long insertOrUpdate(Realm realm, PersonalInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PersonalInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        PersonalInfoColumnInfo columnInfo = (PersonalInfoColumnInfo) realm.schema.getColumnInfo(PersonalInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((PersonalInfoRealmProxyInterface) object).realmGet$mId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; a matching row is taken over without an error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        String realmGet$mScannedLocation = ((PersonalInfoRealmProxyInterface) object).realmGet$mScannedLocation();
        if (realmGet$mScannedLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mScannedLocationIndex, rowIndex, realmGet$mScannedLocation, false);
        } else {
            // An explicit null, so an old value in a reused row does not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.mScannedLocationIndex, rowIndex, false);
        }
        String realmGet$mScannedDate = ((PersonalInfoRealmProxyInterface) object).realmGet$mScannedDate();
        if (realmGet$mScannedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mScannedDateIndex, rowIndex, realmGet$mScannedDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mScannedDateIndex, rowIndex, false);
        }
        String realmGet$mQrCode = ((PersonalInfoRealmProxyInterface) object).realmGet$mQrCode();
        if (realmGet$mQrCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mQrCodeIndex, rowIndex, realmGet$mQrCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mQrCodeIndex, rowIndex, false);
        }
        String realmGet$mName = ((PersonalInfoRealmProxyInterface) object).realmGet$mName();
        if (realmGet$mName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mNameIndex, rowIndex, realmGet$mName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mNameIndex, rowIndex, false);
        }
        long social_infoNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.social_infoIndex, rowIndex);
        // Cleared unconditionally, so a null list on the object leaves the row with no links.
        LinkView.nativeClear(social_infoNativeLinkViewPtr);
        RealmList<SocialInfoBusinessCard> social_infoList = ((PersonalInfoRealmProxyInterface) object).realmGet$social_info();
        if (social_infoList != null) {
            for (SocialInfoBusinessCard social_infoItem : social_infoList) {
                Long cacheItemIndexsocial_info = cache.get(social_infoItem);
                if (cacheItemIndexsocial_info == null) {
                    // Nested items are upserted as well, each by its own key.
                    cacheItemIndexsocial_info = SocialInfoBusinessCardRealmProxy.insertOrUpdate(realm, social_infoItem, cache);
                }
                LinkView.nativeAdd(social_infoNativeLinkViewPtr, cacheItemIndexsocial_info);
            }
        }
        String realmGet$mBusinessEmail = ((PersonalInfoRealmProxyInterface) object).realmGet$mBusinessEmail();
        if (realmGet$mBusinessEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mBusinessEmailIndex, rowIndex, realmGet$mBusinessEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mBusinessEmailIndex, rowIndex, false);
        }
        String realmGet$mMobile = ((PersonalInfoRealmProxyInterface) object).realmGet$mMobile();
        if (realmGet$mMobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mMobileIndex, rowIndex, realmGet$mMobile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mMobileIndex, rowIndex, false);
        }
        String realmGet$mTelephone = ((PersonalInfoRealmProxyInterface) object).realmGet$mTelephone();
        if (realmGet$mTelephone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mTelephoneIndex, rowIndex, realmGet$mTelephone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mTelephoneIndex, rowIndex, false);
        }
        String realmGet$mJobTitle = ((PersonalInfoRealmProxyInterface) object).realmGet$mJobTitle();
        if (realmGet$mJobTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mJobTitleIndex, rowIndex, realmGet$mJobTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mJobTitleIndex, rowIndex, false);
        }
        String realmGet$mPhotoUrl = ((PersonalInfoRealmProxyInterface) object).realmGet$mPhotoUrl();
        if (realmGet$mPhotoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mPhotoUrlIndex, rowIndex, realmGet$mPhotoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mPhotoUrlIndex, rowIndex, false);
        }
        String realmGet$mProfilePhotoName = ((PersonalInfoRealmProxyInterface) object).realmGet$mProfilePhotoName();
        if (realmGet$mProfilePhotoName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mProfilePhotoNameIndex, rowIndex, realmGet$mProfilePhotoName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mProfilePhotoNameIndex, rowIndex, false);
        }
        String realmGet$mQRCodeImageName = ((PersonalInfoRealmProxyInterface) object).realmGet$mQRCodeImageName();
        if (realmGet$mQRCodeImageName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mQRCodeImageNameIndex, rowIndex, realmGet$mQRCodeImageName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mQRCodeImageNameIndex, rowIndex, false);
        }
        String realmGet$mVanityValue = ((PersonalInfoRealmProxyInterface) object).realmGet$mVanityValue();
        if (realmGet$mVanityValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mVanityValueIndex, rowIndex, realmGet$mVanityValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mVanityValueIndex, rowIndex, false);
        }
        String realmGet$mVanityUrl = ((PersonalInfoRealmProxyInterface) object).realmGet$mVanityUrl();
        if (realmGet$mVanityUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mVanityUrlIndex, rowIndex, realmGet$mVanityUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mVanityUrlIndex, rowIndex, false);
        }
        String realmGet$mOfficeAddress = ((PersonalInfoRealmProxyInterface) object).realmGet$mOfficeAddress();
        if (realmGet$mOfficeAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mOfficeAddressIndex, rowIndex, realmGet$mOfficeAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mOfficeAddressIndex, rowIndex, false);
        }
        String realmGet$mAboutYou = ((PersonalInfoRealmProxyInterface) object).realmGet$mAboutYou();
        if (realmGet$mAboutYou != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mAboutYouIndex, rowIndex, realmGet$mAboutYou, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mAboutYouIndex, rowIndex, false);
        }
        // mThemeId is overwritten every time; there is no null case to write.
        Table.nativeSetLong(tableNativePtr, columnInfo.mThemeIdIndex, rowIndex, ((PersonalInfoRealmProxyInterface) object).realmGet$mThemeId(), false);
        String realmGet$mFbId = ((PersonalInfoRealmProxyInterface) object).realmGet$mFbId();
        if (realmGet$mFbId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mFbIdIndex, rowIndex, realmGet$mFbId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mFbIdIndex, rowIndex, false);
        }
        String realmGet$mTwitter = ((PersonalInfoRealmProxyInterface) object).realmGet$mTwitter();
        if (realmGet$mTwitter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mTwitterIndex, rowIndex, realmGet$mTwitter, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mTwitterIndex, rowIndex, false);
        }
        String realmGet$mLinkedIn = ((PersonalInfoRealmProxyInterface) object).realmGet$mLinkedIn();
        if (realmGet$mLinkedIn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mLinkedInIndex, rowIndex, realmGet$mLinkedIn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mLinkedInIndex, rowIndex, false);
        }
        String realmGet$mLocation = ((PersonalInfoRealmProxyInterface) object).realmGet$mLocation();
        if (realmGet$mLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mLocationIndex, rowIndex, realmGet$mLocation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mLocationIndex, rowIndex, false);
        }
        String realmGet$card_creation_time = ((PersonalInfoRealmProxyInterface) object).realmGet$card_creation_time();
        if (realmGet$card_creation_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.card_creation_timeIndex, rowIndex, realmGet$card_creation_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.card_creation_timeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object rules. Setup runs once, and objects
     * already in the cache are skipped, so an object listed twice is written only once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PersonalInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        PersonalInfoColumnInfo columnInfo = (PersonalInfoColumnInfo) realm.schema.getColumnInfo(PersonalInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        PersonalInfo object = null;
        while (objects.hasNext()) {
            object = (PersonalInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from the same path is recorded by its index and not
                    // rewritten.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((PersonalInfoRealmProxyInterface) object).realmGet$mId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A new row is added only when no row has this key; otherwise the found row is
                    // overwritten below.
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);
                String realmGet$mScannedLocation = ((PersonalInfoRealmProxyInterface) object).realmGet$mScannedLocation();
                if (realmGet$mScannedLocation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mScannedLocationIndex, rowIndex, realmGet$mScannedLocation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mScannedLocationIndex, rowIndex, false);
                }
                String realmGet$mScannedDate = ((PersonalInfoRealmProxyInterface) object).realmGet$mScannedDate();
                if (realmGet$mScannedDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mScannedDateIndex, rowIndex, realmGet$mScannedDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mScannedDateIndex, rowIndex, false);
                }
                String realmGet$mQrCode = ((PersonalInfoRealmProxyInterface) object).realmGet$mQrCode();
                if (realmGet$mQrCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mQrCodeIndex, rowIndex, realmGet$mQrCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mQrCodeIndex, rowIndex, false);
                }
                String realmGet$mName = ((PersonalInfoRealmProxyInterface) object).realmGet$mName();
                if (realmGet$mName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mNameIndex, rowIndex, realmGet$mName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mNameIndex, rowIndex, false);
                }
                long social_infoNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.social_infoIndex, rowIndex);
                // Clearing for each object makes the row's final links depend only on its last
                // write.
                LinkView.nativeClear(social_infoNativeLinkViewPtr);
                RealmList<SocialInfoBusinessCard> social_infoList = ((PersonalInfoRealmProxyInterface) object).realmGet$social_info();
                if (social_infoList != null) {
                    for (SocialInfoBusinessCard social_infoItem : social_infoList) {
                        Long cacheItemIndexsocial_info = cache.get(social_infoItem);
                        if (cacheItemIndexsocial_info == null) {
                            cacheItemIndexsocial_info = SocialInfoBusinessCardRealmProxy.insertOrUpdate(realm, social_infoItem, cache);
                        }
                        LinkView.nativeAdd(social_infoNativeLinkViewPtr, cacheItemIndexsocial_info);
                    }
                }
                String realmGet$mBusinessEmail = ((PersonalInfoRealmProxyInterface) object).realmGet$mBusinessEmail();
                if (realmGet$mBusinessEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mBusinessEmailIndex, rowIndex, realmGet$mBusinessEmail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mBusinessEmailIndex, rowIndex, false);
                }
                String realmGet$mMobile = ((PersonalInfoRealmProxyInterface) object).realmGet$mMobile();
                if (realmGet$mMobile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mMobileIndex, rowIndex, realmGet$mMobile, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mMobileIndex, rowIndex, false);
                }
                String realmGet$mTelephone = ((PersonalInfoRealmProxyInterface) object).realmGet$mTelephone();
                if (realmGet$mTelephone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mTelephoneIndex, rowIndex, realmGet$mTelephone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mTelephoneIndex, rowIndex, false);
                }
                String realmGet$mJobTitle = ((PersonalInfoRealmProxyInterface) object).realmGet$mJobTitle();
                if (realmGet$mJobTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mJobTitleIndex, rowIndex, realmGet$mJobTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mJobTitleIndex, rowIndex, false);
                }
                String realmGet$mPhotoUrl = ((PersonalInfoRealmProxyInterface) object).realmGet$mPhotoUrl();
                if (realmGet$mPhotoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mPhotoUrlIndex, rowIndex, realmGet$mPhotoUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mPhotoUrlIndex, rowIndex, false);
                }
                String realmGet$mProfilePhotoName = ((PersonalInfoRealmProxyInterface) object).realmGet$mProfilePhotoName();
                if (realmGet$mProfilePhotoName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mProfilePhotoNameIndex, rowIndex, realmGet$mProfilePhotoName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mProfilePhotoNameIndex, rowIndex, false);
                }
                String realmGet$mQRCodeImageName = ((PersonalInfoRealmProxyInterface) object).realmGet$mQRCodeImageName();
                if (realmGet$mQRCodeImageName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mQRCodeImageNameIndex, rowIndex, realmGet$mQRCodeImageName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mQRCodeImageNameIndex, rowIndex, false);
                }
                String realmGet$mVanityValue = ((PersonalInfoRealmProxyInterface) object).realmGet$mVanityValue();
                if (realmGet$mVanityValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mVanityValueIndex, rowIndex, realmGet$mVanityValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mVanityValueIndex, rowIndex, false);
                }
                String realmGet$mVanityUrl = ((PersonalInfoRealmProxyInterface) object).realmGet$mVanityUrl();
                if (realmGet$mVanityUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mVanityUrlIndex, rowIndex, realmGet$mVanityUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mVanityUrlIndex, rowIndex, false);
                }
                String realmGet$mOfficeAddress = ((PersonalInfoRealmProxyInterface) object).realmGet$mOfficeAddress();
                if (realmGet$mOfficeAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mOfficeAddressIndex, rowIndex, realmGet$mOfficeAddress, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mOfficeAddressIndex, rowIndex, false);
                }
                String realmGet$mAboutYou = ((PersonalInfoRealmProxyInterface) object).realmGet$mAboutYou();
                if (realmGet$mAboutYou != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mAboutYouIndex, rowIndex, realmGet$mAboutYou, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mAboutYouIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.mThemeIdIndex, rowIndex, ((PersonalInfoRealmProxyInterface) object).realmGet$mThemeId(), false);
                String realmGet$mFbId = ((PersonalInfoRealmProxyInterface) object).realmGet$mFbId();
                if (realmGet$mFbId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mFbIdIndex, rowIndex, realmGet$mFbId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mFbIdIndex, rowIndex, false);
                }
                String realmGet$mTwitter = ((PersonalInfoRealmProxyInterface) object).realmGet$mTwitter();
                if (realmGet$mTwitter != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mTwitterIndex, rowIndex, realmGet$mTwitter, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mTwitterIndex, rowIndex, false);
                }
                String realmGet$mLinkedIn = ((PersonalInfoRealmProxyInterface) object).realmGet$mLinkedIn();
                if (realmGet$mLinkedIn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mLinkedInIndex, rowIndex, realmGet$mLinkedIn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mLinkedInIndex, rowIndex, false);
                }
                String realmGet$mLocation = ((PersonalInfoRealmProxyInterface) object).realmGet$mLocation();
                if (realmGet$mLocation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mLocationIndex, rowIndex, realmGet$mLocation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mLocationIndex, rowIndex, false);
                }
                String realmGet$card_creation_time = ((PersonalInfoRealmProxyInterface) object).realmGet$card_creation_time();
                if (realmGet$card_creation_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.card_creation_timeIndex, rowIndex, realmGet$card_creation_time, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.card_creation_timeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a plain PersonalInfo, following social_info links down to
     * maxDepth. Depth counts links from the starting object: at currentDepth equal to maxDepth the
     * list is set to null, and beyond it null is returned. The cache keeps one unmanaged copy per
     * managed object, so shared references stay shared in the result.
     */
    public static PersonalInfo createDetachedCopy(PersonalInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        PersonalInfo unmanagedObject;
        // Example: with maxDepth 0 the start object is copied with social_info set to null. With
        // maxDepth 1 its items are also copied, at depth 1, by SocialInfoBusinessCardRealmProxy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        } else {
            CacheData<RealmModel> cachedObject = cache.get(realmObject);
            if (cachedObject != null) {
                // Reuse cached object or recreate it because it was encountered at a lower depth.
                if (currentDepth >= cachedObject.minDepth) {
                    // Already copied at the same or a shallower depth, which covered at least as
                    // many levels, so that copy is returned unchanged.
                    return (PersonalInfo)cachedObject.object;
                } else {
                    // First seen deeper, where fewer levels were copied, so the same instance is
                    // filled again from this shallower depth and its minDepth is lowered. For
                    // example, reached first at depth 2 with maxDepth 2 its list was null; reached
                    // again at depth 0, it now gets its list.
                    unmanagedObject = (PersonalInfo)cachedObject.object;
                    cachedObject.minDepth = currentDepth;
                }
            } else {
                unmanagedObject = new PersonalInfo();
                // Cached before the fields and links are copied, so a later visit to the same
                // object within this call finds it.
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            }
            ((PersonalInfoRealmProxyInterface) unmanagedObject).realmSet$mScannedLocation(((PersonalInfoRealmProxyInterface) realmObject).realmGet$mScannedLocation());
            ((PersonalInfoRealmProxyInterface) unmanagedObject).realmSet$mScannedDate(((PersonalInfoRealmProxyInterface) realmObject).realmGet$mScannedDate());
            ((PersonalInfoRealmProxyInterface) unmanagedObject).realmSet$mQrCode(((PersonalInfoRealmProxyInterface) realmObject).realmGet$mQrCode());
            ((PersonalInfoRealmProxyInterface) unmanagedObject).realmSet$mId(((PersonalInfoRealmProxyInterface) realmObject).realmGet$mId());
            ((PersonalInfoRealmProxyInterface) unmanagedObject).realmSet$mName(((PersonalInfoRealmProxyInterface) realmObject).realmGet$mName());

            // Deep copy of social_info
            if (currentDepth == maxDepth) {
                ((PersonalInfoRealmProxyInterface) unmanagedObject).realmSet$social_info(null);
            } else {
                // Read from the managed object. The unmanaged list is attached before it is
                // filled.
                RealmList<SocialInfoBusinessCard> managedsocial_infoList = ((PersonalInfoRealmProxyInterface) realmObject).realmGet$social_info();
                RealmList<SocialInfoBusinessCard> unmanagedsocial_infoList = new RealmList<SocialInfoBusinessCard>();
                ((PersonalInfoRealmProxyInterface) unmanagedObject).realmSet$social_info(unmanagedsocial_infoList);
                // Each level of links adds one to the depth.
                int nextDepth = currentDepth + 1;
                int size = managedsocial_infoList.size();
                for (int i = 0; i < size; i++) {
                    // Items are copied in list order, and each may come back from the shared
                    // cache.
                    SocialInfoBusinessCard item = SocialInfoBusinessCardRealmProxy.createDetachedCopy(managedsocial_infoList.get(i), nextDepth, maxDepth, cache);
                    unmanagedsocial_infoList.add(item);
                }
            }

            ((PersonalInfoRealmProxyInterface) unmanagedObject).realmSet$mBusinessEmail(((PersonalInfoRealmProxyInterface) realmObject).realmGet$mBusinessEmail());
            ((PersonalInfoRealmProxyInterface) unmanagedObject).realmSet$mMobile(((PersonalInfoRealmProxyInterface) realmObject).realmGet$mMobile());
            ((PersonalInfoRealmProxyInterface) unmanagedObject).realmSet$mTelephone(((PersonalInfoRealmProxyInterface) realmObject).realmGet$mTelephone());
            ((PersonalInfoRealmProxyInterface) unmanagedObject).realmSet$mJobTitle(((PersonalInfoRealmProxyInterface) realmObject).realmGet$mJobTitle());
            ((PersonalInfoRealmProxyInterface) unmanagedObject).realmSet$mPhotoUrl(((PersonalInfoRealmProxyInterface) realmObject).realmGet$mPhotoUrl());
            ((PersonalInfoRealmProxyInterface) unmanagedObject).realmSet$mProfilePhotoName(((PersonalInfoRealmProxyInterface) realmObject).realmGet$mProfilePhotoName());
            ((PersonalInfoRealmProxyInterface) unmanagedObject).realmSet$mQRCodeImageName(((PersonalInfoRealmProxyInterface) realmObject).realmGet$mQRCodeImageName());
            ((PersonalInfoRealmProxyInterface) unmanagedObject).realmSet$mVanityValue(((PersonalInfoRealmProxyInterface) realmObject).realmGet$mVanityValue());
            ((PersonalInfoRealmProxyInterface) unmanagedObject).realmSet$mVanityUrl(((PersonalInfoRealmProxyInterface) realmObject).realmGet$mVanityUrl());
            ((PersonalInfoRealmProxyInterface) unmanagedObject).realmSet$mOfficeAddress(((PersonalInfoRealmProxyInterface) realmObject).realmGet$mOfficeAddress());
            ((PersonalInfoRealmProxyInterface) unmanagedObject).realmSet$mAboutYou(((PersonalInfoRealmProxyInterface) realmObject).realmGet$mAboutYou());
            ((PersonalInfoRealmProxyInterface) unmanagedObject).realmSet$mThemeId(((PersonalInfoRealmProxyInterface) realmObject).realmGet$mThemeId());
            ((PersonalInfoRealmProxyInterface) unmanagedObject).realmSet$mFbId(((PersonalInfoRealmProxyInterface) realmObject).realmGet$mFbId());
            ((PersonalInfoRealmProxyInterface) unmanagedObject).realmSet$mTwitter(((PersonalInfoRealmProxyInterface) realmObject).realmGet$mTwitter());
            ((PersonalInfoRealmProxyInterface) unmanagedObject).realmSet$mLinkedIn(((PersonalInfoRealmProxyInterface) realmObject).realmGet$mLinkedIn());
            ((PersonalInfoRealmProxyInterface) unmanagedObject).realmSet$mLocation(((PersonalInfoRealmProxyInterface) realmObject).realmGet$mLocation());
            ((PersonalInfoRealmProxyInterface) unmanagedObject).realmSet$card_creation_time(((PersonalInfoRealmProxyInterface) realmObject).realmGet$card_creation_time());
            // Always a plain object, never a proxy.
            return unmanagedObject;
        }
    }

    /**
     * Overwrites every field of an existing managed row with newObject's values, except mId, which
     * already matches. The link list is cleared and refilled, so items missing from newObject's
     * list are unlinked, and a null list leaves it empty. Items go through copyOrUpdate with
     * update true, and cached ones are reused.
     */
    static PersonalInfo update(Realm realm, PersonalInfo realmObject, PersonalInfo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((PersonalInfoRealmProxyInterface) realmObject).realmSet$mScannedLocation(((PersonalInfoRealmProxyInterface) newObject).realmGet$mScannedLocation());
        ((PersonalInfoRealmProxyInterface) realmObject).realmSet$mScannedDate(((PersonalInfoRealmProxyInterface) newObject).realmGet$mScannedDate());
        ((PersonalInfoRealmProxyInterface) realmObject).realmSet$mQrCode(((PersonalInfoRealmProxyInterface) newObject).realmGet$mQrCode());
        ((PersonalInfoRealmProxyInterface) realmObject).realmSet$mName(((PersonalInfoRealmProxyInterface) newObject).realmGet$mName());
        RealmList<SocialInfoBusinessCard> social_infoList = ((PersonalInfoRealmProxyInterface) newObject).realmGet$social_info();
        RealmList<SocialInfoBusinessCard> social_infoRealmList = ((PersonalInfoRealmProxyInterface) realmObject).realmGet$social_info();
        // Cleared before refilling, even when newObject's list is null.
        social_infoRealmList.clear();
        if (social_infoList != null) {
            for (int i = 0; i < social_infoList.size(); i++) {
                SocialInfoBusinessCard social_infoItem = social_infoList.get(i);
                SocialInfoBusinessCard cachesocial_info = (SocialInfoBusinessCard) cache.get(social_infoItem);
                if (cachesocial_info != null) {
                    social_infoRealmList.add(cachesocial_info);
                } else {
                    // Always true here, so items are matched by their own keys and overwritten
                    // when found.
                    social_infoRealmList.add(SocialInfoBusinessCardRealmProxy.copyOrUpdate(realm, social_infoList.get(i), true, cache));
                }
            }
        }
        ((PersonalInfoRealmProxyInterface) realmObject).realmSet$mBusinessEmail(((PersonalInfoRealmProxyInterface) newObject).realmGet$mBusinessEmail());
        ((PersonalInfoRealmProxyInterface) realmObject).realmSet$mMobile(((PersonalInfoRealmProxyInterface) newObject).realmGet$mMobile());
        ((PersonalInfoRealmProxyInterface) realmObject).realmSet$mTelephone(((PersonalInfoRealmProxyInterface) newObject).realmGet$mTelephone());
        ((PersonalInfoRealmProxyInterface) realmObject).realmSet$mJobTitle(((PersonalInfoRealmProxyInterface) newObject).realmGet$mJobTitle());
        ((PersonalInfoRealmProxyInterface) realmObject).realmSet$mPhotoUrl(((PersonalInfoRealmProxyInterface) newObject).realmGet$mPhotoUrl());
        ((PersonalInfoRealmProxyInterface) realmObject).realmSet$mProfilePhotoName(((PersonalInfoRealmProxyInterface) newObject).realmGet$mProfilePhotoName());
        ((PersonalInfoRealmProxyInterface) realmObject).realmSet$mQRCodeImageName(((PersonalInfoRealmProxyInterface) newObject).realmGet$mQRCodeImageName());
        ((PersonalInfoRealmProxyInterface) realmObject).realmSet$mVanityValue(((PersonalInfoRealmProxyInterface) newObject).realmGet$mVanityValue());
        ((PersonalInfoRealmProxyInterface) realmObject).realmSet$mVanityUrl(((PersonalInfoRealmProxyInterface) newObject).realmGet$mVanityUrl());
        ((PersonalInfoRealmProxyInterface) realmObject).realmSet$mOfficeAddress(((PersonalInfoRealmProxyInterface) newObject).realmGet$mOfficeAddress());
        ((PersonalInfoRealmProxyInterface) realmObject).realmSet$mAboutYou(((PersonalInfoRealmProxyInterface) newObject).realmGet$mAboutYou());
        ((PersonalInfoRealmProxyInterface) realmObject).realmSet$mThemeId(((PersonalInfoRealmProxyInterface) newObject).realmGet$mThemeId());
        ((PersonalInfoRealmProxyInterface) realmObject).realmSet$mFbId(((PersonalInfoRealmProxyInterface) newObject).realmGet$mFbId());
        ((PersonalInfoRealmProxyInterface) realmObject).realmSet$mTwitter(((PersonalInfoRealmProxyInterface) newObject).realmGet$mTwitter());
        ((PersonalInfoRealmProxyInterface) realmObject).realmSet$mLinkedIn(((PersonalInfoRealmProxyInterface) newObject).realmGet$mLinkedIn());
        ((PersonalInfoRealmProxyInterface) realmObject).realmSet$mLocation(((PersonalInfoRealmProxyInterface) newObject).realmGet$mLocation());
        ((PersonalInfoRealmProxyInterface) realmObject).realmSet$card_creation_time(((PersonalInfoRealmProxyInterface) newObject).realmGet$card_creation_time());
        // Returns the same managed instance that was passed in, now updated.
        return realmObject;
    }

    /**
     * Exposes the state that the static helpers use to learn a managed object's realm, path,
     * thread and row index. It is set by the time the constructor finishes.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

}
