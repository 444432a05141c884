/*
 * Checkbox handler for an acknowledgement page: it stores the new value in the Compose state and
 * then copies that value onto the page model.
 */
package com.fenvitix.single.ui.v4.activity.checklist

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.checklist.STChecklistPage

internal class InstructionAcknowledgementChecked(
    private val page: STChecklistPage.STAcknowledgementPage,
    private val checked: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        // The parameter shadows the field, so this.checked is needed to reach the MutableState.
        this.checked.value = checked
        page.checked = this.checked.value
    }
}
