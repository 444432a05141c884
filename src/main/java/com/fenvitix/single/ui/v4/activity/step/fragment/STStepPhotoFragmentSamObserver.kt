/*
 * Wraps a lambda as a LiveData Observer that passes each change to it, and bases equality and hash
 * code on that lambda, so two wrappers around the same function compare equal.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * SAM observer class.
 */
internal class STStepPhotoFragmentSamObserver constructor(
    private val function: (t: Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
