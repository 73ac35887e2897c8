// Stand-in for io.realm.RealmMigration (Realm Java 10.x), part of the in-memory io.realm.
package io.realm;

/**
 * Called when a Realm is opened with a higher schema version than the one it was stored with.
 */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
