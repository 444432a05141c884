package com.fenvitix.single.common;

import android.util.Log;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

/**
 * Migration handed to the Realm configurations. The schema has no recorded steps up to
 * STDbVersion.REALM_DB_SCHEMA_VERSION, so it only logs the upgrade; the configurations also delete
 * a Realm whose schema cannot be migrated. Equal to every other instance, since Realm refuses to
 * open one file with configurations that differ.
 */
public class STRealmMigration implements RealmMigration {

    private static final String TAG = "STRealmMigration";

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        Log.d(TAG, "migrate: IKT-realm schema " + oldVersion + " -> " + newVersion);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof STRealmMigration;
    }

    @Override
    public int hashCode() {
        return STRealmMigration.class.hashCode();
    }
}
