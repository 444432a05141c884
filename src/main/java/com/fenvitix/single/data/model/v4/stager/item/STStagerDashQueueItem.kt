/*
 * Holds mutable display state for an event queue, a photo queue and a sync prompt. Titles are
 * fetched from STLabelProvider on every read and upper-cased with the default locale. Counts,
 * colors and images are plain fields that callers set.
 */
package com.fenvitix.single.data.model.v4.stager.item

import android.graphics.drawable.GradientDrawable

import com.fenvitix.single.common.STLabelProvider

import java.util.Locale

class STStagerDashQueueItem {
    var gradientColor: GradientDrawable? = null

    val eventQueueTitle: String
        get() = STLabelProvider.getInstance().getStringValue("changelog_q").uppercase(Locale.getDefault())
    var eventCount = 0
    /**
     * Recomputed from eventCount on each read, so 3 gives "3".
     */
    val eventQueueValue: String
        get() = eventCount.toString()

    var eventGradientColors: Array<String>? = null
    var eventBgResource = 0

    val photoQueueTitle: String
        get() = STLabelProvider.getInstance().getStringValue("photo_queue").uppercase(Locale.getDefault())

    var photoCount = 0
    val photoQueueValue: String
        get() = photoCount.toString()

    var photoGradientColors: Array<String>? = null
    var photoBgResource = 0

    val happyTitle: String
        get() = STLabelProvider.getInstance().getStringValue("tap_to_sync_project")
    var happySubtitle: String? = null
    var happyImage = 0
}
