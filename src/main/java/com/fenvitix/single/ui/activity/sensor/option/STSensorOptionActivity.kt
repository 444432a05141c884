/*
 * Shows a screen where the user picks which sensors to use, with the view model bound so the
 * checkboxes read and store their states through it. A tap on activate travels through the view
 * model's event stream back to this activity. The activity then requires the light or temperature
 * box to be checked before it returns result code 114 and closes.
 */
package com.fenvitix.single.ui.activity.sensor.option

import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils
import android.widget.Toast
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivitySensorOptionLayoutBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.STUtils

class STSensorOptionActivity :
    STBaseActivity<STSensorOptionViewModel, ActivitySensorOptionLayoutBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.activity_sensor_option_layout
    }

    override fun getViewModel() = STSensorOptionViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.viewModel = viewModel

        val animSlideUp = AnimationUtils.loadAnimation(
            applicationContext, R.anim.slide_up
        )
        dataBinding.activateButton.startAnimation(animSlideUp)

        STUtils.recordScreenView(this, "STSensorOptionActivity")

        // Events are plain strings, and only the exact literal "Activate" triggers validation. Any
        // other value is ignored.
        viewModel.singleLiveEvent.observe(this) {
            it?.let {
                if (it == "Activate") {
                    onActivateButtonClicked()
                }
            }
        }
    }

    private fun onActivateButtonClicked() {
        // The widgets are read directly rather than the stored states. If both boxes are
        // unchecked, a translated toast is shown and the screen stays open.
        if (!dataBinding.lightSensorCheckbox.isChecked && !dataBinding.temperatureSensorCheckbox.isChecked) {
            Toast.makeText(
                this,
                viewModel.getTranslation("select_at_least_one_sensor_text"),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // The intent carries no choices. The view model's check-change handlers have already
        // stored them.
        setResult(114, Intent())
        onBackPressedDispatcher.onBackPressed()

    }
}
