/*
 * Backs a screen that splits one shipment line item into labelled boxes. addBox picks the next
 * free "Box N" label and passes the new box to add. add appends the box to boxes, assigns that
 * list to lineItem.boxes and republishes it through boxesLiveData, while remove filters boxes by
 * label. onSaved stamps a fresh split id and sets the split flag, and the button handlers only
 * post events for the view to act on.
 */
package com.fenvitix.single.ui.v4.activity.step.items.split

import androidx.lifecycle.MutableLiveData
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItem
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItemBox
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import java.util.UUID
import javax.inject.Inject

class STLineItemSplitViewModel @Inject constructor() : STBaseViewModel() {
    val singleLiveEvent = STSingleLiveEvent<STResource<ST.LineItemSplitEvent>>()
    val boxesLiveData = MutableLiveData<List<STShipmentLineItemBox>>()
    var lineItem: STShipmentLineItem = STShipmentLineItem()

    val title: String get() = "Split ${lineItem.skuNbr}"

    val subtitle: String get() = "Split the line item into boxes. Tap save button when you done."

    val splitButtonTitle: String get() = "Add Box"
    val saveButtonTitle: String get() = "Save"

    /**
     * This is the working list that add assigns to lineItem.boxes, so lineItem should be set
     * before any box is added.
     */
    val boxes = mutableListOf<STShipmentLineItemBox>()

    fun addBox() {
        // Numbering follows the count on lineItem.boxes, so with two boxes already attached the
        // new label is "Box 3".
        // A number whose label is already in use is skipped so labels stay unique.
        var boxCount = (lineItem.boxes?.size ?: 0) + 1
        while (boxes.any { it.label == "Box $boxCount" } ||
            lineItem.boxes?.any { it.label == "Box $boxCount" } == true) {
            boxCount++
        }
        val newBox = STShipmentLineItemBox(
            label = "Box $boxCount",
            qty = 1,
        )
        add(newBox)
    }

    fun add(box: STShipmentLineItemBox) {
        // Observers first receive an empty list and then the updated list.
        boxesLiveData.value = listOf()
        boxes.add(box)
        lineItem.boxes = boxes
        boxesLiveData.value = boxes
    }

    fun remove(box: STShipmentLineItemBox) {
        // Every box that shares the given box's label is dropped, not only the instance passed in;
        // the list is refilled in place, so boxes keeps the same list object.
        val removedList = boxes.filter { it.label != box.label }
        boxes.clear()
        boxes.addAll(removedList)
        boxesLiveData.value = boxes
    }

    fun onSaved() {
        // Each save creates a new random id, and splitted is false when lineItem.boxes is null or
        // empty.
        lineItem.splitId = UUID.randomUUID().toString()
        lineItem.splitted = lineItem.boxes?.isNotEmpty() == true
    }

    fun onCloseButtonTapped() {
        singleLiveEvent.value = STResource.success(ST.LineItemSplitEvent.onCloseButtonClicked)
    }
    fun onSaveButtonTapped() {
        singleLiveEvent.value = STResource.success(ST.LineItemSplitEvent.onSplitSaved)
    }
}
