/*
 * Lazy-list item body that ignores its item scope and draws OnOffDutyButton with the stored
 * titles, off-duty flag and selection callback.
 */
package com.fenvitix.single.ui.v4.activity.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class OnOffDutyItemContent(
    private val onOffDutyTitles: List<String>,
    private val offDuty: Boolean,
    private val onOnOffDutySelection: (String) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
    ) {
        OnOffDutyButton(onOffDutyTitles, offDuty, onOnOffDutySelection)
    }
}
