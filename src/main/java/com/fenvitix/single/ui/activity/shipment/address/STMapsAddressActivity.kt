/*
 * Lets the user pan a map and pick the address under its centre. onCreate binds the view model,
 * asks the map fragment for its map and wires the back and select buttons. Once the map is ready,
 * each time the camera stops moving, the centre is wrapped in a Location and sent to
 * STFetchAddressIntentService together with a ResultReceiver. The receiver passes the outcome to
 * the view model. The select button returns the view model's selectedAddress to the caller and
 * finishes.
 */
package com.fenvitix.single.ui.activity.shipment.address

import android.content.Intent
import android.location.Address
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityCreateShipmentMapsBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.STUtils

/**
 * Address picker of the create-shipment screen: the address under the map centre is looked up by
 * STFetchAddressIntentService, and the select button returns it with result code 5126.
 */
class STMapsAddressActivity : STBaseActivity<STMapsAddressViewModel, ActivityCreateShipmentMapsBinding>(), OnMapReadyCallback {

    /**
     * Assigned in onMapReady; null until the map fragment delivers its map.
     */
    private var map: GoogleMap? = null

    override fun getLayoutRes(): Int = R.layout.activity_create_shipment_maps

    override fun getViewModel(): Class<STMapsAddressViewModel> = STMapsAddressViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.viewModel = viewModel
        // Without a lifecycle owner, LiveData such as addressText would not update the bound
        // views.
        dataBinding.lifecycleOwner = this
        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)?.getMapAsync(this)
        dataBinding.backButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        dataBinding.selectButton.setOnClickListener {
            // Select does nothing until a lookup has succeeded, because selectedAddress stays null
            // until onAddressResult receives a success.
            viewModel.selectedAddress?.let { address ->
                setResult(RESULT_ADDRESS_PICKED, Intent().putExtra(STFetchAddressIntentService.Constants.RESULT_ADDRESS, address))
                finish()
            }
        }
        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // Camera idle fires once a pan or zoom settles, so there is one lookup per stop rather
        // than one per frame of movement.
        googleMap.setOnCameraIdleListener {
            val target = googleMap.cameraPosition.target
            // The provider name is only a label; only the coordinates are read from it.
            val location = Location("map").apply {
                latitude = target.latitude
                longitude = target.longitude
            }
            fetchAddress(location)
        }
    }

    private fun fetchAddress(location: Location) {
        // With a main-looper Handler, onReceiveResult runs on the UI thread, where setting a
        // LiveData value directly is allowed.
        val receiver = object : ResultReceiver(Handler(Looper.getMainLooper())) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                // Newer API levels use the typed getParcelable overload; older ones fall back to
                // the deprecated untyped call.
                val address = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    resultData?.getParcelable(STFetchAddressIntentService.Constants.RESULT_ADDRESS, Address::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    resultData?.getParcelable(STFetchAddressIntentService.Constants.RESULT_ADDRESS)
                }
                // Any result code other than SUCCESS_RESULT counts as failure. The message string
                // is shown either way.
                viewModel.onAddressResult(resultCode == STFetchAddressIntentService.Constants.SUCCESS_RESULT,
                    resultData?.getString(STFetchAddressIntentService.Constants.RESULT_DATA_KEY), address)
            }
        }
        val intent = Intent(this, STFetchAddressIntentService::class.java)
            .putExtra(STFetchAddressIntentService.Constants.RECEIVER, receiver)
            .putExtra(STFetchAddressIntentService.Constants.LOCATION_DATA_EXTRA, location)
        // Each camera stop starts its own request, so whichever result is delivered last sets the
        // shown address.
        startService(intent)
    }

    companion object {
        /**
         * Result code used with setResult; the picked Address travels under RESULT_ADDRESS.
         */
        const val RESULT_ADDRESS_PICKED = 5126
    }
}
