/*
 * Groups the shipment, dispatch and driver entity lists that come back in one response. Each list
 * starts as an empty ArrayList until it is assigned.
 */
package com.fenvitix.single.data.remote.model.response

import com.fenvitix.single.data.local.entity.dispatch.STDispatchDriverEntity
import com.fenvitix.single.data.local.entity.dispatch.STShipmentDispatchEntity
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import java.util.ArrayList

class STShipmentResponse {
    var shp : List<STShipmentEntity> = ArrayList()
    var dsp : List<STShipmentDispatchEntity> = ArrayList()
    var drv : List<STDispatchDriverEntity> = ArrayList()
}
