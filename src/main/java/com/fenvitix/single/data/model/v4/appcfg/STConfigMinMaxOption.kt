/*
 * Holds a mutable integer setting with bounds, defaulting to 1 within 0 to 8.
 */
package com.fenvitix.single.data.model.v4.appcfg

data class STConfigMinMaxOption(
    val min: Int = 0,
    val max: Int = 8,
    var value: Int = 1
)
