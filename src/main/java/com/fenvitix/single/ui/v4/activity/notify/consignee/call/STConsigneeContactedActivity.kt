/*
 * Hosts a portrait Compose screen for a single shipment. It reads the shipment id from the
 * launching intent, has the view model load that shipment, and renders ConsigneeContactedScreen.
 * Button presses in the screen reach the view model, which posts one-shot events. The activity
 * observes those events and either simply goes back, or stores a flag saying whether the consignee
 * should be called and then goes back.
 */
package com.fenvitix.single.ui.v4.activity.notify.consignee.call

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.ui.base.STBaseComposeActivity
import com.fenvitix.single.utils.ST

class STConsigneeContactedActivity :
    STBaseComposeActivity<STConsigneeContactedViewModel>() {
    companion object {
        private const val TAG = "STConsigneeContactedAct"
    }

    override fun getViewModel(): Class<STConsigneeContactedViewModel> =
        STConsigneeContactedViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowCompat.setDecorFitsSystemWindows(window, true)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Without this extra no shipment is loaded, so the view model keeps a null selection and
        // the screen's texts use their fallback values.
        intent.getStringExtra("extra_shipment_id")?.let {
            observeViewModelData(it)
        }
        observeViewModelEvent()

        setContent {
            MdcTheme {
                ConsigneeContactedScreen(viewModel)
            }
        }
    }

    private fun observeViewModelData(shipmentId: String) {
        viewModel.loadShipments(shipmentId).observe(this) { shipment ->
            viewModel.onShipmentLoaded(shipment)
        }
    }

    private fun observeViewModelEvent() {
        viewModel.singleLiveEvent.observe(this) { event ->
            when (event.data) {
                ST.ConsigneeCalledEvent.onCloseButtonClicked -> onBackPressedDispatcher.onBackPressed()
                ST.ConsigneeCalledEvent.onCallConsignee -> {
                    prepareResultAndFinish(true)
                }

                ST.ConsigneeCalledEvent.onConsigneeHasBeenCalled -> {
                    prepareResultAndFinish(false)
                }

                else -> {}
            }
        }
    }

    /**
     * Sets result code 3116 with a boolean extra: true when the user chose to call the consignee,
     * false when they confirmed the consignee was already called. The result is set before going
     * back so that it is in place when the activity is left through the back dispatcher.
     */
    private fun prepareResultAndFinish(callConsignee: Boolean) {
        setResult(
            3116,
            Intent().apply {
                putExtra("ContactConsigneeResult", callConsignee)
            }
        )
        onBackPressedDispatcher.onBackPressed()
    }
}
