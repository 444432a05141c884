/*
 * Holds the shipment items screen's state: the line item list, shipment number, volume, volume
 * unit and hint texts, plus translated labels for the layout. The button handlers post an event on
 * liveEvent for the activity to act on. setupData loads the hints and publishes data on liveData.
 * onDimensionUpdated puts an edited item in place of the one with the same id, then publishes
 * again.
 */
package com.fenvitix.single.ui.v4.activity.step.items

import androidx.lifecycle.MutableLiveData
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItem
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.step.dimension.STShipmentDimensionWrapper
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import javax.inject.Inject

class STShipmentItemsViewModel @Inject constructor() : STBaseViewModel() {
    val liveEvent = MutableLiveData<STResource<ST.ShipmentItems>>()
    val liveData = MutableLiveData<List<STShipmentLineItem>>()
    /**
     * liveData publishes this same list instance, not a copy.
     */
    var data = mutableListOf<STShipmentLineItem>()
    var shipmentNbr: String? = null
    var vol: String? = null
    var volUom: String? = null
    var hints: List<String> = ArrayList()

    fun setupData() {
        hints = STHintsProvider.provideShipmentItemsHints()
        liveData.value = data
    }

    /**
     * If the wrapper has no dimension, nothing is replaced, but the list is still published again.
     */
    fun onDimensionUpdated(dimensionWrapper: STShipmentDimensionWrapper) {
        dimensionWrapper.dimension?.let {
            data[getDataIndexForDimension(it)] = it
        }
        setupData()
    }

    /**
     * Linear scan in which the first id match wins. For example, ids [a, b, c] searched for b give
     * 1.
     */
    private fun getDataIndexForDimension(dimension: STShipmentLineItem): Int {
        var index = 0
        for (item in data) {
            if (item.id == dimension.id) {
                break
            } else {
                index += 1
            }
        }
        return index
    }

    val titleText: String
        get() = getTranslation("items")
    /**
     * Fills the translated format with shipmentNbr as its argument.
     */
    val subtitleText: String
        get() = String.format(getTranslation("items_for_shipment"), shipmentNbr)
    val qtyText: String
        get() = getTranslation("qty")
    val dimensionText: String
        get() = getTranslation("dimensions")
    val volumeText: String
        get() = getTranslation("volume")
    val saveButtonText: String
        get() = getTranslation("save_text")

    /**
     * Each click sets a new value, so the observer fires even when the same button is pressed
     * twice.
     */
    fun onCloseButtonClicked() {
        liveEvent.value = STResource.success<ST.ShipmentItems>(ST.ShipmentItems.onCLoseButtonClicked)
    }

    fun onHelpButtonClicked() {
        liveEvent.value = STResource.success<ST.ShipmentItems>(ST.ShipmentItems.onHelpButtonClicked)
    }

    fun onSaveButtonClicked() {
        liveEvent.value = STResource.success<ST.ShipmentItems>(ST.ShipmentItems.onSaveButtonClicked)
    }

    companion object {
        private const val TAG = "STShipmentItemsViewMode"
    }
}
