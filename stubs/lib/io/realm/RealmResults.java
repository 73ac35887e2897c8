// Stand-in for io.realm.RealmResults (Realm Java 10.x), part of the in-memory io.realm: the
// objects a query found, which can be sorted and deleted.
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> objects;

    RealmResults(Realm realm, Class<E> clazz, List<E> objects) {
        this.realm = realm;
        this.clazz = clazz;
        this.objects = objects;
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    public E first() {
        if (objects.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return objects.get(0);
    }

    public E last() {
        if (objects.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return objects.get(objects.size() - 1);
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    /**
     * A new, stably sorted RealmResults; nulls come first in ascending order.
     */
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        final Field field = RealmStore.field(clazz, fieldName);
        final int sign = sortOrder == Sort.DESCENDING ? -1 : 1;
        List<E> sorted = new ArrayList<>(objects);
        Collections.sort(sorted, (a, b) -> sign * RealmStore.compare(RealmStore.get(field, a), RealmStore.get(field, b)));
        return new RealmResults<>(realm, clazz, sorted);
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    /**
     * Deletes every object of these results from the Realm; only inside a write transaction.
     */
    public boolean deleteAllFromRealm() {
        if (!realm.isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        boolean any = false;
        for (E object : objects) {
            any |= realm.store().remove(object);
        }
        return any;
    }
}
