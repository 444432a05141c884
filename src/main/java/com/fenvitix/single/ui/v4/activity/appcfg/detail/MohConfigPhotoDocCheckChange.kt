/*
 * Passes each edited string into a Compose state and then into the photo document's docCheck
 * field, so both hold the same text.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

internal class MohConfigPhotoDocCheckChange(
    private val mohConfig: STMohConfig.STMohPhoto,
    private val realDocCheck: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        realDocCheck.value = it
        mohConfig.photo.doc.docCheck = realDocCheck.value
    }
}
