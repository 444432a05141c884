package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

internal class MohConfigAllowOverrideListener(
    private val mohConfig: STMohConfig.STMohDimensionalizer,
    private val allowOverrideDelegate: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    /**
     * Copies the passed flag into the stored state, then writes it to ar.allowOverride.
     */
    override fun invoke(it: Boolean) {
        allowOverrideDelegate.value = it
        mohConfig.ar.allowOverride = this.allowOverrideDelegate.value
    }
}
