/*
 * Describes one photo entry; photos sits outside the constructor, so equals, hashCode and copy
 * ignore it.
 */
package com.fenvitix.single.data.model.sss.sp

data class SpPhotoItem(
    var icon: Int,
    var title: String,
    var mandatory: Boolean,
    var instruction: String?,
    var category: String
) {
    var photos: List<String>? = null

    companion object {
        const val CATEGORY_POD = "POD_PHOTO_114"
    }
}
