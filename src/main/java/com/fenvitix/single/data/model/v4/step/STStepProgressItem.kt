/*
 * Tracks upload progress for one photo or event and derives a display title from its type.
 */
package com.fenvitix.single.data.model.v4.step

import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.extension.capitalizeWords

/**
 * Progress of a single photo or event upload.
 */
data class STStepProgressItem(
    var id: String,
    var title: String,
    var subtitle: String,
    var path: String,
    var progress: Float,
    var message: String = "",
    var type: STStepProgressItemType = STStepProgressItemType.Photo,
    var status: STStepProgressItemStatus = STStepProgressItemStatus.None,
    var podCreatedDate: String = ""
) {
    /**
     * Photo items use the upload_x label and Event items use submit_x_event; title fills the
     * label's format slot, then each word is capitalized.
     */
    val stepTitle: String
        get() =  if (type == STStepProgressItemType.Photo)
                    capitalizeWords(String.format(STLabelProvider.label("upload_x"),
                                    title))
                 else
                    capitalizeWords(String.format(STLabelProvider.label("submit_x_event"),
                                    title))
}
