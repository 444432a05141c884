// Label of one notification tab (title, item count, unread count) and the list preview contents.
package com.fenvitix.single.ui.v4.activity.notification

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.fenvitix.single.data.model.v4.notification.STNotificationInfo
import com.fenvitix.single.sensor.R

@Composable
internal fun STNotificationTabLabel(title: String, itemCount: Int, unreadCount: Int) {
    Text(
        text = "$title ($unreadCount/$itemCount)",
        modifier = Modifier.padding(vertical = 12.dp),
        color = colorResource(id = R.color.white),
        style = MaterialTheme.typography.bodyMedium
    )
}

/** Preview content of the notification list: a loader's inbox with sample entries. */
@Composable
internal fun loaderSerialNumberPreviewContent() {
    NotificationListPreview("Loader")
}

/** Preview content of the notification list: a receiver's inbox with sample entries. */
@Composable
internal fun receiveSerialNumberPreviewContent() {
    NotificationListPreview("Receiver")
}

@Composable
private fun NotificationListPreview(category: String) {
    val items = listOf(
        STNotificationInfo(_id = "1", title = "Shipment delivered", shipment = "S1", category = category, dataType = "text",
            data = "The shipment S1 has been delivered.", created = "2024-01-02T10:00:00.000Z")
    )
    Box {
        STNotificationListBody(PaddingValues(0.dp), items, {}, "Read less", "Read more", "Mark as read",
            "Mark as unread", "Archive", "Delete", {}, {})
    }
}
