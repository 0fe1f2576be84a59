// Stand-in for io.realm.RealmList (Realm Java): a to-many link of a model, a plain List. When a stored
// object holds it, an element added to it is stored too (inside a write transaction), as in Realm.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmList<E extends RealmModel> extends ArrayList<E> {

    /**
     * The store of the object that holds this list, or null while no stored object holds it.
     */
    transient ObjectStore store;

    public RealmList() {
    }

    @Override
    public boolean add(E object) {
        return super.add(store == null ? object : store.adopt(object));
    }

    @Override
    public void add(int index, E object) {
        super.add(index, store == null ? object : store.adopt(object));
    }

    /**
     * Replaces the content without storing the elements again: the store's own way to fill a list.
     */
    @SuppressWarnings("unchecked")
    void reset(Collection<?> items) {
        super.clear();
        for (Object item : items) {
            super.add((E) item);
        }
    }
}
