/*
 * Holds fixed composable lambdas in a single object: an icon, three button labels, and sample
 * renderings of the config cards, radio group, photo card and full config screen built from fixed
 * data. Each field is created once, when the object is first used, and is then shared by every
 * caller. None of them keeps any state. All their callbacks are empty, so clicks in these samples
 * do nothing.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.moh

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Tune
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.fenvitix.single.data.model.v4.appcfg.STAppConfigCategory
import com.fenvitix.single.data.model.v4.appcfg.STConfigDropdownOption
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig
import com.fenvitix.single.data.model.v4.appcfg.list
import com.fenvitix.single.data.model.v4.appcfg.mohList
import com.fenvitix.single.sensor.R

object ComposableSingletonsSTAppConfigMohComposeKt {

  @JvmField val lambda_1: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Rounded.Tune,
      contentDescription = "Manage Config...",
      tint = Color.White,
    )
  }

  /**
   * The RowScope receiver means this lambda can only be invoked inside a Row-based slot, such as a
   * button's content.
   */
  @JvmField val lambda_2: @Composable RowScope.() -> Unit = {
    Text(
      text = "Add Custom Photo Config",
      color = colorResource(R.color.colorAccent),
    )
  }

  @JvmField val lambda_3: @Composable RowScope.() -> Unit = {
    Text("Configure")
  }

  @JvmField val lambda_4: @Composable RowScope.() -> Unit = {
    Text("Remove")
  }

  /**
   * The three "General Comment" cards differ only in the type letter. The second one also passes
   * selected = true, while the others leave selected at its default.
   */
  @JvmField val lambda_5: @Composable () -> Unit = {
    STMohCard(
      title = "General Comment",
      descr = "Allow user to enter general comment",
      type = "O",
      editable = null,
      suggStr = "",
      onDelete = {},
      onEdit = {},
      onClick = {},
    )
  }

  @JvmField val lambda_6: @Composable () -> Unit = {
    STMohCard(
      title = "General Comment",
      descr = "Allow user to enter general comment",
      type = "M",
      editable = null,
      suggStr = "",
      selected = true,
      onDelete = {},
      onEdit = {},
      onClick = {},
    )
  }

  @JvmField val lambda_7: @Composable () -> Unit = {
    STMohCard(
      title = "General Comment",
      descr = "Allow user to enter general comment",
      type = "H",
      editable = null,
      suggStr = "",
      onDelete = {},
      onEdit = {},
      onClick = {},
    )
  }

  /**
   * This is the only card with a non-empty suggStr.
   */
  @JvmField val lambda_8: @Composable () -> Unit = {
    STMohCard(
      title = "Events",
      descr = "Select the event associated with the service",
      type = "H",
      editable = null,
      suggStr = "evtList",
      onDelete = {},
      onEdit = {},
      onClick = {},
    )
  }

  /**
   * Renders the radio group over STMohConfig.mohList() with "M" preselected.
   */
  @JvmField val lambda_9: @Composable () -> Unit = {
    MohRadioButton(
      items = STMohConfig.mohList(),
      selected = "M",
      onSelect = {},
    )
  }

  @JvmField val lambda_10: @Composable () -> Unit = {
    STMohCustomPhotoCard(
      customPhoto = STMohConfig.STMohCustomPhoto(id = "Front Photo"),
      onDelete = {},
      onEdit = {},
    )
  }

  /**
   * first throws NoSuchElementException if no category is titled "Pickup". All arguments below are
   * positional, so they must match the parameter order of AppConfigMohContent.
   */
  @JvmField val lambda_11: @Composable () -> Unit = {
    val category = STAppConfigCategory.list().first { it.title == "Pickup" }
    AppConfigMohContent(
      "Pickup",
      "Pickup Configuration",
      "Profile: default",
      "Search config...",
      emptyList(),
      STConfigDropdownOption(id = "Pickup With Steps", value = "PD"),
      STMohConfig.list(category),
      "Save Pickup Config",
      "",
      {},
      {},
      {},
      {},
      {},
      {},
      {},
      {},
      {},
      {},
      {},
      {},
    )
  }
}
