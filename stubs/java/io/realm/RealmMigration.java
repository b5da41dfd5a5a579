// Stand-in for Realm's RealmMigration (the Realm engine is native-only): run by the in-memory stand-in
// when a store is opened with a higher schema version than it was last opened with.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
