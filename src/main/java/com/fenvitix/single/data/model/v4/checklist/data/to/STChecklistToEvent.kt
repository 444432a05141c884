/*
 * Holds one event record: its name, nullable cargo info and its date.
 */
package com.fenvitix.single.data.model.v4.checklist.data.to

import com.fenvitix.single.data.model.date.STEventDate

data class STChecklistToEvent(
    var eventName: String,
    var cargoInfo: STChecklistToEventCargo?,
    var dt: STEventDate
)
