/*
 * Holds one dashboard counter; in equals, the colors array is compared by reference.
 */
package com.fenvitix.single.data.model.v4.dashboard

import com.fenvitix.single.data.model.v4.STSummaryStatus

data class STDashShipmentCount (
    var status: STSummaryStatus,
    var title: String,
    var count: Int,
    var colors: Array<String>
)
