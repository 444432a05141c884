/*
 * Gives every index the same null content type, after reading that index from items.
 */
package com.fenvitix.single.ui.compose.element

internal class SingleItemContentType(private val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(it: Int): Any? {
        items[it]
        return null
    }
}
