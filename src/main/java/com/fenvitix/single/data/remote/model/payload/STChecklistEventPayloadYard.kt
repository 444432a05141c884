/*
 * Holds a yard's active flag, account, address, contact and location identifiers as mutable
 * strings, so equality and copy cover every field.
 */
package com.fenvitix.single.data.remote.model.payload

data class STChecklistEventPayloadYard(
    var active: Boolean,
    var accountId: String,
    var country: String,
    var addressLine1: String,
    var addressLine2: String,
    var city: String,
    var state: String,
    var postal: String,
    var contactPerson: String,
    var contactEmail: String,
    var category: String,
    var telephone: String,
    var name: String,
    var locationId: String
)
