/*
 * Shows live GPS readings pushed by the sensor service. onCreate binds the view model and
 * registers this activity as the service's location listener, and onDestroy removes it again.
 * Location callbacks write formatted speed, bearing, altitude, time and coordinates straight into
 * the bound views. Ping callbacks re-run every binding so the view model's status getters are read
 * again. Help and back actions arrive as events from the view model.
 */
package com.fenvitix.single.ui.activity.gps

import android.app.ProgressDialog
import android.content.Intent
import android.location.Location
import android.os.Bundle

import com.fenvitix.single.data.model.sensor.STSensorInfo
import com.fenvitix.single.extension.overridePendingTransitionCompatModalOpen
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityGpsLayoutBinding
import com.fenvitix.single.service.STSensorService
import com.fenvitix.single.ui.activity.gps.help.STGpsHelpActivity
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils

import java.text.SimpleDateFormat
import java.util.Locale

class STGpsActivity : STBaseActivity<STGpsViewModel, ActivityGpsLayoutBinding>(),
    STSensorService.STSensorServiceLocationListener {
    override fun getViewModel(): Class<STGpsViewModel> {
        return STGpsViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_gps_layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pd = ProgressDialog(this)
        pd.isIndeterminate = true
        pd.setCancelable(false)
        dataBinding!!.viewModel = viewModel

        // The listener is set only when a service instance exists; otherwise no location or ping
        // callbacks reach this screen.
        if (STSensorService.getInstance() != null) {
            val sensorService = STSensorService.getInstance()
            sensorService.setSensorServiceLocationListener(this)
        }

        observeViewModelEvent()

        STUtils.recordScreenView(this, this.javaClass.simpleName)
    }

    override fun onDestroy() {
        // Clears the listener before teardown so the service's listener no longer points at this
        // activity.
        if (STSensorService.getInstance() != null) {
            STSensorService.getInstance().setSensorServiceLocationListener(null)
        }
        super.onDestroy()
    }

    private fun observeViewModelEvent() {
        viewModel!!.singleLiveEvent.observe(this) { stResource ->
            if (stResource.data != null) {
                when (stResource.data) {
                    ST.GpsEvent.onBackButtonClicked -> onBackPressedDispatcher.onBackPressed()
                    ST.GpsEvent.onHelpButtonClicked -> onHelpButtonClicked()
                    else -> {}
                }
            }
        }
    }

    private fun onHelpButtonClicked() {
        val intent = Intent(this, STGpsHelpActivity::class.java)
        startActivity(intent)
        this.overridePendingTransitionCompatModalOpen()
    }

    override fun onPingSuccessfullyDone(sensorInfo: STSensorInfo) {
        dataBinding!!.invalidateAll()
    }

    override fun onLocationUpdated(location: Location) {
        val SpeedInMeters: Float = location.speed
        // Location.speed is in metres per second, and multiplying by 3600 then dividing by 1000
        // gives km/h, so 10 m/s becomes 36.00 Km/h.
        val speedInkm = (SpeedInMeters * 3600 / 1000)
        val formatSpeed = String.format(Locale.getDefault(), "%.2f Km/h", speedInkm)
        dataBinding!!.speed.text = formatSpeed

        val bearing = location.bearing

        // Unlike the other fields, this uses the float's plain text with no locale, so 45.5 shows
        // as 45.5°.
        val bearingText = String.format("%s\u00B0", bearing)

        dataBinding!!.bearing.text = bearingText

        val altitude = location.altitude

        val altitudeText = String.format(Locale.getDefault(), "%.2f m", altitude)
        dataBinding!!.altitude.text = altitudeText

        val timeMillis = location.time

        // Location.time is epoch milliseconds, and the formatter shows it as hours, minutes and
        // seconds in the device's default time zone.
        val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        val dateText = sdf.format(timeMillis)

        dataBinding!!.time.text = dateText

        val latitude = location.latitude
        val longitude = location.longitude
        val latText = String.format(Locale.getDefault(), "%.5f", latitude)
        dataBinding!!.latitude.text = latText
        val lngText = String.format(Locale.getDefault(), "%.5f", longitude)
        dataBinding!!.longitude.text = lngText

        // View rotation is measured in degrees clockwise, so the image turns to match the bearing.
        dataBinding!!.workingImageView.rotation = bearing

        // Re-evaluates all binding expressions so the view-model texts are read again.
        dataBinding!!.invalidateAll()
    }


}
