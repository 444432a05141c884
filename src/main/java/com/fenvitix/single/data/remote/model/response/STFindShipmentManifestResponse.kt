/*
 * Carries a manifest lookup result; all four fields are non-null and must be given at
 * construction.
 */
package com.fenvitix.single.data.remote.model.response

data class STFindShipmentManifestResponse(
    var status : Int,
    var success : Boolean,
    var msg : String,
    var data : STShipmentManifestData
)
