/*
 * Small UI helpers. One replaces the contents of a Compose snapshot list. The others show a
 * notification badge count on a TextView.
 */
@file:JvmName("STKtxUtilsKt")

package com.fenvitix.single.utils

import android.view.View
import android.widget.TextView

import androidx.compose.runtime.snapshots.SnapshotStateList

fun <T> SnapshotStateList<T>.swapList(newList: List<T>) {
    // This replaces the contents in place, so holders of this same list instance see the new
    // elements.
    clear()
    addAll(newList)
}

fun updateNotificationBadgeCount(label: TextView, count: Int?) {
    if (count != null && count > 0) {
        val badgeString = when {
            // Counts above 99 are capped with a "+", so 150 shows "99+".
            count > 99 -> String.format("%s+", 99)
            else -> count.toString()
        }
        label.text = badgeString
        label.visibility = View.VISIBLE
    } else {
        // A null, zero or negative count hides the label and resets its text to "0".
        label.text = "0"
        label.visibility = View.GONE
    }
}

/**
 * The JvmName annotation avoids a JVM signature clash: this extension compiles to the same
 * (TextView, Integer) parameters as the top-level function.
 */
@JvmName("updateNotificationBadgeCountOf")
fun TextView.updateNotificationBadgeCount(count: Int?) = updateNotificationBadgeCount(this, count)
