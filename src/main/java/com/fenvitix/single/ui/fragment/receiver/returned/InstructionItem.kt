/*
 * Shows the instruction text as one lazy-list row, with 10 dp of padding above and below to
 * separate it from neighbouring rows.
 */
package com.fenvitix.single.ui.fragment.receiver.returned

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenvitix.single.ui.compose.element.STInstructionText

@Composable
internal fun LazyItemScope.InstructionItem(instruction: String) {
    STInstructionText(
        modifier = Modifier.padding(top = 10.dp, bottom = 10.dp),
        text = instruction
    )
}
