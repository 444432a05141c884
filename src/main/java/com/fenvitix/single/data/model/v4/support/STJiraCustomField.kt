/*
 * Maps constant names to custom field id strings; fromString returns the constant whose id equals
 * the text ignoring case, or null for null or unknown text, e.g. "CUSTOMFIELD_10050" gives
 * mobileAppUserPhoneNbr.
 */
package com.fenvitix.single.data.model.v4.support

enum class STJiraCustomField (val value: String) {
    mobileAppUsername("customfield_10049"),
    mobileAppUserPhoneNbr("customfield_10050"),
    mobileAppUserCompany("customfield_10051"),
    mobileAppUserRole("customfield_10052"),
    mobileAppSelfHelpId("customfield_10053"),
    mobileAppPendingPhoto("customfield_10054");

    companion object {
        fun fromString(text: String?): STJiraCustomField? {
            return values().firstOrNull { it.value.equals(text, ignoreCase = true) }
        }
    }
}
