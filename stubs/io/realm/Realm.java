// Stand-in for io.realm.Realm (Realm Java): a handle on the in-memory ObjectStore of a configuration,
// in place of Realm's native database. Realm's rules kept: one instance per thread and configuration,
// reference-counted by getDefaultInstance/close; writes only inside a write transaction, and no
// transaction inside another; a transaction that throws is rolled back; stored objects are live (the
// store hands out the stored instances themselves); change listeners hear of every commit on their
// own thread. The data lives as long as the process, as a Realm file outlives its instances.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class Realm {

    /**
     * The work of executeTransaction, run inside one write transaction.
     */
    public interface Transaction {
        void execute(Realm realm);
    }

    private static RealmConfiguration defaultConfiguration;
    /** Where Realm keeps its files: the app's files directory, which Realm.init takes from the context. */
    static File directory;

    /**
     * The open instance of each configuration on this thread.
     */
    private static final ThreadLocal<Map<String, Realm>> INSTANCES = new ThreadLocal<Map<String, Realm>>() {
        @Override
        protected Map<String, Realm> initialValue() {
            return new HashMap<>();
        }
    };

    final ObjectStore store;
    private final RealmConfiguration configuration;
    private final Thread thread = Thread.currentThread();
    /**
     * How many getDefaultInstance calls this instance still has to be closed for. Changed under the
     * store's monitor, which also sums it for getGlobalInstanceCount.
     */
    int count;
    private final List<RealmChangeListener<Realm>> listeners = new CopyOnWriteArrayList<>();
    /**
     * Set when a listener is added on a thread with a Looper; listeners are called through it.
     */
    private Handler handler;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = ObjectStore.of(configuration);
    }

    /**
     * Sets up the default configuration, which getDefaultInstance opens until
     * setDefaultConfiguration names another.
     */
    public static synchronized void init(Context context) {
        directory = context.getFilesDir();
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /**
     * This thread's instance of the default configuration, opened once more; every call needs its
     * own close.
     */
    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        Map<String, Realm> mine = INSTANCES.get();
        Realm realm = mine.get(configuration.name);
        if (realm == null) {
            realm = new Realm(configuration);
            mine.put(configuration.name, realm);
            realm.store.opened(realm);
        }
        synchronized (realm.store) {
            realm.count++;
        }
        return realm;
    }

    /**
     * How often this thread has opened the configuration and not closed it yet; 0 for null.
     */
    public static int getLocalInstanceCount(RealmConfiguration configuration) {
        if (configuration == null) {
            return 0;
        }
        Realm realm = INSTANCES.get().get(configuration.name);
        return realm == null ? 0 : realm.count;
    }

    /**
     * The same count over all threads; 0 for null.
     */
    public static int getGlobalInstanceCount(RealmConfiguration configuration) {
        return configuration == null ? 0 : ObjectStore.of(configuration).instanceCount();
    }

    /**
     * Deletes every object stored under the configuration, as deleting the Realm file does. Unlike
     * Realm it does not refuse while instances are open: those stay open and see an empty store.
     * Its use here is a fresh start, e.g. between tests.
     */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        ObjectStore.of(configuration).clear();
        return true;
    }

    /**
     * Closes one opening. At the last one the instance is closed for good (a transaction still open
     * is rolled back and the listeners are dropped); the next getDefaultInstance on this thread
     * opens a new instance. The stored data stays.
     */
    public void close() {
        synchronized (store) {
            if (count == 0) {
                return;
            }
            count--;
            if (count > 0) {
                return;
            }
        }
        if (store.inWrite()) {
            store.rollback();
        }
        listeners.clear();
        store.closed(this);
        Map<String, Realm> mine = INSTANCES.get();
        if (mine.get(configuration.name) == this) {
            mine.remove(configuration.name);
        }
    }

    public boolean isClosed() {
        return count == 0;
    }

    void checkOpen() {
        if (count == 0) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    // ---- transactions

    /**
     * Begins a write transaction, after waiting for one on another thread to end.
     *
     * @throws IllegalStateException when this thread is in a write transaction already
     */
    public void beginTransaction() {
        checkOpen();
        if (store.inWrite()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.begin();
    }

    public boolean isInTransaction() {
        checkOpen();
        return store.inWrite();
    }

    /**
     * Keeps the writes of the transaction and tells the change listeners.
     */
    public void commitTransaction() {
        checkOpen();
        if (!store.inWrite()) {
            throw new IllegalStateException("Not in a write transaction.");
        }
        store.commit();
    }

    /**
     * Runs the transaction inside begin and commit. When it throws, its writes are undone and the
     * exception goes on to the caller.
     */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (store.inWrite()) {
                store.rollback();
            }
            throw e;
        }
        commitTransaction();
    }

    // ---- reading

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz, null);
    }

    // ---- writing

    /**
     * Stores a new object, with the objects it links to, and returns the stored instance; an object
     * stored already comes back unchanged.
     *
     * @throws IllegalArgumentException when an object with the same primary key is stored
     */
    public <E extends RealmModel> E copyToRealm(E object) {
        checkOpen();
        checkNotNull(object);
        return store.copy(object, false, new IdentityHashMap<Object, Object>());
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        checkOpen();
        Map<Object, Object> cache = new IdentityHashMap<>();
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            checkNotNull(object);
            stored.add(store.copy(object, false, cache));
        }
        return stored;
    }

    /**
     * Stores the object, or, when an object with its primary key is stored already, copies every
     * value into that stored instance, and returns the stored instance. Linked objects and list
     * elements go the same way. An object stored already comes back unchanged.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkOpen();
        return upsert(object, new IdentityHashMap<Object, Object>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkOpen();
        Map<Object, Object> cache = new IdentityHashMap<>();
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(upsert(object, cache));
        }
        return stored;
    }

    private <E extends RealmModel> E upsert(E object, Map<Object, Object> cache) {
        checkNotNull(object);
        if (!store.holds((RealmObject) object) && ObjectStore.primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return store.copy(object, true, cache);
    }

    /**
     * A detached copy of a stored object, with detached copies of what it links to: changing it
     * changes nothing stored.
     */
    public <E extends RealmModel> E copyFromRealm(E object) {
        checkOpen();
        checkStored(object);
        return store.detach(object, new IdentityHashMap<Object, Object>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        checkOpen();
        Map<Object, Object> cache = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            checkStored(object);
            copies.add(store.detach(object, cache));
        }
        return copies;
    }

    /**
     * Stores a new object of a class without a primary key, with the values its constructor gives.
     */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkOpen();
        store.checkWrite();
        if (ObjectStore.primaryKey(clazz) != null) {
            throw new IllegalArgumentException("'" + clazz.getSimpleName() + "' has a primary key; store it with copyToRealm instead.");
        }
        return store.copy(ObjectStore.newInstance(clazz), false, new IdentityHashMap<Object, Object>());
    }

    /**
     * Deletes every stored object of the class.
     */
    public void delete(Class<? extends RealmModel> clazz) {
        checkOpen();
        store.checkWrite();
        store.delete(store.all(clazz));
    }

    /**
     * Deletes every stored object of every class.
     */
    public void deleteAll() {
        checkOpen();
        store.checkWrite();
        store.delete(store.everything());
    }

    private static void checkNotNull(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private void checkStored(Object object) {
        if (object == null || !store.holds((RealmObject) object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    // ---- change listeners

    /**
     * The listener is called after every commit to this configuration, on any thread, for as long as
     * this instance is open. On a thread with a Looper the call is posted to that Looper, as Realm
     * delivers it; otherwise only commits made on this thread reach it, right after them.
     */
    public void addChangeListener(RealmChangeListener<Realm> listener) {
        checkOpen();
        if (handler == null && Looper.myLooper() != null) {
            handler = new Handler(Looper.myLooper());
        }
        listeners.add(listener);
    }

    void notifyChange() {
        if (listeners.isEmpty()) {
            return;
        }
        Runnable call = new Runnable() {
            @Override
            public void run() {
                if (isClosed()) {
                    return;
                }
                for (RealmChangeListener<Realm> listener : listeners) {
                    listener.onChange(Realm.this);
                }
            }
        };
        if (handler != null) {
            handler.post(call);
        } else if (thread == Thread.currentThread()) {
            call.run();
        }
    }
}
