// Stand-in for Realm's RealmModel (the Realm engine is native-only): marker interface for classes the
// in-memory stand-in can store.
package io.realm;

public interface RealmModel {
}
