/*
 * Wraps a single flag for container size as a Parcelable.
 */
package com.fenvitix.single.data.model.sss.config.zelda

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class STStepConfigContainerSize(
    val autoRecognize: Boolean,
) : Parcelable
