package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

internal class MohConfigArEnabledListener(
    private val mohConfig: STMohConfig.STMohDimensionalizer,
    private val arEnabledDelegate: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    /**
     * Copies the passed value into the stored state and into ar.enabled.
     */
    override fun invoke(it: Boolean) {
        arEnabledDelegate.value = it
        mohConfig.ar.enabled = this.arEnabledDelegate.value
    }
}
