package com.fenvitix.single.ui.v4.activity.checklist.share

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.model.v4.checklist.data.share.STShareMagicLinkDriver
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STBottomButton
import com.fenvitix.single.ui.compose.element.STCloseButtonAppBar

@Composable
fun ChecklistShareLinkScreen(viewModel: STChecklistShareLinkViewModel){

    // The controller can be null, so onDone only hides the keyboard when one is available.
    val keyboardController = LocalSoftwareKeyboardController.current

    // The keyword lives in remember state rather than in the view model, so it survives
    // recomposition but not recreation of the screen.
    var keyword by remember { mutableStateOf("") }

    // observeAsState yields null until the LiveData first emits, which is why the call below falls
    // back to an empty list.
    val items by viewModel.filteredDriverLiveData.observeAsState()

    // The keyword is stored before onSnSearched runs, so the field shows the typed text at once.
    // The filtered result arrives later through filteredDriverLiveData.
    ChecklistShareLinkContent(
        title = viewModel.title,
        emptyTitle = viewModel.emptySelectionText,
        showEmpty = viewModel.showEmptySelection,
        noDriverFoundText = viewModel.driverSearchNotFoundText,
        shareButtonText = viewModel.shareButtonText,
        items = items ?: listOf(),
        keyword = keyword,
        placeholder = viewModel.searchPlaceholder,
        onDriverSelected = viewModel::onDriverSelected,
        onCloseClicked = viewModel::onCloseButtonClicked,
        onSearchValueChange = {keyword = it
                              viewModel.onSnSearched(keyword) },
        onShareButtonClicked = viewModel::onShareButtonClicked,
        onDone = {
            keyboardController?.hide()
        }
    )
}

/**
 * This layout holds no state of its own. All values and callbacks come from the caller, so the
 * previews can drive it directly.
 */
@Composable
fun ChecklistShareLinkContent(
    title: String,
    emptyTitle: String,
    showEmpty: Boolean = false,
    noDriverFoundText: String,
    shareButtonText: String,
    items: List<STShareMagicLinkDriver>,
    keyword: String,
    placeholder: String,
    onDriverSelected: (STShareMagicLinkDriver)-> Unit,
    onCloseClicked: ()-> Unit,
    onSearchValueChange: (String)-> Unit,
    onShareButtonClicked: ()-> Unit,
    onDone: KeyboardActionScope.() -> Unit
){

    Column(modifier = Modifier
        .fillMaxSize(), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        STCloseButtonAppBar(
            title = title,
            onCloseClicked = onCloseClicked
        )

        // When showEmpty is true, the search bar and list are replaced entirely. Whichever branch
        // shows, weight(1f) takes the leftover height so the share button stays at the bottom.
        if(showEmpty){
            EmptyContent(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f),
                title = emptyTitle,
            )
        }else{
            SelectionContent(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f),
                items = items,
                keyword = keyword,
                noDriverFoundText = noDriverFoundText,
                placeholder = placeholder,
                onDriverSelected = onDriverSelected,
                onSearchValueChange = onSearchValueChange,
                onDone = onDone,
                )
    }



        // The share button is drawn in both the empty and the selection state.
        STBottomButton(
            buttonText = shareButtonText,
            onClickButton = { onShareButtonClicked() }
        )
    }
}

@Composable
fun SelectionContent(
    modifier: Modifier,
    items: List<STShareMagicLinkDriver>,
    keyword: String,
    noDriverFoundText: String,
    placeholder: String,
    values: PaddingValues = PaddingValues(0.dp),
    onDriverSelected: (STShareMagicLinkDriver)-> Unit,
    onSearchValueChange: (String)-> Unit,
    onDone: KeyboardActionScope.() -> Unit
) {
    Surface(modifier = modifier, color = colorResource(id = R.color.appBackground)) {
        // The 16dp horizontal padding insets the search bar and every row alike. contentPadding
        // defaults to zero.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp, vertical = 0.dp),
            contentPadding = values
        ) {

            //search bar on top
            item {
                // The white box sets the search bar apart from the appBackground surface behind
                // the list.
                Box(modifier = Modifier.background(color = colorResource(R.color.white))){
                    STResultSearch(
                        searchHintText = placeholder,
                        keyword = keyword,
                        onSearchValueChange = {onSearchValueChange.invoke(it)},
                        onDone = onDone,
                        notResultPlaceHold = noDriverFoundText
                    )
                }
            }

            // Rows are added one item per entry with no key, so they are identified by position.
            // Position comes from indexOf, which matches by equals and scans the list for each
            // row. An entry equal to an earlier one takes that earlier position.
            items.forEach { each ->
                item {
                    // Rows whose fullName is null show the uid instead.
                    STShareLinkDriverCell(
                        name = each.fullName ?: each.uid,
                        isSelected = each.isSelected,
                        isFirst = items.indexOf(each) == 0,
                        onDriverSelected = {onDriverSelected.invoke(each)}
                    )

                    // The divider only goes between rows, never after the last one. With 3
                    // entries, lastIndex is 2, so dividers follow indexes 0 and 1.
                    if (items.lastIndex > items.indexOf(each)){
                        Divider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                                .height(1.dp)
                                .background(color = colorResource(R.color.appGray50))
                        )
                    }
                }
            }


            item {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = colorResource(R.color.white))
                )
            }
        }

    }
}

@Composable
fun EmptyContent(
    modifier: Modifier,
    title: String
) {
    Surface(modifier = modifier, color = colorResource(id = R.color.appBackground)) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start) {
            EmptyText(
               text = title,
            )
        }
    }
}

/**
 * fillMaxWidth lets TextAlign.Center center the text across the screen, even though the parent
 * column aligns to Start.
 */
@Composable
fun EmptyText(text: String) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = colorResource(R.color.colorSubtitle),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.titleMedium
    )
}

@Preview(showBackground = true, locale = "en")
@Composable
fun EmptyContentPreview() {
    MdcTheme {
        EmptyContent(
            modifier = Modifier.fillMaxSize(),
            title = "No Driver"
        )
    }
}

@Preview(showBackground = true, locale = "en")
@Composable
fun ChecklistShareLinkContentPreview() {
    MdcTheme {
        ChecklistShareLinkContent(
            title = "Driver",
            emptyTitle = "No Driver",
            showEmpty = false,
            noDriverFoundText = "No Driver",
            shareButtonText = "Share",
            items = listOf(STShareMagicLinkDriver("test", "test", "test", false), STShareMagicLinkDriver("test", "test", "test", false)),
            keyword = "",
            placeholder = "Search",
            onDriverSelected = {},
            onCloseClicked = {},
            onSearchValueChange = {},
            onShareButtonClicked = {},
            onDone = {}
        )
    }
}

@Preview(showBackground = true, locale = "en")
@Composable
fun ChecklistShareLinkContentEmptyPreview() {
    MdcTheme {
        ChecklistShareLinkContent(
            title = "Driver",
            emptyTitle = "No Driver",
            showEmpty = true,
            noDriverFoundText = "No Driver",
            shareButtonText = "Share",
            items = listOf(),
            keyword = "",
            placeholder = "Search",
            onDriverSelected = {},
            onCloseClicked = {},
            onSearchValueChange = {},
            onShareButtonClicked = {},
            onDone = {}
        )
    }
}
