/*
 * Runs the equipment step of a step pager. It hosts a Compose screen drawn from a shared view
 * model. When the view model asks for a container-selection entry, it first loads container types;
 * otherwise it builds the list data straight away. Clicks on the screen come back as equipment
 * events, which launch the container scanner or container type activities through the inherited
 * result launcher, and handleActivityResult passes their results, keyed by result code, to the
 * view model. While resumed, a broadcast receiver listens for the step-container hint action and
 * opens a help sheet.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat

import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.model.shipment.info.STShipmentContainer
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.handler.STSupportIntelliSenseSheetHandler
import com.fenvitix.single.ui.base.STStepBaseComposeFragment
import com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STSupportSelfHelpUtils
import com.fenvitix.single.utils.STUtils

class STStepEquipmentFragment : STStepBaseComposeFragment<STStepSharedViewModel>() {

    companion object {
        private const val TAG = "STStepEquipmentFragment"

        /**
         * The id is stored under "extra_shipment_id", and a null id is stored as null.
         */
        fun newInstance(shipmentId: String?): STStepEquipmentFragment {
            val fragment = STStepEquipmentFragment()
            val bundle = Bundle()
            bundle.putString("extra_shipment_id", shipmentId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var receiver: StepReceiver? = null

    override fun getViewModel(): Class<STStepSharedViewModel> {
        return STStepSharedViewModel::class.java
    }

    /**
     * Starts a showcase of the view model's container hints, handing the hints provider an empty
     * view list and the host activity.
     */
    override fun onHelpNeeded() {
        val viewSequence: MutableList<View?> = ArrayList()
        STHintsProvider.provideShowcaseSequenceWith(viewSequence, viewModel!!.stepHints.containerHints, activity).start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class's returned view is discarded; this method returns its own ComposeView
        // instead.
        super.onCreateView(inflater, container, savedInstanceState)
        provideEquipmentData()
        observeEquipmentEvent()

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it
            // follows the fragment's view lifecycle.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                MdcTheme {
                    STStepEquipmentScreen(this@STStepEquipmentFragment.viewModel)
                }
            }
        }
    }

    private fun provideEquipmentData() {
        // Both branches end in provideEquipmentFragmentListData. With the selection entry, that
        // call runs only after the container-type request succeeds.
        if(viewModel!!.shouldDisplayContainerSelectionEntry()) {
            provideContainerTypes()
        } else {
            viewModel!!.provideEquipmentFragmentListData()
        }
    }

    /**
     * It is an inner class so it can reach the fragment's view, context, parentFragmentManager and
     * view model.
     */
    private inner class StepReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action != null && intent.action == STHintsProvider.IntentFilter.STEP_CONTAINER) {
                // The sheet is shown only while the fragment has a view, so a broadcast that
                // arrives without one is dropped.
                if (view != null) {
                    STSupportIntelliSenseSheetHandler.createBuilder(
                        this@STStepEquipmentFragment.context,
                        parentFragmentManager
                    ).setCallback { selection: STSupportIntelliSenseSheetSelection? ->
                        when (selection) {
                            // onScreenHelp replays the container hints, and iHaveIssue opens the
                            // support flow with this screen's name and the view model's issue ids.
                            // Any other selection, including null, does nothing.
                            STSupportIntelliSenseSheetSelection.onScreenHelp -> {
                                onHelpNeeded()
                            }
                            STSupportIntelliSenseSheetSelection.iHaveIssue ->
                                STSegue.supportIntelliSenseSegue(activity,
                                    STSupportSelfHelpUtils.viewControllerName(this@STStepEquipmentFragment),
                                    viewModel!!.viewIssueIds)
                            else -> {}
                        }
                    }.showIntelliSheetCompose()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A fresh receiver is made on each resume and unregistered in onPause, so each
        // registration is paired with one unregister across resume and pause cycles.
        receiver = StepReceiver()
        if (context != null) {
            // RECEIVER_EXPORTED lets broadcasts sent from outside the app reach this receiver.
            ContextCompat.registerReceiver(
                requireContext(),
                receiver,
                IntentFilter(STHintsProvider.IntentFilter.STEP_CONTAINER),
                ContextCompat.RECEIVER_EXPORTED
            )
        }
    }

    override fun onPause() {
        super.onPause()
        if (context != null && receiver != null) {
            requireContext().unregisterReceiver(receiver)
        }
    }

    /**
     * Handles results from the container selection and container scanner activities.
     */
    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)
        val intent = result.data
        if (intent != null) {
            // Code 5116 carries an STShipmentContainer under "selectedContainer". From API 34 the
            // typed getParcelableExtra is used; below that, the untyped call plus a safe cast
            // yields null for any other type. Code 5117 carries container number and size strings.
            // Results without a data intent are ignored.
            if (result.resultCode == 5116) {
                viewModel!!.onContainerSelected(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                        intent.getParcelableExtra("selectedContainer", STShipmentContainer::class.java)
                    else
                        @Suppress("DEPRECATION") intent.getParcelableExtra<Parcelable>("selectedContainer")
                            as? STShipmentContainer
                )
            } else if (result.resultCode == 5117) {
                viewModel!!.onContainerScanned(
                    intent.getStringExtra("selectedContainerNbr"),
                    intent.getStringExtra("selectedContainerSize")
                )
            }
        }
    }

    //region containerType
    private fun provideContainerTypes() {
        // The HUD shows while loading and is dismissed on error or success. On error, the view
        // model's problem text is toasted and the list is not built.
        viewModel!!.provideContainerType().observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                STNetworkRequestStatus.LOADING -> {
                    STUtils.showHudWithHandling(activity, hud)
                }
                STNetworkRequestStatus.ERROR -> {
                    STUtils.dismissHudWithHandling(activity, hud)
                    if (context != null)
                        Toast.makeText(context, viewModel!!.problemText, Toast.LENGTH_SHORT).show()
                }
                STNetworkRequestStatus.SUCCESS -> {
                    STUtils.dismissHudWithHandling(activity, hud)
                    // Process fetched answer
                    if (resource.data != null) {
                        // Loaded container types are stored only when data is present, but the
                        // list is built on every success.
                        viewModel!!.onContainersLoaded(resource.data)
                    }
                    viewModel!!.provideEquipmentFragmentListData()
                }
                else -> {}
            }
        }
    }
    //endregion

    //region observers
    private fun observeEquipmentEvent() {
        // Only the two click events are handled; any other event value is ignored.
        viewModel.equipmentEventLiveData.observe(viewLifecycleOwner) { event ->
            when (event) {
                ST.StepEquipmentEvent.onScanContainerClicked -> onScanContainerClicked()
                ST.StepEquipmentEvent.onSelectContainerTypeClicked -> onSelectContainerClicked()
                else -> {}
            }
        }
    }
    //endregion

    //region handleEquipmentEvents
    private fun onScanContainerClicked() {
        // Launched through the shared launcher, so its result comes back through
        // handleActivityResult.
        STSegue.startContainerScannerActivityForResult(activity,
            activityResultLauncher)
    }

    private fun onSelectContainerClicked() {
        // Passes the shipment's current container. updateShipmentInfo must be non-null, or the !!
        // throws.
        STSegue.startContainerTypeOptionActivityForResult(
            activity,
            activityResultLauncher,
            viewModel!!.sssInfo.updateShipmentInfo!!.container
        )
    }
    //endregion
}
