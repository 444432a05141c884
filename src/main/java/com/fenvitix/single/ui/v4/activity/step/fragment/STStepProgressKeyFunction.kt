package com.fenvitix.single.ui.v4.activity.step.fragment

import com.fenvitix.single.data.model.v4.step.STStepProgressItem

/**
 * key.
 */
class STStepProgressKeyFunction(
    private val function: Function2<Int, STStepProgressItem, Any>,
    private val items: List<STStepProgressItem>
) : Function1<Int, Any> {
    /**
     * Adapts an (index, item) key function to an index-only one. The index must point into items.
     */
    override fun invoke(index: Int): Any = function.invoke(index, items[index])
}
