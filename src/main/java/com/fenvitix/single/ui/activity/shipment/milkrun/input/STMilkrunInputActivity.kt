/*
 * Lets the user pick which milkrun shipments to update and enter a quantity for each one. Shipment
 * ids come from the launching intent or from saved state, and the view model loads the matching
 * entities into both its own list and the list adapter. Row taps toggle `isMilkrunGrouped`, and
 * quantity edits go back to the view model by row position. A one-shot event stream from the view
 * model drives navigation, alerts and broadcasts, while a second live data shows or hides the
 * progress hud for each shipment upload. A receiver registered in `onCreate` and unregistered in
 * `onDestroy` closes the screen when the operation-done broadcast arrives.
 */
package com.fenvitix.single.ui.activity.shipment.milkrun.input

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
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
import android.widget.AdapterView
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.extension.parcelableCompat
import com.fenvitix.single.extension.registerReceiverCompat
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityMilkrunInputBinding
import com.fenvitix.single.sensor.databinding.MilkrunInputListItemBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STUtils

class STMilkrunInputActivity: STBaseActivity<STMilkrunInputViewModel,
        ActivityMilkrunInputBinding>() {
    companion object {
        const val TAG = "STMilkrunInputActivity"
    }

    /**
     * Ids to load and later hand unchanged to the operation segue; null when the intent carries no
     * such extra.
     */
    private var milkrunShipmentIds: ArrayList<String>? = null
    private var adapter: ShipmentListAdapter? = null
    /**
     * Kept in a field so `onDestroy` can unregister the same instance that `onCreate` registered.
     */
    private var receiver: MilkrunOperationReceiver? = null
    override fun getLayoutRes(): Int {
        return R.layout.activity_milkrun_input
    }

    override fun getViewModel(): Class<STMilkrunInputViewModel> {
        return STMilkrunInputViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.setPushPresentationStyle(true)
        super.onCreate(savedInstanceState)

        STMainApplication.getInstance().addActivity(this)
        dataBinding!!.viewModel = viewModel
        // Null when the launching intent has no location extra.
        viewModel!!.currentLocation = intent.parcelableCompat<Location>("extra_last_location")
        this.receiver = MilkrunOperationReceiver()
        registerReceiverCompat(
            this.receiver!!,
            IntentFilter("com.fenvitix.sensor.MILKRUN_SHIPMENT_OPERATION_DONE_FILTER")
        )

        adapter = ShipmentListAdapter()
        dataBinding!!.listView.adapter = adapter
        dataBinding!!.listView.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            //toggle the selection of the shipment for the milkrun update operation
            Log.d(TAG, "onItemClick: IKT-shipmentInfo: ${viewModel!!.milkrunShipments[position].shipmentNbr}")
            // The flag is flipped on the view model's entity, and the adapter shows the change
            // because both lists were filled from the same list, so they hold the same entity
            // objects in the same order.
            viewModel!!.milkrunShipments[position].isMilkrunGrouped = !viewModel!!.milkrunShipments[position].isMilkrunGrouped
            adapter!!.notifyDataSetChanged()
        }
        milkrunShipmentIds = intent.getStringArrayListExtra("extra_shipment_info_milkrun")
        // Restored state replaces the intent value, but `onSaveInstanceState` stores the intent
        // extra, so both sources give the same ids.
        if (savedInstanceState != null) {
            milkrunShipmentIds = savedInstanceState.getStringArrayList("extra_shipment_info_milkrun")
        }
        Log.d(TAG, "onCreate: IKT-received array list: " + (if (milkrunShipmentIds != null) milkrunShipmentIds.toString() else  " hell null"))

        val liveData = viewModel!!.loadShipmentByIds(milkrunShipmentIds)
        // Each emission clears and refills the view model list before the subtitle is built, so
        // the subtitle is computed with the new shipments in place.
        liveData.observe(this) { list: List<STShipmentEntity>? ->
            viewModel!!.milkrunShipments.clear()
            viewModel!!.milkrunShipments.addAll(list ?: arrayListOf())
            //this line is used to change the subtitle of the page
            dataBinding!!.subtitleLabel.text = viewModel!!.getSubtitleText()
            adapter!!.setData(list)
        }

        observeViewModelEvent()
        observeShipmentUpdateEvent()

        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    private inner class MilkrunOperationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            //back when milkrun operation is done
            if (intent.action != null && intent.action == "com.fenvitix.sensor.MILKRUN_SHIPMENT_OPERATION_DONE_FILTER") {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver is skipped when it was never created.
        receiver?.let {
            unregisterReceiver(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the ids from the launching intent, not the current field value.
        outState.putStringArrayList("extra_shipment_info_milkrun",
            intent.getStringArrayListExtra("extra_shipment_info_milkrun"))
    }

    private fun observeViewModelEvent() {
        val event = viewModel!!.singleLiveEvent
        event.observe(this) { result ->
            if (result.data == null) {
                return@observe
            }
            when (result.data) {
                ST.MilkrunInputEvent.onBackButtonClicked -> onBackPressedDispatcher.onBackPressed()
                ST.MilkrunInputEvent.onSubmissionConfirmation -> {
                    val extras = intent
                    // Do we want to handle the case when we have no last location?
                    var location: Location? = null
                    // `UPSIDE_DOWN_CAKE` is API 34. From that level on, the typed overload returns
                    // a `Location` or null; below it, the untyped extra is cast, and anything that
                    // is not a `Location` becomes null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        location = extras.getParcelableExtra(
                            "extra_last_location",
                            Location::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        location =
                            extras.getParcelableExtra<Parcelable>("extra_last_location") as? Location
                    }
                    val milkrunShipmentIds = milkrunShipmentIds
                    // The hand-off carries the ids, the location, the quantities as a string and
                    // the SSS mode. The mode is judged from the first loaded shipment only, so
                    // this branch expects the list to be non-empty.
                    STSegue.shipmentMilkrunOperationSegue(
                        this,
                        milkrunShipmentIds,
                        location,
                        viewModel!!.stringifyShipmentIdQtyMap(),
                        STShipmentUtils.isSssMode(viewModel!!.milkrunShipments[0])
                    )
                }

                ST.MilkrunInputEvent.noShipmentSelected -> {
                    // Shows the view model's message. The OK button has an empty handler, so it
                    // only closes the dialog.
                    STAlertDialog.Builder(this)
                        .setTitle(viewModel!!.getTitleText())
                        .setMessage(result.message)
                        .setNegativeButton(viewModel!!.getTranslation("ok_button").uppercase()) {
                        }.create()
                        .show()
                }

                ST.MilkrunInputEvent.shipmentOperationDone -> {
                    hud.dismiss()
                    // Announces the finished operation to every receiver of this action before
                    // popping the screen.
                    val intent = Intent("com.fenvitix.sensor.MILKRUN_SHIPMENT_OPERATION_DONE_FILTER")
                    sendBroadcast(intent)
                    onBackPressedDispatcher.onBackPressed()
                }

                ST.MilkrunInputEvent.updateSentSuccessfully -> {
                    hud.dismiss()
                    // Uses a different action from the operation-done broadcast, so the receiver
                    // on this screen does not react to it.
                    val updateIntent = Intent("com.fenvitix.single.sensor.EVENT_SENT_SUCCESSFULLY")
                    sendBroadcast(updateIntent)
                    onBackPressedDispatcher.onBackPressed()
                }

                else -> {}
            }
        }
    }

    inner class ShipmentListAdapter : BaseAdapter() {
        /**
         * A separate copy of the shipments, replaced as a whole by `setData`.
         */
        private val milkrunShipment = ArrayList<STShipmentEntity>()
        /**
         * Maps each input field to the watcher last attached to it. A recycled row can then drop
         * its old watcher instead of also reporting edits for the position it showed before.
         */
        private val watchers = HashMap<View, TextWatcher>()
        fun setData(data: List<STShipmentEntity>?) {
            milkrunShipment.clear()
            milkrunShipment.addAll(data!!)
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return milkrunShipment.size
        }

        override fun getItem(position: Int): Any {
            return milkrunShipment[position]
        }

        override fun getItemId(position: Int): Long {
            // Every row reports id 0, and the click listener here ignores the id.
            return 0
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var view = convertView
            val binding: MilkrunInputListItemBinding?
            if (convertView == null) {
                // A new row is inflated and its binding is stored in the view tag, so recycled
                // rows get their binding back without binding again.
                view = LayoutInflater.from(applicationContext)
                    .inflate(R.layout.milkrun_input_list_item, null)
                binding = DataBindingUtil.bind(view)
                view!!.setTag(binding)
            } else {
                binding = view!!.getTag() as MilkrunInputListItemBinding
            }
            checkNotNull(binding)
            // Removes the watcher left from the row's previous position before the row is rebound
            // to a new shipment.
            watchers[binding.inputField]?.let { binding.inputField.removeTextChangedListener(it) }
            binding.viewModel = milkrunShipment[position]
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable) {
                    val text = editable.toString()
                    // `position` is captured per binding. A row reused for position 3 reports its
                    // text as the quantity for shipment 3 until it is rebound.
                    viewModel!!.onQtyChanged(position, text)
                }
            }
            binding.inputField.addTextChangedListener(watcher)
            watchers[binding.inputField] = watcher
            return binding.root
        }
    }

    private fun observeShipmentUpdateEvent() {
        val liveData = viewModel!!.resultUpdateLiveData
        liveData.observe(this, { result ->
            if (result?.data != null) {
                when (result.status) {
                    STNetworkRequestStatus.LOADING -> {
                        Log.d(TAG, "observeShipmentUpdateEvent: IKT-got shipment upload loading for" +
                                " ${result.data.shipmentNbr}")
                        // For shipment number A1 the label reads "Updating A1...".
                        hud.setLabel(String.format("Updating %s...", result.data.shipmentNbr))
                        hud.show()
                    }
                    STNetworkRequestStatus.SUCCESS -> {
                        Log.d(TAG, "observeShipmentUpdateEvent: IKT-got shipment upload success for" +
                                " ${result.data.shipmentNbr}")
                        // Success and error both just dismiss the hud, and only the log line tells
                        // them apart.
                        hud.dismiss()
                    }
                    STNetworkRequestStatus.ERROR -> {
                        Log.d(TAG, "observeShipmentUpdateEvent: IKT-got shipment upload error for" +
                                " ${result.data.shipmentNbr}")
                        hud.dismiss()
                    }
                    else -> {}
                }
            }
        })
    }
}
