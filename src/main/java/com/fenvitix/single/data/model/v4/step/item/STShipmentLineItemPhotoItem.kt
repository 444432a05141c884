/*
 * Numbers a line-item photo from one, so index 0 shows as "<title> #1".
 */
package com.fenvitix.single.data.model.v4.step.item

data class STShipmentLineItemPhotoItem(var photo: String?, var title: String, var index: Int) {

    val titleText: String
        get() = String.format("%s #%s", title, index + 1)
}
