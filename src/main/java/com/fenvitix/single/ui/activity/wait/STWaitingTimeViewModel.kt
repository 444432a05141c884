/*
 * Supplies the waiting-time screen's translated texts and turns its button clicks into one-shot
 * events for the activity.
 */
package com.fenvitix.single.ui.activity.wait

import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.shipment.info.STShipmentAction
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import java.util.Locale
import javax.inject.Inject

class STWaitingTimeViewModel @Inject constructor() : STBaseViewModel() {

	val singleLiveEvent: STSingleLiveEvent<STResource<ST.WaitingTimeEvent>> =
		STSingleLiveEvent()

	/**
	 * Set by the activity from its intent before binding; null means the description keeps its
	 * fixed English sentence.
	 */
	var shipmentAction: STShipmentAction? = null

	fun onCancelButtonClicked() {
		singleLiveEvent.value = STResource.success(ST.WaitingTimeEvent.onCancelButtonClicked)
	}

	/**
	 * Emits onSwitchButtonClicked, which the activity treats as submit.
	 */
	fun onSubmitButtonClicked() {
		singleLiveEvent.value = STResource.success(ST.WaitingTimeEvent.onSwitchButtonClicked)
	}

	fun getTitleText(): String {

		return this.getTranslation("waiting_time_title")

	}

	override fun getSubmitButtonText(): String {
		return getTranslation("submit").uppercase(Locale.getDefault())
	}


	fun getTextFieldHint(): String {
		return getTranslation("wait_time")
	}

	fun getDescriptionText(): String {
		var text = "How long did you wait for the process to be completed?"

		// The subtitle template gets the loading_to_start phrase only when labelCd is
		// START_LOADING; any other code, including null, gets loading_to_complete.
		shipmentAction?.let { action ->
			text = String.format(
				getTranslation("waiting_time_subtitle"),
				getTranslation(if (action.labelCd == "START_LOADING") "loading_to_start" else "loading_to_complete")
			)
		}

		return text
	}

	fun getInMinutesText(): String {

		return this.getTranslation("in_minutes")

	}

}
