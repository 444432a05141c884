/*
 * Hosts the OSD step screen, drawn with Compose and backed by the shared step view model, and
 * listens for a step-OSD broadcast while the fragment is resumed. When that broadcast arrives and
 * a view exists, it shows a self-help sheet. Picking an issue there opens the support flow with
 * the view model's issue ids, and picking on-screen help runs the hint showcase. The view model is
 * asked for list data before the Compose content is set, and the receiver is registered in
 * onResume and unregistered in onPause.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import android.app.Activity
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

/**
 * OSD Receipt Fragment.
 */
class STStepOsdFragment : STStepBaseComposeFragment<STStepSharedViewModel>() {

    /**
     * Holds the receiver made in the latest onResume, so onPause unregisters that same instance;
     * it is null until the first resume.
     */
    private var receiver: StepReceiver? = null

    companion object {
        private const val TAG = "STStepOsdFragment"

        /**
         * return the created instance.
         */
        fun newInstance(shipmentId: String?): STStepOsdFragment {
            val stStepOsdFragment = STStepOsdFragment()
            val args = Bundle()
            // The shipment id is stored under this key even when it is null; nothing in this class
            // reads it back.
            args.putString("extra_shipment_id", shipmentId)
            stStepOsdFragment.arguments = args
            return stStepOsdFragment
        }
    }

    /**
     * Inner class, so a broadcast can reach the fragment's view, context, fragment manager and
     * view model.
     */
    private inner class StepReceiver : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            // Checks the action again, although the filter registered in onResume only admits this
            // one action.
            if (intent.action != null && intent.action == STHintsProvider.IntentFilter.STEP_OSD) {
                // The sheet is shown only while the fragment has a view.
                if (view != null) {
                    STSupportIntelliSenseSheetHandler.createBuilder(
                        this@STStepOsdFragment.context,
                        parentFragmentManager
                    ).let { selfHelpSheetHandler ->
                        selfHelpSheetHandler.setCallback onCallback@{
                            // Selections other than the two handled below do nothing, and the
                            // sheet is shown as soon as this callback is set.
                            when (it) {
                                STSupportIntelliSenseSheetSelection.iHaveIssue -> {
                                    // Passes this fragment's view-controller name and the view
                                    // model's issue ids to the support flow; the cast throws if
                                    // the fragment has no activity.
                                    STSegue.supportIntelliSenseSegue(
                                        activity as Activity,
                                        STSupportSelfHelpUtils.viewControllerName(this@STStepOsdFragment),
                                        viewModel!!.viewIssueIds
                                    )
                                }

                                STSupportIntelliSenseSheetSelection.onScreenHelp -> {
                                    // Runs the same hint showcase as the help entry point below.
                                    onHelpNeeded()
                                }

                                else -> {/* No-op intentionally. */
                                }
                            }
                        }.showIntelliSheetCompose()
                    }
                }
            }
        }
    }

    override fun onHelpNeeded() {
        // Prepares the OSD hints first, so that osdHints is filled when it is read below.
        viewModel!!.setupOsdHints()
        // Starts empty and is handed to the provider together with the hints; this method adds
        // nothing to it.
        val hintsSequence: MutableList<View> = mutableListOf()
        STHintsProvider.provideShowcaseSequenceWith(
            hintsSequence,
            viewModel!!.stepHints.osdHints,
            activity as Activity
        ).start()
    }

    /**
     * Function called to create the layout.
     *
     * @param inflater: [LayoutInflater], the inflater to inflate the layout.
     * @param container: [ViewGroup], the optional container which the layout will be added in.
     * @param savedInstanceState: [Bundle]?, any value saved from before.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base call runs first, but the view it returns is discarded in favour of the
        // ComposeView.
        super.onCreateView(inflater, container, savedInstanceState)
        // Requests the list data before the composable that displays it is set up.
        viewModel!!.provideOsdFragmentListData()
        return ComposeView(requireContext()).apply {
            /**
             * Dispose of the Composition when the view's LifecycleOwner
             * is destroyed
             */
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme {
                    // The screen receives the shared view model itself rather than values copied
                    // from it.
                    STStepOsdScreen(viewModel = viewModel)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume makes a new receiver and overwrites the field, so the previous one has to be
        // unregistered in onPause before this runs again.
        receiver = StepReceiver()
        if (context != null) {
            // RECEIVER_EXPORTED lets broadcasts sent by other apps reach this receiver as well.
            ContextCompat.registerReceiver(
                requireContext(),
                receiver as StepReceiver,
                IntentFilter(STHintsProvider.IntentFilter.STEP_OSD),
                ContextCompat.RECEIVER_EXPORTED
            )
        }
    }

    override fun onPause() {
        super.onPause()
        if (context != null) {
            // Unregisters the instance stored at resume; the field keeps that instance until the
            // next resume replaces it.
            receiver?.let { requireContext().unregisterReceiver(it) }
        }
    }

    /**
     * Returns the shared step view model class as this fragment's view model type.
     */
    override fun getViewModel(): Class<STStepSharedViewModel> {
        return STStepSharedViewModel::class.java
    }
}
