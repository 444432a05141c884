package com.fenvitix.single.ui.v4.activity.stager.fragment

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fenvitix.single.data.model.v4.stager.item.STChangeLogQtyItem
import com.fenvitix.single.ui.v4.activity.step.fragment.StepNumberFieldCard

/**
 * Renders the quantity item of the change log list
 *
 * @property qtyItem the [STChangeLogQtyItem] for the render
 * @property keyboardController [SoftwareKeyboardController] used to control the keyboard. Intended
 * to hide the keyboard when the [ImeAction.Done] is triggered from the keyboard
 * @property qtyValue [MutableState] of the quantity value
 * @property onQtyChanged the callback for the quantity value change event
 */
private class StepChangeLogQtyItemComposable(
    private val qtyItem: STChangeLogQtyItem,
    private val keyboardController: SoftwareKeyboardController?,
    private val qtyValue: MutableState<String>,
    private val onQtyChanged: (String) -> Unit
) : @Composable (LazyItemScope) -> Unit {

    /**
     * The LazyItemScope receiver is not used. Reading qtyValue.value during composition makes this
     * item recompose whenever that state is written.
     */
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // The card has a fixed 160dp height. The keyboard is numeric, with no capitalization or
        // autocorrect, and offers Done, which runs onDone.
        StepNumberFieldCard(
            modifier = Modifier.height(160.dp),
            title = qtyItem.title,
            subtitle = qtyItem.uom,
            placeholder = qtyItem.placeholder,
            value = qtyValue.value,
            textAlign = TextAlign.Center,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                autoCorrect = false,
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            onValueChange = StepChangeLogQtyValueChanged(
                qtyItem = qtyItem,
                onQtyChanged = onQtyChanged,
                qtyValue = qtyValue
            ),
            onDone = remember(keyboardController) {
                // Remembered per controller, so this callback instance survives recompositions
                // until the controller changes. The value-change callback is rebuilt on every
                // composition.
                StepChangeLogQtyKeyboardHide(keyboardController)
            }
        )
    }
}
