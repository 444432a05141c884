/*
 * LiveData Observer that passes each value to a wrapped function and exposes that function through
 * FunctionAdapter.
 */
package com.fenvitix.single.ui.v4.activity.step.items.split

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class LineItemSplitObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equality and hashing go by the wrapped function, so two observers wrapping the same function
     * are equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
