/*
 * Handles the OCR switch by flipping the Compose state and writing the flipped flag into the photo
 * config's OCR settings.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

internal class MohConfigPhotoOcrToggle(
    private val mohConfig: STMohConfig.STMohPhoto,
    private val ocrEnabled: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        ocrEnabled.value = !ocrEnabled.value
        mohConfig.photo.ocr.enabled = ocrEnabled.value
    }
}
