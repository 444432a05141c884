/*
 * Reports a tapped shipment card, with its summary status, to the implementer.
 */
package com.fenvitix.single.ui.v4.callback

import com.fenvitix.single.data.model.v4.STSummaryStatus

interface STDashboardFragmentCallback {
    fun onShipmentCardClicked(summaryStatus: STSummaryStatus)
}
