// Stand-in for Realm's RealmSchema (the Realm engine is native-only): the class names known to an
// in-memory store. Model classes are added on first use; migrations create and remove classes by name.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmSchema {
    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();
    private final RealmStore store;

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    public boolean contains(String className) {
        return classes.containsKey(className);
    }

    public RealmObjectSchema create(String className) {
        if (contains(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema objectSchema = new RealmObjectSchema(className);
        classes.put(className, objectSchema);
        return objectSchema;
    }

    /**
     * Removes the class and every stored object of it. Removing an absent class does nothing.
     */
    public void remove(String className) {
        classes.remove(className);
        store.dropTable(className);
    }

    void addIfAbsent(String className) {
        if (!contains(className)) {
            classes.put(className, new RealmObjectSchema(className));
        }
    }
}
