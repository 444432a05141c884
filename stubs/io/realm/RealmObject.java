// Stand-in for Realm's model base class (Realm's native library loads only on Android): an
// object is managed once the in-memory Realm stores it; deleting removes it from its store.
package io.realm;

public abstract class RealmObject implements RealmModel {
    transient Realm.Store store;
    transient boolean deleted;

    public void deleteFromRealm() {
        if (store != null) store.remove(this);
    }

    public boolean isValid() {
        return !deleted;
    }

    public boolean isManaged() {
        return store != null;
    }
}
