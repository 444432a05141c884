/*
 * Adapts a Kotlin lambda into a LiveData Observer that passes each changed value straight to the
 * lambda, with equality and hash code taken from the wrapped function.
 */
package com.fenvitix.single.ui.activity.shipment.operation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class STShipmentOperationActivityObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(o: Any?) {
        function(o)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Any Observer that also exposes a function delegate is compared by that delegate, so two
        // wrappers around the same lambda are equal.
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == (other).functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
