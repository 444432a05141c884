/*
 * Holds a progress count alongside the total it counts toward.
 */
package com.fenvitix.single.data.model.sensor

data class STProgressInfo (
    val total: Int,
    val progress: Int
)
