/*
 * Groups a photo step's cap with its doc and ocr settings; all three are required and non-null.
 */
package com.fenvitix.single.data.model.sss.config.zelda

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class STStepConfigPhoto(
    val cap: Int,
    val doc: STStepConfigPhotoDoc,
    val ocr: STStepConfigPhotoOcr,
) : Parcelable
