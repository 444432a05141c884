/*
 * Holds three composable lambdas as top-level values. The first takes a BoxScope receiver and
 * emits nothing. The other two call STNotificationContent with the same fixed English labels, the
 * same two segment names, an empty notification list, every STNotificationMoreOption value and
 * callbacks that do nothing. They differ only in the filters they pass. Each lambda stands alone,
 * shares no state and needs no call order.
 */
package com.fenvitix.single.ui.v4.activity.notification

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.fenvitix.single.data.model.v4.notification.STNotificationFilterButton
import com.fenvitix.single.data.model.v4.notification.STNotificationMoreOption
import com.fenvitix.single.data.model.v4.notification.list

/**
 * Empty body, so invoking it inside a Box adds no child content.
 */
@Suppress("ktlint:standard:property-naming", "detekt:MaxLineLength")
val lambda_1: @Composable (BoxScope.() -> Unit) =
    {
    }

/**
 * Passes the whole STNotificationFilterButton.list() as filters. The empty notifications list and
 * the no-op handlers mean clicks and menu choices change nothing. moreOptions follows the enum's
 * declaration order via values().asList().
 */
@Suppress("ktlint:standard:property-naming", "detekt:MaxLineLength")
val lambda_2: @Composable (() -> Unit) =
    {
        STNotificationContent(
            header = "Notifications",
            filters = STNotificationFilterButton.list(),
            emptyStateHeaderLabel = "No notification at this time",
            emptyStateBodyLabel = "No deleted notifications!",
            segmentedOptions =
                listOf(
                    "Notifications",
                    "Deleted",
                ),
            notifications = emptyList(),
            moreOptions = STNotificationMoreOption.values().asList(),
            onMoreOption = {},
            markAsReadLabel = "Mark as read",
            markAsUnreadLabel = "Mark as unread",
            deleteLabel = "Delete",
            archiveLabel = "Archive",
            readMoreLabel = "Read more",
            readLessLabel = "Read less",
            onBackClicked = {},
            onNextClicked = {},
            onManageSubscriptionClicked = {},
            onFilterClicked = { _ -> },
            onNotificationsDeleteAllClicked = {},
            onNotificationClicked = {},
            onRestoreClicked = {},
            onDeleteClicked = { _, _ -> },
        )
    }

/**
 * Identical to lambda_2 except that filters is cut to a one-element list holding only the first
 * entry of STNotificationFilterButton.list(). first() throws NoSuchElementException if that list
 * is empty.
 */
@Suppress("ktlint:standard:property-naming", "detekt:MaxLineLength")
val lambda_3: @Composable (() -> Unit) =
    {
        STNotificationContent(
            header = "Notifications",
            filters = listOf(STNotificationFilterButton.list().first()),
            emptyStateHeaderLabel = "No notification at this time",
            emptyStateBodyLabel = "No deleted notifications!",
            segmentedOptions =
                listOf(
                    "Notifications",
                    "Deleted",
                ),
            notifications = emptyList(),
            moreOptions = STNotificationMoreOption.values().asList(),
            onMoreOption = {},
            markAsReadLabel = "Mark as read",
            markAsUnreadLabel = "Mark as unread",
            deleteLabel = "Delete",
            archiveLabel = "Archive",
            readMoreLabel = "Read more",
            readLessLabel = "Read less",
            onBackClicked = {},
            onNextClicked = {},
            onManageSubscriptionClicked = {},
            onFilterClicked = { _ -> },
            onNotificationsDeleteAllClicked = {},
            onNotificationClicked = {},
            onRestoreClicked = {},
            onDeleteClicked = { _, _ -> },
        )
    }
