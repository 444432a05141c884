/*
 * Holds the stored sort settings for one screen and the list of criteria offered on it. setupData
 * loads the settings for the dispatcher or non-dispatcher context and builds one item per
 * criterion. Later selections edit that settings object and the list in memory, then republish the
 * list through liveData. The settings are written back only by onManualOrderBySelected and
 * onShipmentOrderSaved. Button clicks from the layout become singleLiveEvent values that the
 * activity acts on.
 */
package com.fenvitix.single.ui.v4.activity.order

import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.fenvitix.single.data.model.shipment.order.STShipmentOrderBy
import com.fenvitix.single.data.model.shipment.order.STShipmentOrderInfo
import com.fenvitix.single.data.model.shipment.order.STShipmentOrderItem
import com.fenvitix.single.data.model.shipment.order.STShipmentOrderType
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STShipmentUtils
import javax.inject.Inject

class STShipmentOrderViewModel @Inject constructor() : STBaseViewModel() {

    companion object {
        private const val TAG = "STShipmentOrderVM"
    }

    var isDispatcher: Boolean = false

    /**
     * Null until setupData runs; several methods below dereference it with !!, so they require
     * setupData first.
     */
    private var orderInfo: STShipmentOrderInfo? = null

    val singleLiveEvent = MutableLiveData<STResource<ST.ShipmentOrder>>()

    val liveData = MutableLiveData<List<STShipmentOrderItem>>()

    val data = mutableListOf<STShipmentOrderItem>()

    fun setupData() {
        orderInfo = STUserPreference.getShipmentOrderInfo(isDispatcher)

        data.clear()
        // Adds one item per enum value in declaration order, marked selected when it equals the
        // stored orderBy; dispatchers get every value except manual and sequence.
        for (by in STShipmentOrderBy.values()) {

            if (isDispatcher) {
                if (by != STShipmentOrderBy.manual && by != STShipmentOrderBy.sequence) {
                    data.add(
                            STShipmentOrderItem(
                                    by,
                                    by == orderInfo!!.orderBy
                            )
                    )
                }
            } else {
                data.add(
                        STShipmentOrderItem(
                                by,
                                by == orderInfo!!.orderBy
                        )
                )
            }

        }

        // Publishes the same list instance each time; the activity's adapter copies its contents.
        liveData.value = data
    }

    fun onManualOrderBySelected() {
        orderInfo!!.orderBy = STShipmentOrderBy.manual
        orderInfo!!.orderType = STShipmentOrderType.asc
        orderInfo!!.save(isDispatcher)
    }

    /**
     * Changes only the criterion; the direction and persistence are left to the radio group and
     * Save.
     */
    fun onOrderSelected(position: Int) {
        val item = data[position]
        orderInfo!!.orderBy = item.orderBy

        data.forEach {
            it.selected = false
        }
        // Selection ends up exclusive: only items whose orderBy equals the tapped one stay
        // selected.
        data.forEach {
            it.selected = item.orderBy == it.orderBy
        }

        liveData.value = data
    }

    fun onOrderTypeSelected(orderType: STShipmentOrderType?) {
        // A null direction throws here because of the !!.
        orderInfo!!.orderType = orderType!!
    }

    fun onShipmentOrderSaved() {
        Log.d(TAG, "onShipmentOrderSaved: IKT-saved order info: ${orderInfo!!.toJson()}")
        orderInfo!!.save(isDispatcher)
    }

    /**
     * Following methods are being used for data binding in XML
     */

    fun getTitleText(): String = getTranslation("sort_by")

    fun getSaveButtonText(): String = getTranslation("save_text")

    fun getAscButtonText(): String = STShipmentUtils.getShipmentOrderTypeText(STShipmentOrderType.asc)

    fun getAscButtonChecked(): Boolean {
        return orderInfo!!.orderType == STShipmentOrderType.asc
    }

    fun getDscButtonText(): String = STShipmentUtils.getShipmentOrderTypeText(STShipmentOrderType.dsc)

    fun getDscButtonChecked(): Boolean {
        return orderInfo!!.orderType == STShipmentOrderType.dsc
    }

    fun onCancelButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.ShipmentOrder.onCancelButtonClicked)
    }

    fun onSaveButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.ShipmentOrder.onSaveButtonClicked)
    }

    /**
     * Hides the direction choice only when the stored criterion is manual; before setupData, with
     * no info loaded, it stays visible.
     */
    fun getSortTypeLayoutVisibility(): Int {
        orderInfo?.let {
            val manual = (it.orderBy == STShipmentOrderBy.manual)

            return if (!manual) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        return View.VISIBLE
    }
}
