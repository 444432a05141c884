/*
 * Shows a Compose screen, StepDeliveryAlertContent wrapped in MdcTheme, that is driven by the
 * shared STStepSharedViewModel. While resumed, the fragment listens for the STHintsProvider
 * STEP_SIG_EMAIL broadcast. Each such broadcast opens an IntelliSense sheet: on-screen help
 * replays the view model's deliveryAlertHints as a showcase over the fragment view, and the issue
 * option navigates through STSegue. The receiver is created and registered in onResume and
 * unregistered in onPause, so it is live only while the fragment is resumed.
 */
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

class STStepDeliveryAlertFragment : STStepBaseComposeFragment<STStepSharedViewModel>() {

    /**
     * Gives the base fragment the view model class to use. Each later use of viewModel is
     * non-null-asserted and throws if it has not been set.
     */
    override fun getViewModel(): Class<STStepSharedViewModel> =
        STStepSharedViewModel::class.java

    /**
     * An inner class, so it can reach the fragment's view, fragment manager, activity and view
     * model. A new one is built on every onResume.
     */
    private inner class StepReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action != null) {
                // Only STEP_SIG_EMAIL is handled, which matches the filter registered in onResume.
                // A null action or any other action is ignored.
                if (intent.action == STHintsProvider.IntentFilter.STEP_SIG_EMAIL) {
                    // With no view the sheet is not shown, because onHelpNeeded relies on
                    // requireView.
                    if (getView() != null) {
                        STSupportIntelliSenseSheetHandler.createBuilder(getContext(), parentFragmentManager)
                            .setCallback { selection: STSupportIntelliSenseSheetSelection? ->
                                when (selection) {
                                    STSupportIntelliSenseSheetSelection.onScreenHelp    -> onHelpNeeded()
                                    // Sends this fragment's controller name and the view model's
                                    // viewIssueIds to the support flow. A null selection or any
                                    // other selection reaches the empty else branch.
                                    STSupportIntelliSenseSheetSelection.iHaveIssue      -> STSegue.supportIntelliSenseSegue(
                                        activity,
                                        STSupportSelfHelpUtils.viewControllerName(this@STStepDeliveryAlertFragment),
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
        // Uses deliveryAlertHints exactly as the view model holds it, with no reset first, so the
        // showcase shows whatever hints that list currently contains.
        STHintsProvider.provideShowcaseSequenceWith(
            mutableListOf(requireView()), viewModel!!.stepHints.deliveryAlertHints, activity
        ).start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The base result is discarded, and the ComposeView below is what the fragment displays.
        super.onCreateView(inflater, container, savedInstanceState)

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, so it
            // follows the fragment's view rather than window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme { StepDeliveryAlertContent(viewModel = viewModel!!) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The instance stored here is the one onPause unregisters, so each registration has a
        // matching unregistration.
        receiver = StepReceiver()
        if (context != null) {
            // Registered as exported, with a filter that admits only the STEP_SIG_EMAIL action.
            ContextCompat.registerReceiver(
                requireContext(),
                receiver,
                IntentFilter(STHintsProvider.IntentFilter.STEP_SIG_EMAIL),
                ContextCompat.RECEIVER_EXPORTED,
            )
        }
    }

    override fun onPause() {
        super.onPause()
        if (context != null && receiver != null) {
            // Unregisters the receiver from the latest onResume, so broadcasts no longer open the
            // sheet while the fragment is paused.
            requireContext().unregisterReceiver(receiver)
        }
    }

    /** Receiver that opens the IntelliSense help sheet for this step. */
    private var receiver: StepReceiver? = null

    companion object {
        private const val TAG = "STStepDeliveryAlertFrag"

        /**
         * Creates a new instance of fragment STStepDeliveryAlertFragment.
         *
         * @param shipmentId The shipment ID.
         * @return A new instance of fragment STStepDeliveryAlertFragment.
         */
        fun newInstance(shipmentId: String?): STStepDeliveryAlertFragment = STStepDeliveryAlertFragment().apply {
            arguments = Bundle().apply {
                // A null shipmentId is accepted, and the value is saved in the fragment's
                // arguments under extra_shipment_id.
                putString("extra_shipment_id", shipmentId)
            }
        }
    }
}
