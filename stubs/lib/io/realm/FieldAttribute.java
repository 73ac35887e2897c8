// Stand-in for io.realm.FieldAttribute (Realm Java 10.x), part of the in-memory io.realm.
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
