/*
 * Shows a shipment's pickup and delivery points, or its individual stops, on a Google map with
 * markers, optional geofence circles and an optional marker for the user's own position. onCreate
 * reads the view mode and stop index from the intent, observes the shipment through the view model
 * and requests the map asynchronously. onMapReady always calls addMarkersAndCircles, while the
 * shipment observer calls it only once the map is set, so the drawing waits for the map. Taps
 * arrive as view-model events; stop selection goes out to another screen and returns through
 * handleActivityResult. The marker list, circle list, user marker and the view model's viewMode,
 * selectedStopIndex and viewingUser flags are shared by all the drawing and centering methods.
 */
package com.fenvitix.single.ui.v4.activity.shipment.maps

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RadioGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.shipment.detail.STShipmentDetailsMapsViewMode
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.handler.STSupportIntelliSenseSheetHandler
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityShipmentDetailsMapsBinding
import com.fenvitix.single.service.STSensorService
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST.ShipmentDetailsMapsEvent
import com.fenvitix.single.utils.STPingUtils
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STSupportSelfHelpUtils
import com.fenvitix.single.utils.STUtils

class STShipmentDetailsMapsActivity : STBaseActivity<STShipmentDetailsMapsViewModel, ActivityShipmentDetailsMapsBinding>(),
    OnMapReadyCallback {

    /**
     * Map fragment found in or added to the R.id.map container by setUpMapIfNeeded.
     */
    private var mMap: SupportMapFragment? = null
    /**
     * Null until onMapReady runs; every drawing and centering method checks it first, so calls
     * made earlier draw nothing.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Holds markers in insertion order, which selectMarkerForStop treats as the stop index; tags
     * are a view mode name or a stop title.
     */
    private val markers: MutableList<Marker> = mutableListOf()
    /**
     * Replaced on each centering while viewingUser is set, so at most one user marker is tracked.
     */
    private var userMarker: Marker? = null
    /**
     * Circles currently on the map, kept so the next redraw can remove them before adding new
     * ones.
     */
    private val circles: MutableList<Circle> = mutableListOf()

    companion object {
        private const val TAG = "STShipmentDetailsMaps"
    }

    override fun getLayoutRes() = R.layout.activity_shipment_details_maps

    override fun getViewModel(): Class<STShipmentDetailsMapsViewModel> {
        return STShipmentDetailsMapsViewModel::class.java
    }

    /**
     * Closes the screen the same way as the close event handled in observeViewModelLiveEvent.
     */
    fun onCloseButtonClicked() {
        onBackPressedDispatcher.onBackPressed()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        STMainApplication.getInstance().addActivity(this)

        // Locks the screen to portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Runs before binding and map setup so that viewMode and selectedStopIndex already hold
        // the intent values when the views and markers read them.
        loadShipment()
        dataBinding.viewModel = viewModel
        setUpMapIfNeeded()
        observeViewModelLiveEvent()
        setupRadioButton()
        // The show-user button and live location following are set up only when the view model
        // allows geofence features.
        if (viewModel.shouldShowGeoFenceRelatedStuff()) {
            setupShowUserButton()
            setupMapsLocationListener()
        }
        STUtils.recordScreenView(this, "STShipmentDetailsMapsActivity")
    }

    /**
     * Handles the stop chosen on the stop selection screen opened from observeViewModelLiveEvent.
     */
    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)
        if (result.data != null) {
            val resultCode = result.resultCode
            // Only code 5113 with non-null data is acted on here; a missing index extra falls back
            // to stop 0.
            if (resultCode == 5113) {
                val electedStopIndex = result.data!!.getIntExtra(
                    "EXTRA_MAPS_VIEW_ELECTED_STOP_INDEX",
                    0
                )
                viewModel.selectedStopIndex = electedStopIndex
                // Leaving user-follow mode first makes centerMaps use zoom 17 and stops the
                // location listener from pulling the camera back to the user.
                viewModel.viewingUser = false
                setupShowUserButton()
                updateAddressLabelForStop()
                // The index is stored before these calls because the label, centering and marker
                // selection all read selectedStopIndex.
                centerMaps(viewModel.centerMapsLatLngForSelectedStop())
                selectMarkerForStop()
            }
        }
    }

    /**
     * Follows the user's position only while viewingUser is true; null locations are ignored. The
     * listener is attached only if the sensor service exists when onCreate runs, and it is cleared
     * in onDestroy.
     */
    private fun setupMapsLocationListener() {
        if (STSensorService.getInstance() != null) {
            STSensorService.getInstance().setMapsLocationListener { location: Location? ->
                viewModel.let {
                    location?.let { loc ->
                        if (it.viewingUser) {
                            centerMaps(LatLng(loc.latitude, loc.longitude))
                        }
                    }
                }
            }
        }
    }

    // region Setup View
    private fun loadShipment() {
        // Here we load the shipment and also the selection mode.
        // Try to cast it to STShipmentDetailsMapsViewMode
        val viewMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // On API 34 and later the typed overload is used; a value of another type gives null.
            intent.getSerializableExtra("extra_maps_view_mode", STShipmentDetailsMapsViewMode::class.java)
        } else {
            // On older APIs a value of another type casts to null, and the view model keeps its
            // current viewMode.
            intent.getSerializableExtra("extra_maps_view_mode") as? STShipmentDetailsMapsViewMode
        }
        viewMode?.let {
            viewModel.viewMode = it
        }
        // Defaults to 0, the first stop, when the caller passes no index.
        val stopIndex = intent.getIntExtra("EXTRA_MAPS_VIEW_ELECTED_STOP_INDEX", 0)
        viewModel.selectedStopIndex = stopIndex
        val shipmentId = intent.getStringExtra("extra_shipment_id")

        // The observer runs on every emission, so markers and labels are rebuilt each time the
        // shipment changes.
        viewModel.loadShipment(shipmentId)!!.observe(this) { shipment: STShipmentEntity? ->
            Log.d(TAG, "onChanged: XYZ-got shipment load on change..")
            // Fall back to the locally stored shipment
            val currentShipment = shipment ?: STUserPreference.getCurrentShipmentInfo(this)
            currentShipment?.let { notNullShipment ->
                viewModel.shipment = notNullShipment
                // If the map is not ready yet, onMapReady draws the markers later.
                if (googleMap != null) {
                    addMarkersAndCircles()
                }
                // Forces the bindings to reread the view model now that its shipment changed.
                dataBinding.invalidateAll()
                setupView()
            } ?: kotlin.run {
                // Runs when neither the loaded nor the stored shipment exists.
                STShipmentUtils.showStaleDataAlert(this)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupView() {
        // Setting isChecked can fire the radio group listener from setupRadioButton, which resets
        // viewingUser and recenters the map.
        dataBinding.titleLabel.text = viewModel.getTitleText(viewModel.viewMode)
        dataBinding.pickupRadioButton.isChecked =
            viewModel.viewMode == STShipmentDetailsMapsViewMode.pickup
        dataBinding.deliveryRadioButton.isChecked =
            viewModel.viewMode == STShipmentDetailsMapsViewMode.delivery

        // Stop mode shows the selected stop's label and address; otherwise the pickup or delivery
        // address of the current mode is shown.
        if (viewModel.shouldShowStopLocations()) {
            updateAddressLabelForStop()
        } else {
            updateAddressLabel(viewModel.viewMode)
        }
    }

    private fun setupShowUserButton() {
        // The icon is the filled variant while the user's position is being followed and the
        // outline one otherwise, both tinted with colorAccent.
        dataBinding.showUserButton.visibility =
            if (viewModel.shouldShowGeoFenceRelatedStuff()) View.VISIBLE else View.GONE
        dataBinding.showUserButton.background = STUtils.changeDrawableColor(
            this,
            if (viewModel.viewingUser) R.drawable.ic_location_fill else R.drawable.ic_location,
            R.color.colorAccent
        )
    }

    private fun setupRadioButton() {
        // Any switch between pickup and delivery ends user-follow mode, so the camera zooms to 17
        // on the chosen address.
        dataBinding.radioGroup.setOnCheckedChangeListener { _: RadioGroup?, checkedId: Int ->
            viewModel.viewingUser = false
            if (checkedId == R.id.pickupRadioButton) {
                // The new mode is passed explicitly because viewModel.viewMode is only updated
                // after labeling and centering.
                updateAddressLabel(STShipmentDetailsMapsViewMode.pickup)
                centerMaps(viewModel.centerMapsLatLng(STShipmentDetailsMapsViewMode.pickup))
                viewModel.viewMode = STShipmentDetailsMapsViewMode.pickup
            } else if (checkedId == R.id.deliveryRadioButton) {
                updateAddressLabel(STShipmentDetailsMapsViewMode.delivery)
                centerMaps(viewModel.centerMapsLatLng(STShipmentDetailsMapsViewMode.delivery))
                viewModel.viewMode = STShipmentDetailsMapsViewMode.delivery
            }
            setupShowUserButton()
            selectMarker()
        }
    }

    /**
     * Shows the info window of the first marker whose tag equals the current mode's name, as set
     * by addMarkerToMaps; untagged markers and a null mode are skipped.
     */
    private fun selectMarker() {
        for (marker: Marker in markers) {
            if (marker.tag == null) {
                continue
            }
            if (viewModel.viewMode == null) {
                continue
            }
            if (marker.tag == viewModel.viewMode!!.name) {
                marker.showInfoWindow()
                break
            }
        }
    }

    // endregion
    // region LiveData
    private fun observeViewModelLiveEvent() {
        viewModel.liveEvent.observe(this) { resource: STResource<ShipmentDetailsMapsEvent>? ->
            if (resource?.data != null) {
                when(resource.data) {
                    ShipmentDetailsMapsEvent.onNavigateButtonClicked -> {
                        openNavigationApp()
                    }
                    ShipmentDetailsMapsEvent.onCloseButtonClicked -> {
                        onBackPressedDispatcher.onBackPressed()
                    }
                    ShipmentDetailsMapsEvent.onHelpButtonClicked -> {
                        STSupportIntelliSenseSheetHandler.createBuilder(this, supportFragmentManager)
                            .setCallback {
                                // The on-screen help choice starts the hint showcase; the issue
                                // choice opens support with the issue ids the view model has
                                // collected, such as one recorded by openNavigationApp.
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
                            }
                            .showIntelliSheet()
                    }
                    ShipmentDetailsMapsEvent.onShowUserButtonClicked -> {
                        // Toggles user-follow mode; when turned on, the camera jumps to the last
                        // pinged location at zoom 18 if one is known, which also places the user
                        // marker.
                        viewModel.viewingUser = !viewModel.viewingUser
                        setupShowUserButton()
                        if (viewModel.viewingUser) {
                            val lastUserLocation = STPingUtils.getLastLocation()
                            lastUserLocation?.let { loc ->
                                centerMaps(LatLng(loc.latitude, loc.longitude))
                            }
                        }
                    }
                    ShipmentDetailsMapsEvent.onStopSelectionViewClicked -> {
                        // The launcher's result returns through handleActivityResult.
                        STSegue.startStopSelectionActivity(
                            this,
                            activityResultLauncher,
                            viewModel.shipment!!.stops,
                            viewModel.selectedStopIndex
                        )
                    }

                    else -> {}
                }
            }
        }
    }
    // endregion

    // region Navigate Things
    private fun openNavigationApp() {
        viewModel.let {
            // Picks the same target the map centers on: the selected stop in stop mode, otherwise
            // the pickup or delivery point of the current mode.
            val latLng = if (it.shouldShowStopLocations()) {
                it.centerMapsLatLngForSelectedStop()
            } else {
                it.centerMapsLatLng(it.viewMode)
            }
            if (latLng != null)  {
                STShipmentUtils.openNavigationApp(this, latLng)
            } else {
                // When no coordinate exists, the issue is recorded in the view model for the
                // support flow and a toast is shown instead.
                it.updateViewIssueIds(STIssueIdString.navigationIsNotAvailableIssue)
                Toast.makeText(
                    this,
                    STLabelProvider.getInstance().getStringValue("navigation_is_not_available"),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    // endregion
    private fun setUpMapIfNeeded() {
        if (mMap == null) {
            val fragmentManager = supportFragmentManager
            // Reuses a map fragment already in the container, such as one restored after
            // recreation, before creating a new one.
            mMap = fragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
            if (mMap == null) {
                mMap = SupportMapFragment.newInstance()
                val fragmentTransaction = fragmentManager.beginTransaction()
                fragmentTransaction.replace(R.id.map, mMap!!).commit()
            }
            if (mMap != null) {
                setUpMap()
            }
        }
    }

    private fun setUpMap() {
        // The map is delivered later to onMapReady on this activity.
        mMap!!.getMapAsync(this)
    }

    private fun addMarkers() {
        googleMap?.let {
            // Old markers are removed before redrawing so repeated shipment emissions do not stack
            // duplicates.
            if (markers.isNotEmpty()) {
                for (marker: Marker in markers) {
                    marker.remove()
                }
                markers.clear()
            }
            userMarker?.remove()
            if (viewModel.shouldShowStopLocations()) {
                addMarkerToMapsForStops()
            } else {
                addMarkerToMaps(STShipmentDetailsMapsViewMode.pickup)
                addMarkerToMaps(STShipmentDetailsMapsViewMode.delivery)
            }
        }
    }

    private fun addCircles() {
        googleMap?.let {
            for (circle: Circle in circles) {
                circle.remove()
            }
            circles.clear()
            // The view model's option list is cleared first because the provide calls fill it and
            // the loop below adds every entry to the map.
            viewModel.circleOptions.clear()
            if (viewModel.shouldShowStopLocations()) {
                viewModel.provideGeoFenceCirclesForShipmentWithStops()
            } else {
                viewModel.provideGeoFenceCircles(STShipmentDetailsMapsViewMode.pickup)
                viewModel.provideGeoFenceCircles(STShipmentDetailsMapsViewMode.delivery)
            }
            for (circleOption in viewModel.circleOptions) {
                val circle = it.addCircle(circleOption)
                circles.add(circle)
            }
        }
    }

    // region Update/Centering
    @SuppressLint("SetTextI18n")
    private fun updateAddressLabel(viewMode: STShipmentDetailsMapsViewMode?) {
        dataBinding.subtitleLabel.text = viewModel.getSubtitleText(viewMode)
        dataBinding.addressNameLabel.text = viewModel.getAddressNameText(viewMode)
    }

    @SuppressLint("SetTextI18n")
    private fun updateAddressLabelForStop() {
        dataBinding.selectedStopLabel.text = viewModel.getStopSelectionLabelText()
        dataBinding.subtitleLabel.text = viewModel.getSubtitleTextForStop()
        dataBinding.addressNameLabel.text = viewModel.getAddressNameTextForStop()
    }

    private fun centerMaps(latlng: LatLng?) {
        // A null target leaves the camera unchanged.
        latlng?.let {
            val cameraPosition = CameraPosition.Builder()
                .target(it)
                .zoom(if (viewModel.viewingUser) 18f else 17f)
                .bearing(0f)
                .tilt(0f)
                .build()
            googleMap?.let { gmap ->
                gmap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                // Called on every centering, but showUserMarkerIfApplicable draws only in
                // user-follow mode.
                showUserMarkerIfApplicable(latlng)
            }
        }
    }

    private fun showUserMarkerIfApplicable(userLocation: LatLng) {
        // Removes the previous user marker before adding one at the new position, so the map holds
        // a single user marker.
        if (viewModel.viewingUser) {
            userMarker?.remove()

            viewModel.updateUserMarker(userLocation)
            val markerOptions = viewModel.userMarkerOptions
            markerOptions?.let { userMarkerOptions ->
                userMarker = googleMap!!.addMarker(userMarkerOptions)
                userMarker?.showInfoWindow()
            }
        }
    }

    // endregion
    // region Markers
    private fun addMarkerToMaps(viewMode: STShipmentDetailsMapsViewMode) {
        googleMap?.let {
            val markerOptions = viewModel.markerOptionsForMaps(viewMode)
            markerOptions?.let {
                val marker = googleMap!!.addMarker(it)
                // The mode name tag is what selectMarker matches, and the info window opens only
                // for the current mode.
                marker?.tag = viewMode.name
                markers.add(marker!!)
                if (viewMode === viewModel.viewMode) {
                    marker.showInfoWindow()
                }
            }
        }
    }

    private fun addMarkerToMapsForStops() {
        googleMap?.let { gmap ->
            val markerOptions = viewModel.markerOptionsForMapsForStop()
            markerOptions?.let { options ->
                options.forEach {
                    val marker = gmap.addMarker(it)
                    // Stop markers are tagged with their title, and their insertion order matches
                    // the stop order from the view model.
                    marker?.tag = it.title
                    markers.add(marker!!)
                }
                selectMarkerForStop()
            }
        }
    }

    private fun resetMarkers() {
        markers.forEach {
            it.hideInfoWindow()
        }
    }

    /**
     * Hides every info window, then opens the one at selectedStopIndex; for example, index 2 opens
     * the third marker added, and an index past the list opens none.
     */
    private fun selectMarkerForStop() {
        resetMarkers()
        var i = 0
        markers.forEach {
            if (i == viewModel.selectedStopIndex) {
                it.showInfoWindow()
            }
            i++
        }
    }
    // endregion

    private fun addMarkersAndCircles() {
        // Shift the map perhaps
        val latLng = if (viewModel.shouldShowStopLocations()) {
            // With no coordinate for the selected stop or current mode, nothing is centered and no
            // markers or circles are drawn.
            viewModel.centerMapsLatLngForSelectedStop()
        } else (
            viewModel.centerMapsLatLng(viewModel.viewMode)
        )
        latLng?.let {
            centerMaps(it)
            addMarkers()
            if (viewModel.shouldShowGeoFenceRelatedStuff()) {
                addCircles()
            }
        }
    }

    /**
     * Stores the intent's shipment id in the saved state under "shipmentId".
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(
            "shipmentId",
            intent.getStringExtra("extra_shipment_id")
        )
    }

    private fun onHelpNeeded() {
        // Showcase hints walk through the radio group, subtitle and navigate button in that order,
        // paired with the view model's hints.
        val showcaseViews = mutableListOf<View>()
        dataBinding.apply {
            showcaseViews.add(radioGroup)
            showcaseViews.add(subtitleLabel)
            showcaseViews.add(navigateButton)
        }
        STHintsProvider.provideShowcaseSequenceWith(
            showcaseViews,
            viewModel.hints,
            this
        ).start()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // The map is stored before drawing because addMarkersAndCircles and every helper it calls
        // read the field.
        this.googleMap = googleMap
        addMarkersAndCircles()
        STUtils.applyMapsStyle(googleMap)
    }

    override fun onDestroy() {
        // Detaches the location listener so the sensor service no longer calls into this activity
        // after it is destroyed.
        STSensorService.getInstance()?.setMapsLocationListener(null)
        super.onDestroy()
    }
}
