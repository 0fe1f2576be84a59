// Stand-in for io.realm.RealmQuery (Realm Java): conditions on the fields of one model class, named
// exactly as the model's fields are, evaluated over the in-memory store (or over RealmResults).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    /**
     * The objects to search: those of RealmResults.where(), or null for every stored object of the
     * class at the time of the search.
     */
    private final List<E> source;
    private final List<Condition> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz, List<E> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, value, String.class, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, value, Integer.class, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, value, Boolean.class, true);
    }

    /**
     * Matches every object whose field does not equal the value; null field values included.
     */
    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return add(fieldName, value, String.class, false);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return add(fieldName, value, Integer.class, false);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return add(fieldName, value, Boolean.class, false);
    }

    /**
     * The first match in storage order, the stored instance itself, or null when nothing matches.
     */
    public E findFirst() {
        realm.checkOpen();
        for (E object : candidates()) {
            if (matches(object)) {
                return object;
            }
        }
        return null;
    }

    /**
     * Every match in storage order; empty, never null, when nothing matches.
     */
    public RealmResults<E> findAll() {
        realm.checkOpen();
        List<E> found = new ArrayList<>();
        for (E object : candidates()) {
            if (matches(object)) {
                found.add(object);
            }
        }
        return new RealmResults<>(realm, clazz, found);
    }

    private List<E> candidates() {
        return source == null ? realm.store.all(clazz) : source;
    }

    private boolean matches(E object) {
        if (((RealmObject) object).deleted) {
            return false;
        }
        for (Condition condition : conditions) {
            if (!condition.matches(object)) {
                return false;
            }
        }
        return true;
    }

    /**
     * As in Realm, a field name the class lacks, or a value of another type than the field's, is
     * an error when the condition is added.
     */
    private RealmQuery<E> add(String fieldName, Object value, Class<?> kind, boolean equal) {
        Field field = ObjectStore.field(clazz, fieldName);
        Class<?> type = field.getType();
        boolean fits = kind == String.class ? type == String.class
                : kind == Boolean.class ? type == boolean.class || type == Boolean.class
                : type == int.class || type == Integer.class || type == long.class || type == Long.class
                        || type == short.class || type == Short.class || type == byte.class || type == Byte.class;
        if (!fits) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was "
                    + kind.getSimpleName() + ", expected " + type.getSimpleName() + ".");
        }
        conditions.add(new Condition(field, value, equal));
        return this;
    }

    private static final class Condition {
        private final Field field;
        private final Object value;
        private final boolean equal;

        Condition(Field field, Object value, boolean equal) {
            this.field = field;
            this.value = value;
            this.equal = equal;
        }

        boolean matches(Object object) {
            Object stored = ObjectStore.get(field, object);
            boolean same;
            if (value == null || stored == null) {
                same = value == stored;
            } else if (value instanceof Integer) {
                same = ((Number) stored).longValue() == (Integer) value;
            } else {
                same = value.equals(stored);
            }
            return same == equal;
        }
    }
}
