/*
 * Shows a shipment step's line items in a list, keeps the quantity totals in step with that list,
 * and sends taps, results and help requests to the right place. In onCreateView the binding gets
 * the shared view model, an adapter is built with the app config and this fragment as its line
 * item callback, and an observer is attached before the view model is asked to load the list. Each
 * list emission replaces the adapter data and refreshes the total labels. Results from screens
 * opened through activityResultLauncher come back to handleActivityResult and are passed to the
 * view model by result code. A broadcast receiver exists only between onResume and onPause and
 * opens the support sheet.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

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
import android.widget.Button

import androidx.activity.result.ActivityResult

import com.fenvitix.single.data.model.shipment.info.STShipmentLineItem
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.stager.STChangeLogStepInfo
import com.fenvitix.single.data.model.v4.step.dimension.STShipmentDimensionWrapper
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection
import com.fenvitix.single.extension.registerReceiverCompat
import com.fenvitix.single.handler.STSupportIntelliSenseSheetHandler
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.FragmentStepLineItemBinding
import com.fenvitix.single.ui.base.STStepBaseFragment
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog
import com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel
import com.fenvitix.single.ui.v4.adapter.STStepListAdapter
import com.fenvitix.single.ui.v4.callback.STStepLineItemListAdapterCallback
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STSupportSelfHelpUtils

import java.util.ArrayList

class STStepLineItemFragment : STStepBaseFragment<STStepSharedViewModel, FragmentStepLineItemBinding>(), STStepLineItemListAdapterCallback {

    /**
     * Created in onCreateView and filled by the LiveData observer.
     */
    private var adapter: STStepListAdapter? = null
    /**
     * A new instance is made on every onResume and unregistered on onPause, so it is registered
     * only while the fragment is resumed.
     */
    private var receiver: StepReceiver? = null

    override fun getLayoutRes(): Int {
        return R.layout.fragment_step_line_item
    }

    override fun getViewModel(): Class<STStepSharedViewModel>? {
        return STStepSharedViewModel::class.java
    }

    /**
     * Runs a showcase over the subtitle, the list and the bottom bar, in that order, with the
     * dimensionalizer hints. It is also started from the support sheet's on-screen help option.
     */
    override fun onHelpNeeded() {
        val targets = ArrayList<View>()
        targets.add(dataBinding!!.subtitleLabel)
        targets.add(dataBinding!!.listView)
        targets.add(dataBinding!!.bottomLayout)
        STHintsProvider.provideShowcaseSequenceWith(
            targets,
            viewModel!!.stepHints.dimensionalizerHints,
            this.activity
        ).start()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        dataBinding!!.setViewModel(viewModel)
        adapter = STStepListAdapter(inflater)
        adapter!!.setConfig(viewModel!!.getAppConfig())
        adapter!!.setLineItemCallback(this)
        dataBinding!!.listView.setAdapter(adapter)
        observeLineItemsData()
        viewModel!!.provideLineItemsFragmentListData(STUserPreference.getUserSwitchedRole())

        return dataBinding!!.getRoot()
    }

    override fun onResume() {
        super.onResume()

        this.receiver = StepReceiver()
        val filter = IntentFilter(STHintsProvider.IntentFilter.STEP_LINE_ITEM)
        context?.registerReceiverCompat(receiver!!, filter)
    }

    override fun onPause() {
        super.onPause()
        if (receiver != null) context?.unregisterReceiver(receiver)
    }

    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)
        // Without a data intent nothing is handled, not even the warning for an unknown result
        // code.
        val dataIntent = result.data ?: return

        when (result.resultCode) {
            // Result code 7113 carries an STShipmentDimensionWrapper under
            // extra_shipment_dimension_wrapper.
            7113 -> {
                val bundle: STShipmentDimensionWrapper?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    bundle = dataIntent.getParcelableExtra("extra_shipment_dimension_wrapper", STShipmentDimensionWrapper::class.java)
                } else {
                    bundle = dataIntent.getParcelableExtra<Parcelable>("extra_shipment_dimension_wrapper") as? STShipmentDimensionWrapper
                }
                if (bundle != null) viewModel!!.onLineItemsUpdated(bundle, STUserPreference.getUserSwitchedRole())
            }
            // Result code 6116 carries an STChangeLogStepInfo. Only its non-null materials are
            // passed on.
            6116 -> {
                val stepInfo: STChangeLogStepInfo? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    dataIntent.getParcelableExtra("EXTRA_CHANGE_LOG_STEP_INFO", STChangeLogStepInfo::class.java)
                } else {
                    dataIntent.getParcelableExtra<Parcelable>("EXTRA_CHANGE_LOG_STEP_INFO") as? STChangeLogStepInfo
                }
                stepInfo?.materials?.let {
                    viewModel!!.onMaterialsAdded(it, STUserPreference.getUserSwitchedRole())
                }
            }
            else -> Log.w("STStepLineItemsFragment", "handleActivityResult: please handle the result code " + result.resultCode)
        }
    }

    private fun observeLineItemsData() {
        // Bound to the view lifecycle owner, so the observer stops when the view is destroyed.
        // Null emissions are skipped, and every other emission replaces all adapter data.
        viewModel!!.getLineItemLiveData().observe(getViewLifecycleOwner(), { data: List<Any>? ->
            if (data == null) return@observe
            adapter!!.setData(data)
            dataBinding!!.invalidateAll()
            setupLineItemQuantityLabel()
        })
    }

    /**
     * Totals and their visibility are read with getUserSelectedRole, while loading and result
     * handling pass getUserSwitchedRole.
     */
    private fun setupLineItemQuantityLabel() {
        val role = STUserPreference.getUserSelectedRole()
        dataBinding!!.totalOuterQtyValLabel.setText(viewModel!!.getTotalOuterQtyText(role))
        dataBinding!!.totalInnerQtyValLabel.setText(viewModel!!.getTotalLineItemsQtyValText(role))
        dataBinding!!.totalInnerQtyTitleLabel.setText(viewModel!!.getTotalLineItemsQtyTitleText(role))
        dataBinding!!.bottomTotalOuterQtyLayout.setVisibility(viewModel!!.getOuterQtyLabelVisibility(role))
    }

    override fun onLineItemTapped(item: STShipmentLineItem, index: Int) {
        // The wrapper is built first but only used when the item is opened.
        val wrapper = viewModel!!.provideShipmentLineItemWrapper(item, index)
        // Removed items only show an alert instead of opening the detail screen
        if (item.isRemoved != null && item.isRemoved == true) {
            // A null isRemoved counts as not removed. Only an explicit true shows this alert,
            // titled with the SKU number, with an OK button whose handler is empty.
            val builder = STAlertDialog.Builder(activity)
                .setTitle(item.skuNbr)
                .setMessage(viewModel!!.itemRemovedAlertMsg(item))
                .setNegativeButton(viewModel!!.getTranslation("ok_button")) { }
                .create()
            builder.show()
        } else {
            // The detail screen uses the shared launcher, so its result comes back through
            // handleActivityResult.
            STSegue.shipmentLineItemSegue(activity, activityResultLauncher, wrapper)
        }
    }

    /**
     * The tapped button is not used. The project and location visit come from the view model, and
     * the result returns through handleActivityResult.
     */
    override fun onAddLineItemButtonTapped(button: Button) {
        val project = viewModel!!.projectForAddingItem()
        val locationVisit = viewModel!!.locationForAddingItem()
        STSegue.startChangeLogPagerActivityForLoader(this.getActivity(), activityResultLauncher, project, locationVisit)
    }

    private inner class StepReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The action is checked again even though the filter only matches STEP_LINE_ITEM. The
            // sheet is built only while the fragment has a view.
            if (intent.getAction() != null && intent.getAction() == STHintsProvider.IntentFilter.STEP_LINE_ITEM) {
                if (getView() != null)
                    STSupportIntelliSenseSheetHandler.createBuilder(
                        getContext(),
                        parentFragmentManager
                    )
                    .setCallback { selection: STSupportIntelliSenseSheetSelection? ->
                        when (selection) {
                            STSupportIntelliSenseSheetSelection.onScreenHelp -> onHelpNeeded()
                            // Opens support with this fragment's view controller name and the view
                            // model's issue ids. Other selections do nothing.
                            STSupportIntelliSenseSheetSelection.iHaveIssue -> STSegue.supportIntelliSenseSegue(
                                getActivity(),
                                STSupportSelfHelpUtils.viewControllerName(this@STStepLineItemFragment),
                                viewModel!!.getViewIssueIds()
                            )

                            else -> {}
                        }
                    }
                    .showIntelliSheet()
            }
        }
    }

    companion object {
        private const val TAG = "STStepLineItemsFragment"
        /**
         * Stores the shipment id, which may be null, in the arguments under extra_shipment_id.
         */
        fun newInstance(shipmentId: String?): STStepLineItemFragment {
            val fragment = STStepLineItemFragment()
            val args = Bundle()
            args.putString("extra_shipment_id", shipmentId)
            fragment.setArguments(args)
            return fragment
        }
    }
}
