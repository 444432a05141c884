/*
 * Mutable record of a damage photo: its index, photo string and description.
 */
package com.fenvitix.single.data.model.v4.stager.item

data class STChangeLogDamagePhotoItem constructor(
    var index: Int,
    var photo: String,
    var desc: String)
