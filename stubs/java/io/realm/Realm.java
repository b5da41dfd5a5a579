// Stand-in for Realm (the Realm engine is native-only): a small in-memory database. Each instance is a
// handle on the store named by its configuration (see RealmStore); the data lives for the process.
// Writes must happen inside beginTransaction/commitTransaction, and each commit notifies the change
// listeners of RealmResults.
package io.realm;

import android.content.Context;

public class Realm {
    private static boolean initialized;
    private static RealmConfiguration defaultConfiguration;

    private final RealmStore store;
    private boolean closed;

    private Realm(RealmStore store) {
        this.store = store;
    }

    /**
     * Must be called once before opening a Realm. Sets a default configuration named "default.realm"
     * unless one was set already.
     */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        initialized = true;
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    /**
     * Opens a new handle on the default store. Each handle must be closed by its caller.
     */
    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            if (!initialized || defaultConfiguration == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            configuration = defaultConfiguration;
        }
        return new Realm(RealmStore.open(configuration));
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        if (!closed) {
            closed = true;
            store.closed(this);
        }
    }

    public void beginTransaction() {
        checkOpen();
        store.beginTransaction(this);
    }

    public void commitTransaction() {
        checkOpen();
        store.commitTransaction();
    }

    public boolean isInTransaction() {
        return !closed && store.isInTransaction();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Stores a copy of the object, or updates the stored object with the same @PrimaryKey value, and
     * returns the stored object.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkOpen();
        return store.copyOrUpdate(object, true);
    }

    /**
     * Like copyToRealmOrUpdate, without returning the stored object. Objects without a primary key
     * are always added.
     */
    public void insertOrUpdate(RealmModel object) {
        checkOpen();
        store.copyOrUpdate(object, false);
    }

    /**
     * Deletes every stored object of every class.
     */
    public void deleteAll() {
        checkOpen();
        store.deleteAll();
    }

    RealmStore getStore() {
        return store;
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }
}
