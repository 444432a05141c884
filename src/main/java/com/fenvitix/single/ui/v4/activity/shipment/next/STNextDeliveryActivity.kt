/*
 * Shows the shipments that can get a next-delivery event as swipeable cards over a map, with one
 * marker per shipment. onCreate builds the pager, starts observing shipments and asks for the map
 * asynchronously. Both the shipment observer and onMapReady call addMarkers, which does nothing
 * until googleMap is set, so whichever arrives last draws the markers. Swiping a page highlights
 * the marker at the same index and re-aims the camera, while viewModel.viewingUser switches the
 * camera to follow the user's location from the sensor service. A card's select button checks
 * viewModel.allowNextDeliveryEvent, then either opens the confirm activity or shows an alert
 * first.
 */
package com.fenvitix.single.ui.v4.activity.shipment.next

import android.content.pm.ActivityInfo
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.handler.STSupportIntelliSenseSheetHandler
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityNextDeliveryBinding
import com.fenvitix.single.sensor.databinding.NextDeliveryShipmentItemBinding
import com.fenvitix.single.service.STSensorService
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STPingUtils
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STSupportSelfHelpUtils
import com.fenvitix.single.utils.STUtils

class STNextDeliveryActivity : STBaseActivity<STNextDeliveryViewModel, ActivityNextDeliveryBinding>(),
    OnMapReadyCallback {

    /**
     * Created in setupView, which runs before loadShipments; while it is null the observer's
     * writes to adapter?.data are silently dropped.
     */
    private var adapter: STNextDeliveryPagerAdapter? = null
    /**
     * Null until onMapReady; every map call in this class checks it or runs only after a check.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Looked up or created once by setUpMapIfNeeded; the null check there stops a second fragment
     * from being added.
     */
    private var mMap: SupportMapFragment? = null
    /**
     * Holds at most one marker for the user's position; it is removed and re-added on each
     * centering while following the user.
     */
    private var userMarker: Marker? = null
    /**
     * Shipment markers in the order of viewModel.markerOptions; selectMarker uses a page position
     * directly as an index here, so page and marker match only if both lists share that order.
     */
    private val markers = mutableListOf<Marker>()

    override fun getViewModel(): Class<STNextDeliveryViewModel> = STNextDeliveryViewModel::class.java

    override fun getLayoutRes(): Int = R.layout.activity_next_delivery

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarColorRes(R.color.transparent)
        super.onCreate(savedInstanceState)

        STMainApplication.getInstance()
            .addActivity(this)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // setupView must come before loadShipments so the adapter exists when the shipment
        // observer writes to it.
        setupView()

        loadShipments()

        dataBinding!!.setViewModel(viewModel)

        // Initialize map
        setUpMapIfNeeded()

        observeViewModelLiveEvent()

        // The listener is registered only if the sensor service exists at this moment; if it does
        // not, the camera never follows live location updates.
        setupMapsLocationListener()

        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)
        // When an activity started through activityResultLauncher returns code 5112, this screen
        // closes too, through the same path as the back button.
        if (result.resultCode == 5112) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun loadShipments() {
        viewModel.loadShipments().observe(this) { shipments: List<STShipmentEntity>? ->
            if (shipments != null) {
                // Replaces the adapter contents. The page label and tab dots show only for two or
                // more shipments: with 1 shipment they are hidden, with 3 they are visible.
                adapter?.data = viewModel.provideShipmentsForNextDelivery(shipments)
                dataBinding!!.pageLayout.visibility =
                    if ((adapter?.data?.size ?: 0) > 1) View.VISIBLE else View.GONE
                dataBinding!!.tabLayout.visibility =
                    if ((adapter?.data?.size ?: 0) > 1) View.VISIBLE else View.GONE
                Log.d(TAG, "loadShipments: IKT-shipment is loaded, adding markers..")
                // If the map is not ready yet, this only logs, and onMapReady adds the markers
                // later from the same markerOptions.
                addMarkers()
            } else {
                // A null list hides the indicators but leaves the current cards and markers as
                // they were.
                dataBinding!!.pageLayout.visibility = View.GONE
                dataBinding!!.tabLayout.visibility = View.GONE
            }
        }
    }

    private fun setupView() {
        setupShowUserButton()

        dataBinding!!.titleLabel.text = viewModel.getTitleText()

        adapter = STNextDeliveryPagerAdapter()
        // On each page change the label is updated, the matching marker is highlighted and the
        // camera goes back to the shipments. User-following is then switched off, so the next
        // location update does not pull the camera away again.
        dataBinding!!.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // For example, position 1 with 3 shipments shows "2/3".
                dataBinding!!.pageLabel.text = "%s/%s".format(position + 1, adapter?.data?.size)
                selectMarker(position)
                updateMapsCamera()
                viewModel.viewingUser = false
                // Redraws the button so its icon matches viewingUser, which was just set to false.
                setupShowUserButton()
            }
        })
        dataBinding!!.viewPager.adapter = adapter
        // The tab configuration lambda is empty, so the tabs get no text or icon and act only as
        // page indicators.
        TabLayoutMediator(
            dataBinding!!.tabLayout,
            dataBinding!!.viewPager
        ) { tab: TabLayout.Tab?, position: Int -> }.attach()
    }

    private fun setupMapsLocationListener() {
        if (STSensorService.getInstance() != null) {
            STSensorService.getInstance().setMapsLocationListener { location: Location? ->
                if (location == null) return@setMapsLocationListener
                if (viewModel.viewingUser) {
                    // update user location to maps
                    val latLng = LatLng(location.latitude, location.longitude)
                    centerMaps(latLng)
                }
            }
        }
    }

    override fun onDestroy() {
        if (STSensorService.getInstance() != null) {
            // Clears the listener so the service, which outlives this screen, no longer calls into
            // a destroyed activity.
            STSensorService.getInstance().setMapsLocationListener(null)
        }
        super.onDestroy()
    }

    private fun centerMaps(latLng: LatLng?) {
        if (latLng == null) return
        // Zoom is 18 while following the user and 17 otherwise. Bearing and tilt are reset to give
        // a flat, north-up view.
        val position = CameraPosition.Builder()
            .target(latLng)
            .zoom(if (viewModel.viewingUser) 18f else 17f)
            .bearing(0f)
            .tilt(0f)
            .build()
        if (googleMap != null) {
            googleMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(position))
            // The user marker is placed only when the map exists, so a call made before onMapReady
            // does nothing at all.
            showUserMarkerIfApplicable(latLng)
        }
    }

    private fun observeViewModelLiveEvent() {
        viewModel.liveEvent.observe(this) { result: STResource<ST.NextDeliveryEvent>? ->
            if (result?.data == null) return@observe
            when (result.data) {
                ST.NextDeliveryEvent.onHelpButtonClicked -> {
                    val builder = STSupportIntelliSenseSheetHandler.createBuilder(
                        this,
                        supportFragmentManager
                    )
                    builder.setCallback { selection: STSupportIntelliSenseSheetSelection? ->
                        when (selection) {
                            STSupportIntelliSenseSheetSelection.onScreenHelp -> onHelpNeeded()
                            // Opens the support flow for this screen's controller name, passing
                            // viewModel.viewIssueIds.
                            STSupportIntelliSenseSheetSelection.iHaveIssue -> {
                                val viewController =
                                    STSupportSelfHelpUtils.viewControllerName(this)
                                STSegue.supportIntelliSenseSegue(
                                    this,
                                    viewController,
                                    viewModel.viewIssueIds
                                )
                            }

                            else -> {}
                        }
                    }.showIntelliSheet()
                }

                ST.NextDeliveryEvent.onShowUserButtonClicked -> {
                    // Turning following on centers at once on the last known location, if there is
                    // one. Turning it off leaves the camera where it is and the user marker in
                    // place until the next change.
                    viewModel.viewingUser = !viewModel.viewingUser
                    setupShowUserButton()
                    if (viewModel.viewingUser) {
                        val location = STPingUtils.getLastLocation()
                        if (location != null) {
                            val latLng = LatLng(location.latitude, location.longitude)
                            centerMaps(latLng)
                        }
                    }
                }

                ST.NextDeliveryEvent.onCloseButtonClicked -> onBackPressedDispatcher.onBackPressed()

                else -> {}
            }
        }
    }

    private fun setupShowUserButton() {
        // The button is always visible: a filled icon while following and an outline icon
        // otherwise, both tinted colorAccent.
        dataBinding!!.showUserButton.visibility = View.VISIBLE
        dataBinding!!.showUserButton.background =
            STUtils.changeDrawableColor(
                this,
                if (viewModel.viewingUser) R.drawable.ic_location_fill else R.drawable.ic_location,
                R.color.colorAccent
            )
    }

    private fun selectMarker(position: Int) {
        // Returns quietly for an empty list or an out-of-range position, for example when markers
        // have not been added yet because the map is not ready.
        if (markers.isEmpty() || position < 0 || position >= markers.size) return
        // Every marker is first set red with its info window hidden, so exactly one marker, the
        // selected one, ends up green with its window open.
        resetMarkers()
        val marker = markers[position]
        marker.setIcon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))
        marker.showInfoWindow()
    }

    private fun setUpMapIfNeeded() {
        // Do a null check to confirm that we have not already instantiated the map.
        if (mMap == null) {
            // Try to obtain the map from the SupportMapFragment.
            val fragmentManager = supportFragmentManager
            // Reuses a fragment already in the R.id.map container, for example after the activity
            // is recreated, and only creates and commits a new one when none is found.
            mMap = fragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
            if (mMap == null) {
                mMap = SupportMapFragment.newInstance()
                fragmentManager.beginTransaction()
                    .replace(R.id.map, mMap!!)
                    .commit()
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
        if (googleMap != null) {
            // Old markers are removed before new ones are added, so repeated shipment updates do
            // not stack duplicate markers on the map.
            if (markers.isNotEmpty()) {
                for (i in markers.indices) {
                    val marker = markers[i]
                    marker.remove()
                }
                markers.clear()
            }

            // The user marker is dropped as well and returns only on the next centerMaps call
            // while following.
            if (userMarker != null) {
                userMarker!!.remove()
                userMarker = null
            }

            // add shipment markers
            addShipmentMarkerToMaps()
            // set camera
            updateMapsCamera()
        } else {
            Log.d(TAG, "addMarkers: IKT-oh no, google maps is null")
        }
    }

    private fun updateMapsCamera() {
        try {
            // Uses the viewModel's camera update when there is one and the map exists. Otherwise,
            // or on any exception while building or animating it, the code falls back to
            // defaultCameraPosition.
            val update = viewModel.provideMapsCameraUpdate()
            if (update != null && googleMap != null) {
                googleMap!!.animateCamera(update)
            } else {
                defaultCameraPosition()
            }
        } catch (e: Exception) {
            Log.e(TAG, "updateMapsCamera: error animating camera", e)
            defaultCameraPosition()
        }
    }

    private fun defaultCameraPosition() {
        if (googleMap != null) {
            val cameraPosition = viewModel.provideCameraPosition()
            // When the viewModel gives no position, the camera is left unchanged.
            if (cameraPosition != null) {
                googleMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            }
        }
    }

    private fun showUserMarkerIfApplicable(latLng: LatLng?) {
        if (viewModel.viewingUser) {
            // The previous marker is removed first so that only one user marker is ever on the
            // map.
            if (userMarker != null) {
                userMarker!!.remove()
                userMarker = null
            }
            // The viewModel rebuilds userMarkerOptions from latLng, and no marker is drawn when it
            // returns no options.
            viewModel.updateUserMarker(latLng)
            if (viewModel.userMarkerOptions != null) {
                // googleMap is non-null here because the only caller, centerMaps, checks it first.
                userMarker = googleMap!!.addMarker(viewModel.userMarkerOptions!!)
                userMarker!!.showInfoWindow()
            }
        }
    }

    private fun addShipmentMarkerToMaps() {
        if (googleMap != null) {
            Log.d(
                TAG,
                "addMarkerToMaps: IKT-marker options size: ${viewModel.markerOptions.size}"
            )
            for (markerOptions in viewModel.markerOptions) {
                val marker = googleMap!!.addMarker(markerOptions)
                // Each marker is tagged with its options' title, and the returned marker is
                // asserted non-null before it is kept.
                marker!!.tag = markerOptions.title
                markers.add(marker)
            }
        }
    }

    private fun resetMarkers() {
        try {
            for (marker in markers) {
                marker.setIcon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
                marker.hideInfoWindow()
            }
        } catch (e: Exception) {
            Log.e(TAG, "resetMarkers: error resetting marker", e)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the intent's extra_shipment_id under the key "shipmentId" in the saved state.
        outState.putString(
            "shipmentId",
            intent.getStringExtra("extra_shipment_id")
        )
    }

    private fun onHelpNeeded() {
        // The views are passed in this order, map, user button, pager, together with
        // viewModel.hints to build the showcase sequence.
        val views: MutableList<View> = ArrayList()
        views.add(dataBinding!!.mapLayout)
        views.add(dataBinding!!.showUserButton)
        views.add(dataBinding!!.viewPager)
        STHintsProvider.provideShowcaseSequenceWith(
            views,
            viewModel.hints,
            this
        ).start()
    }

    fun onCloseButtonClicked() {
        // Closes the screen the same way as the close-button event.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // The map must be stored before addMarkers, which does nothing while googleMap is null.
        // The style is applied after the markers are added.
        this.googleMap = googleMap
        addMarkers()
        STUtils.applyMapsStyle(googleMap)
    }

    /**
     * Declared inner so its view holders can reach viewModel, activityResultLauncher and the
     * activity instance.
     */
    private inner class STNextDeliveryPagerAdapter :
        RecyclerView.Adapter<STNextDeliveryPagerAdapter.NextDeliveryItemViewHolder>() {
        var shipments: MutableList<STShipmentEntity> = ArrayList()
        /**
         * The getter returns the backing list itself. The setter copies a non-null list into it
         * and refreshes the whole pager.
         */
        var data: List<STShipmentEntity>?
            get() =  shipments
            set(newData) {
                shipments.clear()
                shipments.addAll(newData!!)
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NextDeliveryItemViewHolder {
            val itemBinding = NextDeliveryShipmentItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return NextDeliveryItemViewHolder(itemBinding)
        }

        override fun onBindViewHolder(holder: NextDeliveryItemViewHolder, position: Int) {
            holder.onBinding(shipments[position])
        }

        override fun getItemCount(): Int {
            return shipments.size
        }

        inner class  NextDeliveryItemViewHolder(private val binding: NextDeliveryShipmentItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun onBinding(shipment: STShipmentEntity) {
                binding.shipmentNbrLabel.text = shipment.shipmentNbr
                binding.addressLabel.text =
                    viewModel.deliveryAddress(shipment)
                binding.selectButton.text =
                    viewModel.selectButtonTitle(shipment)
                // If allowNextDeliveryEvent returns true in first, the confirm activity opens
                // directly. Otherwise the second value decides: null opens it anyway, a value for
                // today shows an information alert only, and any other value shows an alert that
                // offers to send the event again.
                binding.selectButton.setOnClickListener {
                    val pair = viewModel.allowNextDeliveryEvent(shipment)
                    if (pair.first) {
                        // next delivery allowed, start confirm event activity
                        STSegue.startNextDeliveryConfirmActivity(
                            this@STNextDeliveryActivity,
                            activityResultLauncher,
                            shipment
                        )
                    } else {
                        val second = pair.second
                        if (second != null) {
                            if (viewModel.isNextDeliveryEventToday(
                                    pair.second!!
                                )
                            ) {
                                // The event is not allowed today, so this alert has only an OK
                                // button and starts nothing.
                                STAlertDialog.Builder(this@STNextDeliveryActivity)
                                    .setTitle(shipment.shipmentNbr)
                                    .setMessage(
                                        viewModel.getTranslation(
                                            viewModel.getNextDeliveryNotAllowedTodayAlertMessage()
                                        )
                                    )
                                    .setNegativeButton(
                                        viewModel.getTranslation("ok_button")
                                    ) { }
                                    .create()
                                    .show()
                            } else {
                                // An earlier event exists on another day, so the user can confirm
                                // and open the confirm activity or cancel.
                                STAlertDialog.Builder(this@STNextDeliveryActivity)
                                    .setTitle(shipment.shipmentNbr)
                                    .setMessage(
                                        viewModel.getTranslation(
                                            viewModel.getNextDeliverySentAlertMessage(second)
                                        )
                                    )
                                    .setPositiveButton(
                                        viewModel.getTranslation("send_event")
                                    ) {
                                        STSegue.startNextDeliveryConfirmActivity(
                                            this@STNextDeliveryActivity,
                                            activityResultLauncher,
                                            shipment
                                        )
                                    }
                                    .setNegativeButton(
                                        viewModel.getTranslation(
                                            "cancel_text"
                                        )
                                    ) { }
                                    .create()
                                    .show()
                            }
                        } else {
                            // Not allowed, but there is no earlier event to report, so the code
                            // goes straight to the confirm activity.
                            STSegue.startNextDeliveryConfirmActivity(
                                this@STNextDeliveryActivity,
                                activityResultLauncher,
                                shipment
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Log tag used for every message in this class.
         */
        private const val TAG = "STNextDeliveryActivity"
    }
}
