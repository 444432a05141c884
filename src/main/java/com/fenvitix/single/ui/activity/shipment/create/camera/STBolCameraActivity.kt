/*
 * Defines a screen on STBaseActivity by supplying the STBolCameraViewModel class and the
 * activity_bol_camera layout through its overrides. onCreate adds nothing beyond the base class
 * setup.
 */
package com.fenvitix.single.ui.activity.shipment.create.camera

import android.os.Bundle

import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityCreateShipmentBinding
import com.fenvitix.single.ui.base.STBaseActivity

class STBolCameraActivity : STBaseActivity<STBolCameraViewModel, ActivityCreateShipmentBinding>(){
    override fun getViewModel(): Class<STBolCameraViewModel> {
        return STBolCameraViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_bol_camera
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
