// Stand-in for Realm's sort order (Realm's native library loads only on Android).
package io.realm;

public enum Sort { ASCENDING, DESCENDING }
