package com.fenvitix.single.ui.v4.activity.notification

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.notification.STNotificationFilterButton
import com.fenvitix.single.data.model.v4.notification.STNotificationInfo
import com.fenvitix.single.data.model.v4.notification.STNotificationMoreOption
import com.fenvitix.single.data.model.v4.notification.list
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class STNotificationViewModel @Inject constructor(): STBaseViewModel() {

    /**
     * Read only by MarkAllAsRead, to choose the section it affects.
     */
    private var selectedTabIndex = 0

    private val data: MutableList<STNotificationInfo> = mutableListOf()

    val liveData: MutableLiveData<List<STNotificationInfo>> = MutableLiveData()
    val singleLiveEvent = STSingleLiveEvent<STResource<ST.NotificationEvent>>()

    val itemClickedLiveData: STSingleLiveEvent<STNotificationInfo> = STSingleLiveEvent()

    val hints: List<String> = STHintsProvider.provideSerialNumberHits()

    val moreOptionsList: List<STNotificationMoreOption> = STNotificationMoreOption.values().asList()
    val buttonsList = STNotificationFilterButton.list()
    val tabs = listOf(
        getTranslation("inbox"),
        getTranslation("deleted")
    )

    val emptyInboxText: String = getTranslation("noNotifInInbox")
    val emptyDeletedText: String = getTranslation("noDeletedNotif")

    val markAsReadButtonText: String = getTranslation("markAsRead")
    val markAsUnReadButtonText: String = getTranslation("markAsUnread")
    val deleteButtonText: String = getTranslation("delete")
    val archiveButtonText: String = getTranslation("archive")

    val readMoreButtonText: String = getTranslation("readMore")
    val readLessButtonText: String = getTranslation("readLess")

    val fetchFailedTitle: String = getTranslation("failedFetchingNotif")
    val fetchFailedText: String = getTranslation("fetchNotifFailedText")

    /**
     * Each call builds a new LiveData that fetches on the IO dispatcher. It emits loading, then
     * either success or error.
     */
    fun fetchNotifications(): LiveData<STResource<List<STNotificationInfo>>> = liveData(Dispatchers.IO) {
        emit(STResource.loading(data = null))
        try {
            // A missing email is sent as an empty string rather than skipping the request.
            val email = STUserPreference.getUserDetails().email ?: ""
            val result = notificationRepository.notifications(email = email)
            emit(STResource.success(data = result))
        } catch (exception: Exception) {
            // Falls back to a fixed message when the exception carries none.
            emit(STResource.error(data = null, message = exception.message ?: "Error occurred"))
        }
    }

    /**
     * A null result leaves the list empty.
     */
    fun onNotificationsFetched(notifications: List<STNotificationInfo>?) {
        data.clear()
        // Publishing an empty list first means observers see a different value before the same
        // mutable `data` instance is published again, so a consumer that ignores an unchanged list
        // reference still picks up the change. The other handlers repeat this pattern.
        liveData.value = emptyList()

        if (notifications != null) {
            Log.d("STNotificationViewModel", "onNotificationsFetched: IKT-notifications count: ${notifications.size}")

            data.addAll(notifications)
            liveData.value = data
        } else {
            liveData.value = emptyList()
        }
    }

    fun getTitleText(): String {
        return getTranslation("notifications")
    }

    fun getInstructionText(): String? {
        return null
    }

    fun onBackButtonClicked() {
        singleLiveEvent.value = STResource.success(data = ST.NotificationEvent.onCloseButtonClicked)
    }

    fun onHelpButtonClicked() {
        singleLiveEvent.value = STResource.success(data = ST.NotificationEvent.onHelpButtonClicked)
    }

    fun onTabSelected(index: Int) {
        selectedTabIndex = index
    }

    fun onPullToRefresh() {
        singleLiveEvent.value = STResource.success(data = ST.NotificationEvent.onPullToRefresh)
    }

    fun onNotificationClicked(notif: STNotificationInfo) {
        itemClickedLiveData.value = notif
        liveData.value = emptyList()
        for (item in data) {
            if (item._id == notif._id) {
                // This branches on the state of the passed `notif`, not on `item`. The local
                // recipient list changes at once, while the server call runs later in
                // `viewModelScope`.
                if (notif.unread) {
                    // `!!` throws if the user has no email. The bulk options instead skip the
                    // local update but still send the id.
                    val email = STUserPreference.getUserDetails().email!!
                    item.emailRecipientsRead.add(email)
                    viewModelScope.launch {
                        notificationRepository.markNotificationsAsRead(
                            ids = listOf(
                                notif._id
                            )
                        )
                    }
                }
            }
        }

        liveData.value = data
    }

    fun onNotificationMarkedAs(notif: STNotificationInfo) {
        liveData.value = emptyList()

        for (item in data) {
            if (item._id == notif._id) {
                // This toggles the item: an unread notification is marked read, any other is
                // marked unread.
                if (notif.unread) {
                    val email = STUserPreference.getUserDetails().email!!
                    item.emailRecipientsRead.add(email)
                    viewModelScope.launch {
                        notificationRepository.markNotificationsAsRead(
                            ids = listOf(
                                notif._id
                            )
                        )
                    }
                } else {
                    val email = STUserPreference.getUserDetails().email!!
                    item.emailRecipientsRead.remove(email)
                    viewModelScope.launch {
                        notificationRepository.markNotificationsAsUnRead(
                            ids = listOf(
                                notif._id
                            )
                        )
                    }
                }
            }
        }



        liveData.value = data
    }

    fun onNotificationDeletedOrArchived(notif: STNotificationInfo) {
        liveData.value = emptyList()

        var shouldRemoveItem = false

        for (item in data) {
            if (item._id == notif._id) {
                // A deleted item is archived and dropped from the local list. Any other item is
                // moved to the deleted section and stays in the list.
                if (notif.deleted) {
                    // Item already in delete section.
                    val email = STUserPreference.getUserDetails().email!!
                    item.emailRecipientsDeleted.remove(email)
                    viewModelScope.launch {
                        notificationRepository.archiveNotifications(ids = listOf(notif._id))
                    }
                    shouldRemoveItem = true
                } else {
                    // Item not in delete section.
                    val email = STUserPreference.getUserDetails().email!!
                    item.emailRecipientsDeleted.add(email)
                    viewModelScope.launch {
                        notificationRepository.deleteNotifications(ids = listOf(notif._id))
                    }
                }
            }
        }

        // Removal waits until the loop ends because removing from `data` while iterating it with
        // `for` throws ConcurrentModificationException. It removes by equality with `notif`, not
        // by `_id`.
        if (shouldRemoveItem) {
            data.remove(notif)
        }

        liveData.value = data
    }

    /**
     * `index` and `toggled` are only logged. Filtering reads `selected` from `buttonsList`, so
     * those flags must already be updated before this is called. Filters always start from the
     * full `data`, so with no button selected every item is shown; with "unread" and "alert" both
     * selected, only unread alerts remain.
     */
    fun onButtonToggled(index: Int, toggled: Boolean) {
        Log.d("STNotificationViewModel", "onUnreadButtonToggled: IKT-button index: $index, value: $toggled")

        // Each selected filter narrows the list left by the previous ones.
        var filteredNotifications = data.toMutableList()
        for (button in buttonsList) {
            if (button.code == "unread" && button.selected) {
                filteredNotifications = filteredNotifications.filter { it.unread }.toMutableList()
            }
            if (button.code == "info" && button.selected) {
                filteredNotifications = filteredNotifications.filter { it.category == "info" }.toMutableList()
            }
            if (button.code == "alert" && button.selected) {
                filteredNotifications = filteredNotifications.filter { it.category == "alert" }.toMutableList()
            }
        }
        liveData.value = filteredNotifications
    }

    fun onMoreOptionSelected(option: STNotificationMoreOption) {
        Log.d("STNotificationViewModel", "onMoreOptionSelected: IKT-selected option: $option")

        val ids = mutableListOf<String>()
        when (option) {
            STNotificationMoreOption.MarkAllAsRead -> {
                liveData.value = emptyList()

                // Tab 0 is the inbox, so only non-deleted items count there; any other index
                // selects the deleted section. Tab order follows `tabs`.
                val selectedSection = data.filter { item ->
                    if (selectedTabIndex == 0) {
                        !item.deleted
                    } else {
                        item.deleted
                    }
                }


                for (item in selectedSection.filter { it.unread }) {
                    val email = STUserPreference.getUserDetails().email
                    if (email != null) {
                        item.emailRecipientsRead.add(email)
                    }
                    ids.add(item._id)
                }

                liveData.value = data
                // No request is made when nothing qualified.
                if (ids.isNotEmpty()) {
                    viewModelScope.launch {
                        notificationRepository.markNotificationsAsRead(ids = ids)
                    }
                }
            }
            // Unlike MarkAllAsRead, this ignores the selected tab and moves every non-deleted item
            // to the deleted section.
            STNotificationMoreOption.DeleteAll -> {
                liveData.value = emptyList()

                for (item in data.filter { !it.deleted }) {
                    val email = STUserPreference.getUserDetails().email
                    if (email != null) {
                        item.emailRecipientsDeleted.add(email)
                    }
                    ids.add(item._id)
                }

                liveData.value = data
                if (ids.isNotEmpty()) {
                    viewModelScope.launch {
                        notificationRepository.deleteNotifications(ids = ids)
                    }
                }
            }
            STNotificationMoreOption.ArchiveAll -> {
                for (item in data.filter { it.deleted }) {
                    val email = STUserPreference.getUserDetails().email
                    if (email != null) {
                        item.emailRecipientsDeleted.remove(email)
                    }
                    ids.add(item._id)
                }

                // Items are matched by `_id`, so every id gathered above leaves the local list.
                // ArchiveAll shows the result without publishing an empty list first.
                data.removeAll { ids.contains(it._id) }

                liveData.value = data
                if (ids.isNotEmpty()) {
                    viewModelScope.launch {
                        notificationRepository.archiveNotifications(ids = ids)
                    }
                }
            }
            else -> {}
        }
    }

    companion object {
        private const val TAG = "STNotificationViewModel"
    }
}
