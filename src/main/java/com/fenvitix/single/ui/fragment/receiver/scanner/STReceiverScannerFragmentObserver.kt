/*
 * Wraps a plain function as a LiveData Observer that forwards each emitted value to it. Equality
 * and hash follow the wrapped function, so two wrappers around one function count as the same
 * observer.
 */
package com.fenvitix.single.ui.fragment.receiver.scanner

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class STReceiverScannerFragmentObserver (private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
