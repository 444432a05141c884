/*
 * Shows a dialog that lists scanner options as on/off switches. The screen composable reads the
 * title, instruction and items from the view model and passes them to a stateless content
 * composable. That composable lays out one switch card per item in a lazy column. Toggling a
 * switch writes the new value into the item itself, then hands that same item to the view model's
 * onSwitchChanged. The preview renders the content with an empty list.
 */
package com.fenvitix.single.ui.fragment.receiver.multiscanner.option

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.model.v4.receiver.STScannerOptionSwitchItem
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STDialogScreen
import com.fenvitix.single.ui.compose.element.STEntryCard

@Composable
fun STReceiverMultiScannerOptionScreen(viewModel: STReceiverMultiScannerOptionViewModel) {
    // Values come straight from the view model getters each time this composable runs, and nothing
    // here observes them for changes.
    STReceiverMultiScannerOptionContent(
        title = viewModel.getTitle(),
        instruction = viewModel.getInstruction(),
        items = viewModel.getOptionItems(),
        onCloseClicked = { viewModel.onBackButtonClicked() },
        onSwitched = { item -> viewModel.onSwitchChanged(item) }
    )
}

@Composable
fun STReceiverMultiScannerOptionContent(
    title: String,
    instruction: String,
    items: List<STScannerOptionSwitchItem>,
    onCloseClicked: () -> Unit,
    onSwitched: (STScannerOptionSwitchItem) -> Unit
) {
    // The dialog height is fixed. Each card below is 86.dp tall, so the list scrolls once its
    // cards need more room than the dialog gives its content.
    STDialogScreen(title = title, instruction = instruction, height = 284.dp, onCloseButtonTapped = onCloseClicked) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(0.dp)
        ) {
            // Items are addressed by position only. An empty list renders the dialog with no
            // cards.
            items(items.count()) { index ->
                MultiScannerOptionSwitch(items[index], onSwitched)
            }
        }
    }
}

@Composable
fun MultiScannerOptionSwitch(item: STScannerOptionSwitchItem, onSwitched: (STScannerOptionSwitchItem) -> Unit) {
    // The remembered state starts false, but the next line overwrites it on every run, so the
    // item's own value decides what the switch shows.
    val checkedState = remember { mutableStateOf(false) }
    // Keep the switch in sync with the item's current value on every recomposition
    checkedState.value = item.value

    STEntryCard(modifier = Modifier
        .fillMaxWidth()
        .height(86.dp)
        .padding(top = 0.dp, bottom = 16.dp)) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = item.title,
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    color = colorResource(id = R.color.entryTextColor),
                    style = MaterialTheme.typography.bodyMedium,
                )
                val switchColor = SwitchDefaults.colors(checkedTrackColor = colorResource(id = R.color.colorAccent))
                // On a toggle, local state changes first so the switch redraws at once. The item
                // is then changed in place and that same instance goes to onSwitched. For example,
                // tapping an off switch sets both checkedState and item.value to true before the
                // callback receives the item.
                Switch(
                    checked = checkedState.value,
                    onCheckedChange = {
                        checkedState.value = it
                        item.value = it
                        onSwitched(item)
                    },
                    modifier = Modifier.padding(start = 8.dp, end = 0.dp),
                    colors = switchColor
                )
            }
        }
    }
}

@Preview
@Composable
fun STReceiverMultiScannerOptionContentPreview() {
    // MdcTheme wraps the preview so the Material components have a theme to draw with. With the
    // empty list, only the dialog frame, title and instruction appear.
    MdcTheme {
        STReceiverMultiScannerOptionContent(
            title = "Title",
            instruction = "Instruction",
            items = emptyList(),
            onCloseClicked = {},
            onSwitched = {}
        )
    }
}
