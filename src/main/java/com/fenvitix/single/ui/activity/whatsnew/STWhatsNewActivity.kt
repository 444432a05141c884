/*
 * Hosts a portrait-only Compose screen that shows the what's-new content from STWhatsNewViewModel
 * inside MdcTheme. onCreate sets up the event observer and configures the view model before
 * setContent, so the screen sees the final button mode on its first composition. A continue event
 * from the view model sets result code 3119 and navigates back.
 */
package com.fenvitix.single.ui.activity.whatsnew

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseComposeActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils

class STWhatsNewActivity : STBaseComposeActivity<STWhatsNewViewModel>() {
    companion object{
        const val BUTTON_TEXT = "button_text"
    }

    override fun getViewModel(): Class<STWhatsNewViewModel> = STWhatsNewViewModel::class.java


    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarColorRes(R.color.appBackground)
        setNavigationBarColorRes(R.color.transparent)
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        observeViewModelEvent()
        // The button starts hidden during creation and is only made visible again in onResume.
        viewModel.updateButtonVisibility(false)
        // Only the presence of the extra matters. Its value is never read; it just switches the
        // button label to the OK text.
        if(intent.hasExtra(BUTTON_TEXT)){
            viewModel!!.showOkButton = true
        }
        setContent {
            MdcTheme{
                STWhatsNewScreen(viewModel = viewModel!!)
            }
        }
        STUtils.recordScreenView(this,javaClass.simpleName)
    }

    override fun onResume() {
        super.onResume()
        viewModel.updateButtonVisibility(true)
    }

    private fun observeViewModelEvent() {
        viewModel!!.singleLiveEvent.observe(this) {
            when (it) {
                ST.WhatsNewEvent.onContinueButtonClicked -> onContinueButtonClicked()
                else -> {}
            }
        }
    }

    private fun proceedBackNavigation() {
        setResult(3119, Intent())
        onBackPressedDispatcher.onBackPressed()
    }

    fun onContinueButtonClicked() {
        proceedBackNavigation()
    }

}
