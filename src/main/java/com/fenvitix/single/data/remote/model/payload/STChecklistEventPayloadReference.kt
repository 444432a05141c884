/*
 * Pairs a key k with a value v in a plain mutable data class.
 */
package com.fenvitix.single.data.remote.model.payload

data class STChecklistEventPayloadReference(
    var k: String,
    var v: String
)
