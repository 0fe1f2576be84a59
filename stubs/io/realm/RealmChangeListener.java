// Stand-in for io.realm.RealmChangeListener (Realm Java).
package io.realm;

/**
 * Called after a write transaction of the Realm it was added to has been committed.
 */
public interface RealmChangeListener<T> {
    void onChange(T t);
}
