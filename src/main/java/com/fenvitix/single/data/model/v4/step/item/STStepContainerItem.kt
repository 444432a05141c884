/*
 * Holds one container step's text and optional shipment container, and turns them into Android
 * visibility flags and label text for a view. The subtitle and the type/size layout are mutually
 * exclusive: a non-null container shows the layout and hides the subtitle, and a null container
 * does the reverse. Each label getter looks up its fixed key in the shared label provider on every
 * read, so nothing is cached here.
 */
package com.fenvitix.single.data.model.v4.step.item

import android.view.View
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.model.shipment.info.STShipmentContainer

data class STStepContainerItem(
    var title: String,
    var container: STShipmentContainer?,
    var subtitle: String,
    var instruction: String?

) {
    /**
     * Null and empty instructions both hide the row, but whitespace-only text still counts as
     * present.
     */
    fun getInstructionVisibility(): Int {
        return if (instruction != null && instruction != "") View.VISIBLE else View.GONE
    }

    fun getSubtitleVisibility(): Int {
        return if(container != null) { View.GONE }else{View.VISIBLE}
    }

    fun getTypeSizeLayoutVisibility(): Int {
        return if(container != null) { View.VISIBLE }else{View.GONE}
    }

    val typeTitleText: String get() {
        val labelProvider: STLabelProvider = STLabelProvider.getInstance()
        return labelProvider.getStringValue("description")
    }

    val codeTitleText: String get() {
        val labelProvider: STLabelProvider = STLabelProvider.getInstance()
        return labelProvider.getStringValue("code_text")
    }


    val sizeTitleText: String get() {
        val labelProvider: STLabelProvider = STLabelProvider.getInstance()
        return labelProvider.getStringValue("size")
    }


    val hintText: String get() {
        val labelProvider: STLabelProvider = STLabelProvider.getInstance()
        return labelProvider.getStringValue("select_type")
    }


    val naText: String get() {
        val labelProvider: STLabelProvider = STLabelProvider.getInstance()
        return labelProvider.getStringValue("na")
    }
}
