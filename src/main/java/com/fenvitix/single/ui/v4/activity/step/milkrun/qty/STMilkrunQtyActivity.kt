/*
 * Shows a list of milkrun shipments in which the user either types a quantity for each row or, in
 * the refreshed UI, turns on an OSD switch that opens a step pager to record an OSD mapping.
 * Shipment ids come from a parcelable extra or a string list extra, are replaced by saved state on
 * recreation, and are loaded through the view model, whose milkrunShipments list feeds the adapter
 * after each change. View model events drive navigation: submission opens a step pager or the
 * milkrun operation segue, and completion events send a broadcast and pop the screen. Result code
 * 9115 returns an updated OSD mapping, and a registered receiver pops this screen when the
 * operation-done broadcast arrives.
 */
package com.fenvitix.single.ui.v4.activity.step.milkrun.qty

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.activity.result.ActivityResult
import androidx.databinding.DataBindingUtil

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.shipment.milkrun.STMilkrunParcelable
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.milkrun.STMilkrunShipmentOsdMapping
import com.fenvitix.single.data.model.v4.step.STStepMode
import com.fenvitix.single.extension.registerReceiverCompat
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityMilkrunQtyBinding
import com.fenvitix.single.sensor.databinding.MilkrunInputListItemBinding
import com.fenvitix.single.sensor.databinding.MilkrunOsdListItemBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog
import com.fenvitix.single.utils.ST.MilkrunQtyEvent
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STUtils

import java.util.ArrayList
import java.util.Locale

class STMilkrunQtyActivity : STBaseActivity<STMilkrunQtyViewModel, ActivityMilkrunQtyBinding>() {
    companion object {
        const val TAG = "STMilkrunQtyActivity"
    }

    /**
     * Registered in onCreate and unregistered in onDestroy, so it only listens while this activity
     * exists.
     */
    private var receiver: MilkrunOperationReceiver? = null
    private var adapter: ShipmentListAdapter? = null
    /**
     * Ids that drive the load, survive recreation through onSaveInstanceState, and are passed to
     * the segues as an ArrayList cast.
     */
    private var milkrunShipmentIds: List<String>? = null

    override fun getLayoutRes() = R.layout.activity_milkrun_qty

    override fun getViewModel() = STMilkrunQtyViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        setPushPresentationStyle(true)
        super.onCreate(savedInstanceState)

        STMainApplication.getInstance().addActivity(this)
        STMainApplication.getInstance().addSssActivity(this)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        intent.run {
            // The parcelable takes priority. When it is present, the view model keeps it, and its
            // presence later selects the consolidated-load route on submission.
            val milkRunParcelable = getParcelableExtraSelectedSDK<STMilkrunParcelable>("extra_shipment_milkrun_parcelable")
            if (milkRunParcelable != null) {
                viewModel!!.milkrunParcelable = milkRunParcelable
                milkrunShipmentIds = milkRunParcelable.shipmentIds
            } else {
                milkrunShipmentIds = getStringArrayListExtra(
                    "extra_shipment_info_milkrun"
                )
            }
        }
        // Saved state wins over the intent. If the ids were null when saved, they come back as
        // null here.
        if (savedInstanceState != null) {
            milkrunShipmentIds = savedInstanceState.getStringArrayList("extra_shipment_info_milkrun")
        }
        Log.d(TAG, "onCreate: IKT-received array list: ${milkrunShipmentIds?.toString() ?: " hell null"}")

        dataBinding!!.viewModel = viewModel
        receiver = MilkrunOperationReceiver()
        registerReceiverCompat(receiver!!, IntentFilter("com.fenvitix.sensor.MILKRUN_SHIPMENT_OPERATION_DONE_FILTER"))

        adapter = ShipmentListAdapter()
        dataBinding!!.listView.adapter = adapter

        // The ids must be non-null at this point. On each emission the view model handles the
        // loaded list first, so the subtitle and adapter read its updated state.
        viewModel!!.loadShipmentByIds(milkrunShipmentIds!!).observe(this) {
            viewModel!!.onShipmentsLoaded(it)

            dataBinding!!.subtitleLabel.text = viewModel!!.getSubtitleText()
            adapter!!.setData(viewModel!!.milkrunShipments)
            dataBinding!!.invalidateAll()
        }

        observeViewModelEvent()
        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    override fun onDestroy() {
        super.onDestroy()
        receiver?.let {
            unregisterReceiver(it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A Bundle needs an ArrayList, so the list is copied into one. A null list is stored as
        // null.
        outState.putStringArrayList(
            "extra_shipment_info_milkrun",
            milkrunShipmentIds?.let { ArrayList(it) }
        )
    }

    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)

        // A 9115 result must carry a mapping under EXTRA_STEP_MILKRUN_OSD_MAPPING. The view model
        // applies it and the rows are rebuilt from its list.
        if (result.resultCode == 9115) {
            result.data?.run {
                val shipmentOsdMapping = getParcelableExtraSelectedSDK<STMilkrunShipmentOsdMapping>("EXTRA_STEP_MILKRUN_OSD_MAPPING")
                Log.d(TAG, "handleActivityResult: IKT-shipmentOsdMapping: $shipmentOsdMapping")
                viewModel!!.onShipmentOsdUpdated(shipmentOsdMapping!!)
                adapter!!.setData(viewModel!!.milkrunShipments)

                dataBinding!!.invalidateAll()
            }
        } else if(result.resultCode == Activity.RESULT_CANCELED){
            adapter!!.setData(viewModel!!.milkrunShipments)
            dataBinding!!.invalidateAll()
        }
    }

    private fun onHelpNeeded() {
        // The showcase has only the subtitle label as its target view and pairs it with the view
        // model's hints.
        val sequence = STHintsProvider.provideShowcaseSequenceWith(
            mutableListOf<View>(
                dataBinding!!.subtitleLabel
            ),
            viewModel!!.hints,
            this
        )
        sequence.start()
    }

    private fun observeViewModelEvent() {
        // Events whose data is null are ignored.
        viewModel!!.singleLiveEvent.observe(this) { event ->
            event.data?.run {
                when (this) {
                    MilkrunQtyEvent.onBackButtonClicked -> {
                        onBackPressedDispatcher.onBackPressed()
                    }
                    MilkrunQtyEvent.onSubmissionConfirmation -> {
                        val lastLocation =
                            intent.getParcelableExtraSelectedSDK<Location>("extra_last_location")

                        // In the refreshed UI, the presence of the parcelable picks the
                        // consolidated-load or milkrun completion pager. return@observe skips the
                        // operation segue below.
                        if (STUserPreference.shouldUseRefreshedUi()) {
                            if (viewModel!!.milkrunParcelable != null) {
                                STSegue.startStepPagerActivityForConsolidatedLoadForComplete(
                                    this@STMilkrunQtyActivity,
                                    viewModel!!.milkrunParcelable,
                                    lastLocation
                                )
                            } else {
                                STSegue.startStepPagerActivityForMilkrunForComplete(
                                    this@STMilkrunQtyActivity,
                                    milkrunShipmentIds as ArrayList<String>?,
                                    lastLocation
                                )
                            }
                            return@observe
                        }

                        // The other route passes the id-to-quantity map as a string and takes SSS
                        // mode from the first shipment, so at least one shipment must be loaded.
                        STSegue.shipmentMilkrunOperationSegue(
                            this@STMilkrunQtyActivity,
                            milkrunShipmentIds as ArrayList<String>?,
                            lastLocation,
                            viewModel!!.stringifyShipmentIdQtyMap(),
                            STShipmentUtils.isSssMode(viewModel!!.milkrunShipments[0])
                        )
                    }
                    MilkrunQtyEvent.shipmentOperationDone -> {
                        /**
                         * Shipment operation done, No need to continue to this activity
                         * Send broadcast to pop this activity from stack.
                         */
                        hud.dismiss()
                        // This broadcast also reaches this activity's own
                        // MilkrunOperationReceiver, which uses the same action.
                        val intent = Intent("com.fenvitix.sensor.MILKRUN_SHIPMENT_OPERATION_DONE_FILTER")
                        this@STMilkrunQtyActivity.sendBroadcast(intent)
                        onBackPressedDispatcher.onBackPressed()
                        return@run
                    }

                    MilkrunQtyEvent.updateSentSuccessfully -> {
                        hud.dismiss()
                        // This action differs from the receiver's filter, so only other listeners
                        // react to it.
                        val updateIntent = Intent("com.fenvitix.single.sensor.EVENT_SENT_SUCCESSFULLY")
                        this@STMilkrunQtyActivity.sendBroadcast(updateIntent)
                        onBackPressedDispatcher.onBackPressed()
                        return@run
                    }

                    MilkrunQtyEvent.noShipmentSelected -> {
                        // Shows the event's message under the view model's title. The OK button's
                        // handler is empty.
                        STAlertDialog.Builder(this@STMilkrunQtyActivity)
                            .setTitle(viewModel!!.getTitleText())
                            .setMessage(event.message)
                            .setNegativeButton(viewModel!!.getTranslation("ok_button").uppercase(Locale.ROOT)) {

                            }
                            .create().show()
                        return@run
                    }

                    MilkrunQtyEvent.onHelpButtonClicked -> {
                        onHelpNeeded()
                    }

                    // The next button event triggers no action on this screen.
                    MilkrunQtyEvent.onNextButtonClicked -> {
                    }

                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Turning the switch on opens the OSD step pager through activityResultLauncher, and its
     * result comes back to handleActivityResult. Turning it off removes the OSD from the view
     * model and redraws the rows.
     */
    private fun onOsdSwitchCheckChanged(checked: Boolean, position: Int) {
        Log.d(TAG, "onOsdSwitchCheckChanged: IKT-OSD switch for position $position checked: $checked")
        if (checked) {
            val shipmentOsdMapping =
                viewModel!!.provideMilkrunShipmentOsdMapping(position)
            STSegue.startStepPagerActivityForMilkrunOsd(
                this,
                activityResultLauncher,
                shipmentOsdMapping,
                STStepMode.milkrunOsd
            )
        } else {
            viewModel!!.onOsdRemoved(position)
            adapter!!.setData(viewModel!!.milkrunShipments)
            dataBinding!!.invalidateAll()
        }
    }

    private inner class ShipmentListAdapter : BaseAdapter() {
        /**
         * The adapter's own copy of the rows, replaced as a whole by each setData call.
         */
        private val milkrunShipment = mutableListOf<STShipmentEntity>()

        fun setData(data: List<STShipmentEntity>?) {
            milkrunShipment.clear()
            // A null list throws here. Callers pass the view model's milkrunShipments.
            milkrunShipment.addAll(data!!)
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return milkrunShipment.size
        }

        override fun getItem(position: Int): Any {
            return milkrunShipment[position]
        }

        /**
         * Every row reports id 0.
         */
        override fun getItemId(position: Int): Long {
            return 0
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // The layout is chosen on every call by preference. A recycled view's tag is cast to
            // the matching binding type, so the preference must not change while the list is
            // shown.
            if (STUserPreference.shouldUseRefreshedUi()) {
                val bindConvertView: MilkrunOsdListItemBinding?

                if (convertView == null) {
                    val view = LayoutInflater.from(this@STMilkrunQtyActivity).inflate(R.layout.milkrun_osd_list_item, null)
                    bindConvertView = DataBindingUtil.bind(view)
                    view.tag = bindConvertView
                } else {
                    bindConvertView = convertView.tag as MilkrunOsdListItemBinding
                }

                val shipment = milkrunShipment[position]
                checkNotNull(bindConvertView)
                bindConvertView.viewModel = shipment

                val osdQty = shipment.osd?.qty
                // For example, an OSD quantity of "3" shows "3". A null OSD or an empty OSD
                // quantity falls back to shipment.qty.
                bindConvertView.qtyLabel.text = if (osdQty.isNullOrEmpty()) shipment.qty else osdQty
                // The listener is set again on every bind so a reused row reports its current
                // position rather than the one it was first built for.
                bindConvertView.osdSwitch.setOnCheckedChangeListener { _, isChecked ->
                    onOsdSwitchCheckChanged(isChecked, position)
                }

                return bindConvertView.root
            }

            val bindConvertView: MilkrunInputListItemBinding?

            if (convertView == null) {
                val view = LayoutInflater.from(this@STMilkrunQtyActivity).inflate(R.layout.milkrun_input_list_item, null)
                bindConvertView = DataBindingUtil.bind(view)
                view.tag = bindConvertView
            } else {
                bindConvertView = convertView.tag as MilkrunInputListItemBinding
            }

            // The watcher left on a reused field is removed before the new shipment is bound.
            // Otherwise the bound text would be reported against the old row's position.
            checkNotNull(bindConvertView)
            (bindConvertView.inputField.tag as? TextWatcher)?.let { bindConvertView.inputField.removeTextChangedListener(it) }
            bindConvertView.viewModel = milkrunShipment[position]
            // Runs the binding now, while no watcher is attached. A deferred binding would set the
            // text later and fire the new watcher with the bound value.
            bindConvertView.executePendingBindings()

            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable) {
                    // Each edit forwards the whole text with the row position. Typing "12" calls
                    // onQtyChanged with "1" and then with "12".
                    viewModel!!.onQtyChanged(position, s.toString())
                }
            }
            // The watcher is kept in the field's tag so the next reuse of this row can remove it.
            bindConvertView.inputField.tag = watcher
            bindConvertView.inputField.addTextChangedListener(watcher)

            return bindConvertView.root
        }
    }

    private inner class MilkrunOperationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only the operation-done action pops the screen. Intents with any other action are
            // ignored.
            if (intent.action != null && intent.action == "com.fenvitix.sensor.MILKRUN_SHIPMENT_OPERATION_DONE_FILTER") {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}

/**
 * Reads a parcelable extra with the typed API on Android 14 and later,
 * and with a checked cast on older versions.
 */
private inline fun <reified T : Parcelable> Intent.getParcelableExtraSelectedSDK(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        getParcelableExtra(key, T::class.java)
    } else {
        // getParcelableExtra returns null for a missing key. The safe cast also turns a value of
        // another type into null.
        @Suppress("DEPRECATION")
        getParcelableExtra<Parcelable>(key) as? T
    }
}
