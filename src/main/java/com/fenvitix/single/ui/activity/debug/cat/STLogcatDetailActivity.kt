/*
 * Shows the text of the last saved logcat file and lets the user mail it or leave. On creation the
 * activity binds its view model and observes logCatFileContent to fill the logcat label. It also
 * observes singleLiveEvent, which the view model fills when its send or back handlers run. A send
 * reads the label's current text, so the mail body matches what is on screen. Sending needs a
 * network connection and an app that handles the intent; if either is missing, a short toast
 * appears instead.
 */
package com.fenvitix.single.ui.activity.debug.cat

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityLogCatDetailBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STNetworkUtils
import com.fenvitix.single.utils.STUtils

class STLogcatDetailActivity : STBaseActivity<STLogcatDetailViewModel, ActivityLogCatDetailBinding>() {
    override fun getLayoutRes(): Int { return R.layout.activity_log_cat_detail }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the style is already set when the base class builds the
        // screen.
        super.setPushPresentationStyle(true)
        super.onCreate(savedInstanceState)
        dataBinding!!.setViewModel(viewModel)
        val logCatFileContent = viewModel!!.logCatFileContent
        logCatFileContent.observe(
            this,
            Observer { s: String? ->
                if (s != null) {
                    // Null values are skipped, so the label keeps its previous text.
                    dataBinding!!.includedLayout.logcatLabel.text = s
                }
            }
        )
        observeViewModelEvent()
        STUtils.recordScreenView(this,javaClass.simpleName)
    }

    private fun observeViewModelEvent(){
        val singleLiveEvent = viewModel!!.singleLiveEvent
        singleLiveEvent.observe(this, Observer { stResource: STResource<ST.LogDetailEvent> ->
            val networkId = stResource.data ?: return@Observer
            when (networkId) {
                ST.LogDetailEvent.onSendButtonClicked -> onSendButtonClicked()
                ST.LogDetailEvent.onBackButtonClicked -> onBackPressedDispatcher.onBackPressed()
            }
        })
    }
    private fun onSendButtonClicked(){
            val networkAvailable = STNetworkUtils.isNetworkConnected(applicationContext)
            if(networkAvailable){
                val email = arrayOf("tech.support@company.example")
                val cc = arrayOf<String>("")
                val emailIntent = Intent(Intent.ACTION_SEND)
                // The mailto data and text/plain type describe the send intent, and the chooser
                // below lets the user pick the app.
                emailIntent.setDataAndType(Uri.parse("mailto:"), "text/plain")
                emailIntent.putExtra(Intent.EXTRA_EMAIL, email)
                emailIntent.putExtra(Intent.EXTRA_CC, cc)
                val subject = String.format("%s Logcat", getString(R.string.app_name))
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                emailIntent.putExtra(Intent.EXTRA_TEXT, dataBinding!!.includedLayout.logcatLabel.text.toString())
                try {
                    startActivity(Intent.createChooser(emailIntent, "Send mail..."))
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(
                        this,
                        "There is no email client installed.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }else{
                Toast.makeText(this,"Not online!", Toast.LENGTH_SHORT).show()
            }
    }

    override fun getViewModel(): Class<STLogcatDetailViewModel> {
        return STLogcatDetailViewModel::class.java
    }
}
