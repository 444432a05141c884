/*
 * Shows a waiting screen while logged data is read from the sensor whose serial number arrives in
 * the "sn" extra. The screen closes by one of two paths. One is a READING_LOGGED_DATA_FINISHED
 * broadcast caught by the inner receiver, which also cancels the view model's countdown. The other
 * is the countdown itself reporting onProgressFinished. The receiver is registered in onCreate and
 * unregistered in onDestroy, which also stops the timer so it cannot finish after the screen is
 * gone.
 */
package com.fenvitix.single.ui.activity.sensor.progress

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.extension.registerReceiverCompat
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityDataReaderProgressBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils

class STDataReaderProgressActivity :
    STBaseActivity<STDataReaderProgressViewModel, ActivityDataReaderProgressBinding>() {

    /**
     * Kept in a field so onDestroy unregisters the same instance that onCreate registered.
     */
    private var receiver: STDataReadingReceiver? = null
    private val intentFilter = IntentFilter("com.fenvitix.single.sensor.READING_LOGGED_DATA_FINISHED")

    companion object {
        private const val TAG = "STDataRdrProgActivity"
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_data_reader_progress
    }

    override fun getViewModel() = STDataReaderProgressViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarColorRes(R.color.transparent_80)
        super.onCreate(savedInstanceState)
        STMainApplication.getInstance().addActivity(this)
        dataBinding.viewModel = viewModel

        val sn = intent.getStringExtra("sn")
        viewModel.sn = sn
        // sn is assigned after the binding already holds the view model, so this forces bound
        // expressions to be evaluated again with the new value.
        dataBinding.invalidateAll()

        receiver = STDataReadingReceiver()
        registerReceiverCompat(receiver!!, intentFilter)

        viewModel.singleLiveEvent.observe(this) {
            it.data?.let {
                when (it) {
                    ST.DataReaderProgressEvent.onProgressStarted ->
                        Log.d(TAG, "onCreate: IKT-countdown timer started!!!")

                    // Countdown-driven exit, reached when no finished broadcast arrived before the
                    // timer ran out.
                    ST.DataReaderProgressEvent.onProgressFinished -> {
                        onBackPressedDispatcher.onBackPressed()
                    }

                    else -> {}
                }
            }
        }
        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (receiver != null)
            unregisterReceiver(receiver)
        viewModel.stopCountDownTimer()
    }

    private inner class STDataReadingReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.d(TAG, "onReceive: receive intent from TzDataReader")
            // The intent filter already limits the action, so this repeats that check before
            // cancelling the timer and closing.
            if (intent.action != null &&
                intent.action == "com.fenvitix.single.sensor.READING_LOGGED_DATA_FINISHED"
            ) {
                viewModel.stopCountDownTimer()
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
