/*
 * Shows a notification screen. The activity attaches observers to the view model, starts a fetch
 * and hosts a Compose tree whose callbacks all go back into the view model. Fetch results reach
 * the view model through viewModel.onNotificationsFetched, and the screen renders whatever
 * viewModel.liveData holds. Actions that need the activity (close, help, pull-to-refresh, opening
 * a shipment) come back on singleLiveEvent or itemClickedLiveData, and the activity handles them.
 * The content composable keeps the selected tab as local state and filters both items and menu
 * options by it: tab 0 shows non-deleted items, tab 1 shows deleted ones and any other index shows
 * everything.
 */
package com.fenvitix.single.ui.v4.activity.notification

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.model.shipment.detail.STShipmentDetailSegueSource
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.handler.STSupportIntelliSenseSheetHandler
import com.fenvitix.single.ui.base.STBaseComposeActivity
import com.fenvitix.single.utils.ST.NotificationEvent
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STSupportSelfHelpUtils
import com.fenvitix.single.utils.STUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.MoreHoriz
import androidx.compose.material.icons.rounded.NotificationsNone
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenvitix.single.data.model.v4.notification.STNotificationFilterButton
import com.fenvitix.single.data.model.v4.notification.STNotificationInfo
import com.fenvitix.single.data.model.v4.notification.STNotificationMoreOption
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.compose.element.STCloseHelpButtonAppBar
import com.fenvitix.single.ui.compose.element.STInstructionText
import com.fenvitix.single.ui.compose.element.STSelectButton
import kotlinx.coroutines.launch

/**
 * Hosts the notification screen. The base class supplies viewModel, hud and the activity-result
 * hook, and getViewModel tells it which view model class to use.
 */
class STNotificationActivity : STBaseComposeActivity<STNotificationViewModel>() {

    companion object {

        private const val TAG = "STNotificationActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Fixes the orientation to portrait before any observers or content are set up.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        setupActivity()
    }

    /**
     * Supplies the class object the base class uses to provide the typed viewModel property.
     */
    override fun getViewModel(): Class<STNotificationViewModel> {

        return STNotificationViewModel::class.java
    }

    override fun handleActivityResult(result: ActivityResult) {

        super.handleActivityResult(result)

        val data: Intent? = result.data

    }

    /**
     * Observers are attached before the first fetch so that events and item clicks are handled
     * from the start. setContent then composes the screen, and the !! asserts that the base class
     * has already provided a view model.
     */
    private fun setupActivity() {

        observeViewModelEvent()

        observeViewModelData()

        fetchNotifications()

        setContent {

            MdcTheme {

                STNotificationScreen(this.viewModel!!)
            }
        }

        // Records the screen view under the class's simple name, here "STNotificationActivity".
        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    /**
     * Starts the hint showcase built from the view model's hints, passing it a view list and this
     * activity as context.
     */
    private fun onHelpNeeded() {

        val views = mutableListOf<View>()

        STHintsProvider.provideShowcaseSequenceWith(views, viewModel!!.hints, this).start()
    }

    /**
     * Each call observes a fresh LiveData returned by viewModel.fetchNotifications, bound to this
     * activity's lifecycle. The pull-to-refresh event calls it again, which adds another observer
     * for that new request. Statuses other than the three handled ones are ignored.
     */
    private fun fetchNotifications() {

        viewModel.fetchNotifications().observe(this@STNotificationActivity) {

            when (it.status) {

                STNetworkRequestStatus.LOADING -> hud.show()

                STNetworkRequestStatus.SUCCESS -> {

                    // The payload goes to the view model before the hud is dismissed, so the list
                    // update and the loader closing happen in the same callback.
                    viewModel.onNotificationsFetched(it.data)

                    hud.dismiss()
                }

                STNetworkRequestStatus.ERROR -> {

                    hud.dismiss()

                    // The toast text is looked up by key through the view model's translations, so
                    // it is not a fixed resource string.
                    Toast.makeText(this, viewModel.getTranslation("something_went_wrong"), Toast.LENGTH_SHORT).show()

                    // The view model is still notified when the fetch fails, with null in place of
                    // data, so it gets a result for every failed request as well as every
                    // successful one.
                    viewModel.onNotificationsFetched(null)
                }
                else -> {}
            }
        }
    }

    /**
     * Handles taps on list items forwarded by the view model. Null values are skipped. A
     * notification with a non-empty shipment opens shipment detail with notification as the segue
     * source. An empty shipment only shows a translated toast.
     */
    private fun observeViewModelData() {

        viewModel!!.itemClickedLiveData.observe(this) {

            it?.let {

                if (it.shipment.isNotEmpty()) {

                    STSegue.startShipmentDetailActivity(this, it.shipment, STShipmentDetailSegueSource.notification)
                }
                else {

                    Toast.makeText(this, viewModel.getTranslation("noShipmentAssociatedNotifMsg"), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Dispatches one-shot UI events by their data. Close goes through the back dispatcher, so any
     * registered back callbacks run first. Help opens the support sheet. Pull-to-refresh starts a
     * new fetch. Any other event does nothing.
     */
    private fun observeViewModelEvent() {

        viewModel!!.singleLiveEvent.observe(this) {

            when (it.data) {

                NotificationEvent.onCloseButtonClicked -> onBackPressedDispatcher.onBackPressed()

                NotificationEvent.onHelpButtonClicked -> {

                    // The sheet callback receives the user's choice. On-screen help runs the hint
                    // showcase. The issue option opens the support flow with this screen's view
                    // controller name and the view model's viewIssueIds. Other choices are
                    // ignored.
                    STSupportIntelliSenseSheetHandler.createBuilder(this, supportFragmentManager).setCallback {

                        when (it) {

                            STSupportIntelliSenseSheetSelection.onScreenHelp -> onHelpNeeded()

                            STSupportIntelliSenseSheetSelection.iHaveIssue -> {

                                STSegue.supportIntelliSenseSegue(this, STSupportSelfHelpUtils.viewControllerName(this), viewModel!!.viewIssueIds)
                            }

                            else -> Unit
                        }

                    }.showIntelliSheetCompose()
                }

                // Starts a new fetch request, so the hud shows again and the list is replaced
                // through onNotificationsFetched.
                NotificationEvent.onPullToRefresh -> fetchNotifications()

                else -> Unit
            }
        }
    }
}

/**
 * Connects the view model to the stateless content. observeAsState recomposes whenever liveData
 * changes, and a null value before the first emission is shown as an empty list. Every callback
 * simply forwards to the matching view model method.
 */
@Composable
fun STNotificationScreen(viewModel: STNotificationViewModel) {
    val notifications = viewModel.liveData.observeAsState().value

    STNotificationContent(
        title = viewModel.getTitleText(),
        instruction = viewModel.getInstructionText(),
        emptyInboxText = viewModel.emptyInboxText,
        emptyDeletedText = viewModel.emptyDeletedText,
        tabs = viewModel.tabs,
        items = notifications ?: emptyList(),
        buttons = viewModel.buttonsList,
        options = viewModel.moreOptionsList,
        markAsReadButtonText = viewModel.markAsReadButtonText,
        markAsUnReadButtonText = viewModel.markAsUnReadButtonText,
        deleteButtonText = viewModel.deleteButtonText,
        archiveButtonText = viewModel.archiveButtonText,
        readMoreButtonText = viewModel.readMoreButtonText,
        readLessButtonText = viewModel.readLessButtonText,
        onPullToRefresh = { viewModel.onPullToRefresh() },
        onNotificationSelected = { viewModel.onNotificationClicked(it) },
        onNotificationMarkedAs = { viewModel.onNotificationMarkedAs(it) },
        onNotificationDeletedOrArchived = { viewModel.onNotificationDeletedOrArchived(it) },
        onCloseClicked = { viewModel.onBackButtonClicked() },
        onHelpClicked = { viewModel.onHelpButtonClicked() },
        onTabSelected = { viewModel.onTabSelected(it) },
        onButtonToggled = { index, selected -> viewModel.onButtonToggled(index, selected) },
        onMoreOptionSelected = { viewModel.onMoreOptionSelected(it) }
    )
}

/**
 * Renders the app bar, an optional instruction, the tab row, the filter bar, and then either the
 * list or an empty-state message. Its only own state is the selected tab index. Everything else
 * comes in through parameters and goes out through callbacks.
 */
@Composable
fun STNotificationContent(
    title: String,
    instruction: String? = null,
    emptyInboxText: String,
    emptyDeletedText: String,
    tabs: List<String> = emptyList(),
    items: List<STNotificationInfo>,
    buttons: List<STNotificationFilterButton>,
    options: List<STNotificationMoreOption>,
    markAsReadButtonText: String,
    markAsUnReadButtonText: String,
    deleteButtonText: String,
    archiveButtonText: String,
    readMoreButtonText: String,
    readLessButtonText: String,
    onPullToRefresh: () -> Unit,
    onNotificationSelected: (STNotificationInfo) -> Unit,
    onNotificationMarkedAs: (STNotificationInfo) -> Unit,
    onNotificationDeletedOrArchived: (STNotificationInfo) -> Unit,
    onCloseClicked: () -> Unit,
    onHelpClicked: () -> Unit,
    onTabSelected: (Int) -> Unit,
    onButtonToggled: (Int, Boolean) -> Unit,
    onMoreOptionSelected: (STNotificationMoreOption) -> Unit
) {
    // The tab index lives only in this composable and starts at 0. The view model learns of
    // changes solely through onTabSelected.
    var tabIndex by remember { mutableIntStateOf(0) }
    // For items with deleted flags [false, true, false], tab 0 shows two items, tab 1 shows one,
    // and an index of 2 or more shows all three.
    val filteredItems = when (tabIndex) {
        0 -> items.filter { !it.deleted }
        1 -> items.filter { it.deleted }
        else -> items
    }
    // Bulk actions are limited to the tab they apply to: tab 0 drops ArchiveAll and tab 1 drops
    // DeleteAll. For example, options [DeleteAll, ArchiveAll] become [DeleteAll] on tab 0 and
    // [ArchiveAll] on tab 1.
    val filteredMoreOptions = when (tabIndex) {
        0 -> options.filter { it != STNotificationMoreOption.ArchiveAll }
        1 -> options.filter { it != STNotificationMoreOption.DeleteAll }
        else -> options
    }
    // Only tab 1 uses the deleted-items message. Tab 0 and any further tabs fall back to the inbox
    // message.
    val emptyListMessage = when (tabIndex) {
        1 -> emptyDeletedText
        else -> emptyInboxText
    }
    Column(modifier = Modifier.fillMaxSize()) {
        STCloseHelpButtonAppBar(
            title = title,
            onCloseClicked = {
                onCloseClicked()
            },
            onHelpClicked = {
                onHelpClicked()
            }
        )
        Column(modifier = Modifier
            .fillMaxWidth()) {
            Box(
                modifier = Modifier.background(colorResource(id = R.color.appBackground)),
                contentAlignment = Alignment.TopStart
            ) {
                // With a null instruction the Box is still laid out with its background but draws
                // no text.
                instruction?.let { message ->
                    STInstructionText(
                        modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 8.dp),
                        text = message
                    )
                }
            }

            Column(modifier = Modifier.fillMaxWidth()) {
                TabRow(
                    selectedTabIndex = tabIndex,
                    modifier = Modifier.fillMaxWidth(),
                    containerColor = colorResource(id = R.color.colorPrimary),
                    indicator = { tabPositions ->
                        if (tabIndex < tabPositions.size) {
                            TabRowDefaults.SecondaryIndicator(
                                modifier = Modifier.tabIndicatorOffset(tabPositions[tabIndex]),
                                color = colorResource(id = R.color.colorAccent),
                            )
                        }
                    }
                ) {
                    // Each tab recomputes the same filters by its own index, so every label's
                    // counts stay correct whichever tab is selected.
                    tabs.forEachIndexed { index, title ->

                        val filteredTabItems : List<STNotificationInfo> = when (index) {
                            0 -> items.filter { !it.deleted }
                            1 -> items.filter { it.deleted }
                            else -> items
                        }
                        // Tabs beyond inbox and deleted show the total item count instead of an unread count
                        val unreadCount = when (index) {
                            // Example: with five items, two of them deleted, two non-deleted
                            // unread and one deleted unread, tab 0 shows count 3 with 2 unread,
                            // tab 1 shows count 2 with 1 unread, and a third tab shows count 5
                            // with 5.
                            0, 1 -> filteredTabItems.count { it.unread }
                            else -> items.size
                        }
                        val tabItemCount = filteredTabItems.size

                        // The click updates the local index first, so the filtered list and
                        // options change on the next recomposition, and then reports the index to
                        // the caller.
                        Tab(
                            selected = tabIndex == index,
                            onClick = {
                                tabIndex = index
                                onTabSelected(index)
                            }
                        ) {
                            STNotificationTabLabel(title, tabItemCount, unreadCount)
                        }
                    }
                }

                // weight(1f) gives the filter bar and the list or empty view all the height left
                // below the tabs.
                Column(modifier = Modifier.weight(1f)) {
                    STNotificationFilterView(buttons, filteredMoreOptions, onButtonToggled, onMoreOptionSelected)
                    HorizontalDivider(
                        modifier = Modifier.height(0.3.dp),
                        color = colorResource(
                            id = R.color.colorDivider80
                        )
                    )
                    // The check uses the filtered list. Opening tab 1 with no deleted items shows
                    // the deleted-empty message even when the inbox has items.
                    if (filteredItems.isEmpty()) {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(color = colorResource(id = R.color.appBackground)),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Icon(
                                imageVector = Icons.Rounded.NotificationsNone,
                                contentDescription = "No notifications",
                                modifier = Modifier.size(40.dp),
                                tint = colorResource(id = R.color.colorSubtitle)
                            )
                            Text(
                                modifier = Modifier.padding(start = 10.dp, top = 8.dp),
                                text = emptyListMessage,
                                color = colorResource(id = R.color.colorSubtitle),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    } else {
                        // The content's onNotificationMarkedAs callback is passed through as the
                        // list's onNotificationMarkedAsRead, so one callback covers both the read
                        // and unread toggles the list offers.
                        STNotificationList(
                            items = filteredItems,
                            markAsReadButtonText = markAsReadButtonText,
                            markAsUnReadButtonText = markAsUnReadButtonText,
                            deleteButtonText = deleteButtonText,
                            archiveButtonText = archiveButtonText,
                            readMoreButtonText = readMoreButtonText,
                            readLessButtonText = readLessButtonText,
                            onPullToRefresh = {
                                onPullToRefresh()
                            },
                            onNotificationSelected = { notification ->
                                onNotificationSelected(notification)
                            },
                            onNotificationMarkedAsRead = { notification ->
                                onNotificationMarkedAs(notification)
                            },
                            onNotificationDeletedOrArchived = { notification ->
                                onNotificationDeletedOrArchived(notification)
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Lays out the filter toggle buttons left to right and pushes the more-options dropdown to the far
 * end of the row.
 */
@Composable
private fun STNotificationFilterView(
    buttons: List<STNotificationFilterButton>,
    options: List<STNotificationMoreOption>,
    onButtonToggled: (Int, Boolean) -> Unit,
    onMoreOptionSelected: (STNotificationMoreOption) -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = colorResource(R.color.appBackground)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
            verticalAlignment = Alignment.Top
        ) {
            buttons.forEachIndexed { index, buttonItem ->
                val selected = remember { mutableStateOf(false) }
                STSelectButton(
                    modifier = Modifier.size(100.dp, 32.dp),
                    title = buttonItem.title,
                    selected = selected.value,
                    onClicked = {
                        selected.value = !selected.value
                        onButtonToggled(index, selected.value)
                    }
                )
                // Spacers go only between buttons. Three buttons get two 8dp gaps and no trailing
                // gap.
                if (index != buttons.lastIndex) {
                    Spacer(modifier = Modifier.width(8.dp))
                }
            }
            // The weighted spacer takes up the remaining width, so the dropdown sits at the right
            // edge however many buttons come before it.
            Spacer(modifier = Modifier.weight(1f))
            STNotificationMoreOptionsDropdown(
                options = options,
                onOptionSelected = { notificationOption ->
                    onMoreOptionSelected(notificationOption)
                }
            )
        }
    }
}

/**
 * Shows a three-dot icon that toggles a menu of the given options. Picking an option closes the
 * menu and reports the choice. Dismissing the menu closes it without reporting anything.
 */
@Composable
fun STNotificationMoreOptionsDropdown(
    options: List<STNotificationMoreOption>,
    onOptionSelected: (STNotificationMoreOption) -> Unit
) {
    var expanded by remember { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .width(30.dp)
            .padding(top = 8.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Rounded.MoreHoriz,
            contentDescription = "More options",
            modifier = Modifier
                .size(24.dp)
                .clickable { expanded = !expanded },
            tint = colorResource(id = R.color.gray)
        )
        DropdownMenu(
            modifier = Modifier.background(colorResource(R.color.entryBgColor)),
            expanded = expanded,
            onDismissRequest = { expanded = false }
        ) {
            // Each option becomes a menu item, and a thin divider is placed between items only, so
            // n options get n - 1 dividers.
            options.forEachIndexed { index, notificationOption ->
                DropdownMenuItem(
                    text = {
                        STNotificationMoreOptionTitle(notificationOption)
                    },
                    onClick = {
                        expanded = false
                        onOptionSelected(notificationOption)
                    },
                    modifier = Modifier.fillMaxWidth()
                )
                if (index != options.lastIndex) {
                    HorizontalDivider(
                        modifier = Modifier.height(0.3.dp),
                        color = colorResource(
                            id = R.color.colorDivider80
                        )
                    )
                }
            }
        }
    }
}

/**
 * Wraps the notification body in a pull-to-refresh container. values defaults to zero padding and
 * is passed through as the body's content padding.
 */
@Composable
fun STNotificationList(
    items: List<STNotificationInfo>,
    markAsReadButtonText: String,
    markAsUnReadButtonText: String,
    deleteButtonText: String,
    archiveButtonText: String,
    readMoreButtonText: String,
    readLessButtonText: String,
    values: PaddingValues = PaddingValues(0.dp),
    onPullToRefresh: () -> Unit,
    onNotificationSelected: (STNotificationInfo) -> Unit,
    onNotificationMarkedAsRead: (STNotificationInfo) -> Unit,
    onNotificationDeletedOrArchived: (STNotificationInfo) -> Unit
) {
    // The refreshing flag is held locally. The coroutine sets it, calls onPullToRefresh, which is
    // a plain non-suspending function, and clears it as soon as that call returns.
    var isRefreshing by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // The same state object is given to both PullToRefreshBox and its indicator, so the indicator
    // follows the drag distance of this box.
    val state = rememberPullToRefreshState()

    Surface(modifier = Modifier.fillMaxSize(), color = colorResource(id = R.color.appBackground)) {
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = {
                coroutineScope.launch {
                    isRefreshing = true
                    onPullToRefresh()
                    isRefreshing = false
                }
            },
            state = state,
            indicator = {
                PullToRefreshDefaults.Indicator(
                    state = state,
                    isRefreshing = isRefreshing,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            }
        ) {
            // Passes the items and all button labels through unchanged, along with the selection,
            // mark-as and delete-or-archive callbacks.
            STNotificationListBody(
                notifications = items,
                onNotificationSelected = onNotificationSelected,
                readMoreButtonText = readMoreButtonText,
                readLessButtonText = readLessButtonText,
                markAsReadButtonText = markAsReadButtonText,
                markAsUnReadButtonText = markAsUnReadButtonText,
                deleteButtonText = deleteButtonText,
                archiveButtonText = archiveButtonText,
                contentPadding = values,
                onNotificationMarkedAsRead = onNotificationMarkedAsRead,
                onNotificationDeletedOrArchived = onNotificationDeletedOrArchived
            )
        }
    }
}

@Preview
@Composable
fun WHLoaderSerialNumberContentPreview() {
    MdcTheme {
        loaderSerialNumberPreviewContent()
    }
}

@Preview
@Composable
fun WHReceiveSerialNumberContentPreview() {
    MdcTheme {
        receiveSerialNumberPreviewContent()
    }
}
