// Stand-in for io.realm.RealmConfiguration (Realm Java). It names the in-memory store that Realm
// instances open; every configuration built here names the default one, as the file
// "default.realm" in the app's files directory does in Realm.
package io.realm;

import java.io.File;

public class RealmConfiguration {

    /**
     * The store a Realm instance opens. Configurations with the same name share the same data.
     */
    final String name;

    private RealmConfiguration(String name) {
        this.name = name;
    }

    public static class Builder {

        public Builder() {
        }

        /**
         * Accepted for the app's set-up. The stored classes are the app's own classes of this run,
         * so an in-memory store never meets an older schema and has nothing to migrate or wipe.
         */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(new File(Realm.directory, "default.realm").getPath());
        }
    }
}
