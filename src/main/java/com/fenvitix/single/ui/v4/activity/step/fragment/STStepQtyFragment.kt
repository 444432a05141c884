/*
 * Drives the quantity step of a shipment flow as a Compose screen backed by the shared step view
 * model. When the view is created, it subscribes to the view model's quantity events and milkrun
 * updates. It then asks the view model to build list data, or shows a stale-data alert when
 * shipment info is missing, before rendering STStepQtyScreen. Screen actions arrive as
 * qtyLiveEvent values and become navigation: the attempt picker, the item or dimension editors, or
 * opening a clicked link. Results from those screens return through handleActivityResult, keyed by
 * result code, and are passed to the view model. While resumed, a broadcast receiver listens for
 * the step-quantity hint action and shows a support sheet.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItem
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent
import com.fenvitix.single.data.model.v4.checklist.STChecklistOpenOption
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.step.dimension.STShipmentDimensionWrapper
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection
import com.fenvitix.single.handler.STSupportIntelliSenseSheetHandler
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STStepBaseComposeFragment
import com.fenvitix.single.ui.v4.activity.alert.STBottomSheetItem
import com.fenvitix.single.ui.v4.activity.alert.showBottomSheetDialog
import com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STSupportSelfHelpUtils
import com.fenvitix.single.utils.STUtils

class STStepQtyFragment : STStepBaseComposeFragment<STStepSharedViewModel>() {
    /**
     * A new instance is created and registered on every onResume, and onPause unregisters it.
     */
    private var receiver: StepReceiver? = null

    /**
     * The showcase is built from the view model's qtyHints with an empty view list. The same
     * method also runs when the support sheet's onScreenHelp option is picked.
     */
    override fun onHelpNeeded() {
        val views = ArrayList<View>()

        STHintsProvider.provideShowcaseSequenceWith(
            views,
            viewModel.stepHints.qtyHints,
            activity,
        ).start()
    }

    override fun getViewModel() = STStepSharedViewModel::class.java

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Both observers use viewLifecycleOwner, so they stop receiving values once this
        // fragment's view is destroyed.
        observeStepQtyEvent()

        // List data is built only when shipment info exists. Without it, the stale-data alert is
        // shown only if the activity is present and not finishing; otherwise the case is just
        // logged.
        if (viewModel.shipmentInfo != null) {
            viewModel.provideQtyFragmentListData()
        } else {
            Log.d("STStepQtyFragment", "onCreateView: IKT-oh no, shipment info is null!!!")
            if (activity != null && !requireActivity().isFinishing) {
                STShipmentUtils.showStaleDataAlert(activity)
            } else {
                Log.d(
                    "STStepQtyFragment",
                    "onCreateView: IKT-activity is finishing, so it is okay."
                )
            }
        }
        // Each non-null milkrun emission rebuilds the list data, unless the activity is gone or
        // finishing.
        observeMilkrunUpdate()
        return ComposeView(requireContext()).apply {
            // This strategy disposes the composition when the fragment's view lifecycle is
            // destroyed, not when the ComposeView detaches from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme {
                    STStepQtyScreen(viewModel)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The filter matches only the STEP_QTY action, which StepReceiver checks again before
        // acting.
        receiver = StepReceiver()

        if (context != null) {
            ContextCompat.registerReceiver(
                requireContext(),
                receiver,
                IntentFilter(STHintsProvider.IntentFilter.STEP_QTY),
                ContextCompat.RECEIVER_EXPORTED
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // This undoes the registration done in onResume, so the receiver only listens while the
        // fragment is resumed.
        if (context != null && receiver != null) {
            requireContext().unregisterReceiver(receiver)
        }
    }

    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)
        val data = result.data
        // A result with no data intent is ignored entirely, whatever its result code.
        data?.let {
            when (result.resultCode) {
                // shipment line items were edited
                7117 -> {
                    // On API 34 and later the typed overload is used; older versions fall back to
                    // the untyped call. A null list skips the update.
                    val items = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        it.getParcelableArrayListExtra(
                            "extra_shipment_items",
                            STShipmentLineItem::class.java
                        )
                    } else {
                        it.getParcelableArrayListExtra<STShipmentLineItem>("extra_shipment_items")
                    }
                    items?.let { items ->
                        viewModel.onItemsUpdated(items)
                    }
                }

                // an attempt was selected
                5115 -> {
                    val attempt = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        it.getParcelableExtra(
                            "extra_selected_attempt",
                            STAccessorialEvent::class.java
                        )
                    } else {
                        // Below API 34, the as? cast turns a missing or wrongly typed extra into
                        // null instead of throwing.
                        it.getParcelableExtra<Parcelable>("extra_selected_attempt") as? STAccessorialEvent
                    }

                    // Unlike the other branches, the attempt is passed on even when it is null.
                    viewModel.onAttemptSelected(attempt)
                }

                // shipment dimensions were edited
                7114 -> {
                    val wrapper =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            it.getParcelableExtra(
                                "extra_shipment_dimension_wrapper",
                                STShipmentDimensionWrapper::class.java
                            )
                        } else {
                            it.getParcelableExtra<Parcelable>("extra_shipment_dimension_wrapper") as? STShipmentDimensionWrapper
                        }
                    wrapper?.let {
                        viewModel.onDimensionUpdated(it)
                    }
                }

                else -> Log.w(
                    TAG,
                    "handleActivityResult: please handle the result code ${result.resultCode}"
                )
            }
        }
    }

    private fun observeMilkrunUpdate() {
        // Observing is tied to viewLifecycleOwner, so updates that arrive after the view is
        // destroyed are not delivered here.
        viewModel.milkrunUpdateLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                if (activity != null && !requireActivity().isFinishing) {
                    viewModel.provideQtyFragmentListData()
                }
            }
        }
    }

    private fun observeStepQtyEvent() {
        viewModel.qtyLiveEvent.observe(viewLifecycleOwner) {
            it?.let {
                when (it) {
                    ST.StepQtyEvent.onAttemptClicked -> onAttemptClicked()
                    ST.StepQtyEvent.onVolumeClicked -> onDimensionClicked()
                    // Link clicks do nothing while clickedUrl is null. Otherwise the user's
                    // showChecklistAs setting decides: Both shows a choice sheet, Web opens a
                    // custom tab, App opens in-app, and None shows a not-allowed alert.
                    ST.StepQtyEvent.onLinkClicked -> {
                        if (viewModel.clickedUrl != null) {
                            when (STUserPreference.getUserDetails().showChecklistAs()) {
                                STChecklistOpenOption.Both -> checklistMagicLinkOptionSheet()
                                STChecklistOpenOption.Web -> openUrlCustomTabsBrowser()
                                STChecklistOpenOption.App -> openChecklistInApp()
                                STChecklistOpenOption.None -> {
                                    STUtils.showGenericOkayAlert(
                                        activity,
                                        STLabelProvider.label("not_allowed"),
                                        STLabelProvider.label("open_link_not_allowed_msg")
                                    )
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    private fun openChecklistInApp() {
        // If the magic link from the view model is not valid, the user sees an alert and no
        // checklist activity starts.
        val magicLink = viewModel.checklistMagicLink()
        if (magicLink.valid) {
            STSegue.startChecklistActivity(activity, magicLink)
        } else {
            STUtils.showGenericOkayAlert(
                activity,
                STLabelProvider.label("invalid_checklist_link"),
                STLabelProvider.label(
                    "invalid_checklist_link_msg"
                )
            )
        }
    }

    private fun checklistMagicLinkOptionSheet() {
        // The order of these items matters: the callback treats index 0 as in-app and any other
        // index as browser. Both second arguments are empty strings.
        val items = arrayOf(
            STBottomSheetItem(viewModel.getTranslation("open_link_in_app"), ""),
            STBottomSheetItem(
                viewModel.getTranslation("open_link_in_browser"), ""
            ),
        )

        showBottomSheetDialog(
            parentFragmentManager,
            "Select One", items.toList()
        ) { index, _ ->
            if (index == 0) openChecklistInApp() else openUrlCustomTabsBrowser()
        }
    }

    private fun openUrlCustomTabsBrowser() {
        val customTabsIntent = CustomTabsIntent.Builder().build()
        // The URL was checked for null before the click was handled, but the sheet path reads
        // clickedUrl again later, when the user picks an option.
        customTabsIntent.launchUrl(requireContext(), Uri.parse(viewModel.clickedUrl))
    }

    private fun onAttemptClicked() {
        // The screen is launched through activityResultLauncher, so its outcome comes back through
        // handleActivityResult.
        STSegue.startExceptionActivity(
            activity,
            activityResultLauncher,
            viewModel.shipmentId,
            viewModel.sssInfo.exception
        )
    }

    private fun onDimensionClicked() {
        // With more than one item, the multi-item editor opens, using the volume and its unit from
        // updateShipmentInfo. With zero items, one item or a null list, the single dimension
        // editor opens with the view model's wrapper. For example, 3 items go to the items screen
        // and 1 item goes to the dimension screen.
        if (viewModel.sssInfo.items != null && viewModel.sssInfo.items!!.size > 1) {
            STSegue.shipmentItemsSegue(
                activity,
                activityResultLauncher,
                viewModel.sssInfo.items,
                viewModel.shipmentInfo.shipmentNbr,
                viewModel.sssInfo.updateShipmentInfo!!.vol,
                viewModel.sssInfo.updateShipmentInfo!!.volUom
            )
        } else {
            STSegue.shipmentDimensionSegue(
                activity,
                activityResultLauncher,
                viewModel.provideDimensionWrapper()
            )
        }
    }


    /**
     * As an inner class, it can reach the fragment's view, viewModel, activity and
     * parentFragmentManager directly.
     */
    private inner class StepReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The sheet opens only for the STEP_QTY action and only while the fragment still has a
            // view.
            if (intent.action != null && intent.action == STHintsProvider.IntentFilter.STEP_QTY && view != null) {
                STSupportIntelliSenseSheetHandler.createBuilder(
                    this@STStepQtyFragment.context,
                    parentFragmentManager
                )
                    .setCallback { selected ->
                        when (selected) {
                            STSupportIntelliSenseSheetSelection.iHaveIssue -> STSegue.supportIntelliSenseSegue(
                                activity,
                                STSupportSelfHelpUtils.viewControllerName(
                                    this@STStepQtyFragment
                                ),
                                viewModel.viewIssueIds
                            )

                            STSupportIntelliSenseSheetSelection.onScreenHelp -> onHelpNeeded()
                            else -> {}
                        }
                    }.showIntelliSheetCompose()
            }
        }
    }

    companion object {
        private const val TAG = "STStepQtyFragment"

        /**
         * The shipment id, which may be null, is stored in the arguments bundle under
         * "extra_shipment_id".
         */
        fun newInstance(shipmentId: String?): STStepQtyFragment {
            val fragment = STStepQtyFragment()
            val bundle = Bundle()
            bundle.putString("extra_shipment_id", shipmentId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
