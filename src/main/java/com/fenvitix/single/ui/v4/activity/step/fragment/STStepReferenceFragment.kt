/*
 * Shows the shipment reference step as a Compose screen backed by the shared step view model. When
 * the view is created, it prepares the reference data and subscribes to the view model's delete
 * events, so that each removal goes through a confirmation dialog. While the fragment is resumed,
 * a broadcast receiver listens for the step-reference hint action. That receiver opens a support
 * sheet whose choices either run the on-screen hint sequence or navigate to support with the view
 * model's issue ids. The receiver is registered in onResume and unregistered in onPause, so hint
 * broadcasts are handled only while the fragment is resumed.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.model.shipment.info.STShipmentReference
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection
import com.fenvitix.single.handler.STSupportIntelliSenseSheetHandler
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STStepBaseComposeFragment
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog
import com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STSupportSelfHelpUtils

class STStepReferenceFragment: STStepBaseComposeFragment<STStepSharedViewModel>() {

    /**
     * BroadcastReceiver object to respond to hint events
     */
    private var receiver: StepReceiver? = null

    /**
     * Tells the base fragment which view model class to obtain; every access below dereferences
     * viewModel with !!, so it must be set by the time super.onCreateView returns.
     */
    override fun getViewModel() = STStepSharedViewModel::class.java

    companion object {
        private const val TAG = "STStepCommentFragment"

        /**
         * Creates a new instance of the Reference View.
         * @param shipmentId The shipment ID.
         * @return A new STStepReferenceFragment instance.
         */
        fun newInstance(shipmentId: String?): STStepReferenceFragment {
            val args = Bundle().apply {
                // A null shipment id is still put under this key as a null value rather than being
                // omitted.
                putString("extra_shipment_id", shipmentId)
            }
            return STStepReferenceFragment().apply {
                this.arguments = args
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Reference data is set up before the ComposeView is built, so the first composition can
        // read it.
        viewModel!!.setupReferencesData()
        observeRemoveReferenceEvent()

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it ends when the
            // fragment's view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme {
                    StepReferenceContent(viewModel!!)
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // A fresh receiver is created on each resume; the one from the previous resume was
        // unregistered in onPause.
        receiver = StepReceiver()

        context?.apply {
            // From Android 13 (TIRAMISU) a context-registered receiver must declare whether it is
            // exported; older versions use the overload without that flag.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                requireContext().registerReceiver(receiver, IntentFilter(STHintsProvider.IntentFilter.STEP_REFERENCE), Context.RECEIVER_EXPORTED)
            } else {
                requireContext().registerReceiver(receiver, IntentFilter(STHintsProvider.IntentFilter.STEP_REFERENCE))
            }
        }
    }


    override fun onPause() {
        super.onPause()
        context?.apply {
            // Unregisters the receiver created in the last onResume; the context?.apply guard
            // skips this when the fragment has no context.
            receiver?.let { requireContext().unregisterReceiver(it) }
        }
    }


    override fun onHelpNeeded() {
        // Define Sequence Steps
        viewModel!!.stepHints.referenceHints.clear()
        viewModel!!.stepHints.referenceHints.add(STHintsProvider.referenceHint)
        // Prepare and Start Hint Sequence
        val fragments = arrayListOf<View>(requireView())
        STHintsProvider.provideShowcaseSequenceWith(fragments, viewModel!!.stepHints.referenceHints, activity).start()
    }


    /**
     * This method observes the removal of references and shows an alert to the user for confirmation before removing the reference.
     */
    private fun observeRemoveReferenceEvent() {
        // Bound to the view's lifecycle, so it is removed when the view is destroyed.
        viewModel!!.deleteReferenceLiveEvent.observe(viewLifecycleOwner) { reference ->
            showRemoveReferenceAlert(reference)
        }
    }


    /**
     * This method shows an alert dialogue to the user when they attempt to remove a reference.
     * It asks for confirmation before proceeding with the removal operation.
     *
     * @param reference The reference to be removed.
     */
    private fun showRemoveReferenceAlert(reference: STShipmentReference) {
        STAlertDialog.Builder(activity).apply {
            setTitle(viewModel!!.removeAlertTitle())
            setMessage(viewModel!!.removeAlertMessage(reference))
            // The reference is removed only when the user confirms; the negative button is given
            // an empty action.
            setPositiveButton(viewModel!!.removeButtonText()) { viewModel!!.removeReference(reference) }
            setPositiveButtonTextColor(R.color.st_red)
            setNegativeButton(viewModel!!.cancelButtonText) {}
            create().show()
        }
    }


    /**
     * BroadcastReceiver for handling hint requests
     */
    private inner class StepReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            intent.action?.apply {
                // The action is compared against the same constant used in the IntentFilter; the
                // view != null check skips handling when the fragment currently has no view.
                if (this == STHintsProvider.IntentFilter.STEP_REFERENCE && view != null) {
                    STSupportIntelliSenseSheetHandler
                            .createBuilder(this@STStepReferenceFragment.context, this@STStepReferenceFragment.parentFragmentManager)
                            .setCallback { supportIntelliSenseSheetSelection ->
                                when (supportIntelliSenseSheetSelection) {
                                    // Choosing on-screen help replays the hint sequence; any
                                    // selection other than these two cases falls to the empty else
                                    // branch.
                                    STSupportIntelliSenseSheetSelection.onScreenHelp -> onHelpNeeded()
                                    STSupportIntelliSenseSheetSelection.iHaveIssue -> {
                                        // Support navigation receives a screen name derived from
                                        // this fragment together with the view model's current
                                        // issue ids.
                                        STSegue.supportIntelliSenseSegue(
                                                activity,
                                                STSupportSelfHelpUtils.viewControllerName(this@STStepReferenceFragment),
                                                viewModel!!.viewIssueIds)
                                    }
                                    else -> {}
                                }
                            }
                            .showIntelliSheet()
                }
            }
        }
    }

}
