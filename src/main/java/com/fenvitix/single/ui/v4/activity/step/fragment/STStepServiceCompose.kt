/*
 * Shows one step where the user picks services of a given service type from a multiple-selection
 * list, with an optional free-text description. STStepServiceScreen reads the items, the current
 * selection and the visibility flag from the shared view model, turning its LiveData into Compose
 * state. It passes plain values and callbacks to the stateless StepServiceContent. Taps and text
 * edits go back to the view model, keyed by service type. When the view model updates its
 * LiveData, the screen recomposes, while the description text is kept in local remembered state.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import android.text.Editable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent
import com.fenvitix.single.data.model.v4.step.STServiceType
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STAccessorialMultipleSelectionList
import com.fenvitix.single.ui.compose.element.STInstructionText
import com.fenvitix.single.ui.compose.element.STStepDescriptionField
import com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel

@Composable
fun STStepServiceScreen(
    viewModel: STStepSharedViewModel,
    serviceType: STServiceType,
) {
    // Every element returned for this type must be an STAccessorialEvent, or the cast throws a
    // ClassCastException. The list is rebuilt on each recomposition.
    val items = viewModel.servicesDataForType(serviceType).map{ it as STAccessorialEvent }
    val selectedServices = viewModel.selectedServicesLiveData.observeAsState()
    val serviceLocations = viewModel.serviceLocationsLiveData.observeAsState()
    val returnedReasons = viewModel.returnedReasonsLiveData.observeAsState()
    // The initial value is read from the view model only on first composition. Later
    // recompositions keep the text the user has typed instead of reading it from the view model
    // again.
    val description = remember {
        mutableStateOf<String?>(
            viewModel.getServiceDescText(serviceType)
        )
    }

    // The selected list depends on which kind of service this step shows
    val selectedItems = when(serviceType) {
        STServiceType.location -> {
            serviceLocations.value
        }
        STServiceType.returned -> {
            returnedReasons.value
        }
        else -> {
            // Any service type other than location or returned uses the general selected-services
            // list.
            selectedServices.value
        }
    }
    // This state is null until the LiveData emits a value, and null is treated as hidden when
    // passed on below.
    val shouldShowDescField = viewModel.shouldShowReturnedReasonDescLiveData.observeAsState()

    // The click callback forwards only the index, so the view model finds the item itself. Each
    // text change is stored locally first and then wrapped in an Editable, which is the type the
    // view model's handler takes.
    StepServiceContent(
        instruction = viewModel.getServiceInstruction(serviceType),
        items = items,
        selectedItems = selectedItems,
        shouldShowDescField = shouldShowDescField.value ?: false,
        description = description.value ?: "",
        placeholder = viewModel.getServiceDescHint(serviceType) ?: "",
        descriptionInstruction = viewModel.getServiceDescInstruction(serviceType),
        onServiceClicked = { index, _ ->
            viewModel.onServiceItemClicked(index, serviceType)
        },
        onDescriptionValueChange = {
            description.value = it
            val newEditable = Editable.Factory.getInstance().newEditable(description.value)
            viewModel.onServiceDescriptionTextChanged(newEditable, serviceType)
        }
    )
}

/**
 * Stateless layout that draws only what it is given and reports taps and edits through the two
 * callbacks.
 */
@Composable
fun StepServiceContent(
    instruction: String?,
    items: List<STAccessorialEvent>,
    selectedItems: List<STAccessorialEvent>?,
    shouldShowDescField: Boolean,
    description: String,
    placeholder: String,
    descriptionInstruction: String?,
    onServiceClicked: (Int, STAccessorialEvent) -> Unit,
    onDescriptionValueChange: (String) -> Unit,
) {
    Surface(
        color = colorResource(id = R.color.appBackground)
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // When the instruction is null or empty, no text is shown and the list moves up to the
            // top.
            if (!instruction.isNullOrEmpty()) {
                STInstructionText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                            top = 10.dp,
                        ),
                    text = instruction
                )
            }
            // weight(1f) lets the list fill the height left over, so the description block stays
            // at the bottom of the column.
            STAccessorialMultipleSelectionList(
                modifier = Modifier
                    .weight(1f)
                    .padding(16.dp),
                items = items,
                selectedItems = selectedItems,
                onItemSelected = onServiceClicked
            )
            // The description instruction and the field appear or disappear together, driven only
            // by this flag.
            if (shouldShowDescField) {
                if (!descriptionInstruction.isNullOrEmpty()) {
                    STInstructionText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 16.dp,
                                end = 16.dp,
                                bottom = 10.dp,
                            ),
                        text = descriptionInstruction
                    )
                }
                // The field has a fixed height of 140 dp. That height includes the 16 dp bottom
                // padding, because the padding is applied after the height.
                STStepDescriptionField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(140.dp)
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                            bottom = 16.dp
                        ),
                    value = description,
                    placeholder = placeholder,
                    onValueChange = onDescriptionValueChange
                )
            }
        }
    }
}

@Preview
@Composable
fun StepServiceContentPreview() {
    MdcTheme {

    }
}
