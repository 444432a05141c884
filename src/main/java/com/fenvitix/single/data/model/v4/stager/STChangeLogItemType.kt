/*
 * Tags a change-log item by kind. fromString matches displayName ignoring case and returns null
 * for null or unknown text.
 */
package com.fenvitix.single.data.model.v4.stager

enum class STChangeLogItemType(val displayName: String) {
    project("project"),
    location("location"),
    material("material"),
    quantity("quantity"),
    photo("photo"),
    damage("damage"),
    summary("summary"),
    other("other");

    companion object {
        fun fromString(value: String?): STChangeLogItemType? {
            return values().find { it.displayName.equals(value, ignoreCase = true) }
        }
    }
}
