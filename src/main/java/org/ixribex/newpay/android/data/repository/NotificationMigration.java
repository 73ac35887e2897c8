package org.ixribex.newpay.android.data.repository;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

/**
 * Brings the notification Realm from an older schema version to the current one (6, see
 * RealmNotificationRepository): the RealmNotificationInfo class gets every field it lacks, keyed
 * by message_id. Fields already there keep their values, so running it on any older version
 * gives the same schema.
 */
public class NotificationMigration implements RealmMigration {

    static final String CLASS_NAME = "RealmNotificationInfo";

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();
        RealmObjectSchema info = schema.get(CLASS_NAME);
        if (info == null) {
            info = schema.create(CLASS_NAME);
        }
        if (!info.hasField("message_id")) {
            info.addField("message_id", String.class, FieldAttribute.PRIMARY_KEY);
        } else if (!info.hasPrimaryKey()) {
            info.addPrimaryKey("message_id");
        }
        addIfMissing(info, "message_type", int.class);
        addIfMissing(info, "send_time", long.class);
        addIfMissing(info, "language", String.class);
        addIfMissing(info, "txid", String.class);
        addIfMissing(info, "title", String.class);
        addIfMissing(info, "body", String.class);
        addIfMissing(info, "payload", String.class);
        addIfMissing(info, "readed", boolean.class);
    }

    private static void addIfMissing(RealmObjectSchema schema, String field, Class<?> type) {
        if (!schema.hasField(field)) {
            schema.addField(field, type);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NotificationMigration;
    }

    @Override
    public int hashCode() {
        return NotificationMigration.class.hashCode();
    }
}
