// Stand-in for io.realm.RealmObjectSchema (Realm Java 10.x), part of the in-memory io.realm: one
// class's fields, their attributes and its primary key.
package io.realm;

import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class RealmObjectSchema {

    private String className;
    private final Map<String, Class<?>> fields = new LinkedHashMap<>();
    private final Map<String, EnumSet<FieldAttribute>> attributes = new LinkedHashMap<>();
    private String primaryKey;

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public RealmObjectSchema setClassName(String className) {
        // Only the stored name changes here; the owning RealmSchema keeps the old map key, unlike
        // Realm, where this renames the class itself.
        this.className = className;
        return this;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        // Any field type is accepted here and stored objects are left as they are, whereas Realm
        // rejects unsupported field types and adds a column.
        fields.put(fieldName, fieldType);
        EnumSet<FieldAttribute> set = EnumSet.noneOf(FieldAttribute.class);
        for (FieldAttribute attribute : attributes) {
            set.add(attribute);
        }
        this.attributes.put(fieldName, set);
        if (set.contains(FieldAttribute.PRIMARY_KEY)) {
            addPrimaryKey(fieldName);
        }
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        checkFieldExists(fieldName);
        fields.remove(fieldName);
        attributes.remove(fieldName);
        if (fieldName.equals(primaryKey)) {
            primaryKey = null;
        }
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        checkFieldExists(currentFieldName);
        if (fields.containsKey(newFieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + newFieldName);
        }
        fields.put(newFieldName, fields.remove(currentFieldName));
        attributes.put(newFieldName, attributes.remove(currentFieldName));
        if (currentFieldName.equals(primaryKey)) {
            primaryKey = newFieldName;
        }
        return this;
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public Set<String> getFieldNames() {
        return new LinkedHashSet<>(fields.keySet());
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        checkFieldExists(fieldName);
        if (primaryKey != null) {
            throw new IllegalStateException("A primary key is already defined");
        }
        primaryKey = fieldName;
        attributes.get(fieldName).add(FieldAttribute.PRIMARY_KEY);
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        if (primaryKey == null) {
            throw new IllegalStateException(className + " doesn't have a primary key.");
        }
        attributes.get(primaryKey).remove(FieldAttribute.PRIMARY_KEY);
        primaryKey = null;
        return this;
    }

    public boolean hasPrimaryKey() {
        return primaryKey != null;
    }

    public String getPrimaryKey() {
        if (primaryKey == null) {
            throw new IllegalStateException(className + " doesn't have a primary key.");
        }
        return primaryKey;
    }

    public RealmObjectSchema addIndex(String fieldName) {
        checkFieldExists(fieldName);
        // Indexing a field twice is silently accepted here; Realm throws an IllegalStateException
        // when the field already has an index.
        attributes.get(fieldName).add(FieldAttribute.INDEXED);
        return this;
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        checkFieldExists(fieldName);
        if (required) {
            attributes.get(fieldName).add(FieldAttribute.REQUIRED);
        } else {
            attributes.get(fieldName).remove(FieldAttribute.REQUIRED);
        }
        return this;
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        return setRequired(fieldName, !nullable);
    }

    public boolean isRequired(String fieldName) {
        checkFieldExists(fieldName);
        return attributes.get(fieldName).contains(FieldAttribute.REQUIRED);
    }

    private void checkFieldExists(String fieldName) {
        if (!fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + fieldName);
        }
    }
}
