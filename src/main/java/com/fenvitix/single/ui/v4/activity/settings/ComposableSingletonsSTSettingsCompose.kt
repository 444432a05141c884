/*
 * Holds fixed composable lambdas that draw the settings screen and each kind of settings row with
 * hard-coded sample text and icons. The first lambda builds one list that mixes section titles
 * with switch, details, button, value and description rows and passes it to SettingsContent. The
 * other lambdas each build a single row model and hand it to its matching row composable. Every
 * callback is empty, so tapping, toggling or going back changes nothing. Nothing outside each
 * lambda is shared.
 */
package com.fenvitix.single.ui.v4.activity.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.material.icons.rounded.DeleteForever
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material.icons.rounded.MyLocation
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material.icons.rounded.Wifi
import androidx.compose.material.icons.rounded.Attractions
import androidx.compose.material.icons.rounded.Sailing
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

import com.fenvitix.single.data.model.v4.settings.STSettingData
import com.fenvitix.single.sensor.R

// Sample content for the settings screen and its individual item types.
internal object ComposableSingletonsSTSettingsCompose {

  /**
   * Each SettingTitleItem sits just before the rows of its section in one flat list, and
   * SettingsContent gets no other grouping. The top bar is turned off, so onBackClick has nothing
   * to act on. The delete row's red tint comes from colorResource, which works only while
   * composing, so it is read inside this lambda.
   */
  internal val lambda_1: @Composable () -> Unit = {
    SettingsContent(
      headerTitle = "Settings",
      showTopBar = false,
      contents =
        listOf(
          STSettingData.SettingTitleItem(title = "Wi-Fi Mode"),
          STSettingData.SettingSwitchItem(
            leadingIcon = Icons.Rounded.Wifi,
            title = "Send PING only when Wi-Fi Connection",
            subtitle = null, checked = true,
          ),
          STSettingData.SettingTitleItem(title = "About"),

          // details about the app
          STSettingData.SettingDetailsItem(
            leadingIcon = Icons.Rounded.Info,
            title = "ClockWork DEV App",
            subtitle = null,
            trailingIcon = Icons.Rounded.ChevronRight,
          ),
          STSettingData.SettingTitleItem(title = "Language"),
          STSettingData.SettingButtonItem(
            leadingIcon = Icons.Rounded.Refresh,
            title = "Reload Labels",
            buttonTitle = "Reload",
          ),
          STSettingData.SettingTitleItem(title = "Privacy"),

          // automatic location tracking
          STSettingData.SettingValueItem(
            leadingIcon = Icons.Rounded.MyLocation,
            title = "Auto Tracking",
            value = "ON",
          ),

          // delete account
          STSettingData.SettingDescriptionItem(
            leadingIcon = Icons.Rounded.DeleteForever,
            title = "Delete Account",
            description =
              "Deleting your account will log you out and clear your data and history. You will not be able to re-login.",
            trailingIcon = null, tint = colorResource(R.color.st_red),
          ),
        ),
      onBackClick = {},
      onButtonClicked = {},
      onItemClicked = {},
      onCheckedChange = {},
    )
  }

  /**
   * The subtitle carries the version text, which the details row in the full list leaves as null.
   */
  internal val lambda_2: @Composable () -> Unit = {
    SettingsDetailsItem(
      item =
        STSettingData.SettingDetailsItem(
          leadingIcon = Icons.Rounded.Info,
          title = "ClockWork DEV App",
          subtitle = "Version 4.24.0",
          trailingIcon = Icons.Rounded.ChevronRight,
        )
    ) {}
  }

  /**
   * Builds the same item and the same empty click handler as lambda_2, so both draw the same row.
   */
  internal val lambda_3: @Composable () -> Unit = {
    SettingsDetailsItem(
      item =
        STSettingData.SettingDetailsItem(
          leadingIcon = Icons.Rounded.Info,
          title = "ClockWork DEV App",
          subtitle = "Version 4.24.0",
          trailingIcon = Icons.Rounded.ChevronRight,
        )
    ) {}
  }

  /**
   * The switch row is drawn as checked, with the Info icon rather than the Wifi icon used in the
   * full list. Its empty handler means toggling never changes the checked state.
   */
  internal val lambda_4: @Composable () -> Unit = {
    SettingsSwitchItem(
      item =
        STSettingData.SettingSwitchItem(
          leadingIcon = Icons.Rounded.Info,
          title = "Send PING only when Wi-Fi Connection",
          subtitle = null, checked = true,
        )
    ) {}
  }

  /**
   * The button row takes a trailing lambda for the button click, which is left empty here.
   */
  internal val lambda_5: @Composable () -> Unit = {
    SettingsButtonItem(
      item =
        STSettingData.SettingButtonItem(
          leadingIcon = Icons.Rounded.Refresh,
          title = "Reload Labels",
          buttonTitle = "Reload",
        )
    ) {}
  }

  /**
   * SettingsValueItem is called with only the item and no click handler. The value "ON" is a fixed
   * string rather than a boolean.
   */
  internal val lambda_6: @Composable () -> Unit = {
    SettingsValueItem(
      item =
        STSettingData.SettingValueItem(
          leadingIcon = Icons.Rounded.Attractions,
          title = "Auto Tracking",
          value = "ON",
        )
    )
  }

  /**
   * No trailing icon is passed here, and the red tint again needs the composition to resolve the
   * color resource.
   */
  internal val lambda_7: @Composable () -> Unit = {
    SettingsDescriptionItem(
      item =
        STSettingData.SettingDescriptionItem(
          leadingIcon = Icons.Rounded.Sailing,
          title = "Delete Account",
          description =
            "Deleting your account will log you out and clear your data and history. You will not be able to re-login.",
          trailingIcon = null, tint = colorResource(R.color.st_red),
        )
    ) {}
  }
}
