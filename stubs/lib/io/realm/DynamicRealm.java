// Stand-in for io.realm.DynamicRealm (Realm Java 10.x), part of the in-memory io.realm: what a
// RealmMigration receives, giving the schema of the store being migrated.
package io.realm;

public class DynamicRealm {

    private final RealmStore store;

    DynamicRealm(RealmStore store) {
        this.store = store;
    }

    public RealmSchema getSchema() {
        return store.schema;
    }

    public long getVersion() {
        return store.schemaVersion;
    }

    public void deleteAll() {
        store.clearAll();
    }
}
