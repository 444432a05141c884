/*
 * Derives a list item's key by passing its index and element to key.
 */
package com.fenvitix.single.ui.compose.element

internal class SingleItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : Function1<Int, Any> {
    override fun invoke(it: Int): Any {
        return key(it, items[it])
    }
}
