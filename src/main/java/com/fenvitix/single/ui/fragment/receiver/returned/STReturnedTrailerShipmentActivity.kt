/*
 * Hosts the returned-trailer shipment screen and closes it in response to view model events.
 * onCreate reads an STReturnedTrailer from the launching intent and stores it on the view model.
 * It then calls initiateFilteredData, sets the Compose content and starts observing events. Events
 * on singleLiveEvent either close the screen or close it with RESULT_OK, and any other event is
 * ignored. initiateFilteredData is called only after the trailer has been stored.
 */
package com.fenvitix.single.ui.fragment.receiver.returned

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.model.v4.returned.STReturnedTrailer
import com.fenvitix.single.ui.base.STBaseComposeActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils

/**
 * Activity for displaying returned trailer shipments
 */
class STReturnedTrailerShipmentActivity : STBaseComposeActivity<STReturnedTrailerShipmentViewModel>() {
    companion object {
        private const val TAG = "STReturnedTrailerShipmentAc"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val model = viewModel!!

        intent.apply {
            (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    getParcelableExtra("EXTRA_RETURNED_TRAILER", STReturnedTrailer::class.java)
                } else {
                    getParcelableExtra<Parcelable?>("EXTRA_RETURNED_TRAILER") as? STReturnedTrailer
                }
                )?.apply {
                viewModel.returnedTrailer = this
            }
        }

        model.initiateFilteredData()

        setContent {
            MdcTheme {
                STReturnedTrailerShipmentScreen(viewModel!!)
            }
        }

        observeViewModelEvent()

        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    private fun observeViewModelEvent() {
        viewModel.singleLiveEvent.observe(
            this
        ) {
            when (it.data) {
                ST.LineItemSnSelectionEvent.onCloseButtonClicked -> {
                    onBackPressedDispatcher.onBackPressed()
                }

                ST.LineItemSnSelectionEvent.onSerialNumberSelected -> {
                    closeAndProvideResult()
                }

                else -> {/* NO-OP */}
            }
        }
    }

    private fun closeAndProvideResult() {
        // Sets RESULT_OK with an empty Intent before going back, so the caller learns only that a
        // selection happened, not which one.
        setResult(Activity.RESULT_OK, Intent())
        onBackPressedDispatcher.onBackPressed()
    }

    override fun getViewModel(): Class<STReturnedTrailerShipmentViewModel> =
        STReturnedTrailerShipmentViewModel::class.java
}
