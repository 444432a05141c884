/*
 * Builds a dialog for one configuration category where the user picks a preset configuration
 * model, toggles whether hidden entries are shown, and triggers reload or hide-all actions.
 * AppConfigMohOptionScreen reads the current values from the view model and passes them, with
 * callbacks, to AppConfigMohOptionContent, which places a LazyColumn inside STDialogScreen. Each
 * callback updates the local Compose state and then forwards the same value to the view model. The
 * card composables draw a radio list, a switch, and two action buttons, and the two previews
 * render detail preview content inside MdcTheme.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.option

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.ui.v4.activity.appcfg.detail.AppConfigMohDetailPreviewContent
import com.fenvitix.single.ui.v4.activity.appcfg.detail.AppConfigMohDetailStagerPreviewContent
import com.fenvitix.single.data.model.v4.appcfg.STAppConfigCategory
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig
import com.fenvitix.single.data.model.v4.appcfg.presetConfigOptions
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STDialogScreen
import com.fenvitix.single.ui.compose.element.STEntryCard

@Composable
fun AppConfigMohOptionScreen(viewModel: STAppConfigMohOptionViewModel) {
    // The initial true is never shown, because the next line overwrites it from the view model on
    // every recomposition, so the view model's value replaces a local change at the next
    // recomposition.
    var showHidden by remember { mutableStateOf<Boolean>(true) }
    showHidden = viewModel.category.state.showHidden
    var selectedModel by remember { mutableStateOf<String>("") }
    // A null model on the category falls back to "Trucker", so the content always receives a
    // non-null string.
    selectedModel = viewModel.category.model ?: "Trucker"
    val title = viewModel.getTitle()
    val instruction = viewModel.getInstruction()
    
    // The model and hide callbacks assign the local state before calling the view model, so the
    // new value is used at once even if the view model has not yet updated the category.
    AppConfigMohOptionContent(
        title = title,
        instruction = instruction,
        category = viewModel.category,
        model = selectedModel,
        showHidden = showHidden,
        onCloseClicked = {
            viewModel.onBackButtonClicked()
        },
        onModelChange = {
            selectedModel = it
            viewModel.onModelChange(selectedModel)
        },
        onHideChange = {
            showHidden = it
            viewModel.onHideChange(showHidden)
        },
        onReloadButtonClicked = {
            viewModel.onReloadButtonClicked()
        },
        onRecommendButtonClicked = {
            viewModel.onRecommendButtonClicked()
        },
        onHideAllButtonClicked = {
            viewModel.onHideAllButtonClicked()
        }
    )
}

@Composable
fun AppConfigMohOptionContent(
    title: String,
    instruction: String,
    category: STAppConfigCategory,
    model: String,
    showHidden: Boolean,
    onCloseClicked: () -> Unit,
    onModelChange: (String) -> Unit,
    onHideChange: (Boolean) -> Unit,
    onReloadButtonClicked: () -> Unit,
    onRecommendButtonClicked: () -> Unit,
    onHideAllButtonClicked: () -> Unit
) {
    // All three branches yield 460.dp, so the category title does not change the dialog height.
    val minScreenHeight = when (category.title) {
        "Pickup" -> 460.dp
        "Delivery" -> 460.dp
        else -> 460.dp
    }
    
    STDialogScreen(
        title = title,
        instruction = instruction,
        height = minScreenHeight,
        onCloseButtonTapped = onCloseClicked
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(0.dp)
        ) {
            // The value returned by AppConfigMohOptionLazyContent is called with this, the
            // LazyColumn's LazyListScope, so it adds the list items directly to this column.
            AppConfigMohOptionLazyContent(
                category = category,
                model = model,
                onModelChange = onModelChange,
                onRecommendButtonClicked = onRecommendButtonClicked,
                showHidden = showHidden,
                onHideChange = onHideChange,
                onReloadButtonClicked = onReloadButtonClicked,
                onHideAllButtonClicked = onHideAllButtonClicked
            )(this)
        }
    }
}

@Composable
fun MohConfigOptionModel(
    model: String,
    onModelChange: (String) -> Unit
) {
    // The height is set before the padding, so the 16dp bottom gap is taken from inside the 204dp
    // rather than added to it.
    STEntryCard(
        modifier = Modifier
            .fillMaxWidth()
            .height(204.dp)
            .padding(top = 0.dp, bottom = 16.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 16.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Preset Configuration",
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(id = R.color.entryTextColor),
                style = MaterialTheme.typography.bodyMedium,
            )
            
            // The selection is a plain string comparison between model and option.value, so a
            // model that matches no option value leaves every radio button unselected.
            val options = STMohConfig.presetConfigOptions()
            // The whole row is the click target through selectable with Role.RadioButton, so
            // tapping the label also selects the option and reports the new value through
            // onModelChange.
            options.forEach { option ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .selectable(
                            selected = (model == option.value),
                            onClick = { onModelChange(option.value) },
                            role = Role.RadioButton
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // onClick is null, so the radio button handles no clicks itself and the row's
                    // selectable handler covers it, which avoids a second click target and a
                    // second accessibility node.
                    RadioButton(
                        selected = (model == option.value),
                        onClick = null,
                        modifier = Modifier.padding(end = 16.dp),
                        colors = RadioButtonDefaults.colors(
                            selectedColor = colorResource(id = R.color.colorAccent)
                        )
                    )
                    Text(
                        text = option.label,
                        color = colorResource(id = R.color.entryTextColor),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }
}

@Composable
fun MohConfigOptionHide(
    value: Boolean,
    onHideChange: (Boolean) -> Unit
) {
    // The card uses the same pattern as the model card: a fixed height, with the 16dp bottom gap
    // taken from inside it.
    STEntryCard(
        modifier = Modifier
            .fillMaxWidth()
            .height(86.dp)
            .padding(top = 0.dp, bottom = 16.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Show hidden config",
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    color = colorResource(id = R.color.entryTextColor),
                    style = MaterialTheme.typography.bodyMedium,
                )
                
                // The switch only displays value and passes the toggled state to onHideChange, so
                // it visibly changes only when the caller supplies the new value back in the next
                // recomposition.
                Switch(
                    checked = value,
                    onCheckedChange = onHideChange,
                    modifier = Modifier.padding(start = 8.dp, end = 0.dp),
                    colors = SwitchDefaults.colors(
                        checkedTrackColor = colorResource(id = R.color.colorAccent)
                    )
                )
            }
        }
    }
}

@Composable
fun MohConfigOptionButton(
    category: String,
    onReloadButtonClicked: () -> Unit,
    onHideAllButtonClicked: () -> Unit
) {
    // At 190dp, the card fits two 50dp buttons, a divider with 16dp above and below it, and 16dp
    // of column padding on top and bottom, which is about 165dp, plus the 16dp outer gap.
    STEntryCard(
        modifier = Modifier
            .fillMaxWidth()
            .height(190.dp)
            .padding(top = 0.dp, bottom = 16.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The button calls onReloadButtonClicked with no arguments, so the receiver must
            // already know which category to reload, because the category string here is used only
            // for the label.
            Button(
                onClick = { onReloadButtonClicked() },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(id = R.color.green_dark)
                )
            ) {
                // The category is uppercased for display only, so "pickup" appears as "Reload
                // PICKUP".
                Text(
                    text = "Reload ${category.uppercase()}",
                    color = Color.White
                )
            }
            
            // The divider's own 16dp top and bottom padding provides the gap between the two
            // buttons.
            MohOptionDivider()
            
            // This button works like the reload button but uses the red container colour, which
            // sets the destructive hide-all action apart.
            Button(
                onClick = { onHideAllButtonClicked() },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(id = R.color.st_red)
                )
            ) {
                Text(
                    text = "Hide All ${category.uppercase()}",
                    color = Color.White
                )
            }
        }
    }
}

@Composable
fun MohOptionDivider() {
    // The padding is set on the divider itself, so any caller gets the same 16dp spacing above and
    // below the line.
    HorizontalDivider(
        modifier = Modifier.padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 16.dp),
        color = colorResource(id = R.color.entryDividerColor)
    )
}

/**
 * Renders AppConfigMohDetailPreviewContent on a 360 by 800 dp canvas, wrapped in MdcTheme so the
 * MDC theme attributes are available to Compose.
 */
@Preview(showBackground = true, widthDp = 360, heightDp = 800)
@Composable
fun AppConfigMohDetailContentPreview() {
    MdcTheme {
        AppConfigMohDetailPreviewContent()
    }
}

/**
 * Renders AppConfigMohDetailStagerPreviewContent under the same theme and canvas size as the
 * preview above.
 */
@Preview(showBackground = true, widthDp = 360, heightDp = 800)
@Composable
fun AppConfigMohDetailContentStagerPreview() {
    MdcTheme {
        AppConfigMohDetailStagerPreviewContent()
    }
}
