/*
 * Index-based key lookup: applies key to items[index] after an unchecked cast to T.
 */
package com.fenvitix.single.ui.v4.activity.profile

@Suppress("warnings", "UNCHECKED_CAST")
class ItemKeyLookup<T>(
    private val key: Function1<T, Any>,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    override operator fun invoke(index: Int): Any = key(items[index] as T)
}
