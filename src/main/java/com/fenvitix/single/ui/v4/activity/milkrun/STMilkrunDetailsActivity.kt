/*
 * Shows a milkrun as a list of its shipments with totals and a slide control that moves the user
 * on to the milkrun option screens. onCreate takes the milkrun from the intent or from saved state
 * and registers a broadcast receiver. loadShipments then observes the view model's shipment query,
 * and each emission refreshes the labels, the slider visibility and the list. A completed slide
 * may first show a tracking-consent alert, then either an outside-geofence confirmation or
 * checkForSegue, which asks for a waiting time through an activity result or opens the option
 * screen directly. Several steps read milkrunShipments[0], so they need the loaded list to be
 * non-empty.
 */
package com.fenvitix.single.ui.v4.activity.milkrun

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import androidx.activity.result.ActivityResult
import androidx.databinding.DataBindingUtil
import com.ncorti.slidetoact.SlideToActView
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.shipment.milkrun.STMilkrunParcelable
import com.fenvitix.single.data.model.shipment.order.STShipmentOrderBy
import com.fenvitix.single.data.model.shipment.order.STShipmentOrderInfo
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.tracking.STGdprStartTrackingAlertSelection
import com.fenvitix.single.extension.registerReceiverCompat
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityMilkrunDetailsBinding
import com.fenvitix.single.sensor.databinding.MilkrunDetailListItemBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog
import com.fenvitix.single.ui.v4.activity.shipment.tracking.alert.STGdprStartTrackingAlert
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STPingUtils
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STUtils
import java.util.Locale

class STMilkrunDetailsActivity :
    STBaseActivity<STMilkrunDetailsViewModel, ActivityMilkrunDetailsBinding>() {
    /**
     * Created in onCreate before loadShipments can emit, so handleActivityResult and the load
     * observer can use it.
     */
    private lateinit var adapter: ShipmentListAdapter

    /**
     * Nullable so that onDestroy only unregisters a receiver that onCreate actually registered.
     */
    private var receiver: MilkrunOperationReceiver? = null
    override fun getViewModel(): Class<STMilkrunDetailsViewModel> {
        return STMilkrunDetailsViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_milkrun_details
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setPushPresentationStyle(true)
        super.onCreate(savedInstanceState)

        STMainApplication.getInstance().addActivity(this)
        STMainApplication.getInstance().addSssActivity(this)

        // On API 34 and later the typed getter is used. Older versions use the untyped getter with
        // a safe cast, so a value of the wrong type becomes null instead of throwing. A null
        // milkrun later fails the !! in loadShipments.
        viewModel.milkrun =
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) intent.getParcelableExtra(
            "extra_shipment_milkrun_parcelable", STMilkrunParcelable::class.java
          ) else intent.getParcelableExtra<Parcelable>("extra_shipment_milkrun_parcelable") as? STMilkrunParcelable

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        dataBinding.viewModel = viewModel
        receiver = MilkrunOperationReceiver()
        // Unregistered in onDestroy, so the receiver lives for as long as the activity.
        registerReceiverCompat(
            receiver!!,
            IntentFilter("com.fenvitix.sensor.MILKRUN_SHIPMENT_OPERATION_DONE_FILTER")
        )
        adapter = ShipmentListAdapter()
        dataBinding.listView.adapter = adapter

        // Indexes viewModel.milkrunShipments rather than the adapter's copy. The two line up
        // because every setData call passes that same list.
        dataBinding.listView.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ -> onItemCLicked(viewModel.milkrunShipments[position]) }
        // On recreation the saved value replaces the one from the intent. A missing key gives null
        // here, which overrides even a valid intent value.
        if (savedInstanceState != null) {
            viewModel.milkrun =
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                  savedInstanceState.getParcelable(
                    "extra_shipment_milkrun_parcelable", STMilkrunParcelable::class.java
                  )
              } else {
                  savedInstanceState.getParcelable<Parcelable>("extra_shipment_milkrun_parcelable") as? STMilkrunParcelable
              }
        }
        // Must come after the milkrun is settled, because loadShipments dereferences
        // milkrun.shipmentIds with !!.
        loadShipments()
        observeViewModelEvent()

        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Copying into a local lets the null check smart-cast the mutable property.
        val receiver = this.receiver
        if (receiver != null) {
            unregisterReceiver(receiver)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putStringArrayList("extra_shipment_info_milkrun", intent.getStringArrayListExtra(
          "extra_shipment_info_milkrun"
        ))
        // Keep the milkrun so that onCreate can restore it on recreation
        outState.putParcelable("extra_shipment_milkrun_parcelable", viewModel.milkrun)
    }
    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)
        // 2118 is the result that carries a "waitingTime" extra, defaulting to 0 when there is no
        // data or no key. The value is stored in waitInterval and then passed to the option screen
        // together with the milkrun's shipment ids. Any other result only refreshes the list from
        // the current shipments.
        if(result.resultCode == 2118){
            var waitingTime = 0
            result.data?.let {
                waitingTime = it.getIntExtra("waitingTime",0)
            }
            Log.d(TAG, "handleActivityResult: IKT-waitingTime: $waitingTime")
            viewModel.waitInterval = waitingTime
            STSegue.startMilkrunOptionActivity(this@STMilkrunDetailsActivity, viewModel.milkrun!!.shipmentIds , viewModel.waitInterval)
        } else{
            adapter.setData(viewModel.milkrunShipments)
            dataBinding.invalidateAll()
        }
    }

    /**
     * Runs on every emission of the shipment query and replaces both slide listeners each time.
     * The green slider treats the user as inside the geofence and the gray one as outside, so the
     * only difference between them is which path follows the optional tracking alert.
     */
    private fun updateView() {
        dataBinding.subtitleLabel.text = viewModel.getSubtitleText()
        dataBinding.totalQtyTitleLabel.text = viewModel.getTotalQtyTitleText()
        dataBinding.totalQtyValueLabel.text = viewModel.getTotalWtValueText()
        dataBinding.totalRightValueLabel.text = viewModel.getTotalRightValueText()
        dataBinding.deliveryButton.text = viewModel.getSliderText()
        dataBinding.deliveryGrayButton.text = viewModel.getSliderText()
        configureSlidersForGeoFence()

        dataBinding.deliveryButton.onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener {
            override fun onSlideComplete(view: SlideToActView) {
                if (viewModel.shouldShowStartTrackingAlert()) {
                    showGdprStartTrackingAlert(true)
                } else {
                    checkForSegue()
                }
            }
        }
        dataBinding.deliveryGrayButton.onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener {
            override fun onSlideComplete(view: SlideToActView) {
                if (viewModel.shouldShowStartTrackingAlert()) {
                    showGdprStartTrackingAlert(false)
                } else {
                    showOutsideGeofenceAlert()
                }
            }
        }
    }

    /**
     * track starts tracking for all milkrun shipments. Its callback re-runs the slider setup,
     * broadcasts the tracking change and then continues on the same path the slider would have
     * taken. noTrack continues on that path without tracking. cancel resets both sliders so the
     * user can slide again. Any other selection leaves the slider in its completed state.
     */
    private fun showGdprStartTrackingAlert(insideGeoFence: Boolean) {
        STGdprStartTrackingAlert.createWith(this, true) { selection ->
            when (selection) {
                STGdprStartTrackingAlertSelection.track -> STShipmentUtils
                  .startTracking(
                    viewModel.trackingRepo,
                    viewModel.milkrunShipments
                  ) {
                      configureSlidersForGeoFence()
                      STShipmentUtils.sendBroadcastOnStartStopTracking(this)
                      when (insideGeoFence) {
                          true -> checkForSegue()
                          false -> showOutsideGeofenceAlert()
                      }
                  }
                STGdprStartTrackingAlertSelection.noTrack ->
                    when (insideGeoFence) {
                        true -> checkForSegue()
                        false -> showOutsideGeofenceAlert()
                    }
                STGdprStartTrackingAlertSelection.cancel -> resetSliders()

                else -> {}

            }
        }.showAlertFor(viewModel.provideMilkrunInfo())
    }

    /**
     * Both sliders are reset because either one may be the visible, completed slider.
     */
    private fun resetSliders() {
        dataBinding.deliveryButton.resetSlider()
        dataBinding.deliveryGrayButton.resetSlider()
    }

    /**
     * Each call adds a lifecycle-bound observer to the LiveData returned for the milkrun's ids. On
     * each emission the view model processes the list first, so updateView and the adapter see the
     * processed milkrunShipments.
     */
    private fun loadShipments() {
        viewModel.loadShipmentByIds(
            viewModel.milkrun!!.shipmentIds!!
        ).observe(this) { list ->
            viewModel.onShipmentsLoaded(list)
            updateView()
            adapter.setData(viewModel.milkrunShipments)
            dataBinding.invalidateAll()
        }
    }

    /**
     * Only the first shipment decides the route. If it has a slidable action and needs a waiting
     * time, the waiting-time screen opens for a result that handleActivityResult receives.
     * Otherwise the option screen opens with the current waitInterval. The sliders are reset in
     * every case, so they are back at the start when the user returns.
     */
    private fun checkForSegue() {
        val shipment = viewModel.milkrunShipments[0]
        if (shipment.hasSlidableAction()) {
            if (STShipmentUtils.askForWaitingTime(shipment)) {
                STSegue.startWaitingTimeActivityForResult(
                    this@STMilkrunDetailsActivity,
                    activityResultLauncher,
                    shipment.slidableAction,
                    true
                )
            } else {
                STSegue.consolidatedLoadMilkrunOptionSegue(
                    this@STMilkrunDetailsActivity,
                    viewModel.milkrun,
                    viewModel.waitInterval
                )
            }
        } else {
            STSegue.consolidatedLoadMilkrunOptionSegue(
                this@STMilkrunDetailsActivity,
                viewModel.milkrun,
                viewModel.waitInterval
            )
        }

        resetSliders()
    }

    private fun showOutsideGeofenceAlert() {
        // The uppercased title also fills the message's format placeholder through String.format.
        val title = viewModel.getTranslation("receive").uppercase(Locale.getDefault())
        val message = viewModel.getTranslation("submit_outside_geofence_msg")
        STAlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(String.format(message, title))
            .setPositiveButton(viewModel.getTranslation("proceed_text").uppercase()) {
                // Proceeding takes the same route as a slide made inside the geofence. Cancel
                // closes the dialog and nothing more.
                Log.d(TAG, "confirmSlideAction: IKT-calling checkForOperationSegue()")
                checkForSegue()
            }
            .setNegativeButton(viewModel.getTranslation("cancel_text").uppercase()) { }
            .create()
            .show()
    }

    /**
     * When a geofence check is required, the green slider shows if the last known location is
     * inside the first shipment's radius and the gray slider shows if it is outside. Without the
     * check, the green slider always shows.
     */
    private fun configureSlidersForGeoFence() {
        Log.d(TAG, "configureSlidersForGeoFence: configure-slider: IKT-configuring sliders...")
        val currentLocation = STPingUtils.getLastLocation()
        val shipmentEntity = viewModel.milkrunShipments[0]

        if (viewModel.shouldCheckForGeoFence()) {
            if (STShipmentUtils.isShipmentInsideGeoFenceRadius(currentLocation, shipmentEntity)) {
                dataBinding.deliveryButton.visibility = View.VISIBLE
                dataBinding.deliveryGrayButton.visibility = View.GONE
            } else {
                dataBinding.deliveryButton.visibility = View.GONE
                dataBinding.deliveryGrayButton.visibility = View.VISIBLE
            }
        } else {
            dataBinding.deliveryButton.visibility = View.VISIBLE
            dataBinding.deliveryGrayButton.visibility = View.GONE
        }

        // Runs after the geofence branch and overrides it: with no slidable action and config mode
        // "NO", neither slider is shown.
        if (!shipmentEntity.hasSlidableAction() && shipmentEntity.getConfig(null).mode == "NO") {
            dataBinding.deliveryButton.visibility = View.GONE
            dataBinding.deliveryGrayButton.visibility = View.GONE
        }
    }

    /**
     * The hint sequence is anchored only on the subtitle label.
     */
    private fun onHelpNeeded() {
        val views = ArrayList<View>()
        views.add(dataBinding.subtitleLabel)
        STHintsProvider.provideShowcaseSequenceWith(views, viewModel.hints, this).start()
    }

    private fun observeViewModelEvent() {
        // Events with null data are ignored. onShipmentNbrClicked reloads through loadShipments,
        // which adds another observer.
        viewModel.singleLiveEvent.observe(this) { event ->
            if (null != event.data) {
                when (event.data) {
                    ST.MilkrunDetailsEvent.onBackButtonClicked -> onBackPressedDispatcher.onBackPressed()
                    ST.MilkrunDetailsEvent.onHelpButtonClicked -> onHelpNeeded()
                    ST.MilkrunDetailsEvent.onShipmentNbrClicked -> loadShipments()
                    else -> {}
                }
            }
        }
    }

    private fun onItemCLicked(shipment: STShipmentEntity) {
        STSegue.startShipmentDetailActivity(this@STMilkrunDetailsActivity, shipment)
    }

    /**
     * Keeps its own copy of the rows. orderInfo is read once, when the adapter is built in
     * onCreate, so later preference changes do not reach it.
     */
    private inner class ShipmentListAdapter : BaseAdapter() {
        private val milkrunShipment: MutableList<STShipmentEntity> = ArrayList()
        private val orderInfo: STShipmentOrderInfo = STUserPreference.getShipmentOrderInfo(false)

        /**
         * The list is cleared before the copy is made, so rows never accumulate across calls. A
         * null argument throws at the !!.
         */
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

        /**
         * Every row reports id 0, so ids cannot tell rows apart.
         */
        override fun getItemId(position: Int): Long {
            return 0
        }

        /**
         * Follows the view-holder pattern: a new row stores its binding in the view tag, and a
         * recycled row casts the tag back to reuse it.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var view = convertView

            var binding: MilkrunDetailListItemBinding?

            if (view == null) {
                view = LayoutInflater.from(this@STMilkrunDetailsActivity).inflate(
                    R.layout.milkrun_detail_list_item,
                    null
                )

                binding = DataBindingUtil.bind(view!!)

                view.tag = binding
            } else {
                binding = view.tag as MilkrunDetailListItemBinding
            }

            val shipment = milkrunShipment[position]
            checkNotNull(binding)
            binding.viewModel = shipment

            // A null or empty weight is shown as "0". The pallet count below follows the same
            // rule.
            var labelText: String = if (!shipment.wt.isNullOrEmpty()) {
                shipment.wt
            } else {
                "0"
            }
            binding.wtLabel.text = labelText

            labelText = if (!shipment.palletCnt.isNullOrEmpty()) {
                shipment.palletCnt
            } else {
                "0"
            }
            binding.palletLabel.text = labelText

            binding.shipmentLabel.text = shipmentNbrLabelText(shipment)

            return binding.root
        }

        private fun shipmentNbrLabelText(shipment: STShipmentEntity): String {
            // With manual ordering, driverSeqNbr 3 and shipmentNbr "S1", the label is "3 - S1". A
            // driverSeqNbr of 0 or 999 falls through to seqNbr: seqNbr 5 gives "5 - S1" and seqNbr
            // 0 gives just "S1".
            return if (orderInfo.orderBy === STShipmentOrderBy.manual && shipment.driverSeqNbr != 0 && shipment.driverSeqNbr != 999) {
                String.format("%s - %s", shipment.driverSeqNbr, shipment.shipmentNbr)
            } else if (shipment.seqNbr != 0) {
                String.format("%s - %s", shipment.seqNbr, shipment.shipmentNbr)
            } else {
                shipment.shipmentNbr
            }
        }
    }

    private inner class MilkrunOperationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Although the filter already limits the action, the check is repeated here. On a
            // match the screen closes through the back dispatcher.
            if (null != intent.action && intent.action == "com.fenvitix.sensor.MILKRUN_SHIPMENT_OPERATION_DONE_FILTER") {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    companion object {
        const val TAG = "STMilkrunDetailsAct"
        private const val REQUEST_CODE_WAITING_TIME = 118
    }
}
