/*
 * Draws the label for one option of a two-option toggle row, choosing the no or yes text by
 * position and its color from the isOsd flag.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.fenvitix.single.data.model.v4.step.item.STStepOsdToggleItem
import com.fenvitix.single.sensor.R

@Composable
fun RowScope.OsdToggleLabel(
    index: Int,
    item: STStepOsdToggleItem,
    isOsd: Boolean
) = Text(
    text = if(index == 0) item.noText else item.yesText,
    color = when {
        // Index 0 gets the entry text color while isOsd is true, and index 1 while it is false;
        // the other index, and any index past 1, is white.
        index == 0 && isOsd -> colorResource(R.color.entryTextColor)
        index == 1 && !isOsd -> colorResource(R.color.entryTextColor)
        else -> colorResource(
            R.color.white
        )
    },
    style = MaterialTheme.typography.titleMedium
)
