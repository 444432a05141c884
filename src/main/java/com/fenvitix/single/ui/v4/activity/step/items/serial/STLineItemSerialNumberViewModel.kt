/*
 * Keeps the editable serial-number rows for one shipment line item and publishes them to a view
 * through LiveData. Callers set lineItem and then call setupData, which builds one row per unit of
 * updatedQty and fills each row from updatedSerials by position. Edits come back through
 * onSerialNbrUpdated, keyed by row index. Validation and the final trimmed serial list depend on
 * the warehouse role read from STUserPreference. Button and row clicks are passed on as one-shot
 * events.
 */
package com.fenvitix.single.ui.v4.activity.step.items.serial

import android.graphics.drawable.Drawable
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItem
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.step.item.STStepSerialNumberItem
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils
import java.util.Locale
import javax.inject.Inject

class STLineItemSerialNumberViewModel @Inject constructor() : STBaseViewModel() {

    var lineItem: STShipmentLineItem? = null

    /**
     * Backing rows, where each row's index equals its list position; onSerialNbrUpdated relies on
     * this.
     */
    private val data = mutableListOf<STStepSerialNumberItem>()

    val liveData = MutableLiveData<List<STStepSerialNumberItem>>()

    val singleLiveEvent = STSingleLiveEvent<STResource<ST.SerialNumberEvent>>()
    val itemClickedLiveData = STSingleLiveEvent<STStepSerialNumberItem>()

    val hints: List<String> = STHintsProvider.provideSerialNumberHits()
    /**
     * Candidate serials for the loader role; an empty list makes validSerialNumbers return false
     * for loaders.
     */
    val snSelection: MutableList<String> = mutableListOf()

    fun setupData() {
        data.clear()
        // A null or blank quantity leaves no rows, but the empty list is still published below.
        // For example, updatedQty "3" with two updated serials gives rows 0 to 2, and the last row
        // has a null sn.
        if (lineItem?.updatedQty != null && lineItem?.updatedQty!!.trim { it <= ' ' } != "") {
            try {
                val qty = lineItem?.updatedQty!!.toInt()
                (0 until qty).forEach { index -> data.add(STStepSerialNumberItem(index, snForIndex(index))) }
            } catch (ex: Exception) {
                // A non-integer quantity such as "2.5" fails in toInt before any row is added, so
                // the published list is empty.
                Log.e(TAG, "setupData: error casting updated qty", ex)
            }
        }
        liveData.value = data
    }

    /**
     * Builds new row objects, so changing the result does not touch data.
     */
    fun currentSerials(): List<STStepSerialNumberItem> {
        val currentSerials = mutableListOf<STStepSerialNumberItem>()
        data.forEach {
            currentSerials.add(STStepSerialNumberItem(it.index, it.sn))
        }
        return currentSerials
    }

    private fun snForIndex(index: Int): String? {
        // Positions past the end of updatedSerials give null, so those rows start empty.
        if (lineItem?.updatedSerials != null && lineItem?.updatedSerials!!.size > 0 && index < lineItem?.updatedSerials!!.size) {
            return lineItem?.updatedSerials!![index]
        }
        return null
    }

    fun onSerialNbrUpdated(snItem: STStepSerialNumberItem) {
        // snItem.index must be a row position created by setupData.
        data[snItem.index].sn = snItem.sn
        // Post an empty list first so observers always see a change
        liveData.value = listOf()
        liveData.value = data
    }

    /**
     * Receivers need every row filled, loaders also need a non-empty snSelection, and every other
     * role passes. A whitespace-only sn counts as empty, and zero rows pass because 0 equals 0.
     */
    fun validSerialNumbers(): Boolean {
        if (STUserPreference.isWhReceiver()) {
            val validSerials = data.filter { it.sn != null && it.sn!!.trim { c -> c <= ' ' } != "" }
            return validSerials.size == data.size
        } else {
            return if (STUserPreference.isWhLoader()) {
                if (snSelection.isEmpty()) {
                    false
                } else {
                    val validSerials = data.filter { it.sn != null && it.sn!!.trim { c -> c <= ' ' } != "" }
                    validSerials.size == data.size
                }
            } else {
                true
            }
        }
    }

    fun provideSerialNumbers(): List<String> {
        val serialsList = mutableListOf<String>()
        // Blank rows are skipped and values are trimmed, so the result can be shorter than the
        // number of rows.
        data.forEach { if (it.sn != null && it.sn!!.trim { c -> c <= ' ' } != "" ) serialsList.add( it.sn!!.trim { c -> c <= ' ' }) }
        return serialsList
    }

    fun getTitleText(): String {
        return if (lineItem?.skuNbr != null && lineItem?.skuNbr!!.trim { it <= ' ' } != "") {
            // The sn_for translation is used as a format pattern, with the trimmed SKU as its
            // argument.
            getTranslation("sn_for").format(lineItem?.skuNbr!!.trim { it <= ' ' })
        } else {
            getTranslation("serial_number")
        }
    }

    fun getInstructionText(): String {
        return if (STUserPreference.isWhLoader()) {
            getTranslation("serial_number_whl_hint")
        } else {
            getTranslation("serial_number_hint")
        }
    }

    fun getSaveButtonText(): String {
        return getTranslation("save_text").uppercase(Locale.getDefault())
    }

    private fun getItemImage(): Int {
        // The icon and its tint are both chosen by the loader role.
        return if (getWhLoder()) {
            R.drawable.ic_chevron_right
        } else {
            R.drawable.ic_pencil_white
        }
    }

    private fun getItemImageTintColor(): Int {
        return if (getWhLoder()) {
            R.color.entrySecondaryTextColor
        } else {
            R.color.colorAccent
        }
    }

    fun getItemImageDrawable(): Drawable {
        return STUtils.changeDrawableColor(
                STMainApplication.getInstance(),
                getItemImage(),
                getItemImageTintColor()
        )
    }

    fun getWhLoder(): Boolean {
        return STUserPreference.isWhLoader()
    }

    fun getFilteredSn(): List<String> {
        // For example, snSelection [A, B, C] with rows holding A and null gives [B, C].
        val selectedSerials = data.map { it.sn }
        return snSelection.filter { it !in selectedSerials }
    }

    fun onBackButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SerialNumberEvent.onCloseButtonClicked)
    }

    fun onHelpButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SerialNumberEvent.onHelpButtonClicked)
    }

    fun onSaveButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SerialNumberEvent.onSaveButtonClicked)
    }

    fun onSerialNumberClicked(snItem: STStepSerialNumberItem) {
        itemClickedLiveData.value = snItem
    }

    companion object {
        private const val TAG = "STShipmentDimensionView"
    }
}
