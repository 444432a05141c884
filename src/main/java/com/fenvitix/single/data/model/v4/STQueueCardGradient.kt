/*
 * Holds named two-entry hex color arrays. @JvmField exposes each one to Java as a plain static
 * field without getters.
 */
package com.fenvitix.single.data.model.v4

object STQueueCardGradient {
    @JvmField
    var queue0: Array<String> = arrayOf("#429421", "#B3EB50")

    @JvmField
    var queue1: Array<String> = arrayOf("#F76B1C", "#B3EB50")

    @JvmField
    var queue10: Array<String> = arrayOf("#DA0641", "#F2D50F")

    @JvmField
    var queue20: Array<String> = arrayOf("#A1051D", "#F5515F")
}
