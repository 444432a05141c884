/*
 * Builds the Compose screen for setting up and sending a push notification: an app bar with a
 * close button, an instruction line, a scrolling list of entry cards and a bottom send button.
 * STAppConfigPushNotificationScreen reads the view model's LiveData and hands plain values and
 * callbacks to STAppConfigPushNotificationContent, which never touches the view model itself. The
 * card composables draw app, registration-id, template-type and template-JSON entries. Text typed
 * into the JSON card is written to liveTemplate, and the new value comes back down as the field's
 * text, so the template's state lives in that LiveData.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.push

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.model.v4.appcfg.push.STPushyNotificationItem
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STBottomButton
import com.fenvitix.single.ui.compose.element.STCloseButtonAppBar
import com.fenvitix.single.ui.compose.element.STEntryCard
import com.fenvitix.single.ui.compose.element.STInstructionText
import com.fenvitix.single.ui.compose.element.STTextField
import com.fenvitix.single.ui.compose.element.entryColors
import com.fenvitix.single.ui.compose.element.transparentWithFocusIndicatorColors

/**
 * Connects the view model to the stateless content composable and recomposes whenever either
 * LiveData emits.
 */
@Composable
fun STAppConfigPushNotificationScreen(viewModel: STAppConfigPushNotificationViewModel) {
    // observeAsState yields null until the LiveData has a value, which is why orEmpty is used
    // below: a null template shows as "" and a null list as no items.
    val templateString by viewModel.liveTemplate.observeAsState()
    // The explicit nullable list type matches what observeAsState returns before the first
    // emission.
    val data: List<STPushyNotificationItem>? by viewModel.liveData.observeAsState()
    // Title, instruction and button text are read once per recomposition through getters, not
    // observed, so a change to them only shows when one of the two LiveData values triggers a
    // recomposition.
    STAppConfigPushNotificationContent(
        title = viewModel.getTitleText(),
        instruction = viewModel.getInstruction(),
        items = data.orEmpty(),
        template = templateString.orEmpty(),
        saveButtonText = viewModel.getSaveButtonText(),
        onItemClicked = viewModel::onItemClicked,
        onPayloadChange = {
            viewModel.liveTemplate.value = it
        },
        onBackButtonClicked = viewModel::onBackButtonClicked,
        onSendButtonClicked = viewModel::onSendButtonClicked
    )
}

/**
 * Lays the screen out top to bottom and passes each user action straight to the matching callback
 * without processing it.
 */
@Composable
fun STAppConfigPushNotificationContent(
    title: String,
    instruction: String,
    items: List<STPushyNotificationItem>,
    template: String,
    saveButtonText: String,
    onItemClicked: (STPushyNotificationItem) -> Unit,
    onPayloadChange: (String) -> Unit,
    onBackButtonClicked: () -> Unit,
    onSendButtonClicked: () -> Unit
) {
    Surface(
        color = colorResource(id = R.color.appBackground),
        modifier = Modifier.fillMaxSize()
    ) {
        Column(Modifier.fillMaxSize()) {
            STCloseButtonAppBar(
                title = title,
                backgroundColor = colorResource(id = R.color.indigo),
                onCloseClicked = onBackButtonClicked
            )
            STInstructionText(
                modifier = Modifier
                    .padding(top = 12.dp, start = 12.dp, end = 12.dp, bottom = 0.dp),
                text = instruction
            )
            // weight(1f) gives the list only the height left after the app bar, the instruction
            // and the bottom button, so the button stays on screen however many items there are.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .padding(top = 0.dp, start = 12.dp, end = 12.dp),
                contentPadding = PaddingValues(0.dp),
            ) {
                // The function is called to get a lambda, and that lambda is invoked with this
                // LazyColumn's scope as the receiver, so the rows it adds become this list's
                // items.
                STAppConfigPushNotificationItemsLambda(
                    items = items,
                    onItemClicked = onItemClicked,
                    template = template,
                    onPayloadChange = onPayloadChange
                )(this)
            }
            STBottomButton(
                title = saveButtonText,
                backgroundColor = colorResource(id = R.color.indigo),
                onClick = onSendButtonClicked
            )
        }
    }
}

/**
 * Card for an app entry: the title comes from the item and the subtitle is the app's name.
 */
@Composable
fun STPushNotificationAppCard(
    item: STPushyNotificationItem.STPushyNotificationItemApp,
    onItemSelected: (STPushyNotificationItem) -> Unit
) {
    // In this modifier chain the padding follows height, so the 12 dp top and 4 dp bottom come out
    // of the 90 dp, leaving 74 dp for the content.
    STEntryCard(
        modifier = Modifier
            .fillMaxWidth()
            .height(90.dp)
            .padding(start = 0.dp, top = 12.dp, end = 0.dp, bottom = 4.dp)
            .clickable {
                // A tap anywhere on the card reports this item through the general
                // STPushyNotificationItem callback type.
                onItemSelected(item)
            }
    ) {
        STPushNotificationCardContent(
            title = item.title,
            hint = item.app.name
        )
    }
}

/**
 * Registration-id card: taller than the others at 104 dp to fit the title row plus a 40 dp
 * editable text field.
 */
@Composable
fun STPushNotificationRegIdCard(
    item: STPushyNotificationItem.STPushyNotificationItemRegId,
    onItemSelected: (STPushyNotificationItem) -> Unit
) {
    STEntryCard(
        modifier = Modifier
            .fillMaxWidth()
            .height(104.dp)
            .padding(start = 0.dp, top = 12.dp, end = 0.dp, bottom = 4.dp)
            .clickable {
                onItemSelected(item)
            }
    ) {
        STPushNotificationRegIdCardContent(
            title = item.title,
            hint = item.subtitle,
            value = "${item.regIds.joinToString(", ")}",
            onRegIdChange = STPushNotificationRegIdCardLambda(item)
        )
    }
}

@Composable
@Preview(showBackground = true)
fun STPushNotificationRegIdCardPreview() {
    MdcTheme {
    }
}

/**
 * Template-type card: same layout as the app card, with the item's templateLabel as the subtitle.
 */
@Composable
fun STPushNotificationTemplateTypeCard(
    item: STPushyNotificationItem.STPushyNotificationItemTemplate,
    onItemSelected: (STPushyNotificationItem) -> Unit
) {
    STEntryCard(
        modifier = Modifier
            .fillMaxWidth()
            .height(90.dp)
            .padding(start = 0.dp, top = 12.dp, end = 0.dp, bottom = 4.dp)
            .clickable {
                onItemSelected(item)
            }
    ) {
        STPushNotificationCardContent(
            title = item.title,
            hint = item.templateLabel
        )
    }
}

/**
 * Editable JSON payload card with a fixed 300 dp height; it is not clickable, unlike the other
 * cards.
 */
@Composable
fun STPushNotificationTemplateJsonCard(
    json: String,
    hint: String,
    onPayloadChange: (String) -> Unit
) {
    STEntryCard(
        modifier = Modifier
            .fillMaxWidth()
            .height(300.dp)
            .padding(start = 0.dp, top = 12.dp, end = 0.dp, bottom = 4.dp)
    ) {
        Column {
            Text(
                text = hint,
                modifier = Modifier
                    .padding(top = 16.dp, start = 16.dp, end = 16.dp, bottom = 8.dp)
                    .fillMaxWidth(),
                color = colorResource(id = R.color.entrySecondaryTextColor),
                style = MaterialTheme.typography.bodyMedium
            )
            HorizontalDivider(
                Modifier.padding(start = 16.dp, end = 16.dp),
                color = colorResource(id = R.color.entryDividerColor)
            )
            // A controlled field: value always comes from json and edits are only forwarded, so if
            // the caller doesn't pass the new text back, typing appears to do nothing.
            TextField(
                modifier = Modifier
                    .fillMaxSize(),
                value = json,
                onValueChange = { onPayloadChange(it) },
                textStyle = MaterialTheme.typography.bodyLarge.copy(
                    color = colorResource(id = R.color.entryTextColor)
                ),
                placeholder = {},
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None
                ),
                maxLines = 20,
                colors = TextFieldDefaults.entryColors()
            )
        }
    }
}

/**
 * Shared two-line layout for the clickable selection cards, with a chevron on the right.
 */
@Composable
private fun STPushNotificationCardContent(
    title: String,
    hint: String
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the text column the row width left after the chevron, so long titles
        // wrap or clip before reaching the icon.
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .weight(1.0f)) {
            // Each of the two Texts takes weight 1 in the column, so title and hint split the
            // card's height evenly whatever their length.
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1.0f),
                color = colorResource(id = R.color.entryTextColor),
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                text = hint,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 0.dp, top = 2.dp, end = 0.dp, bottom = 0.dp)
                    .weight(1.0f),
                color = colorResource(id = R.color.entrySecondaryTextColor),
                style = MaterialTheme.typography.bodyMedium
            )
        }
        Icon(
            imageVector = Icons.Rounded.ChevronRight,
            contentDescription = "Select",
            modifier = Modifier
                .padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
                .align(Alignment.CenterVertically),
            tint = colorResource(id = R.color.entrySecondaryTextColor)
        )
    }
}

/**
 * Title row with a chevron above a multi-line text field for the registration ids.
 */
@Composable
private fun STPushNotificationRegIdCardContent(
    title: String,
    hint: String,
    value: String,
    onRegIdChange: (String) -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // remember with no key seeds the local text from value only on first composition; after that
    // the field shows what the user typed, and a new value from the caller does not replace it
    // while this composable stays composed.
    var regIds by remember { mutableStateOf(value) }
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1.0f),
                color = colorResource(id = R.color.entryTextColor),
                style = MaterialTheme.typography.titleMedium
            )
            Icon(
                imageVector = Icons.Rounded.ChevronRight,
                contentDescription = "Select",
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = colorResource(id = R.color.entrySecondaryTextColor)
            )
        }
        STTextField(
            value = regIds,
            onValueChange = {
                regIds = it
                onRegIdChange(regIds)
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .padding(all = 0.dp),
            textStyle = MaterialTheme.typography.bodyMedium
                .copy(
                    color = colorResource(id = R.color.entryTextColor),
                    textAlign = TextAlign.Start
                ),
            placeholder = {
                Text(
                    text = hint,
                    color = colorResource(id = R.color.entrySecondaryTextColor),
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.Start
                )
            },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    keyboardController?.hide()
                }
            ),
            singleLine = false,
            cursorBrush = SolidColor(colorResource(id = R.color.entryTextColor)),
            colors = TextFieldDefaults.transparentWithFocusIndicatorColors(),
            contentPadding = OutlinedTextFieldDefaults.contentPadding(
                0.dp,
                4.dp,
                0.dp,
                0.dp
            )
        )
    }
}


@Composable
@Preview(showBackground = true)
fun STAppConfigPushNotificationContentPreview() {
    MdcTheme {
    }
}
