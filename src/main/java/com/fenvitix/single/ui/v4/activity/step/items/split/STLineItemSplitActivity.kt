/*
 * Shows a screen for splitting one shipment line item across boxes and returns the edited line
 * item to the caller. The activity reads the line item from its launch intent into the view model,
 * sets the Compose content, then observes the view model's one-shot events. A close event just
 * goes back. A save event calls onSaved and finishes with the line item in a result intent.
 * STLineItemSplitScreen observes the view model's box list and passes it, with the view model's
 * texts and callbacks, to the stateless LineItemSplitContent, which draws a summary card, one
 * editable card per box, an add-box row and a save button; box quantities are typed straight into
 * the box objects.
 */
package com.fenvitix.single.ui.v4.activity.step.items.split

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.activity.compose.setContent
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItem
import com.fenvitix.single.ui.base.STBaseComposeActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils
import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItemBox
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STBottomButton
import com.fenvitix.single.ui.compose.element.STCloseButtonAppBar
import com.fenvitix.single.ui.compose.element.STEntryCard
import com.fenvitix.single.ui.compose.element.STInstructionText

/**
 * Expects a line item under the EXTRA_STEP_LINE_ITEM key when launched and hands it back under the
 * same key when saving.
 */
class STLineItemSplitActivity : STBaseComposeActivity<STLineItemSplitViewModel>() {
    companion object{
        const val TAG = "STLineItemSplitActivity"
    }
    override fun getViewModel(): Class<STLineItemSplitViewModel> {
        return STLineItemSplitViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setNavigationBarColorRes(com.fenvitix.single.sensor.R.color.colorPrimary)

        super.onCreate(savedInstanceState)

        val intent = intent
        // From API 34 the typed getParcelableExtra overload is used; older versions use the
        // untyped, deprecated call plus a safe cast, so a missing extra or one of another type
        // yields null either way.
        val lineItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra("EXTRA_STEP_LINE_ITEM", STShipmentLineItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("EXTRA_STEP_LINE_ITEM") as? STShipmentLineItem
        }

        // With no usable extra, viewModel.lineItem is left as it was and the screen renders
        // whatever the view model already holds.
        if (lineItem != null) {
            Log.d(TAG, "onCreate: line item: ${lineItem.skuNbr}")
            viewModel.lineItem = lineItem
        }

        setContent {
            // MdcTheme maps the app's Material Components theme onto Compose theming for every
            // composable below it.
            MdcTheme {
                STLineItemSplitScreen(viewModel)
            }
        }

        // Events are observed with this activity as lifecycle owner, so they are delivered only
        // while it is at least started.
        observeViewModelEvent()


        // Logs a screen view under this class's simple name, STLineItemSplitActivity.
        STUtils.recordScreenView(this,this::class.java.simpleName)

    }

    /**
     * Maps the view model's one-shot events to navigation; the event travels in resource.data, and
     * any other value, including null, is ignored.
     */
    private fun observeViewModelEvent() {
        viewModel.singleLiveEvent.observe(this@STLineItemSplitActivity) { resource ->
            when(resource.data) {
                // Closing goes back without calling setResult, so the caller gets the default
                // canceled result and no line item.
                ST.LineItemSplitEvent.onCloseButtonClicked -> {
                    onBackPressedDispatcher.onBackPressed()
                }
                ST.LineItemSplitEvent.onSplitSaved -> {
                  closeAndProvideResult()
                }
                else -> {}
            }
        }
    }

    /**
     * Calls onSaved first, then puts the line item, as it stands after that call, into a new
     * intent under EXTRA_STEP_LINE_ITEM.
     */
    private fun closeAndProvideResult() {
        viewModel.onSaved()
        val data = Intent().apply {
            putExtra("EXTRA_STEP_LINE_ITEM", viewModel.lineItem)
        }
        // The caller must compare against this exact result code, not RESULT_OK, to pick up the
        // edited line item.
        setResult(41147, data)
        // setResult has to run before this back navigation so the result is attached when the
        // activity finishes.
        onBackPressedDispatcher.onBackPressed()
    }

}

/**
 * Binds the view model to the stateless content: the box list comes from boxesLiveData, the texts
 * and line item are read as plain properties, and the three buttons forward to view model methods.
 */
@Composable
fun STLineItemSplitScreen(
    viewModel: STLineItemSplitViewModel
) {
    // Until boxesLiveData holds a value this state is null, and the list below falls back to
    // empty, leaving only the add-box row.
    val items = viewModel.boxesLiveData.observeAsState()
    LineItemSplitContent(
        viewModel.title,
        viewModel.subtitle,
        viewModel.splitButtonTitle,
        viewModel.saveButtonTitle,
        viewModel.lineItem,
        items.value ?: listOf(),
        onCloseClicked = { viewModel.onCloseButtonTapped() },
        onAddBoxClicked = { viewModel.addBox() },
        onSaveClicked = { viewModel.onSaveButtonTapped() })
}

/**
 * Stacks the app bar, instructions, line item summary, a divider, a scrolling list of boxes with
 * an add-box row, and the save button. It holds no state of its own, so previews can drive it with
 * fixed data.
 */
@Composable
fun LineItemSplitContent(
    title: String,
    subtitle: String,
    splitButtonTitle: String,
    bottomButtonTitle: String,
    lineItem: STShipmentLineItem,
    items: List<STShipmentLineItemBox>,
    onCloseClicked: () -> Unit,
    onAddBoxClicked: () -> Unit,
    onSaveClicked: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        STCloseButtonAppBar(title) { onCloseClicked() }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = colorResource(R.color.appBackground)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            STInstructionText(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 0.dp),
                text = subtitle
            )
            LineItemInnerOuterCard(lineItem)
            HorizontalDivider(
                color = colorResource(R.color.colorDivider),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
            )
            // weight(1f) gives the list whatever height is left after the cards above and the
            // button below, so the save button stays on screen however many boxes there are.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .background(color = colorResource(R.color.appBackground))
            ) {
                // One card per box in list order; the add-box row is always the last item, after
                // every box.
                items(items) { box ->
                    LineItemBoxCard(box)
                }
                item {
                    // LineItemSplitAddBoxItem returns a function, which is invoked here with the
                    // current lazy item scope as its argument.
                    LineItemSplitAddBoxItem(onAddBoxClicked, splitButtonTitle)(this)
                }
            }
            STBottomButton(title = bottomButtonTitle, onClick = onSaveClicked)
        }
    }
}

/**
 * Summary card: the title and description take the free width on the left, followed by fixed Inner
 * and Outer quantity columns.
 */
@Composable
fun LineItemInnerOuterCard(item: STShipmentLineItem) {
    STEntryCard(
        modifier = Modifier
            .wrapContentHeight()
            .height(120.dp)
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = item.titleLabelText,
                    color = colorResource(R.color.entryTextColor),
                    style = MaterialTheme.typography.titleMedium
                )
                Text(
                    text = item.prodDescText,
                    color = colorResource(R.color.entrySecondaryTextColor),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "Inner",
                    modifier = Modifier.padding(bottom = 4.dp),
                    color = colorResource(R.color.entrySecondaryTextColor),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
                // A null innerQty is shown as 1, as is a null outerQty below; the preview's values
                // 12 and 2 appear as given.
                Text(
                    text = (item.innerQty ?: 1).toString(),
                    color = colorResource(R.color.entryTextColor),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium
                )
            }
            Column(
                modifier = Modifier
                    .padding(start = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "Outer",
                    modifier = Modifier.padding(bottom = 4.dp),
                    color = colorResource(R.color.entrySecondaryTextColor),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    text = (item.outerQty ?: 1).toString(),
                    color = colorResource(R.color.entryTextColor),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }
    }
}

/**
 * Card for one box with its label and an editable quantity. Edits write straight into box.qty,
 * changing the object held in the list passed in, with no call to the view model.
 */
@Composable
fun LineItemBoxCard(box: STShipmentLineItemBox) {

    val keyboardController = LocalSoftwareKeyboardController.current

    // qty holds the field's text and is set again from box.qty each time this card composes.
    var qty by remember { mutableStateOf("") }

    qty = box.qty.toString()

    STEntryCard(
        modifier = Modifier
            .wrapContentHeight()
            .height(100.dp)
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text =
                    box.label,
                color = colorResource(R.color.entryTextColor),
                style = MaterialTheme.typography.titleMedium
            )
            OutlinedTextField(
                value = qty,
                onValueChange = { newValue ->
                    qty = newValue
                    val doubleValue = newValue.toDoubleOrNull() ?: 0.0
                    box.qty = doubleValue.toInt()
                },
                textStyle = MaterialTheme.typography.titleMedium.copy(
                    color = colorResource(id = R.color.entryTextColor)
                ),
                modifier = Modifier.width(80.dp),
                label = {
                    Text(
                        text = "Qty",
                        color = colorResource(R.color.entrySecondaryTextColor),
                        style = MaterialTheme.typography.bodyMedium
                    )
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Decimal,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = {
                    keyboardController?.hide()
                }),
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = colorResource(id = R.color.colorAccent),
                    unfocusedContainerColor = colorResource(id = R.color.transparent),
                    cursorColor = colorResource(id = R.color.colorAccent),
                    focusedLabelColor = colorResource(R.color.colorAccent),
                    unfocusedLabelColor = colorResource(R.color.entrySecondaryTextColor),
                    selectionColors = TextSelectionColors(
                        handleColor = colorResource(R.color.colorAccent),
                        backgroundColor = colorResource(R.color.colorAccent),
                    )
                )
            )
        }
    }
}

/**
 * The two stacked Preview annotations render this card twice, once in light mode and once in dark
 * mode.
 */
@Preview(
    name = "Line item card - Light mode",
    showSystemUi = false,
    uiMode = UI_MODE_NIGHT_NO,
    showBackground = true
)
@Preview(
    name = "Line item card - Dark mode",
    showSystemUi = false,
    uiMode = UI_MODE_NIGHT_YES,
    showBackground = true
)
@Composable
fun LineItemInnerOuterCardPreview() {
    // Sample line item built with the two-argument constructor and filled through its properties;
    // innerQty 12 and outerQty 2 take the non-null path in the card.
    val item = STShipmentLineItem("12", "CNT")
    item.skuNbr = "SKU1234567"
    item.prodDesc = "Sele tambus"
    item.innerQty = 12
    item.outerQty = 2

    MdcTheme() {
        LineItemInnerOuterCard(item)
    }
}

@Preview(
    name = "Line item card - Light mode",
    showSystemUi = false,
    uiMode = UI_MODE_NIGHT_NO,
    showBackground = true
)
@Preview(
    name = "Line item card - Dark mode",
    showSystemUi = false,
    uiMode = UI_MODE_NIGHT_YES,
    showBackground = true
)
@Composable
fun LineItemBoxPreview() {

    MdcTheme() {
        // Shows one box labelled Box 1 with quantity 3; typing in the preview changes only this
        // temporary object.
        LineItemBoxCard(STShipmentLineItemBox("1234", "Box 1", 3))
    }
}

@Preview(
    name = "Content Line item card - Light mode",
    showSystemUi = false,
    uiMode = UI_MODE_NIGHT_NO,
    showBackground = true
)
@Preview(
    name = "Line item card - Dark mode",
    showSystemUi = false,
    uiMode = UI_MODE_NIGHT_YES,
    showBackground = true
)
@Composable
fun LineItemSplitContentPreview() {
    // Full-screen preview with two sample boxes and no-op callbacks, so tapping close, add or save
    // in it does nothing.
    val item = STShipmentLineItem("12", "CNT")
    item.skuNbr = "SKU1234567"
    item.prodDesc = "Sele tambus"
    item.innerQty = 12
    item.outerQty = 2

    MdcTheme() {
        LineItemSplitContent(
            "Split Line Item",
            "Split the line item into boxes. Tap save button when you done.",
            "Add Box",
            "Save",
            item,
            listOf(
                STShipmentLineItemBox("1234", "Box 1", 3),
                STShipmentLineItemBox("1235", "Box 2", 4),
            ),
            onCloseClicked = {},
            onAddBoxClicked = {},
            onSaveClicked = {}
        )
    }
}
