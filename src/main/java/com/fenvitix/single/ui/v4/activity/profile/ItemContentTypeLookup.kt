/*
 * Index-based content-type lookup: casts items[index] unchecked to T and applies contentType to
 * it.
 */
package com.fenvitix.single.ui.v4.activity.profile

@Suppress("warnings", "UNCHECKED_CAST")
class ItemContentTypeLookup<T>(
    private val contentType: Function1<T, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override operator fun invoke(index: Int): Any? = contentType(items[index] as T)
}
