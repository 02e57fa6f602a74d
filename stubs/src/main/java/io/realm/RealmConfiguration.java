/*
 * Stand-in for Realm (io.realm). The registry serves Realm only as an Android-native library
 * (realm-android-library, with native .so files) that also needs an annotation processor and a
 * Gradle plug-in, so it cannot run on a desktop JVM. This stand-in keeps the objects in memory,
 * per configuration name, and has only the members the app calls.
 */
package io.realm;

public class RealmConfiguration {

    /**
     * The objects of a configuration are kept in memory under this name.
     */
    final String name;

    private RealmConfiguration(Builder builder) {
        this.name = builder.name;
    }

    public static class Builder {

        private String name = "default.realm";

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder compactOnLaunch() {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
