// Part of the stand-in for Realm Java (io.realm): the in-memory store behind Realm instances, in
// place of Realm's native storage core. Not a Realm class; only this package uses it.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The objects of one configuration, shared by every Realm instance of the process that opens it.
 * Objects are kept as the app's own model instances, one list per class in insertion order, and
 * their fields are read and written by reflection under the names the models give them.
 * Models are never compared with their own equals or hashCode (those go by id); only identity.
 * Table access is guarded by this object's monitor; writes take the write lock for the whole
 * transaction, so one thread writes at a time.
 */
final class ObjectStore {

    private static final Map<String, ObjectStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    private final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    /** Realm instances of this store that are open, on any thread. */
    private final List<Realm> open = new ArrayList<>();

    // What beginTransaction saw, so that a cancelled transaction can be undone.
    private Map<Class<?>, List<RealmObject>> undoTables;
    private Map<RealmObject, Object[]> undoValues;
    private Map<RealmList<?>, Object[]> undoLists;

    static ObjectStore of(RealmConfiguration configuration) {
        synchronized (STORES) {
            ObjectStore store = STORES.get(configuration.name);
            if (store == null) {
                store = new ObjectStore();
                STORES.put(configuration.name, store);
            }
            return store;
        }
    }

    // ---- Realm instances

    synchronized void opened(Realm realm) {
        open.add(realm);
    }

    synchronized void closed(Realm realm) {
        open.remove(realm);
    }

    synchronized int instanceCount() {
        int count = 0;
        for (Realm realm : open) {
            count += realm.count;
        }
        return count;
    }

    // ---- transactions

    boolean inWrite() {
        return writeLock.isHeldByCurrentThread();
    }

    void checkWrite() {
        if (!inWrite()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /**
     * Waits for any other thread's transaction to end, then remembers the tables, every stored
     * object's field values and every stored list's content.
     */
    void begin() {
        writeLock.lock();
        synchronized (this) {
            undoTables = new HashMap<>();
            undoValues = new IdentityHashMap<>();
            undoLists = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> table : tables.entrySet()) {
                undoTables.put(table.getKey(), new ArrayList<>(table.getValue()));
                for (RealmObject object : table.getValue()) {
                    List<Field> fields = fields(object.getClass());
                    Object[] values = new Object[fields.size()];
                    for (int i = 0; i < values.length; i++) {
                        values[i] = get(fields.get(i), object);
                        if (values[i] instanceof RealmList) {
                            undoLists.put((RealmList<?>) values[i], ((RealmList<?>) values[i]).toArray());
                        }
                    }
                    undoValues.put(object, values);
                }
            }
        }
    }

    void commit() {
        synchronized (this) {
            undoTables = null;
            undoValues = null;
            undoLists = null;
        }
        writeLock.unlock();
        List<Realm> realms;
        synchronized (this) {
            realms = new ArrayList<>(open);
        }
        for (Realm realm : realms) {
            realm.notifyChange();
        }
    }

    /**
     * Puts back what begin remembered: objects stored since are dropped, deleted ones come back,
     * and the fields and lists of the objects stored before hold their old values again.
     */
    void rollback() {
        synchronized (this) {
            for (List<RealmObject> table : tables.values()) {
                for (RealmObject object : table) {
                    if (!undoValues.containsKey(object)) {
                        object.deleted = true;
                    }
                }
            }
            tables.clear();
            tables.putAll(undoTables);
            for (Map.Entry<RealmObject, Object[]> entry : undoValues.entrySet()) {
                RealmObject object = entry.getKey();
                List<Field> fields = fields(object.getClass());
                for (int i = 0; i < fields.size(); i++) {
                    set(fields.get(i), object, entry.getValue()[i]);
                }
                object.deleted = false;
            }
            for (Map.Entry<RealmList<?>, Object[]> entry : undoLists.entrySet()) {
                entry.getKey().reset(Arrays.asList(entry.getValue()));
            }
            undoTables = null;
            undoValues = null;
            undoLists = null;
        }
        writeLock.unlock();
    }

    // ---- reading

    boolean holds(RealmObject object) {
        return object.store == this && !object.deleted;
    }

    /**
     * A snapshot of the stored objects of a class, in storage order.
     */
    @SuppressWarnings("unchecked")
    synchronized <E> List<E> all(Class<E> clazz) {
        List<RealmObject> table = tables.get(clazz);
        return table == null ? new ArrayList<E>() : new ArrayList<>((List<E>) table);
    }

    /**
     * A snapshot of every stored object.
     */
    synchronized List<RealmObject> everything() {
        List<RealmObject> objects = new ArrayList<>();
        for (List<RealmObject> table : tables.values()) {
            objects.addAll(table);
        }
        return objects;
    }

    private synchronized RealmObject findByKey(Class<?> clazz, Field key, Object value) {
        List<RealmObject> table = tables.get(clazz);
        if (table != null) {
            for (RealmObject object : table) {
                if (Objects.equals(get(key, object), value)) {
                    return object;
                }
            }
        }
        return null;
    }

    // ---- writing

    /**
     * Stores an object and everything it links to, and returns the stored instance. An object that
     * is stored already comes back as it is. With update, an object whose primary key is stored
     * already has its values copied into that stored instance; without, that is an error. Objects
     * without a primary key are stored as new objects. The cache maps each source object to its
     * stored instance for the length of one call.
     */
    @SuppressWarnings("unchecked")
    <E> E copy(E source, boolean update, Map<Object, Object> cache) {
        if (source == null) {
            return null;
        }
        RealmObject object = (RealmObject) source;
        if (holds(object)) {
            return source;
        }
        Object done = cache.get(object);
        if (done != null) {
            return (E) done;
        }
        checkWrite();
        Class<?> clazz = object.getClass();
        Field key = primaryKey(clazz);
        RealmObject target = null;
        if (key != null) {
            target = findByKey(clazz, key, get(key, object));
            if (target != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + get(key, object));
            }
        }
        if (target == null) {
            target = (RealmObject) newInstance(clazz);
            if (key != null) {
                set(key, target, get(key, object));
            }
            synchronized (this) {
                List<RealmObject> table = tables.get(clazz);
                if (table == null) {
                    table = new ArrayList<>();
                    tables.put(clazz, table);
                }
                table.add(target);
            }
            target.store = this;
            target.deleted = false;
        }
        cache.put(object, target);
        for (Field field : fields(clazz)) {
            Object value = get(field, object);
            if (RealmList.class.isAssignableFrom(field.getType())) {
                List<Object> items = new ArrayList<>();
                if (value != null) {
                    for (Object item : (RealmList<?>) value) {
                        items.add(copy(item, update, cache));
                    }
                }
                RealmList<?> list = (RealmList<?>) get(field, target);
                if (list == null) {
                    list = new RealmList<>();
                }
                list.reset(items);
                list.store = this;
                value = list;
            } else if (value instanceof RealmObject) {
                value = copy(value, update, cache);
            } else if (value instanceof Date) {
                value = new Date(((Date) value).getTime());
            }
            set(field, target, value);
        }
        return (E) target;
    }

    /**
     * An element added to a stored list is stored as well: upserted when its class has a primary
     * key, stored as a new object otherwise.
     */
    <E> E adopt(E element) {
        checkWrite();
        if (element == null) {
            throw new IllegalArgumentException("RealmList does not accept null values.");
        }
        return copy(element, primaryKey(element.getClass()) != null, new IdentityHashMap<Object, Object>());
    }

    /**
     * A new object that no store holds, with the values of the given one; links and lists are
     * copied the same way.
     */
    @SuppressWarnings("unchecked")
    <E> E detach(E source, Map<Object, Object> cache) {
        if (source == null) {
            return null;
        }
        Object done = cache.get(source);
        if (done != null) {
            return (E) done;
        }
        Class<?> clazz = source.getClass();
        Object copy = newInstance(clazz);
        cache.put(source, copy);
        for (Field field : fields(clazz)) {
            Object value = get(field, source);
            if (value instanceof RealmList) {
                RealmList<RealmModel> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.add((RealmModel) detach(item, cache));
                }
                value = list;
            } else if (value instanceof RealmObject) {
                value = detach(value, cache);
            } else if (value instanceof Date) {
                value = new Date(((Date) value).getTime());
            }
            set(field, copy, value);
        }
        return (E) copy;
    }

    /**
     * Deletes the given stored objects (others are skipped). Realm never deletes linked objects
     * along; it removes the deleted ones from every stored list and clears stored links to them.
     */
    void delete(Collection<?> objects) {
        checkWrite();
        Set<RealmObject> gone = Collections.newSetFromMap(new IdentityHashMap<RealmObject, Boolean>());
        for (Object object : objects) {
            if (holds((RealmObject) object)) {
                gone.add((RealmObject) object);
            }
        }
        if (gone.isEmpty()) {
            return;
        }
        synchronized (this) {
            for (List<RealmObject> table : tables.values()) {
                for (Iterator<RealmObject> it = table.iterator(); it.hasNext(); ) {
                    RealmObject object = it.next();
                    if (gone.contains(object)) {
                        it.remove();
                        object.deleted = true;
                    }
                }
            }
            for (List<RealmObject> table : tables.values()) {
                for (RealmObject object : table) {
                    for (Field field : fields(object.getClass())) {
                        Object value = get(field, object);
                        if (value instanceof RealmList) {
                            for (Iterator<?> it = ((RealmList<?>) value).iterator(); it.hasNext(); ) {
                                if (gone.contains(it.next())) {
                                    it.remove();
                                }
                            }
                        } else if (value instanceof RealmObject && gone.contains(value)) {
                            set(field, object, null);
                        }
                    }
                }
            }
        }
    }

    /**
     * Drops every object, as deleting the Realm file does.
     */
    synchronized void clear() {
        for (List<RealmObject> table : tables.values()) {
            for (RealmObject object : table) {
                object.deleted = true;
            }
        }
        tables.clear();
    }

    // ---- fields by reflection

    /**
     * The stored fields of a model class: its own and its superclasses' up to RealmObject, without
     * static, transient and compiler-made ones.
     */
    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    /**
     * The stored field with exactly this name, as queries and sorts name them.
     */
    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in '" + clazz.getSimpleName() + "'.");
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an object of " + clazz.getName(), e);
        }
    }
}
