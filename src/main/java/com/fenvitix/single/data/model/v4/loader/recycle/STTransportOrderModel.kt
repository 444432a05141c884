/*
 * Wraps one shipment entity for a list row. The constructor builds pickup and delivery child
 * models that share the shipment's project destination type, then builds an elements summary when
 * the shipment has items. The text and visibility getters read the shipment and labels on every
 * call, while the children and elementsViewModel are fixed at construction.
 */
package com.fenvitix.single.data.model.v4.loader.recycle

import android.view.View
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.viewmodel.STElementsViewModel
import java.util.Locale

class STTransportOrderModel {

    val shipment: STShipmentEntity
    lateinit var original: STTransportOrderChildModel
    lateinit var destination: STTransportOrderChildModel
    var elementsViewModel: STElementsViewModel? = null

    constructor(shipment: STShipmentEntity) {
        this.shipment = shipment
        this.original = STTransportOrderChildModel(
            shipment.pickup,
            "pickup",
            shipment.projectDestinationType()
        )
        this.destination = STTransportOrderChildModel(
            shipment.delivery,
            "delivery",
            shipment.projectDestinationType()
        )
        setupElementViewModel()
    }

    /**
     * A project number equal to the localized "multiple_projects" label is returned alone.
     * Otherwise number "P1" with name "Main" gives "P1: Main". An empty number gives the
     * "no_project_details" label.
     */
    fun projectLabelText(): String {
        return if (shipment.projectNumber() != "") {
            if (shipment.projectNumber() == STLabelProvider.getInstance()
                    .getStringValue("multiple_projects")
            ) shipment.projectNumber()
            else
                String.format("%s: %s", shipment.projectNumber(), shipment.projectName())
        } else STLabelProvider.getInstance()
            .getStringValue("no_project_details")
    }

    fun getRefNbrText(): String {
        return if (!shipment.customerReference.isNullOrEmpty()) "REF#: " + shipment.customerReference
        else ""
    }

    /**
     * Picks the receive or load slider label from the user's warehouse-receiver preference,
     * uppercased in the device's default locale.
     */
    fun getSliderText(): String {
        return if (STUserPreference.isWhReceiver()) STLabelProvider.getInstance()
            .getStringValue("slide_to_receive").uppercase(
                Locale.getDefault()
            )
        else STLabelProvider.getInstance().getStringValue("slide_to_load").uppercase(
            Locale.getDefault()
        )
    }

    fun getSliderVisibility(): Int {
        return if (this.shipment.tab.equals("active")) View.VISIBLE else View.GONE
    }

    fun getBottomViewVisibility(): Int {
        return if (shipment.isSelected) View.VISIBLE else View.GONE
    }

    /**
     * Leaves elementsViewModel null when items is null or empty, so callers must handle a missing
     * summary. Otherwise it holds the line count and total quantity as strings, plus the inner and
     * outer totals with their units.
     */
    private fun setupElementViewModel() {
        if (shipment.items != null && shipment.items.size > 0) {
            elementsViewModel =
                STElementsViewModel(shipment.items.size.toString(), shipment.totalLineItemQty().toString())
            elementsViewModel!!.innerQty = shipment.totalLineItemInnerQty()
            elementsViewModel!!.innerQtyUom = shipment.totalLineItemInnerQtyUom()
            elementsViewModel!!.outerQty = shipment.totalLineItemOuterQty()
            elementsViewModel!!.outerQtyUom = shipment.totalLineItemOuterQtyUom()
        }
    }
}
