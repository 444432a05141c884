/*
 * Shows sensor alerts as markers on a Google Map: either the one alert passed in with the intent,
 * or every alert for a chosen date. onCreate stores the intent extra in the view model and
 * requests the map. onMapReady then either centres on that alert or observes today's alerts
 * through observeAlertDataByDate, which the date picker also calls with other dates. Button clicks
 * arrive as events on the view model's singleLiveEvent and go to back navigation, the date dialog,
 * or the next and previous handlers. Those handlers move the camera to the marker at the view
 * model's currentPosition, so markerList in the view model is the state shared by loading and
 * paging.
 */
package com.fenvitix.single.ui.activity.alert.maps

import android.Manifest
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.DatePicker
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LiveData
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.fenvitix.single.data.local.entity.STSensorAlertEntity
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityAlertMapsBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class STAlertMapsActivity : STBaseActivity<STAlertMapsViewModel, ActivityAlertMapsBinding?>(),
    OnMapReadyCallback {
    override fun getViewModel(): Class<STAlertMapsViewModel> {
        return STAlertMapsViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_alert_maps
    }

    /**
     * Null until onMapReady runs; later map code dereferences it with !!, so it relies on the map
     * being ready first.
     */
    private var mMap: GoogleMap? = null

    /**
     * Holds the LiveData for the date being observed, so the next load can detach it; the star
     * projection is enough because only removeObservers is called on it.
     */
    private var alertsLiveData: LiveData<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarColorRes(R.color.transparent)
        super.onCreate(savedInstanceState)
        // On API 34 and above the typed overload is used; older versions use the deprecated call
        // with a safe cast. A missing extra, or one of another type, leaves sensorAlertInfo null,
        // which onMapReady treats as the cue to load today's alerts.
        viewModel!!.sensorAlertInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra(
                "extra_sensor_alert_info",
                STSensorAlertEntity::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(
                "extra_sensor_alert_info"
            ) as? STSensorAlertEntity
        }

        dataBinding!!.viewModel = viewModel
        // checkNotNull throws IllegalStateException if the layout has no SupportMapFragment with
        // id map; getMapAsync later calls onMapReady on this activity.
        val mapFragment = checkNotNull(
            supportFragmentManager
                .findFragmentById(R.id.map) as SupportMapFragment?
        )
        mapFragment.getMapAsync(this)

        // Hide the maps tool initially, show later when alert is there's more than 1 alert
        dataBinding!!.mapsToolLayout.visibility = View.GONE

        // Observe view model event
        observeViewModelEvent()

        STUtils.recordScreenView(this, this.javaClass.simpleName)
    }

    private fun observeAlertDataByDate(date: String) {
        // Each call drops the observer of the previous date's LiveData. Markers from an earlier
        // load are removed from the map and markerList before new ones are added.
        alertsLiveData?.removeObservers(this)
        // Both callers pass the date as yyyy-MM-dd text: onMapReady for today and the date picker
        // for a chosen day.
        val liveData = viewModel!!.loadAlertsByDate(date)
        alertsLiveData = liveData
        liveData.observe(this, { alertList: List<STSensorAlertEntity?>? ->
            for (oldMarker in viewModel!!.markerList) {
                oldMarker.remove()
            }
            viewModel!!.markerList.clear()
            if (alertList != null) {
                if (!alertList.isEmpty()) {
                    // A single alert hides the tools again, so controls shown for an earlier,
                    // larger date do not stay on screen.
                    if (alertList.size > 1) {
                        dataBinding!!.mapsToolLayout
                            .visibility = View.VISIBLE
                    } else {
                        dataBinding!!.mapsToolLayout
                            .visibility = View.GONE
                    }

                    for (sensorData: STSensorAlertEntity? in alertList) {
                        // The marker options are forced with !!, so a null result for any entry
                        // throws; a null marker from addMarker is skipped, which can leave
                        // markerList shorter than alertList.
                        val marker = mMap!!.addMarker(viewModel!!.getMarkerOptions(sensorData)!!)

                        if (marker != null) {
                            viewModel!!.markerList.add(marker)
                        }
                    }


                    // After a load the camera goes to the first marker at zoom 14, wider than the
                    // 18 used when paging.
                    if (viewModel!!.markerList.isNotEmpty()) {
                        val marker = viewModel!!.markerList[0]
                        val cameraPosition = CameraPosition.Builder()
                            .target(marker.position)
                            .zoom(14f)
                            .bearing(0f)
                            .tilt(30f)
                            .build()
                        mMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                        marker.showInfoWindow()

                        // Paging restarts at index 0 on every load, while currentPage is set to
                        // the marker count, so with three markers the label reads 3/3.
                        viewModel!!.currentPosition = 0
                        Log.d(
                            TAG,
                            "observeAlertData: IKT-currentPosition: " + viewModel!!.currentPosition
                        )
                        viewModel!!.currentPage = viewModel!!.markerList.size
                        dataBinding!!.pageIndicatorLabel.text = String.format(
                            "%s/%s",
                            viewModel!!.currentPage,
                            viewModel!!.markerList.size
                        )
                        dataBinding!!.pageIndicatorLabel.visibility = View.VISIBLE
                    }
                } else {
                    // Alert list is empty
                    Toast.makeText(
                        this,
                        viewModel!!
                            .getTranslation("no_alert_displayed_text"),
                        Toast.LENGTH_SHORT
                    ).show()


                    // With no alerts for the date, both the paging tools and the label are hidden;
                    // the camera then goes to a fixed coordinate at zoom 16 because there is no
                    // marker to centre on.
                    dataBinding!!.mapsToolLayout
                        .visibility = View.GONE
                    // hide the page indicator label
                    dataBinding!!.pageIndicatorLabel
                        .visibility = View.GONE

                    // Show the map with default location and zoom level
                    val defaultLocation = LatLng(-6.153617, 106.796435)
                    val cameraPosition = CameraPosition.Builder()
                        .target(defaultLocation)
                        .zoom(16f)
                        .bearing(0f)
                        .tilt(30f)
                        .build()
                    mMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                }
            } else {
                // Alert list is null
                dataBinding!!.mapsToolLayout
                    .visibility = View.GONE
                // A null list only hides the controls: no toast is shown and the camera stays
                // where it was.
                dataBinding!!.pageIndicatorLabel
                    .visibility = View.GONE
            }
        })
    }

    private fun observeViewModelEvent() {
        // Each event carries its kind in data; null data and kinds not listed here are ignored.
        viewModel!!.singleLiveEvent.observe(this){
            if (it.data != null) {
                when (it.data) {
                    ST.AlertMapsEvent.onBackButtonClicked -> {
                        // Routing through onBackPressedDispatcher lets any registered back
                        // callbacks handle the press before the default behaviour.
                        onBackPressedDispatcher.onBackPressed()
                    }

                    ST.AlertMapsEvent.onNextButtonClicked -> {
                        onNextButtonClicked()
                    }

                    ST.AlertMapsEvent.onPrevButtonClicked -> {
                        onPreviousButtonClicked()
                    }


                    ST.AlertMapsEvent.onCalendarButtonClicked -> {
                        showDateSelectionDialog()
                    }

                    else -> {
                        // Do nothing
                    }
                }
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        // Without fine or coarse location permission the my-location layer is skipped. Map style,
        // the selected alert's marker and today's alerts are still loaded.
        if (ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            mMap!!.isMyLocationEnabled = true
            mMap!!.uiSettings.isCompassEnabled = false


            // Move the location button to the bottom right
            val locationButton =
                (findViewById<View>(1)!!.parent as View).findViewById<View>(
                    2
                )
            // The existing params are changed in place. ALIGN_PARENT_TOP is cleared with 0 so the
            // button is not anchored to top and bottom at once, and the 30 right and bottom
            // margins are in pixels.
            val rlp = locationButton!!.layoutParams as RelativeLayout.LayoutParams
            rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
            rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
            rlp.setMargins(0, 0, 30, 30)
        }


        // setMapStyle returns false when the JSON in style_json cannot be parsed; only an error is
        // logged and setup continues.
        val success = mMap!!.setMapStyle(
            MapStyleOptions(
                resources.getString(R.string.style_json)
            )
        )

        if (!success) {
            Log.e(TAG, "Style parsing failed.")
        }

        // Non-null options mean an alert came with the intent. The camera target comes from
        // getAlertLocation with sensorAlertInfo forced by !!. No date is loaded in this branch, so
        // the tools layout hidden in onCreate stays hidden.
        val markerOptions = viewModel!!.getMarkerOptions(viewModel!!.sensorAlertInfo)
        if (markerOptions != null) {
            val marker = mMap!!.addMarker(markerOptions)
            marker?.showInfoWindow()
            // Move the camera to the selected device
            val cameraPosition = CameraPosition.Builder()
                .target(viewModel!!.getAlertLocation(viewModel!!.sensorAlertInfo!!))
                .zoom(16f)
                .bearing(0f)
                .tilt(30f)
                .build()
            mMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        } else {
            // Show alerts for today
            // yyyy-MM-dd
            val datePattern = "yyyy-MM-dd"
            // Today is formatted with the default locale and time zone, in the same yyyy-MM-dd
            // shape the date picker builds.
            val simpleDateFormat = SimpleDateFormat(datePattern, Locale.getDefault())
            val date = simpleDateFormat.format(Date())
            observeAlertDataByDate(date)
        }
    }

    private fun onPreviousButtonClicked() {
        Log.d(
            TAG,
            "onPreviousButtonClicked: IKT-currentPosition: " + viewModel!!.currentPosition
        )
        // Neither currentPosition nor currentPage is changed here; the method shows the marker at
        // that index and rewrites the label, so an index outside markerList throws
        // IndexOutOfBoundsException.
        showMarkerOnMap(viewModel!!.markerList[viewModel!!.currentPosition])
        dataBinding!!.pageIndicatorLabel.text =
            String.format("%s/%s", viewModel!!.currentPage, viewModel!!.markerList.size)
        dataBinding!!.pageIndicatorLabel.visibility = View.VISIBLE
    }

    private fun onNextButtonClicked() {
        Log.d(
            TAG,
            "continueWithSssSegue: IKT-currentPosition: " + viewModel!!.currentPosition
        )
        // Does the same steps as onPreviousButtonClicked; the two differ only in the log message.
        showMarkerOnMap(viewModel!!.markerList[viewModel!!.currentPosition])
        dataBinding!!.pageIndicatorLabel.text =
            String.format("%s/%s", viewModel!!.currentPage, viewModel!!.markerList.size)
        dataBinding!!.pageIndicatorLabel.visibility = View.VISIBLE
    }

    /**
     * Zoom 18 is closer than the 14 used after a load and the 16 used for the intent alert. The
     * map shows one info window at a time, so opening this one closes the previous one.
     */
    private fun showMarkerOnMap(marker: Marker) {
        // Move the camera to the selected device
        val cameraPosition = CameraPosition.Builder()
            .target(marker.position)
            .zoom(18f)
            .bearing(0f)
            .tilt(30f)
            .build()
        mMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        marker.showInfoWindow()
    }

    private fun showDateSelectionDialog() {
        // The dialog opens on the current date from the default calendar.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            this, { _: DatePicker?, selectedYear: Int, monthOfYear: Int, dayOfMonth: Int ->
                var newDay = dayOfMonth.toString()
                if (newDay.length == 1) {
                    newDay = "0$newDay"
                }
                var newMonth = (monthOfYear + 1).toString()
                if (newMonth.length == 1) {
                    newMonth = "0$newMonth"
                }
                // Get the selected date
                val selectedDate = "$selectedYear-$newMonth-$newDay"

                observeAlertDataByDate(selectedDate)
            }, year, month, day
        )
        // The negative button's listener is empty, so choosing it only closes the dialog without
        // loading anything.
        // Handle Cancel button click
        datePickerDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE, "CANCEL"
        ) { _: DialogInterface?, _: Int -> }
        datePickerDialog.show()
    }

    companion object {
        private const val TAG = "STAlertMapsActivity"
    }
}
