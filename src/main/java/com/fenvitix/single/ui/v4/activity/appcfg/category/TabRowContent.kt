/*
 * Builds one Tab per view model title and keeps the selection in a shared mutable index, which
 * SelectedTabIndicator reads to place its indicator.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.category

import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.res.colorResource
import com.fenvitix.single.sensor.R

internal class TabRowContent(
    private val viewModel: STAppConfigCategoryViewModel,
    private val tabIndex: MutableIntState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        viewModel.tabs.forEachIndexed { index, title ->
            Tab(
                selected = tabIndex.intValue == index,
                onClick = { tabIndex.intValue = index },
                text = {
                    Text(
                        text = title,
                        color = colorResource(id = R.color.white)
                    )
                })
        }
    }
}
