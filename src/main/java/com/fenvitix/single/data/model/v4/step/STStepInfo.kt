/*
 * Holds a shipment id with three LiveData holders, for quantity, equipment and an accessorial
 * event, that observers can watch; each holder starts without a value.
 */
package com.fenvitix.single.data.model.v4.step

import androidx.lifecycle.MutableLiveData
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent

class STStepInfo {
    var shipmentId: String? = null
    var qtyLiveData: MutableLiveData<String> = MutableLiveData()
    var equipmentLiveData: MutableLiveData<String> = MutableLiveData()
    var osdLiveDate: MutableLiveData<STAccessorialEvent> = MutableLiveData()
}
