/*
 * Shows one instruction text that arrives as an intent extra. It registers itself in the
 * application's activity lists, hands the text to its view model, binds the layout, and forwards
 * each view model event to STSss.handleViewModelEvent together with the view model's operation
 * handler.
 */
package com.fenvitix.single.ui.activity.sss.instruction

import android.os.Bundle
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.SssActivityInstructionBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.STSss

class STSssInstructionActivity : STBaseActivity<STSssInstructionViewModel, SssActivityInstructionBinding>() {

    override fun getViewModel(): Class<STSssInstructionViewModel> {
        return STSssInstructionViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.sss_activity_instruction
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        STMainApplication.getInstance().addActivity(this)
        STMainApplication.getInstance().addSssActivity(this)

        // A missing extra gives null, which the view model then shows as the translated
        // "no_details" text.
        val instruction: String? = intent.getStringExtra("extra_instruction_text")

        viewModel!!.instruction = instruction
        dataBinding!!.viewModel = viewModel

        viewModel!!.singleLiveEvent.observe(this) {
            STSss.handleViewModelEvent(it, null, null, this@STSssInstructionActivity, viewModel!!.operationHandler, false)
        }
    }
}
