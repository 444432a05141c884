/*
 * Holds a date title and value and a window title and value, all nullable strings defaulting to
 * null.
 */
package com.fenvitix.single.data.model.shipment.port

data class STPortAppointmentWindowItem(
	var dateTitle: String? = null,
	var dateValue: String? = null,
	var windowTitle: String? = null,
	var windowValue: String? = null
)
