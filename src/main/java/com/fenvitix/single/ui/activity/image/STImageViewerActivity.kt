/*
 * Displays a swipeable set of shipment photos passed in the launching intent. The activity reads a
 * parcelable holder and a start index from the extras and copies them into the view model. It then
 * builds the pager adapter from the holder's photos and attaches the page indicator. Back
 * navigation runs when the view model emits "Close".
 */
package com.fenvitix.single.ui.activity.image

import android.os.Build
import android.os.Bundle
import android.widget.Toast
import com.fenvitix.single.data.model.image.STImageViewerDataHolder
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityImageViewerBinding
import com.fenvitix.single.ui.adapter.image.STImageViewerAdapter
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.STUtils

class STImageViewerActivity : STBaseActivity<STImageViewerViewModel, ActivityImageViewerBinding>() {

    override fun getViewModel(): Class<STImageViewerViewModel> {
        return STImageViewerViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_image_viewer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarColorRes(R.color.transparent)
        super.onCreate(savedInstanceState)
        // From API 34 the typed getParcelableExtra overload is used; older releases use the
        // generic form with a safe cast, so an extra of the wrong type also yields null.
        val data = if (
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
        ) {
            intent.getParcelableExtra("extra_shipment_photo", STImageViewerDataHolder::class.java)
        } else {
            intent.getParcelableExtra<STImageViewerDataHolder?>("extra_shipment_photo") as? STImageViewerDataHolder
        }
        if (data != null) {
            viewModel!!.dataHolder = if (
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
            ) {
                intent.getParcelableExtra("extra_shipment_photo", STImageViewerDataHolder::class.java)
            } else {
                intent.getParcelableExtra<STImageViewerDataHolder?>("extra_shipment_photo") as? STImageViewerDataHolder
            }
            // Defaults to the first photo when the launcher gives no position.
            viewModel!!.position = intent.getIntExtra("position", 0)
            dataBinding!!.viewModel = viewModel
            dataBinding!!.pager.adapter = STImageViewerAdapter(this, viewModel!!.dataHolder!!.photos)
            dataBinding!!.pager.currentItem = viewModel!!.position
            dataBinding!!.indicator.setViewPager(dataBinding!!.pager)
            // Rebinds every expression, as dataHolder and position are plain fields that send no
            // change notice.
            dataBinding!!.invalidateAll()
        } else {
            Toast.makeText(this, "Cannot load the image!!!", Toast.LENGTH_SHORT).show()
        }
        // Registered in both branches, so the back button still closes the screen after a failed
        // load.
        viewModel!!.viewModelEvent.observe(this) {
            if (it == "Close") {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        STUtils.recordScreenView(this, this.javaClass.simpleName)
    }

    companion object {
        const val TAG = "STImageViewerActivity"
    }
}
