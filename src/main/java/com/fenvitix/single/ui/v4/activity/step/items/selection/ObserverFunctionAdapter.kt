/*
 * Wraps a plain function as a LiveData Observer and passes each changed value straight to it.
 */
package com.fenvitix.single.ui.v4.activity.step.items.selection

import androidx.lifecycle.Observer

private class ObserverFunctionAdapter<T>(private val function: Function1<T, Unit>) :
    Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Two adapters around the same function count as equal, and hashCode also follows the
     * function.
     */
    override fun equals(other: Any?): Boolean {
        return other is ObserverFunctionAdapter<*> && other.function == function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
