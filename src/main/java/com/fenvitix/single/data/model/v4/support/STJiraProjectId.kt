/*
 * Names three project id strings; fromString returns the matching constant or null, e.g. "10031"
 * gives prodSnap.
 */
package com.fenvitix.single.data.model.v4.support

enum class STJiraProjectId (val value: String) {

    prodSupport("10018"),
    prodSnap("10031"),
    dmoSnap("10032");

    companion object {
        fun fromString(text: String?): STJiraProjectId? {
            return values().firstOrNull { it.value.equals(text, ignoreCase = true) }
        }
    }
}
