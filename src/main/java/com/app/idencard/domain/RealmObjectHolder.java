/*
 * Runs the app's Realm reads and writes on the default instance: cards, accounts, company and
 * personal info, groups, and a single preferences record with the account id, card id,
 * authorization token and media directory paths. One lazily created instance is shared. Most
 * methods open an instance, run a query or transaction, close it in finally, and log the open
 * counts, with a hand-kept static counter beside them. Preference writes call getPreferences
 * inside a transaction that is already open on the same thread, so it writes the record directly.
 * Preference reads keep a per-thread instance open until the next read, and fetchAllBusinessCards
 * leaves its instance open for closeRealm to release.
 */
package com.app.idencard.domain;

import android.annotation.SuppressLint;
import android.util.Log;

import com.app.idencard.domain.models.Account;
import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.domain.models.CompanyInfo;
import com.app.idencard.domain.models.Group;
import com.app.idencard.domain.models.PersonalInfo;
import com.app.idencard.utils.AppUtils;
import com.app.idencard.utils.Preferences;
import com.app.idencard.utils.realms.PreferencesRealm;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class RealmObjectHolder {
    /**
     * Primary key value of the only preferences row; every lookup and the created row use it.
     */
    private static final String VALUE_ID = "SingleRecord";
    /**
     * Name of the field that VALUE_ID is matched against in preferences queries.
     */
    private static final String FIELD_ID = "id";
    private static RealmObjectHolder instance;
    /**
     * Hand-kept count of opens, raised before each open and lowered after each close; it is reset
     * to zero when the single instance is built and logged by closeRealm.
     */
    public static int realmInstanceCounter;
    /**
     * Each method that opens an instance, except getPreferences, replaces this reference, so
     * closeRealm acts on whichever of those instances was opened last.
     */
    private Realm realm;
    /**
     * The instance that getPreferences keeps open on each thread, so that the record it returns
     * can still be read there; each call releases the one that the call before kept.
     */
    private final ThreadLocal<Realm> preferencesInstance = new ThreadLocal<>();
    /**
     * Kept as a field because the anonymous Transaction in getPreferences has to assign the
     * created record, and such a callback cannot assign a local variable.
     */
    private PreferencesRealm preferencesRealm;
    /**
     * Set by putAuthrizationToken before its transaction so that the callback can reach the
     * record.
     */
    private PreferencesRealm preferences;
    /**
     * Written inside the transaction callback of getCompanyLogoDirectoryPath and returned after
     * it, for the same reason as preferencesRealm.
     */
    private String companyLogoPath;

    /**
     * Builds the holder on the first call and returns that same object on every later call.
     */
    public static RealmObjectHolder newInstance() {
        if (instance == null)
            instance = new RealmObjectHolder();
        return instance;
    }

    /**
     * Building the holder resets the static counter and logs the current instance counts.
     */
    private RealmObjectHolder() {
        realmInstanceCounter = 0;
        realmCounter();
    }

    /**
     * Changes the card's personal info inside a transaction, because Realm rejects changes to a
     * managed object made outside one; the commit stores the new QR code image name.
     */
    public void setQRCodeImageName(final BusinessCard businessCard, final String name) {
        Log.i("RealmObjectHolder", "setQRCodeImageName");
        realmInstanceCounter++;
        realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    businessCard.getPersonalInfo().setQRCodeImageName(name);
                }
            });
        } finally {
            // Runs even if the transaction throws, so the instance is released; executeTransaction
            // has already cancelled the write in that case.
            realm.close();
            realmInstanceCounter--;
            Log.i("RealmObjectHolder-setQRCodeImageName", String.valueOf(realm.isClosed()));
            realmCounter();
        }
    }

    /**
     * Returns the preferences row with id VALUE_ID and creates an empty one on first use. The
     * instance used to read the row stays open in preferencesInstance.
     */
    private PreferencesRealm getPreferences() {
        Log.i("RealmObjectHolder", "getPreferences");
        // Loads the single preferences record, creating it on first use
        Realm realm = Realm.getDefaultInstance();
        realmInstanceCounter++;
        // The new instance is stored before the old one is closed, so the thread always holds at
        // least one open reference while the swap happens.
        Realm previous = preferencesInstance.get();
        preferencesInstance.set(realm);
        if (previous != null) {
            previous.close();
            realmInstanceCounter--;
        }
        preferencesRealm = realm.where(PreferencesRealm.class).equalTo(FIELD_ID, VALUE_ID).findFirst();
        if (preferencesRealm == null) {
            // Checks again under a lock so that two threads which both found nothing do not both
            // create the row.
            synchronized (Preferences.class) {
                preferencesRealm = realm.where(PreferencesRealm.class).equalTo(FIELD_ID, VALUE_ID).findFirst();
                if (preferencesRealm == null) {
                    // When called from a put method's transaction, getDefaultInstance returned
                    // that same thread's instance, which is already in a transaction; starting a
                    // nested one there is not allowed, so the row is written directly.
                    if (realm.isInTransaction()) {
                        preferencesRealm = realm.copyToRealmOrUpdate(new PreferencesRealm());
                    } else {
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                preferencesRealm = realm.copyToRealmOrUpdate(new PreferencesRealm());
                            }
                        });
                    }
                }
            }
        }
        realmCounter();
        return preferencesRealm;
    }

    /**
     * Opens the transaction that getPreferences joins, so the setter on the preferences record
     * runs inside a write.
     */
    public void putAccountId(final String accountId) {
        Log.i("RealmObjectHolder", "putAccountId");
        realmInstanceCounter++;
        realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    getPreferences().setAccountId(accountId);
                }
            });
        } finally {
            realm.close();
            realmInstanceCounter--;
            Log.i("RealmObjectHolder-putAccountId", String.valueOf(realm.isClosed()));
            realmCounter();
        }
    }

    /**
     * Same pattern as putAccountId. The counter is lowered before close here, which gives the same
     * count once the method finishes.
     */
    public void putBusinessCardId(final String businessCardId) {
        Log.i("RealmObjectHolder", "putBusinessCardId");
        realmInstanceCounter++;
        realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    getPreferences().setBusinessCardId(businessCardId);
                }
            });
        } finally {
            realmInstanceCounter--;
            realm.close();
            Log.i("RealmObjectHolder-putBusinessCardId", String.valueOf(realm.isClosed()));
            realmCounter();
        }
    }

    /**
     * Inserts the account, or overwrites the stored one with the same primary key, in one
     * transaction.
     */
    public void accountCardPersist(final Account account) {
        Log.i("RealmObjectHolder", "accountCardPersist");
        realmInstanceCounter++;
        realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(account);
                }
            });
        } finally {
            realm.close();
            realmInstanceCounter--;
            Log.i("RealmObjectHolder-accountCardPersist", String.valueOf(realm.isClosed()));
            realmCounter();
        }
    }

    public void businessCardPersist(final BusinessCard businessCard) {
        Log.i("RealmObjectHolder", "businessCardPersist");
        realmInstanceCounter++;
        realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(businessCard);
                }
            });
        } finally {
            realm.close();
            realmInstanceCounter--;
            Log.i("RealmObjectHolder-businessCardPersist", String.valueOf(realm.isClosed()));
            realmCounter();
        }
    }

    /**
     * Same insert-or-update as accountCardPersist, but for company info.
     */
    public void companyCardPesist(final CompanyInfo companyInfo) {
        Log.i("RealmObjectHolder", "companyCardPesist");
        realmInstanceCounter++;
        realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(companyInfo);
                }
            });
        } finally {
            realm.close();
            realmInstanceCounter--;
            Log.i("RealmObjectHolder-companyCardPesist", String.valueOf(realm.isClosed()));
            realmCounter();
        }

    }

    /**
     * Reads through getPreferences, whose instance stays open after return; if no row exists yet,
     * one is created first.
     */
    public String getAccountId() {
        Log.i("RealmObjectHolder", "getAccountId");
        String accountId = getPreferences().getAccountId();
        realmCounter();
        return accountId;
    }

    public String getBusinessCardId() {
        Log.i("RealmObjectHolder", "getCompanyLogetBusinessCardIdgoDirectoryPath");
        String businessCardId = getPreferences().getBusinessCardId();
        realmCounter();
        return businessCardId;
    }

    /**
     * Looks up by the model field mId; findFirst gives null when no account matches, and the
     * method returns that null.
     */
    public Account getAccountById(String accountId) {
        Log.i("RealmObjectHolder", "getAccountById");
        realmInstanceCounter++;
        realm = Realm.getDefaultInstance();
        Account account = null;
        try {
            account = realm.where(Account.class).equalTo("mId", accountId).findFirst();
        } finally {
            realm.close();
            realmInstanceCounter--;
            Log.i("RealmObjectHolder-getAccountById", String.valueOf(realm.isClosed()));
            realmCounter();
        }
        return account;
    }

    public BusinessCard getBusinessCardById(String cardId) {
        Log.i("RealmObjectHolder", "getBusinessCardById");
        realmInstanceCounter++;
        realm = Realm.getDefaultInstance();
        BusinessCard businessCard = null;
        try {
            businessCard = realm.where(BusinessCard.class).equalTo("mId", cardId).findFirst();
        } finally {
            realm.close();
            realmInstanceCounter--;
            Log.i("RealmObjectHolder-getBusinessCardById", String.valueOf(realm.isClosed()));
            realmCounter();
        }
        return businessCard;
    }

    /**
     * findAll returns empty results, not null, when no group has this owner id.
     */
    public RealmResults<Group> getGroupsListByOwnerId(String ownerId) {
        Log.i("RealmObjectHolder", "getGroupsListByOwnerId");
        realm = Realm.getDefaultInstance();
        realmInstanceCounter++;
        RealmResults<Group> groupsList = null;
        try {
            groupsList = realm.where(Group.class).equalTo("mOwnerId", ownerId).findAll();
        } finally {
            realm.close();
            realmInstanceCounter--;
            Log.i("RealmObjectHolder-getGroupsListByOwnerId", String.valueOf(realm.isClosed()));
            realmCounter();
        }
        return groupsList;
    }

    /**
     * The finally block lowers the counter but does not close the instance. The instance stays in
     * the realm field, so the live results remain readable on this thread until closeRealm closes
     * it.
     */
    public RealmResults<BusinessCard> fetchAllBusinessCards() {
        Log.i("RealmObjectHolder", "fetchAllBusinessCards");
        realmInstanceCounter++;
        realm = Realm.getDefaultInstance();
        RealmResults<BusinessCard> businessCards = null;
        try {
            businessCards = realm.where(BusinessCard.class).findAll();
        } finally {
            realmInstanceCounter--;
            Log.i("RealmObjectHolder-fetchAllBusinessCards", String.valueOf(realm.isClosed()));
            realmCounter();
        }
        return businessCards;
    }

    /**
     * The results passed in must still be valid when this runs, for example the live results from
     * fetchAllBusinessCards while its instance is still open.
     */
    public List<BusinessCard> copyFromRealm(RealmResults<BusinessCard> allBusinessCards) {
        Log.i("RealmObjectHolder", "copyFromRealm");
        realmInstanceCounter++;
        realm = Realm.getDefaultInstance();
        List<BusinessCard> copiedBusinessCards = null;
        try {
            // Detached copies, readable after this realm is closed below.
            copiedBusinessCards = realm.copyFromRealm(allBusinessCards);
        } finally {
            realm.close();
            realmInstanceCounter--;
            Log.i("RealmObjectHolder-copyFromRealm", String.valueOf(realm.isClosed()));
            realmCounter();
        }
        return copiedBusinessCards;
    }

    /**
     * Fetches the preferences row first and then opens the default instance. On the same thread
     * that is the same cached instance getPreferences read from, so the setter in the callback
     * runs inside this transaction.
     */
    public void putAuthrizationToken(final String authorizationToken) {
        Log.i("RealmObjectHolder", "putAuthrizationToken");
        realmInstanceCounter++;
        preferences = getPreferences();
        realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    preferences.setAuthorizationToken(authorizationToken);
                    Log.i("Token stored in Db", "authorization token updated");
                }
            });
        } finally {
            realm.close();
            realmInstanceCounter--;
            Log.i("RealmObjectHolder-putAuthrizationToken", String.valueOf(realm.isClosed()));
            realmCounter();
        }

    }

    public String getAuthroizationToken() {
        Log.i("RealmObjectHolder", "getAuthroizationToken");
        String token = getPreferences().getAuthorizationToken();
        realmCounter();
        return token;
    }

    /**
     * Same join-the-transaction pattern as putAccountId, for the QR code image directory.
     */
    public void putQRCodeImageDirectoryPath(final String absolutePath) {
        Log.i("RealmObjectHolder", "putQRCodeImageDirectoryPath");
        realmInstanceCounter++;
        realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    getPreferences().setQRCodeImageDirectoryPath(absolutePath);
                }
            });
        } finally {
            realm.close();
            realmInstanceCounter--;
            Log.i("RealmObjectHolder-putQRCodeImageDirectoryPath", String.valueOf(realm.isClosed()));
            realmCounter();
        }
    }

    public String getQRCodeImageDirectoryPath() {
        Log.i("RealmObjectHolder", "getQRCodeImageDirectoryPath");
        String qrImage = getPreferences().getQRCodeImageDirectoryPath();
        realmCounter();
        return qrImage;
    }

    /**
     * Same pattern as putAccountId, for the profile photo directory.
     */
    public void putProfilePhotoDirectoryPath(final String absolutePath) {
        Log.i("RealmObjectHolder", "putProfilePhotoDirectoryPath");
        realm = Realm.getDefaultInstance();
        realmInstanceCounter++;
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    getPreferences().setProfilePhotoDirectoryPath(absolutePath);
                }
            });
        } finally {
            realm.close();
            realmInstanceCounter--;
            Log.i("RealmObjectHolder-putProfilePhotoDirectoryPath", String.valueOf(realm.isClosed()));
            realmCounter();
        }
    }

    public String getProfilePhotoDirectoryPath() {
        Log.i("RealmObjectHolder", "getProfilePhotoDirectoryPath");
        String profilePhoto = getPreferences().getProfilePhotoDirectoryPath();
        realmCounter();
        return profilePhoto;
    }

    /**
     * Same pattern as putAccountId, for the company logo directory. Its first log line carries the
     * name of the profile photo getter.
     */
    public void putCompanyLogoDirectoryPath(final String absolutePath) {
        Log.i("RealmObjectHolder", "getProfilePhotoDirectoryPath");
        realmInstanceCounter++;
        realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    getPreferences().setCompanyLogoDirectoryPath(absolutePath);
                }
            });
        } finally {
            realm.close();
            realmInstanceCounter--;
            Log.i("RealmObjectHolder-putCompanyLogoDirectoryPath", String.valueOf(realm.isClosed()));
            realmCounter();
        }
    }

    /**
     * Reads the path inside a transaction, so getPreferences can create the row in place if it is
     * missing. The value goes out through companyLogoPath because the callback cannot assign a
     * local.
     */
    public String getCompanyLogoDirectoryPath() {
        Log.i("RealmObjectHolder", "getCompanyLogoDirectoryPath");
        realm = Realm.getDefaultInstance();
        realmInstanceCounter++;
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    companyLogoPath = getPreferences().getCompanyLogoDirectoryPath();
                }
            });
        } finally {
            realm.close();
            realmInstanceCounter--;
            Log.i("RealmObjectHolder-getCompanyLogoDirectoryPath", String.valueOf(realm.isClosed()));
            realmCounter();
        }
        return companyLogoPath;
    }

    /**
     * Detaches one card so it can be used after the instance closes; the card passed in must still
     * be valid.
     */
    public BusinessCard copyFromRealm(BusinessCard businessCard) {
        Log.i("RealmObjectHolder", "copyFromRealm");
        realmInstanceCounter++;
        realm = Realm.getDefaultInstance();
        BusinessCard copiedBusinessCard = null;
        try {
            copiedBusinessCard = realm.copyFromRealm(businessCard);
        } finally {
            realm.close();
            realmInstanceCounter--;
            Log.i("RealmObjectHolder-copyFromRealm", String.valueOf(realm.isClosed()));
            realmCounter();
        }
        return copiedBusinessCard;
    }

    /**
     * The tag of the second log call is longer than Android's 23-character tag limit, which lint
     * reports under LongLogTag.
     */
    @SuppressLint("LongLogTag")
    public BusinessCard getBusinessCardByScannedCardId(String scannedCardId) {
        Log.i("RealmObjectHolder", "getBusinessCardByScannedCardId");
        realmInstanceCounter++;
        realm = Realm.getDefaultInstance();
        BusinessCard businessCard = null;
        try {
            businessCard = realm.where(BusinessCard.class).equalTo("mId", scannedCardId).findFirst();
        } finally {
            realm.close();
            realmInstanceCounter--;
            Log.i("RealmObjectHolder-getBusinessCardByScannedCardId", String.valueOf(realm.isClosed()));
            realmCounter();
        }
        return businessCard;
    }

    /**
     * Matches the given group's id against mId among all stored groups and deletes that row. If
     * none matches, findFirst returns null and the call throws; executeTransaction then cancels
     * the transaction and rethrows.
     */
    public void delGroupObj(final Group mGroup) {
        Log.i("RealmObjectHolder", "delGroupObj");
        realm = Realm.getDefaultInstance();
        realmInstanceCounter++;
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmResults<Group> groupsList = realm.where(Group.class).findAll();
                    Group delGroup = groupsList.where().equalTo("mId", mGroup.getId()).findFirst();
                    delGroup.deleteFromRealm();
                }
            });
        } finally {
            realm.close();
            realmInstanceCounter--;
            Log.i("RealmObjectHolder-delGroupObj", String.valueOf(realm.isClosed()));
            realmCounter();
        }
    }

    /**
     * Removes every Group row in a single transaction.
     */
    public void deleteAllGroups() {
        Log.i("RealmObjectHolder", "deleteAllGroups");
        realm = Realm.getDefaultInstance();
        realmInstanceCounter++;
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.delete(Group.class);
                }
            });
        } finally {
            realm.close();
            realmInstanceCounter--;
            Log.i("RealmObjectHolder-deleteAllGroups", String.valueOf(realm.isClosed()));
            realmCounter();
        }

    }

    /**
     * Inserts or updates each group in the list in one transaction, so either all of them are
     * stored or none is; an empty list writes nothing and logs 0.
     */
    public void copyToGroups(final List<Group> groupList) {
        Log.i("RealmObjectHolder", "copyToGroups");
        realm = Realm.getDefaultInstance();
        realmInstanceCounter++;
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(groupList);
                    Log.i("copy New Groups to realm", String.valueOf(groupList.size()));
                }
            });
        } finally {
            realm.close();
            realmInstanceCounter--;
            Log.i("RealmObjectHolder-copyToGroups", String.valueOf(realm.isClosed()));
            realmCounter();
        }

    }

    /**
     * Queries and detaches before closing, so the returned plain list stays usable after the
     * instance is closed, unlike the live results of fetchAllBusinessCards.
     */
    public List<BusinessCard> findAllBusinessCards() {
        Log.i("RealmObjectHolder", "findAllBusinessCards");
        realm = Realm.getDefaultInstance();
        realmInstanceCounter++;
        List<BusinessCard> businessCards = null;
        try {
            List<BusinessCard> all = realm.where(BusinessCard.class).findAll();
            businessCards = realm.copyFromRealm(all);
        } finally {
            realm.close();
            realmInstanceCounter--;
            Log.i("RealmObjectHolder-findAllBusinessCards", String.valueOf(realm.isClosed()));
            realmCounter();
        }
        return businessCards;
    }

    public void personalInfoPersist(final PersonalInfo personalInfo) {
        Log.i("RealmObjectHolder", "personalInfoPersist");
        realm = Realm.getDefaultInstance();
        realmInstanceCounter++;
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(personalInfo);
                }
            });
        } finally {
            realm.close();
            realmInstanceCounter--;
            Log.i("RealmObjectHolder-personalInfoPersist", String.valueOf(realm.isClosed()));
            realmCounter();
        }

    }

    /**
     * Stores the whole list in one transaction, inserting new cards and updating ones whose
     * primary key already exists.
     */
    public void copyToRealmOrUpdateBusinessCards(final List<BusinessCard> businessCards) {
        Log.i("RealmObjectHolder", "copyToRealmOrUpdateBusinessCards");
        realm = Realm.getDefaultInstance();
        realmInstanceCounter++;
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(businessCards);
                }
            });
        } finally {
            realm.close();
            realmInstanceCounter--;
            Log.i("RealmObjectHolder-copyToRealmOrUpdateBusinessCards", String.valueOf(realm.isClosed()));
            realmCounter();
        }
    }

    /**
     * Closes the instance held in the realm field repeatedly until isClosed reports true, which
     * releases every open reference this thread has to it, including those left by
     * fetchAllBusinessCards. The counter drops by one however many closes that took. Does nothing
     * when the field is null.
     */
    public void closeRealm() {
        realmCounter();
        Log.i("RealmObjectHolder", "closeRealm");
        if (realm != null) {
            while (!realm.isClosed())
                realm.close();
            while (!realm.isClosed())
                realm.close();
            realm = null;
            realmInstanceCounter--;

        }
        realmCounter();
        Log.i("realmInstanceCounter", String.valueOf(realmInstanceCounter));
    }

    /**
     * Removes every BusinessCard row, not a single card.
     */
    public void deleteBusinessCard() {
        Log.i("RealmObjectHolder", "deleteBusinessCard");
        realm = Realm.getDefaultInstance();
        realmInstanceCounter++;
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.delete(BusinessCard.class);
                }
            });
        } finally {
            realm.close();
            realmInstanceCounter--;
            Log.i("RealmObjectHolder-deleteBusinessCard", String.valueOf(realm.isClosed()));
            realmCounter();
        }

    }

    /**
     * Logs how many instances of the configuration from AppUtils are open on this thread and
     * across all threads, as reported by Realm itself rather than by the hand-kept counter.
     */
    private void realmCounter() {
        Log.i("No of opened in Local Connections of Realm", String.valueOf(Realm.getLocalInstanceCount(AppUtils.getRealmConfig())));
        Log.i("No of opened Connections of Realm", String.valueOf(Realm.getGlobalInstanceCount(AppUtils.getRealmConfig())));
    }
}
