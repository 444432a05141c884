/*
 * Models list items as a sealed hierarchy, so a when over STProfileData can cover every item kind
 * without an else branch. Each item carries display text, and the detail and Mystique items also
 * carry Compose ImageVector icons.
 */
package com.fenvitix.single.data.model.v4.profile

import androidx.annotation.Keep
import androidx.compose.ui.graphics.vector.ImageVector

// ====================================================================================
// |                             DATA CLASSES                                         |
// ====================================================================================

sealed class STProfileData {
    @Keep
    data class SwitchAccountItem(val title: String, val subtitle: String) : STProfileData()

    @Keep
    data class AddAccountItem(val title: String, val subtitle: String) : STProfileData()

    /**
     * subtitle and trailingIcon are nullable, so an item may leave them out; RightDetailItem and
     * BottomDetailItem hold identical fields and differ only by their type.
     */
    @Keep
    data class RightDetailItem(
        val leadingIcon: ImageVector,
        val title: String,
        val subtitle: String?,
        val trailingIcon: ImageVector?
    ) : STProfileData()

    @Keep
    data class BottomDetailItem(
        val leadingIcon: ImageVector,
        val title: String,
        val subtitle: String?,
        val trailingIcon: ImageVector?
    ) : STProfileData()

    @Keep
    data class MystiqueItem(
        val leadingIcon: ImageVector,
        val title: String,
        val isMystique: Boolean
    ) : STProfileData()

    @Keep
    data class LogoutItem(val title: String) : STProfileData()
}
