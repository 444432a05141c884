/*
 * Turns a list index into a key by applying the stored key function to the item at that index.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.push

/**
 * Kotlin lambda implementation
 */
class PushItemKeyLambda(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
