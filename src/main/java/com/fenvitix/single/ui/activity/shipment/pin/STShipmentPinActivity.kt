/*
 * Collects a six-character shipment PIN across six one-character fields and checks it with the
 * server through the view model. On code 200 it returns result code 2115 to the caller and closes.
 * Button presses arrive as events on the view model's singleLiveEvent. The activity routes them to
 * PIN checking, requesting a new PIN, cancelling, or opening an exception picker. Each network
 * call returns LiveData of an STResource: the hud shows on LOADING and is dismissed on ERROR or
 * SUCCESS, and then a handler branches on the wrapped response code. An exception chosen in the
 * picker comes back through handleActivityResult and is sent to the server, which also closes the
 * screen on success.
 */
package com.fenvitix.single.ui.activity.shipment.pin

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityPinShipmentBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STUtils
import okhttp3.ResponseBody

class STShipmentPinActivity : STBaseActivity<STShipmentPinViewModel, ActivityPinShipmentBinding>() {

    /**
     * Shipment this screen works on, or null when neither the saved state nor the launch intent
     * carries one. It is written back in onSaveInstanceState so it survives recreation.
     */
    private var shipmentId: String? = null

    override fun getViewModel(): Class<STShipmentPinViewModel> = STShipmentPinViewModel::class.java

    override fun getLayoutRes(): Int = R.layout.activity_pin_shipment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        STMainApplication.getInstance().addActivity(this)

        // Saved state takes precedence over the intent. After recreation the value comes from the
        // "shipmentId" key, not from the "extra_shipment_id" intent extra.
        shipmentId = if (savedInstanceState != null) savedInstanceState.getString("shipmentId") else intent.getStringExtra("extra_shipment_id")

        // These observers are attached only after shipmentId is assigned above, because
        // loadShipment is called with it.
        observeShipmentInfo()
        observerViewModelEvent()

        dataBinding.viewModel = viewModel

        setupPinFields()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in onCreate, or a recreated activity would fall back to
        // the intent extra.
        outState.putString("shipmentId", shipmentId)
    }

    private fun observerViewModelEvent() {
        // The observer is bound to this activity's lifecycle. Events other than the four button
        // events fall into the empty else branch and are ignored.
        viewModel.singleLiveEvent.observe(this) { event ->
            when (event) {
                ST.ShipmentPinEvent.onCancelButtonClicked -> onCancelButtonClicked()
                ST.ShipmentPinEvent.onSubmitButtonClicked -> onSubmitButtonClicked()
                ST.ShipmentPinEvent.onExceptionButtonClicked -> onExceptionButtonClicked()
                ST.ShipmentPinEvent.onRequestPinButtonClicked -> onRequestPinButtonClicked()
                else -> {}
            }
        }
    }

    /**
     * Subscribes to the shipment for the current shipmentId and copies each emitted value into the
     * view model, which later uses it for the PIN and exception requests.
     */
    private fun observeShipmentInfo() {
        viewModel.loadShipment(shipmentId).observe(this) {
            viewModel.shipmentInfo = it
        }
        // This observer also updates shipmentStop from currentStop. A null emission clears
        // shipmentInfo but leaves the previous shipmentStop in place.
        viewModel.loadShipment(shipmentId).observe(this) {
            viewModel.shipmentInfo = it

            it?.let {
                viewModel.shipmentStop = it.currentStop
            }
        }
    }

    private fun setupPinFields() {
        // Tags "1" to "6" record each field's position in the PIN.
        dataBinding.pinField1.tag = "1"
        dataBinding.pinField2.tag = "2"
        dataBinding.pinField3.tag = "3"
        dataBinding.pinField4.tag = "4"
        dataBinding.pinField5.tag = "5"
        dataBinding.pinField6.tag = "6"

        // Move focus to the next field once a digit is entered
        dataBinding.pinField1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Focus advances only when the field holds exactly one character. Clearing a field
                // does not move focus back, and a field holding two or more characters does not
                // advance.
                if (s.length == 1) {
                    dataBinding.pinField2.requestFocus()
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })

        dataBinding.pinField2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length == 1) {
                    dataBinding.pinField3.requestFocus()
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })

        dataBinding.pinField3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length == 1) {
                    dataBinding.pinField4.requestFocus()
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })

        dataBinding.pinField4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length == 1) {
                    dataBinding.pinField5.requestFocus()
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })

        dataBinding.pinField5.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length == 1) {
                    dataBinding.pinField6.requestFocus()
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })

        dataBinding.pinField6.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // The sixth field is the end of the chain, so it has no next field to focus.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })

        // Highlight the focused field and reset the others
        dataBinding.pinField1.onFocusChangeListener =
            View.OnFocusChangeListener { view: View?, b: Boolean ->
                dataBinding.pinField1.setBackgroundResource(R.drawable.edittext_line_focus)
                // The Boolean b is ignored, so this listener repaints all six fields both when
                // field 1 gains focus and when it loses it. Each listener in this block follows
                // the same pattern for its own field.
                dataBinding.pinField2.setBackgroundResource(R.drawable.edittext_line_generic)
                dataBinding.pinField3.setBackgroundResource(R.drawable.edittext_line_generic)
                dataBinding.pinField4.setBackgroundResource(R.drawable.edittext_line_generic)
                dataBinding.pinField5.setBackgroundResource(R.drawable.edittext_line_generic)
                dataBinding.pinField6.setBackgroundResource(R.drawable.edittext_line_generic)
            }
        dataBinding.pinField2.onFocusChangeListener =
            View.OnFocusChangeListener { view: View?, b: Boolean ->
                dataBinding.pinField1.setBackgroundResource(R.drawable.edittext_line_generic)
                dataBinding.pinField2.setBackgroundResource(R.drawable.edittext_line_focus)
                dataBinding.pinField3.setBackgroundResource(R.drawable.edittext_line_generic)
                dataBinding.pinField4.setBackgroundResource(R.drawable.edittext_line_generic)
                dataBinding.pinField5.setBackgroundResource(R.drawable.edittext_line_generic)
                dataBinding.pinField6.setBackgroundResource(R.drawable.edittext_line_generic)
            }
        dataBinding.pinField3.onFocusChangeListener =
            View.OnFocusChangeListener { view: View?, b: Boolean ->
                dataBinding.pinField1.setBackgroundResource(R.drawable.edittext_line_generic)
                dataBinding.pinField2.setBackgroundResource(R.drawable.edittext_line_generic)
                dataBinding.pinField3.setBackgroundResource(R.drawable.edittext_line_focus)
                dataBinding.pinField4.setBackgroundResource(R.drawable.edittext_line_generic)
                dataBinding.pinField5.setBackgroundResource(R.drawable.edittext_line_generic)
                dataBinding.pinField6.setBackgroundResource(R.drawable.edittext_line_generic)
            }
        dataBinding.pinField4.onFocusChangeListener =
            View.OnFocusChangeListener { view: View?, b: Boolean ->
                dataBinding.pinField1.setBackgroundResource(R.drawable.edittext_line_generic)
                dataBinding.pinField2.setBackgroundResource(R.drawable.edittext_line_generic)
                dataBinding.pinField3.setBackgroundResource(R.drawable.edittext_line_generic)
                dataBinding.pinField4.setBackgroundResource(R.drawable.edittext_line_focus)
                dataBinding.pinField5.setBackgroundResource(R.drawable.edittext_line_generic)
                dataBinding.pinField6.setBackgroundResource(R.drawable.edittext_line_generic)
            }
        dataBinding.pinField5.onFocusChangeListener =
            View.OnFocusChangeListener { view: View?, b: Boolean ->
                dataBinding.pinField1.setBackgroundResource(R.drawable.edittext_line_generic)
                dataBinding.pinField2.setBackgroundResource(R.drawable.edittext_line_generic)
                dataBinding.pinField3.setBackgroundResource(R.drawable.edittext_line_generic)
                dataBinding.pinField4.setBackgroundResource(R.drawable.edittext_line_generic)
                dataBinding.pinField5.setBackgroundResource(R.drawable.edittext_line_focus)
                dataBinding.pinField6.setBackgroundResource(R.drawable.edittext_line_generic)
            }
        dataBinding.pinField6.onFocusChangeListener =
            View.OnFocusChangeListener { view: View?, b: Boolean ->
                dataBinding.pinField1.setBackgroundResource(R.drawable.edittext_line_generic)
                dataBinding.pinField2.setBackgroundResource(R.drawable.edittext_line_generic)
                dataBinding.pinField3.setBackgroundResource(R.drawable.edittext_line_generic)
                dataBinding.pinField4.setBackgroundResource(R.drawable.edittext_line_generic)
                dataBinding.pinField5.setBackgroundResource(R.drawable.edittext_line_generic)
                dataBinding.pinField6.setBackgroundResource(R.drawable.edittext_line_focus)
            }
    }

    /**
     * Walks the fields in order from 1 to 6 and stops at the first empty one. It shows a toast and
     * passes that field to STUtils.goyangTextField. Only emptiness is checked, so a space or a
     * letter counts as filled and is sent as part of the PIN.
     */
    private fun checkPin() {
        if (TextUtils.isEmpty(dataBinding.pinField1.text)) {
            Toast.makeText(
                this@STShipmentPinActivity,
                viewModel.getTranslation("enter_valid_pin"),
                Toast.LENGTH_SHORT
            ).show()
            STUtils.goyangTextField(dataBinding.pinField1)
        } else if (TextUtils.isEmpty(dataBinding.pinField2.text)) {
            Toast.makeText(
                this@STShipmentPinActivity,
                viewModel.getTranslation("enter_valid_pin"),
                Toast.LENGTH_SHORT
            ).show()
            STUtils.goyangTextField(dataBinding.pinField2)
        } else if (TextUtils.isEmpty(dataBinding.pinField3.text)) {
            Toast.makeText(
                this@STShipmentPinActivity,
                viewModel.getTranslation("enter_valid_pin"),
                Toast.LENGTH_SHORT
            ).show()
            STUtils.goyangTextField(dataBinding.pinField3)
        } else if (TextUtils.isEmpty(dataBinding.pinField4.text)) {
            Toast.makeText(
                this@STShipmentPinActivity,
                viewModel.getTranslation("enter_valid_pin"),
                Toast.LENGTH_SHORT
            ).show()
            STUtils.goyangTextField(dataBinding.pinField4)
        } else if (TextUtils.isEmpty(dataBinding.pinField5.text)) {
            Toast.makeText(
                this@STShipmentPinActivity,
                viewModel.getTranslation("enter_valid_pin"),
                Toast.LENGTH_SHORT
            ).show()
            STUtils.goyangTextField(dataBinding.pinField5)
        } else if (TextUtils.isEmpty(dataBinding.pinField6.text)) {
            Toast.makeText(
                this@STShipmentPinActivity,
                viewModel.getTranslation("enter_valid_pin"),
                Toast.LENGTH_SHORT
            ).show()
            STUtils.goyangTextField(dataBinding.pinField6)
        } else {
            val one = dataBinding.pinField1.text.toString()
            val two = dataBinding.pinField2.text.toString()
            val three = dataBinding.pinField3.text.toString()
            val four = dataBinding.pinField4.text.toString()
            val five = dataBinding.pinField5.text.toString()
            val six = dataBinding.pinField6.text.toString()
            // The six texts are joined in field order. For example, fields "4","0","7","1","9","2"
            // give the PIN "407192", which is then sent to the server.
            val pin = String.format("%s%s%s%s%s%s", one, two, three, four, five, six)
            validatePin(pin)
        }
    }

    /**
     * Each call creates a fresh LiveData from requestPin and observes it, so every button press
     * starts its own request and its own observer.
     */
    private fun requestNewPin() {
        viewModel.requestPin().observe(this) {
            when (it.status) {
                STNetworkRequestStatus.LOADING -> {
                    hud.setLabel(viewModel.getTranslation("requesting_pin"))
                    hud.show()
                }
                // ERROR and SUCCESS take the same path. The handler decides the outcome from the
                // response code inside the resource, not from the status.
                STNetworkRequestStatus.ERROR -> {
                    hud.dismiss()
                    handleRequestPinResponse(it)
                }
                STNetworkRequestStatus.SUCCESS -> {
                    hud.dismiss()
                    handleRequestPinResponse(it)
                }
                else -> {}
            }
        }
    }

    private fun handleRequestPinResponse(resource: STResource<STNetworkDataWrapper<ResponseBody>>) {
        // A missing wrapper or a null code falls to the generic "oops_problem" toast in the else
        // branch below.
        if (resource.data?.code != null) {
            when (resource.data?.code) {
                200 -> {
                    Toast.makeText(
                        this@STShipmentPinActivity,
                        viewModel.getTranslation("new_pin_created"),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // Code 203 is treated as a failed generation, not as a success.
                203 -> {
                    Toast.makeText(
                        this@STShipmentPinActivity,
                        viewModel.getTranslation("failed_to_generate_pin"),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // For 401 and 403, the token-expired dialog is shown with the account repository,
                // followed by the generic error toast.
                401, 403 -> {
                    STUtils.showTokenExpiredDialog(this, viewModel.accountRepository)
                    Toast.makeText(
                        this@STShipmentPinActivity,
                        viewModel.getTranslation("oops_problem"),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                else -> {
                    Toast.makeText(
                        this@STShipmentPinActivity,
                        viewModel.getTranslation("oops_problem"),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } else {
            Toast.makeText(this@STShipmentPinActivity, viewModel.getTranslation("oops_problem"), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Like requestNewPin, each submit observes a new LiveData, so repeated submits send repeated
     * validation requests.
     */
    private fun validatePin(pin: String) {
        viewModel.validatePin(pin).observe(this) {
            when (it.status) {
                STNetworkRequestStatus.LOADING -> {
                    hud.setLabel(viewModel.getTranslation("validating_pin"))
                    hud.show()
                }
                STNetworkRequestStatus.ERROR -> {
                    hud.dismiss()
                    handleValidatePinResponse(it)
                }
                STNetworkRequestStatus.SUCCESS -> {
                    hud.dismiss()
                    handleValidatePinResponse(it)
                }
                else -> {}
            }
        }
    }

    private fun handleValidatePinResponse(resource: STResource<STNetworkDataWrapper<ResponseBody>>) {
        if (resource.data?.code != null) {
            when (resource.data?.code) {
                // Only code 200 accepts the PIN.
                200 -> {
                    hud.dismiss()
                    // The result is set before back handling runs, so the launching screen
                    // receives 2115 with an empty Intent when this activity finishes.
                    setResult(2115, Intent())
                    // Triggers the dispatcher's back handling. With no callback registered it
                    // falls through to the activity's default back behaviour and closes the
                    // screen.
                    onBackPressedDispatcher.onBackPressed()
                }
                // A 203 reply means the server rejected the PIN. The fields are left as they are,
                // so the user can correct them and submit again.
                203 -> {
                    Toast.makeText(
                        this@STShipmentPinActivity,
                        viewModel.getTranslation("invalid_pin"),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // Unlike the other handlers, an authorisation failure here shows only the
                // token-expired dialog, with no extra toast.
                401, 403 -> {
                    STUtils.showTokenExpiredDialog(this, viewModel.accountRepository)
                }
                else -> {
                    Toast.makeText(
                        this@STShipmentPinActivity,
                        viewModel.getTranslation("oops_problem") + " - " + resource.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } else {
            Toast.makeText(
                this@STShipmentPinActivity,
                viewModel.getTranslation("oops_problem") + " - " + resource.message,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Sends the exception's value, not the whole object, through the view model. The full event is
     * kept so the handler can include its value in the success message.
     */
    private fun sendExceptionEvent(exception: STAccessorialEvent) {
        viewModel.sendExceptionEvent(exception.value).observe(this) {
            when (it.status) {
                STNetworkRequestStatus.LOADING -> {
                    hud.setLabel(viewModel.getTranslation("sending_exception"))
                    hud.show()
                }
                STNetworkRequestStatus.ERROR -> {
                    hud.dismiss()
                    handleSendExceptionEventResponse(it, exception)
                }
                STNetworkRequestStatus.SUCCESS -> {
                    hud.dismiss()
                    handleSendExceptionEventResponse(it, exception)
                }
                else -> {}
            }
        }
    }

    private fun handleSendExceptionEventResponse(
        resource: STResource<STNetworkDataWrapper<ResponseBody>>,
        exception: STAccessorialEvent,
    ) {
        if (resource.data?.code != null) {
            when (resource.data?.code) {
                200 -> {
                    val msg = viewModel.getTranslation("exception_sent_successfully")
                    // The translated text is used as a format string with the exception value as
                    // its argument. For example, a translation "Exception %s sent" with value
                    // "DAMAGED" gives "Exception DAMAGED sent".
                    val formattedMsg = String.format(msg, exception.value)
                    Toast.makeText(this@STShipmentPinActivity, formattedMsg, Toast.LENGTH_SHORT)
                        .show()
                    // After a successful exception, the screen closes without calling setResult.
                    // The caller therefore sees the activity's default result, not 2115.
                    onBackPressedDispatcher.onBackPressed()
                }
                // Code 203 keeps the user on this screen so another exception can be picked.
                203 -> {
                    Toast.makeText(
                        this@STShipmentPinActivity,
                        viewModel.getTranslation("failed_to_sent_exception"),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // Same token-expired handling as for a new-PIN request: the dialog is followed by
                // the generic toast.
                401, 403 -> {
                    STUtils.showTokenExpiredDialog(this, viewModel.accountRepository)
                    Toast.makeText(this@STShipmentPinActivity, viewModel.getTranslation("oops_problem"), Toast.LENGTH_SHORT).show()
                }
                else -> {
                    Toast.makeText(this@STShipmentPinActivity, viewModel.getTranslation("oops_problem"), Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            // Reached when no wrapper or code came back at all.
            Toast.makeText(this@STShipmentPinActivity, viewModel.getTranslation("oops_problem"), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Acts only on results that carry an Intent and result code 5123. Any other result is ignored
     * after the base class has handled it.
     */
    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)
        result.data?.let {
            if (result.resultCode == 5123) {
                val exception =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        it.getParcelableExtra(
                            "extra_exception",
                            STAccessorialEvent::class.java
                        )
                    } else {
                        it.getParcelableExtra<Parcelable>("extra_exception") as? STAccessorialEvent
                    }
                // A 5123 result without a usable "extra_exception" parcelable is reported with a
                // toast, and nothing is sent.
                if (exception == null) {
                    Toast.makeText(this@STShipmentPinActivity, viewModel.getTranslation("exception_needed"), Toast.LENGTH_SHORT).show()
                } else {
                    Log.d(TAG, "handleActivityResult: IKT-selected exception: ${exception.value}")
                    sendExceptionEvent(exception)
                }
            }
        }
    }

    companion object {
        /**
         * Log tag used for the debug message in handleActivityResult.
         */
        private const val TAG = "STEnterPinActivity"
    }

    /**
     * Closes the screen without setting a result, so the caller does not receive 2115.
     */
    fun onCancelButtonClicked() {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * All PIN validation starts here: checkPin either flags an empty field or sends the joined
     * PIN.
     */
    fun onSubmitButtonClicked() {
        checkPin()
    }

    private fun onRequestPinButtonClicked() {
        requestNewPin()
    }

    /**
     * Opens the exception picker with the shared activityResultLauncher. handleActivityResult acts
     * only when the returned result has code 5123 and an "extra_exception" value.
     */
    private fun onExceptionButtonClicked() {
        STSegue.startExceptionActivityForPin(this, activityResultLauncher)
    }
}
