package com.fenvitix.single.ui.v4.activity.stager.fragment

class STStepDamageItemTypeLambda(
  private val items: List<String>
) : (Int) -> Any? {
  /**
   * Reading items[index] still throws for an index outside the list.
   */
  override fun invoke(index: Int): Any? {
    items[index]
    // All items share the default (null) content type.
    return null
  }
}
