// Stand-in for io.realm.RealmObject (Realm Java 10.x), part of the in-memory io.realm: a stored
// object knows its store, so it can delete itself.
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** The store holding this object, or null when it is not (or no longer) stored. */
    transient RealmStore store;

    /**
     * Removes this object from its Realm; only inside a write transaction.
     */
    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        RealmStore store = object instanceof RealmObject ? ((RealmObject) object).store : null;
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (store.transactionOwner == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        store.remove(object);
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObject) {
            RealmStore store = ((RealmObject) object).store;
            return store == null || store.contains(object);
        }
        return true;
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObject && ((RealmObject) object).store != null;
    }
}
