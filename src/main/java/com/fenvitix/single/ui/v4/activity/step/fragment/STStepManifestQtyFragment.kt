/*
 * Shows the manifest quantity step as a Compose screen bound to the shared step view model, which
 * it asks to refresh the manifest shipments when the view is created. When the view model's segue
 * LiveData emits a mapping, the fragment opens the step pager in milkrun OSD mode, and the result
 * comes back through handleActivityResult to the view model. Between onResume and onPause a
 * broadcast receiver listens for the manifest quantity help action. It then shows a support sheet
 * that either opens the issue flow or runs the on-screen showcase hints.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat

import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.milkrun.STMilkrunShipmentOsdMapping
import com.fenvitix.single.data.model.v4.step.STStepMode
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection
import com.fenvitix.single.handler.STSupportIntelliSenseSheetHandler
import com.fenvitix.single.ui.base.STStepBaseComposeFragment
import com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STSupportSelfHelpUtils

import java.util.ArrayList

class STStepManifestQtyFragment : STStepBaseComposeFragment<STStepSharedViewModel>() {

    /**
     * A new receiver is made in each onResume and unregistered in onPause, so it only receives
     * broadcasts while the fragment is resumed.
     */
    private var receiver : StepReceiver? = null

    override fun getViewModel(): Class<STStepSharedViewModel> {
        return STStepSharedViewModel::class.java
    }

    /**
     * Also called from the support sheet's onScreenHelp choice; the showcase is anchored to the
     * whole fragment view rather than to single controls.
     */
    override fun onHelpNeeded() {
        // show genComHint
        viewModel!!.stepHints.genComHints.apply {
            // Clearing before adding keeps exactly one general hint in the list, so repeated help
            // requests do not stack duplicate showcase steps.
            clear()
            add(STHintsProvider.genComHint)
        }
        val viewList: ArrayList<View> = ArrayList()
        viewList.add(requireView())
        STHintsProvider.provideShowcaseSequenceWith(viewList, viewModel!!.stepHints.genComHints, activity).start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is dereferenced with !! right after this call, so it must already be set
        // by the time super returns.
        super.onCreateView(inflater, container, savedInstanceState)
        viewModel!!.updateStepManifestShipments()
        // The observer is bound to viewLifecycleOwner, so it is dropped when the view is destroyed
        // and registered again for each new view.
        observeMilkrunOsdSegueEvent()

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment view's lifecycle rather than to the
            // window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme {
                    STStepManifestQtyScreen(
                        viewModel = viewModel!!
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        receiver = StepReceiver()
        if (context != null) {
            // The filter matches only the manifest quantity action, and the exported flag lets
            // broadcasts from outside the app reach this receiver.
            ContextCompat.registerReceiver(
                requireContext(),
                receiver as StepReceiver,
                IntentFilter(STHintsProvider.IntentFilter.STEP_MANIFEST_QTY),
                ContextCompat.RECEIVER_EXPORTED
            )
        }
    }

    override fun onPause() {
        super.onPause()
        if (context != null) {
            // Guards the case where onResume did not run before this pause, so no receiver was
            // ever created to unregister.
            if (receiver != null) {
                requireContext().unregisterReceiver(receiver)
            }
        }
    }

    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)
        when (result.resultCode) {
            // Result code 9115 sends the returned mapping to onShipmentOsdUpdated, RESULT_CANCELED
            // sends it to onShipmentOsdCanceled, and any other code or a null intent does nothing.
            9115 -> {
                result.data?.let {
                    val shipmentOsdMapping: STMilkrunShipmentOsdMapping? =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            it.getParcelableExtra(
                                "EXTRA_STEP_MILKRUN_OSD_MAPPING",
                                STMilkrunShipmentOsdMapping::class.java
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            it.getParcelableExtra<Parcelable>("EXTRA_STEP_MILKRUN_OSD_MAPPING") as? STMilkrunShipmentOsdMapping
                        }
                    Log.d("STMilkrunQtyActivity", "handleActivityResult: IKT-shipmentOsdMapping: $shipmentOsdMapping")
                    viewModel!!.onShipmentOsdUpdated(shipmentOsdMapping as STMilkrunShipmentOsdMapping)
                }
            }
            Activity.RESULT_CANCELED -> {
                result.data?.let {
                    val shipmentOsdMapping: STMilkrunShipmentOsdMapping? =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            it.getParcelableExtra(
                                "EXTRA_STEP_MILKRUN_OSD_MAPPING",
                                STMilkrunShipmentOsdMapping::class.java
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            it.getParcelableExtra<Parcelable>("EXTRA_STEP_MILKRUN_OSD_MAPPING") as? STMilkrunShipmentOsdMapping
                        }
                    viewModel!!.onShipmentOsdCanceled(shipmentOsdMapping as STMilkrunShipmentOsdMapping)
                }
            }
        }
    }

    private fun observeMilkrunOsdSegueEvent() {
        // Null emissions are skipped. A mapping launches the pager through activityResultLauncher,
        // so the pager's result returns to handleActivityResult above.
        viewModel!!.manifestOsdSegueLivedata.observe(viewLifecycleOwner) { segueMapping ->
            segueMapping?.let {
                STSegue.startStepPagerActivityForMilkrunOsd(
                    requireActivity(),
                    activityResultLauncher,
                    segueMapping,
                    STStepMode.milkrunOsd
                )
            }
        }
    }

    private inner class StepReceiver : BroadcastReceiver() {
        /**
         * The view check stops the sheet from opening after the view is destroyed, for example
         * when a broadcast arrives late.
         */
        override fun onReceive(context: Context, intent: Intent) {
            // only react to the manifest qty help action while the view exists
            if (intent.action != null && intent.action == STHintsProvider.IntentFilter.STEP_MANIFEST_QTY
                && view != null) {
                // The sheet is shown through parentFragmentManager, and the callback runs once the
                // user picks an option.
                STSupportIntelliSenseSheetHandler.createBuilder(
                    this@STStepManifestQtyFragment.context,
                    parentFragmentManager
                ).setCallback { selection ->
                        when (selection) {
                            STSupportIntelliSenseSheetSelection.iHaveIssue -> {
                                // Passes a name derived from this fragment and the view model's
                                // viewIssueIds, so the support flow knows which screen and issues
                                // it came from.
                                STSegue.supportIntelliSenseSegue(
                                    this@STStepManifestQtyFragment.activity,
                                    STSupportSelfHelpUtils.viewControllerName(this@STStepManifestQtyFragment),
                                    this@STStepManifestQtyFragment.viewModel!!.viewIssueIds
                                )
                            }
                            STSupportIntelliSenseSheetSelection.onScreenHelp -> {
                                this@STStepManifestQtyFragment.onHelpNeeded()
                            }
                            else -> {}
                        }
                }.showIntelliSheetCompose()
            }
        }
    }

    companion object {
        private const val TAG = "STStepManifestQtyFragme"

        /**
         * The shipment id is stored under "extra_shipment_id"; a null id is still put into the
         * bundle as a null value.
         */
        fun newInstance(shipmentId: String?): STStepManifestQtyFragment {
            val fragment = STStepManifestQtyFragment()
            val args = Bundle().apply {
                putString("extra_shipment_id", shipmentId)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
