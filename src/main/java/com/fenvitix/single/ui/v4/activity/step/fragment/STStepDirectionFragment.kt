package com.fenvitix.single.ui.v4.activity.step.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat

import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection
import com.fenvitix.single.handler.STSupportIntelliSenseSheetHandler
import com.fenvitix.single.ui.base.STStepBaseComposeFragment
import com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STSupportSelfHelpUtils

class STStepDirectionFragment : STStepBaseComposeFragment<STStepSharedViewModel>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by super is discarded; the ComposeView built below is the one this
        // fragment shows.
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it
            // follows the fragment's view and not the fragment instance.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme {
                    // viewModel!! throws if the view model is still null when the content is first
                    // composed.
                    StepDirectionContent(viewModel!!)
                }
            }
        }
    }

    /**
     * This tells the base class which view model class to supply as viewModel.
     */
    override fun getViewModel(): Class<STStepSharedViewModel> =
        STStepSharedViewModel::class.java

    /**
     * This holds the receiver from the latest onResume so that onPause can unregister that same
     * instance.
     */
    private var receiver: StepReceiver? = null

    override fun onHelpNeeded() {
        // Clearing the list before adding keeps exactly one direction hint in it, so repeated help
        // requests do not pile up duplicate showcase steps.
        viewModel!!.stepHints.directionHints.clear()
        viewModel!!.stepHints.directionHints.add(STHintsProvider.directionHint)
        val view = ArrayList<View>()
        // The showcase targets the fragment's whole root view; requireView throws if the view is
        // gone.
        view.add(requireView())
        STHintsProvider.provideShowcaseSequenceWith(view, viewModel!!.stepHints.directionHints, activity)
            .start()
    }

    override fun onResume() {
        super.onResume()
        receiver = StepReceiver()
        if (context != null) {
            // The exported flag lets this receiver get broadcasts sent from outside the app as
            // well as from within it.
            ContextCompat.registerReceiver(requireContext(),receiver!!,IntentFilter(STHintsProvider.IntentFilter.STEP_DIRECTION),
                ContextCompat.RECEIVER_EXPORTED)
        }
    }

    override fun onPause() {
        super.onPause()
        // Unregistering is skipped when the fragment is detached or no receiver was ever created.
        if (context != null && receiver != null) {
            receiver?.let { requireContext().unregisterReceiver(it) }
        }
    }

    private inner class StepReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only the step-direction action is acted on. The view check stops the sheet from
            // opening after the fragment's view is gone.
            if (intent.action != null) {
                if (intent.action == STHintsProvider.IntentFilter.STEP_DIRECTION) {
                    if (view != null) {
                        STSupportIntelliSenseSheetHandler.createBuilder(
                            this@STStepDirectionFragment.context,
                            parentFragmentManager
                        ).setCallback { sel ->
                            when (sel) {
                                // The issue choice passes this fragment's screen name and the view
                                // model's issue ids to the support segue.
                                STSupportIntelliSenseSheetSelection.iHaveIssue -> {
                                    STSegue.supportIntelliSenseSegue(
                                        activity,
                                        STSupportSelfHelpUtils.viewControllerName(this@STStepDirectionFragment),
                                        viewModel!!.viewIssueIds
                                    )
                                }

                                // The on-screen help choice reuses the same path as onHelpNeeded,
                                // so the hint list is reset and the showcase starts. Any other
                                // selection does nothing.
                                STSupportIntelliSenseSheetSelection.onScreenHelp -> {
                                    onHelpNeeded()
                                }

                                else -> {}
                            }
                        }.showIntelliSheet()
                    }
                }
            }
        }
    }

    companion object {

        @Suppress("unused")
        private const val TAG = "STStepDirectionFragment"

        /**
         * @param shipmentId A [String] value.
         */
        fun newInstance(shipmentId: String?): STStepDirectionFragment {
            // The shipment id is stored under "extra_shipment_id" in the arguments; a null id is
            // stored as null.
            return STStepDirectionFragment().apply {
                arguments = Bundle().apply {
                    putString("extra_shipment_id", shipmentId)
                }
            }
        }

    }
}
