/*
 * Shows the milkrun shipments whose ids arrive in the intent, and lets the user mark each one as
 * grouped or not by tapping it. When loadShipmentByIds emits, its shipments fill the view model's
 * milkrunShipments list and the adapter's copy. Both hold the same entity objects, so a tap that
 * flips a flag shows after a refresh. Events from singleLiveEvent open dialogs, dismiss the hud,
 * send broadcasts and navigate, while resultUpdateLiveData drives the hud during uploads. A
 * receiver registered in onCreate and unregistered in onDestroy leaves the screen when the
 * operation-done broadcast arrives.
 */
package com.fenvitix.single.ui.activity.shipment.milkrun.option

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.extension.overridePendingTransitionCompatPushOpen
import com.fenvitix.single.extension.parcelableCompat
import com.fenvitix.single.extension.registerReceiverCompat
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityMilkrunOptionBinding
import com.fenvitix.single.sensor.databinding.MilkrunOptionListItemBinding
import com.fenvitix.single.ui.activity.shipment.milkrun.input.STMilkrunInputActivity
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STUtils

class STMilkrunOptionActivity :
    STBaseActivity<STMilkrunOptionViewModel, ActivityMilkrunOptionBinding>() {
    companion object {
        const val TAG = "STMilkrunOptionActivity"
    }

    /**
     * Assigned in onCreate before the load observer is attached, so setData in that observer
     * always finds it set.
     */
    private lateinit var adapter: ShipmentListAdapter
    /**
     * Nullable so onDestroy unregisters only a receiver that onCreate actually created.
     */
    private var receiver: MilkrunOperationReceiver? = null

    override fun getViewModel(): Class<STMilkrunOptionViewModel> {
        return STMilkrunOptionViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_milkrun_option
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setPushPresentationStyle(true)
        super.onCreate(savedInstanceState)
        STMainApplication.getInstance().addActivity(this)

        dataBinding!!.viewModel = viewModel
        // Stays null when the starting intent carries no location extra.
        viewModel!!.currentLocation = intent.parcelableCompat<Location>("extra_last_location")

        receiver = MilkrunOperationReceiver()
        // This same action is sent by this activity in the shipmentOperationDone branch, so its
        // own broadcast reaches this receiver too.
        registerReceiverCompat(
            receiver!!,
            IntentFilter("com.fenvitix.sensor.MILKRUN_SHIPMENT_OPERATION_DONE_FILTER")
        )

        adapter = ShipmentListAdapter()
        dataBinding!!.listView.adapter = adapter
        // The toggle changes the entity in the view model's list, and the adapter holds that same
        // object. notifyDataSetChanged is enough to redraw it: tapping a row twice puts its flag
        // back where it started.
        dataBinding!!.listView.setOnItemClickListener { _, _, position, _ ->
            Log.d(
                TAG,
                "onItemClick: IKT-shipmentInfo: ${viewModel!!.milkrunShipments[position].shipmentNbr}"
            )
            viewModel!!.milkrunShipments[position].isMilkrunGrouped =
                !(viewModel!!.milkrunShipments[position].isMilkrunGrouped)
            adapter.notifyDataSetChanged()
        }
        var shipmentIds = intent.getStringArrayListExtra("extra_shipment_info_milkrun")
        // Restored ids take priority over the intent's. onSaveInstanceState stores the intent's
        // ids, so both hold the same list.
        if (savedInstanceState != null) {
            shipmentIds =
                savedInstanceState.getStringArrayList("extra_shipment_info_milkrun")
        }
        Log.d(
            TAG,
            "onCreate: IKT-received array list: ${shipmentIds?.toString() ?: " hell null"}"
        )
        // Each emission replaces milkrunShipments before getSubtitleText runs, so the subtitle is
        // computed from the fresh list.
        viewModel!!.loadShipmentByIds(shipmentIds).observe(this) { shipments ->
            viewModel!!.milkrunShipments.clear()
            viewModel!!.milkrunShipments.addAll(shipments ?: mutableListOf())

            val backButton = dataBinding!!.subtitleLabel
            backButton.text = viewModel!!.getSubtitleText()
            adapter.setData(shipments)
        }
        observeViewModelEvent()
        observeShipmentUpdateEvent()

        STUtils.recordScreenView(this, this::class.java.simpleName)
    }

    /**
     * Only the original id list is saved, so grouped flags changed by taps are not kept in the
     * bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putStringArrayList(
            "extra_shipment_info_milkrun", intent.getStringArrayListExtra(
                "extra_shipment_info_milkrun"
            )
        )
    }

    private fun observeViewModelEvent() {
        viewModel!!.singleLiveEvent.observe(this) { event ->
            if (event.data == null) return@observe

            when (event.data) {
                ST.MilkrunOptionEvent.noShipmentSelected -> {
                    STAlertDialog.Builder(this)
                        .setTitle(viewModel!!.getTitleText())
                        .setMessage(event.message)
                        .setNegativeButton(viewModel!!.getTranslation("ok_button").uppercase()) {
                        }.also {
                            it.create().show()
                        }
                }

                ST.MilkrunOptionEvent.shipmentOperationDone -> {
                    // The hud is dismissed first so it doesn't stay on screen while the broadcast
                    // closes this activity.
                    hud.dismiss()
                    val intentBroadcast = Intent("com.fenvitix.sensor.MILKRUN_SHIPMENT_OPERATION_DONE_FILTER")
                    sendBroadcast(intentBroadcast)
                    onBackPressedDispatcher.onBackPressed()
                }

                // Yes runs the operation directly on the selected shipments; No opens
                // STMilkrunInputActivity for them and closes this screen.
                ST.MilkrunOptionEvent.onSubmissionConfirmation -> {

                    STAlertDialog.Builder(this)
                        .setTitle(viewModel!!.getTitleText())
                        .setMessage(event.message)
                        .setPositiveButton(viewModel!!.getTranslation("yes_text").uppercase()) {
                            // On API 34 and above the typed getter is used. Older versions use the
                            // untyped getter with a safe cast, which gives null for a missing or
                            // non-Location extra.
                            val location = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                intent.getParcelableExtra("extra_last_location", Location::class.java)
                            } else {
                                intent.getParcelableExtra<Parcelable>("extra_last_location") as? Location
                            }

                            // The mode flag is taken from the first shipment in milkrunShipments
                            // only, not from every selected one.
                            STSegue.shipmentMilkrunOperationSegue(
                                this,
                                viewModel!!.getSelectedMilkrunShipmentIds(),
                                location,
                                null,
                                STShipmentUtils.isSssMode(viewModel!!.milkrunShipments[0])
                            )
                        }
                        .setNegativeButton(viewModel!!.getTranslation("no_text").uppercase()) {

                            val location = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                intent.getParcelableExtra("extra_last_location", Location::class.java)
                            } else {
                                intent.getParcelableExtra<Parcelable>("extra_last_location") as? Location
                            }

                            // This local intent shadows the activity's intent, so the extras below
                            // go to the new screen.
                            val intent = Intent(this, STMilkrunInputActivity::class.java)
                            intent.putStringArrayListExtra(
                                "extra_shipment_info_milkrun",
                                viewModel!!.getSelectedMilkrunShipmentIds()
                            )
                            intent.putExtra("extra_last_location", location)
                            startActivity(intent)
                            // finish removes this screen from the back stack, and the transition
                            // override after it sets the push animation.
                            finish()
                            overridePendingTransitionCompatPushOpen()
                        }.also {
                            it.create().show()
                        }
                }

                ST.MilkrunOptionEvent.updateSentSuccessfully -> {
                    hud.dismiss()
                    // This action differs from the one the receiver filters on, so closing here
                    // depends only on the back press below.
                    sendBroadcast(Intent("com.fenvitix.single.sensor.EVENT_SENT_SUCCESSFULLY"))
                    onBackPressedDispatcher.onBackPressed()
                }

                ST.MilkrunOptionEvent.onBackButtonClicked -> onBackPressedDispatcher.onBackPressed()
                else -> {}
            }
        }
    }

    private fun observeShipmentUpdateEvent() {
        viewModel!!.resultUpdateLiveData.observe(this) { event ->
            if (event?.data == null) return@observe

            when (event.status) {
                STNetworkRequestStatus.LOADING -> {
                    Log.d(
                        TAG,
                        "observeShipmentUpdateEvent: IKT-got shipment upload loading for ${event.data.shipmentNbr}"
                    )
                    // The label names the shipment being uploaded, for example "Updating
                    // 12345...", and the hud is shown after the label is set.
                    hud.setLabel(String.format("Updating %s...", event.data.shipmentNbr))
                    hud.show()
                }

                STNetworkRequestStatus.ERROR -> {
                    Log.d(
                        TAG,
                        "observeShipmentUpdateEvent: IKT-got shipment upload error for ${event.data.shipmentNbr}"
                    )
                    // The hud is closed without a message on error, and the screen stays open.
                    hud.dismiss()
                }

                STNetworkRequestStatus.SUCCESS -> {
                    Log.d(
                        TAG,
                        "observeShipmentUpdateEvent: IKT-got shipment upload success for ${event.data.shipmentNbr}"
                    )
                    hud.dismiss()
                }

                else -> {}
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call skips unregistering when no receiver was created.
        receiver?.let { unregisterReceiver(it) }
    }

    /**
     * Keeps its own list filled by setData, separate from the view model's list but holding the
     * same entity objects.
     */
    private inner class ShipmentListAdapter : BaseAdapter() {
        private val milkrunShipment = mutableListOf<STShipmentEntity>()

        fun setData(data: List<STShipmentEntity>?) {
            milkrunShipment.clear()
            // The list is cleared before the new shipments are added, so repeated emissions don't
            // duplicate rows.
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
            // Every row reports id 0, so rows can't be told apart by their ids.
            return 0
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Row views are recycled: a new row stores its binding in the view tag, and a reused
            // row reads the binding back instead of binding again.
            val binding: MilkrunOptionListItemBinding?
            if (convertView == null) {
                val view = LayoutInflater.from(applicationContext).inflate(R.layout.milkrun_option_list_item, null)
                binding = DataBindingUtil.bind<MilkrunOptionListItemBinding>(view)
                view.tag = binding
            } else {
                binding = convertView.tag as MilkrunOptionListItemBinding
            }
            checkNotNull(binding)
            // The binding is given the shipment entity itself, so the row shows that object's
            // current fields, including the grouped flag.
            binding.viewModel = milkrunShipment[position]
            return binding.root
        }
    }

    // Closes this screen once the milkrun shipment operation has finished.
    private inner class MilkrunOperationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The action is compared by value, so any broadcast with another action is ignored.
            if (intent.action != null && intent.action == "com.fenvitix.sensor.MILKRUN_SHIPMENT_OPERATION_DONE_FILTER") {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
