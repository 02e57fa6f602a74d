/*
 * Sets up Realm's default database and hands out a Realm instance for it. configRealm must run
 * first, since getRealm opens Realm.getDefaultInstance, which uses the default configuration.
 * getRealm reopens the instance whenever the cached one is missing or closed.
 */
package com.fenvevio.app.service.Repository;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class RealmRepository {
    private Realm realm;
    protected Context mContext;

    public Realm getRealm() {
        if (realm == null || realm.isClosed())
            realm = Realm.getDefaultInstance();

        return realm;
    }

    public static void configRealm(Context context) {
        // Realm.init must come before any configuration is built or set.
        Realm.init(context);
        Realm.removeDefaultConfiguration();
        // Because of deleteRealmIfMigrationNeeded, a schema change without a matching migration
        // deletes the stored data instead of failing. The file is compacted on each launch.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .name("WhosIn.db")
                .modules(new LibraryModule(), Realm.getDefaultModule())
                .schemaVersion(1)
                .compactOnLaunch()
                .deleteRealmIfMigrationNeeded()
                .allowWritesOnUiThread(true)
                .build());
    }
}
