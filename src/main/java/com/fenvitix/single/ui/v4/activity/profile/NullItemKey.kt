/*
 * Item function that ignores its argument and always returns null.
 */
package com.fenvitix.single.ui.v4.activity.profile

internal object NullItemKey : Function1<Any?, Any?> {
    override operator fun invoke(
        value: Any?,
    ): Any? = null
}
