/*
 * Sealed outcome of a detail check: an invalid moh config, an invalid pre-event config (either may
 * be null), or valid.
 */
package com.fenvitix.single.data.model.v4.appcfg.moh.validation

import com.fenvitix.single.data.model.v4.appcfg.STMohConfig
import com.fenvitix.single.data.model.v4.appcfg.STPreEventConfig

sealed class STMohDetailValidation {
    data class STInvalidMohCfg(
        val mohCfg: STMohConfig? = null
    ) : STMohDetailValidation()

    data class STInvalidPreEvent(
        val preEventConfig: STPreEventConfig? = null
    ) : STMohDetailValidation()

    /**
     * A data class needs at least one constructor property, so this carries an empty-string
     * default.
     */
    data class STValid(
        val dummy: String = ""
    ) : STMohDetailValidation()
}
