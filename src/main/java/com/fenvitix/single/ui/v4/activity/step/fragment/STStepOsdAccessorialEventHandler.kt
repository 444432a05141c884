/*
 * Provides a singleton callback of type (Int, STAccessorialEvent) -> Unit for use wherever such a
 * function is expected.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import com.fenvitix.single.data.model.sss.config.STAccessorialEvent

internal object STStepOsdAccessorialEventHandler : (Int, STAccessorialEvent) -> Unit {
    override fun invoke(index: Int, item: STAccessorialEvent) {
    }
}
