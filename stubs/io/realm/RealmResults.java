// Stand-in for io.realm.RealmResults (Realm Java): the stored objects a query found, as a read-only
// List of the stored instances themselves. It is a snapshot taken by findAll: objects stored later
// do not join it, except deleteAllFromRealm empties it.
package io.realm;

import java.lang.reflect.Field;
import java.text.Collator;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> items;

    RealmResults(Realm realm, Class<E> clazz, List<E> items) {
        this.realm = realm;
        this.clazz = clazz;
        this.items = items;
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    /**
     * New results in the order of the named field; equal values keep their order. Nulls come
     * first when ascending. Strings compare as words do (a collator: "apple" before "Banana"),
     * numbers and booleans by value.
     */
    public RealmResults<E> sort(String fieldName, final Sort sortOrder) {
        realm.checkOpen();
        final Field field = ObjectStore.field(clazz, fieldName);
        final Collator collator = Collator.getInstance(Locale.US);
        List<E> sorted = new ArrayList<>(items);
        Collections.sort(sorted, new Comparator<E>() {
            @Override
            @SuppressWarnings("unchecked")
            public int compare(E a, E b) {
                Object x = ObjectStore.get(field, a);
                Object y = ObjectStore.get(field, b);
                int order;
                if (x == null || y == null) {
                    order = x == y ? 0 : x == null ? -1 : 1;
                } else if (x instanceof String) {
                    order = collator.compare(x, y);
                } else {
                    order = ((Comparable<Object>) x).compareTo(y);
                }
                return sortOrder == Sort.DESCENDING ? -order : order;
            }
        });
        return new RealmResults<>(realm, clazz, sorted);
    }

    /**
     * A query over these results only.
     */
    public RealmQuery<E> where() {
        realm.checkOpen();
        return new RealmQuery<>(realm, clazz, items);
    }

    /**
     * Deletes these objects from the store, inside a write transaction, and empties the results.
     *
     * @return whether there was anything to delete
     */
    public boolean deleteAllFromRealm() {
        realm.checkOpen();
        realm.store.checkWrite();
        if (items.isEmpty()) {
            return false;
        }
        realm.store.delete(items);
        items.clear();
        return true;
    }
}
