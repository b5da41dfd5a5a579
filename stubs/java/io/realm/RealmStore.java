// Part of the stand-in for Realm (the Realm engine is native-only): one in-memory store per
// configuration name, shared by every Realm instance opened with that name for the life of the process.
// Objects are kept as they are (the stored object is the "managed" one); fields are read, written and
// compared by reflection.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Keeps each named store's objects in memory for the life of the process. Realm hands out managed
 * proxies, but this store hands out the stored instances themselves. Field changes therefore take
 * effect at once, even outside a transaction, and every handle sees them before commit, and no
 * write can be rolled back.
 */
final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();

    final RealmSchema schema = new RealmSchema(this);
    private long schemaVersion;
    // Stored objects by schema class name (the model's simple name).
    private final Map<String, List<RealmModel>> tables = new LinkedHashMap<>();
    // Raised on every write, so live RealmResults know to query again.
    private long dataVersion;
    private Realm transactionOwner;
    // Results with at least one change listener.
    private final List<RealmResults<?>> observed = new ArrayList<>();

    private RealmStore(long schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    /**
     * Opens the store named by the configuration, creating it empty at the configured schema version
     * the first time. A store opened earlier with a lower version is migrated first.
     */
    static RealmStore open(RealmConfiguration configuration) {
        synchronized (STORES) {
            RealmStore store = STORES.get(configuration.getName());
            if (store == null) {
                store = new RealmStore(configuration.getSchemaVersion());
                STORES.put(configuration.getName(), store);
            } else {
                store.migrateIfNeeded(configuration);
            }
            return store;
        }
    }

    private synchronized void migrateIfNeeded(RealmConfiguration configuration) {
        long newVersion = configuration.getSchemaVersion();
        if (newVersion < schemaVersion) {
            throw new IllegalArgumentException("Provided schema version " + newVersion
                    + " is less than last set version " + schemaVersion + ".");
        }
        if (newVersion > schemaVersion) {
            if (configuration.getMigration() == null) {
                throw new IllegalStateException("Migration is required from schema version "
                        + schemaVersion + " to " + newVersion + ", but none was given.");
            }
            configuration.getMigration().migrate(new DynamicRealm(this), schemaVersion, newVersion);
            schemaVersion = newVersion;
            dataVersion++;
        }
    }

    // ----- transactions -----

    synchronized void beginTransaction(Realm realm) {
        // A store allows one transaction at a time. A second beginTransaction from any handle or
        // thread throws here, where Realm would make another thread wait for the open transaction.
        if (transactionOwner != null) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        transactionOwner = realm;
    }

    synchronized boolean isInTransaction() {
        return transactionOwner != null;
    }

    void commitTransaction() {
        List<RealmResults<?>> toNotify;
        synchronized (this) {
            if (transactionOwner == null) {
                throw new IllegalStateException("Changes cannot be committed because the Realm is not in a write transaction.");
            }
            transactionOwner = null;
            toNotify = new ArrayList<>(observed);
        }
        // Each commit notifies every observed result, even one the commit did not change, whereas
        // Realm calls a results listener only when that result changed.
        for (RealmResults<?> results : toNotify) {
            results.notifyListeners();
        }
    }

    /**
     * A Realm closed inside its own write transaction ends that transaction; its writes stay.
     */
    synchronized void closed(Realm realm) {
        if (transactionOwner == realm) {
            transactionOwner = null;
        }
        for (Iterator<RealmResults<?>> it = observed.iterator(); it.hasNext(); ) {
            if (it.next().belongsTo(realm)) {
                it.remove();
            }
        }
    }

    private void checkInTransaction() {
        if (transactionOwner == null) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    // ----- listeners -----

    // RealmResults compare as lists, so these go by identity.
    synchronized void observe(RealmResults<?> results) {
        for (RealmResults<?> each : observed) {
            if (each == results) {
                return;
            }
        }
        observed.add(results);
    }

    synchronized void unobserve(RealmResults<?> results) {
        observed.removeIf(each -> each == results);
    }

    synchronized long dataVersion() {
        return dataVersion;
    }

    // ----- reads -----

    synchronized <E> List<E> select(Class<E> clazz, List<Map.Entry<String, Object>> conditions,
                                    String sortField, Sort sortOrder) {
        List<E> rows = new ArrayList<>();
        for (RealmModel object : table(clazz)) {
            if (matches(object, conditions)) {
                rows.add(clazz.cast(object));
            }
        }
        if (sortField != null) {
            Field field = field(clazz, sortField);
            Comparator<E> comparator = (a, b) -> compare(read(a, field), read(b, field));
            rows.sort(sortOrder == Sort.DESCENDING ? comparator.reversed() : comparator);
        }
        return rows;
    }

    synchronized Number max(Class<?> clazz, List<Map.Entry<String, Object>> conditions, String fieldName) {
        Field field = field(clazz, fieldName);
        Number max = null;
        for (RealmModel object : table(clazz)) {
            if (!matches(object, conditions)) {
                continue;
            }
            Object value = read(object, field);
            // A non-numeric field makes max return null here, where Realm throws
            // IllegalArgumentException; null values are skipped, as in Realm.
            if (!(value instanceof Number)) {
                continue;
            }
            Number number = (Number) value;
            if (max == null || number.doubleValue() > max.doubleValue()) {
                max = number;
            }
        }
        if (max == null) {
            return null;
        }
        if (max instanceof Float || max instanceof Double) {
            return max.doubleValue();
        }
        return max.longValue();
    }

    private static boolean matches(Object object, List<Map.Entry<String, Object>> conditions) {
        for (Map.Entry<String, Object> condition : conditions) {
            Object value = read(object, field(object.getClass(), condition.getKey()));
            if (!Objects.equals(value, condition.getValue())) {
                return false;
            }
        }
        return true;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            // Nulls sort first in ascending order.
            return a == b ? 0 : (a == null ? -1 : 1);
        }
        return ((Comparable) a).compareTo(b);
    }

    // ----- writes -----

    /**
     * Stores a copy of the object, or copies its fields into the stored object with the same primary
     * key. Returns the stored object. Without a primary key, the copy is always added, unless
     * requirePrimaryKey is set, which then fails.
     */
    synchronized <E extends RealmModel> E copyOrUpdate(E object, boolean requirePrimaryKey) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        List<RealmModel> table = table(object.getClass());
        for (RealmModel stored : table) {
            if (stored == object) {
                return object;
            }
        }
        Field primaryKey = primaryKeyField(object.getClass());
        if (primaryKey == null && requirePrimaryKey) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        if (primaryKey != null) {
            Object key = read(object, primaryKey);
            for (RealmModel stored : table) {
                if (Objects.equals(read(stored, primaryKey), key)) {
                    copyFields(object, stored);
                    dataVersion++;
                    @SuppressWarnings("unchecked")
                    E existing = (E) stored;
                    return existing;
                }
            }
        }
        E copy = newInstance(object);
        copyFields(object, copy);
        if (copy instanceof RealmObject) {
            ((RealmObject) copy).realmStore = this;
        }
        table.add(copy);
        dataVersion++;
        return copy;
    }

    synchronized void delete(RealmObject object) {
        checkInTransaction();
        List<RealmModel> table = tables.get(object.getClass().getSimpleName());
        if (table != null) {
            for (Iterator<RealmModel> it = table.iterator(); it.hasNext(); ) {
                if (it.next() == object) {
                    it.remove();
                }
            }
        }
        object.realmStore = null;
        dataVersion++;
    }

    synchronized void deleteAll() {
        checkInTransaction();
        for (List<RealmModel> table : tables.values()) {
            unmanage(table);
            table.clear();
        }
        dataVersion++;
    }

    synchronized void dropTable(String className) {
        List<RealmModel> table = tables.remove(className);
        if (table != null) {
            unmanage(table);
            dataVersion++;
        }
    }

    private static void unmanage(List<RealmModel> table) {
        for (RealmModel object : table) {
            if (object instanceof RealmObject) {
                ((RealmObject) object).realmStore = null;
            }
        }
    }

    private List<RealmModel> table(Class<?> clazz) {
        String className = clazz.getSimpleName();
        List<RealmModel> table = tables.get(className);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(className, table);
            schema.addIfAbsent(className);
        }
        return table;
    }

    // ----- reflection -----

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // Look in the superclass.
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in class " + clazz.getSimpleName());
    }

    private static Object read(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Field> storedFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return Collections.unmodifiableList(fields);
    }

    private static Field primaryKeyField(Class<?> clazz) {
        for (Field field : storedFields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static void copyFields(Object from, Object to) {
        try {
            for (Field field : storedFields(from.getClass())) {
                field.set(to, field.get(from));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E newInstance(E object) {
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            return (E) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(object.getClass() + " needs a constructor without arguments.", e);
        }
    }
}
