/*
 * Adapts a Kotlin function to the lifecycle Observer interface: each value delivered to onChanged
 * goes straight to the wrapped function, and FunctionAdapter exposes that function so equality can
 * be judged by it.
 */
package com.fenvitix.single.ui.v4.activity.notification

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class STNotificationActivitySamObserver<V>(val function: (V) -> Unit) : Observer<V>,
    FunctionAdapter {
    override fun onChanged(value: V) {
        function(value)
    }

    /**
     * Two adapters are equal when both wrap equal functions, so a new wrapper around the same
     * lambda matches the first; hashCode follows the same function to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
