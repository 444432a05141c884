/*
 * Builds composable slot content that shows a dropdown option's label as plain text, with one
 * instance per option item.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.fenvitix.single.data.model.v4.appcfg.STConfigDropdownOption

internal class STPreEventOptionLabel(
    private val item: STConfigDropdownOption
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(item.label)
    }
}
