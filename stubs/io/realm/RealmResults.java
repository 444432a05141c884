// Stand-in for Realm's query results (Realm's native library loads only on Android): a
// read-only list of the stored objects that matched, in store order unless sorted.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    /**
     * A fixed list: unlike Realm's live results, it never shows objects stored or deleted later.
     */
    private final List<E> items;

    RealmResults(Realm realm, List<E> items) {
        this.realm = realm;
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    public E first() {
        return items.get(0);
    }

    public E last() {
        return items.get(items.size() - 1);
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, new ArrayList<>(items));
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        List<E> sorted = new ArrayList<>(items);
        sorted.sort((a, b) -> RealmQuery.compare(Realm.fieldValue(a, fieldName), Realm.fieldValue(b, fieldName)));
        if (sortOrder == Sort.DESCENDING) java.util.Collections.reverse(sorted);
        return new RealmResults<>(realm, sorted);
    }

    public boolean deleteAllFromRealm() {
        boolean any = !items.isEmpty();
        // No write transaction is checked here, unlike Realm.
        for (E item : items) realm.store.remove(item);
        items.clear();
        return any;
    }
}
