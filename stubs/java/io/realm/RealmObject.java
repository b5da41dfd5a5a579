// Stand-in for Realm's RealmObject (the Realm engine is native-only): base class of stored models. An
// object returned by the in-memory stand-in is "managed" (it is the stored object itself) and can be
// deleted with deleteFromRealm() inside a write transaction.
package io.realm;

public abstract class RealmObject implements RealmModel {
    // The store holding this object, or null while it is not managed.
    transient RealmStore realmStore;

    public final void deleteFromRealm() {
        if (realmStore == null) {
            throw new IllegalStateException("Object not managed by Realm, so it cannot be removed.");
        }
        realmStore.delete(this);
    }
}
