package com.fenvitix.single.data.model.user

/**
 * Three user modes, each with its lowercase name; fromString matches names case-insensitively and
 * returns null when none match.
 */
enum class STUserMode(val displayName: String) {
    broadcast("broadcast") , paired("paired"), none("none");

    companion object {
        fun fromString(name: String?): STUserMode? {
            return values().find { it.displayName.equals(name, ignoreCase = true) }
        }
    }
}
