/*
 * Click handler bound to one solution that passes that solution to the selection callback on each
 * invocation.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.category

import com.fenvitix.single.data.model.v4.appcfg.STAppConfigSolution

internal class STAppConfigSolutionSelected(
    private val onSolutionSelected: (STAppConfigSolution) -> Unit,
    private val item: STAppConfigSolution
) : Function0<Unit> {
    override fun invoke() {
        onSolutionSelected(item)
    }

}
