/*
 * Shows one stored request log and lets the user email it. onCreate binds the view model,
 * subscribes to its button events, then loads the entity whose id came in the launching intent.
 * Each non-null result is stored in the view model before the whole binding is refreshed. The send
 * button reads that stored log to build the mail subject and body.
 */
package com.fenvitix.single.ui.activity.debug.detail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityLogDetailLayoutBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STNetworkUtils
import com.fenvitix.single.utils.STUtils

class STLogDetailActivity: STBaseActivity<STLogDetailViewModel, ActivityLogDetailLayoutBinding>() {
    
    override fun getViewModel(): Class<STLogDetailViewModel> {
        return STLogDetailViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_log_detail_layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setPushPresentationStyle(true)
        super.onCreate(savedInstanceState)
        dataBinding!!.viewModel = viewModel
        observeViewModelEvent()
        // A missing "logId" extra reads as 0, and that 0 is passed on to the lookup.
        val logId = intent.getLongExtra("logId", 0)
        // Null emissions are skipped. invalidateAll is needed because setLog only stores the
        // entity, and the layout expressions must be re-run to read it.
        viewModel!!.loadRequestLogEntity(logId).observe(this, Observer {
            if (it != null) {
                viewModel!!.setLog(it)
                dataBinding!!.invalidateAll()
            }
        })
        STUtils.recordScreenView(this, this.javaClass.simpleName)
    }

    private fun observeViewModelEvent() {
        // Events with null data fall through with no action, and any other event value hits the
        // empty else branch.
        viewModel!!.singleLiveEvent.observe(this, Observer {
            if (it.data != null) {
                when(it.data) {
                    ST.LogDetailEvent.onBackButtonClicked -> {
                        onBackPressedDispatcher.onBackPressed()
                    }

                    ST.LogDetailEvent.onSendButtonClicked -> {
                        onSendButtonClicked()
                    }

                    else -> {

                    }
                }
            }
        })
    }

    private fun onSendButtonClicked() {
        // The mail intent is only built while a network is reported as connected. Otherwise only
        // the "Not online!" toast appears.
        if (STNetworkUtils.isNetworkConnected(applicationContext)) {
            val recipients = arrayOf("support@mail.example")
            val ccRecipients = arrayOf("")
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.data = Uri.parse("mailto:")
            emailIntent.type = "text/plain"
            emailIntent.putExtra(Intent.EXTRA_EMAIL, recipients)
            emailIntent.putExtra(Intent.EXTRA_CC, ccRecipients)
            // With app name "A" and log tag "T", the subject is "A API Log: T".
            val subject = String.format("%s API Log: %s", getString(R.string.app_name), viewModel!!.getLog().tag)
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)

            // The mail body is whatever the entity's toString produces.
            emailIntent.putExtra(Intent.EXTRA_TEXT, viewModel!!.getLog().toString())

            try {
                // The chooser lets the user pick a mail app. If no activity can take the intent,
                // the exception is caught and a toast is shown instead.
                startActivity(Intent.createChooser(emailIntent, "Send mail..."))
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(this, "Not online!", Toast.LENGTH_SHORT).show()
        }
    }
}
