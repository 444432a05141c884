/*
 * Shows the track-and-trace timeline for one shipment. The screen has an event list with a header,
 * a map marker at the latest event's address, and a slide bar that starts the pickup or delivery
 * operation. onCreate loads the shipment by its id extra. Only when that entity arrives does it
 * fetch the timeline and fill the header text, so most later methods rely on
 * viewModel.shipmentInfo already being set. A registered broadcast receiver reloads the list after
 * an event is submitted and closes the screen after an operation or sensor assignment. Menu items
 * and photo taps open other screens, most after storing the shipment in user preferences.
 */
package com.fenvitix.single.ui.activity.shipment.tnt

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.ncorti.slidetoact.SlideToActView
import com.fenvitix.single.data.local.entity.messaging.STChatDialogEntity
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.chat.User
import com.fenvitix.single.data.model.shipment.tnt.STTntInfo
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper
import com.fenvitix.single.data.remote.model.response.STShipmentUpdateResponse
import com.fenvitix.single.extension.overridePendingTransitionCompatModalOpen
import com.fenvitix.single.extension.overridePendingTransitionCompatPushOpen
import com.fenvitix.single.extension.registerReceiverCompat
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityShipmentTntBinding
import com.fenvitix.single.sensor.databinding.ShipmentTntListHeaderBinding
import com.fenvitix.single.service.STSensorService
import com.fenvitix.single.ui.activity.chat.message.STChatMessageActivity
import com.fenvitix.single.ui.activity.image.STImageViewerActivity
import com.fenvitix.single.ui.activity.shipment.detail.STShipmentDetailActivity
import com.fenvitix.single.ui.activity.shipment.event.sender.STShipmentEventActivity
import com.fenvitix.single.ui.activity.shipment.operation.STShipmentOperationActivity
import com.fenvitix.single.ui.activity.shipment.sensor.STAssignSensorActivity
import com.fenvitix.single.ui.activity.sss.shipment.STSssShipmentActivity
import com.fenvitix.single.ui.adapter.shipment.tnt.STShipmentTntListAdapter
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.ui.v4.activity.alert.STBottomSheetItem
import com.fenvitix.single.ui.v4.activity.alert.showBottomSheetDialog
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils

import java.util.Locale

/**
 * Works as the map fragment's ready callback and as a sensor-service location listener. The latest
 * location is kept in the view model so it can be passed on when the operation screen starts.
 */
class STShipmentTntActivity : STBaseActivity<STShipmentTntViewModel, ActivityShipmentTntBinding>(),
    OnMapReadyCallback, STSensorService.STLocationListener {

    /**
     * Assigned only in onMapReady and null before then, which is why addMarkerOnMaps checks it
     * before drawing.
     */
    private var mMap: GoogleMap? = null

    /**
     * Created in onCreate and used with non-null assertions afterwards, so any use before onCreate
     * would throw.
     */
    private var adapter: STShipmentTntListAdapter? = null
    /**
     * Bound to the list header view that is inflated in onCreate. setupUiText writes the labels
     * into it, and each successful timeline load writes the status into it.
     */
    private var headerBinding: ShipmentTntListHeaderBinding? = null

    /**
     * Registered in onCreate for the three actions added to intentFilter, and unregistered in
     * onDestroy.
     */
    private var receiver: STShipmentTntReceiver? = null
    private val intentFilter = IntentFilter()

    override fun getViewModel(): Class<STShipmentTntViewModel> {
        return STShipmentTntViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_shipment_tnt
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setPushPresentationStyle(true)
        super.onCreate(savedInstanceState)

        dataBinding!!.viewModel = this.viewModel
        // Kept hidden until animateSliderLayout decides, from the shipment's completion flag,
        // whether the slider should appear.
        dataBinding!!.buttonLayout.visibility = View.GONE

        val shipmentId = intent.getStringExtra("extra_shipment_id")
        val entityLiveData = viewModel!!.loadShipment(shipmentId)
        // LiveData delivers to this observer only once the activity is at least started, so the
        // adapter and headerBinding assigned later in onCreate exist when it runs. Every non-null
        // emission sets shipmentInfo, reloads the timeline with the progress HUD and rewrites the
        // header text. Null emissions are ignored and leave the screen empty.
        entityLiveData.observe(this) { entity: STShipmentEntity? ->
            if (entity != null) {
                // Must come before the calls below, because setupUiText and animateSliderLayout
                // both dereference shipmentInfo with a non-null assertion.
                viewModel!!.shipmentInfo = entity
                dataBinding!!.shipmentTitle.text = viewModel!!.shipmentInfo!!.shipmentNbr
                loadShipmentTnt(true)
                setupUiText()
            }
        }

        observeViewModelEvent()

        // Completing the slide follows the same path as the view model's action-button event, so
        // both entry points share one decision table.
        dataBinding!!.slideToActButton.onSlideCompleteListener = object :
            SlideToActView.OnSlideCompleteListener {
            override fun onSlideComplete(view: SlideToActView) {
                startShipmentOperationActivity()
            }
        }

        val user = viewModel!!.user
        val layoutInflater = layoutInflater

        // The click lambda forwards the tapped timeline entry and its position unchanged to
        // onTntPhotoClicked.
        adapter = STShipmentTntListAdapter(this, user, layoutInflater) { tntInfo, i ->
            onTntPhotoClicked(tntInfo, i)
        }

        dataBinding!!.shipmentListView.adapter = adapter
        // Kept hidden until a load returns at least one timeline entry.
        dataBinding!!.shipmentListView.visibility = View.GONE
        val inflater = layoutInflater
        // Passing the list as parent gives the header proper layout params, and attachToRoot is
        // false because addHeaderView attaches the view itself.
        val header =
            inflater.inflate(R.layout.shipment_tnt_list_header, dataBinding!!.shipmentListView, false) as ViewGroup
        headerBinding = DataBindingUtil.bind<ShipmentTntListHeaderBinding>(header)
        dataBinding!!.shipmentListView.addHeaderView(header)

        // checkNotNull throws IllegalStateException if the layout has no SupportMapFragment with
        // this id. getMapAsync later calls onMapReady with the map.
        val mapFragment =
            checkNotNull(supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)
        mapFragment.getMapAsync(this)

        // A pull-to-refresh reloads without the HUD, since the swipe spinner already shows
        // progress. The SUCCESS and ERROR branches stop that spinner.
        dataBinding!!.swipeContainer.setOnRefreshListener {
            loadShipmentTnt(false)
        }

        dataBinding!!.swipeContainer.setColorSchemeResources(
            android.R.color.holo_blue_bright,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_red_light
        )

        receiver = STShipmentTntReceiver()
        intentFilter.apply {
            addAction("com.fenvitix.single.consignee.EVENT_SUBMITTED_INTENT_FILTER")
            addAction("com.fenvitix.single.sensor.EVENT_SENT_SUCCESSFULLY")
            addAction("com.fenvitix.single.consignee.SENSOR_ASSIGNED_INTENT_FILTER")
        }

        // The receiver stays registered for the whole activity lifetime, so broadcasts that arrive
        // while other screens are on top are still handled.
        registerReceiverCompat(receiver!!, intentFilter)
        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    private fun observeViewModelEvent() {
        // Only the three listed events act. A null payload or any other event falls into the empty
        // else branch.
        viewModel!!.singleLiveEvent.observe(this) { tnTEventSTResource: STResource<ST.TnTEvent> ->
            when (tnTEventSTResource.data) {
                ST.TnTEvent.onBackButtonClicked -> {
                    onBackPressedDispatcher.onBackPressed()
                }

                ST.TnTEvent.onMoreButtonClicked -> {
                    onMoreButtonClicked()
                }

                ST.TnTEvent.onActionButtonClicked -> {
                    startShipmentOperationActivity()
                }

                else -> {}
            }
        }
    }

    /**
     * Every call gets a new LiveData from the view model and attaches a new observer to it.
     * hudRequired is true for the first load and for the event-submitted broadcast, and false for
     * swipe refresh. Both the SUCCESS and ERROR branches dismiss the HUD and stop the refresh
     * spinner, whichever way the load was started.
     */
    private fun loadShipmentTnt(hudRequired: Boolean) {
        val tntInfoLiveData = viewModel!!.loadShipmentTnt()
        tntInfoLiveData.observe(this) { arrayResponse: STResource<STNetworkDataWrapper<Array<STTntInfo>?>?> ->
            when (arrayResponse.status) {
                STNetworkRequestStatus.LOADING -> {
                    if (hudRequired)
                        hud.show()
                }
                STNetworkRequestStatus.SUCCESS -> {
                    hud.dismiss()
                    dataBinding!!.swipeContainer.isRefreshing = false
                    val tntInfoWrapper =
                        arrayResponse.data
                    val data = tntInfoWrapper?.data
                    // The spread operator copies the array into a List for the adapter. A null
                    // wrapper, null data or an empty array takes the no-data branch instead.
                    if (data != null && data.isNotEmpty()) {
                        adapter!!.setData(listOf(*data))
                        dataBinding!!.shipmentListView.visibility = View.VISIBLE
                        dataBinding!!.noShipmentLayout.visibility = View.GONE

                        // The first array element alone drives the map marker and the status
                        // label. For example, with three events, data[0]'s event name becomes the
                        // status text. The address and event are asserted non-null, but the marker
                        // is added only when both coordinates are present.
                        val tnt = data[0]
                        if (tnt.address!!.lat != null && tnt.address!!.lng != null) {
                            val location = LatLng(
                                tnt.address!!.lat!!.toDouble(),
                                tnt.address!!.lng!!.toDouble()
                            )
                            addMarkerOnMaps(location, tnt.event!!.name, tnt.event!!.desc)
                        }
                        headerBinding!!.statusValLabel.text = tnt.event!!.name

                        // Runs on success here and also through setupNoTntData, so the slider's
                        // visibility is decided after every load, whether or not it found data.
                        animateSliderLayout()
                    } else {
                        setupNoTntData()
                    }
                }
                STNetworkRequestStatus.ERROR -> {
                    hud.dismiss()
                    dataBinding!!.swipeContainer.isRefreshing = false
                    // The toast joins the view model's problem text and the resource message. For
                    // example, "Problem" and "timeout" give "Problem - timeout". The screen then
                    // falls back to the no-data state.
                    Toast.makeText(
                        this,
                        String.format(
                            "%s - %s",
                            viewModel!!.problemText,
                            arrayResponse.message
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                    setupNoTntData()
                }
                else -> {}
            }
        }
    }

    /**
     * Shows the translated empty-state label in place of the list, then still evaluates the
     * slider, so an incomplete shipment can be operated on even with no timeline.
     */
    private fun setupNoTntData() {
        dataBinding!!.noShipmentLayout.visibility = View.VISIBLE
        dataBinding!!.noShipmentLabel.text = viewModel!!.getTranslation("no_tnt_data")
        dataBinding!!.shipmentListView.visibility = View.GONE

        animateSliderLayout()
    }

    private fun setupUiText() {
        headerBinding!!.statusLabel.text = viewModel!!.getTranslation("shipment_status")
        headerBinding!!.timelineLabel.text = viewModel!!.getTranslation("status_timeline")
        // Produces "name: city, state". For example, a pickup named Depot in Austin, TX gives
        // "Depot: Austin, TX".
        headerBinding!!.originLabel.text = String.format(
            "%s: %s, %s",
            viewModel!!.shipmentInfo!!.pickup.name,
            viewModel!!.shipmentInfo!!.pickup.city,
            viewModel!!.shipmentInfo!!.pickup.state
        )
        headerBinding!!.destinationLabel.text = String.format(
            "%s: %s, %s",
            viewModel!!.shipmentInfo!!.delivery.name,
            viewModel!!.shipmentInfo!!.delivery.city,
            viewModel!!.shipmentInfo!!.delivery.state
        )

        // Only the exact modes "pickup" and "delivery" set the slider and action texts. Any other
        // mode leaves the slider's default text. The header action button gets its text but stays
        // GONE in both cases.
        if (viewModel!!.shipmentInfo!!.mode == "pickup") {
            dataBinding!!.slideToActButton.text = viewModel!!.getTranslation("slide_to_load")
            headerBinding!!.actionButton.text = viewModel!!.getTranslation("load")
            headerBinding!!.actionButton.visibility = View.GONE
        } else if (viewModel!!.shipmentInfo!!.mode == "delivery") {
            dataBinding!!.slideToActButton.text = viewModel!!.getTranslation("slide_to_receive")
            headerBinding!!.actionButton.text = viewModel!!.getTranslation("receive")
            headerBinding!!.actionButton.visibility = View.GONE
        }
    }

    /**
     * A complete shipment hides the slider bar. Otherwise the bar is shown and the slide_up
     * animation replays on every call, which means after each load or refresh.
     */
    private fun animateSliderLayout() {
        if (viewModel!!.shipmentInfo!!.isComplete) {
            dataBinding!!.buttonLayout.visibility = View.GONE
        } else {
            dataBinding!!.buttonLayout.visibility = View.VISIBLE
            val animation =
                AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up)
            dataBinding!!.buttonLayout.startAnimation(animation)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // receiver is non-null once onCreate has reached its construction, so this unregisters the
        // same instance that was registered.
        if (receiver != null) {
            unregisterReceiver(receiver)
        }
    }

    /**
     * An event submission reloads the timeline with the HUD. Either of the other two actions
     * presses back and closes this screen. EVENT_SENT_SUCCESSFULLY is also the action that
     * uploadShipmentOperation broadcasts from this activity. Unlisted or null actions are ignored.
     */
    private inner class STShipmentTntReceiver : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            if (intent.action != null && intent.action == "com.fenvitix.single.consignee.EVENT_SUBMITTED_INTENT_FILTER") {
                loadShipmentTnt(true)
            } else if (intent.action != null && intent.action == "com.fenvitix.single.sensor.EVENT_SENT_SUCCESSFULLY") {
                onBackPressedDispatcher.onBackPressed()
            } else if (intent.action != null && intent.action == "com.fenvitix.single.consignee.SENSOR_ASSIGNED_INTENT_FILTER") {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun onMoreButtonClicked() {
        // The order of these four items defines the positions handled below, so reordering them
        // would require changing the when branches too.
        val bottomSheetItem = arrayOf(
            STBottomSheetItem(viewModel!!.getTranslation("view_details"), ""),
            STBottomSheetItem(viewModel!!.getTranslation("send_message"), ""),
            STBottomSheetItem(viewModel!!.getTranslation("send_event"), ""),
            STBottomSheetItem(viewModel!!.getTranslation("assign_sensor"), ""),
        )

        showBottomSheetDialog(
            supportFragmentManager,
            "Select One",
            bottomSheetItem.toList()
        ) { position, _ ->
            when (position) {
                0 -> {
                    openShipmentDetailScreen()
                }

                1 -> {
                    openSendMessageScreen()
                }

                2 -> {
                    openSendEventScreen()
                }

                3 -> {
                    openAssignSensorScreen()
                }
            }
        }
    }

    /**
     * The shipment's mode picks the config. Exactly "pickup" uses companyConfig.pickup, and every
     * other mode uses companyConfig.delivery. "PO" and "DO" ask for confirmation and upload
     * directly. "PD" and "DD" open a screen: STSssShipmentActivity when the theme is "SSS",
     * otherwise STShipmentOperationActivity. Any other value does nothing. For example, mode
     * "delivery", theme "X" and delivery mode "DD" lead to startOperationActivity.
     */
    private fun startShipmentOperationActivity() {
        if (viewModel!!.shipmentInfo!!.mode == "pickup") {
            if (viewModel!!.shipmentInfo!!.companyConfig.theme == "SSS") {
                if (viewModel!!.shipmentInfo!!.companyConfig.pickup!!.mode == "PO") {
                    createAlertForOperation(viewModel!!.shipmentInfo)
                } else if (viewModel!!.shipmentInfo!!.companyConfig.pickup!!.mode == "PD") {
                    startSssOperationActivity(viewModel!!.shipmentInfo)
                }
            } else {
                if(viewModel!!.shipmentInfo!!.companyConfig.pickup!!.mode == "PO"){
                    createAlertForOperation(viewModel!!.shipmentInfo)
                }else if(viewModel!!.shipmentInfo!!.companyConfig.pickup!!.mode == "PD"){
                    startOperationActivity(viewModel!!.shipmentInfo)
                }
            }
        } else {
            if (viewModel!!.shipmentInfo!!.companyConfig.theme == "SSS") {
                if (viewModel!!.shipmentInfo!!.companyConfig.delivery!!.mode == "DO") {
                    createAlertForOperation(viewModel!!.shipmentInfo)
                } else if (viewModel!!.shipmentInfo!!.companyConfig.delivery!!.mode == "DD") {
                    startSssOperationActivity(viewModel!!.shipmentInfo)
                }
            } else {
                if (viewModel!!.shipmentInfo!!.companyConfig.delivery!!.mode == "DO") {
                    createAlertForOperation(viewModel!!.shipmentInfo)
                } else if (viewModel!!.shipmentInfo!!.companyConfig.delivery!!.mode == "DD") {
                    startOperationActivity(viewModel!!.shipmentInfo)
                }
            }
        }
    }

    /**
     * Stores the shipment in user preferences before launching. It passes the id and the last
     * location from onLocationUpdated, which stays null if no update has arrived yet. It uses the
     * modal open transition.
     */
    private fun startOperationActivity(shipmentInfo: STShipmentEntity?) {
        STUserPreference.setCurrentShipmentInfo(this, shipmentInfo)

        val intent = Intent(
            this,
            STShipmentOperationActivity::class.java
        ).apply {
            putExtra("extra_shipment_id", shipmentInfo!!.id)
            putExtra("extra_last_location", viewModel!!.currentLocation)
        }
        startActivity(intent)
        overridePendingTransitionCompatModalOpen()
    }

    /**
     * Same preference write and id extra as startOperationActivity, but with no location extra and
     * with the push transition.
     */
    private fun startSssOperationActivity(shipmentInfo: STShipmentEntity?) {
        STUserPreference.setCurrentShipmentInfo(this, shipmentInfo)

        val intent = Intent(
            this,
            STSssShipmentActivity::class.java
        ).apply {
            putExtra("extra_shipment_id", shipmentInfo!!.id)
        }
        startActivity(intent)
        overridePendingTransitionCompatPushOpen()
    }

    /**
     * The translated template is filled with the shipment number, and a question mark is appended.
     * For example, a template "Are you sure you want to load %s" with number SH-1 gives "Are you
     * sure you want to load SH-1?". Any mode other than "pickup" uses the receive texts.
     */
    private fun createAlertForOperation(shipmentInfo: STShipmentEntity?) {
        val action: String
        val message: String

        if (shipmentInfo!!.mode == "pickup") {
            action = viewModel!!.getTranslation("load")
            message = String.format(viewModel!!.getTranslation("sure_want_to_load"), shipmentInfo.shipmentNbr) + "?"
        } else {
            action = viewModel!!.getTranslation("receive")
            message = String.format(viewModel!!.getTranslation("sure_want_to_receive"), shipmentInfo.shipmentNbr) + "?"
        }

        // The positive button shows the action text in upper case and starts the upload.
        // Cancelling only dismisses the dialog.
        AlertDialog.Builder(this)
            .setTitle(action)
            .setMessage(message)
            .setPositiveButton(action.uppercase(Locale.getDefault())) { _, _ ->
                uploadShipmentOperation()
            }
            .setNegativeButton(viewModel!!.cancelButtonText) { _, _ ->
                // User cancelled the dialog
            }
            .create()
            .show()
    }

    /**
     * LOADING only changes the HUD label and does not call show. Success requires the response's
     * success flag to be exactly true. That path updates the delivery count, broadcasts
     * EVENT_SENT_SUCCESSFULLY and leaves the screen. A missing payload or a false flag shows a
     * "Failed response" toast, and the screen stays open.
     */
    private fun uploadShipmentOperation() {
        val mShipmentLiveData = viewModel!!.updateShipment()
        mShipmentLiveData.observe(this) { successResponse: STResource<STNetworkDataWrapper<STShipmentUpdateResponse?>?> ->
            when (successResponse.status) {
                STNetworkRequestStatus.LOADING -> {
                    hud.setLabel(viewModel!!.getTranslation("sending_event"))
                }

                STNetworkRequestStatus.SUCCESS -> {
                    hud.dismiss()
                    val wrapper = successResponse.data
                    if (wrapper?.data != null && wrapper.data!!.success == true) {
                        viewModel!!.updateDeliveryCount()

                        val intent = Intent("com.fenvitix.single.sensor.EVENT_SENT_SUCCESSFULLY")
                        // Any registered receiver for this action gets it, including this
                        // activity's own receiver, whose handler also presses back.
                        sendBroadcast(intent)
                        onBackPressedDispatcher.onBackPressed()
                    } else {
                        Toast.makeText(
                            this,
                            String.format(
                                "%s - %s",
                                viewModel!!.problemText,
                                "Failed response"
                            ),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                STNetworkRequestStatus.ERROR -> {
                    hud.dismiss()
                    Toast.makeText(
                        this,
                        String.format(
                            "%s - %s",
                            viewModel!!.problemText,
                            successResponse.message
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                else -> {}
            }
        }
    }

    /**
     * The map is stored before the permission check, so markers can be drawn even without location
     * permission. If neither fine nor coarse location is granted, the method returns early, and
     * the map keeps its default style, compass and button placement. Otherwise it turns off the
     * my-location layer and the compass, moves the button, and applies the JSON style.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        if(ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED)
            return

        mMap!!.isMyLocationEnabled = false
        mMap!!.uiSettings.isCompassEnabled = false

        // Move the map's location button to the bottom right corner
        val locationButton = (findViewById<View>(1)!!.parent as View)
            .findViewById<View>(2)
        val layoutParams = locationButton!!.layoutParams as RelativeLayout.LayoutParams
        // Passing 0 as the subject removes the top-alignment rule, so the bottom rule can take
        // effect. setMargins takes pixels, so the 30 px offsets look different on screens of
        // different densities.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        layoutParams.setMargins(0, 0, 30, 30)

        // Customise the styling of the base map using a JSON object defined
        // in a string resource.
        if (!mMap!!.setMapStyle(
                MapStyleOptions(resources.getString(R.string.style_json))
            )
        ) {
            // setMapStyle returns false when the style JSON cannot be parsed. The map then keeps
            // its default look, and only this log records it.
            Log.e(TAG, "Style parsing failed.")
        }
    }

    /**
     * Builds a fixed, centred pin marker with the event name as title and the description as
     * snippet. It opens the info window right away and animates the camera to zoom 16, tilt 30 and
     * a north-up bearing. Earlier markers are not removed, so each successful load adds one more.
     */
    private fun addMarkerOnMaps(
        location: LatLng,
        title: String?,
        snipet: String?
    ) {
        // Does nothing before onMapReady, because mMap is null until then.
        if (mMap == null) return
        val markerOptions = MarkerOptions().position(location)

        markerOptions.draggable(false)
        markerOptions.visible(true)
        markerOptions.anchor(0.5f, 0.5f) // Anchors the marker on the center of the sprite

        markerOptions.title(title)
        markerOptions.snippet(snipet)
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_loc_tnt))

        val m = mMap!!.addMarker(markerOptions)
        // The non-null assertion throws if addMarker returns null.
        m!!.showInfoWindow()

        val cameraPosition = CameraPosition.Builder()
            .target(location)
            .zoom(16f)
            .bearing(0f)
            .tilt(30f)
            .build()

        mMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    /**
     * Saves the shipment in preferences and opens the detail screen with its id, using the push
     * transition.
     */
    private fun openShipmentDetailScreen() {
        STUserPreference.setCurrentShipmentInfo(this, viewModel!!.shipmentInfo)

        val intent = Intent(
            this,
            STShipmentDetailActivity::class.java
        ).apply {
            putExtra("extra_shipment_id", viewModel!!.shipmentInfo!!.id)
        }
        startActivity(intent)
        overridePendingTransitionCompatPushOpen()
    }

    /**
     * Builds a chat dialog for this shipment whose only member is the current user. The stored
     * user id is asserted non-null. The dialog is keyed by shipment id and titled with the
     * shipment number. The from_shipment flag is set to true.
     */
    private fun openSendMessageScreen() {
        val list = ArrayList<User>()
        list.add(
            User(
                STUserPreference.getUserDetails(applicationContext)._id!!,
                STUserPreference.getUserName(applicationContext),
                "",
                true
            )
        )

        val chatDialogEntity = STChatDialogEntity(
            viewModel!!.shipmentInfo!!.id,
            viewModel!!.shipmentInfo!!.shipmentNbr,
            "",
            list,
            null,
            0
        )

        val intent = Intent(this, STChatMessageActivity::class.java)
        intent.putExtra("from_shipment", true)
        intent.putExtra("extra_chat_dialog", chatDialogEntity)
        startActivity(intent)
        overridePendingTransitionCompatPushOpen()
    }

    /**
     * Same preference-then-launch pattern as the detail screen, but it opens the event sender
     * screen.
     */
    private fun openSendEventScreen() {
        STUserPreference.setCurrentShipmentInfo(this, viewModel!!.shipmentInfo)

        val intent = Intent(
            this,
            STShipmentEventActivity::class.java
        ).apply {
            putExtra("extra_shipment_id", viewModel!!.shipmentInfo!!.id)
        }
        startActivity(intent)
        overridePendingTransitionCompatPushOpen()
    }

    /**
     * Uses the modal transition, unlike the other menu screens. SENSOR_ASSIGNED_INTENT_FILTER
     * makes this activity close itself.
     */
    private fun openAssignSensorScreen() {
        STUserPreference.setCurrentShipmentInfo(this, viewModel!!.shipmentInfo)

        val intent = Intent(
            this,
            STAssignSensorActivity::class.java
        ).apply {
            putExtra("extra_shipment_id", viewModel!!.shipmentInfo!!.id)
        }
        startActivity(intent)
        overridePendingTransitionCompatModalOpen()
    }

    /**
     * The holder comes from the view model for the tapped entry. The list position is passed along
     * with it under the position extra.
     */
    private fun onTntPhotoClicked(
        tntInfo: STTntInfo,
        position: Int
    ) {
        val imageViewerDataHolder = viewModel!!.createImageViewerDataHolder(tntInfo)

        val intent = Intent(this, STImageViewerActivity::class.java)
        intent.putExtra("extra_shipment_photo", imageViewerDataHolder)
        intent.putExtra("position", position)
        startActivity(intent)
        overridePendingTransitionCompatModalOpen()
    }

    /**
     * Keeps only the newest location, which startOperationActivity later passes on. It then
     * redraws every row of the list.
     */
    override fun onLocationUpdated(location: Location) {
        viewModel!!.currentLocation = location
        adapter!!.notifyDataSetChanged()
    }

    companion object {
        /**
         * Used only as the log tag for map style parse failures.
         */
        private const val TAG = "STShipmentListActivity"
    }
}
