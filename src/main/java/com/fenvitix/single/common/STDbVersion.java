package com.fenvitix.single.common;

/**
 * CURRENT_DB_VERSION and REALM_DB_SCHEMA_VERSION are independent numbers; changing one does not
 * change the other.
 */
public class STDbVersion {
    public static final int CURRENT_DB_VERSION = 104;

    // Increase this value when the Realm schema changes
    public static final int REALM_DB_SCHEMA_VERSION = 21;

    public final static String ST_REALM_DB_NAME = "st.db.realm";
}
