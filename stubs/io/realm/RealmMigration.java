// Stand-in for Realm's migration hook (Realm's native library loads only on Android); the
// in-memory Realm starts empty in each process, so there is never an old schema to migrate.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
