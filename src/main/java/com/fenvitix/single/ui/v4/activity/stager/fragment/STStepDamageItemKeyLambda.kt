/*
 * Builds a lazy list key by passing each index and its item to key.
 */
package com.fenvitix.single.ui.v4.activity.stager.fragment

class STStepDamageItemKeyLambda(
  private val key: (index: Int, item: String) -> Any,
  private val items: List<String>
) : (Int) -> Any {
  override fun invoke(index: Int): Any {
    return key(index, items[index])
  }
}
