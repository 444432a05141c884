/*
 * Groups four mutable, non-null strings, all required at construction.
 */
package com.fenvitix.single.data.model.v4.appcfg.net

data class STSelfConfigDtFormat(
    var dt: String,
    var tm: String,
    var utcName: String,
    var utcValue: String
)
