@file:JvmName("STNotificationFilterButtonKt")

package com.fenvitix.single.data.model.v4.notification

import com.fenvitix.single.common.STLabelProvider

/**
 * Each call builds new instances, so selected never carries over between callers.
 */
fun STNotificationFilterButton.Companion.list(): List<STNotificationFilterButton> = listOf(
    STNotificationFilterButton("unread", STLabelProvider.label("unread"), false)
)
