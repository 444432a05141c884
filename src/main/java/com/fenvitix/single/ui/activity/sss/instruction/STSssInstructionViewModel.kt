/*
 * Supplies the translated title, button text and instruction body for the instruction screen, and
 * turns the OK tap into an event on `singleLiveEvent` for the activity to handle.
 */
package com.fenvitix.single.ui.activity.sss.instruction

import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.handler.STSssOperationHandler
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import javax.inject.Inject

class STSssInstructionViewModel @Inject constructor(
    val operationHandler: STSssOperationHandler) : STBaseViewModel() {

    var instruction: String? = null
    val singleLiveEvent = STSingleLiveEvent<STResource<ST.SssEvent>>()

    fun getTitleText() = getTranslation("instruction")
    /**
     * Null and empty instruction both fall back to the "no_details" translation.
     */
    fun getInstructionText() = (if (instruction == null) "" else instruction)!!.ifEmpty { getTranslation("no_details") }

    fun getButtonText() = getTranslation("ok_button")

    fun onOkButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SssEvent.onInstructionOkButtonClicked)
    }

}
