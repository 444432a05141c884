/*
 * Flips a boolean state on each call, ignoring the argument, and writes the result to the OSD
 * config's quantity flag.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

internal class MohConfigOsdQtyToggle(
    private val mohConfig: STMohConfig.STMohOsd,
    private val qtyOsd: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        qtyOsd.value = !qtyOsd.value
        mohConfig.qtyOsd = qtyOsd.value
    }
}
