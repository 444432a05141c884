/*
 * Describes one shipment dimension entry (its type, typed value, unit and two AR measurement
 * flags) and turns them into what an input row shows. Labels come from STLabelProvider by key. The
 * hint also depends on whether STUserPreference reports a loader. The two flags together decide
 * both the ruler visibility and whether the text field accepts focus.
 */
package com.fenvitix.single.data.model.v4.step.item

import android.view.View

import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.model.v4.step.dimension.STShipmentDimensionType
import com.fenvitix.single.pref.STUserPreference

class STShipmentDimensionItem {
    var type: STShipmentDimensionType
    var value: String?
    var uom: String
    /**
     * When true, the AR ruler is shown and typing is blocked unless overrideArMeasurement is also
     * true.
     */
    var arMeasurement: Boolean = false
    var overrideArMeasurement: Boolean = false

    /**
     * Leaves both AR flags false.
     */
    constructor(type: STShipmentDimensionType, value: String, uom: String) {
        this.type = type
        this.value = value
        this.uom = uom
    }

    constructor(type: STShipmentDimensionType, value: String, uom: String, arMeasurement: Boolean, overrideArMeasurement: Boolean) {
        this.type = type
        this.value = value
        this.uom = uom
        this.arMeasurement = arMeasurement
        this.overrideArMeasurement = overrideArMeasurement
    }

    override fun toString(): String {
        return "STShipmentDimensionItem{" +
                "type=" + type +
                ", value='" + value + '\''.toString() +
                ", uom='" + uom + '\''.toString() +
                ", arMeasurement=" + arMeasurement +
                ", overrideArMeasurement=" + overrideArMeasurement +
                '}'.toString()
    }

    val typeText: String
        get() = when (type) {
            STShipmentDimensionType.length -> STLabelProvider.getInstance().getStringValue("length")
            STShipmentDimensionType.width -> STLabelProvider.getInstance().getStringValue("width")
            STShipmentDimensionType.height -> STLabelProvider.getInstance().getStringValue("height")
            STShipmentDimensionType.qty, STShipmentDimensionType.qtyUneditable ->
                STLabelProvider.getInstance().getStringValue("quantity")
            STShipmentDimensionType.volume ->
                STLabelProvider.getInstance().getStringValue("volume")
            STShipmentDimensionType.weight ->
                STLabelProvider.getInstance().getStringValue("weight_text")
            else -> STLabelProvider.getInstance().getStringValue("length")
        }
    val descHint: String
        get() = if (STUserPreference.isLoader()) {
            String.format("%s (%s)", STLabelProvider.getInstance().getStringValue("comment"), STLabelProvider.getInstance().getStringValue("optional"))
        } else {
            String.format("%s (%s)", STLabelProvider.getInstance().getStringValue("description"), STLabelProvider.getInstance().getStringValue("optional"))
        }

    val arRulerVisibility: Int get() = if (arMeasurement) View.VISIBLE else View.GONE

    /**
     * Example: arMeasurement true with override false gives false; every other combination gives
     * true.
     */
    fun getEditTextFocusable(): Boolean {
        return arMeasurement != true || overrideArMeasurement
    }

}
