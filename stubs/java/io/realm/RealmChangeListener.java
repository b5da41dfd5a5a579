// Stand-in for Realm's RealmChangeListener (the Realm engine is native-only): called by the in-memory
// stand-in on the listener's looper after each committed write transaction.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
