/*
 * Shows the facilities (yards) available for a dispatch pre-pull, lets the user select one or add
 * a new one, and then assign or unassign a driver. onCreate loads the dispatch and the facility
 * list through the view model's LiveData and fills the list adapter from viewModel.data. Button
 * events from the view model lead to back navigation, the add-facility screen or the driver
 * screen, and their results return through handleActivityResult. That method stores the returned
 * entities on the view model and runs an STDispatcherHandler operation.
 * handleDispatcherOperationResponse then either reloads the facilities or broadcasts and returns
 * home. A single hud shows progress for every request.
 */
package com.fenvitix.single.ui.activity.dispatch.prepull.yard

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.databinding.DataBindingUtil
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.local.entity.dispatch.STDispatchDriverEntity
import com.fenvitix.single.data.local.entity.dispatch.STShipmentDispatchEntity
import com.fenvitix.single.data.model.dispatch.STDispatchStopInfo
import com.fenvitix.single.data.model.dispatch.STFacility
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.response.STDispatcherOperationResponse
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper
import com.fenvitix.single.handler.STDispatcherHandler
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityPrepullYardBinding
import com.fenvitix.single.sensor.databinding.PrepullAddressListItemBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STUtils
import io.github.rupinderjeet.kprogresshud.KProgressHUD

class STPrePullYardActivity :
    STBaseActivity<STPrePullYardViewModel, ActivityPrepullYardBinding>() {

    /**
     * Assigned in onCreate before loadFacilities or the item click listener can use it.
     */
    private lateinit var adapter: YardListAdapter

    override fun getViewModel(): Class<STPrePullYardViewModel> =
        STPrePullYardViewModel::class.java

    override fun getLayoutRes(): Int = R.layout.activity_prepull_yard

    override fun onCreate(savedInstanceState: Bundle?) {
        setPushPresentationStyle(true)
        super.onCreate(savedInstanceState)
        STMainApplication.getInstance().addActivity(this)
        STMainApplication.getInstance().addSssActivity(this)

        // Created before loadFacilities and any dispatcher operation, because they all show or
        // dismiss this hud.
        hud = KProgressHUD(this)

        // dispatchId
        val extraDispatchId = getIntent().getStringExtra("EXTRA_DISPATCH_ID")
        // A non-null value saved in the bundle under this key takes precedence, and a missing one
        // falls back to the intent extra, so dispatchId stays null only when both are absent.
        val dispatchId =
            if (savedInstanceState != null) savedInstanceState.getString("EXTRA_DISPATCH_ID") ?: extraDispatchId
            else extraDispatchId

        dataBinding!!.viewModel = viewModel

        adapter = YardListAdapter()

        dataBinding!!.listView.adapter = adapter

        invalidateDataBinding(dispatchId)

        observeViewModelEvent()
        loadFacilities()

        // The position indexes viewModel.data, which lines up with the rows because the adapter is
        // always filled from that same list. Resetting the adapter afterwards rebuilds every row,
        // so the rows pick up the new selection.
        dataBinding!!.listView.setOnItemClickListener { parent, view, position, id ->
            val yard = viewModel.data[position]
            viewModel.onFacilitySelected(yard)
            adapter.setData(viewModel.data)
        }
        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the shipment id extra under "shipmentId", which is separate from the key onCreate
        // reads back.
        outState.putString("shipmentId", getIntent().getStringExtra("extra_shipment_id"))
    }

    /**
     * Results without a data intent are ignored. Code 132 carries a driver, a dispatch and an
     * operation string, and code 5119 carries a facility. Any other code does nothing.
     */
    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)
        result.data?.let {
            if (result.resultCode == 132) {
                val driverEntity = when {
                    // On API 34 and above the typed getParcelableExtra is used. Older versions use
                    // the deprecated untyped call with a safe cast, which yields null for a
                    // missing extra or one of the wrong type.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                        it.getParcelableExtra("extra_dispatch_driver_info", STDispatchDriverEntity::class.java)
                    }
                    else -> {
                        @Suppress("DEPRECATION")
                        it.getParcelableExtra<Parcelable>("extra_dispatch_driver_info") as? STDispatchDriverEntity
                    }
                }
                val dispatchEntity = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                        it.getParcelableExtra("extra_dispatch_info", STShipmentDispatchEntity::class.java)
                    }
                    else -> {
                        @Suppress("DEPRECATION")
                        it.getParcelableExtra<Parcelable>("extra_dispatch_info") as? STShipmentDispatchEntity
                    }
                }
                // These must be set before assignPrePull or unassignDriver runs, because both read
                // the dispatch, and the driver, from the view model.
                viewModel.selectedDriver = driverEntity
                viewModel.dispatchEntity = dispatchEntity

                val opInfo =
                    it.getStringExtra("extra_driver_operation_info")

                // Kotlin's nullable equals returns false for a null opInfo. For example, "ASSIGN"
                // runs assignPrePull, while null or any other text runs unassignDriver.
                if (opInfo.equals("assign", ignoreCase = true)) {
                    assignPrePull()
                } else {
                    unassignDriver()
                }
            }
            else if (result.resultCode == 5119) {
                val facility = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                        it.getParcelableExtra("extra_facility_info", STFacility::class.java)
                    }
                    else -> {
                        @Suppress("DEPRECATION")
                        it.getParcelableExtra<Parcelable>("extra_facility_info") as? STFacility
                    }
                }
                viewModel.selectedFacility = facility
                Log.d(TAG, "handleActivityResult: IKT-facility: $facility")
                // The facility may be null here and is passed on as is to the payload generator.
                addNewFacility(facility)
            }
        }

    }

    /**
     * The !! throws if loadDispatch returns null. Each non-null emission stores the dispatch and
     * then reloads stop info and the driver list from the launching intent, not from the dispatch.
     * A null emission leaves all three fields unchanged.
     */
    private fun invalidateDataBinding(dispatchId: String?) {
        viewModel.loadDispatch(dispatchId)!!.observe(this) {
            Log.d(TAG, "onChanged: IKT-got shipment load on change..")
            it?.let {
                viewModel.dispatchEntity = it
                viewModel.stopInfo =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        intent.getParcelableExtra(
                            "extra_dispatch_stop_info",
                            STDispatchStopInfo::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra<Parcelable>("extra_dispatch_stop_info") as? STDispatchStopInfo
                    }
                viewModel.drivers = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                        intent.getParcelableArrayListExtra(
                            "extra_driver_info_list",
                            STDispatchDriverEntity::class.java
                        )
                    }
                    else -> {
                        @Suppress("DEPRECATION")
                        intent.getParcelableArrayListExtra<STDispatchDriverEntity>(
                            "extra_driver_info_list"
                        )
                    }
                }
            }
        }
    }

    /**
     * The event value is read from it.data, and any event not matched below is ignored.
     */
    private fun observeViewModelEvent() {
        viewModel.prePullEvent.observe(this) {
            when (it.data) {
                ST.PrePullYardEvent.onCloseButtonClicked -> {
                    onBackPressedDispatcher.onBackPressed()
                }

                ST.PrePullYardEvent.onAddYardButtonClicked -> {
                    STSegue.startAddNewFacilityActivity(this, activityResultLauncher)
                }

                ST.PrePullYardEvent.onAssignButtonClicked -> {
                    onDriverAssigned()
                }

                else -> {}
            }
        }
    }

    /**
     * LOADING shows the hud with the view model's loading text. ERROR shows a toast as
     * "translation - message" and hides the hud. On SUCCESS a null payload becomes an empty list,
     * and the adapter is refilled from viewModel.data rather than the raw list, so click positions
     * match what onDataUpdated stored.
     */
    private fun loadFacilities() {
        viewModel.loadFacilities().observe(this) {
            when (it.status) {
                STNetworkRequestStatus.LOADING -> {
                    hud.setLabel(viewModel.loadingText)
                    hud.show()
                }

                STNetworkRequestStatus.ERROR -> {
                    Toast.makeText(
                        this, String.format(
                            "%s - %s", viewModel.getTranslation(
                                "failed_to_load_yard"
                            ), it.message
                        ), Toast.LENGTH_SHORT
                    ).show()
                    hud.dismiss()
                }

                STNetworkRequestStatus.SUCCESS -> {
                    viewModel.onDataUpdated(it.data ?: listOf())
                    adapter.setData(viewModel.data)
                    hud.dismiss()
                }

                else -> {}
            }
        }
    }

    /**
     * The operation name chooses the follow-up step. Success needs the nested success flag to be
     * exactly true, so a null wrapper or inner data counts as failure. For example, a null inner
     * data gives status 0 and the toast "problem - 0". After a successful "addFacility" the list
     * reloads. Any other operation name broadcasts and then goes back home.
     */
    private fun handleDispatcherOperationResponse(
        operation: String, it: STResource<STNetworkDataWrapper<STDispatcherOperationResponse>>
    ) {
        when (it.status) {
            STNetworkRequestStatus.LOADING -> {
                STUtils.showHudWithHandling(this, hud)
            }

            STNetworkRequestStatus.ERROR -> {
                STUtils.dismissHudWithHandling(this, hud)
                Toast.makeText(
                    this, String.format("%s - %s", viewModel.problemText, it.message),
                    Toast.LENGTH_SHORT
                ).show()
            }

            STNetworkRequestStatus.SUCCESS -> {
                val success = it.data?.data?.success == true
                if (success) {
                    STUtils.dismissHudWithHandling(this, hud)
                    when (operation) {
                        "addFacility" -> {
                            loadFacilities()
                        }

                        else -> {
                            sendAssignmentSuccessBroadcast()
                            STMainApplication.getInstance().sssBackHome()
                        }
                    }
                } else {
                    STUtils.dismissHudWithHandling(this, hud)
                    val status = it.data?.data?.status ?: 0
                    Toast.makeText(
                        this, String.format("%s - %s", viewModel.problemText, status),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            else -> {}
        }
    }

    /**
     * Sends an implicit broadcast that carries only this action string and no extras.
     */
    private fun sendAssignmentSuccessBroadcast() {
        val bIntent = Intent("com.fenvitix.single.sensor.DRIVER_ASSIGN_UNASSIGN_FILTER")
        sendBroadcast(bIntent)
    }

    /**
     * Passes the dispatch and a pre-pull payload built by the view model but no driver info, so
     * the payload must already reflect the current selection.
     */
    private fun assignPrePull() {
        STDispatcherHandler.builder().setContext(this)
            .setDispatchInfo(viewModel.dispatchEntity)
            .setHud(hud)
            .setPrePullPayload(viewModel.generatePrePullPayload())
            .withDispatchRepository(viewModel.dispatcherRepository)
            .setOperation("prePullAssign")
            .build()
            .execute()
            .observe(this) { assignResponse ->
                handleDispatcherOperationResponse("prePullAssign", assignResponse)
            }
    }

    /**
     * Unlike the assign path, this passes the selected driver directly and sends no payload.
     */
    private fun unassignDriver() {
        STDispatcherHandler.builder().setContext(this)
            .setDispatchInfo(viewModel.dispatchEntity)
            .setDriverInfo(viewModel.selectedDriver)
            .setHud(hud)
            .withDispatchRepository(viewModel.dispatcherRepository)
            .setOperation("unassign")
            .build()
            .execute().observe(this) {
                handleDispatcherOperationResponse("unassign", it)
            }
    }

    /**
     * Performs the same back navigation as the close event in observeViewModelEvent.
     */
    fun onCloseButtonClicked() {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Sets no dispatch info. The request is built only from the facility payload, and its success
     * reloads the list.
     */
    private fun addNewFacility(facility: STFacility?) {
        STDispatcherHandler.builder().setContext(this)
            .setAddFacilityPayload(viewModel.generateAddFacilityPayload(facility))
            .setHud(hud)
            .withDispatchRepository(viewModel.dispatcherRepository)
            .setOperation("addFacility")
            .build()
            .execute()
            .observe(this) { addResponse ->
                handleDispatcherOperationResponse(
                    "addFacility",
                    addResponse
                )
            }
    }

    /**
     * Inner so it can use the activity's layoutInflater. setData clears the list and then copies
     * the entries, so later changes to the source list appear only on the next setData call.
     */
    private inner class YardListAdapter : BaseAdapter() {
        private val facilities = mutableListOf<STFacility>()

        fun setData(facilities: List<STFacility>) {
            this.facilities.clear()
            this.facilities.addAll(facilities)
            notifyDataSetChanged()
        }

        override fun getCount(): Int = facilities.size

        override fun getItem(position: Int): Any = facilities[position]

        /**
         * The row id is simply the position, so ids change whenever the list is replaced.
         */
        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            val facility = facilities[position]
            // Inflates a new row on every call and ignores convertView. Each row therefore gets a
            // fresh STYardItemViewModel built from its facility.
            val binding = DataBindingUtil.bind<PrepullAddressListItemBinding>(
                layoutInflater.inflate(R.layout.prepull_address_list_item, parent, false)
            )
            val itemViewModel = STYardItemViewModel(facility)
            // Throws IllegalStateException if bind returned null for the inflated view.
            checkNotNull(binding)
            binding.viewModel = itemViewModel
            return binding.root
        }
    }

    /**
     * The driver screen opens only after a facility has been selected, and its result comes back
     * through activityResultLauncher to handleActivityResult. Without a selection, a translated
     * hint is shown as a toast instead.
     */
    private fun onDriverAssigned() {
        if (viewModel.selectedFacility != null)
            STSegue.startDriverAssignActivityForResult(
                this,
                activityResultLauncher,
                viewModel.dispatchEntity
            )
        else
            Toast.makeText(
                this,
                viewModel.getTranslation("select_yard_to_continue"),
                Toast.LENGTH_SHORT
            ).show()
    }

    companion object {
        /**
         * Log tag for the debug messages in handleActivityResult and invalidateDataBinding.
         */
        private const val TAG = "STPrePullYardActivity"
    }
}
