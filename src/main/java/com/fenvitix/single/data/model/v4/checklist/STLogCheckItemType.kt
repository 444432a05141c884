/*
 * Lists the four kinds an STLogCheckItem can be.
 */
package com.fenvitix.single.data.model.v4.checklist

enum class STLogCheckItemType {
    handoff, departureInfo, driverLog, delivery
}
