/*
 * Shows the result of a self-assignment. onCreate reads an STSelfAssignResponse from the intent,
 * hands it to the view model and binds the layout, then subscribes to events and loads the driver
 * photo. That order matters because setupDriverImage reads the response back from the view model.
 * The continue event goes to the back dispatcher, and handleBackPressed closes the screen with
 * result code 8114 and a modal-close transition.
 */
package com.fenvitix.single.ui.activity.shipment.selfassign.assigned

import android.content.Intent
import android.os.Build
import android.os.Bundle

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.remote.STApi
import com.fenvitix.single.data.remote.model.response.STSelfAssignResponse
import com.fenvitix.single.extension.overridePendingTransitionCompatModalClose
import com.fenvitix.single.helper.transform.STCircleTransform
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityShipmentAssignedBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.chat.STRoundedTransformation
import com.squareup.picasso.Picasso

class STShipmentAssignedActivity :
    STBaseActivity<STShipmentAssignedViewModel, ActivityShipmentAssignedBinding>() {

    override fun getLayoutRes(): Int = R.layout.activity_shipment_assigned

    override fun getViewModel(): Class<STShipmentAssignedViewModel> =
        STShipmentAssignedViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 34 and above the typed getParcelableExtra is used; older versions use the
        // deprecated untyped overload with a safe cast. In both cases a missing extra yields null.
        val assignResponse: STSelfAssignResponse? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                intent.getParcelableExtra(
                    "extra_shipment_self_assigned_info",
                    STSelfAssignResponse::class.java
                )
            else
                @Suppress("DEPRECATION") (intent.getParcelableExtra("extra_shipment_self_assigned_info") as? STSelfAssignResponse)

        // Must come before setupDriverImage, which reads the response from the view model.
        viewModel!!.assignResponse = assignResponse
        dataBinding!!.viewModel = viewModel
        // Forces every binding expression to be evaluated again, so views reflect the response set
        // just before.
        dataBinding!!.invalidateAll()
        observeViewModelEvent()
        setupDriverImage()
    }

    private fun observeViewModelEvent() {
        viewModel!!.singleLiveEvent.observe(this) {
            if (it.data != null) {
                // Only the continue click is handled, and it routes through the back dispatcher
                // rather than finishing directly.
                when (it.data!!) {
                    ST.ShipmentAssigned.onContinueButtonClicked -> {
                        onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        }
    }

    private fun setupDriverImage() {
        // Picks the image source by priority. A non-empty photoS3 is loaded as a full URL with
        // rounded corners. Otherwise a non-empty photo is used as a file name under the API base
        // URL and cropped to a circle. Otherwise the default icon is shown, which is also the
        // placeholder while loading.
        when {
            (viewModel!!.assignResponse != null && viewModel!!.assignResponse!!.driverInfo != null &&
                    viewModel!!.assignResponse!!.driverInfo!!.photoS3 != null
                    && viewModel!!.assignResponse!!.driverInfo!!.photoS3!!.isNotEmpty()) -> {
                Picasso.get().load(viewModel!!.assignResponse!!.driverInfo!!.photoS3)
                    .placeholder(R.drawable.ic_user_white)
                    .transform(STRoundedTransformation(35, 2))
                    .into(dataBinding!!.driverImageView)
            }

            (viewModel!!.assignResponse != null && viewModel!!.assignResponse!!.driverInfo != null &&
                    viewModel!!.assignResponse!!.driverInfo!!.photo != null
                    && viewModel!!.assignResponse!!.driverInfo!!.photo!!.isNotEmpty()) -> {
                val baseURL = STApi.getSensorAppApiBaseUrl(
                    STMainApplication.getInstance().applicationContext
                )
                // For example, photo "d1.png" gives baseURL followed by "/AVATAR/d1.png".
                val photoURL =
                    baseURL + "/AVATAR/" + viewModel!!.assignResponse!!.driverInfo!!.photo
                Picasso.get().load(photoURL)
                    .placeholder(R.drawable.ic_user_white)
                    .transform(STCircleTransform(40))
                    .into(dataBinding!!.driverImageView)
            }

            else -> {
                dataBinding!!.driverImageView.setImageResource(R.drawable.ic_user_white)
            }
        }
    }

    override fun handleBackPressed() {
        // Returns an empty Intent with result code 8114 to the caller, then runs the modal-close
        // animation after finish.
        setResult(8114, Intent())
        finish()
        overridePendingTransitionCompatModalClose()
    }
}
