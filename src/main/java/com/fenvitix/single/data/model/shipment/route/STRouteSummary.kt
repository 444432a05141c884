/*
 * Holds route totals; the numeric fields default to zero rather than null, though null can still
 * be assigned.
 */
package com.fenvitix.single.data.model.shipment.route

data class STRouteSummary(
	var distance: Int? = 0,
	var trafficTime: Int? = 0,
	var baseTime: Long? = 0,
	var flags: List<String?>? = null,
	var text: String? = null,
	var travelTime: Long? = 0,
	var type: String? = null
)
