/*
 * Holds fixed composable lambdas as fields of one object, so each is built once and the same
 * instance can be passed as content: a progress checklist sample, a plus icon, two pairs of text
 * labels and a sample photo entry.
 */
package com.fenvitix.single.ui.v4.activity.checklist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.fenvitix.single.data.model.v4.checklist.STChecklistEntry
import com.fenvitix.single.data.model.v4.checklist.STChecklistEntryType
import com.fenvitix.single.sensor.R

internal object `ComposableSingletons$STChecklistComposeKt` {

  //Singleton lambda expression
  internal val lambda_1: @Composable () -> Unit =
      {
        ProgressChecklist(Modifier, 12, 4)
      }

  /**
   * Row-scoped content showing the rounded plus icon tinted with the white colour resource, with
   * an accessibility description.
   */
  internal val lambda_2: @Composable RowScope.() -> Unit =
      {
        Icon(
            imageVector = Icons.Rounded.Add,
            contentDescription = "Add log",
            tint = colorResource(id = R.color.white))
      }

  internal val lambda_3: @Composable RowScope.() -> Unit = {
      Text(text = "OKAY")
  }

  internal val lambda_4: @Composable RowScope.() -> Unit = {
    Text(text = "CANCEL")
  }


  internal val lambda_5: @Composable RowScope.() -> Unit = {
    Text(text = "OKAY")
  }

  internal val lambda_6: @Composable RowScope.() -> Unit = {
    Text(text = "CANCEL")
  }

  /**
   * Renders a photo-type checklist entry built from fixed strings, with both callbacks doing
   * nothing.
   */
  internal val lambda_7: @Composable () -> Unit = {
    ChecklistPhotoEntry(STChecklistEntry("Photo","","","imgSrc","123", type = STChecklistEntryType.photo), {}, {})
  }



}
