/*
 * Runs the screen where a user picks one accessorial event as a step attempt, drawn with Compose
 * inside MdcTheme. The event list comes from a shipment when shipmentId is set, or from
 * loadExceptions otherwise. When loading succeeds, each event is flagged as an exception and the
 * list goes to the view model. A preselected attempt can arrive in the intent. Events from the
 * view model go back, show hints, or return the chosen attempt under result code 5115.
 */
package com.fenvitix.single.ui.v4.activity.step.attempt

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast

import androidx.activity.compose.setContent

import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.step.STStepEventType
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseStepComposeActivity
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STUtils

class STStepAttemptActivity : STBaseStepComposeActivity<STStepAttemptViewModel>() {

    /**
     * With a shipment id, exceptions are requested only once a non-null shipment arrives, and a
     * null shipment shows the stale-data alert. With no id, loadExceptions is called and its
     * result is not observed here.
     */
    override fun observeShipmentLoading() {
        shipmentId?.let {
            viewModel!!.loadShipment(it).observe(this) { shipment ->
                shipment?.let {
                    viewModel!!.loadExceptionFromShipment().observe(this) { res ->
                        handleExceptionLoadingResource(res)
                    }
                } ?: run {
                    STShipmentUtils.showStaleDataAlert(this)
                }
            }
        } ?: run {
            viewModel!!.loadExceptions()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setNavigationBarColorRes(R.color.colorPrimary)
        super.onCreate(savedInstanceState)
        // viewModel is dereferenced with !! from here on, so it must already be set once
        // super.onCreate returns.
        observeViewModelEvent()
        // From API 34 the typed lookup is used. Older versions use the untyped call plus a safe
        // cast, so an absent or wrongly typed extra yields null.
        val attempt = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra("extra_selected_attempt", STAccessorialEvent::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("extra_selected_attempt") as? STAccessorialEvent
        }
        // A null value is allowed here, and it is this field that the OK event later sends back.
        viewModel!!.selectedAttempt = attempt
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContent {
            MdcTheme {
                STStepAttemptScreen(viewModel)
            }
        }
        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    private fun onHelpNeeded() {
        // The showcase is built from an empty view list plus the view model's hints, then started
        // at once.
        STHintsProvider.provideShowcaseSequenceWith(ArrayList<View>(), viewModel!!.hints, this).start()
    }

    private fun handleExceptionLoadingResource(resource: STResource<List<STAccessorialEvent>?>) {
        when (resource.status) {
            STNetworkRequestStatus.LOADING -> {
                hud.setLabel("Loading attempts...")
                hud.show()
            }
            STNetworkRequestStatus.ERROR -> {
                hud.dismiss()
                Toast.makeText(this, resource.message, Toast.LENGTH_SHORT).show()
            }
            STNetworkRequestStatus.SUCCESS -> {
                hud.dismiss()
                // A non-empty list is flagged in place before being handed on. An empty list shows
                // the translated "no list" message, and null data shows problemText.
                resource.data?.let { data ->
                    if (data.isNotEmpty()) {
                        data.forEach {
                            it.isException = true
                        }
                        viewModel.updateDataResource(resource)
                    } else {
                        Toast.makeText(
                            this, viewModel!!.getTranslation("no_attempt_list_avail"),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                    ?: run {
                        Toast.makeText(this, viewModel!!.problemText, Toast.LENGTH_SHORT).show()
                    }
            }
            else -> {}
        }
    }

    private fun observeViewModelEvent() {
        // Emissions whose data is null are ignored, as are event types not listed below.
        viewModel!!.singleLiveEvent.observe(this) { resource: STResource<STStepEventType> ->
            resource.data?.let {
                when (it) {
                    STStepEventType.onBackButtonClicked -> onBackPressedDispatcher.onBackPressed()
                    STStepEventType.onExceptionOkButtonClicked -> {
                        // The chosen attempt, possibly null, is returned with code 5115, and the
                        // back press then closes the screen.
                        val intent = Intent()
                        intent.putExtra("extra_selected_attempt", viewModel!!.selectedAttempt)
                        setResult(5115, intent)
                        onBackPressedDispatcher.onBackPressed()
                    }
                    STStepEventType.onHelpButtonClicked -> onHelpNeeded()
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Names the view model class for the generic base, matching its type parameter.
     */
    override fun getViewModel(): Class<STStepAttemptViewModel> {
        return STStepAttemptViewModel::class.java
    }

    companion object {
        private const val TAG = "STStepAttemptActivity"
    }
}
