/*
 * Draws the accent-coloured secondary indicator under the tab picked by the shared tab index
 * state, which TabRowContent also writes.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.category

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.fenvitix.single.sensor.R

internal class SelectedTabIndicator(private val tabIndex: MutableIntState) :
    @Composable (List<TabPosition>) -> Unit {
    @Composable
    override fun invoke(tabPositions: List<TabPosition>) {
        // Skips drawing when the index is past the end, for example index 3 with three positions,
        // so the list lookup never goes out of bounds when there are fewer tabs than the stored
        // index.
        if (tabIndex.intValue < tabPositions.size) {
            TabRowDefaults.SecondaryIndicator(
                Modifier.tabIndicatorOffset(tabPositions[tabIndex.intValue]),
                color = colorResource(id = R.color.colorAccent)
            )
        }
    }
}
