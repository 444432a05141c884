/*
 * Pairs a direction string with a nullable photo config that is present by default.
 */
package com.fenvitix.single.data.model.v4.appcfg.moh

import com.fenvitix.single.data.model.sss.config.STPodPhotoConfig

data class STMohDamageOption(
    var direction: String = "",
    var photo: STPodPhotoConfig? = STPodPhotoConfig()
)
