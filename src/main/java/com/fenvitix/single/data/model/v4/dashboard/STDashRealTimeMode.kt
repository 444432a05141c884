/*
 * Holds a title, subtitle and note, and @Parcelize makes the class Parcelable so it can be passed
 * in Bundles.
 */
package com.fenvitix.single.data.model.v4.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class STDashRealTimeMode (
    var title: String,
    var subtitle: String,
    var note: String

): Parcelable
