/*
 * Sealed validation result: STValid holds only an unused default string, while STValidInvalid
 * pairs a setting with a message.
 */
package com.fenvitix.single.data.model.v4.appcfg

sealed class STGeneralSettingValidation {
    data class STValid(val dummy: String = "") : STGeneralSettingValidation()
    data class STValidInvalid(
        val genSetting: STGeneralSetting,
        val message: String
    ) : STGeneralSettingValidation()
}
