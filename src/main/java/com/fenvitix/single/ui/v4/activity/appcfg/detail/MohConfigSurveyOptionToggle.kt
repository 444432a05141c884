/*
 * Handles a survey option checkbox by putting the new checked value into Compose state first, then
 * onto the option's selected flag.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent

internal class MohConfigSurveyOptionToggle(
    private val option: STAccessorialEvent,
    private val checked: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        checked.value = value
        option.selected = checked.value
    }
}
