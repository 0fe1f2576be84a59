// Stand-in for io.realm.annotations.PrimaryKey (Realm Java). The in-memory store in io.realm reads it
// by reflection: copyToRealmOrUpdate upserts by the field that carries it.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the field that identifies a stored object: at most one object of a class is stored per
 * value of this field.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
