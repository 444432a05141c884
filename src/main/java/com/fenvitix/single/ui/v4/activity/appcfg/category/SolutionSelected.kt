package com.fenvitix.single.ui.v4.activity.appcfg.category

import com.fenvitix.single.data.model.v4.appcfg.STAppConfigSolution

/**
 * Sends only the chosen solution's code to the view model, not the whole object.
 */
internal class SolutionSelected(private val viewModel: STAppConfigCategoryViewModel) :
    (STAppConfigSolution) -> Unit {
    override fun invoke(solution: STAppConfigSolution) {
        viewModel.onSolutionSelected(solution.code)
    }
}
