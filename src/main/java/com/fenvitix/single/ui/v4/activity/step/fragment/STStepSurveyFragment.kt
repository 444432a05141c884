/*
 * Hosts a Compose survey step screen backed by the shared step view model and, while resumed,
 * listens for a step-survey broadcast. When that broadcast arrives and the fragment still has a
 * view, it opens a help sheet. The sheet's callback either starts the on-screen hint showcase or
 * opens the issue flow with the view model's issue ids. The receiver is created and registered in
 * onResume and unregistered in onPause, so broadcasts are handled only between those two calls.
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
import androidx.core.content.ContextCompat
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection
import com.fenvitix.single.handler.STSupportIntelliSenseSheetHandler
import com.fenvitix.single.ui.base.STStepBaseComposeFragment
import com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STSupportSelfHelpUtils

class STStepSurveyFragment : STStepBaseComposeFragment<STStepSharedViewModel>() {
    companion object Instance {
        private const val TAG = "STStepSurveyFragment"
        /**
         * Builds the fragment with the shipment id stored in its arguments under
         * "extra_shipment_id"; a null id is stored as a null string extra.
         */
        fun newInstance(shipmentId: String?): STStepSurveyFragment {
            val fragment = STStepSurveyFragment()
            val bundle = Bundle()
            bundle.putString("extra_shipment_id", shipmentId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * A fresh instance replaces this on every resume, and onPause unregisters whichever instance
     * is current at that point.
     */
    private var receiver: StepReceiver? = null

    /**
     * Shows the on-screen survey hint over the whole view.
     */
    override fun onHelpNeeded() {
        // Clearing before adding keeps exactly one survey hint in the list, so repeated help
        // requests do not stack duplicate hints.
        viewModel!!.stepHints.surveyHints.clear()
        viewModel!!.stepHints.surveyHints.add(STHintsProvider.surveyHint)
        // The whole fragment view is the single target the showcase anchors to, paired with the
        // single hint added above.
        val views = arrayListOf<View>(requireView())
        val sequence =
            STHintsProvider.provideShowcaseSequenceWith(
                views,
                viewModel!!.stepHints.surveyHints,
                activity
            )
        sequence.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base call runs for its side effects; the view it returns is discarded and the
        // ComposeView below is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, which ties it
            // to the fragment's view rather than to the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme {
                    // The view model is asserted non-null here, so the base class must have set it
                    // before the view is created.
                    StepSurveyContent(viewModel = viewModel!!)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        receiver = StepReceiver()
        // Registration is skipped if the fragment has no context, although the receiver object
        // above is still created.
        context?.let {
            ContextCompat.registerReceiver(
                requireContext(),
                receiver!!,
                IntentFilter(STHintsProvider.IntentFilter.STEP_SURVEY),
                ContextCompat.RECEIVER_EXPORTED
            )
        }
    }

    // Unregister as a Broadcast receiver.
    override fun onPause() {
        super.onPause()
        // Guards the unregister call so it is not made when the fragment is detached or no
        // receiver was created.
        if (context != null && receiver != null) {
            requireContext().unregisterReceiver(receiver!!)
        }
    }

    /**
     * Opens the IntelliSense help sheet when a survey step broadcast arrives.
     */
    private inner class StepReceiver : BroadcastReceiver() {
        override fun onReceive(receiverContext: Context, intent: Intent) {
            // The view check drops broadcasts that arrive after the fragment's view is gone, so no
            // sheet is opened for a screen that is no longer shown.
            if (intent.action != null &&
                intent.action == STHintsProvider.IntentFilter.STEP_SURVEY &&
                view != null
            ) {
                STSupportIntelliSenseSheetHandler.createBuilder(
                    context,
                    parentFragmentManager
                )
                    .setCallback {
                        // Only the two handled selections trigger an action; any other selection
                        // is ignored.
                        when (it) {
                            STSupportIntelliSenseSheetSelection.onScreenHelp -> onHelpNeeded()
                            STSupportIntelliSenseSheetSelection.iHaveIssue -> {
                                // Passes the fragment's derived screen name and the view model's
                                // issue ids to the issue flow.
                                STSegue.supportIntelliSenseSegue(
                                    activity,
                                    STSupportSelfHelpUtils.viewControllerName(this@STStepSurveyFragment),
                                    viewModel!!.viewIssueIds
                                )
                            }
                            else -> {}
                        }
                    }
                    .showIntelliSheet()
            }
        }
    }

    /**
     * Tells the base class which view model class to obtain for this fragment.
     */
    override fun getViewModel(): Class<STStepSharedViewModel> {
        return STStepSharedViewModel::class.java
    }
}
