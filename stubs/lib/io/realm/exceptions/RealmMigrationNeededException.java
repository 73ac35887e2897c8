// Stand-in for io.realm.exceptions.RealmMigrationNeededException (Realm Java 10.x), part of the
// in-memory io.realm.
package io.realm.exceptions;

/**
 * Thrown when a Realm is opened with another schema version and neither a migration nor
 * deleteRealmIfMigrationNeeded was configured.
 */
public class RealmMigrationNeededException extends RuntimeException {
    private final String canonicalRealmPath;

    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage);
        this.canonicalRealmPath = canonicalRealmPath;
    }

    public String getPath() {
        return canonicalRealmPath;
    }
}
