/*
 * Carries the options for one shipment fetch: token, refresh flag, driver, summary status and tab,
 * plus paging and sort settings.
 */
package com.fenvitix.single.data.remote.model.payload

import com.fenvitix.single.data.model.v4.STSummaryStatus

class STFetchShipmentArgs {
    var token: String
    var shouldRefresh: Boolean
    var driverId: String
    var summaryStatus: STSummaryStatus
    var tab: String
    /**
     * Neither constructor sets this, so it starts true unless a caller changes it afterwards.
     */
    var shouldRefreshProject = true
    var skip = 0
    var sort: String? = null
    var asc = false

    /**
     * Leaves skip at 0, sort null and asc false, which requests the first page with no sort given.
     */
    constructor(
        token: String,
        shouldRefresh: Boolean,
        driverId: String,
        summaryStatus: STSummaryStatus,
        tab: String
    ) {
        this.token = token
        this.shouldRefresh = shouldRefresh
        this.driverId = driverId
        this.summaryStatus = summaryStatus
        this.tab = tab
    }

    /**
     * Sets paging and sort too; for example skip 20, sort null and asc true still leaves sort
     * unset.
     */
    constructor(
        token: String,
        shouldRefresh: Boolean,
        driverId: String,
        summaryStatus: STSummaryStatus,
        tab: String,
        skip: Int,
        sort: String?,
        asc: Boolean
    ) {
        this.token = token
        this.shouldRefresh = shouldRefresh
        this.driverId = driverId
        this.summaryStatus = summaryStatus
        this.tab = tab
        this.skip = skip
        this.sort = sort
        this.asc = asc
    }

    /**
     * Lists all nine properties; an unset sort prints as 'null' inside the quotes.
     */
    override fun toString(): String {
        return "STFetchShipmentArgs{" +
                "token='" + token + '\'' +
                ", shouldRefresh=" + shouldRefresh +
                ", driverId='" + driverId + '\'' +
                ", summaryStatus=" + summaryStatus +
                ", tab='" + tab + '\'' +
                ", skip=" + skip +
                ", sort='" + sort + '\'' +
                ", asc=" + asc +
                ", shouldRefreshProject=" + shouldRefreshProject +
                '}'
    }
}
