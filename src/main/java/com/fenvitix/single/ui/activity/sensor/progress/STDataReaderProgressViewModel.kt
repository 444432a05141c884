/*
 * Runs a 40-second countdown from the moment the view model is built. If the countdown is not
 * cancelled first, it makes sure the sensor service is scanning and then tells the activity to
 * close. singleLiveEvent emits onProgressStarted at creation and onProgressFinished at the end,
 * both wrapped as STResource successes. The view model also formats the serial number for display.
 */
package com.fenvitix.single.ui.activity.sensor.progress

import android.os.CountDownTimer
import android.util.Log
import android.view.View
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.service.STSensorService
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import javax.inject.Inject

class STDataReaderProgressViewModel @Inject constructor() : STBaseViewModel() {

    companion object {
        const val TAG = "STDataReaderProgressVM"
    }

    private var countDownTimer: CountDownTimer? = null
    var sn: String? = null
    val singleLiveEvent =
        STSingleLiveEvent<STResource<ST.DataReaderProgressEvent>>()

    /**
     * Starting in init means the countdown runs before the activity has set sn.
     */
    init {
        singleLiveEvent.value = STResource.success(ST.DataReaderProgressEvent.onProgressStarted)
        startCountDownTimer()
    }

    private fun startCountDownTimer() {
        // 40000 ms in total with ticks every 1000 ms, so onTick logs whole seconds remaining,
        // counting down from about 39.
        countDownTimer = object : CountDownTimer(40000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                Log.d(TAG, "onTick: IKT-seconds remaining: " + millisUntilFinished / 1000)
            }

            override fun onFinish() {
                Log.d(TAG, "onFinish: IKT-timer is done!")
                // A null scanning timer on the service is read as "no scan running", so a scan is
                // started. If the service instance is null, nothing is started and the finish
                // event is still sent.
                if (STSensorService.getInstance() != null && STSensorService.getInstance().timer == null) {
                    Log.d(
                        TAG,
                        "onFinish: IKT-Scanning timer is null, so calling startScan.."
                    )
                    STSensorService.getInstance().startScanTzSensor()
                } else {
                    Log.d(
                        TAG,
                        "onFinish: IKT-Scanning timer is NOT null so scanning must be running.."
                    )
                }
                singleLiveEvent.value =
                    STResource.success(ST.DataReaderProgressEvent.onProgressFinished)
            }
        }
        countDownTimer!!.start()
    }

    /**
     * Cancelling prevents onFinish, so neither the scan start nor onProgressFinished happens.
     */
    fun stopCountDownTimer() {
        countDownTimer?.cancel()
    }

    fun getTitleText(): String {
        return getTranslation("reading_logged_data")
    }

    fun getDescriptionText(): String {
        // The SNxxx placeholder is removed rather than filled. The serial appears separately
        // through getSnText.
        return getTranslation("stay_close_to_sn").replace("SNxxx","")
    }

    fun getSnText(): String {
        // For example, sn "1234" gives "SN1234". Null or empty gives "", and getSnVisibility then
        // hides the view.
        return if (sn == null || sn == "") "" else String.format("SN%s", sn)
    }

    fun getSnVisibility(): Int {
        return if (sn == null || sn == "") View.GONE else View.VISIBLE
    }

}
