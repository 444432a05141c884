/*
 * Holds one title and value pair as nullable strings that default to null.
 */
package com.fenvitix.single.data.model.shipment.port

data class STPortAppointmentNbrItem(
	var title: String? = null,
	var value: String? = null
)
