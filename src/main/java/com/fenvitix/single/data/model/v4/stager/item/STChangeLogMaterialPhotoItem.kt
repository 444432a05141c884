/*
 * Immutable holder for one material photo string in a change log.
 */
package com.fenvitix.single.data.model.v4.stager.item

data class STChangeLogMaterialPhotoItem constructor(val photo: String)
