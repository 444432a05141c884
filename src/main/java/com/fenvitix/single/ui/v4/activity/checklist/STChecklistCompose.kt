// Compose screen of the shipment checklist: step progress, the pager of checklist pages and the
// entry fields of each page.
package com.fenvitix.single.ui.v4.activity.checklist

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Event
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import com.fenvitix.single.data.model.v4.checklist.STChecklistEntry
import com.fenvitix.single.data.model.v4.checklist.STChecklistPage
import com.fenvitix.single.data.model.v4.checklist.STChecklistStepState
import com.fenvitix.single.data.model.v4.checklist.STLogCheckItem
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STBottomButton
import com.fenvitix.single.ui.compose.element.STCloseHelpButtonAppBar
import com.fenvitix.single.ui.compose.element.STEntryCard
import com.fenvitix.single.ui.compose.element.STTextField
import com.fenvitix.single.ui.compose.element.entryColors
import java.io.File

/**
 * Draws nothing until stepInfoLiveEvent holds a value; then an app bar, the step header, a pager
 * of the checklist pages and a bottom button, with pages starting as an empty list until liveData
 * emits.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun STCheckListScreen(viewModel: STChecklistViewModel) {
    val pages by viewModel.liveData.observeAsState(emptyList())
    val stepInfoState = viewModel.stepInfoLiveEvent.observeAsState()
    val stepInfo = stepInfoState.value ?: return
    // Keyed on stepInfo, so each new step state, by equality, jumps the pager to
    // viewModel.pageIndex without animation; with user scrolling off, pages change only from code.
    LaunchedEffect(stepInfo) {
        stepInfo.pagerState.scrollToPage(viewModel.pageIndex)
    }
    Column(modifier = Modifier.fillMaxSize().background(colorResource(id = R.color.appBackground))) {
        // On the first page closing goes through onBackButtonClicked, on any later page through
        // onBackPressed.
        STCloseHelpButtonAppBar(
            title = stepInfo.toNbr,
            backIcon = stepInfo.backIcon,
            onCloseClicked = { if (viewModel.pageIndex == 0) viewModel.onBackButtonClicked() else viewModel.onBackPressed() },
            onHelpClicked = viewModel::onHelpButtonClicked
        )
        ChecklistStepHeader(stepInfo)
        // Each page index is rendered by ChecklistPagerContent with the pages list; its delete
        // handler clears the entry's imgSrc and value in place, so the model object itself changes
        // and no view model method is called.
        HorizontalPager(
            state = stepInfo.pagerState,
            modifier = Modifier.weight(1f),
            userScrollEnabled = false
        ) { index ->
            ChecklistPagerContent(
                pages,
                viewModel::onAddImageClicked,
                { entry -> entry.imgSrc = ""; entry.value = "" },
                viewModel::onLogCheckItemClicked
            )(this, index)
        }
        // The bottom button runs a ChecklistBottomButtonAction built from onContinueButtonClicked
        // and the pager state, passed by its invoke function.
        STBottomButton(
            title = stepInfo.stepButtonTitle,
            onClick = ChecklistBottomButtonAction(viewModel::onContinueButtonClicked, stepInfo.pagerState)::invoke
        )
    }
}

@Composable
private fun ChecklistStepHeader(stepInfo: STChecklistStepState) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        if (stepInfo.showProgress) {
            ProgressChecklist(modifier = Modifier.padding(bottom = 10.dp), size = 6, progress = stepInfo.progress)
        }
        Text(
            text = stepInfo.stepTitle,
            color = colorResource(id = R.color.colorText),
            style = MaterialTheme.typography.titleMedium
        )
    }
}

/**
 * Step bar: progress out of size steps.
 */
@Composable
fun ProgressChecklist(modifier: Modifier, size: Int, progress: Int) {
    // The fraction is progress divided by size, so progress 3 with size 6 fills half the bar; a
    // size of 0 or less gives an empty bar instead of a division by zero.
    LinearProgressIndicator(
        progress = { if (size > 0) progress.toFloat() / size else 0f },
        modifier = modifier.fillMaxWidth().height(6.dp),
        color = colorResource(id = R.color.colorAccent),
        trackColor = colorResource(id = R.color.entryDividerColor)
    )
}

@Composable
fun InformationChecklistPage(page: STChecklistPage.STInformationPage) {
    LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        // The whole page is one lazy item, built by InformationChecklistPageItem.
        item(content = InformationChecklistPageItem(page))
    }
}

@Composable
fun InstructionChecklistPage(page: STChecklistPage.STAcknowledgementPage) {
    // Keyed on page, so a different page object restarts the box from its checked flag; the change
    // handler is given the page and this state.
    val checked = remember(page) { mutableStateOf(page.checked) }
    STEntryCard(modifier = Modifier.padding(16.dp).fillMaxWidth()) {
        Text(
            text = page.acknowledgement,
            modifier = Modifier.padding(16.dp),
            color = colorResource(id = R.color.entryTextColor),
            style = MaterialTheme.typography.bodyLarge
        )
        Row(modifier = Modifier.padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The box cannot be toggled while page.enabled is false.
            Checkbox(checked = checked.value, enabled = page.enabled, onCheckedChange = InstructionAcknowledgementChecked(page, checked))
            Text(text = page.subtitle, color = colorResource(id = R.color.entryTextColor))
        }
    }
}

@Composable
fun EntryChecklistPage(
    page: STChecklistPage.STChecklistEntryPage,
    onEntryButtonClicked: (STChecklistEntry) -> Unit,
    onDeleteImageClicked: (STChecklistEntry) -> Unit
) {
    LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        // The whole page is one lazy item, built from the page and both handlers.
        item(content = EntryChecklistPageItem(page, onEntryButtonClicked, onDeleteImageClicked))
    }
}

@Composable
fun LogCheckChecklistPage(page: STChecklistPage.STLogCheckPage, onLogItemClicked: (STLogCheckItem) -> Unit) {
    LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        // One card per log check item, in the order of page.items.
        items(page.items) { item -> ChecklistLogCheckItemCard(item, onLogItemClicked) }
    }
}

@Composable
fun DeliveredChecklistPage(page: STChecklistPage.STDeliveredPage) {
    // Icon, message and sub-message are centred in the middle of the page.
    Column(
        modifier = Modifier.fillMaxSize().padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Icon(page.icon, contentDescription = null, modifier = Modifier.size(96.dp), tint = colorResource(id = R.color.success))
        Text(text = page.message, modifier = Modifier.padding(top = 16.dp), color = colorResource(id = R.color.colorText),
            textAlign = TextAlign.Center, style = MaterialTheme.typography.titleLarge)
        Text(text = page.submessage, modifier = Modifier.padding(top = 8.dp), color = colorResource(id = R.color.colorSubtitle),
            textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
    }
}

@Composable
fun ChecklistLogCheckItemCard(item: STLogCheckItem, onItemClicked: (STLogCheckItem) -> Unit) {
    // Taps count only when item.enabled; a disabled item also draws its icon and title in the
    // secondary colour.
    Card(
        modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp)
            .clickable(enabled = item.enabled, onClick = ChecklistLogCheckItemClick(onItemClicked, item)),
        colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.entryBgColor))
    ) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(item.icon, contentDescription = null,
                tint = colorResource(id = if (item.enabled) R.color.colorAccent else R.color.entrySecondaryTextColor))
            Text(text = item.title, modifier = Modifier.padding(start = 16.dp),
                color = colorResource(id = if (item.enabled) R.color.entryTextColor else R.color.entrySecondaryTextColor),
                style = MaterialTheme.typography.titleMedium)
        }
    }
}

@Composable
fun ChecklistArrivalDepartureTitle() {
    Text(
        text = "Arrival and departure at delivery",
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        color = colorResource(id = R.color.entryTextColor),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleSmall
    )
}

@Composable
fun DividerChecklist() {
    HorizontalDivider(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), color = colorResource(id = R.color.entryDividerColor))
}

@Composable
fun InformationChecklistItem(label: String, value: String) {
    // Label and value each take half the width, the value aligned to the end.
    Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = label, modifier = Modifier.weight(1f), color = colorResource(id = R.color.entrySecondaryTextColor),
            style = MaterialTheme.typography.bodyMedium)
        Text(text = value, modifier = Modifier.weight(1f), color = colorResource(id = R.color.entryTextColor),
            textAlign = TextAlign.End, style = MaterialTheme.typography.bodyMedium)
    }
}

@Composable
private fun ChecklistEntryLabel(entry: STChecklistEntry) {
    // An entry that is not mandatory gets a suffix, so the label Weight shows as Weight
    // (optional).
    Text(
        text = if (entry.mandatory) entry.label else "${entry.label} (optional)",
        modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
        color = colorResource(id = R.color.entrySecondaryTextColor),
        style = MaterialTheme.typography.labelMedium
    )
}

@Composable
private fun ChecklistEntryField(entry: STChecklistEntry, singleLine: Boolean) {
    // Keyed on entry, so a new entry object restarts the field from its value. Each edit is
    // written both to this state, which redraws the field, and straight into entry.value, so the
    // model object holds the text with no callback to the caller.
    val text = remember(entry) { mutableStateOf(entry.value) }
    ChecklistEntryLabel(entry)
    // The unit of measure is shown at the end of the field only when uom is not empty.
    STTextField(
        value = text.value,
        onValueChange = {
            text.value = it
            entry.value = it
        },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        enabled = entry.enabled,
        textStyle = MaterialTheme.typography.bodyLarge.copy(color = colorResource(id = R.color.entryTextColor)),
        placeholder = { Text(text = entry.hint, color = colorResource(id = R.color.entrySecondaryTextColor)) },
        trailingIcon = if (entry.uom.isEmpty()) null else {
            { Text(text = entry.uom, color = colorResource(id = R.color.entrySecondaryTextColor)) }
        },
        singleLine = singleLine,
        colors = TextFieldDefaults.entryColors()
    )
}

/**
 * Single-line form of the shared entry field; the multiline form below differs only in singleLine.
 */
@Composable
fun ChecklistTextFieldEntry(entry: STChecklistEntry) {
    ChecklistEntryField(entry, singleLine = true)
}

@Composable
fun ChecklistTextFieldMultilineEntry(entry: STChecklistEntry) {
    ChecklistEntryField(entry, singleLine = false)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChecklistDropdownEntry(entry: STChecklistEntry) {
    val expanded = remember { mutableStateOf(false) }
    // Shows the label of the option whose value equals entry.value; with no match, an empty value
    // included, the raw value is shown as is.
    val selectedValue = remember(entry) {
        mutableStateOf(entry.options.firstOrNull { it.value == entry.value }?.label ?: entry.value)
    }
    ChecklistEntryLabel(entry)
    Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        // The field is disabled and read-only, so it takes no typing; a tap on it opens the menu
        // through the clickable modifier, only while entry.enabled.
        STTextField(
            value = selectedValue.value,
            onValueChange = checklistDropdownValueChanged,
            modifier = Modifier.fillMaxWidth().clickable(enabled = entry.enabled) { expanded.value = true },
            enabled = false,
            readOnly = true,
            textStyle = MaterialTheme.typography.bodyLarge.copy(color = colorResource(id = R.color.entryTextColor)),
            trailingIcon = { ChecklistDropdownTrailingIcon(entry, expanded)() },
            singleLine = true,
            colors = TextFieldDefaults.entryColors()
        )
        // The menu content is built by a helper given the entry, the open flag and the shown text.
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = ChecklistDropdownDismissAction(expanded)::invoke,
            content = ChecklistDropdownEntryMenuContent(entry, expanded, selectedValue)
        )
    }
}

@Composable
fun ChecklistButtonEntry(entry: STChecklistEntry, onButtonClicked: (STChecklistEntry) -> Unit) {
    ChecklistEntryLabel(entry)
    // The label above comes from entry.label while the button shows entry.buttonTitle; a tap
    // passes the entry itself to the caller.
    Button(
        onClick = { onButtonClicked(entry) },
        enabled = entry.enabled,
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(containerColor = colorResource(id = R.color.colorAccent))
    ) {
        Text(text = entry.buttonTitle)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChecklistDateEntry(entry: STChecklistEntry) {
    // The shown date is keyed on entry; an empty value shows the hint in the secondary colour.
    val text = remember(entry) { mutableStateOf(entry.value) }
    // The open flag is not keyed on entry, unlike the shown date.
    val openDatePickerDialog = remember { mutableStateOf(false) }
    ChecklistEntryLabel(entry)
    Row(
        modifier = Modifier.fillMaxWidth().clickable(enabled = entry.enabled) { openDatePickerDialog.value = true }.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = text.value.ifEmpty { entry.hint }, modifier = Modifier.weight(1f),
            color = colorResource(id = if (text.value.isEmpty()) R.color.entrySecondaryTextColor else R.color.entryTextColor))
        Icon(Icons.Rounded.Event, contentDescription = null, tint = colorResource(id = R.color.entrySecondaryTextColor))
    }
    // The dialog exists only while the flag is set, and its picker state is created inside this
    // branch, so each opening starts a fresh picker.
    if (openDatePickerDialog.value) {
        val datePickerState = rememberDatePickerState()
        // Confirm runs the confirm action, given the picker state, the flag and the text, and then
        // copies text.value into entry.value; the copy comes after the action so it sees whatever
        // the action wrote.
        DatePickerDialog(
            onDismissRequest = ChecklistDatePickerDismissAction(openDatePickerDialog)::invoke,
            confirmButton = {
                TextButton(onClick = {
                    ChecklistDatePickerConfirmAction(datePickerState, openDatePickerDialog, text)()
                    entry.value = text.value
                }, content = { Text(text = "OKAY") })
            },
            dismissButton = {
                TextButton(onClick = ChecklistDatePickerDismissAction(openDatePickerDialog)::invoke,
                    content = { Text(text = "CANCEL") })
            }
        ) {
            DatePicker(state = datePickerState)
        }
    }
}

@Composable
fun ChecklistCheckboxEntry(entry: STChecklistEntry) {
    // The value is stored as text; toBoolean is true only for "true" in any letter case, so an
    // empty or other value starts unchecked, and each toggle writes "true" or "false" back into
    // entry.value.
    val checked = remember(entry) { mutableStateOf(entry.value.toBoolean()) }
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Checkbox(
            checked = checked.value,
            enabled = entry.enabled,
            onCheckedChange = {
                checked.value = it
                entry.value = it.toString()
            }
        )
        Text(text = entry.label, color = colorResource(id = R.color.entryTextColor))
    }
}

/**
 * The signer's name is typed in the entry's value and the signing date kept as its signature.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChecklistSignatureEntry(entry: STChecklistEntry) {
    // Keyed on entry; a null signature shows the Date placeholder.
    val date = remember(entry) { mutableStateOf(entry.signature ?: "") }
    val openDatePickerDialog = remember { mutableStateOf(false) }
    // The name field is the shared entry field, so the name goes into entry.value.
    ChecklistEntryField(entry, singleLine = true)
    Row(
        modifier = Modifier.fillMaxWidth().clickable(enabled = entry.enabled) { openDatePickerDialog.value = true }.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = date.value.ifEmpty { "Date" }, modifier = Modifier.weight(1f),
            color = colorResource(id = if (date.value.isEmpty()) R.color.entrySecondaryTextColor else R.color.entryTextColor))
        Icon(Icons.Rounded.Event, contentDescription = null, tint = colorResource(id = R.color.entrySecondaryTextColor))
    }
    if (openDatePickerDialog.value) {
        val datePickerState = rememberDatePickerState()
        // Works like the date entry's dialog, but the chosen date is then written to
        // entry.signature, after the confirm action has run.
        DatePickerDialog(
            onDismissRequest = ChecklistSignatureDatePickerDismiss(openDatePickerDialog),
            confirmButton = {
                TextButton(onClick = {
                    ChecklistSignatureDatePickerConfirm(datePickerState, openDatePickerDialog, date)()
                    entry.signature = date.value
                }, content = { Text(text = "OKAY") })
            },
            dismissButton = {
                TextButton(onClick = ChecklistSignatureDatePickerDismiss(openDatePickerDialog),
                    content = { Text(text = "CANCEL") })
            }
        ) {
            DatePicker(state = datePickerState)
        }
    }
}

/**
 * The photo taken for the entry (a local path or a URL in imgSrc), or the button to take one.
 */
@Composable
fun ChecklistPhotoEntry(
    entry: STChecklistEntry,
    onButtonClicked: (STChecklistEntry) -> Unit,
    onDeleteClicked: (STChecklistEntry) -> Unit
) {
    // Keyed on entry; an empty imgSrc shows the add button, any other value shows the image.
    val imgSrc = remember(entry) { mutableStateOf(entry.imgSrc) }
    ChecklistEntryLabel(entry)
    if (imgSrc.value.isEmpty()) {
        Button(
            onClick = { onButtonClicked(entry) },
            enabled = entry.enabled,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = colorResource(id = R.color.colorAccent)),
            content = { Icon(imageVector = Icons.Rounded.Add, contentDescription = "Add log", tint = colorResource(id = R.color.white)) }
        )
    } else {
        Box(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            // A source starting with http, which also covers https, is loaded as a URL string; any
            // other value is read as a local file path.
            val data: Any = if (imgSrc.value.startsWith("http")) imgSrc.value else File(imgSrc.value)
            // Coil's image painter loads the source, cropped to the full width and 200.dp high.
            Image(
                painter = rememberImagePainter(data),
                contentDescription = entry.label,
                modifier = Modifier.fillMaxWidth().height(200.dp),
                contentScale = ContentScale.Crop
            )
            // Delete appears only for enabled entries; after reporting the entry it clears the
            // local source so the add button comes back at once.
            if (entry.enabled) {
                IconButton(
                    onClick = {
                        onDeleteClicked(entry)
                        imgSrc.value = ""
                    },
                    modifier = Modifier.align(Alignment.TopEnd)
                ) {
                    Icon(Icons.Rounded.Delete, contentDescription = "Delete photo", tint = colorResource(id = R.color.white))
                }
            }
        }
    }
}
