/*
 * Backs a serial number entry screen. It keeps the edited item in snItem and mirrors its sn into
 * snLiveData after every change. Button clicks become one-shot events on singleLiveEvent for the
 * screen to handle. The not-readable label is also stored as an sn value, so the readability check
 * and the duplicate scan against serials both compare sn with that label text.
 */
package com.fenvitix.single.ui.v4.activity.step.items.entry

import androidx.lifecycle.MutableLiveData
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.v4.step.item.STStepSerialNumberItem
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import java.util.Locale
import javax.inject.Inject

class STSerialNumberEntryViewModel @Inject constructor() : STBaseViewModel() {

    val singleLiveEvent = STSingleLiveEvent<STResource<ST.SerialNumberEntryEvent>>()

    val snLiveData = MutableLiveData<String>()

    var snItem: STStepSerialNumberItem? = null
    var serials: MutableList<STStepSerialNumberItem> = mutableListOf()

    fun getTitleText(): String {
        return if (snItem != null) {
            // The zero-based index is shown one-based, so index 2 gives "3"; a null index is
            // treated as 0 and shows "1".
            String.format(getTranslation("sn_entry_title"), (snItem?.index ?: 0) + 1)
        } else {
            getTranslation("serial_num_text")
        }
    }

    override fun getCancelButtonText(): String {
        val cancel = getTranslation("cancel_text")
        // If the lookup returns the key itself, the English default is used; either way the text
        // is upper-cased with the device locale.
        return (if (cancel != "cancel_text") cancel else "Cancel").uppercase(Locale.getDefault())
    }

    override fun getContinueButtonText(): String {
        val cont = getTranslation("save_text")
        return (if (cont != "save_text") cont else "Save").uppercase(Locale.getDefault())
    }

    fun getDuplicateSerialAlertTitle(): String = STLabelProvider.label("duplicate_sn_title")
    fun getDuplicateSerialAlertMessage() = String.format(STLabelProvider.label("duplicate_sn_msg"), snItem?.sn ?: "")

    fun getSubtitleText(): String {
        return getTranslation("sn_entry_hint")
    }

    fun getSnHint(): String {
        return getTranslation("serial_number")
    }

    fun getSnText(): String {
        return snItem?.sn ?: ""
    }

    fun getSnNotReadableText(): String {
        return getTranslation("sn_not_readable")
    }
    fun getNotReadable(): Boolean {
        // Not readable is detected only by sn being exactly the not-readable label text.
        return snItem?.sn == STLabelProvider.label("not_readable")
    }

    fun onCancelButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SerialNumberEntryEvent.onCancelButtonClicked)
    }

    fun onContinueButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SerialNumberEntryEvent.onContinueButtonClicked)
    }

    fun onBarcodeButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SerialNumberEntryEvent.onBarcodeButtonClicked)
    }

    fun onSerialNumberNotReadable(notReadable: Boolean) {
        // Unchecking clears sn to an empty string and does not restore an earlier value. With no
        // item nothing is stored, but snLiveData still receives an empty string.
        snItem?.sn = if (notReadable) STLabelProvider.label("not_readable") else ""
        onSnItemSet()
    }

    fun onSerialNumberChange(sn: String) {
        snItem?.sn = sn
        onSnItemSet()
    }

    fun onSnItemSet() {
        // Sets LiveData.value directly, so callers must be on the main thread.
        snLiveData.value = snItem?.sn ?: ""
    }

    // A serial number is valid when it has content besides leading/trailing control or space characters
    fun validSn() = snItem?.sn?.trim { it <= ' ' }?.isNotEmpty() == true

    // Serial numbers marked as not readable never count as duplicates
    fun duplicateSerial(): Boolean {
        val notReadable = STLabelProvider.label("not_readable")
        for (x in serials) {
            if (x.sn != null) {
                // Example: with the current sn "A1" and serials holding "B2" and "A1", the second
                // entry matches and true is returned. Entries with a null sn are skipped.
                if (snItem?.sn != null && x.sn != notReadable) {
                    if(snItem?.sn != notReadable) {
                        if (x.sn == snItem?.sn) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }
}
