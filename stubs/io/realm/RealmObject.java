// Stand-in for io.realm.RealmObject (Realm Java): the base class of the app's stored models. An
// object is stored ("managed") when the in-memory ObjectStore returned it; that instance is the
// stored one, so setters called on it inside a write transaction are what the store keeps.
package io.realm;

import java.util.Collections;

public abstract class RealmObject implements RealmModel {

    /**
     * The store that holds this instance, or null for an object that was never stored. Transient,
     * so Gson and the store's own field copy leave it alone.
     */
    transient ObjectStore store;

    /**
     * True once the object has been deleted from its store.
     */
    transient boolean deleted;

    public RealmObject() {
    }

    /**
     * Deletes this stored object, inside a write transaction. It also leaves every stored list that
     * holds it, and stored links that point at it become null.
     */
    public final void deleteFromRealm() {
        if (store == null || deleted) {
            throw new IllegalStateException("Only objects stored in a Realm, and not deleted yet, can be deleted.");
        }
        store.delete(Collections.singletonList(this));
    }
}
