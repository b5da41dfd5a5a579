// Stand-in for Realm's DynamicRealm (the Realm engine is native-only): the handle a RealmMigration gets
// in the in-memory stand-in; it gives access to the store's schema.
package io.realm;

public class DynamicRealm {
    private final RealmStore store;

    DynamicRealm(RealmStore store) {
        this.store = store;
    }

    public RealmSchema getSchema() {
        return store.schema;
    }
}
