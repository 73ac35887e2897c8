// Stand-in for io.realm.RealmModel (Realm Java 10.x). Realm's native library can't load under
// Maven/Robolectric, so this in-memory io.realm keeps the objects in the process.
package io.realm;

/**
 * Marks a class whose objects a Realm stores.
 */
public interface RealmModel {
}
