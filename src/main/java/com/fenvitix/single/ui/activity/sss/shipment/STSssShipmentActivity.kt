/*
 * Shows one shipment stop as a list screen and passes the driver's taps and edits back to
 * STSssShipmentViewModel. onCreate stores the last location from the intent, binds the view model,
 * starts the keyboard watcher and subscribes to one-off events. observeShipmentLoading waits for
 * the shipment, copies intent extras into viewModel.sssInfo, checks that the stop's config uses
 * the SSS theme, and then wires the list, the OSD photo download and the milkrun data. The
 * quantity, weight and dimension callbacks write into sssInfo.updateShipmentInfo, and
 * updateOsdSwitch compares those entries with the shipment's own values to set the OSD switch.
 * Results from child screens come back through handleActivityResult, which picks a branch by
 * result code.
 */
package com.fenvitix.single.ui.activity.sss.shipment

import android.graphics.Rect
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.util.Log
import android.widget.AdapterView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.sensor.STScanAlertInfoWrapper
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItem
import com.fenvitix.single.data.model.shipment.milkrun.STShipmentMilkrunInfo
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent
import com.fenvitix.single.data.model.sss.config.TruckerEvent
import com.fenvitix.single.data.model.sss.shipment.InstructionItem
import com.fenvitix.single.data.model.sss.shipment.RightItem
import com.fenvitix.single.data.model.sss.shipment.SelectionItem
import com.fenvitix.single.data.model.v4.step.dimension.STShipmentDimensionWrapper
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.data.remote.model.payload.STShipmentEventPayload
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.SssActivityShipmentBinding
import com.fenvitix.single.ui.adapter.sss.STSssShipmentListAdapter
import com.fenvitix.single.ui.base.STBaseSssActivity
import com.fenvitix.single.ui.callback.STSssShipmentCallback
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STSss
import com.fenvitix.single.utils.STUtils

/**
 * Acts as the list adapter's callback as well, so edits and switch toggles made inside list rows
 * land in the overrides at the bottom of the class.
 */
class STSssShipmentActivity : STBaseSssActivity<STSssShipmentViewModel, SssActivityShipmentBinding>(), STSssShipmentCallback {
    /**
     * Records that the last layout pass saw the keyboard open, so the open-to-closed change can be
     * noticed exactly once.
     */
    private var isKeyboardOpen = false
    /**
     * Stays null until checkSssAndSetupListView creates it; updateOsdSwitch reads it with !!, so
     * the edit and result callbacks rely on the list having been set up first.
     */
    private var adapter: STSssShipmentListAdapter? = null

    override fun getLayoutRes(): Int {
        return R.layout.sss_activity_shipment
    }

    override fun getViewModel(): Class<STSssShipmentViewModel> {
        return STSssShipmentViewModel::class.java
    }

    override fun observeShipmentLoading() {
        // Every non-null emission repeats the whole setup below, including attaching listeners and
        // observers again; a null entity is treated as stale data and only shows the stale-data
        // alert.
        viewModel.loadShipment(shipmentId).observe(this, Observer { shipmentEntity ->
            Log.d(TAG, "onChanged: IKT-shipment info loaded for shipmentId: ${shipmentId}")
            if(shipmentEntity != null){
                // Defaults to false when the extra is absent; the event payload is read only for
                // action launches, so otherwise sssInfo.eventPayload keeps whatever it already
                // held.
                val isAction = intent.getBooleanExtra("extra_is_action", false)
                viewModel.sssInfo.isAction = isAction
                viewModel.sssInfo.selectedLocId = shipmentEntity.selectedLocId
                Log.d(TAG, "observeShipmentLoading: IKT-sssInfo: ${viewModel.sssInfo}")
                if (isAction) {
                    // From API 34 the typed getParcelableExtra is used; older versions read an
                    // untyped Parcelable and cast with as?, so a missing or wrongly typed extra
                    // gives null in both cases.
                    viewModel.sssInfo.eventPayload = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
                        intent.getParcelableExtra("extra_event_payload", STShipmentEventPayload::class.java)
                    } else{
                        intent.getParcelableExtra<Parcelable>("extra_event_payload") as? STShipmentEventPayload
                    }
                }
                viewModel.setAlertInfoWrapper(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
                        intent.getParcelableExtra("alert_info_wrapper", STScanAlertInfoWrapper::class.java)
                    } else{
                        intent.getParcelableExtra<Parcelable>("alert_info_wrapper") as? STScanAlertInfoWrapper
                    }
                )
                // Runs only after isAction, selectedLocId, the payload and the alert wrapper are
                // in place, so any setup that reads them sees this launch's values.
                viewModel.setupShipmentUpdateInfo()
                dataBinding.shipmentTitle.text = viewModel.shipmentInfo.shipmentNbr
                // May stop at the not-SSS alert, but the photo and milkrun observers below are
                // started whatever it decides.
                checkSssAndSetupListView()

                observeOsdPhotoLoading()
                checkAndObserveMilkrunShipmentData()
            }
            else{
                Log.d(TAG, "observeShipmentLoading: IKT-stale man..damn it!")
                STShipmentUtils.showStaleDataAlert(this)
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setPushPresentationStyle(true)
        super.onCreate(savedInstanceState)

        // Registers this screen with the application in both the general list and the SSS-specific
        // list.
        STMainApplication.getInstance().addActivity(this)
        STMainApplication.getInstance().addSssActivity(this)

        // Passes null when the launching screen sent no location.
        viewModel.setLatestLocation(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
                intent.getParcelableExtra("extra_last_location", Location::class.java)
            }else{
                intent.getParcelableExtra<Parcelable>("extra_last_location") as? Location
            }
        )
        dataBinding.viewModel = viewModel
        setupGlobalLayoutListener()
        observeViewModelEvent()
        STUtils.recordScreenView(this, this.javaClass.simpleName)
    }

    private fun checkAndObserveMilkrunShipmentData() {
        // Milkrun observing starts only when the intent carries a non-empty id list; otherwise the
        // title set from shipmentNbr stays.
        val shipmentIds = intent.getStringArrayListExtra("extra_shipment_info_milkrun")
        val milkrunQtyString = intent.getStringExtra("extra_shipment_milkrun_qty_string")
        if(!shipmentIds.isNullOrEmpty()){
            Log.d(TAG, "onCreate: IKT-will be observing milkrun data..")
            viewModel.loadShipmentByIds(shipmentIds).observe(this, Observer { shipments ->
                val milkrunInfo  = STShipmentMilkrunInfo(shipments?.toMutableList())
                viewModel.sssInfo.milkrunInfo = milkrunInfo
                viewModel.sssInfo.milkrunQtyString = milkrunQtyString
                dataBinding.shipmentTitle.text = viewModel.getTitleText()
            })
        }
    }

    private fun observeOsdPhotoLoading() {
        viewModel.getOsdPhotoDownloadCompleteLiveData().observe(this, Observer {  response ->
            if(response?.data == true){
                Log.d(TAG, "observeOsdPhotoLoading: IKT-osd photos downloaded!!!")
                if(!isFinishing){
                    Toast.makeText(this, viewModel.getTranslation("old_photo_download_complete"), Toast.LENGTH_SHORT).show()
                }
            }
        })
        viewModel.loadOsdPhotos()
    }

    private fun observeViewModelEvent() {
        // Every one-off event goes to the shared STSss handler along with the shipment, sssInfo
        // and the operation handler.
        viewModel.singleLiveEvent.observe(this, Observer { response ->
            STSss.handleViewModelEvent(
                response,
                viewModel.shipmentInfo,
                viewModel.sssInfo,
                this,
                viewModel.operationHandler,
                true
            )
        })
        viewModel.singleEventNavigation.observe(this, Observer { response ->
            when (response.status) {
                STNetworkRequestStatus.SUCCESS -> {
                    // A success without coordinates counts as a failure and shows the problem
                    // text; statuses other than SUCCESS and ERROR are ignored.
                    response.data?.let {
                        openNavigationApp(it.lat, it.lon)
                    } ?: run {
                        Toast.makeText(
                            this@STSssShipmentActivity,
                            viewModel.getProblemText(),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                STNetworkRequestStatus.ERROR -> {
                    Toast.makeText(this@STSssShipmentActivity, response.message, Toast.LENGTH_SHORT)
                        .show()
                }
                else -> {}
            }
        })
    }

    private fun checkSssAndSetupListView() {
        val shipment = viewModel.shipmentInfo
        val compConf = shipment.getCompConf(viewModel.shipmentStop)
        // The theme check ignores case, so "sss" passes, and a missing config fails; after the
        // alert the list stays unwired and checkAndDisplayInstruction does not run.
        if (compConf == null || !compConf.theme.equals("SSS", true)) {
            val title = viewModel.getTranslation("not_sss")
            val message = viewModel.getTranslation("not_sss_msg")
            showAlert(title, message)
            return
        }
        dataBinding.listView.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                val item = viewModel.data[position]
                when (item) {
                    is SelectionItem -> {
                        Log.d(TAG, "onItemClick: IKT-driver action tapped..")
                        // Rows are matched by their translated titles, so a SelectionItem whose
                        // title matches neither translation does nothing.
                        if (item.title == viewModel.getTranslation("driver_action")) {
                            STSss.Segue.startDriverActionActivity(
                                this@STSssShipmentActivity,
                                activityResultLauncher,
                                viewModel.sssInfo
                            )
                        } else if (item.title == viewModel.getTranslation("exception")) {
                            STSss.Segue.startExceptionActivity(
                                this@STSssShipmentActivity,
                                activityResultLauncher,
                                viewModel.sssInfo
                            )

                        }

                    }
                    is InstructionItem -> {
                        Log.d(TAG, "onItemClick: IKT-instruction tapped...")
                        // Any InstructionItem whose title is not the instruction translation opens
                        // the references screen instead.
                        if(item.title == viewModel.getTranslation("instruction")){
                            STSss.Segue.startInstructionActivity(this, viewModel.shipmentInfo.deliveryInstruction)
                        }
                        else{
                            STSss.Segue.startReferenceActivity(this, viewModel.shipmentInfo.references)
                        }
                    }
                    is RightItem -> {
                        // Only values containing an asterisk respond to a tap.
                        if(item.value!!.contains("*")){
                            STShipmentUtils.showToastOnDateTimeClicked(this, item.value, null, null, viewModel.shipmentInfo.delivery.name)
                        }
                    }
                }
            }
        adapter = STSssShipmentListAdapter(layoutInflater, this)
        dataBinding.listView.adapter = adapter
        // Null lists are skipped, and the adapter keeps its previous rows.
        viewModel.listLiveData.observe(this, Observer {
            if (it != null) {
                adapter!!.setData(it)
            }
        })
        // Runs each time the list is set up, so an instruction screen can open automatically right
        // after the shipment loads.
        checkAndDisplayInstruction()
    }

    private fun setupGlobalLayoutListener() {
        (dataBinding).rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            dataBinding.rootView.getWindowVisibleDisplayFrame(r)
            val screenHeight = dataBinding.rootView.rootView.height
            // Whatever lies below the visible frame is taken as keyboard; for a 2000 px root with
            // frame bottom 1400, keypadHeight is 600, above the 300 threshold, so it counts as
            // open; with bottom 1900 it is 100 and counts as closed.
            val keypadHeight = screenHeight - r.bottom
            Log.d(TAG, "keypadHeight = $keypadHeight")
            // The keyboard counts as open when it covers more than 15% of the screen
            if (keypadHeight > screenHeight * 0.15) {
                Log.d(TAG, "onGlobalLayout: IKT-keyboard open")
                isKeyboardOpen = true
            } else {
                Log.d(TAG, "onGlobalLayout: IKT-keyboard closed")
                // setupOsdRequired runs only on the change from open to closed, not on each closed
                // layout pass.
                if (isKeyboardOpen) {
                    viewModel.setupOsdRequired()
                    isKeyboardOpen = false
                }
            }
        }
    }

    private fun checkAndDisplayInstruction() {
        // Drivers get the instruction only when the status is exactly "Picked Up"; other roles get
        // it only when mode is exactly "delivery"; a null or empty instruction never opens the
        // screen.
        if(STUserPreference.isDriverSelectedRole(this)){
            if (viewModel.shipmentInfo.shipmentStatus == "Picked Up") {
                if (viewModel.shipmentInfo.deliveryInstruction != null && viewModel.shipmentInfo.deliveryInstruction != "") {
                    STSss.Segue.startInstructionActivity(this, viewModel.shipmentInfo.deliveryInstruction)
                }
            }
        }
        else{
            if(viewModel.shipmentInfo.mode == "delivery"){
                if (viewModel.shipmentInfo.deliveryInstruction != null && viewModel.shipmentInfo.deliveryInstruction != "") {
                    STSss.Segue.startInstructionActivity(this, viewModel.shipmentInfo.deliveryInstruction)
                }
            }
        }
    }

    private fun openNavigationApp(lat: String?, lon: String?) {
        STShipmentUtils.openNavigationApp(this, lat, lon)
    }

    private fun showAlert(title: String, message: String) {
        AlertDialog.Builder(this).setTitle(title).setMessage(message)
            .setPositiveButton(viewModel.getTranslation("ok_button")) { _, _ ->
                onBackPressedDispatcher.onBackPressed()
            }
            .show()
    }

    override fun handleActivityResult(result: ActivityResult) {
        // The base class handles the result first; a result that carries no data intent is ignored
        // even if its code matches a branch.
        super.handleActivityResult(result)
        val intent = result.data ?: return
        // Code 7114 carries a dimension wrapper; the OSD switch is refreshed only when
        // sssInfo.shipmentInfo is set, since updateOsdSwitch reads it with !!.
        if (result.resultCode == 7114) {
            val dimensionWrapper =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
                    intent.getParcelableExtra(
                        "extra_shipment_dimension_wrapper",
                        STShipmentDimensionWrapper::class.java
                    )
                }else{
                    intent.getParcelableExtra<Parcelable>("extra_shipment_dimension_wrapper") as? STShipmentDimensionWrapper
                }
            viewModel.onDimensionUpdated(dimensionWrapper)
            if(viewModel.sssInfo.shipmentInfo != null){
                updateOsdSwitch()
            }
        } else if (result.resultCode == 7117) {
            // Code 7117 carries a list of line items, read the same way as the single-value
            // extras.
            val items = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
                intent.getParcelableArrayListExtra(
                    "extra_shipment_items",
                    STShipmentLineItem::class.java
                )
            }else{
                intent.getParcelableArrayListExtra<STShipmentLineItem>("extra_shipment_items")
            }
            viewModel.onItemsUpdated(items)
            if(viewModel.sssInfo.shipmentInfo != null){
                updateOsdSwitch()
            }
        } else if (result.resultCode == 5124) {
            // Codes 5124 and 1 update the exception and the driver action and do not refresh the
            // OSD switch.
            val exception = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
                intent.getParcelableExtra("extra_exception", STAccessorialEvent::class.java)
            }else{
                intent.getParcelableExtra<Parcelable>("extra_exception") as? STAccessorialEvent
            }
            viewModel.setupException(exception)
        } else if (result.resultCode == 1) {
            val driverAction = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
                intent.getParcelableExtra("extra_driver_action", TruckerEvent::class.java)
            }else{
                intent.getParcelableExtra<Parcelable>("extra_driver_action") as? TruckerEvent
            }
            viewModel.setupDriverAction(driverAction)
        }
    }

    override fun onConfirmButtonClicked() {
        viewModel.onConfirmButtonTapped()
    }

    override fun onQuantityTextChanged(editable: Editable) {
        // Cleared text is stored as "" rather than null, so an empty field passes the null check
        // in updateOsdSwitch but only matches a shipment value that is also "".
        if (editable.isNotEmpty()) {
            viewModel.sssInfo.updateShipmentInfo?.qty = editable.toString()
        } else {
            viewModel.sssInfo.updateShipmentInfo?.qty = ""
        }
        if(viewModel.sssInfo.shipmentInfo != null){
            updateOsdSwitch()
        }
    }

    override fun onWeightTextChanged(editable: Editable) {
        if (editable.isNotEmpty()) {
            viewModel.sssInfo.updateShipmentInfo?.wt = editable.toString()
        } else {
            viewModel.sssInfo.updateShipmentInfo?.wt = ""
        }
        if(viewModel.sssInfo.shipmentInfo != null){
            updateOsdSwitch()
        }
    }

    override fun onDimensionTextChanged(editable: Editable) {
        if (editable.isNotEmpty()) {
            viewModel.sssInfo.updateShipmentInfo?.vol = editable.toString()
        } else {
            viewModel.sssInfo.updateShipmentInfo?.vol = ""
        }
        if(viewModel.sssInfo.shipmentInfo != null){
            updateOsdSwitch()
        }
    }

    override fun onDimensionClicked() {
        // With more than one item the items screen opens with the current volume and its unit;
        // with zero or one item, or no item list, the dimension screen opens instead.
        if(viewModel.sssInfo.items != null && viewModel.sssInfo.items!!.size > 1){
            viewModel.sssInfo.items.let {
                STSegue.shipmentItemsSegue(
                    this,
                    activityResultLauncher,
                    it,
                    viewModel.shipmentInfo.shipmentNbr,
                    viewModel.sssInfo.updateShipmentInfo!!.vol,
                    viewModel.sssInfo.updateShipmentInfo!!.volUom
                )
            }
        }else{
            STSegue.shipmentDimensionSegue(
                this,
                activityResultLauncher,
                viewModel.provideDimensionWrapper()
            )
        }
    }

    override fun onSwitchToggleChanged(isOn: Boolean, tag: Int) {
        // Tag 132 selects the OSD switch; every other tag is treated as the service-performed
        // switch.
        if(tag == 132){
            viewModel.sssInfo.osdRequired = isOn
        }else{
            viewModel.sssInfo.servicePerformRequired = isOn
        }
    }

    private fun updateOsdSwitch() {
        // Does nothing except log when the adapter has not yet created the OSD switch.
        adapter!!.osdSwitch?.let { toggle ->
            Log.d(TAG, "afterTextChanged: IKT-osdSwitch is NOT null")
            // Starts from the stored choice and can only turn it off, never on;
            // sssInfo.osdRequired itself is not changed here.
            var osdRequired = viewModel.sssInfo.osdRequired
            // When weight and dimension entry is shown, all three entries must be non-null and
            // equal to the shipment's values; when it is hidden, matching quantity alone is
            // enough, e.g. entered qty "10" against shipment qty "10" turns the switch off.
            if(STSss.shouldShowWeightAndDimensionEntry(viewModel.sssInfo.shipmentInfo!!.config)){
                if (viewModel.sssInfo.updateShipmentInfo!!.qty != null
                    && viewModel.sssInfo.updateShipmentInfo!!.qty == viewModel.shipmentInfo.qty
                    && viewModel.sssInfo.updateShipmentInfo!!.wt != null
                    && viewModel.sssInfo.updateShipmentInfo!!.wt == viewModel.shipmentInfo.wt
                    && viewModel.sssInfo.updateShipmentInfo!!.vol != null
                    && viewModel.sssInfo.updateShipmentInfo!!.vol == viewModel.shipmentInfo.vol
                    ) {
                    osdRequired = false
                }
            }else{
                if (viewModel.sssInfo.updateShipmentInfo!!.qty != null
                    && viewModel.sssInfo.updateShipmentInfo!!.qty == viewModel.shipmentInfo.qty
                    ) {
                    osdRequired = false
                }
            }
            // If any compared value differs, the switch simply shows the stored osdRequired.
            toggle.isChecked = osdRequired
        }
            ?: run {
                Log.d(TAG, "afterTextChanged: IKT-osd switch is null. Damn it!")
            }
    }

    companion object {
        private const val TAG = "STSssShipmentActivity"
    }
}
