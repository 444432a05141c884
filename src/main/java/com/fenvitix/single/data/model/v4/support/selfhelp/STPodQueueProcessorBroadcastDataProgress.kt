/*
 * Parcelable pair of a step progress id and an integer progress, defaulting to empty and zero.
 */
package com.fenvitix.single.data.model.v4.support.selfhelp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class STPodQueueProcessorBroadcastDataProgress constructor(
    var stepProgressId: String = "",
    var progress: Int = 0
) : Parcelable
