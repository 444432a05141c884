package com.fenvitix.single.data.model.v4.notification

import com.fenvitix.single.common.STLabelProvider

/**
 * Titles are looked up once, when the enum class initializes, not on each access.
 */
enum class STNotificationMoreOption(
    val title: String
) {
    MarkAllAsRead(STLabelProvider.label("markAllAsRead")),
    DeleteAll(STLabelProvider.label("deleteAll")),
    ArchiveAll(STLabelProvider.label("archiveAll")),
}
