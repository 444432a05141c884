/*
 * Draws an equipment item's scanText as a composable function object that takes a RowScope, so it
 * can serve as the content of a row.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.fenvitix.single.data.model.v4.step.item.STStepEquipmentItem
import com.fenvitix.single.sensor.R

private class ScanTextContent(
    private val item: STStepEquipmentItem,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // Pads the text by 8 dp on every side and colours it with the colorAccent resource in the
        // theme's titleMedium style.
        Text(
            text = item.scanText,
            modifier = Modifier
                .padding(all = 8.dp),
            color = colorResource(id = R.color.colorAccent),
            style = MaterialTheme.typography.titleMedium,
        )
    }
}
