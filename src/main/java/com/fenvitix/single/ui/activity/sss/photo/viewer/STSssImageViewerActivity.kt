/*
 * Shows the chosen photo group as a paged, swipeable gallery. `onCreate` copies the photo mode and
 * start page from the intent into the view model, binds it and forwards view-model events to
 * `STSss.handleViewModelEvent`. The pager is built only after the shipment load reports a
 * shipment, because the adapter needs the `STSssInfo` read from the intent at that point. If no
 * shipment is found, a stale-data alert is shown and no pager is built.
 */
package com.fenvitix.single.ui.activity.sss.photo.viewer

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.sss.STSssInfo
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.SssActivityImageViewerBinding
import com.fenvitix.single.ui.adapter.sss.STSssImageViewerAdapter
import com.fenvitix.single.ui.base.STBaseSssActivity
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STSss
import com.fenvitix.single.utils.STUtils

class STSssImageViewerActivity :
    STBaseSssActivity<STSssImageViewerViewModel, SssActivityImageViewerBinding>() {

    companion object {
        const val TAG: String = "STSssImgViewerActivity"
    }

    override fun getLayoutRes(): Int {
        return R.layout.sss_activity_image_viewer
    }

    override fun getViewModel(): Class<STSssImageViewerViewModel>? {
        return STSssImageViewerViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar colour is set before `super.onCreate` runs.
        setStatusBarColorRes(R.color.transparent)
        super.onCreate(savedInstanceState)
        STMainApplication.getInstance().addActivity(this)
        STMainApplication.getInstance().addSssActivity(this).also {
            val photoMode = intent.getStringExtra("extra_photo_mode")
            // If "position" is missing, the value is 0, so the gallery opens on its first page.
            val position = intent.getIntExtra("position", 0)
            viewModel!!.mode = photoMode
            viewModel!!.position = position
            dataBinding!!.viewModel = viewModel
            observeViewModelEvent()
            STUtils.recordScreenView(this, this.javaClass.simpleName)
        }
    }

    private fun setupViewPager() {
        dataBinding!!.pager.adapter =
            STSssImageViewerAdapter(this, viewModel!!.sssInfo, viewModel!!.mode)
        // The start page is set after the adapter so that it indexes the adapter's pages, and the
        // indicator is attached last so it reflects that page.
        dataBinding!!.pager.setCurrentItem(viewModel!!.position);
        dataBinding!!.indicator.setViewPager(dataBinding!!.pager)
    }

    private fun observeViewModelEvent() {
        viewModel!!.singleLiveEvent.observe(this) {
            STSss.handleViewModelEvent(
                it,
                viewModel!!.shipmentInfo,
                viewModel!!.sssInfo,
                this,
                viewModel!!.operationHandler,
                true
            )
        }
    }

    override fun observeShipmentLoading() {
        viewModel.loadShipment(shipmentId).observe(this) {
            // If `shipmentInfo` is null after loading, no pager is created and only the alert is
            // shown.
            if (viewModel.shipmentInfo != null) {
                // The typed getParcelableExtra overload is only used from API 34 on
                val sssInfo: STSssInfo? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                    intent.getParcelableExtra(
                        "extra_st_sss_info",
                        STSssInfo::class.java
                    )
                else when (val parcelable =
                    intent.getParcelableExtra<Parcelable>("extra_st_sss_info")) {
                    is STSssInfo -> parcelable
                    else -> null
                }
                Log.d(TAG, "observeShipmentLoading: IKT-sssInfo: $sssInfo")
                viewModel.sssInfo = sssInfo
                // `invalidateAll` makes the binding re-read the view model after `sssInfo` has
                // been replaced.
                dataBinding.invalidateAll()
                setupViewPager()
            } else {
                STShipmentUtils.showStaleDataAlert(this)
            }
        }
    }
}
