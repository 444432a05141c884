/*
 * Compose building blocks for step-entry screens, most of them laid out inside the bordered
 * STEntryCard. The title container centers a title above a row that holds a text field supplied by
 * the caller, and shows a subtitle under it when one is given. Every color defaults to an app
 * color resource, so a caller passes only the colors that differ. The two accessorial lists put a
 * LazyColumn in a card and hand the rows to the LazyListScope extensions at the end, which take
 * the icon offset as a bare float.
 */
package com.fenvitix.single.ui.compose.element

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent
import com.fenvitix.single.sensor.R

/**
 * Body-size text in the subtitle color. fillMaxWidth is chained onto whatever modifier the caller
 * passes.
 */
@Composable
fun STInstructionText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = colorResource(id = R.color.colorSubtitle)
) {
    Text(
        text = text,
        modifier = modifier.fillMaxWidth(),
        color = color,
        style = MaterialTheme.typography.bodyLarge,
    )
}

/**
 * Centered title whose test tag lets UI tests find it. The style can be overridden, but the color
 * is always the entryTextColor resource.
 */
@Composable
fun STEntryTitleText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = MaterialTheme.typography.titleMedium,
) {
    Text(
        text = text,
        modifier = modifier.testTag("EntryTitleText"),
        color = colorResource(id = R.color.entryTextColor),
        textAlign = TextAlign.Center,
        style = style,
    )
}

/**
 * Card with a 2 dp border that fills the size its parent allows. Its content runs in the Card's
 * ColumnScope, so the parent's modifier must set the bounds. STStepDescriptionField, for example,
 * gives it a height of 150 dp.
 */
@Composable
fun STEntryCard(
    modifier: Modifier = Modifier,
    bgColor: Color = colorResource(id = R.color.entryBgColor),
    borderColor: Color = colorResource(id = R.color.entryBorderColor),
    content: @Composable ColumnScope.() -> Unit
) {

    Card(
        modifier = modifier.fillMaxSize(),
        colors = CardDefaults.cardColors(containerColor = bgColor),
        border = BorderStroke(2.dp, borderColor),
        content = content,
    )
}

@Composable
fun STEntryFieldContainer(
    modifier: Modifier = Modifier,
    title: String,
    titleStyle: TextStyle = MaterialTheme.typography.titleMedium,
    subtitle: String? = null,
    textField: @Composable RowScope.() -> Unit,
) {
    STEntryCard(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) gives the title all the height left after the field row and the subtitle
            // are measured. Because the card fills its bounds, any extra space ends up above the
            // field.
            STEntryTitleText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
                    .weight(1f),
                text = title,
                style = titleStyle,
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                textField()
            }
            // A null or empty subtitle hides the line, as in the preview, which passes "". A
            // string of only spaces is still drawn.
            if (subtitle != null && subtitle != "") {
                Text(
                    text = subtitle,
                    modifier = Modifier
                        .padding(8.dp)
                        .testTag("EntrySubtitleText"),
                    color = colorResource(id = R.color.entrySecondaryTextColor),
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
    }
}

/**
 * Design-time preview of the container holding an empty description field.
 */
@Preview
@Composable
fun STEntryFieldPreview() {
    MdcTheme {
        STEntryFieldContainer(
            title = "SN210002", subtitle = "",
        ) {
            STStepDescriptionField(value = "", placeholder = "", onValueChange = {})
        }
    }
}

/**
 * The default modifier carries the 150 dp height and the padding. Passing any modifier replaces
 * all three, so a caller must set its own height or the card will fill whatever space it is given.
 */
@Composable
fun STStepDescriptionField(
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .height(150.dp)
        .padding(16.dp),
    value: String,
    placeholder: String,
    onValueChange: (String) -> Unit
) {
    STEntryCard(modifier = modifier) {
        // Shows at most 20 lines. Each edit goes straight to onValueChange, and no text is kept
        // here, so the caller must feed the new text back through value or the field will not
        // change.
        TextField(
            modifier = Modifier.fillMaxSize(),
            value = value,
            onValueChange = { onValueChange(it) },
            placeholder = {
                Text(text = placeholder)
            },
            maxLines = 20,
            colors = TextFieldDefaults.entryColors(),
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
            textStyle = MaterialTheme.typography.bodyLarge.copy(color = colorResource(id = R.color.entryTextColor))
        )
    }
}

/**
 * Single-choice list. A null selectedItem means nothing is selected. The caller's modifier sizes
 * the card, and the rows get a plain Modifier. The callback receives the row index together with
 * its event.
 */
@Composable
fun STAccessorialSingleSelectionList(
    modifier: Modifier,
    items: List<STAccessorialEvent>,
    selectedItem:STAccessorialEvent?,
    onItemSelected:(Int, STAccessorialEvent)->Unit
){
    val iconOffsetX = 12.dp
    STEntryCard(
        modifier = modifier,
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
        ){
            STAccessorialSingleSelectionListItems(items, Modifier, onItemSelected, selectedItem, iconOffsetX)
        }
    }
}

/**
 * Multiple-choice version of the list above. It takes a nullable list of selected events and
 * passes no row modifier.
 */
@Composable
fun STAccessorialMultipleSelectionList(
    modifier: Modifier,
    items: List<STAccessorialEvent>,
    selectedItems:List<STAccessorialEvent>?,
    onItemSelected:(Int, STAccessorialEvent)->Unit
){
    val iconOffsetX = 12.dp
    STEntryCard(
        modifier = modifier,
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
        ){
            STAccessorialMultipleSelectionListItems(items, onItemSelected, selectedItems, iconOffsetX)
        }
    }
}


/**
 * Stateless toggle button. It keeps no selection of its own, so onClicked must update whatever
 * supplies selected. The background, border and text colors each switch on selected.
 */
@Composable
fun STSelectButton(
    modifier: Modifier = Modifier,
    title: String,
    unselectedBgColor: Color = colorResource(R.color.appBackground),
    unSelectedBorderColor: Color = colorResource(R.color.gray),
    selectedBgColor: Color = colorResource(R.color.colorAccent),
    selectedBorderColor: Color = colorResource(R.color.colorAccent),
    unselectedTextColor: Color = colorResource(R.color.colorSubtitle),
    selectedTextColor: Color = colorResource(R.color.colorText),
    selected: Boolean = false,
    onClicked: () -> Unit,
) {
    // clickable is chained after the caller's modifier, so any padding the caller adds sits
    // outside the clickable area.
    Card(
        modifier = modifier
            .clickable { onClicked() },
        colors = CardDefaults.cardColors(
            containerColor = if (selected) selectedBgColor else unselectedBgColor
        ),
        border = BorderStroke(
            2.dp,
            if (selected) selectedBorderColor else unSelectedBorderColor
        ),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                color = if (selected) selectedTextColor else unselectedTextColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}


/**
 * Preview of the button in its unselected colors.
 */
@Preview
@Composable
fun STSelectButtonPreview() {
    MdcTheme {
        STSelectButton(title = "test", selected = false, onClicked = {})
    }
}

// The rows of the accessorial selection lists, drawn by their content classes.
internal fun LazyListScope.STAccessorialSingleSelectionListItems(
    items: List<STAccessorialEvent>,
    modifier: Modifier,
    onItemSelected: (Int, STAccessorialEvent) -> Unit,
    selectedItem: STAccessorialEvent?,
    iconOffsetX: Dp
) = STAccessorialSingleSelectionListContent(items, modifier, onItemSelected, selectedItem, iconOffsetX.value).invoke(this)

/**
 * Dp.value passes the offset on as a bare number, so the 12.dp from the lists arrives as 12f. The
 * content object is built and then invoked on this scope.
 */
internal fun LazyListScope.STAccessorialMultipleSelectionListItems(
    items: List<STAccessorialEvent>,
    onItemSelected: (Int, STAccessorialEvent) -> Unit,
    selectedItems: List<STAccessorialEvent>?,
    iconOffsetX: Dp
) = MultipleSelectionListContent(items, onItemSelected, selectedItems, iconOffsetX.value).invoke(this)
