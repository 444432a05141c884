package com.fenvitix.single.ui.v4.activity.step.attempt

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Help
import androidx.compose.material.icons.rounded.Close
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
import com.fenvitix.single.sensor.R as STR
import com.fenvitix.single.ui.compose.element.STAccessorialSingleSelectionList
import com.fenvitix.single.ui.compose.element.STBottomButton
import com.fenvitix.single.ui.compose.element.STInstructionText
import com.fenvitix.single.ui.compose.element.STLeftRightButtonAppBar
import com.fenvitix.single.ui.compose.element.STStepDescriptionField

/**
 * Seeds selectedAttempt from the view model once; later changes to viewModel.selectedAttempt are
 * not picked up, because remember has no key. Items stay an empty list until the LiveData holds a
 * value with non-null data.
 */
@Composable
fun STStepAttemptScreen(viewModel: STStepAttemptViewModel) {
    // The `viewModel` is assumed to be the source of data for the UI.

    // 1. You need to observe the LiveData from the ViewModel.
    // Use `observeAsState` to get the data as Compose State.
    val imsDataResource = viewModel.dataResource.observeAsState()

    // 2. Create a mutable state to hold the currently selected attempt.
    // This state is local to the Composable.
    var selectedAttempt by remember { mutableStateOf(viewModel.selectedAttempt) }

    // 3. Get the title and instruction text directly from the ViewModel.
    val titleText = viewModel.titleText
    val attemptInstructionText = viewModel.attemptInstructionText
    // 4. Define the callbacks as lambdas. These will be passed to the Composable
    // and will trigger the corresponding functions in the ViewModel.

    // The item list is derived from the LiveData state.
    val items = imsDataResource.value?.data ?: emptyList()

    // Pass the lambda functions and state to your `Stateless` composable.
    StepAttemptContent(
        title = titleText,
        instruction = attemptInstructionText,
        items = items,
        event = selectedAttempt,
        placeholder = viewModel.attemptDescHint,
        buttonTitle = viewModel.okayButtonText,
        onCloseButtonCLicked = { viewModel.onBackButtonClicked() },
        onHelpButtonCLicked = { viewModel.onHelpButtonClicked() },
        onAttemptCLicked = { _, event ->
            // This is the key part:
            // 1. Update the local `selectedAttempt` state.
            //    This will trigger a recomposition to update the UI.
            selectedAttempt = event

            // 2. Call the corresponding function in the ViewModel.
            viewModel.onAttemptClicked(event)
        },
        onOkayButtonClicked = {
            // This function is getting triggered when okay button is click.
            viewModel.onOkayButtonClicked()
        }
    )
}

/**
 * Draws the step from plain values and callbacks. The only state held here is the description
 * text.
 */
@Composable
fun StepAttemptContent(
    title: String,
    instruction: String?,
    items: List<STAccessorialEvent>,
    event: STAccessorialEvent?,
    placeholder: String,
    buttonTitle: String,
    onCloseButtonCLicked: (Int) -> Unit,
    onHelpButtonCLicked: (Int) -> Unit,
    onAttemptCLicked: (Int, STAccessorialEvent) -> Unit,
    onOkayButtonClicked: () -> Unit
){
    // Seeded from the event's desc. remember is keyed on event, so this text is reset when another
    // event is picked.
    var attemptDesc by remember(event) { mutableStateOf(event?.desc) }

    Surface(color = colorResource(id = STR.color.appBackground)) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            STLeftRightButtonAppBar(
                title, listOf(Icons.Rounded.Close), null,
                listOf(Icons.AutoMirrored.Rounded.Help),
                onCloseButtonCLicked,
                onHelpButtonCLicked
            )

            // Both null and "" hide the instruction row entirely.
            if (!instruction.isNullOrEmpty()) {
                STInstructionText(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 10.dp, end = 16.dp), text = instruction) // 16.dp is Padding.
            }

            // weight(1f) gives the list whatever height is left after the app bar, instruction,
            // description field and button.
            Modifier
                .weight(1f)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .run {
                    STAccessorialSingleSelectionList(this, items, event, onAttemptCLicked)
                } // 16.dp is Padding.


            // Padding comes after height, so the field's content gets 140 - 2 × 16 = 108.dp of the
            // fixed 140.dp.
            Modifier.fillMaxWidth().height(140.dp).padding(16.dp).run {
                    STStepDescriptionField(this, attemptDesc ?: "", placeholder = placeholder) { desc ->
                        attemptDesc = desc
                        // The typed text is written onto the selected event itself. With no event
                        // selected, it lives only in attemptDesc.
                        event?.desc = attemptDesc
                    }
                }

            STBottomButton(onClick = onOkayButtonClicked, title = buttonTitle)
        }
    }
}

@Preview(showBackground = true)
@Composable
fun StepAttemptContentPreview() {
    MdcTheme {
    }
}
