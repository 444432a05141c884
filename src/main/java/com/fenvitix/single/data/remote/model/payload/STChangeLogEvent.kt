/*
 * Pairs a shipment id with an event id; either may be null.
 */
package com.fenvitix.single.data.remote.model.payload

class STChangeLogEvent(var shipmentId: String?, var eventId: String?)
