// Stand-in for Realm's RealmQuery (the Realm engine is native-only): equality conditions on fields
// (read by reflection), evaluated over the in-memory store when a find or max method is called.
package io.realm;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Map.Entry<String, Object>> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        RealmStore.field(clazz, fieldName);
        conditions.add(new AbstractMap.SimpleImmutableEntry<>(fieldName, value));
        return this;
    }

    /**
     * The largest value of a numeric field among the matching objects (a Long for whole-number fields,
     * a Double otherwise), or null when nothing matches.
     */
    public Number max(String fieldName) {
        realm.checkOpen();
        return realm.getStore().max(clazz, conditions, fieldName);
    }

    public E findFirst() {
        realm.checkOpen();
        List<E> rows = realm.getStore().select(clazz, conditions, null, null);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public RealmResults<E> findAll() {
        realm.checkOpen();
        return new RealmResults<>(realm, clazz, new ArrayList<>(conditions), null, null);
    }
}
