/*
 * Holds the account QR screen's texts and click events, and looks up the roles linked to a
 * reference number. Click handlers only post events to singleLiveEvent, and the activity acts on
 * them. findRole returns a new LiveData that is set to loading at once and then gets one success
 * or error when the enqueued web call answers. The status field inside the response body, not the
 * HTTP code, picks the outcome.
 */
package com.fenvitix.single.ui.activity.account.qrscanner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.STWebService
import com.fenvitix.single.data.remote.model.response.STAccountRoleResponse
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STNetworkUtils
import java.util.Locale
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class STAccountQrScannerViewModel @Inject constructor(private val webService: STWebService) :
    STBaseViewModel() {

    companion object {
        private const val TAG = "STAccountSetupViewModel"
    }

    /**
     * Each click handler below posts one event here, and the activity observes and acts on it.
     */
    val singleLiveEvent = STSingleLiveEvent<ST.AccountSetupEvent>()

    /**
     * Loading is set before the call is enqueued, so an observer added right after this returns
     * sees LOADING first. The reference number is sent as given, with both header arguments set to
     * application/json.
     */
    fun findRole(refNum: String): LiveData<STResource<List<String>?>> {
        val rolesResult = MutableLiveData<STResource<List<String>?>>()

        rolesResult.value = STResource.loading(null)

        webService.findUserRole(
            "application/json",
            "application/json",
            refNum
        ).enqueue(object : Callback<STAccountRoleResponse> {
            override fun onResponse(
                call: Call<STAccountRoleResponse>,
                response: Response<STAccountRoleResponse>
            ) {
                when {
                    // With a null body, such as on an HTTP error status, an error is set instead.
                    response.body() != null -> {
                        // Status 200 passes the body's roles on as they are. Status 203 means no
                        // match: refNum ABC gives the translated no_shipment_found text followed
                        // by a space and ABC. 401 and 403 give the literal message 401. 500, 502
                        // and 503 share the server error text. Any other status gives
                        // unknown_error.
                        when (response.body()!!.status) {
                            200 -> {
                                rolesResult.value = STResource.success(response.body()!!.roles)
                            }
                            203 -> {
                                val errStr = String.format(
                                    "%s %s",
                                    getTranslation("no_shipment_found"),
                                    refNum
                                )
                                rolesResult.value = STResource.error(errStr, null)
                            }
                            401, 403 -> {
                                rolesResult.value =
                                    STResource.error("401", null)
                            }
                            500, 502, 503 -> {
                                rolesResult.value = STResource.error(getServerErrorText(), null)
                            }
                            else -> {
                                rolesResult.value =
                                    STResource.error(getTranslation("unknown_error"), null)
                            }
                        }
                    }
                    else -> {
                        rolesResult.value =
                            STResource.error(getTranslation("unknown_error"), null)
                    }
                }
            }

            // When the call fails with no response at all, the message comes from the throwable
            // through STNetworkUtils.getCustomErrorMessage, and the data stays null.
            override fun onFailure(call: Call<STAccountRoleResponse>, t: Throwable) {
                rolesResult.value =
                    STResource.error(STNetworkUtils.getCustomErrorMessage(t), null)
            }

        })

        return rolesResult
    }


    fun getTitleText(): String = getTranslation("scan_shipment")

    fun getSubtitleText(): String = getTranslation("account_qr_code_subtitle")

    fun getScannerLabelText(): String = getTranslation("account_qr_code_title")

    /**
     * Of these labels, only the scan button text is upper-cased, using the device's default
     * locale.
     */
    fun getScanButtonText(): String =
        getTranslation("scan_qr_code").uppercase(Locale.getDefault())

    fun getRefNumLabelText(): String = getTranslation("or_enter_shp_nbr")

    fun getRefNumFieldHint(): String = getTranslation("reference_number")

    /**
     * Overrides the base view model's continue label with the text for going on without scanning.
     */
    override fun getContinueButtonText(): String = getTranslation("continue_wo_scanning")

    /**
     * These four handlers do no work of their own; the activity's observer does the closing,
     * scanning, lookup or navigation for each event.
     */
    fun onCloseButtonClicked() {
        singleLiveEvent.value = ST.AccountSetupEvent.onCloseButtonClicked
    }

    fun onScanButtonClicked() {
        singleLiveEvent.value = ST.AccountSetupEvent.onScanButtonClicked
    }

    fun onRefNumButtonClicked() {
        singleLiveEvent.value = ST.AccountSetupEvent.onRefNumButtonClicked
    }

    fun onContinueButtonClicked() {
        singleLiveEvent.value = ST.AccountSetupEvent.onContinueButtonClicked
    }
}
