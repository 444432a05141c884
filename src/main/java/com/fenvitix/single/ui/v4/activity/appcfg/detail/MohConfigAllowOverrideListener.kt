package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

internal class MohConfigAllowOverrideListener(
    private val mohConfig: STMohConfig.STMohDimensionalizer,
    private val allowOverrideDelegate: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    /**
     * Inverts the stored state, then writes the result to ar.allowOverride. The passed flag is
     * never read.
     */
    override fun invoke(it: Boolean) {
        allowOverrideDelegate.value = !allowOverrideDelegate.value
        mohConfig.ar.allowOverride = this.allowOverrideDelegate.value
    }
}
