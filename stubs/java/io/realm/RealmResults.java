// Stand-in for Realm's RealmResults (the Realm engine is native-only): a read-only live List of the
// objects matching a query. It runs the query again whenever the store has changed, and its change
// listeners are called on their own looper after each committed write transaction.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Map.Entry<String, Object>> conditions;
    private final String sortField;
    private final Sort sortOrder;

    private List<E> rows;
    private long rowsVersion;
    private final List<Registration<E>> listeners = new ArrayList<>();

    RealmResults(Realm realm, Class<E> clazz, List<Map.Entry<String, Object>> conditions, String sortField, Sort sortOrder) {
        this.realm = realm;
        this.clazz = clazz;
        this.conditions = conditions;
        this.sortField = sortField;
        this.sortOrder = sortOrder;
        if (sortField != null) {
            RealmStore.field(clazz, sortField);
        }
    }

    /**
     * A new result of the same query, sorted by the field (a stable sort).
     */
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmResults<>(realm, clazz, conditions, fieldName, sortOrder);
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    /**
     * Deletes every object in this result from the store; it must be called in a write transaction.
     */
    public boolean deleteAllFromRealm() {
        realm.checkOpen();
        List<E> deleted = new ArrayList<>(rows());
        for (E object : deleted) {
            ((RealmObject) object).deleteFromRealm();
        }
        return !deleted.isEmpty();
    }

    /**
     * Listeners may only be added on a thread with a Looper; they are called on it.
     */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.checkOpen();
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("Listeners can only be added on a thread with a Looper.");
        }
        synchronized (listeners) {
            listeners.add(new Registration<>(listener, new Handler(looper)));
        }
        realm.getStore().observe(this);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        boolean empty;
        synchronized (listeners) {
            for (Iterator<Registration<E>> it = listeners.iterator(); it.hasNext(); ) {
                if (it.next().listener == listener) {
                    it.remove();
                }
            }
            empty = listeners.isEmpty();
        }
        if (empty) {
            realm.getStore().unobserve(this);
        }
    }

    void notifyListeners() {
        List<Registration<E>> registrations;
        synchronized (listeners) {
            registrations = new ArrayList<>(listeners);
        }
        for (Registration<E> registration : registrations) {
            registration.handler.post(() -> {
                boolean stillRegistered;
                synchronized (listeners) {
                    stillRegistered = listeners.contains(registration);
                }
                if (stillRegistered && !realm.isClosed()) {
                    registration.listener.onChange(this);
                }
            });
        }
    }

    boolean belongsTo(Realm realm) {
        return this.realm == realm;
    }

    private List<E> rows() {
        RealmStore store = realm.getStore();
        synchronized (store) {
            if (rows == null || rowsVersion != store.dataVersion()) {
                rows = store.select(clazz, conditions, sortField, sortOrder);
                rowsVersion = store.dataVersion();
            }
            return rows;
        }
    }

    private static final class Registration<E> {
        final RealmChangeListener<RealmResults<E>> listener;
        final Handler handler;

        Registration(RealmChangeListener<RealmResults<E>> listener, Handler handler) {
            this.listener = listener;
            this.handler = handler;
        }
    }
}
