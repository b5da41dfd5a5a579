// Stand-in for Realm's Sort (the Realm engine is native-only): sort order for RealmResults.sort.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
