package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

internal class MohConfigArEnabledListener(
    private val mohConfig: STMohConfig.STMohDimensionalizer,
    private val arEnabledDelegate: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    /**
     * Flips the stored state and copies the result into ar.enabled. The passed value is not used.
     */
    override fun invoke(it: Boolean) {
        arEnabledDelegate.value = !arEnabledDelegate.value
        mohConfig.ar.enabled = this.arEnabledDelegate.value
    }
}
