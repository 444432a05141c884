/*
 * Shows the shipments of a milkrun group so the user can choose which ones to act on. The shipment
 * IDs come from a milkrun parcelable or from a plain string-list extra. The matching shipments are
 * loaded through the view model, all marked grouped, and listed, and a tap toggles one in or out.
 * View-model events then drive help, back, alerts and the next screen, which depends on a
 * preference flag and on whether a parcelable was supplied. A receiver registered in onCreate and
 * unregistered in onDestroy goes back when the operation-done broadcast arrives, including the one
 * this screen sends itself.
 */
package com.fenvitix.single.ui.v4.activity.step.milkrun.opt

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.shipment.milkrun.STMilkrunParcelable
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.extension.overridePendingTransitionCompatPushOpen
import com.fenvitix.single.extension.registerReceiverCompat
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityMilkrunOptBinding
import com.fenvitix.single.sensor.databinding.MilkrunOptionListItemBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog
import com.fenvitix.single.ui.v4.activity.step.milkrun.qty.STMilkrunQtyActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STUtils

class STMilkrunOptActivity :
    STBaseActivity<STMilkrunOptViewModel, ActivityMilkrunOptBinding>() {
    /**
     * Nullable so onDestroy only unregisters a receiver that was actually created and registered.
     */
    private var receiver: MilkrunOperationReceiver? = null
    /**
     * Assigned in onCreate before the click listener and the shipment observer use it.
     */
    private lateinit var adapter: ShipmentListAdapter

    override fun getViewModel(): Class<STMilkrunOptViewModel> = STMilkrunOptViewModel::class.java

    override fun getLayoutRes(): Int = R.layout.activity_milkrun_opt

    override fun onCreate(savedInstanceState: Bundle?) {
        setPushPresentationStyle(true)
        super.onCreate(savedInstanceState)
        STMainApplication.getInstance().addActivity(this)
        STMainApplication.getInstance().addSssActivity(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // retrieve shipment info array list from extras
        val milkrunParcelable =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // API 34 and later use the typed lookup; older versions use the untyped one, and
                // the safe cast yields null when the extra is missing or of another type.
                intent.getParcelableExtra("extra_shipment_milkrun_parcelable", STMilkrunParcelable::class.java)
            } else {
                intent.getParcelableExtra<STMilkrunParcelable?>("extra_shipment_milkrun_parcelable").run {
                    this as? STMilkrunParcelable
                }
            }

        // The parcelable wins when present: it is kept on the view model, whose non-null check
        // later picks the consolidated-load route, and its shipmentIds are used. Otherwise the
        // string list is used.
        var receivedArrayList =
            if (milkrunParcelable != null) {
                viewModel!!.milkrunParcelable = milkrunParcelable
                milkrunParcelable.shipmentIds
            } else {
                var shipmentIds = intent.getStringArrayListExtra("extra_shipment_info_milkrun")
                // On recreation the saved list replaces the intent's. Since onSaveInstanceState
                // saves the intent's own list, both hold the same IDs.
                if (savedInstanceState != null) {
                    shipmentIds = savedInstanceState.getStringArrayList("extra_shipment_info_milkrun")
                }
                shipmentIds
            }

        // set up data binding
        dataBinding!!.viewModel = viewModel
        // register a broadcast receiver for the operation done event
        receiver = MilkrunOperationReceiver()
        // Listens for the same action that the shipmentOperationDone branch broadcasts, so that
        // broadcast also reaches this screen.
        registerReceiverCompat(receiver!!, IntentFilter("com.fenvitix.sensor.MILKRUN_SHIPMENT_OPERATION_DONE_FILTER"))
        adapter = ShipmentListAdapter()
        dataBinding!!.listView.adapter = adapter

        // The view model's list and the adapter's list are filled from the same emitted list, so
        // they share entity objects. Flipping the flag here is seen by the adapter once it is told
        // to redraw.
        dataBinding!!.listView.setOnItemClickListener { _, _, position, _ ->
            Log.d(TAG, "onItemClick: IKT-shipmentInfo: ${viewModel!!.milkrunShipments[position].shipmentNbr}")
            // Toggle whether the item is grouped
            viewModel!!.milkrunShipments[position].isMilkrunGrouped = !viewModel!!.milkrunShipments[position].isMilkrunGrouped
            adapter.notifyDataSetChanged()
        }
        Log.d(TAG, "onCreate: IKT-received array list: ${receivedArrayList?.toString() ?: " hell null"}")
        // obtain relevant shipment data
        val shipmentData = viewModel!!.loadShipmentByIds(receivedArrayList!!)
        // Every emission starts with all shipments selected. The view model's list is refilled
        // before getSubtitleText runs, so the subtitle is built from the new list.
        shipmentData.observe(this) { shipments ->
            shipments.forEach {
                it.isMilkrunGrouped = true
            }
            // store as the selected milkrun group
            viewModel!!.milkrunShipments.clear()
            viewModel!!.milkrunShipments.addAll(shipments)
            // set up subtitle label
            dataBinding!!.subtitleLabel.apply {
                text = viewModel!!.getSubtitleText()
            }
            adapter.setData(shipments)
            // Forces every binding expression to re-evaluate against the refreshed view model
            // state.
            dataBinding!!.invalidateAll()
        }
        observeViewModelEvent()
        observeShipmentUpdateEvent()
        // Analytics: record screen view
        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    /**
     * Only the intent's string list is saved. When the IDs came from the parcelable, this extra
     * may be absent and null is stored.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val receivedArrayList = intent.getStringArrayListExtra("extra_shipment_info_milkrun")
        outState.putStringArrayList("extra_shipment_info_milkrun", receivedArrayList)
    }

    /**
     * Routes one-off view model events to UI actions; events not listed are ignored.
     */
    private fun observeViewModelEvent() {
        viewModel!!.singleLiveEvent.observe(this) {
            when (it.data) {
                ST.MilkrunOptEvent.onHelpButtonClicked -> {
                    onHelpNeeded()
                }
                ST.MilkrunOptEvent.onBackButtonClicked -> {
                    onBackPressedDispatcher.onBackPressed()
                }
                ST.MilkrunOptEvent.shipmentOperationDone -> {
                    hud.dismiss()
                    // Sent before going back; this screen's own receiver also handles this action.
                    val intent = Intent("com.fenvitix.sensor.MILKRUN_SHIPMENT_OPERATION_DONE_FILTER")
                    sendBroadcast(intent)
                    onBackPressedDispatcher.onBackPressed()
                }
                ST.MilkrunOptEvent.onSubmissionConfirmation -> {
                    // With the refreshed UI, a parcelable first gets its IDs updated from the
                    // current selection and goes to the consolidated-load attempt. Otherwise the
                    // selected IDs go to the milkrun attempt. A missing wait interval defaults to
                    // 0. Without the refreshed UI, the yes/no dialog is shown instead.
                    if (STUserPreference.shouldUseRefreshedUi()) {
                        // obtain current wait interval
                        val currentInterval = intent.getIntExtra("extra_wait_interval", 0)
                        if (viewModel!!.milkrunParcelable != null) {
                            // update shipment IDs with current data
                            viewModel!!.updateMilkrunParcelableShipmentIds()
                            STSegue.consolidatedLoadAttemptSegue(this@STMilkrunOptActivity, viewModel!!.milkrunParcelable, currentInterval)
                        } else {
                            STSegue.shipmentMilkrunAttemptSegue(this@STMilkrunOptActivity, viewModel!!.getSelectedMilkrunShipmentIds(), currentInterval)
                        }
                    } else {
                        continueAllAtOnce(it)
                    }
                }
                ST.MilkrunOptEvent.updateSentSuccessfully -> {
                    hud.dismiss()
                    // Uses a different action from the operation-done one, so this screen's
                    // receiver does not react to it.
                    val intent = Intent("com.fenvitix.single.sensor.EVENT_SENT_SUCCESSFULLY")
                    sendBroadcast(intent)
                    onBackPressedDispatcher.onBackPressed()
                }
                ST.MilkrunOptEvent.noShipmentSelected -> {
                    // The alert text comes from the event's message, and the OK button's handler
                    // is empty.
                    STAlertDialog.Builder(this@STMilkrunOptActivity)
                        .setTitle(viewModel!!.getTitleText())
                        .setMessage(it.message)
                        .setNegativeButton(viewModel!!.getTranslation("ok_button").uppercase()) { }
                        .create()
                        .show()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Continue to the Qty all at once screen.
     * @param it the singleLiveEvent from viewModel
     */
    private fun continueAllAtOnce(it: STResource<ST.MilkrunOptEvent>) {
        // Keeps a reference to the activity for use inside the button lambdas.
        val context = this
        STAlertDialog.Builder(this)
            .setTitle(viewModel!!.getTitleText())
            .setMessage(it.message)
            .setPositiveButton(viewModel!!.getTranslation("yes_text").uppercase()) {
                val intent = context.intent
                // get last location from extras
                val lastLocation =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        intent.getParcelableExtra("extra_last_location", Location::class.java)
                    } else {
                        intent.getParcelableExtra<Location?>("extra_last_location").run {
                            this as? Location
                        }
                    }
                // SSS mode is judged only from the first shipment of the full list, selected or
                // not; this throws if the list is empty.
                val isSSS = STShipmentUtils.isSssMode(context.viewModel!!.milkrunShipments[0])
                STSegue.shipmentMilkrunOperationSegue(
                    context,
                    context.viewModel!!.getSelectedMilkrunShipmentIds(),
                    lastLocation,
                    null,
                    isSSS,
                )
            }
            .setNegativeButton(viewModel!!.getTranslation("no_text").uppercase()) {
                val intent = context.intent
                // get location
                val lastLocation =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        intent.getParcelableExtra("extra_last_location", Location::class.java)
                    } else {
                        intent.getParcelableExtra<Location?>("extra_last_location").run {
                            this as? Location
                        }
                    }
                val milkrunExecutionIntent = Intent(context, STMilkrunQtyActivity::class.java)
                milkrunExecutionIntent.putStringArrayListExtra("extra_shipment_info_milkrun", context.viewModel!!.getSelectedMilkrunShipmentIds())
                milkrunExecutionIntent.putExtra("extra_last_location", lastLocation)
                context.startActivity(milkrunExecutionIntent)
                context.finish()
                // Called after startActivity and finish so the push-open animation applies to this
                // transition.
                context.overridePendingTransitionCompatPushOpen()
            }
            .create()
            .show()
    }

    /**
     * Keeps its own list of the displayed shipments, separate from the view model's list but
     * holding the same objects.
     */
    private inner class ShipmentListAdapter : BaseAdapter() {
        private val milkrunShipment = mutableListOf<STShipmentEntity>()

        fun setData(data: List<STShipmentEntity>?) {
            milkrunShipment.clear()
            // Throws if given null; the observer always passes the emitted list.
            milkrunShipment.addAll(data!!)
            notifyDataSetChanged()
        }

        override fun getCount(): Int = milkrunShipment.size

        override fun getItem(position: Int): Any = milkrunShipment[position]

        /**
         * Every row reports ID 0.
         */
        override fun getItemId(position: Int): Long = 0L

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val binding: MilkrunOptionListItemBinding?
            if (convertView == null) {
                // A new row is inflated without a parent, and its binding is stored in the view
                // tag. A recycled row reads the binding back from its tag.
                val inflatedView = LayoutInflater.from(applicationContext).inflate(R.layout.milkrun_option_list_item, null)
                binding = DataBindingUtil.bind<MilkrunOptionListItemBinding>(inflatedView)
                // set tag
                inflatedView.tag = binding
            } else {
                binding = convertView.tag as MilkrunOptionListItemBinding
            }
            // Throws IllegalStateException if binding the inflated view returned null.
            checkNotNull(binding)
            // set up binding data
            binding.viewModel = milkrunShipment[position]
            return binding.root
        }
    }

    /**
     * Observe shipment upload events and show/hide hud accordingly.
     */
    private fun observeShipmentUpdateEvent() {
        // Emissions without shipment data are skipped entirely, whatever their status. With data,
        // the hud is shown while loading and dismissed on error or success.
        viewModel!!.resultUpdateLiveData.observe(this) {
            it?.data?.let { shipment ->
                when (it.status) {
                    STNetworkRequestStatus.LOADING -> {
                        Log.d(TAG, "observeShipmentUpdateEvent: IKT-got shipment upload loading for ${shipment.shipmentNbr}")
                        // For shipment number 1001 the label reads "Updating 1001...".
                        hud.setLabel(String.format("Updating %s...", shipment.shipmentNbr))
                        hud.show()
                    }
                    STNetworkRequestStatus.ERROR -> {
                        Log
                            .d(TAG, "observeShipmentUpdateEvent: IKT-got shipment upload error for ${shipment.shipmentNbr}")
                        hud.dismiss()
                    }
                    STNetworkRequestStatus.SUCCESS -> {
                        Log.d(TAG, "observeShipmentUpdateEvent: IKT-got shipment upload success for ${shipment.shipmentNbr}")
                        hud.dismiss()
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
        }
    }

    private inner class MilkrunOperationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The action is checked again even though the filter registered in onCreate only
            // admits this action.
            if (intent.action != null &&
                intent.action == "com.fenvitix.sensor.MILKRUN_SHIPMENT_OPERATION_DONE_FILTER"
            ) {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun onHelpNeeded() {
        // The help showcase highlights only the subtitle label, using the hints held by the view
        // model.
        val views = mutableListOf<View>(dataBinding!!.subtitleLabel)
        STHintsProvider.provideShowcaseSequenceWith(views, viewModel!!.hints, this).start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver is only non-null after registration in onCreate, so this skips
        // unregistering when it never got that far.
        receiver?.let {
            unregisterReceiver(it)
        }
    }

    companion object {
        const val TAG = "STMilkrunOptActivity"
    }
}
