/*
 * Shows the details of one sensor. On create it picks the back-button icon from the
 * "previousScreen" intent extra, starts observing the view model's one-shot button events and
 * starts a detail load. The load's LiveData drives the screen through three statuses: LOADING
 * shows the progress hud, SUCCESS fills the labels or shows the failed layout when no payload came
 * back, and ERROR shows a toast and the failed layout. A reload event reruns the same load, and
 * back requests from the view model or a click both go to onBackPressedDispatcher.
 */
package com.fenvitix.single.ui.activity.sensor.details

import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivitySensorDetailBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils

class STSensorDetailActivity : STBaseActivity<STSensorDetailViewModel, ActivitySensorDetailBinding>(),
    View.OnClickListener {

    override fun getLayoutRes(): Int {
        return R.layout.activity_sensor_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarColorRes(R.color.transparent)
        // The push style is set only when the extra equals "mainScreen", the same test that gives
        // the back button its arrow icon.
        setPushPresentationStyle(intent.hasExtra("previousScreen") && intent.getStringExtra("previousScreen") == "mainScreen")
        super.onCreate(savedInstanceState)
        // Both dataBinding and viewModel are dereferenced with !! here and below, so they must be
        // set by the time super.onCreate returns.
        dataBinding!!.viewModel = viewModel

        setupBackButton()
        observeViewModelEvent()

        setupSensorDetail()

        STUtils.recordScreenView(this, "Sensor Details")
    }

    private fun observeViewModelEvent() = with(viewModel!!) {
        // Only the event's data is read, and a resource with null data is ignored.
        singleLiveEvent.observe(this@STSensorDetailActivity) { event ->
            event.data?.let {
                when (it) {
                    ST.SensorDetailEvent.onBackButtonClicked -> onBackPressedDispatcher.onBackPressed()
                    // Each reload calls loadSensorDetail again and registers a fresh observer on
                    // the LiveData that call returns.
                    ST.SensorDetailEvent.onReloadButtonClicked -> setupSensorDetail()
                    ST.SensorDetailEvent.onCustomerServiceButtonClicked -> {
                        Toast.makeText(this@STSensorDetailActivity, "Please try again later! Thank you!", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    private fun setupBackButton() {
        // The arrow is used only for "mainScreen". A missing extra or any other value gets the
        // close icon.
        if(intent.hasExtra("previousScreen")) {
            if(intent.getStringExtra("previousScreen") == "mainScreen") {
                dataBinding!!.backButton.setBackgroundResource(R.drawable.ic_arrow_back_white)
            } else {
                dataBinding!!.backButton.setBackgroundResource(R.drawable.ic_button_close)
            }
        } else {
            dataBinding!!.backButton.setBackgroundResource(R.drawable.ic_button_close)
        }
    }

    override fun onClick(view: View) {
        when(view.id) {
            R.id.tech_support_button -> {
            }
            R.id.back_button -> {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun setupSensorDetail() {
        viewModel!!.loadSensorDetail().observe(this) { resource ->
            when(resource.status) {
                STNetworkRequestStatus.LOADING -> {
                    // The detail layout stays visible while loading, so any values already shown
                    // stay behind the hud.
                    dataBinding!!.sensorDetailLayout.visibility = View.VISIBLE
                    dataBinding!!.failedLayout.visibility = View.GONE
                    hud.setLabel(viewModel!!.sensorLoadingText)
                    hud.show()
                }
                STNetworkRequestStatus.SUCCESS -> {
                    hud.dismiss()

                    // A SUCCESS without an inner payload is shown the same way as an error, but
                    // without the toast.
                    if(resource.data?.data != null) {
                        val sensorData = resource.data!!.data

                        dataBinding!!.sensorNameLabel.text = sensorData!!.name
                        // A null model sets null text on this label.
                        dataBinding!!.sesorModelLabel.text = sensorData.model?.modelNbr
                        dataBinding!!.sensorFirmwareLabel.text = sensorData.firmware
                        dataBinding!!.sensorCodeLabel.text = sensorData.sensorCd

                        dataBinding!!.failedLayout.visibility = View.GONE
                        dataBinding!!.sensorDetailLayout.visibility = View.VISIBLE
                    } else {
                        dataBinding!!.sensorDetailLayout.visibility = View.GONE
                        dataBinding!!.failedLayout.visibility = View.VISIBLE
                        dataBinding!!.failedLabel.text = viewModel!!.failedResponseText
                    }
                }
                STNetworkRequestStatus.ERROR -> {
                    hud.dismiss()
                    // For example, a problemText of "Problem" and a message of "timeout" give the
                    // toast "Problem - timeout".
                    Toast.makeText(this, String.format("%s - %s", viewModel!!.problemText, resource.message), Toast.LENGTH_SHORT).show()
                    dataBinding!!.sensorDetailLayout.visibility = View.GONE
                    dataBinding!!.failedLayout.visibility = View.VISIBLE
                    dataBinding!!.failedLabel.text = viewModel!!.failedResponseText

                }
                else -> {}
            }
        }
    }

    override fun getViewModel(): Class<STSensorDetailViewModel> {
        return STSensorDetailViewModel::class.java
    }
}
