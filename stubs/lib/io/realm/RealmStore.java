// Part of the in-memory io.realm stand-in (Realm Java 10.x): the objects of one Realm file, kept in
// the process instead of Realm's native database. Not a class of the library.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    final String name;
    long schemaVersion;
    final RealmSchema schema = new RealmSchema();

    /** One list per model class, in insertion order. Guarded by this store's monitor. */
    private final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();

    /** Held from beginTransaction to commit/cancel: one writer at a time, as in Realm. */
    final ReentrantLock writeLock = new ReentrantLock();
    Realm transactionOwner;
    private Map<Class<?>, List<RealmModel>> snapshotTables;
    private Map<RealmModel, Object[]> snapshotValues;

    RealmStore(String name, long schemaVersion) {
        this.name = name;
        this.schemaVersion = schemaVersion;
    }

    // ---- objects ----

    synchronized List<RealmModel> all(Class<?> clazz) {
        List<RealmModel> table = tables.get(clazz);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    synchronized void add(RealmModel object) {
        List<RealmModel> table = tables.get(object.getClass());
        if (table == null) {
            table = new ArrayList<>();
            tables.put(object.getClass(), table);
            schema.register(object.getClass());
        }
        table.add(object);
        attach(object, this);
    }

    synchronized boolean contains(RealmModel object) {
        List<RealmModel> table = tables.get(object.getClass());
        if (table == null) {
            return false;
        }
        for (RealmModel each : table) {
            if (each == object) {
                return true;
            }
        }
        return false;
    }

    synchronized boolean remove(RealmModel object) {
        List<RealmModel> table = tables.get(object.getClass());
        if (table == null) {
            return false;
        }
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i) == object) {
                table.remove(i);
                // The object is detached, so RealmObject.isValid then returns true, while a
                // deleted Realm object reports false.
                attach(object, null);
                return true;
            }
        }
        return false;
    }

    synchronized void clear(Class<?> clazz) {
        List<RealmModel> table = tables.get(clazz);
        if (table != null) {
            for (RealmModel each : table) {
                attach(each, null);
            }
            table.clear();
        }
    }

    synchronized void clearAll() {
        for (Class<?> clazz : new ArrayList<>(tables.keySet())) {
            clear(clazz);
        }
    }

    private static void attach(RealmModel object, RealmStore store) {
        if (object instanceof RealmObject) {
            ((RealmObject) object).store = store;
        }
    }

    // ---- transactions: a snapshot of every stored object's fields, restored on cancel ----

    synchronized void takeSnapshot() {
        snapshotTables = new LinkedHashMap<>();
        snapshotValues = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, List<RealmModel>> entry : tables.entrySet()) {
            snapshotTables.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            List<Field> fields = persistedFields(entry.getKey());
            for (RealmModel object : entry.getValue()) {
                Object[] values = new Object[fields.size()];
                for (int i = 0; i < values.length; i++) {
                    // Values are copied by reference, so in-place changes to a collection held in
                    // a field are not rolled back on cancel.
                    values[i] = get(fields.get(i), object);
                }
                snapshotValues.put(object, values);
            }
        }
    }

    synchronized void dropSnapshot() {
        snapshotTables = null;
        snapshotValues = null;
    }

    synchronized void restoreSnapshot() {
        if (snapshotTables == null) {
            return;
        }
        // Objects added during the cancelled transaction end up detached, so they read as
        // unmanaged and valid, where Realm invalidates them.
        for (List<RealmModel> table : tables.values()) {
            for (RealmModel each : table) {
                attach(each, null);
            }
        }
        tables.clear();
        for (Map.Entry<Class<?>, List<RealmModel>> entry : snapshotTables.entrySet()) {
            List<Field> fields = persistedFields(entry.getKey());
            for (RealmModel object : entry.getValue()) {
                Object[] values = snapshotValues.get(object);
                for (int i = 0; i < values.length; i++) {
                    set(fields.get(i), object, values[i]);
                }
                attach(object, this);
            }
            tables.put(entry.getKey(), entry.getValue());
        }
        dropSnapshot();
    }

    // ---- reflection on the model classes ----

    /** The fields Realm would persist: declared in the model class and its superclasses below RealmObject. */
    static List<Field> persistedFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || field.isAnnotationPresent(Ignore.class)) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String fieldName) {
        for (Field field : persistedFields(clazz)) {
            if (field.getName().equals(fieldName)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : persistedFields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets a field, converting a boxed number to the field's numeric type. */
    static void set(Field field, Object object, Object value) {
        Class<?> type = field.getType();
        if (value instanceof Number && type != value.getClass()) {
            Number n = (Number) value;
            if (type == long.class || type == Long.class) {
                value = n.longValue();
            } else if (type == int.class || type == Integer.class) {
                value = n.intValue();
            } else if (type == short.class || type == Short.class) {
                value = n.shortValue();
            } else if (type == byte.class || type == Byte.class) {
                value = n.byteValue();
            } else if (type == double.class || type == Double.class) {
                value = n.doubleValue();
            } else if (type == float.class || type == Float.class) {
                value = n.floatValue();
            }
        }
        if (value == null && type.isPrimitive()) {
            throw new IllegalArgumentException("Trying to set non-nullable field '" + field.getName() + "' to null.");
        }
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Realm's equality: numbers by value whatever their boxed type, the rest by equals. */
    static boolean same(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number && b instanceof Number) {
            if (isIntegral(a) && isIntegral(b)) {
                return ((Number) a).longValue() == ((Number) b).longValue();
            }
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return a.equals(b);
    }

    /** Realm's ordering: nulls first, numbers by value, then natural order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == b ? 0 : a == null ? -1 : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if (isIntegral(a) && isIntegral(b)) {
                return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable) {
            return ((Comparable) a).compareTo(b);
        }
        throw new IllegalArgumentException("Field type not supported for sorting: " + a.getClass().getName());
    }

    private static boolean isIntegral(Object n) {
        return n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte;
    }
}
