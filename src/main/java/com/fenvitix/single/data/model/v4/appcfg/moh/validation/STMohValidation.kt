/*
 * Sealed outcome of an moh check: valid, or invalid carrying the non-null config and a message.
 */
package com.fenvitix.single.data.model.v4.appcfg.moh.validation

import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

sealed class STMohValidation {
    data class STValid(
        val dummy: String = ""
    ) : STMohValidation()

    data class STValidInvalid(
        val mohCfg: STMohConfig,
        val message: String
    ) : STMohValidation()
}
