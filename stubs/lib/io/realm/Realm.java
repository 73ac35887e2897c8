// Stand-in for io.realm.Realm (Realm Java 10.x). Realm's native library (librealm-jni) can't load
// under Maven/Robolectric, so this in-memory Realm keeps each Realm file's objects in the process:
// init, configurations with schema versions and migrations, write transactions (one writer at a
// time, rolled back on failure), createObject with primary keys, queries, sorting and deletes.
package io.realm;

import android.content.Context;
import android.os.Looper;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {

    static volatile Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, RealmStore> STORES = new HashMap<>();

    private final RealmConfiguration configuration;
    private final RealmStore store;
    private boolean closed;

    private Realm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
    }

    /**
     * Must run before any Realm or RealmConfiguration.Builder is used; also sets the default
     * configuration.
     */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context appContext = context.getApplicationContext();
        applicationContext = appContext != null ? appContext : context;
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    /**
     * Opens the store named by the configuration. A store kept with another schema version is
     * migrated, emptied (deleteRealmIfMigrationNeeded) or refused, as Realm does.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        if (applicationContext == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        RealmStore store;
        synchronized (STORES) {
            String name = configuration.getRealmFileName();
            store = STORES.get(name);
            if (store == null) {
                store = new RealmStore(name, configuration.getSchemaVersion());
                STORES.put(name, store);
            } else if (store.schemaVersion != configuration.getSchemaVersion()) {
                long oldVersion = store.schemaVersion;
                long newVersion = configuration.getSchemaVersion();
                if (configuration.shouldDeleteRealmIfMigrationNeeded()) {
                    store = new RealmStore(name, newVersion);
                    STORES.put(name, store);
                } else if (newVersion < oldVersion) {
                    throw new IllegalArgumentException(String.format(
                            "Provided schema version %d is less than last set version %d.", newVersion, oldVersion));
                } else if (configuration.getMigration() == null) {
                    throw new RealmMigrationNeededException(name,
                            "Migration is required due to the following errors:\n- Schema version changed from " + oldVersion + " to " + newVersion);
                } else {
                    configuration.getMigration().migrate(new DynamicRealm(store), oldVersion, newVersion);
                    store.schemaVersion = newVersion;
                }
            }
        }
        // Each call builds a new Realm object over the shared store. Realm instead hands back one
        // cached, reference-counted instance per thread and configuration, and close releases one
        // count.
        return new Realm(configuration, store);
    }

    /**
     * Drops every object of the Realm file the configuration names.
     */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        // The store is dropped even while instances are open on it, and those instances keep using
        // the old store. Realm throws IllegalStateException for a Realm file that is still open.
        synchronized (STORES) {
            return STORES.remove(configuration.getRealmFileName()) != null;
        }
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public long getVersion() {
        return store.schemaVersion;
    }

    public RealmSchema getSchema() {
        return store.schema;
    }

    // ---- transactions ----

    public interface Transaction {
        void execute(Realm realm);
    }

    /**
     * Runs the transaction and commits it; if it throws, every change it made is rolled back and
     * the exception passed on.
     */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
        if (isInTransaction()) {
            commitTransaction();
        }
    }

    public void beginTransaction() {
        checkIfValid();
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + store.name);
        }
        if (!configuration.isAllowWritesOnUiThread() && Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Running transactions on the UI thread has been disabled. It can be enabled by setting 'allowWritesOnUiThread(true)' in the RealmConfiguration.");
        }
        store.writeLock.lock();
        store.transactionOwner = this;
        store.takeSnapshot();
    }

    public void commitTransaction() {
        checkIfInTransaction();
        store.dropSnapshot();
        endTransaction();
    }

    public void cancelTransaction() {
        checkIfInTransaction();
        store.restoreSnapshot();
        endTransaction();
    }

    private void endTransaction() {
        store.transactionOwner = null;
        store.writeLock.unlock();
    }

    public boolean isInTransaction() {
        return !closed && store.transactionOwner == this;
    }

    // ---- objects ----

    /**
     * Creates and stores an object of a class without a primary key.
     */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfInTransaction();
        Field primaryKey = RealmStore.primaryKey(clazz);
        if (primaryKey != null) {
            throw new IllegalArgumentException("'" + clazz.getSimpleName() + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        E object = newInstance(clazz);
        store.add(object);
        return object;
    }

    /**
     * Creates and stores an object whose primary key field gets the given value; a value already
     * stored throws RealmPrimaryKeyConstraintException.
     */
    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfInTransaction();
        Field primaryKey = RealmStore.primaryKey(clazz);
        if (primaryKey == null) {
            throw new IllegalStateException(clazz.getSimpleName() + " has no primary key defined.");
        }
        for (RealmModel existing : store.all(clazz)) {
            if (RealmStore.same(RealmStore.get(primaryKey, existing), primaryKeyValue)) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + primaryKeyValue + " .");
            }
        }
        E object = newInstance(clazz);
        RealmStore.set(primaryKey, object, primaryKeyValue);
        store.add(object);
        return object;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfInTransaction();
        store.clear(clazz);
    }

    public void deleteAll() {
        checkIfInTransaction();
        store.clearAll();
    }

    // ---- lifecycle ----

    public boolean isClosed() {
        return closed;
    }

    /**
     * An open write transaction is cancelled, as Realm does when an instance closes inside one.
     */
    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (isInTransaction()) {
            cancelTransaction();
        }
        closed = true;
    }

    // ---- internal ----

    RealmStore store() {
        return store;
    }

    /**
     * Only closing is checked. Realm also throws IllegalStateException when an instance is used
     * from a thread other than the one that opened it.
     */
    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkIfInTransaction() {
        checkIfValid();
        if (store.transactionOwner != this) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /**
     * Stored objects are plain instances of the model class, not the managed proxy subclasses that
     * Realm returns.
     */
    private static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an object of " + clazz.getName() + ": it needs a no-argument constructor.", e);
        }
    }
}
