// Stand-in for Realm's database (its Android native library can't run on the JVM): an in-memory
// store with only the members this app calls. Objects live as long as the default configuration.
package io.realm;

public class Realm {

    private static RealmConfiguration defaultConfiguration;

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    // One thread, changes apply at once.
    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    public void delete(Class<? extends RealmObject> clazz) {
        defaultConfiguration.objects.removeIf(clazz::isInstance);
    }

    /**
     * Here copyToRealm returns the same object. Realm returns a managed copy and throws outside a
     * transaction.
     */
    public <E extends RealmObject> E copyToRealm(E object) {
        defaultConfiguration.objects.add(object);
        return object;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(defaultConfiguration.objects, clazz);
    }
}
