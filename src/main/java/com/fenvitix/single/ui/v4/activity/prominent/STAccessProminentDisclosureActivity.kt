/*
 * Shows the access disclosure screen in portrait and drawn behind the system bars, and turns
 * view-model events into navigation. A cancel event only navigates back. A continue event first
 * sets result code 5139 with an empty intent, and then navigates back.
 */
package com.fenvitix.single.ui.v4.activity.prominent

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.core.content.ContextCompat
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseComposeActivity
import com.fenvitix.single.utils.ST

class STAccessProminentDisclosureActivity :
    STBaseComposeActivity<STAccessProminentDisclosureViewModel>() {
    override fun getViewModel(): Class<STAccessProminentDisclosureViewModel> =
        STAccessProminentDisclosureViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Draw behind the system bars
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        // Observing with this activity as the owner ties delivery to its lifecycle. Events whose
        // data is null are ignored, and so are any other event values.
        viewModel!!.singleLiveEvent.observe(this) { event ->
            if (event.data != null) {
                when (event.data) {
                    ST.AccessProminentDisclosureEvent.onCancelButtonClicked -> onBackPressedDispatcher.onBackPressed()
                    ST.AccessProminentDisclosureEvent.onContinueButtonClicked -> onContinueButtonClicked()
                    else -> {}
                }
            }
        }
        setContent {
            MdcTheme {
                STAccessProminentDisclosureScreen(viewModel = viewModel!!)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the navigation bar stays transparent over the content
        // drawn behind it.
        window.navigationBarColor =
            ContextCompat.getColor(applicationContext, R.color.transparent)
    }

    private fun onContinueButtonClicked() {
        finishAndSetResult()
    }

    private fun finishAndSetResult() {
        val resultIntent = Intent()
        // The result is set before back navigation, so it is already in place if that navigation
        // finishes the activity.
        setResult(5139, resultIntent)
        onBackPressedDispatcher.onBackPressed()
    }

    companion object {
        private const val TAG = "STAccessProminentDisclo"
    }
}
