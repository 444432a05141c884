/*
 * Shows a password prompt for a driver request, takes the request type from the launching intent
 * and hands the typed password and that type back to the caller. Layout clicks reach the view
 * model, which posts an event on singleLiveEvent. The observer here either goes back or checks the
 * password before setting the result.
 */
package com.fenvitix.single.ui.v4.activity.driverrequest

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import androidx.lifecycle.Observer
import com.fenvitix.single.data.remote.model.payload.driverrequest.STDriverRequestType
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityDriverRequestBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils

/**
 * Ties STDriverRequestViewModel to the activity_driver_request layout through the two overrides
 * below.
 */
class STDriverRequestActivity : STBaseActivity<STDriverRequestViewModel, ActivityDriverRequestBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.activity_driver_request
    }

    override fun getViewModel(): Class<STDriverRequestViewModel> {
        return STDriverRequestViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

//  Lock activity to portrait orientation
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT


//  Extract req type from intent extras and load it up into view model.
        this.viewModel.requestType = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
            // On API 34 and above, the typed overload returns null if the extra is missing.
            this.intent.getSerializableExtra("EXTRA_DRIVER_REQUEST_REQ_TYPE", STDriverRequestType::class.java)
        }else {
            // Older versions use the untyped call, and the safe cast yields null for an absent or
            // foreign extra, so requestType may stay null.
            this.intent.getSerializableExtra("EXTRA_DRIVER_REQUEST_REQ_TYPE") as? STDriverRequestType
        }
        this.dataBinding.viewModel = this.viewModel

// Start listening to state of view model's live event and react according to its values.
        this.viewModel.singleLiveEvent.observe(this, Observer {
            // Events that carry no data are ignored, as are unlisted event values.
            if (it.data == null) {
            } else {
                when (it.data) {
                    ST.DriverRequestEvent.onCancelButtonClicked -> {
                        onBackPressedDispatcher.onBackPressed()
                    }
                    ST.DriverRequestEvent.onContinueButtonClicked -> {
                        onContinueButtonClicked()
                    }
                    else -> {
                    }
                }
            }
        })

        this.dataBinding.invalidateAll()

//        adding clickable links to the subtitle
        this.dataBinding.subtitleLabel.movementMethod = LinkMovementMethod.getInstance()
        // The translated subtitle is parsed as HTML so anchor tags become spans, which the
        // movement method set above makes tappable.
        this.dataBinding.subtitleLabel.text = Html.fromHtml(this.viewModel.subtitleText)
    }

    private fun onContinueButtonClicked() {
        var passwordEntered = true
        // Whitespace-only input counts as empty: trim with it <= ' ' strips spaces and control
        // characters, so "  " gives an empty string and passwordEntered becomes false.
        if(TextUtils.isEmpty(this.dataBinding.passwordField.text) || this.dataBinding.passwordField.text.toString().trim { it <= ' ' }.isEmpty()) passwordEntered = false

        if(!passwordEntered){
            STUtils.showGenericAlertDialog(this, this.viewModel.getTranslation(viewModel.getTitleText()), this.viewModel.getTranslation("password_required_text"))
        }else{
            this.finishAndSetResult()
        }
    }

    /**
     * Returns the entered password and the request type to the caller and closes the screen.
     */
    private fun finishAndSetResult() {
        val resultIntent = Intent()
        resultIntent.putExtra("EXTRA_DRIVER_REQUEST_PASSWD", this.dataBinding.passwordField.text.toString())
        resultIntent.putExtra("EXTRA_DRIVER_REQUEST_REQ_TYPE", this.viewModel.requestType)
        // Callers must check for result code 9117, not RESULT_OK, to read these extras.
        this.setResult(9117, resultIntent)
        onBackPressedDispatcher.onBackPressed()
    }

    companion object {
        private val TAG: String = STDriverRequestActivity::class.java.simpleName
    }
}
