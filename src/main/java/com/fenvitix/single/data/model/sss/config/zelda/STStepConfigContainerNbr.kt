/*
 * Holds two flags for a container-number step, passed as a Parcelable.
 */
package com.fenvitix.single.data.model.sss.config.zelda

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class STStepConfigContainerNbr(
    val scannerEnabled: Boolean,
    val isReplaceable: Boolean,
) : Parcelable
