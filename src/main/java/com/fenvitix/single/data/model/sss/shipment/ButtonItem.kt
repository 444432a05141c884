package com.fenvitix.single.data.model.sss.shipment

/**
 * Button row of the sss shipment list (e.g. confirm).
 */
data class ButtonItem(var title: String)
