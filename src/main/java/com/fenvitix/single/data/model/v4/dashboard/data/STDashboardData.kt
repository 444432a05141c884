/*
 * Mutable holder for dashboard state: shipment lists grouped by status, totals, a from/to range,
 * days, a report, user settings, counts and start/stop working info. Every property is nullable,
 * so readers must handle null.
 */
package com.fenvitix.single.data.model.v4.dashboard.data

import com.fenvitix.single.data.model.user.STUserClockInHour
import com.fenvitix.single.data.model.user.STUserConfig

class STDashboardData {

    var active               : List<STDashShipment>? = null
    var pickedUp             : List<STDashShipment>? = null
    var undeliverable        : List<STDashShipment>? = null
    var clockinHour          : STUserClockInHour?    = null
    var delivered            : List<STDashShipment>? = null
    /**
     * These three totals start at 0 rather than null, but they can still be set to null.
     */
    var total                : Int?                  = 0
    var totalPickupEnabled   : Int?                  = 0
    var totalDeliveryEnabled : Int?                  = 0
    var from                 : String?               = null
    var to                   : String?               = null
    var days                 : String?               = null
    var report               : STDashShipmentReport? = null
    var usrCfg               : STUserConfig? = null
    /**
     * activeCnt and completeCnt each carry their own from and to strings.
     */
    var activeCnt            : ShipmentCount? = null
    var completeCnt          : ShipmentCount? = null
    var startStopWorking     : STDashboardDataStartStopWorkingInfo? = null

}
