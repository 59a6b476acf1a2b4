// Stand-in for Realm's configuration: see Realm.java. Its settings have no effect in memory.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class RealmConfiguration {

    final List<RealmObject> objects = new ArrayList<>();

    public static class Builder {

        public Builder(Context context) {
        }

        public Builder name(String name) {
            return this;
        }

        public Builder schemaVersion(long version) {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            // Each build starts empty, while Realm configurations naming one file share its data.
            return new RealmConfiguration();
        }
    }
}
