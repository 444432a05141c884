/*
 * Wraps one optional route summary, which is null when built without arguments.
 */
package com.fenvitix.single.data.model.shipment.route

data class STRoute(
	var summary: STRouteSummary? = null
)
