/*
 * Runs the milkrun attempt screen for a group of shipments. It takes the shipment ids from a
 * milkrun parcelable or a plain id list in the launch intent, or from saved state when the screen
 * is recreated, and asks the view model to load those shipments. Events from the view model's
 * single live event then lead to alerts, broadcasts, the operation handler or other screens, and a
 * broadcast receiver closes the screen once an operation is done. Several event paths read
 * `milkrunShipments[0]`, so they depend on the load observer having filled that list first.
 */
package com.fenvitix.single.ui.v4.activity.step.milkrun.attempt

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.shipment.milkrun.STMilkrunParcelable
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.step.STStepMode
import com.fenvitix.single.extension.registerReceiverCompat
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityMilkrunAttemptBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STUtils
import java.util.ArrayList
import java.util.Locale

class STMilkrunAttemptActivity : STBaseActivity<STMilkrunAttemptViewModel, ActivityMilkrunAttemptBinding>() {
    /**
     * Kept so that onDestroy can unregister the same instance; it stays null until onCreate
     * registers it.
     */
    private var receiver: MilkrunOperationReceiver? = null

    /**
     * The ids this screen works on. They come from the parcelable's shipmentIds if the parcelable
     * is present, otherwise from the intent's id list, and saved state replaces both on
     * recreation. The segue calls cast this to ArrayList.
     */
    private var milkrunShipmentIds: List<String>? = null

    override fun getLayoutRes(): Int {
        return R.layout.activity_milkrun_attempt
    }

    override fun getViewModel(): Class<STMilkrunAttemptViewModel> {
        return STMilkrunAttemptViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the presentation style is set before the base class
        // finishes creating the screen.
        setPushPresentationStyle(true)
        super.onCreate(savedInstanceState)
        STMainApplication.getInstance().addActivity(this)
        STMainApplication.getInstance().addSssActivity(this)

        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // API 34 and later use the typed getParcelableExtra, and older versions use the untyped
        // call with an is-check. Only the parcelable path sets viewModel.milkrunParcelable, and
        // that value later decides between the consolidated-load screens and the plain milkrun
        // screens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val milkrunParcelableExtra = intent.getParcelableExtra("extra_shipment_milkrun_parcelable", STMilkrunParcelable::class.java)
            if (milkrunParcelableExtra != null) {
                viewModel!!.milkrunParcelable = milkrunParcelableExtra
                milkrunShipmentIds = milkrunParcelableExtra.shipmentIds
            } else {
                milkrunShipmentIds = intent.getStringArrayListExtra("extra_shipment_info_milkrun")
            }
        } else {
            val milkrunParcelableExtra = intent.getParcelableExtra<Parcelable>("extra_shipment_milkrun_parcelable")
            if (milkrunParcelableExtra is STMilkrunParcelable) {
                viewModel!!.milkrunParcelable = milkrunParcelableExtra
                milkrunShipmentIds = milkrunParcelableExtra.shipmentIds
            } else {
                milkrunShipmentIds = intent.getStringArrayListExtra("extra_shipment_info_milkrun")
            }
        }
        // A restored bundle overrides whatever the intent supplied. onSaveInstanceState writes
        // this same key, so a null id list is restored as null.
        if (savedInstanceState != null) {
            milkrunShipmentIds = savedInstanceState.getStringArrayList("extra_shipment_info_milkrun")
        }

        Log.d(TAG, "onCreate: IKT-received array list: ${milkrunShipmentIds?.toString() ?: " hell null"}")

        dataBinding!!.viewModel = viewModel

        // Closes this screen once a milkrun shipment operation has been completed
        receiver = MilkrunOperationReceiver()
        // Any sender's broadcast with this action closes the screen, including the broadcast this
        // activity sends itself on shipmentOperationDone.
        registerReceiverCompat(
            receiver!!,
            IntentFilter("com.fenvitix.sensor.MILKRUN_SHIPMENT_OPERATION_DONE_FILTER")
        )

        // Falls back to 0 when the launch intent has no wait interval.
        viewModel!!.setWaitInterval(intent.getIntExtra("extra_wait_interval", 0))

        // The non-null assertion throws if neither the intent nor saved state supplied ids.
        val liveSetShipment = viewModel!!.loadShipmentByIds(milkrunShipmentIds!!)
        // The observer clears and refills the existing list instead of replacing it, so other
        // holders of that list see the new contents. Hints are rebuilt before the subtitle is
        // read, and invalidateAll then refreshes every binding.
        liveSetShipment.observe(this) { shipmentList ->
            viewModel!!.milkrunShipments.clear()
            viewModel!!.milkrunShipments.addAll(shipmentList ?: arrayListOf())
            viewModel!!.updateHints()

            dataBinding!!.subtitleLabel.text = viewModel!!.subtitleText
            dataBinding!!.invalidateAll()
        }

        observeViewModelEvent()

        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    /**
     * The receiver is unregistered only if onCreate got far enough to register it.
     */
    override fun onDestroy() {
        super.onDestroy()
        val receiver = this.receiver
        if (receiver != null)
            unregisterReceiver(receiver)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the ids in use, whether they came from the parcelable or from the launch intent's
        // id list.
        val shipmentIds = milkrunShipmentIds?.let { ArrayList(it) }
        outState.putStringArrayList("extra_shipment_info_milkrun", shipmentIds)
    }

    /**
     * Checks the action again even though the filter already limits delivery to that action, and
     * then goes back through the dispatcher just as a back press would.
     */
    private inner class MilkrunOperationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, receivedIntent: Intent) {
            if (receivedIntent.action != null && receivedIntent.action == "com.fenvitix.sensor.MILKRUN_SHIPMENT_OPERATION_DONE_FILTER") {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * Builds the ordered list of views for the showcase sequence and passes it with the view
     * model's hints. Question B is included only when it is visible, so a hidden button is never
     * highlighted.
     */
    private fun onHelpNeeded() {
        val viewList = mutableListOf<View>()
        viewList.add(dataBinding!!.subtitleLabel)
        viewList.add(dataBinding!!.questionAButton)
        if (dataBinding!!.questionBButton.visibility == View.VISIBLE)
            viewList.add(dataBinding!!.questionBButton)
        STHintsProvider.provideShowcaseSequenceWith(viewList, viewModel!!.hints, this).start()
    }

    /**
     * Events with null data are ignored, and any event not listed in the when falls through to the
     * empty else branch.
     */
    private fun observeViewModelEvent() {
        viewModel!!.singleLiveEvent.observe(this) { event ->
            if (event.data != null) {
                when (event.data) {
                    ST.MilkrunAttemptEvent.onBackButtonClicked -> onBackPressedDispatcher.onBackPressed()
                    // Dismisses the progress display before announcing success and leaving the
                    // screen.
                    ST.MilkrunAttemptEvent.updateSentSuccessfully -> {
                        hud.dismiss()
                        val intent = Intent("com.fenvitix.single.sensor.EVENT_SENT_SUCCESSFULLY")
                        sendBroadcast(intent)
                        onBackPressedDispatcher.onBackPressed()
                    }
                    // The broadcast also reaches this activity's own MilkrunOperationReceiver, as
                    // well as any other registered screen.
                    ST.MilkrunAttemptEvent.shipmentOperationDone -> {
                        hud.dismiss()
                        val intent = Intent("com.fenvitix.sensor.MILKRUN_SHIPMENT_OPERATION_DONE_FILTER")
                        sendBroadcast(intent)
                        onBackPressedDispatcher.onBackPressed()
                    }
                    // The last location is read from the launch intent each time and is null when
                    // that extra is missing or is not a Location. The SSS flag is taken from the
                    // first loaded shipment, so an empty shipment list throws here.
                    ST.MilkrunAttemptEvent.onSubmissionConfirmation -> {
                        val currentLastLocation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            intent.getParcelableExtra("extra_last_location", Location::class.java)
                        } else {
                            val locationParcelableExtra = intent.getParcelableExtra<Parcelable>("extra_last_location")
                            if (locationParcelableExtra is Location) locationParcelableExtra else null
                        }
                        // The cast works when the id list is an ArrayList, which is what
                        // getStringArrayListExtra and the saved-state bundle return.
                        STSegue.shipmentMilkrunOperationSegue(
                            this@STMilkrunAttemptActivity,
                            milkrunShipmentIds as ArrayList<String>?,
                            currentLastLocation,
                            viewModel!!.stringifyShipmentIdQtyMap(),
                            STShipmentUtils.isSssMode(viewModel!!.milkrunShipments[0])
                        )
                    }
                    // Shows the event's message under the screen title, with a single OK button
                    // whose empty handler only dismisses the dialog.
                    ST.MilkrunAttemptEvent.noShipmentSelected -> {
                        STAlertDialog.Builder(this@STMilkrunAttemptActivity)
                            .setTitle(viewModel!!.titleText)
                            .setMessage(event.message)
                            .setNegativeButton(viewModel!!.getTranslation("ok_button").uppercase(Locale.ROOT)) { }
                            .create()
                            .show()
                    }
                    ST.MilkrunAttemptEvent.onQuestionAClicked -> {
                        onButtonAClicked()
                    }
                    // With a parcelable, the step pager opens for the consolidated load; without
                    // one, it opens for the id list. Both open in milkrunAttempt mode.
                    ST.MilkrunAttemptEvent.onQuestionBClicked -> {
                        val currentLastLocation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            intent.getParcelableExtra("extra_last_location", Location::class.java)
                        } else {
                            val locationParcelableExtra = intent.getParcelableExtra<Parcelable>("extra_last_location")
                            if (locationParcelableExtra is Location) locationParcelableExtra else null
                        }
                        if (viewModel!!.milkrunParcelable != null) {
                            STSegue.startStepPagerActivityForConsolidatedLoadForAttempt(
                                this@STMilkrunAttemptActivity,
                                viewModel!!.milkrunParcelable,
                                currentLastLocation,
                                STStepMode.milkrunAttempt
                            )
                        } else {
                            STSegue.startStepPagerActivityForMilkrunForAttempt(
                                this@STMilkrunAttemptActivity,
                                milkrunShipmentIds as ArrayList<String>?,
                                currentLastLocation,
                                STStepMode.milkrunAttempt
                            )
                        }
                    }
                    ST.MilkrunAttemptEvent.onHelpButtonClicked -> {
                        onHelpNeeded()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The first shipment decides a three-way choice for the whole group. A shipment with a
     * slidable action runs the operation handler with pre-event SSS info. Otherwise, if the
     * current stop's config mode is "PO" or "DO", the handler runs with update-shipment SSS info.
     * For example, a first shipment with no slidable action whose stop mode is "DO" takes the
     * second branch. Any other mode opens the OSD screen, choosing the consolidated version when a
     * parcelable exists.
     */
    private fun onButtonAClicked() {
        val currentLastLocation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra("extra_last_location", Location::class.java)
        } else {
            val locationParcelableExtra = intent.getParcelableExtra<Parcelable>("extra_last_location")
            if (locationParcelableExtra is Location) locationParcelableExtra else null
        }
        val shipmentEntity = viewModel!!.milkrunShipments[0]
        if (shipmentEntity.hasSlidableAction()) {
            // The handler is given its activity, SSS info and shipment before execute runs.
            viewModel!!.operationHandler.setActivity(this)
            viewModel!!.operationHandler.setSssInfo(viewModel!!.provideSssInfoForPreEventShipment())
            viewModel!!.operationHandler.setShipmentInfo(viewModel!!.milkrunShipments[0])
            viewModel!!.operationHandler.execute()
        } else if ((shipmentEntity.getConfig(shipmentEntity.currentStop).mode == "PO" || shipmentEntity.getConfig(shipmentEntity.currentStop).mode == "DO")) {
            viewModel!!.operationHandler.setActivity(this)
            viewModel!!.operationHandler.setSssInfo(viewModel!!.provideSssInfoForUpdateShipment())
            viewModel!!.operationHandler.setShipmentInfo(viewModel!!.milkrunShipments[0])
            viewModel!!.operationHandler.execute()
        } else {
            if (viewModel!!.milkrunParcelable != null) {
                STSegue.consolidatedLoadOsdSegue(
                    this@STMilkrunAttemptActivity,
                    viewModel!!.milkrunParcelable,
                    currentLastLocation
                )
            } else {
                STSegue.shipmentMilkrunOsdSegue(
                    this@STMilkrunAttemptActivity,
                    milkrunShipmentIds as ArrayList<String>?,
                    currentLastLocation
                )
            }
        }
    }

    companion object {
        /**
         * The tag is 23 characters long, which fits the length limit that older Android versions
         * place on log tags.
         */
        private const val TAG = "STMilkrunAttemptActivit"
    }
}
