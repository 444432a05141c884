/*
 * Holds one picture's metadata and derives a readable title from its category.
 */
package com.fenvitix.single.data.model.shipment.tnt

data class STTntPicture (
    var _id : String? = null,
    var filename : String? = null,
    var category : String? = null,
    var __v : Long? = 0,
    var takenDt : String? = null,
    var created : String? = null
    ){
    /**
     * A category of "FRONT_VIEW" gives "FRONT VIEW"; a null category gives an empty string.
     */
    val titleText: String
        get() = category?.replace("_", " ") ?: ""
}
