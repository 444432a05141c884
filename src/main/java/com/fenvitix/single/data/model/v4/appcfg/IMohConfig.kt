package com.fenvitix.single.data.model.v4.appcfg

/**
 * Here label, moh and stepCompat are non-null; instruction may be null.
 */
interface IMohConfig {
    var label: String
    var labelCd: String?
    var hint: String?
    var stepCompat: String
    var moh: String
    var instruction: String?
}
