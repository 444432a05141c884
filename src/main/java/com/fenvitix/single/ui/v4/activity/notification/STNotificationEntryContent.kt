/*
 * Draws one notification entry as a Compose column: a header row with an unread dot, the
 * upper-cased category, the date and a chevron, then the title, the summary and an optional
 * read-more toggle, then an action row. Display state lives in two caller-owned MutableState
 * values, summary for the body text and showData for whether it is expanded, so writes to either
 * recompose the entry. The action handlers come from ShowMoreClick, MarkReadClick and DeleteClick,
 * which are called on every composition; their results become the onClick lambdas.
 */
package com.fenvitix.single.ui.v4.activity.notification

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.material.icons.rounded.Circle
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.fenvitix.single.data.model.v4.notification.STNotificationInfo
import com.fenvitix.single.sensor.R

/**
 * Must be called inside a ColumnScope. All button labels come in as strings, and only the two
 * callbacks report actions back to the caller.
 */
@Suppress("FunctionName")
@Composable
internal fun ColumnScope.STNotificationEntryContent(
    notif: STNotificationInfo,
    readLessButtonText: String,
    readMoreButtonText: String,
    summary: MutableState<String>,
    showData: MutableState<Boolean>,
    markAsReadButtonText: String,
    markAsUnReadButtonText: String,
    archiveButtonText: String,
    deleteButtonText: String,
    onNotificationMarkedAsRead: (STNotificationInfo) -> Unit,
    onNotificationDeletedOrArchived: (STNotificationInfo) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp,top = 12.dp,end = 8.dp,bottom = 0.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // The icon is always drawn and only its tint changes, so the header keeps the same
            // width whether or not the entry is unread.
            Icon(imageVector = Icons.Rounded.Circle, contentDescription = "Unread indicator", modifier = Modifier
                .size(12.dp), tint = if (notif.unread) colorResource(id = R.color.red) else colorResource(id = R.color.entryBgColor))
            Text(
                text = notif.category.uppercase(), modifier = Modifier
                    .padding(start = 10.dp),
                color = colorResource(id = R.color.entryTextColor), style = MaterialTheme.typography.bodySmall)
            // The weighted spacer takes all the row width left over, pushing the date and chevron
            // to the end.
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .weight(1f))
            Text(
                text = notif.date, modifier = Modifier
                    .padding(start = 10.dp),
                color = colorResource(id = R.color.entryTextColor), style = MaterialTheme.typography.bodySmall)
            Icon(imageVector = Icons.Rounded.ChevronRight, contentDescription = "Select", modifier = Modifier
                .align(Alignment.CenterVertically),
                tint = colorResource(id = R.color.entrySecondaryTextColor))
        }
        // The 36dp start inset puts the text past the header's dot: 12dp row padding plus the 12dp
        // icon plus the 10dp category gap is 34dp.
        Text(
            text = notif.title, modifier = Modifier
                .fillMaxWidth()
                .padding(start = 36.dp,top = 2.dp,end = 12.dp,bottom = 2.dp),
            color = colorResource(id = R.color.entryTextColor), style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold))
        // When collapsed, a long summary is cut to two lines with an ellipsis. When showData is
        // true it can show up to 100 lines, so anything longer is still cut off.
        Text(
            text = summary.value, modifier = Modifier
                .fillMaxWidth()
                .padding(start = 36.dp,top = 0.dp,end = 12.dp,bottom = 8.dp),
            color = colorResource(id = R.color.entrySecondaryTextColor), overflow = TextOverflow.Ellipsis,
            maxLines = if (showData.value) 100 else 2, style = MaterialTheme.typography.bodyMedium
        )
        // The toggle is shown only when notif.showMore is set. Its label switches between
        // read-less and read-more from the same showData value that sets the summary's line limit.
        if (notif.showMore) {
            Text(
                modifier = Modifier
                    .padding(start = 36.dp,end = 12.dp,bottom = 12.dp)
                    .clickable(onClick = ShowMoreClick(notif, showData, summary)), text = if (showData.value) readLessButtonText else readMoreButtonText,
                color = colorResource(id = R.color.entrySecondaryTextColor),
                style = MaterialTheme.typography.bodyMedium)
        }
        HorizontalDivider(color = colorResource(id = R.color.entryDividerColor), modifier = Modifier.height(0.3.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // The label offers the opposite of the current state: the mark-as-unread text when the
            // entry is already read.
            Text(text = if (!notif.unread) markAsUnReadButtonText else markAsReadButtonText,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .clickable(onClick = MarkReadClick(onNotificationMarkedAsRead, notif))
                    .padding(start = 36.dp,top = 16.dp,bottom = 16.dp),
                color = colorResource(id = R.color.colorAccent), textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
            // Both buttons use weight(1f), so they split the row's remaining width equally on
            // either side of this 30dp divider.
            VerticalDivider(color = colorResource(id = R.color.entryDividerColor), modifier = Modifier.height(30.dp))
            // When notif.deleted is set the archive text is shown, otherwise the delete text.
            // Either way the tap goes to the same handler built from
            // onNotificationDeletedOrArchived.
            Text(text = if (notif.deleted) archiveButtonText else deleteButtonText,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .clickable(onClick = DeleteClick(onNotificationDeletedOrArchived, notif))
                    .padding(start = 0.dp,top = 16.dp,end = 16.dp,bottom = 12.dp),
                color = colorResource(id = R.color.st_red), textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
