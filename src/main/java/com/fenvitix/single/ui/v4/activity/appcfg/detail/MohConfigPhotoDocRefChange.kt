/*
 * Stores each edited reference string in a Compose state and then in the ref field of the photo
 * document's reference association.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

internal class MohConfigPhotoDocRefChange(
    private val mohConfig: STMohConfig.STMohPhoto,
    private val docRefAssocRef: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        docRefAssocRef.value = it
        mohConfig.photo.doc.docRefAssoc.ref = docRefAssocRef.value
    }
}
