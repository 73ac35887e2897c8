// Stand-in for io.realm.RealmSchema (Realm Java 10.x), part of the in-memory io.realm: the stored
// classes by name with their fields, as a RealmMigration sees and changes them.
package io.realm;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class RealmSchema {

    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    synchronized void register(Class<?> clazz) {
        String name = clazz.getSimpleName();
        if (classes.containsKey(name)) {
            return;
        }
        RealmObjectSchema objectSchema = new RealmObjectSchema(name);
        Field primaryKey = RealmStore.primaryKey(clazz);
        for (Field field : RealmStore.persistedFields(clazz)) {
            // Fields get no attributes here, so isRequired is false even for primitive fields,
            // which Realm reports as required.
            objectSchema.addField(field.getName(), field.getType());
        }
        if (primaryKey != null) {
            objectSchema.addPrimaryKey(primaryKey.getName());
        }
        classes.put(name, objectSchema);
    }

    /**
     * The schema of a class, or null when the Realm holds no such class.
     */
    public synchronized RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public synchronized RealmObjectSchema create(String className) {
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema objectSchema = new RealmObjectSchema(className);
        classes.put(className, objectSchema);
        return objectSchema;
    }

    public synchronized boolean contains(String className) {
        return classes.containsKey(className);
    }

    public synchronized void remove(String className) {
        if (classes.remove(className) == null) {
            throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
        }
    }

    public synchronized RealmObjectSchema rename(String oldClassName, String newClassName) {
        RealmObjectSchema objectSchema = classes.remove(oldClassName);
        if (objectSchema == null) {
            throw new IllegalArgumentException("Cannot rename class because it doesn't exist in this Realm: " + oldClassName);
        }
        objectSchema.setClassName(newClassName);
        // An existing class with the new name is replaced here, where Realm throws.
        classes.put(newClassName, objectSchema);
        return objectSchema;
    }

    public synchronized Set<RealmObjectSchema> getAll() {
        return new LinkedHashSet<>(classes.values());
    }
}
