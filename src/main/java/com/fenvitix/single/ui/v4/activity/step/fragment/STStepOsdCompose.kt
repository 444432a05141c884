/*
 * Builds the step screen where the user picks one accessorial event from a list and types a
 * description for it. STStepOsdScreen reads the list and the starting selection from the shared
 * view model and passes them to StepOsdContent, which draws the instruction, list and text field.
 * A click updates the local selection and reports the position to the view model. Typed text is
 * written directly onto the selected event's desc, so the edit is held by that event object
 * itself.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STAccessorialSingleSelectionList
import com.fenvitix.single.ui.compose.element.STInstructionText
import com.fenvitix.single.ui.compose.element.STStepDescriptionField
import com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel

@Composable
fun STStepOsdScreen(
    viewModel: STStepSharedViewModel
) {
    // observeAsState yields null while the LiveData holds no value, so osdItems is null and the
    // list below gets an empty list.
    val osdList by
        viewModel.osdLiveData.observeAsState()

    // The live data holds untyped items; each one is expected to be an accessorial event
    val osdItems = osdList?.map { it as STAccessorialEvent }

    // The starting selection is read from sssInfo.osd only on first composition. After that,
    // clicks replace it here and sssInfo is not read again.
    var osd by remember { mutableStateOf(viewModel.sssInfo.osd) }

    StepOsdContent(
        instruction = viewModel.getOsdInstructionText(),
        items = osdItems ?: emptyList(),
        osd = osd,
        placeholder = viewModel.getOsdDescHintText().orEmpty(),
        onOsdCLicked = { position, item ->
            osd = item
            viewModel.onOsdListItemClicked(position)
        }
    )
}

@Composable
fun StepOsdContent(
    instruction: String?,
    items: List<STAccessorialEvent>,
    osd: STAccessorialEvent?,
    placeholder: String,
    onOsdCLicked: (position: Int, item: STAccessorialEvent) -> Unit
) {

    // remember is keyed on osd, so this text is reset when osd changes to another item.
    var osdDesc by remember(osd) { mutableStateOf(osd?.desc) }

    Surface(
        color = colorResource(id = R.color.appBackground) // Apply background color
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The instruction row is dropped entirely when the text is null or empty, and the list
            // moves up to the top.
            if (!instruction.isNullOrEmpty()) {
                STInstructionText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, top = 10.dp),
                    text = instruction
                )
            }

            STAccessorialSingleSelectionList(
                modifier = Modifier
                    .weight(1f) // Take the remaining space
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp),
                items = items,
                selectedItem = osd,
                onItemSelected = onOsdCLicked
            )

            // With no item selected, typed text stays only in osdDesc, since osd?.desc is skipped.
            // Picking an item then resets osdDesc to that item's desc, so the earlier text is
            // lost.
            STStepDescriptionField(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(140.dp)
                    .padding(16.dp),
                value = osdDesc.orEmpty(),
                placeholder = placeholder,
                onValueChange = { value ->
                    osdDesc = value
                    osd?.desc = osdDesc
                }
            )
        }
    }
}

@Preview
@Composable
fun StepOsdContentPreview() {
    MdcTheme {
    }
}
