/*
 * Lets the user pick a driver for a checklist magic link and hands the choice back to the calling
 * screen. The activity reads the link from its launch intent, stores it on the view model and
 * starts the driver fetch, then shows the composable screen built on that same view model. The
 * screen reads its texts and the filtered driver list from the view model and sends each user
 * action back to it. The view model answers close and share through its single live event, which
 * the activity observes. On share the activity sets a result carrying the chosen driver before it
 * leaves.
 */
package com.fenvitix.single.ui.v4.activity.checklist.share

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.lifecycle.Observer
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.model.v4.checklist.data.STChecklistMagicLink
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.ui.base.STBaseComposeActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils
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
import com.fenvitix.single.data.model.v4.checklist.data.share.STShareMagicLinkDriver
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STBottomButton
import com.fenvitix.single.ui.compose.element.STCloseButtonAppBar

class STChecklistShareLinkActivity : STBaseComposeActivity<STChecklistShareLinkViewModel>() {

    companion object {
        private const val TAG = "STChecklistShareLink"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Check if extra exist
        val magLink: STChecklistMagicLink? = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                     intent.getParcelableExtra(
                        "EXTRA_CHECKLIST_MAGIC_LINK", STChecklistMagicLink::class.java
                    )
                }
                else -> {
                    @Suppress("DEPRECATION") intent.getParcelableExtra<STChecklistMagicLink>(
                        "EXTRA_CHECKLIST_MAGIC_LINK"
                    ) as? STChecklistMagicLink
                }
            }

        // The link is stored before fetchDrivers runs; with no link nothing is fetched, yet the
        // screen below is still shown.
        magLink?.let {
            viewModel.magicLink = it
            fetchDrivers()
        }
        setContent {
            MdcTheme() {
                ChecklistShareLinkScreen(viewModel!!)
            }
        }

        // Close and share taps reach the activity only through this observer, which is registered
        // once here in onCreate.
        observeViewModelEvent()

        STUtils.recordScreenView(this, "STChecklistSHareLinkActivity")
    }

    /**
     * Observes the LiveData returned by the view model for this activity's lifecycle: LOADING
     * shows the hud, SUCCESS and ERROR dismiss it, and any other status is ignored.
     */
    private fun fetchDrivers() {
        viewModel.fetchDrivers().observe(this, Observer {
            it?.let {
                when(it.status) {
                    STNetworkRequestStatus.SUCCESS -> {
                        hud.dismiss()
                        // The response body's data list becomes driverSelection before
                        // initiateFilteredData is called; a null body or null data only logs, and
                        // the hud has already been dismissed, so the screen is left as it was.
                        it.data?.body()?.data?.let { items ->
                            viewModel.driverSelection = items
                            viewModel.initiateFilteredData()
                        } ?: kotlin.run {
                            Log.d(TAG, "fetchDrivers: no data available!!")
                        }
                    }
                    STNetworkRequestStatus.ERROR -> {
                        // A null error message is logged as "error"; the user sees a short toast
                        // and the activity stays open.
                        Log.d(TAG, "fetchDrivers: error: ${it.message ?: "error"}")
                        Toast.makeText(this, "Oops, error while fetching driver list.", Toast.LENGTH_SHORT).show()
                        hud.dismiss()
                    }
                    STNetworkRequestStatus.LOADING -> hud.show()
                    else -> {}
                }
            }
        })
    }

    private fun observeViewModelEvent() {
        viewModel.singleLiveEvent.observe(this, Observer {
            // The event payload is cast to a nullable event type, so a null payload falls to the
            // else branch and nothing happens.
            when (it.data as ST.ChecklistShareLinkEvent?) {
                // Closing leaves through the back-press dispatcher without setting a result.
                ST.ChecklistShareLinkEvent.onCloseButtonClicked -> onBackPressedDispatcher.onBackPressed()
                ST.ChecklistShareLinkEvent.onShareButtonClicked -> {
                    closeAndProvideResult()
                }
                else -> {}
            }
        })
    }

    /**
     * Puts the view model's driver under EXTRA_CHECKLIST_MAGIC_LINK_DRIVER and sets it with result
     * code 7118; setResult has to run before the back press finishes the activity, or the caller
     * receives no result.
     */
    private fun closeAndProvideResult() {
        val intent = Intent().apply {
            putExtra("EXTRA_CHECKLIST_MAGIC_LINK_DRIVER", viewModel.driver)
        }
        setResult(7118, intent)
        onBackPressedDispatcher.onBackPressed()
    }

    override fun getViewModel(): Class<STChecklistShareLinkViewModel> {
        return STChecklistShareLinkViewModel::class.java
    }
}

@Composable
fun ChecklistShareLinkScreen(viewModel: STChecklistShareLinkViewModel){

    // The controller can be null, so onDone hides the keyboard through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    // The search text lives only in this composition, not in the view model; remember keeps it
    // across recompositions but not across activity recreation.
    var keyword by remember { mutableStateOf("") }

    // Before the LiveData holds a value this is null, and an empty list is passed down instead.
    val items by viewModel.filteredDriverLiveData.observeAsState()

    // Each search edit first updates the local keyword, which feeds the search field, and then
    // passes the same text to onSnSearched.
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
 * Stateless layout: an app bar, then either the empty message or the selection list, then the
 * share button. Whichever middle branch is drawn takes weight(1f), filling the space between bar
 * and button so the button stays at the bottom.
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

        // Only showEmpty chooses the empty view; an empty items list with showEmpty false still
        // takes the selection branch.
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



        // The share button is drawn in both states, including the empty one.
        STBottomButton(
            title = shareButtonText,
            onClick = { onShareButtonClicked() }
        )
    }
}

/**
 * Wraps the lazy list in a surface with the app background colour; values defaults to zero
 * padding, so the list has no content padding unless a caller sets it.
 */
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
        // SelectionContentLazyList builds the list content from these arguments; they are passed
        // by position, so the order must match its parameter list.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp, vertical = 0.dp),
            contentPadding = values,
            content = SelectionContentLazyList(
                items, keyword, placeholder, onSearchValueChange, onDone, noDriverFoundText, onDriverSelected
            )
        )

    }
}

/**
 * Centres the message vertically; horizontal Start alignment has no visible effect, because
 * EmptyText fills the width and centres its own text.
 */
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

/**
 * Renders the empty state alone with a fixed sample title.
 */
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

/**
 * Renders the list branch with two identical sample drivers and no-op callbacks.
 */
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

/**
 * Renders the full screen in its empty state; items is empty here, but only showEmpty = true
 * selects this branch.
 */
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
