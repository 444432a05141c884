/*
 * Pairs the index of a clicked photo with the step config that owns it.
 */
package com.fenvitix.single.data.model.v4.step

import com.fenvitix.single.data.model.sss.config.zelda.STStepConfig

data class STStepPhotoClickInfo(
    /**
     * photo index
     */
    var index: Int,
    /**
     * step cfg
     */
    var stepCfg: STStepConfig)
