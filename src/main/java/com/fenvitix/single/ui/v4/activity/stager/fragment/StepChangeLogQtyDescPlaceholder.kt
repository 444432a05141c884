/*
 * Composable placeholder for the quantity description field: it draws the item's placeholder text
 * in the secondary entry colour, styled with the theme's bodyLarge typography.
 */
package com.fenvitix.single.ui.v4.activity.stager.fragment

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

import com.fenvitix.single.data.model.v4.stager.item.STChangeLogQtyDescItem
import com.fenvitix.single.sensor.R

internal class StepChangeLogQtyDescPlaceholder(private val qtyDescItem: STChangeLogQtyDescItem) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // colorResource resolves the colour from app resources for the current configuration.
        Text(
            text = qtyDescItem.placeholder,
            color = colorResource(id = R.color.entrySecondaryTextColor),
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
