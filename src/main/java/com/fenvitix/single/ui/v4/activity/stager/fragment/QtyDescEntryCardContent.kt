/*
 * Builds the multi-line text field where a quantity description is entered for a change-log item.
 * The field reads its text from a MutableState the caller owns. Each edit goes to a
 * StepChangeLogQtyDescValueChanged built from that same item, callback and state. While the text
 * is empty, the field shows the placeholder produced by StepChangeLogQtyDescPlaceholder for the
 * item.
 */
package com.fenvitix.single.ui.v4.activity.stager.fragment

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

import com.fenvitix.single.data.model.v4.stager.item.STChangeLogQtyDescItem
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.entryColors

/**
 * Holds the state, the item and the callback, so the caller can invoke an instance as a composable
 * inside a ColumnScope content lambda.
 */
class QtyDescEntryCardContent(
    private val qtyDescValue: MutableState<String>,
    private val qtyDescItem: STChangeLogQtyDescItem,
    private val onQtyDescChanged: (String) -> Unit
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The field always shows what qtyDescValue holds, so typed text appears only when the
        // change handler, or other code sharing that state, writes it back. Because the field
        // fills all available size, the enclosing card's bounds decide its height.
        TextField(
            value = qtyDescValue.value,
            modifier = Modifier.fillMaxSize(),
            onValueChange = StepChangeLogQtyDescValueChanged(qtyDescItem, onQtyDescChanged, qtyDescValue),
            textStyle = MaterialTheme.typography.bodyLarge.copy(
                color = colorResource(id = R.color.entryTextColor),
            ),
            colors = TextFieldDefaults.entryColors(),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            maxLines = 5,
            placeholder = { StepChangeLogQtyDescPlaceholder(qtyDescItem)() }
        )
    }
}
