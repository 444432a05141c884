/*
 * Builds and edits the row list for a shipment sort-and-filter screen from saved user preferences.
 * `setupData` reads the stored order and filter info, wraps them in `orderFilterInfo`, and fills
 * `data` with title, order, direction and filter rows before publishing it through `liveData`.
 * Taps go through `onItemSelected` and `onOrderTypeSelected`, which change both the row flags and
 * `orderFilterInfo`. `onShipmentOrderSaved` then persists the result. `setupData` must run first,
 * because every other method dereferences `orderFilterInfo` with `!!`.
 */
package com.fenvitix.single.ui.v4.activity.filter

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.shipment.order.STShipmentFilterBy
import com.fenvitix.single.data.model.shipment.order.STShipmentFilterItem
import com.fenvitix.single.data.model.shipment.order.STShipmentOrderBy
import com.fenvitix.single.data.model.shipment.order.STShipmentOrderFilterInfo
import com.fenvitix.single.data.model.shipment.order.STShipmentOrderInfo
import com.fenvitix.single.data.model.shipment.order.STShipmentOrderItem
import com.fenvitix.single.data.model.shipment.order.STShipmentOrderSegmentedItem
import com.fenvitix.single.data.model.shipment.order.STShipmentOrderTitleItem
import com.fenvitix.single.data.model.shipment.order.STShipmentOrderType
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import javax.inject.Inject

class STShipmentOrderFilterViewModel @Inject constructor() : STBaseViewModel() {
    val singleLiveEvent = STSingleLiveEvent<STResource<ST.ShipmentFilter>>()
    val liveData = MutableLiveData<List<Any>>()

    /**
     * The same list instance is handed to `liveData`, so row objects changed in place are the ones
     * observers see.
     */
    private val data = mutableListOf<Any>()
    var orderFilterInfo: STShipmentOrderFilterInfo? = null

    companion object {
        private const val TAG = "STShipmentOrderVM"
    }

    fun setupData() {
        val shipmentOrderInfo: STShipmentOrderInfo = STUserPreference.getShipmentOrderInfo(false)
        val shipmentFilterInfo = STUserPreference.getShipmentFilterInfo()
        orderFilterInfo = STShipmentOrderFilterInfo(shipmentOrderInfo, shipmentFilterInfo)

        // Clearing first lets `setupData` run again without duplicating rows.
        data.clear()

        data.add(STShipmentOrderTitleItem(title = getTranslation("sort"), ""))

        for (o in STShipmentOrderBy.values()) {
            // Each order row is marked selected only if it equals the stored `orderBy`, so at most
            // one order row starts selected.
            val selected: Boolean = ( orderFilterInfo!!.orderInfo.orderBy == o)
            data.add(STShipmentOrderItem(orderBy = o, selected = selected))
        }

        // The A-Z/Z-A row appears only for a non-manual order. With `manual`, the list is: title,
        // order rows, title, filter rows.
        if (orderFilterInfo!!.orderInfo.orderBy != STShipmentOrderBy.manual) {
            data.add(
                STShipmentOrderSegmentedItem(
                    orderType = orderFilterInfo!!.orderInfo.orderType,
                    first = "A - Z",
                    second = "Z - A"
                )
            )
        }

        data.add(STShipmentOrderTitleItem(title = getTranslation("filter"), ""))
        for (t in STShipmentFilterBy.values()) {
            val selected: Boolean = orderFilterInfo!!.filterInfo.filters.contains(t)
            data.add(STShipmentFilterItem(filterBy = t, selected))
        }
        // This re-posts the same list instance for the UI to render.
        liveData.value = data
    }

    fun manualSelected(): Boolean {
        return (orderFilterInfo!!.orderInfo.orderBy == STShipmentOrderBy.manual)
    }

    /**
     * `position` indexes `data` in the row order built by `setupData`. Title and segmented rows
     * match neither branch and only cause a re-post.
     */
    fun onItemSelected(position: Int) {
        // Order items are single-choice, filter items toggle
        val item = data[position]
        if (item is STShipmentOrderItem) {
            for (d in data) {
                if (d is STShipmentOrderItem) {
                    d.selected = false
                }
            }
            // Matching is by `orderBy` rather than by identity, and the match is also written into
            // `orderInfo`. The first loop cleared every flag, so exactly one order row ends up
            // selected.
            for (d in data) {
                if (d is STShipmentOrderItem && item.orderBy == d.orderBy) {
                    d.selected = true
                    orderFilterInfo!!.orderInfo.orderBy = d.orderBy
                    break
                }
            }
        } else if (item is STShipmentFilterItem) {
            for (d in data) {
                if (d is STShipmentFilterItem && item.filterBy == d.filterBy) {
                    d.selected = d.selected.not()
                }
            }

            // The filter set is rebuilt from the row flags, so its order follows the declaration
            // order of `STShipmentFilterBy`, not the order of the clicks.
            orderFilterInfo!!.filterInfo.filters.clear()

            for (d in data) {
                if (d is STShipmentFilterItem && d.selected) {
                    orderFilterInfo!!.filterInfo.filters.add(d.filterBy)
                }
            }
        }

        liveData.value = data
    }

    fun onOrderTypeSelected(orderType: STShipmentOrderType?) {
        orderFilterInfo!!.orderInfo.orderType = orderType!!
    }

    fun onShipmentOrderSaved() {
        Log.d(TAG, "onShipmentOrderSaved: IKT-saved order info: ${orderFilterInfo}")
        // Until this runs, changes exist only in memory inside `orderFilterInfo`.
        orderFilterInfo!!.save()
    }

    fun getTitleText() = getTranslation("sort_and_filter")
    fun getApplyButtonText() = getTranslation("apply")

    fun onCloseButtonClicked() {
        // This is a one-shot event, so the view reacts to the close tap only once.
        singleLiveEvent.value = STResource.success(ST.ShipmentFilter.onCloseButtonClicked)
    }

    fun onApplyButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.ShipmentFilter.onApplyButtonClicked)
    }
}
