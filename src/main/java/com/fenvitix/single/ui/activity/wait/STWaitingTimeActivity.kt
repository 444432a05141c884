/*
 * Lets the user enter a waiting time in minutes, checks it against the shipment action's limits
 * and returns it to the caller as an activity result. The shipment action arrives as a parcelable
 * extra and is handed to the view model before binding. Button clicks come back from the view
 * model as one-shot events. Submit then validates, sets the result and leaves via the back
 * dispatcher.
 */
package com.fenvitix.single.ui.activity.wait

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.shipment.info.STShipmentAction
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityWaitingTimeBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils

class STWaitingTimeActivity : STBaseActivity<STWaitingTimeViewModel, ActivityWaitingTimeBinding>() {

	override fun getLayoutRes(): Int = R.layout.activity_waiting_time

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		STMainApplication.getInstance().addActivity(this)

		val shipmentAction: STShipmentAction?;

		// API 34 and up uses the typed lookup; older versions cast, and a missing or wrong-typed
		// extra leaves null.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
			shipmentAction =
				intent.getParcelableExtra("extra_shipment_action", STShipmentAction::class.java)
		} else {
			shipmentAction = intent.getParcelableExtra<Parcelable>("extra_shipment_action") as? STShipmentAction
		}

		viewModel.shipmentAction = shipmentAction

		dataBinding.viewModel = viewModel
		// Re-evaluates the bindings so text that depends on shipmentAction is read after it has
		// been set.
		dataBinding.invalidateAll()

		viewModel.singleLiveEvent.observe(this) { result ->
			Log.d(TAG, "onCreate: IKT-got observe on change of view model event")
			result.data?.let {
				when (it) {
					ST.WaitingTimeEvent.onSwitchButtonClicked -> onSubmitButtonClicked();
					ST.WaitingTimeEvent.onCancelButtonClicked -> onBackPressedDispatcher.onBackPressed()
					else -> {}
				}
			}
		}
	}

	override fun getViewModel(): Class<STWaitingTimeViewModel> {
		return STWaitingTimeViewModel::class.java
	}


	private fun onSubmitButtonClicked() {
		if (TextUtils.isEmpty(dataBinding.waitTimeField.text)) {
			Toast.makeText(
				this,
				viewModel.getTranslation("enter_waiting_time"),
				Toast.LENGTH_SHORT
			).show()
			STUtils.goyangTextField(dataBinding.waitTimeField)
			return
		}
		try {
			// toInt throws on non-digits or on values beyond Int range; the catch below turns that
			// into the same empty-field prompt.
			val minutes: Int = dataBinding.waitTimeField.text.toString().toInt()

			// perform boundary validation from shipment action waiting time limits
			viewModel.shipmentAction!!.let { action ->
				val minimum = action.wMin
				val maximum = action.wMax

				if (minimum != null) {
					// A limit of zero or below disables the check. With wMin 5, entering 3 shows
					// the min message formatted with 5.
					if (minimum > 0 && minutes < minimum) {
						Toast.makeText(
							this,
							String.format(
								viewModel.getTranslation("invalid_wait_time_min"),
								minimum
							),
							Toast.LENGTH_SHORT
						).show()
						return
					}
				}

				if (maximum != null) {
					if (maximum > 0 && minutes > maximum) {
						Toast.makeText(
							this,
							String.format(
								viewModel.getTranslation("invalid_wait_time_max"),
								maximum
							),
							Toast.LENGTH_SHORT
						).show()
						return
					}
				}
			}

			// Read from the activity intent before the local val named intent below shadows it.
			val isShipment = intent.getBooleanExtra("EXTRA_IS_SHIPMENT_MILRUN", false)

			val intent = Intent().apply {
				putExtra("waitingTime", minutes)
			}

			// A true extra picks result code 2119, otherwise 2118, and the minutes travel under
			// waitingTime.
			setResult(if (isShipment) 2119 else 2118, intent)

			onBackPressedDispatcher.onBackPressed()
		} catch (e: Exception) {
			Log.e(TAG, "onSubmitButtonClicked: error casting wait time", e)

			Toast.makeText(
				this,
				viewModel.getTranslation("enter_waiting_time"),
				Toast.LENGTH_SHORT
			).show()
			STUtils.goyangTextField(dataBinding.waitTimeField)
			return
		}
	}

	companion object {

		private const val TAG = "STWaitingTimeActivity"

	}

}
