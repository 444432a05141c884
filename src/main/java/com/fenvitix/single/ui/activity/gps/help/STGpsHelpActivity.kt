/*
 * Shows the GPS monitor help screen, binding its view model into the layout and logging a screen
 * view on creation. Closing is driven by the view model: when its event carries "Close", the
 * activity runs the system back action.
 */
package com.fenvitix.single.ui.activity.gps.help

import android.os.Bundle
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityGpsHelpLayoutBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.STUtils

class STGpsHelpActivity : STBaseActivity<STGpsHelpViewModel, ActivityGpsHelpLayoutBinding>() {
    override fun getViewModel(): Class<STGpsHelpViewModel> {
        return STGpsHelpViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_gps_help_layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding!!.viewModel = viewModel
        STUtils.recordScreenView(this, "PING GPS Monitor Helper")
        // The string must match the literal the view model posts exactly; any other value is
        // ignored.
        viewModel!!.singleLiveEvent.observe(this) {
            if(it == "Close") {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
