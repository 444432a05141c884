/*
 * Hosts the Compose screen for receiving manifests and turns view-model events into navigation,
 * dialogs and a loading HUD. onCreate reads an optional freight mode from the intent, attaches
 * every observer, asks the view model to set up its data, sets the content and registers a
 * broadcast receiver. That receiver only raises manifestsNeedRefresh, and onResume performs the
 * reload. Saving fetches the shipment of the first selected manifest, then hands off to
 * checkForLocationSegue. A picked receiver location comes back through handleActivityResult and is
 * passed to updateShipment.
 */
package com.fenvitix.single.ui.fragment.receiver.manifest

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.model.shipment.info.STShipmentReceiverLocation
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.returned.STFreightSelectionType
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection
import com.fenvitix.single.handler.STSupportIntelliSenseSheetHandler
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseComposeActivity
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STSupportSelfHelpUtils
import com.fenvitix.single.utils.STUtils
import java.util.Locale

class STReceiverManifestActivity : STBaseComposeActivity<STReceiverManifestViewModel>() {

    private var receiver: STManifestReceiver? = null

    override fun getViewModel(): Class<STReceiverManifestViewModel> =
            STReceiverManifestViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        // The navigation bar starts with the background colour; observeShowingBottomButtonEvent
        // switches it later when the bottom button appears.
        setNavigationBarColorRes(R.color.appBackground)
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Get freight mode from intent
        intent.getStringExtra("EXTRA_RECEIVER_FREIGHT_MODE")?.let {
            // valueOf throws IllegalArgumentException if the extra does not exactly match a
            // constant name. When the extra is absent, the view model keeps its own default.
            viewModel.freightMode = STFreightSelectionType.valueOf(it)
        }

        observeLoadingEvent()
        observeViewModelEvent()
        observeFetchShipment()
        observeShowingBottomButtonEvent()

        viewModel.setupData()
        setContent {
            MdcTheme {
                STReceiverManifestScreen(viewModel)
            }
        }
        setupReceiver()
        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    private fun setupReceiver() {
        val receiver = STManifestReceiver()
        this.receiver = receiver

        // The instance is kept in the field so onDestroy can unregister this same object.
        ContextCompat.registerReceiver(
            this,
            receiver,
            IntentFilter("com.fenvitix.single.sensor.SSS_EVENT_SENT_SUCCESSFULLY"),
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    override fun onResume() {
        super.onResume()
        // The broadcast may arrive while the screen is in the background, so the reload waits
        // until the screen is visible again. The flag is cleared afterwards, so one broadcast
        // causes one reload.
        if (viewModel.manifestsNeedRefresh) {
            viewModel.reloadManifest()
            viewModel.manifestsNeedRefresh = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The field stays null if onCreate never reached setupReceiver, and then nothing is
        // unregistered.
        receiver?.let {
            unregisterReceiver(it)
        }
    }

    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)
        result.data?.let {
            when (result.resultCode) {
                // Only result code 9114 that carries data is handled; other codes and results
                // without data are ignored.
                9114 -> {
                    // On API 34 and later the typed lookup is used. On older versions the untyped
                    // lookup plus a safe cast turns a wrong type into null. A null location is
                    // still forwarded to updateShipment.
                    val receiverLocation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        it.getParcelableExtra(
                            "selectedReceiverLocation",
                            STShipmentReceiverLocation::class.java
                        )
                    } else {
                        it.getParcelableExtra<Parcelable>("selectedReceiverLocation") as? STShipmentReceiverLocation
                    }
                    viewModel.updateShipment(receiverLocation, true)
                }
            }
        }
    }

    private fun onHelpNeeded() {
        // The showcase is built with an empty view list, so the hint content comes only from
        // viewModel.hints.
        STHintsProvider.provideShowcaseSequenceWith(
            ArrayList<View>(),
            viewModel.hints,
            this
        ).start()
    }

    /**
     * An inner class so it can reach viewModel. It only sets a flag and does not touch the UI.
     */
    private inner class STManifestReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "com.fenvitix.single.sensor.SSS_EVENT_SENT_SUCCESSFULLY") {
                viewModel.manifestsNeedRefresh = true
            }
        }
    }

    private fun observeLoadingEvent() {
        viewModel.loadingLiveEvent.observe(this) {
            // Ignores late events so the HUD is not shown or dismissed on an activity that is
            // going away.
            if (this.isFinishing || this.isDestroyed) return@observe
            if (it) {
                hud.setLabel(viewModel.getTranslation("reloading_manifest"))
                hud.show()
            } else hud.dismiss()
        }
    }

    private fun observeFetchShipment() {
        viewModel.shipmentFetchLiveEvent.observe(this) {
            if (it.loading) {
                hud.setLabel(it.message)
                hud.show()
            } else {
                hud.dismiss()
                // When loading ends, a fetched shipment continues to the location check. A null
                // shipment shows the event's message in an alert titled with its reference number.
                if (it.shipment != null) viewModel.checkForLocationSegue()
                else {
                    STUtils.showGenericAlertDialog(this, it.refNbr,  it.message)
                }
            }
        }
    }

    private fun observeViewModelEvent() {
        viewModel.singleLiveEvent.observe(this) { resource ->
            when (resource.data) {
                ST.ReceiverManifestEvent.onCloseButtonClicked -> {
                    onBackPressedDispatcher.onBackPressed()
                }
                ST.ReceiverManifestEvent.onSaveButtonClicked -> {
                    // Only the first selected manifest's shipment is fetched. With nothing
                    // selected, the save click does nothing.
                    viewModel.firstSelectedManifest()?.let {
                        viewModel.fetchShipment(it.shipmentNbr)
                    }
                }
                ST.ReceiverManifestEvent.onHelpButtonClicked -> {
                    STSupportIntelliSenseSheetHandler
                        .createBuilder(this, supportFragmentManager)
                        .setCallback {
                            // Any other sheet selection is ignored.
                            when (it) {
                                STSupportIntelliSenseSheetSelection.onScreenHelp -> onHelpNeeded()
                                STSupportIntelliSenseSheetSelection.iHaveIssue -> {
                                    STSegue.supportIntelliSenseSegue(
                                        this,
                                        STSupportSelfHelpUtils.viewControllerName(this),
                                        viewModel.viewIssueIds
                                    )
                                }
                                else -> {}
                            }
                        }.showIntelliSheetCompose()
                }
                ST.ReceiverManifestEvent.onStartReceiverLocationOptionActivity -> {
                    // Launched through activityResultLauncher so the chosen location returns via
                    // handleActivityResult.
                    STSegue.startOptionDialogForReceiverLocation(
                        this,
                        activityResultLauncher,
                        viewModel.shipmentInfo,
                        viewModel.currentLocation,
                        viewModel.freightMode)
                }
                ST.ReceiverManifestEvent.onReceiverOutsideGeofence -> {
                    showOutsideGeofenceAlert()
                }
                ST.ReceiverManifestEvent.onStartSensorScannerActivity -> {
                    STSegue.startSensorScannerActivity(
                        this,
                        viewModel.shipmentInfo!!.id,
                        viewModel.currentLocation)
                }
                ST.ReceiverManifestEvent.onStartSssActivity -> {
                    // The none selection is sent on as received. For example, freightMode none
                    // launches the step pager with received, and any other mode passes through
                    // unchanged.
                    val freightMode = if (viewModel.freightMode == STFreightSelectionType.none) {
                        STFreightSelectionType.received
                    } else {
                        viewModel.freightMode
                    }
                    // Comparing with true treats a null answer as false, so null takes the
                    // single-shipment path.
                    if (viewModel.multipleShipmentsSelected() == true) {
                        STSegue.startStepPagerActivityForManifestReceive(
                            this,
                            freightMode,
                            viewModel.manifestNbr,
                            viewModel.getManifestShipmentIds(),
                            viewModel.currentLocation
                        )
                    } else {
                        STSegue.startStepPagerActivityForReceiver(
                            this,
                            viewModel.shipmentInfo,
                            freightMode
                        )
                    }
                }
                else -> {}
            }
        }
    }

    private fun showOutsideGeofenceAlert() {
        // The upper-cased operation serves as the title and is also substituted into the
        // translated message. That message therefore needs a format placeholder for one string
        // argument.
        val operation = viewModel.operation().uppercase(Locale.getDefault())
        val message = viewModel.getTranslation("submit_outside_geofence_msg")
        STAlertDialog.Builder(this)
            .setTitle(operation)
            .setMessage(String.format(message, operation))
            .setPositiveButton(viewModel.getTranslation("proceed_text").uppercase()) {
                // Proceeding continues with the operation despite the geofence warning; the
                // negative button's handler is empty.
                viewModel.checkForOperationSegue()
            }
            .setNegativeButton(viewModel.getTranslation("cancel_text").uppercase()) {}
            .create().show()
    }

    private fun observeShowingBottomButtonEvent() {
        viewModel.showingBottomButtonLiveData.observe(this) {
            // A visible bottom button gives a primary-coloured navigation bar; otherwise it
            // matches the background. setupWindowDecor is called again after every colour change.
            val navBarColor = if (it) R.color.colorPrimary else R.color.appBackground
            setNavigationBarColorRes(navBarColor)
            setupWindowDecor()
        }
    }

    companion object {
        private const val TAG = "STReceiverManifestActiv"
    }
}
