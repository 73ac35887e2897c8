// Stand-in for io.realm.exceptions.RealmPrimaryKeyConstraintException (Realm Java 10.x), part of
// the in-memory io.realm.
package io.realm.exceptions;

/**
 * Thrown when an object is created with a primary key value that is already stored.
 */
public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String message) {
        super(message);
    }
}
