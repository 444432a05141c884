/*
 * Composable wrapper, bound to one dropdown option, that shows the option's label as plain text.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.moh

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.fenvitix.single.data.model.v4.appcfg.STConfigDropdownOption

internal class MohSliderOptionLabel(private val option: STConfigDropdownOption) {
    @Composable
    operator fun invoke() {
        Text(
            text = option.label
        )
    }
}
