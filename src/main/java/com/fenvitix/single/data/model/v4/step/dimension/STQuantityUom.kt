/*
 * Supplies the fixed quantity unit labels as a new mutable list on each call, so changing one
 * caller's list does not affect another's.
 */
package com.fenvitix.single.data.model.v4.step.dimension

object STQuantityUom {

    @JvmStatic
    fun provideQuantityUom(): MutableList<String> {
        val list: MutableList<String> = ArrayList()
        list.add("Pallets")
        list.add("Box")
        list.add("Carton")
        list.add("Piece")
        list.add("Bag")
        list.add("Each")
        list.add("Case")
        return list
    }
}
