/*
 * Adapts a Kotlin lambda into a LiveData Observer: each change goes straight to the lambda.
 * Equality and hashing use the wrapped lambda, so two wrappers around one lambda count as the same
 * observer.
 */
package com.fenvitix.single.ui.v4.activity.checklist.share

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    private val function: (Any?) -> Unit,
): Observer<Any?>, FunctionAdapter {
  /**
   * Called when the data is changed.
   * @param t  The new data
   */
  public override fun onChanged(t: Any?) {
    function(t)
  }

  public override fun getFunctionDelegate(): Function<*> {
    return function
  }

  public override fun equals(other: Any?): Boolean {
    // Any observer that also exposes a function delegate is compared by that delegate.
    return if (other is Observer<*> && other is FunctionAdapter) {
      getFunctionDelegate() == other.getFunctionDelegate()
    } else {
      false
    }
  }

  public override fun hashCode(): Int {
    return getFunctionDelegate().hashCode()
  }
}
