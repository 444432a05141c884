// Compose screen of the MOH (mandatory / optional / hide) config of one app config category: a
// card per step setting, the custom photo cards, search and the slide mode.
package com.fenvitix.single.ui.v4.activity.appcfg.moh

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Tune
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.fenvitix.single.data.model.v4.appcfg.STConfigDropdownOption
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig
import com.fenvitix.single.data.model.v4.appcfg.moh.STMohConfigSelection
import com.fenvitix.single.data.model.v4.appcfg.mohList
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STBottomButton
import com.fenvitix.single.ui.compose.element.STCloseHelpButtonTwoLinesAppBar
import com.fenvitix.single.ui.compose.element.STEntryCard
import com.fenvitix.single.ui.compose.element.STInstructionText
import com.fenvitix.single.ui.compose.element.STSearchTextField
import com.fenvitix.single.ui.compose.element.STTextField
import com.fenvitix.single.ui.compose.element.entryColors

/**
 * Collects the view model's item list and filter keyword as Compose state, starting from an empty
 * list and an empty keyword until each LiveData emits, and hands them with the view model's texts
 * and handlers to AppConfigMohContent; each new emission recomposes the content with the new
 * values.
 */
@Composable
fun AppConfigMohScreen(viewModel: STAppConfigMohViewModel) {
    val items by viewModel.liveData.observeAsState(emptyList())
    val keyword by viewModel.filterLiveData.observeAsState("")
    // Arguments are passed by position, so their order must follow AppConfigMohContent's parameter
    // list exactly, and two handlers of the same type swapped here would still compile. The
    // subtitle is rebuilt from selectedProfile on each recomposition. The slide mode handler
    // writes the picked option's value into viewModel.category.mode and, only when stepConfig is
    // not null, into its mode too.
    AppConfigMohContent(
        viewModel.getTitleText(),
        viewModel.getInstructionText(),
        "Profile: ${viewModel.selectedProfile}",
        viewModel.getSearchPlaceholder(),
        viewModel.getSliderOptions(),
        viewModel.getDefaultConfigMode(),
        items,
        viewModel.getSaveButtonText(),
        keyword,
        viewModel::onBackButtonClicked,
        viewModel::onHelpButtonClicked,
        viewModel::onSearch,
        { viewModel.category.mode = it.value; viewModel.stepConfig?.mode = it.value },
        viewModel::onMohChange,
        viewModel::onConfigureButtonTapped,
        viewModel::onConfigureCustomPhotoButtonTapped,
        viewModel::onRemoveCustomPhotoButtonTapped,
        viewModel::onAddPhotoButtonClicked,
        viewModel::onContinueButtonClicked,
        viewModel::onOptionFabClicked,
        viewModel::onSaveButtonClicked,
    )
}

/**
 * Stateless layout of the screen: everything it shows comes in as parameters and every user action
 * leaves through a callback, so it can be composed without a view model. A Column stacks app bar,
 * instruction, slide mode picker, search field, the list, a Save row and the bottom button, and
 * the floating button is laid over them in the outer Box.
 */
@Composable
fun AppConfigMohContent(
    title: String,
    instruction: String,
    profileText: String,
    searchPlaceholder: String,
    sliderOptions: List<STConfigDropdownOption>,
    sliderOption: STConfigDropdownOption,
    items: List<STMohConfig>,
    bottomButtonTitle: String,
    keyword: String,
    onCloseClicked: () -> Unit,
    onHelpClicked: () -> Unit,
    onSearchValueChange: (String) -> Unit,
    onSliderOptionChange: (STConfigDropdownOption) -> Unit,
    onMohChange: (STMohConfig) -> Unit,
    onConfigureButtonTapped: (String) -> Unit,
    onConfigureCustomPhotoButtonTapped: (STMohConfig.STMohCustomPhoto) -> Unit,
    onRemoveCustomPhotoButtonTapped: (STMohConfig.STMohCustomPhoto) -> Unit,
    onAddPhotoButtonClicked: () -> Unit,
    onBottomButtonClicked: () -> Unit,
    onOptionFabClicked: () -> Unit,
    onSaveClicked: () -> Unit,
) {
    // The Box lets the floating button, composed after the Column, be drawn on top of it.
    Box(modifier = Modifier.fillMaxSize().background(colorResource(id = R.color.appBackground))) {
        Column(modifier = Modifier.fillMaxSize()) {
            STCloseHelpButtonTwoLinesAppBar(
                title = title,
                subtitle = profileText,
                buttonColor = colorResource(id = R.color.indigo),
                onLeftClicked = onCloseClicked,
                onRightClicked = onHelpClicked
            )
            STInstructionText(modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp), text = instruction)
            // sliderOption only sets the picker's first label; the picker keeps its own choice
            // after that.
            MohSliderOptionDropDown(sliderOptions, sliderOption, onSliderOptionChange)
            // The field shows keyword as given and reports each edit through onSearchValueChange,
            // so typed text appears only once the caller passes the new keyword back.
            STSearchTextField(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                value = keyword,
                placeholder = searchPlaceholder,
                onValueChange = onSearchValueChange
            )
            // weight(1f) gives the list the height left between the search field and the Save row,
            // so only the list scrolls while the rows below stay on screen.
            LazyColumn(
                modifier = Modifier.weight(1f).fillMaxWidth().padding(horizontal = 16.dp),
                content = AppMohConfigListColumnContent(
                    items, onMohChange, 0, onConfigureButtonTapped,
                    onConfigureCustomPhotoButtonTapped, onRemoveCustomPhotoButtonTapped, onAddPhotoButtonClicked
                )
            )
            // Save and the bottom button are separate actions, reported through onSaveClicked and
            // onBottomButtonClicked.
            Row(modifier = Modifier.fillMaxWidth()) {
                TextButton(onClick = onSaveClicked, modifier = Modifier.padding(8.dp)) {
                    Text(text = "Save", color = colorResource(id = R.color.colorAccent))
                }
            }
            STBottomButton(title = bottomButtonTitle, backgroundColor = colorResource(id = R.color.indigo), onClick = onBottomButtonClicked)
        }
        // Anchored at the Box's bottom end and lifted by 96.dp of bottom padding; its click is
        // reported through onOptionFabClicked.
        FloatingActionButton(
            onClick = onOptionFabClicked,
            modifier = Modifier.align(Alignment.BottomEnd).padding(end = 16.dp, bottom = 96.dp),
            containerColor = colorResource(id = R.color.indigo),
            content = { Icon(imageVector = Icons.Rounded.Tune, contentDescription = "Manage Config...", tint = Color.White) }
        )
    }
}

/**
 * Slide mode picker; the chosen option is only reported.
 */
@Composable
private fun MohSliderOptionDropDown(
    options: List<STConfigDropdownOption>,
    defaultOption: STConfigDropdownOption,
    onSliderOptionChange: (STConfigDropdownOption) -> Unit
) {
    // expanded is kept as a MutableState object rather than a delegated var so the same holder can
    // be handed to the helpers that open and close the menu.
    val expanded = remember { mutableStateOf(false) }
    // Remembered without a key, so it starts from defaultOption on first composition and
    // afterwards keeps only what the user picks; a new defaultOption passed in later does not
    // change the label.
    var selected by remember { mutableStateOf(defaultOption) }
    Box(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        TextButton(onClick = { expanded.value = true }) {
            // These helpers return composable lambdas that are called in place, one for the label
            // of the selected option and one for the trailing icon, which is given the expanded
            // state.
            MohSliderOptionLabel(selected)()
            MohSliderOptionDropDownTrailingIcon(expanded)()
        }
        // Dismissal is delegated to a helper built from the same expanded state.
        DropdownMenu(expanded = expanded.value, onDismissRequest = MohSliderOptionDropDownDismiss(expanded)) {
            // The menu items come from a helper lambda called with the DropdownMenu's scope as
            // receiver and given the expanded state; a pick first updates the local label and then
            // reports the option upward.
            MohSliderOptionDropDownLambda(options, {
                selected = it
                onSliderOptionChange(it)
            }, expanded)(this)
        }
    }
}

/**
 * Declared on RowScope so it can serve as the content lambda of a button, whose content has that
 * receiver.
 */
@Composable
fun RowScope.AddPhotoButtonContent() {
    Text(text = "Add Custom Photo Config", color = colorResource(R.color.colorAccent))
}

/**
 * The three moh codes (mandatory, optional, hide) as radio buttons.
 */
@Composable
fun MohRadioButton(items: List<STMohConfigSelection>, selected: String, onSelect: (String) -> Unit) {
    // One radio button and label per item in a single row; a button is on when its item's value
    // equals selected, so with no match none is on, and a click only reports the item's value, the
    // shown choice changing when the caller passes a new selected.
    Row(verticalAlignment = Alignment.CenterVertically) {
        items.forEach { item ->
            RadioButton(selected = item.value == selected, onClick = { onSelect(item.value) })
            Text(text = item.label, color = colorResource(id = R.color.entryTextColor), style = MaterialTheme.typography.bodySmall)
        }
    }
}

/**
 * Card of one step setting: its moh code, its instruction and, when it can be set as default,
 * the configure button.
 */
@Composable
fun STMohCard(
    title: String,
    desc: String?,
    isMohChecked: String,
    instruction: String?,
    stepCompat: String,
    canBeSetDefault: Boolean = false,
    setDefaultForStepType: List<String> = emptyList(),
    onMohChange: (String) -> Unit,
    onConfigButtonTapped: (String) -> Unit,
    onConfigureButtonTapped: (String) -> Unit
) {
    // Remembered without a key, so the field starts from the instruction of the first composition,
    // null shown as empty text, and later keeps what is typed; edits go through
    // STMohCardInstructionLambda, built from onConfigButtonTapped and this state.
    val instructionState = remember { mutableStateOf(instruction ?: "") }
    STEntryCard(modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp)) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = title, color = colorResource(id = R.color.entryTextColor), style = MaterialTheme.typography.titleMedium)
            if (!desc.isNullOrEmpty()) {
                Text(text = desc, color = colorResource(id = R.color.entrySecondaryTextColor), style = MaterialTheme.typography.bodySmall)
            }
            // The choices come from STMohConfig.mohList() and isMohChecked marks which one is on.
            MohRadioButton(STMohConfig.mohList(), isMohChecked, onMohChange)
            // The note appears when the current code is listed in setDefaultForStepType; with the
            // default empty list it never does.
            if (isMohChecked in setDefaultForStepType) {
                Text(text = "Default for this step type", color = colorResource(id = R.color.entrySecondaryTextColor),
                    style = MaterialTheme.typography.labelSmall)
            }
            // For the code "H" the instruction field and Configure button are left out; any other
            // code, even one not in the list, shows them.
            if (isMohChecked != "H") {
                STTextField(
                    value = instructionState.value,
                    onValueChange = STMohCardInstructionLambda(onConfigButtonTapped, instructionState),
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = MaterialTheme.typography.bodyMedium.copy(color = colorResource(id = R.color.entryTextColor)),
                    placeholder = { Text(text = "Instruction", color = colorResource(id = R.color.entrySecondaryTextColor)) },
                    colors = TextFieldDefaults.entryColors()
                )
                // Shown only for settings that can be set as default; it reports stepCompat rather
                // than the title.
                if (canBeSetDefault) {
                    TextButton(onClick = { onConfigureButtonTapped(stepCompat) }, content = { Text("Configure") })
                }
            }
        }
    }
}

/**
 * Card of a custom photo: mandatory switch, instruction, configure and remove.
 */
@Composable
fun STMohCustomPhotoCard(
    moh: STMohConfig.STMohCustomPhoto,
    onConfigureCustomPhotoButtonTapped: (STMohConfig.STMohCustomPhoto) -> Unit,
    onRemoveCustomPhotoButtonTapped: (STMohConfig.STMohCustomPhoto) -> Unit
) {
    // Both states are remembered without a key, so they start from moh on first composition and
    // later changes to moh are not shown; edits go through the helper lambdas, which are given moh
    // and the matching state.
    val checked = remember { mutableStateOf(moh.mandatory) }
    val instruction = remember { mutableStateOf(moh.instruction ?: "") }
    STEntryCard(modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp)) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = moh.label, color = colorResource(id = R.color.entryTextColor), style = MaterialTheme.typography.titleMedium)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = checked.value, onCheckedChange = STMohCustomPhotoCardEnabledLambda(moh, checked))
                Text(text = "Mandatory", color = colorResource(id = R.color.entryTextColor))
            }
            STTextField(
                value = instruction.value,
                onValueChange = STMohCustomPhotoCardInstructionLambda(moh, instruction),
                modifier = Modifier.fillMaxWidth(),
                textStyle = MaterialTheme.typography.bodyMedium.copy(color = colorResource(id = R.color.entryTextColor)),
                placeholder = { Text(text = "Instruction", color = colorResource(id = R.color.entrySecondaryTextColor)) },
                colors = TextFieldDefaults.entryColors()
            )
            // Configure and Remove both hand the same moh object to their callbacks, through
            // helper lambdas built from the callback and moh.
            Row {
                TextButton(onClick = STMohCustomPhotoCardConfigureLambda(onConfigureCustomPhotoButtonTapped, moh),
                    content = { Text("Configure") })
                TextButton(onClick = STMohCustomPhotoCardRemoveLambda(onRemoveCustomPhotoButtonTapped, moh),
                    content = { Text("Remove") })
            }
        }
    }
}
