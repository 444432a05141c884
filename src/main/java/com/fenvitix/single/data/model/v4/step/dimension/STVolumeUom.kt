/*
 * Returns the two volume unit labels in a new mutable list on every call.
 */
package com.fenvitix.single.data.model.v4.step.dimension

object STVolumeUom {

    @JvmStatic
    fun provideVolumeUom(): MutableList<String> {
        val list: MutableList<String> = ArrayList()
        list.add("CBM")
        list.add("CBF")
        return list
    }
}
