/*
 * Groups shipments under one milkrun load and serves a list row: a title, a shipment count, pallet
 * and weight totals, and a bottom view shown when selected. The totals and the weight unit are
 * computed on each call from the shipment list and the first shipment. A Parcel carries only the
 * shipment list, while toParcelable gives the lighter form with the name, the type and the
 * shipment ids.
 */
package com.fenvitix.single.data.model.shipment.milkrun

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.view.View
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.viewmodel.STElementsViewModel
import com.fenvitix.single.viewmodel.STShipmentRecyclerViewModel
import java.util.Locale

class STShipmentMilkrunInfo : Parcelable {
    var type: STMilkrunType? = null
    var loadName: String? = null
    /**
     * The parcel constructor and the nullable-list constructor can leave this null, so call
     * getSubtitle or getElementsViewModel only while it holds a list.
     */
    var shipments: List<STShipmentEntity>? = ArrayList()
    var viewModel: STShipmentRecyclerViewModel? = null
    var shipment: STShipmentEntity? = null
    var selected: Boolean = false

    companion object CREATOR : Parcelable.Creator<STShipmentMilkrunInfo> {
        const val TAG = "STShipmentMilkrunInfo"

        override fun createFromParcel(parcel: Parcel): STShipmentMilkrunInfo {
            return STShipmentMilkrunInfo(parcel)
        }

        override fun newArray(size: Int): Array<STShipmentMilkrunInfo?> {
            return arrayOfNulls(size)
        }
    }

    constructor()

    private constructor(parcel: Parcel) {
        shipments = parcel.createTypedArrayList(STShipmentEntity.CREATOR)
    }

    /**
     * The first shipment supplies the row view model and the weight unit. An empty list throws
     * IndexOutOfBoundsException here.
     */
    constructor(type: STMilkrunType?, loadName: String?, shipments: List<STShipmentEntity>) {
        this.type = type
        this.loadName = loadName
        this.shipments = shipments
        this.viewModel = STShipmentRecyclerViewModel(shipments[0])
        this.shipment = shipments[0]
    }

    /**
     * shipment stays null here, and getElementsViewModel needs it, so only the three-argument
     * constructor supports that getter.
     */
    constructor(shipments: List<STShipmentEntity>?) {
        this.shipments = shipments
    }

    fun toParcelable() = STMilkrunParcelable(loadName, type, milkrunIds())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(shipments)
    }

    fun getTitle() = this.loadName ?: "Milkrun"

    fun getSubtitle(): String {
        val shipmentQty = shipments!!.size

        // Three shipments give "3 " followed by the lowercased "shipments" label.
        return String.format("%s %s", shipmentQty, STLabelProvider.getInstance().getStringValue("shipments").lowercase(Locale.getDefault()))
    }

    fun statusImageVisibility() = View.VISIBLE

    fun getQtyButtonText() = STShipmentUtils.qtyLabelText(this)

    fun getElementsViewModel(): STElementsViewModel {
        val count = totalPalletCount()
        val wt = totalWt()
        var wtUom = "KG"
        // The weight unit comes from the first shipment alone and falls back to KG when that unit
        // is null or empty.
        if (shipment!!.wtUom != null && shipment!!.wtUom != "") wtUom = shipment!!.wtUom!!

        return STElementsViewModel(
            count.toString(),
            STLabelProvider.getInstance().getStringValue("pt").uppercase(Locale.getDefault()),
            wt.toString(),
            wtUom.uppercase(Locale.getDefault()),
            true
        )
    }

    /**
     * Sums pallet counts stored as strings. Blank values are skipped, and unparsable ones are
     * logged and skipped, so "2", "", "x", "3" give 5.
     */
    private fun totalPalletCount(): Int {
        var total = 0
        for (shipment in shipments!!)
            if (shipment.palletCnt != null && shipment.palletCnt != "")
                try {
                    total += Integer.parseInt(shipment.palletCnt!!)
                } catch (e: Exception) {
                    Log.e(TAG, "totalPalletCount: error casting pallet count", e)
                }

        return total
    }

    /**
     * Uses the same rule as the pallet count. Decimal weights such as "12.5" fail Integer.parseInt
     * and add nothing.
     */
    private fun totalWt(): Int {
        var total = 0
        for (shipment in shipments!!)
            if (shipment.wt != null && shipment.wt != "")
                try {
                    total += Integer.parseInt(shipment.wt!!)
                } catch (e: Exception) {
                    Log.e(TAG, "totalWt: IKT-error casting wt", e)
                }

        return total
    }

    fun getBottomViewVisibility() = if (selected) View.VISIBLE else View.GONE

    override fun describeContents() = 0

    /**
     * Returns the ids in list order, or an empty list when shipments is null or empty.
     */
    private fun milkrunIds(): ArrayList<String> {
        val ids = ArrayList<String>()

        if (shipments != null && !shipments!!.isEmpty())
            for (shipment in shipments!!)
                ids.add(shipment.id)

        return ids
    }

    /**
     * Puts a dash after every id, so ids A and B give "A-B-" and no shipments give an empty
     * string.
     */
    fun id(): String {
        val builder = StringBuilder()
        for (id in milkrunIds()) {
            builder.append(id)
            builder.append("-")
        }
        return builder.toString()
    }
}
