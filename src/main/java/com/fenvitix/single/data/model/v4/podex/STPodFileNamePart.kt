package com.fenvitix.single.data.model.v4.podex

/**
 * Parts a POD file name is parsed into.
 */
enum class STPodFileNamePart {
    shipmentNbr, shipmentId, category, date
}
