// Stand-in for io.realm.RealmQuery (Realm Java 10.x), part of the in-memory io.realm: conditions
// are checked against the stored objects' fields (by field name, as Realm names them).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmModel> {

    private interface Condition {
        boolean matches(Object object);
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Condition> conditions = new ArrayList<>();
    private String sortField;
    private Sort sortOrder;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addEqual(fieldName, value, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return addEqual(fieldName, value, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return addEqual(fieldName, value, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return addEqual(fieldName, value, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return addEqual(fieldName, value, true);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return addEqual(fieldName, value, false);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return addEqual(fieldName, value, false);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return addEqual(fieldName, value, false);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return addEqual(fieldName, value, false);
    }

    private RealmQuery<E> addEqual(String fieldName, Object value, boolean equal) {
        // Only a field declared on the queried class is found, so a dotted link path throws here,
        // where Realm follows the link.
        final Field field = RealmStore.field(clazz, fieldName);
        conditions.add(object -> RealmStore.same(RealmStore.get(field, object), value) == equal);
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        RealmStore.field(clazz, fieldName);
        this.sortField = fieldName;
        this.sortOrder = sortOrder;
        return this;
    }

    /**
     * The matching objects in insertion order (or in the query's sort order).
     */
    public RealmResults<E> findAll() {
        realm.checkIfValid();
        List<E> matches = new ArrayList<>();
        for (RealmModel object : realm.store().all(clazz)) {
            if (matchesAll(object)) {
                matches.add(clazz.cast(object));
            }
        }
        // The results are a fixed list taken at this point: later writes don't show in them,
        // unlike Realm's live results.
        RealmResults<E> results = new RealmResults<>(realm, clazz, matches);
        return sortField == null ? results : results.sort(sortField, sortOrder);
    }

    /**
     * The first matching object, or null when none matches.
     */
    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    public long count() {
        return findAll().size();
    }

    private boolean matchesAll(Object object) {
        for (Condition condition : conditions) {
            if (!condition.matches(object)) {
                return false;
            }
        }
        return true;
    }
}
