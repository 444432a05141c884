/*
 * Shows a Compose screen, StepCommentContent wrapped in MdcTheme, that is driven by the shared
 * STStepSharedViewModel. Between onResume and onPause the fragment listens for the STHintsProvider
 * STEP_GEN_COM broadcast. When that broadcast arrives, it opens an IntelliSense sheet. Picking
 * on-screen help runs onHelpNeeded, which plays a one-hint showcase over the fragment's view.
 * Picking the issue option navigates through STSegue with the view model's viewIssueIds.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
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

class STStepCommentFragment : STStepBaseComposeFragment<STStepSharedViewModel>() {

    /**
     * Gives the base fragment the view model class to use. Each later use of viewModel is
     * non-null-asserted and throws if it has not been set.
     */
    override fun getViewModel(): Class<STStepSharedViewModel> =
        STStepSharedViewModel::class.java

    /**
     * An inner class, so it can reach the fragment's view, fragment manager, activity and view
     * model. A fresh instance is made on every onResume.
     */
    private inner class StepReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action != null) {
                // The registered filter already limits delivery to STEP_GEN_COM, so any other
                // action or a null action falls through and nothing happens.
                if (intent.action == STHintsProvider.IntentFilter.STEP_GEN_COM) {
                    // Skips the sheet when the fragment has no view, because onHelpNeeded calls
                    // requireView, which would throw without one.
                    if (getView() != null) {
                        STSupportIntelliSenseSheetHandler.createBuilder(getContext(), parentFragmentManager)
                            .setCallback { selection: STSupportIntelliSenseSheetSelection? ->
                                when (selection) {
                                    STSupportIntelliSenseSheetSelection.onScreenHelp -> onHelpNeeded()
                                    // Passes this fragment's controller name and the view model's
                                    // issue ids to the support screen. A null selection or any
                                    // other selection reaches the empty else branch and does
                                    // nothing.
                                    STSupportIntelliSenseSheetSelection.iHaveIssue  -> STSegue.supportIntelliSenseSegue(
                                        activity,
                                        STSupportSelfHelpUtils.viewControllerName(this@STStepCommentFragment),
                                        viewModel!!.viewIssueIds
                                    )
                                    else -> {}
                                }
                            }
                            .showIntelliSheet()
                    }
                }
            }
        }
    }

    override fun onHelpNeeded() {
        // Clearing the list before adding leaves exactly one hint in genComHints, so repeated help
        // requests do not pile duplicate hints into the showcase.
        viewModel!!.stepHints.genComHints.clear()
        viewModel!!.stepHints.genComHints.add(STHintsProvider.genComHint)
        // The showcase is anchored on the fragment's root view and starts at once.
        STHintsProvider.provideShowcaseSequenceWith(
            mutableListOf(requireView()), viewModel!!.stepHints.genComHints, activity
        ).start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The base call's return value is dropped, because the view this fragment shows is the
        // ComposeView built below.
        super.onCreateView(inflater, container, savedInstanceState)

        Log.d(TAG, "onCreateView: IKT-payload to be: ${viewModel!!.sssInfo.toJsonArray()}")
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so the
            // content follows the fragment's view lifecycle rather than window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme { StepCommentContent(viewModel!!) }
            }
        }
    }

    private var receiver: StepReceiver? = null

    override fun onResume() {
        super.onResume()
        // onPause unregisters the instance created here, which pairs each registration with one
        // unregistration.
        receiver = StepReceiver()
        if (context != null) {
            ContextCompat.registerReceiver(
                requireContext(),
                receiver,
                IntentFilter(STHintsProvider.IntentFilter.STEP_GEN_COM),
                ContextCompat.RECEIVER_EXPORTED,
            )
        }
    }

    override fun onPause() {
        super.onPause()
        if (context != null && receiver != null) {
            // Unregisters the receiver made in the latest onResume, so no broadcasts reach this
            // fragment while it is paused.
            requireContext().unregisterReceiver(receiver)
        }
    }

    companion object {
        private const val TAG = "STStepCommentFragment"

        /**
         * Creates a new instance of fragment STStepCommentFragment.
         *
         * @param shipmentId The shipment ID.
         * @return A new instance of fragment STStepCommentFragment.
         */
        fun newInstance(shipmentId: String?): STStepCommentFragment = STStepCommentFragment().apply {
            arguments = Bundle().apply {
                // The argument Bundle accepts a null shipmentId and is stored as the fragment's
                // arguments under extra_shipment_id.
                putString("extra_shipment_id", shipmentId)
            }
        }
    }
}
