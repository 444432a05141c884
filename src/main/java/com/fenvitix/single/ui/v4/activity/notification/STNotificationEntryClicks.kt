// Click handlers of one notification entry: read more/less, mark as read, delete or archive.
package com.fenvitix.single.ui.v4.activity.notification

import androidx.compose.runtime.MutableState

import com.fenvitix.single.data.model.v4.notification.STNotificationInfo

/**
 * Toggles the full text: expanded shows the whole data, collapsed the shortened summary.
 */
internal class ShowMoreClick(
    val notif: STNotificationInfo,
    val showData: MutableState<Boolean>,
    val summary: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        showData.value = !showData.value
        summary.value = if (showData.value) notif.data else notif.summary
    }
}

internal class MarkReadClick(
    val onNotificationMarkedAsRead: (STNotificationInfo) -> Unit,
    val notif: STNotificationInfo
) : Function0<Unit> {
    override fun invoke() {
        onNotificationMarkedAsRead(notif)
    }
}

internal class DeleteClick(
    val onNotificationDeletedOrArchived: (STNotificationInfo) -> Unit,
    val notif: STNotificationInfo
) : Function0<Unit> {
    override fun invoke() {
        onNotificationDeletedOrArchived(notif)
    }
}
