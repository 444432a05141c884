/*
 * Holds two flags with defaults: scannerEnabled false and isReplaceable true.
 */
package com.fenvitix.single.data.model.v4.appcfg.moh

data class STMohContainerNbrOption(
    var scannerEnabled: Boolean = false,
    var isReplaceable: Boolean = true,
)
