/*
 * Renders the notifications as a vertically scrolling list with one card per entry. Tapping a card
 * reports its notification through onNotificationSelected. STNotificationEntryContent draws the
 * card's content and receives the button texts, the card's summary and expand states, and the read
 * and delete-or-archive callbacks.
 */
package com.fenvitix.single.ui.v4.activity.notification

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenvitix.single.data.model.v4.notification.STNotificationInfo
import com.fenvitix.single.ui.compose.element.STEntryCard

/**
 * Adds the scrollable list of available notification entries.
 */
@Composable
internal fun BoxScope.STNotificationListBody(
    contentPadding: PaddingValues,
    notifications: List<STNotificationInfo>,
    onNotificationSelected: (STNotificationInfo) -> Unit,
    readLessButtonText: String,
    readMoreButtonText: String,
    markAsReadButtonText: String,
    markAsUnReadButtonText: String,
    archiveButtonText: String,
    deleteButtonText: String,
    onNotificationMarkedAsRead: (STNotificationInfo) -> Unit,
    onNotificationDeletedOrArchived: (STNotificationInfo) -> Unit,
) {
    // The list fills its box with a 12 dp inset on every side. The caller's contentPadding is then
    // applied around the items inside the scrolling area.
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(
            horizontal = 12.dp,
            vertical = 12.dp
        ),
        contentPadding = contentPadding
    ) {
        // Items are addressed by index, with no key and a null content type for all of them. In
        // each card, the summary text and the more-info flag are remembered state objects. The
        // summary is overwritten with item.summary on every composition, so it follows the current
        // data, while the more-info flag keeps its value across recompositions. Each card adds 12
        // dp below itself to space the entries.
        items(
            count = notifications.size,
            contentType = { null },
            itemContent = { index ->
                val summary = remember { mutableStateOf("") }
                val showMoreInfo = remember { mutableStateOf(false) }
                val item = notifications[index]
                summary.value = item.summary

                STEntryCard(
                    modifier = Modifier.fillMaxSize().padding(
                        top = 0.dp, bottom = 12.dp
                    ).clickable(onClick = { onNotificationSelected(item) }),
                    content = {
                        STNotificationEntryContent(
                            notif = item,
                            readLessButtonText = readLessButtonText,
                            readMoreButtonText = readMoreButtonText,
                            summary = summary,
                            showData = showMoreInfo,
                            markAsReadButtonText = markAsReadButtonText,
                            markAsUnReadButtonText = markAsUnReadButtonText,
                            archiveButtonText = archiveButtonText,
                            deleteButtonText = deleteButtonText,
                            onNotificationMarkedAsRead = onNotificationMarkedAsRead,
                            onNotificationDeletedOrArchived = onNotificationDeletedOrArchived
                        )
                    }
                )
            }
        )
    }
}
