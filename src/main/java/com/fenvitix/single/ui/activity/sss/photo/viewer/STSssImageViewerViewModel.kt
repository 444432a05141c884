/*
 * Holds the gallery's `mode` and start page, both set by its activity; `mode` picks the title,
 * back emits an event and next does nothing.
 */
package com.fenvitix.single.ui.activity.sss.photo.viewer

import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.ui.base.STBaseSssViewModel
import com.fenvitix.single.utils.ST

import javax.inject.Inject

class STSssImageViewerViewModel @Inject constructor() :
    STBaseSssViewModel() {
    var mode: String? = null
    /**
     * This is the pager index to open on; the activity applies it after the adapter is set.
     */
    var position: Int = 0;

    override fun getTitleText(): String {
        return if (mode != null && mode.equals("osd_photo")) "OS&D Photos" else "Shipment Photos"
    }

    override fun onBackButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SssEvent.onBackButtonClicked)
    }

    override fun onNextButtonClicked() {}
}
