/*
 * Holds the container scanner screen's translated title and hint, plus an STSingleLiveEvent of
 * nullable ST.AboutEvent values.
 */
package com.fenvitix.single.ui.activity.container

import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import javax.inject.Inject

class STContainerCaptureViewModel @Inject constructor() : STBaseViewModel() {
    val singleLiveEvent: STSingleLiveEvent<ST.AboutEvent?> =
        STSingleLiveEvent<ST.AboutEvent?>()

    /**
     * Not cached: each read calls getTranslation again.
     */
    val titleText: String
        get() = getTranslation("container_scanner")

    val hintText: String
        get() = getTranslation("align_camera_to_container")
}
