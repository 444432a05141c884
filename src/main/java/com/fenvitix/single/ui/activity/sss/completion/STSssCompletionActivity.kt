/*
 * Hosts the completion step. onCreate registers the activity with the application's activity lists
 * and binds the view model. When observeShipmentLoading runs, it reads the STSssInfo passed in the
 * intent, hands it to the view model, and only then starts listening for view-model events. A
 * resetStepInfo event, which the view model's next button sends, opens a confirmation before
 * leaving the flow. Every other event goes to STSss.handleViewModelEvent together with the
 * shipment and sssInfo.
 */
package com.fenvitix.single.ui.activity.sss.completion

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log

import androidx.appcompat.app.AlertDialog

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.sss.STSssInfo
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.extension.overridePendingTransitionCompatModalOpen
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.SssActivityCompletionBinding
import com.fenvitix.single.ui.base.STBaseSssActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSss
import com.fenvitix.single.utils.STUtils

class STSssCompletionActivity : STBaseSssActivity<STSssCompletionViewModel, SssActivityCompletionBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // 1)
        // data binding: layout + view model -> data binding
        setPushPresentationStyle(true)
        // setPushPresentationStyle runs before super.onCreate, so the style is already set when
        // the base activity's own onCreate work runs.
        super.onCreate(savedInstanceState)

        // 2)
        // keep track of the activities, for easy navigation
        STMainApplication.getInstance().addActivity(this)
        STMainApplication.getInstance().addSssActivity(this)

        // 3)
        // bind the view model to the layout
        dataBinding!!.viewModel = viewModel

        // 4)
        // record the screen view
        STUtils.recordScreenView(this, this.javaClass.simpleName)
    }


    override fun getLayoutRes(): Int {
        return R.layout.sss_activity_completion
    }

    override fun getViewModel(): Class<STSssCompletionViewModel> {
        return STSssCompletionViewModel::class.java
    }

    companion object {
        // log cat filter
        private const val TAG = "STSssCompletionActivity"
    }

    override fun observeShipmentLoading() {
        // The observer runs on each emission of the loaded shipment, so the extra is read again
        // and observeViewModelEvent is called again each time.
        val value = viewModel!!.loadShipment(shipmentId)
        value.observe(this) {
            val intent: Intent = intent
            // API 34 (UPSIDE_DOWN_CAKE) and later use the typed getParcelableExtra; older versions
            // use the deprecated untyped call with a safe cast, which yields null if the extra is
            // missing or of another type.
            val sssInfo: STSssInfo? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                intent.getParcelableExtra("extra_st_sss_info", STSssInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("extra_st_sss_info") as? STSssInfo
            }

            Log.d(TAG, "observeShipmentLoading: IKT-sssInfo: $sssInfo")

            // sssInfo is set before invalidateAll, so the rebound layout and any later events see
            // it.
            viewModel!!.setSssInfo(sssInfo)
            dataBinding!!.invalidateAll()
            // Events are observed only after the shipment and sssInfo are in place, since the
            // handler below reads both from the view model.
            observeViewModelEvent()
        }
    }

    private fun observeViewModelEvent() {
        val singleLiveEvent = viewModel!!.singleLiveEvent
        singleLiveEvent.observe(this) { sttResource: STResource<ST.SssEvent> ->
            val event = sttResource.data
            event?.let {
                // reset button
                if (event == ST.SssEvent.resetStepInfo) {

                    // alert first
                    showResetAlert()

                } else {
                    val shipmentInfo = viewModel!!.shipmentInfo
                    val sssInfo = viewModel!!.sssInfo
                    STSss.handleViewModelEvent(sttResource, shipmentInfo, sssInfo, this, viewModel!!.operationHandler, true)
                }
            }
        }
    }

    /**
     * This is the confirmation for resetStepInfo: OK leaves the flow through sssBackHome with the
     * modal transition, and cancel only closes the dialog.
     */
    private fun showResetAlert() {
        AlertDialog.Builder(this).setTitle(viewModel!!.getTranslation("warning")).setMessage(viewModel!!.getTranslation("cancel_shipment_update")).setPositiveButton(
            viewModel!!.getTranslation(
                "ok_button"
            )
        ) { _, _ ->
            STMainApplication.getInstance().sssBackHome()
            overridePendingTransitionCompatModalOpen()
        }.setNegativeButton(viewModel!!.cancelButtonText) { _, _ -> }.show()
    }

}
