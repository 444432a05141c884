/*
 * Wraps a Kotlin function as a LiveData Observer, passing each emitted value straight to it.
 * Equality and hash code come from the wrapped function, so two wrappers around one function are
 * equal and hash alike.
 */
package com.fenvitix.single.ui.activity.shipment.create

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class STCreateShipmentObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Matches any Observer that also implements FunctionAdapter, not only this class, and compares
     * the delegated functions.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
