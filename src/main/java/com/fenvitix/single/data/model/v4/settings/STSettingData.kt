package com.fenvitix.single.data.model.v4.settings

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Model representing all setting items
 */
sealed class STSettingData {

    /**
     * Setting section title
     *
     * @param title: section title
     */
    data class SettingTitleItem(val title: String) : STSettingData()

    /**
     * Setting type: title | value
     *
     * @param leadingIcon: leading icon
     * @param title: item title
     * @param value: item value
     */
    data class SettingValueItem(
        val leadingIcon: ImageVector, val title: String, val value: String
    ) : STSettingData()

    /**
     * Setting type: leading icon | title + subtitle(optional) | switch button
     *
     * @param leadingIcon: leading icon
     * @param title: item title
     * @param subtitle: item subtitle
     * @param checked: switch value
     */
    data class SettingSwitchItem(
        val leadingIcon: ImageVector,
        val title: String,
        val subtitle: String?,
        var checked: Boolean
    ) : STSettingData()

    /**
     * Setting type: leading icon | title + subtitle(optional) | trailing icon
     *
     * @param leadingIcon: leading icon
     * @param title: item title
     * @param subtitle: item subtitle
     * @param trailingIcon: trailing icon
     */
    data class SettingDetailsItem(
        val leadingIcon: ImageVector,
        val title: String,
        val subtitle: String?,
        val trailingIcon: ImageVector
    ) : STSettingData()

    /**
     * Setting type: leading icon | title + description(optional) | trailing icon(optional)
     *
     * @param leadingIcon: leading icon
     * @param title: item title
     * @param description: item description
     * @param trailingIcon: trailing icon
     * @param tint: tint color
     */
    data class SettingDescriptionItem(
        val leadingIcon: ImageVector,
        val title: String,
        val description: String?,
        val trailingIcon: ImageVector?,
        val tint: Color
    ) : STSettingData()

    /**
     * Setting type: leading icon | title | button
     *
     * @param leadingIcon: leading icon
     * @param title: item title
     * @param buttonTitle: button title
     */
    data class SettingButtonItem(
        val leadingIcon: ImageVector, val title: String, val buttonTitle: String
    ) : STSettingData()

}
