// Stand-in for io.realm.RealmModel (Realm Java): the marker type of classes Realm can store.
package io.realm;

/**
 * Marker of storable classes. Every model of the app reaches it through RealmObject.
 */
public interface RealmModel {
}
