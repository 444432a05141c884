/*
 * Keeps the image viewer's state: the photo holder, the start page and a close event that the
 * activity observes.
 */
package com.fenvitix.single.ui.activity.image

import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.image.STImageViewerDataHolder
import com.fenvitix.single.ui.base.STBaseViewModel
import javax.inject.Inject

class STImageViewerViewModel @Inject constructor(): STBaseViewModel() {
    val viewModelEvent: STSingleLiveEvent<String> = STSingleLiveEvent()
    var dataHolder: STImageViewerDataHolder? = null
    /**
     * Index into the holder's photos that the pager shows first; it stays 0 unless the intent
     * supplies one.
     */
    var position: Int = 0

    /**
     * Maps podType to a translation key by exact, case-sensitive match; for example "Seal" gives
     * "seal_photo", while "seal", an unknown type or a null holder all fall back to "photo".
     */
    fun getTitleText(): String {
        return if (dataHolder?.podType != null) {
            when(dataHolder?.podType) {
                "Chassis" -> {
                    getTranslation("chassis_photo")
                }
                "OSD" -> {
                    getTranslation("osd_photo")
                }
                "TNT" -> {
                    getTranslation("tnt_photo")
                }
                "Seal" -> {
                    getTranslation("seal_photo")
                }
                "Cargo" -> {
                    getTranslation("cargo_photo")
                }
                "Other" -> {
                    getTranslation("other_photo")
                }
                "Document" -> {
                    getTranslation("document_photo")
                }
                "ServiceLocation" -> {
                    getTranslation("sl_photo")
                }
                else -> {
                    getTranslation("photo")
                }
            }
        } else {
            getTranslation("photo")
        }
    }

    /**
     * Posts the same "Close" literal the activity compares against.
     */
    fun onBackButtonClicked() {
        viewModelEvent.value = "Close"
    }


}
