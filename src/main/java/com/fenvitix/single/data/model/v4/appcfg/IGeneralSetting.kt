package com.fenvitix.single.data.model.v4.appcfg

/**
 * Only label, type, stepCompat and the flags are non-null.
 */
interface IGeneralSetting {
    var label: String
    var labelCd: String?
    var hint: String?
    var type: String
    var stepCompat: String
    var visibilities: List<String>?
    var visible: Boolean
    var disabled: Boolean
    var withInst: Boolean
}
