/*
 * Wraps a function that takes a nullable value as a LiveData Observer and exposes that function,
 * so observers built from the same function match each other in equality checks.
 */
package com.fenvitix.single.ui.activity.shipment.detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ViewModelObserver<T>(private val function: (T?) -> Unit) :
    Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) = function(t)

    override fun getFunctionDelegate(): Function<*> = function

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    /**
     * The hash is taken from the wrapped function, so it stays consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
