package com.fenvitix.single.extension

import android.app.Activity
import android.os.Build

import com.fenvitix.single.sensor.R

/**
 * Extension functions for Activity transitions - overridePendingTransition is deprecated,
 * so it is only used below Android 14 (API 34)
 */
fun Activity.overridePendingTransitionCompat(enterAnim: Int, exitAnim: Int) =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        //No longer overriding the transition anymore.
    } else {
        // This call is deprecated from API 34, so on 34 and above it is skipped and the system
        // default transition plays.
        overridePendingTransition(enterAnim, exitAnim)
    }

fun Activity.overridePendingTransitionCompatPushOpen() =
    overridePendingTransitionCompat(R.anim.push_left_in, R.anim.push_left_out)

fun Activity.overridePendingTransitionCompatPushClose() =
    overridePendingTransitionCompat(R.anim.push_right_in, R.anim.push_right_out)

/**
 * On API 34 and above these helpers do nothing, so these animations show only on older releases.
 */
fun Activity.overridePendingTransitionCompatModalOpen() =
    overridePendingTransitionCompat(R.anim.bottomin, R.anim.normal)

fun Activity.overridePendingTransitionCompatModalClose() =
    overridePendingTransitionCompat(R.anim.normal, R.anim.topin)

// The same transitions for callers that pass the activity instead of calling on it.
@JvmName("overridePendingTransitionCompatPushOpenFor")
fun overridePendingTransitionCompatPushOpen(activity: Activity) = activity.overridePendingTransitionCompatPushOpen()

@JvmName("overridePendingTransitionCompatPushCloseFor")
fun overridePendingTransitionCompatPushClose(activity: Activity) = activity.overridePendingTransitionCompatPushClose()

@JvmName("overridePendingTransitionCompatModalOpenFor")
fun overridePendingTransitionCompatModalOpen(activity: Activity) = activity.overridePendingTransitionCompatModalOpen()

@JvmName("overridePendingTransitionCompatModalCloseFor")
fun overridePendingTransitionCompatModalClose(activity: Activity) = activity.overridePendingTransitionCompatModalClose()
