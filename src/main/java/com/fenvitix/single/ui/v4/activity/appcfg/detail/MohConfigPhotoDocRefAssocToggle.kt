/*
 * Flips the document reference association flag on each call, ignoring the argument. It writes the
 * flag into the photo config and resizes the card to 300.dp when enabled and 240.dp when not.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

internal class MohConfigPhotoDocRefAssocToggle(
    private val mohConfig: STMohConfig.STMohPhoto,
    private val docRefAssocEnabled: MutableState<Boolean>,
    private val cardHeight: MutableState<Dp>,
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        // Both the model write and the height choice read the state after this flip, so this line
        // must stay first.
        docRefAssocEnabled.value = !docRefAssocEnabled.value
        mohConfig.photo.doc.docRefAssoc.enabled = docRefAssocEnabled.value
        // Taller card leaves room for the reference field
        cardHeight.value = if (docRefAssocEnabled.value) 300.dp else 240.dp
    }
}
