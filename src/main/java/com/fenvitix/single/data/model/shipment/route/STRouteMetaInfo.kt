/*
 * Carries nullable timestamp and version strings, plus a nullable list whose entries may also be
 * null.
 */
package com.fenvitix.single.data.model.shipment.route

data class STRouteMetaInfo(
	var timestamp: String? = null,
	var mapVersion: String? = null,
	var moduleVersion: String? = null,
	var interfaceVersion: String? = null,
	var availableMapVersion: List<String?>? = null
)
