// Stand-in for Realm's model marker (Realm's native library loads only on Android).
package io.realm;

public interface RealmModel {
}
