/*
 * Turns active shipment entities into draggable sequence rows, keeps their numbering in step with
 * the user's reordering, and saves the result. setupData keeps the entities as loaded, then builds
 * rows from a sorted list. onItemMoved renumbers rows from their positions. onSequenceSaved writes
 * one sequence entity per row, copies the saved numbers back onto the entities, and saves those.
 * The data list is the value published through liveData, so the activity sees the current contents
 * of that list. Button handlers post single-shot events for the activity to act on.
 */
package com.fenvitix.single.ui.v4.activity.order.manual

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.local.entity.shipment.STShipmentLocalSequenceEntity
import com.fenvitix.single.data.model.shipment.order.STShipmentDraggable
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.repository.STShipmentRepository
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STShipmentUtils
import java.util.Locale
import javax.inject.Inject

class STManualSequenceViewModel @Inject constructor(private val shipmentRepository: STShipmentRepository) :
    STBaseViewModel() {

    private val data = mutableListOf<STShipmentDraggable>()
    private val activeShipments = mutableListOf<STShipmentEntity>()

    val liveEvent = STSingleLiveEvent<STResource<ST.ManualSequenceEvent>>()
    val liveData = MutableLiveData<List<STShipmentDraggable>>()

    fun loadShipment(): LiveData<MutableList<STShipmentEntity>> {
        return shipmentRepository.loadActiveShipment()
    }

    fun setupData(shipments: MutableList<STShipmentEntity>) {
        data.clear()
        activeShipments.clear()
        // The copy is taken before sorting, so activeShipments keeps load order. sort() reorders
        // the caller's list in place using the entity's natural ordering.
        activeShipments.addAll(shipments)
        shipments.sort()
        var order = 1
        for (item in shipments) {
            // The weight text is parsed as an integer. "40" gives 40. null or "" gives 0, and so
            // does "12.5", because toInt throws, the error is logged and 0 is used.
            val weight = if (item.wt != null && item.wt != "") {
                try {
                    item.wt!!.toInt()
                } catch (e: Exception) {
                    Log.e(TAG, "setupData: error casting the wt", e)
                    0
                }
            } else
                0
            // A stored number of 0 or 999 falls back to the row's 1-based position after sorting.
            // For example, the third shipment stored with 999 gets 3, while one stored with 7
            // keeps 7.
            val seq = if (item.driverSeqNbr == 0 || item.driverSeqNbr == 999)
                order
            else
                item.driverSeqNbr
            data.add(STShipmentDraggable(item.id, item.shipmentNbr, seq, item.pickup, item.delivery, weight, item.wtUom))
            order++
        }
        liveData.value = data
    }

    fun onItemMoved(items: List<STShipmentDraggable>) {
        data.clear()
        var order = 1
        for(item in items) {
            // Each row's sequence number is overwritten with its position, so the list always
            // reads 1 to n. For example, dragging the third row to the top gives it 1 and moves
            // the former first two rows to 2 and 3.
            item.sequenceNbr = order
            data.add(item)
            order++
        }
        liveData.value = data
    }

    // Emits true while saving and false once the shipments carry the new sequence.
    fun onSequenceSaved(): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        // true is set before anything is saved, so the activity's observer receives it as soon as
        // it attaches and shows the HUD.
        result.value = true
        val seqs = mutableListOf<STShipmentLocalSequenceEntity>()
        for (item in data) {
            val seq = STShipmentLocalSequenceEntity(item.shipmentId, item.sequenceNbr)
            seqs.add(seq)
        }

        // The two saves are chained. Sequences are stored first, then each entity's driverSeqNbr
        // is looked up by its id among the saved sequences. Only after that is the entity list
        // stored and false emitted.
        shipmentRepository.saveShipmentLocalSeqs(seqs) { savedSeqs ->
            for (shipment in activeShipments) {
                val seq = STShipmentUtils.localSequenceForShipmentId(shipment.id, savedSeqs)
                Log.d(TAG, "onSequenceSaved: IKT-sequence for shipment ${shipment.shipmentNbr}: $seq")
                shipment.driverSeqNbr = seq
            }

            shipmentRepository.saveShipmentList(activeShipments) {
                Log.d(TAG, "onShipmentListSaved: IKT-active shipments are updated with manual sequence.")
                result.value = false
            }
        }

        return result
    }

    fun onCloseButtonClicked() {
        liveEvent.value = STResource.success(data = ST.ManualSequenceEvent.onCLoseButtonClicked)
    }

    fun getTitleText(): String = getTranslation("update_seq")
    fun getSubtitleText(): String = getTranslation("update_seq_subtitle")

    /**
     * The hint list is built once, when the view model is created, and is passed to the showcase
     * sequence in the activity.
     */
    val hints: List<String> = STHintsProvider.provideShipmentSeqUpdateHints()

    fun onHelpButtonClicked() {
        liveEvent.value = STResource.success(data = ST.ManualSequenceEvent.onHelpButtonClicked)
    }

    /**
     * The save label is the translated text, upper-cased with the device's default locale.
     */
    fun getSaveButtonText() = getTranslation("save_text").uppercase(Locale.getDefault())
    fun onSaveButtonClicked() {
        liveEvent.value = STResource.success(data = ST.ManualSequenceEvent.onSaveButtonClicked)
    }

    companion object {
        private const val TAG = "STManualSequenceViewMod"
    }
}
