/*
 * Supplies the template list, the back-button event and the screen title to the template picker.
 * The activity stores the observed list in data.
 */
package com.fenvitix.single.ui.activity.shipment.template

import androidx.lifecycle.LiveData

import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.shipment.STCreateShipmentTemplateEntity
import com.fenvitix.single.data.repository.STShipmentTemplateRepository
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST

import javax.inject.Inject

class STTemplateViewModel @Inject constructor(
    private val templateRepository: STShipmentTemplateRepository
) : STBaseViewModel() {
    val singleLiveEvent: STSingleLiveEvent<ST.ShipmentTemplateEvent> =
        STSingleLiveEvent<ST.ShipmentTemplateEvent>()

    /**
     * This is null until the first non-null emission, and the activity then overwrites it with
     * each new list. The activity also indexes it by row position.
     */
    var data: List<STCreateShipmentTemplateEntity>? = null

    fun loadTemplates(): LiveData<List<STCreateShipmentTemplateEntity>> {
        // This only delegates to the repository and does not set data.
        return templateRepository.loadTemplates()
    }

    fun onBackButtonClicked() {
        singleLiveEvent.value = ST.ShipmentTemplateEvent.onBackButtonClicked
    }


    val titleText: String
        get() {
            return getTranslation("select_template")
        }
}
