/*
 * Shows a searchable list of serial numbers to pick from, with a checkbox that marks the serial as
 * not readable. The activity loads the candidate strings and the serial item from its launching
 * intent into the view model and prepares the filtered list. It then renders SnSelectionContent,
 * which observes filteredSnLiveData and passes search text, picks, close clicks and checkbox
 * changes back to the view model. The view model replies with events: close simply goes back,
 * while a selection returns the item with result code 4115. The remaining composables lay out the
 * body, and the previews render them with sample data.
 */
package com.fenvitix.single.ui.v4.activity.step.items.selection

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.model.v4.step.item.STStepSerialNumberItem
import com.fenvitix.single.ui.base.STBaseComposeActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STCloseButtonAppBar
import com.fenvitix.single.ui.compose.element.STTextField
import com.fenvitix.single.ui.compose.element.transparentWithFocusIndicatorColors

class STSerialNumberSelectionActivity : STBaseComposeActivity<STSerialNumberSelectionViewModel>() {

    companion object {
        private const val TAG = "STCustomPopupActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the launching intent carries no such extra.
        viewModel.snSelection = intent.getStringArrayListExtra("EXTRA_SERIAL_NBR_SELECTION")
        // From API 34 the type-checked overload is used. Older versions use the untyped call with
        // a safe cast, so an extra of another type yields null instead of throwing.
        viewModel.snItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra("EXTRA_STEP_LINE_ITEM_SN_ENTRY", STStepSerialNumberItem::class.java)
        } else {
            intent.getParcelableExtra("EXTRA_STEP_LINE_ITEM_SN_ENTRY") as? STStepSerialNumberItem
        }
        // Called after both fields hold the intent's values and before setContent builds the UI.
        viewModel.initiateFilteredData()
        setContent {
            MdcTheme {
                SnSelectionContent(viewModel!!)
            }
        }
        // The activity is the lifecycle owner, so events are delivered only while it is at least
        // started.
        observeViewModelEvent()
        STUtils.recordScreenView(this, this::class.java.simpleName)
    }

    private fun observeViewModelEvent() {
        viewModel.getSingleLiveEvent().observe(this) { event ->
            when (event.data) {
                ST.LineItemSnSelectionEvent.onCloseButtonClicked -> {
                    // Goes back without calling setResult, so the caller receives the default
                    // cancelled result.
                    onBackPressedDispatcher.onBackPressed()
                }
                ST.LineItemSnSelectionEvent.onSerialNumberSelected -> {
                    closeAndProvideResult()
                }
                else -> {}
            }
        }
    }

    private fun closeAndProvideResult() {
        val intent = Intent()
        // Returns the view model's item under the same key it was read from, so any change the
        // view model made to it reaches the caller. The result must be set before going back
        // finishes the activity.
        intent.putExtra("EXTRA_STEP_LINE_ITEM_SN_ENTRY", viewModel!!.snItem)
        (this).setResult(4115, intent)
        onBackPressedDispatcher.onBackPressed()
    }

    override fun getViewModel(): Class<STSerialNumberSelectionViewModel> {
        return STSerialNumberSelectionViewModel::class.java
    }
}

@Composable
fun SnSelectionContent(viewModel: STSerialNumberSelectionViewModel) {
    val softValueInputKeyboard = LocalSoftwareKeyboardController.current
    var keyword by remember { mutableStateOf("") }
    // Null until the LiveData has a value; in that case an empty list is passed down.
    val fetchedSnList by viewModel.filteredSnLiveData.observeAsState()
    LineItemSnSelectionContent(
        title = viewModel.getTitle(),
        emptyTitle = viewModel.getEmptySelectionText(),
        showEmpty = viewModel.showEmptySelection,
        noSnFoundText = viewModel.getSnSearchNotFoundText(),
        snNotReadableText = viewModel.getSnNotReadableText(),
        items = fetchedSnList ?: listOfNotNull(),
        keyword = keyword,
        placeholder = viewModel.getSearchPlaceholder(),
        onSnSelected = { snValue ->
            viewModel.onSerialNumberSelected(snValue)
        },
        onCloseClicked = {
            viewModel.onCloseButtonClicked()
        },
        onSearchValueChange = { value ->
            keyword = value
            viewModel.onSnSearched(keyword)
        },
        onSnNotReadableValueChange = { isChecked ->
            viewModel.onSerialNumberNotReadable(isChecked)
        },
        onDone = remember(softValueInputKeyboard) {
            {
                // Hides the soft keyboard on the Done action, and does nothing when no controller
                // is available. The lambda is remembered with the controller as key, so the same
                // instance is reused across recompositions.
                softValueInputKeyboard?.hide()
            }
        })
}

@Composable
fun LineItemSnSelectionContent(
    title: String,
    emptyTitle: String,
    showEmpty: Boolean = false,
    noSnFoundText: String,
    snNotReadableText: String,
    items: List<String>,
    keyword: String,
    placeholder: String,
    onSnSelected: (serialNumber: String) -> Unit,
    onCloseClicked: () -> Unit,
    onSearchValueChange: (String) -> Unit,
    onSnNotReadableValueChange: (Boolean) -> Unit,
    onDone: KeyboardActionScope.() -> Unit
) {
    // Stacks the app bar, body, divider and checkbox row. The body takes weight 1, so the checkbox
    // row stays at the bottom.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        STCloseButtonAppBar(
            title = title, onCloseClicked = onCloseClicked
        )
        // When showEmpty is true the body is replaced by the message alone, and that branch offers
        // no search input.
        if (showEmpty) {
            EmptyContent(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f),
                title = emptyTitle
            )
        } else {
            SelectionContent(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f),
                items = items,
                keyword = keyword,
                noSnFoundText = noSnFoundText,
                placeholder = placeholder,
                onSnSelected = onSnSelected,
                onSearchValueChange = onSearchValueChange,
                onDone = onDone
            )
        }
        // A 0.3 dp high line separating the body from the checkbox row.
        HorizontalDivider(
            modifier = Modifier.height(0.3.dp),
            color = colorResource(id = R.color.colorDivider80)
        )
        NotReadableSerialCheckbox(
            snNotReadableText = snNotReadableText,
            tintColor = colorResource(id = R.color.colorText),
            bgColor = colorResource(id = R.color.appBackground),
            onSnNotReadableValueChange = onSnNotReadableValueChange
        )
    }
}


@Composable
fun NotReadableSerialCheckbox(
    snNotReadableText: String,
    notReadable: Boolean = false,
    tintColor: Color,
    bgColor: Color,
    onSnNotReadableValueChange: (Boolean) -> Unit
) {
    // The local state starts again from the given value only when that value changes
    var checkboxState by remember(notReadable) { mutableStateOf(notReadable) }
    // A fixed 56 dp row with the given background holds the box and its label.
    Row(modifier = Modifier
        .fillMaxWidth()
        .height(56.dp)
        .background(bgColor),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start) {
        // Ticking the box first updates the local state and then reports the new value.
        Checkbox(checked = checkboxState,
            onCheckedChange = {
                checkboxState = it
                onSnNotReadableValueChange.invoke(it)
            },
            colors = CheckboxDefaults.colors(
                checkedColor = colorResource(id = R.color.colorAccent),
                uncheckedColor = tintColor
            ))
        Text(text = snNotReadableText,
            modifier = Modifier.clickable {
                // Tapping the label flips the same state. From unchecked it becomes true, and true
                // is passed to the callback, just as a tap on the box would do.
                checkboxState = !checkboxState
                onSnNotReadableValueChange.invoke(checkboxState)
            },
            color = tintColor,
            style = MaterialTheme.typography.bodyLarge)
    }
}

@Composable
fun SelectionContent(
    modifier: Modifier,
    items: List<String>,
    keyword: String,
    noSnFoundText: String,
    placeholder: String,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    onSnSelected: (serialNumber: String) -> Unit,
    onSearchValueChange: (String) -> Unit,
    onDone: KeyboardActionScope.() -> Unit
) {
    Surface(
        modifier = modifier,
        color = colorResource(id = R.color.appBackground)
    ) {
        // Padding of 16 dp at the sides and 12 dp top and bottom sits inside the surface.
        // contentPadding is applied inside the list in addition to that.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            contentPadding = contentPadding,
            reverseLayout = false
        ) {
            // SelectionContentLazyListContent is called with the list data and callbacks. The
            // value it returns is then invoked with this LazyListScope as receiver to emit its
            // content into the list.
            SelectionContentLazyListContent(
                items,
                keyword,
                placeholder,
                onSearchValueChange,
                onDone,
                noSnFoundText,
                onSnSelected
            )(this)
        }
    }
}

@Composable
fun SerialNumberSearchBar(
    keyword: String,
    placeholder: String,
    onSearchValueChange: (String) -> Unit,
    onDone: KeyboardActionScope.() -> Unit
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 10.dp),
        color = colorResource(id = R.color.appBackground)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A single-line field whose Done key fires onDone. The clear icon receives the current
            // keyword and the same change callback. All inner padding is zeroed so the text fits
            // the fixed 40 dp height.
            STTextField(
                value = keyword,
                onValueChange = onSearchValueChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(horizontal = 0.dp),
                singleLine = true,
                textStyle = MaterialTheme.typography.bodyMedium.copy(colorResource(id = R.color.colorText)),
                placeholder = { SearchBarPlaceholderText(placeholder)() },
                leadingIcon = { Icon(imageVector = Icons.Default.Search, contentDescription = null) },
                trailingIcon = { SerialNumberClearIcon(keyword = keyword, onSearchValueChange = onSearchValueChange) },
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = onDone),
                cursorBrush = SolidColor(value = colorResource(id = R.color.colorText)),
                colors = TextFieldDefaults.transparentWithFocusIndicatorColors(),
                contentPadding = OutlinedTextFieldDefaults.contentPadding(
                    start = 0.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = 0.dp
                )
            )
            // Adds 10 dp below the field, on top of the surface's 10 dp bottom padding.
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(10.dp))
        }
    }
}

@Composable
fun EmptyContent(modifier: Modifier, title: String) {
    Surface(
        modifier = modifier,
        color = colorResource(id = R.color.appBackground)
    ) {
        // Centers the message vertically within the space EmptyContent is given.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            EmptyText(title)
        }
    }
}

@Composable
fun EmptyText(text: String) {
    // Full width plus centered alignment centers the text horizontally, even though the parent
    // column aligns its children to the start.
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = colorResource(id = R.color.colorSubtitle),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.titleMedium
    )
}

@Preview
@Composable
fun EmptyContentPreview() {
    MdcTheme {
        // Shows the empty message filling the whole preview.
        EmptyContent(
            modifier = Modifier.fillMaxSize(),
            title = "No SN available!"
        )
    }
}


@Preview
@Composable
fun NotReadableSerialCheckboxPreview() {
    MdcTheme {
        // notReadable is true, so the preview starts in the checked state.
        NotReadableSerialCheckbox(
            snNotReadableText = "SN is not readable",
            notReadable = true,
            tintColor = colorResource(id = R.color.colorText),
            bgColor = colorResource(id = R.color.appBackground),
            onSnNotReadableValueChange = {})
    }
}

@Preview
@Composable
fun SnSelectionContentPreview() {
    MdcTheme {
        // Renders the layout without a view model, using fixed strings and three sample items.
        LineItemSnSelectionContent(
            title = "Select SN",
            emptyTitle = "No SN available!",
            showEmpty = false,
            noSnFoundText = "No SN found! Please rescan or do substitution.",
            snNotReadableText = "SN is not readable",
            items = listOf("123123", "org", "long"),
            keyword = "",
            placeholder = "Select/Search SN",
            onSnSelected = {},
            onCloseClicked = {},
            onSearchValueChange = {},
            onSnNotReadableValueChange = {},
            onDone = {}
        )
    }
}

@Preview
@Composable
fun SnSelectionContentEmptyPreview() {
    MdcTheme {
        // The same layout with showEmpty set to true, so the body shows only the empty message.
        LineItemSnSelectionContent(
            title = "Select SN",
            emptyTitle = "No SN available!",
            showEmpty = true,
            noSnFoundText = "No SN found! Please rescan or do substitution.",
            snNotReadableText = "SN is not readable",
            items = listOf(),
            keyword = "",
            placeholder = "Select/Search SN",
            onSnSelected = {},
            onCloseClicked = {},
            onSearchValueChange = {},
            onSnNotReadableValueChange = {},
            onDone = {}
        )
    }
}
