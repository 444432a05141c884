/*
 * Groups meta info, a language string and a nullable list of routes whose entries may themselves
 * be null.
 */
package com.fenvitix.single.data.model.shipment.route

data class STRouteResponse(
	var metaInfo: STRouteMetaInfo? = null,
	var route: List<STRoute?>? = null,
	var language: String? = null
)
