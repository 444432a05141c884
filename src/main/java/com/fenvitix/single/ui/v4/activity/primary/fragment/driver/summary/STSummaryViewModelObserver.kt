/*
 * Wraps a Kotlin function as a LiveData Observer, so every emitted value is handed to that
 * function unchanged.
 */
package com.fenvitix.single.ui.v4.activity.primary.fragment.driver.summary

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class STSummaryViewModelObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality depends only on the wrapped function: any Observer that is also a
        // FunctionAdapter and wraps an equal delegate counts as the same observer.
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        // Hashes the delegate so that equal adapters also produce equal hash codes.
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
