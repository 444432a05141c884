/*
 * Holds display data for one photo entry; photos starts null and is set after construction.
 */
package com.fenvitix.single.data.model.sss.osd

data class OsdPhotoItem(
    var icon: Int,
    var title: String,
    var mandatory: Boolean,
    var instruction: String?
) {

    var photos: List<String>? = null
}
