/*
 * Checks an approval code with the web service and reports the result, along with button clicks,
 * as events on a single LiveData stream. validateApprovalCode first posts a loading resource. It
 * then builds a JSON payload from the pin type, the code and the shipment id, adding the milkrun
 * shipment ids when a milkrun is set, and enqueues the request. The callback turns the HTTP status
 * into either a success event or an error message. phoneNbr and services are set from outside and
 * are read by the text getters.
 */
package com.fenvitix.single.ui.v4.activity.step.event.approval

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.shipment.milkrun.STMilkrunParcelable
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.STWebService
import com.fenvitix.single.data.remote.model.payload.STPinValidationPayload
import com.fenvitix.single.data.remote.model.response.STGenericResponse
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseStepViewModel
import com.fenvitix.single.utils.ST

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class STStepApprovalViewModel @Inject constructor(private val webService: STWebService) : STBaseStepViewModel() {

    /**
     * getPhoneNumberText falls back to the translated customer service label only for an empty
     * string; a null value is returned as null.
     */
    var phoneNbr: String? = null
    var services: List<String> = ArrayList()
    var milkrunParcelable: STMilkrunParcelable? = null
    val liveEvent = MutableLiveData<STResource<ST.StepApprovalEvent>>()
    val hints: List<String> = STHintsProvider.provideServiceApprovalHints()
    /**
     * Sent as the pin type field of the validation payload; it stays "Delivery" unless the caller
     * changes it.
     */
    var pinType = "Delivery"

    /**
     * A null approvalCode throws at the !! below, after the loading state has already been posted,
     * so the observer would be left in loading.
     */
    fun validateApprovalCode(approvalCode: String?) {
        liveEvent.value = STResource.Companion.loading(null)

        val pinValidationPayload = STPinValidationPayload(this.pinType, approvalCode!!, this.shipmentId)
        // With a milkrun, its shipment ids are also set on the payload, next to the single
        // shipmentId.
        if (milkrunParcelable != null) {
            pinValidationPayload.shipmentIds = (milkrunParcelable!!).shipmentIds
        }
        val json = pinValidationPayload.toJson()
        Log.d(TAG, "validateApprovalCode: IKT-entity")
        // The JSON goes out as a text/plain body.
        val requestFile: RequestBody = json.toRequestBody("text/plain".toMediaType())

        webService.validateApprovalCode(
                STUserPreference.getToken(STMainApplication.getInstance()),
                requestFile)
                .enqueue(object : Callback<STGenericResponse?> {
                    // Any transport failure is shown as the unknown-error text with the fixed
                    // suffix 888 in place of an HTTP status.
                    override fun onFailure(call: Call<STGenericResponse?>, t: Throwable) {
                        val message = String.format("%s - %s", getTranslation("unknown_error"), 888)
                        liveEvent.value = STResource.Companion.error(message, null)
                    }

                    override fun onResponse(call: Call<STGenericResponse?>, response: Response<STGenericResponse?>) {
                        // 200 and 203 are both emitted as success resources, so the observer must
                        // tell an approved code from a rejected one by the event. Both 401 and 403
                        // emit the literal message "401".
                        when (response.code()) {
                            200 -> liveEvent.setValue(STResource.Companion.success(ST.StepApprovalEvent.onApprovalSuccess))
                            203 -> liveEvent.setValue(STResource.Companion.success(ST.StepApprovalEvent.onApprovalInvalid))
                            401, 403 -> liveEvent.setValue(STResource.Companion.error("401", null))
                            500, 501, 503 -> {
                                // For example, a 503 gives "<server_error text> - 503".
                                val message = String.format("%s - %s", getTranslation("server_error"), response.code().toString())
                                liveEvent.setValue(STResource.Companion.error(message, null))
                            }
                            else -> {
                                val message = String.format("%s - %s", getTranslation("unknown_error"), response.code().toString())
                                liveEvent.setValue(STResource.Companion.error(message, null))
                            }
                        }
                    }
                })
    }

    /**
     * One service fills the requires_approval template. Several are joined with ", " into the
     * require_approval template, so ["A","B","C"] gives "A, B, C". An empty list returns the
     * no_service_selected text.
     */
    fun getSelectedServicesText(): String {
        if (services.isNotEmpty()) {
            if (services.size == 1) {
                return String.format(getTranslation("requires_approval"), services[0])
            }

            val sBuilder = StringBuilder()
            for (i in services.indices) {
                sBuilder.append(services[i])
                if (i != services.size - 1) {
                    sBuilder.append(", ")
                }
            }
            return String.format(getTranslation("require_approval"), sBuilder.toString())
        }
        return getTranslation("no_service_selected")
    }

    fun getTitleText(): String {
        return getTranslation("approval")
    }

    fun getCallLabelText(): String {
        return getTranslation("please_call")
    }

    fun getPhoneNumberText(): String? {
        return if (phoneNbr != "") phoneNbr else getTranslation("cs_center")
    }

    fun getApprovalCodeLabelText(): String {
        return getTranslation("enter_approval_cd")
    }

    fun getApprovalCodeHint(): String {
        return getTranslation("approval_code")
    }

    /**
     * Reuses the submit label from the base class.
     */
    fun getOkayButtonText(): String {
        return getSubmitButtonText()
    }

    /**
     * These click handlers only emit events; the observer does the closing, submitting or help
     * display.
     */
    fun onBackButtonClicked() {
        liveEvent.value = STResource.Companion.success(ST.StepApprovalEvent.onCloseButtonClicked)
    }

    fun onOkayButtonClicked() {
        liveEvent.value = STResource.Companion.success(ST.StepApprovalEvent.onSubmitButtonClicked)
    }

    fun onHelpButtonClicked() {
        liveEvent.value = STResource.Companion.success(ST.StepApprovalEvent.onHelpButtonClicked)
    }

    companion object {
        private const val TAG = "STStepApprovalViewModel"
    }
}
