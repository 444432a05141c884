/*
 * Adds one lazy list row per date format setting and picks the card by the setting's subtype. The
 * object is itself a LazyListScope function, so it can be passed wherever list content is
 * expected. Selection rows pass the clicked setting back through onDateFormatItemClicked.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.category

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.fenvitix.single.data.model.v4.appcfg.STDateFormatSetting
import com.fenvitix.single.data.model.v4.appcfg.STDateFormatSetting.STDateFormatCurrentFormatConfig
import com.fenvitix.single.data.model.v4.appcfg.STDateFormatSetting.STDateFormatSelectionConfig

internal class STAppConfigDateFormatListContent(
    private val settings: List<STDateFormatSetting>,
    private val onDateFormatItemClicked: (STDateFormatSelectionConfig) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.items(settings) {
            when (it) {
                is STDateFormatCurrentFormatConfig -> STDateFormatCurrentFormatConfigCard(it)

                is STDateFormatSelectionConfig -> {
                    // The state is remembered per row, and the next line overwrites it with the
                    // current display value on each recomposition, so the card never keeps the
                    // initial empty string.
                    val selectedValue = remember { mutableStateOf("") }
                    selectedValue.value = it.displayValue()
                    STDateFormatSelectionConfigCard(
                        label = it.label,
                        hint = it.hint,
                        selectedValue = selectedValue.value,
                    ) {
                        onDateFormatItemClicked(it)
                    }
                }
            }
        }
    }
}
