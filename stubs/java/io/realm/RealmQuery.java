// Stand-in for Realm's query: see Realm.java.
package io.realm;

import java.util.List;

/**
 * Finds the first stored object of the given class, but unlike Realm it does no thread-confinement
 * check.
 */
public class RealmQuery<E extends RealmObject> {

    private final List<RealmObject> objects;
    private final Class<E> clazz;

    RealmQuery(List<RealmObject> objects, Class<E> clazz) {
        this.objects = objects;
        this.clazz = clazz;
    }

    public E findFirst() {
        for (RealmObject object : objects) if (clazz.isInstance(object)) return clazz.cast(object);
        return null;
    }
}
