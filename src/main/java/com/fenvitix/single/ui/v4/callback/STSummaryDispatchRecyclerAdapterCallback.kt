/*
 * Routes dispatch summary list events; most pass the dispatch entity, and tender slides also pass
 * the SlideToActView that fired.
 */
package com.fenvitix.single.ui.v4.callback

import com.ncorti.slidetoact.SlideToActView
import com.fenvitix.single.data.local.entity.dispatch.STShipmentDispatchEntity
import com.fenvitix.single.data.model.shipment.info.STShipmentCompanyInfo

interface STSummaryDispatchRecyclerAdapterCallback {
    fun onItemClicked(dispatchInfo: STShipmentDispatchEntity)

    fun onRejectTenderSlided(slider: SlideToActView, dispatchInfo: STShipmentDispatchEntity)

    fun onAcceptTenderSlided(slider: SlideToActView, dispatchInfo: STShipmentDispatchEntity)

    fun onAssignDriverClicked(dispatchInfo: STShipmentDispatchEntity)

    fun onAssignDriverForStopClicked(dispatchInfo: STShipmentDispatchEntity)

    fun onCompanyImageClicked(companyInfo: STShipmentCompanyInfo)

    /**
     * endDateTime and name are nullable while startDateTime and title are not, so implementers
     * must handle a missing end time and name.
     */
    fun onDateTimeLabelClicked(startDateTime: String, endDateTime: String?, name: String?, title: String)
}
