/*
 * Handles picking a unit of measure. The option's value string goes into the shown state, and the
 * whole selection object goes into the number config's uom.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.runtime.MutableState
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig
import com.fenvitix.single.data.model.v4.appcfg.moh.STMohConfigSelection

internal class MohConfigNumberUomSelect(
    private val selection: STMohConfigSelection,
    private val mohConfig: STMohConfig.STMohNumber,
    private val uom: MutableState<String>,
) : Function0<Unit> {
    override fun invoke() {
        uom.value = selection.value
        mohConfig.number.uom = selection
    }
}
