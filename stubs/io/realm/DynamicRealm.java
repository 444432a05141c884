// Stand-in for Realm's schema-level Realm handed to migrations (Realm's native library loads
// only on Android); see RealmMigration.
package io.realm;

public class DynamicRealm {
}
