/*
 * Lists late-alert time units, and toString returns the capitalized uom string rather than the
 * constant name.
 */
package com.fenvitix.single.data.model.alert

enum class STLateAlertUom(val uom: String) {
    seconds("Seconds"), minutes("Minutes"), hours("Hours"), days("Days"), months("Months"), years("Years");

    override fun toString(): String {
        return uom
    }
}
