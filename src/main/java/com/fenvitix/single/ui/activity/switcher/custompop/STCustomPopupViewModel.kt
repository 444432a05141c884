/*
 * Backs a custom popup screen. Its title and message come from popConfig, and both label getters
 * return an empty string until popConfig is set. The continue button pushes a one-shot event to
 * the observer. startTimer drives a 15-second progress value from 0 to 1 for the view to show.
 */
package com.fenvitix.single.ui.activity.switcher.custompop

import android.os.CountDownTimer
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.user.STUserCustomPopConfig
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.STWebService
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import java.util.Locale
import javax.inject.Inject

class STCustomPopupViewModel @Inject constructor(val webService: STWebService?) :
	STBaseViewModel() {

	val singleLiveEvent: STSingleLiveEvent<STResource<ST.CustomPopupEvent>> = STSingleLiveEvent()

	var popConfig: STUserCustomPopConfig? = null

	var countDownTimer: CountDownTimer? = null
	val countDownValue: Long = 15000L
	var currentCountValue: Long = 0
	val progressLiveData: STSingleLiveEvent<Float> = STSingleLiveEvent()
	fun getTitleLabelText(): String {
		if (popConfig != null) {
			return popConfig?.title ?: ""
		}
		return ""
	}

	fun getMessageLabelText(): String {
		if (popConfig != null) {
			return popConfig?.msg ?: ""
		}
		return ""
	}

	override fun getContinueButtonText(): String {
		return getTranslation("continue").uppercase(Locale.getDefault());
	}

	fun onContinueButtonClicked() {
		singleLiveEvent.value = STResource.success(ST.CustomPopupEvent.onContinueButtonClicked)

	}

	/**
	 * Cancels any running timer first, so only one timer ever feeds progressLiveData. Each tick
	 * comes one second apart: at 3000 ms elapsed, millisUntilFinished is 12000, which gives 3000 /
	 * 15000 = 0.2.
	 */
	fun startTimer() {
		if (countDownTimer != null) {
			countDownTimer?.cancel();
			countDownTimer = null;
		}
		countDownTimer = object : CountDownTimer(countDownValue, 1000) {
			override fun onTick(millisUntilFinished: Long) {
				currentCountValue = countDownValue - millisUntilFinished
				progressLiveData.value = currentCountValue / (countDownValue * 1f);
			}

			// Forces the full value, since the last tick arrives before the whole 15 s have
			// passed.
			override fun onFinish() {
				progressLiveData.value = 1f;
			}
		}.start()
	}
}
