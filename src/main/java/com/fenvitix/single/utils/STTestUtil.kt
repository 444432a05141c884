/*
 * Builds Compose test tags from role names and item titles, so UI tests can find buttons and list
 * items.
 */
package com.fenvitix.single.utils

import com.fenvitix.single.ui.compose.STTestTag

/**
 * Test tags for UI testing.
 */
object STTestUtil {

    fun testTagForRole(role: String): STTestTag {
        // Matching is exact and case-sensitive. Any unrecognized role gets the cancel button tag.
        return when(role) {
            "whloader" -> STTestTag.RoleWHLoaderButton
            "whreceiver" -> STTestTag.RoleWHReceiverButton
            "driver" -> STTestTag.RoleDriverButton
            "dispatcher" -> STTestTag.RoleDispatcherButton
            "loader" -> STTestTag.RoleLoaderButton
            "stager" -> STTestTag.RoleStagerButton
            "receiver" -> STTestTag.RoleReceiverButton
            else -> STTestTag.RoleCancelButton
        }
    }

    fun testTagForLangItem(lang: String) = "LangSetupItem.$lang"

    fun testTagForAppAccessPermissionItem(title: String): String {
        // For example, "Camera access" becomes "AppAccessPermissionItem.CAMERA.ACCESS".
        return "AppAccessPermissionItem.${title.replace(" ", ".").uppercase()}"
    }

    fun testTagForWhatsNewItemWithDesc(title: String): String {
        // "// " sequences are removed before the remaining spaces become dots.
        return "WhatsNewItemWithDesc.${title.replace("// ","").replace(" ", ".").uppercase()}"
    }

    fun testTagForWhatsNewItemWithNoDesc(title: String): String {
        // For example, "Loading..." becomes "WhatsNewItemNoDesc.LOADING" once the ellipsis is
        // dropped.
        return "WhatsNewItemNoDesc.${title.replace("...","").replace(" ", ".").uppercase()}"
    }

}
