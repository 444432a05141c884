/*
 * Holds damage step settings; every field is nullable with a default, so it can be built with no
 * arguments.
 */
package com.fenvitix.single.data.model.sss.config.zelda

import android.os.Parcelable
import com.fenvitix.single.data.model.sss.config.STPodPhotoConfig
import kotlinx.parcelize.Parcelize

@Parcelize
data class STStepConfigDamage(
    val allowed: Boolean? = false,
    val direction: String? = null,
    val photo: STPodPhotoConfig? = null,
) : Parcelable
