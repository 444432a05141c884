/*
 * Adapts a key function for items into one keyed by list index.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

class ItemKeyAt(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
