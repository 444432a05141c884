/*
 * Lets the user pick paid services from a list, describe them, and send an approval request to the
 * server. provideServiceListData fills servicesLiveData and appends hint texts.
 * onServiceItemClicked toggles entries in selectedServices. validatePayloadData then either
 * reports that nothing is selected or builds approvalPayload and sends it. Every outcome,
 * including loading, success and each error, is posted to liveEvent as an STResource for the view
 * to observe.
 */
package com.fenvitix.single.ui.v4.activity.step.event.service

import android.text.Editable
import android.util.Log
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.shipment.milkrun.STMilkrunParcelable
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.STWebService
import com.fenvitix.single.data.remote.model.payload.STServiceApprovalPayload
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

class STStepEventViewModel @Inject constructor
    (private val webService: STWebService): STBaseStepViewModel() {

    companion object {
        private val TAG = STStepEventViewModel::class.java.simpleName
    }

    // Holds the tapped services in the order they were selected; their values become the payload's
    // srvs list.
    private val selectedServices = mutableListOf<STAccessorialEvent>()
    // One payload object is reused for every request: onServiceDescriptionTextChanged writes desc
    // as the user types, and setupApprovalPayload fills the rest just before sending.
    private val approvalPayload = STServiceApprovalPayload()

    // Typed as Any?, so the list may mix element types; onServiceItemClicked only toggles entries
    // that are STAccessorialEvent.
    val servicesLiveData: MutableLiveData<List<Any?>?> = MutableLiveData()
    val liveEvent: MutableLiveData<STResource<ST.StepEventEvent>?> = MutableLiveData()
    // Only appended to, never cleared here, so calling provideServiceListData twice duplicates
    // every hint.
    val hints = mutableListOf<String>()
    // Set only from the body of a 200 response; it stays at its previous value on any other
    // outcome.
    var phoneNbr: String? = null

    var milkrunParcelable: STMilkrunParcelable? = null

    // Sources are tried in order: the stop's pickup or delivery object's addServices, then a
    // non-empty appConfig.addServices, then the company config's sss.sp. Note that a non-null but
    // empty addServices on the stop object still wins and yields an empty list.
    fun provideServiceListData() {
        val list = mutableListOf<Any?>()

        if ((shipmentInfo.getPickupOrDeliveryObject()) != null
            && (shipmentInfo.getPickupOrDeliveryObject()!!.addServices != null)) {
            list.addAll(shipmentInfo.getPickupOrDeliveryObject()!!.addServices!!)
            hints.add(STHintsProvider.paidServicesHint)
        } else if ((appConfig.addServices != null) && (appConfig.addServices!!.size > 0)) {
            list.addAll(appConfig.addServices!!)
            hints.add(STHintsProvider.paidServicesHint)
        } else {
            // The nested if-expression only checks that getCompConf(shipmentStop) and its sss are
            // both non-null; if sp is null the list stays empty, but the paid services hint is
            // still added.
            if ((
                    if ((shipmentInfo.getCompConf(shipmentStop) != null))
                        (
                            if ((shipmentInfo.getCompConf(shipmentStop).sss != null)) (shipmentInfo.getCompConf(shipmentStop).sss)
                            else null
                        )
                    else null
                ) != null) {
                if ((shipmentInfo.getCompConf(shipmentStop).sss!!.sp != null)) {
                    list.addAll(shipmentInfo.getCompConf(shipmentStop).sss!!.sp!!)
                }
            }
            hints.add(STHintsProvider.paidServicesHint)
        }
        // These two hints are added whatever the source, so every call adds exactly three hints.
        hints.add(STHintsProvider.paidServicesDescHint)
        hints.add(STHintsProvider.paidServicesOkHint)

        servicesLiveData.value = list
    }

    fun validatePayloadData() {
        // An empty selection is posted as a success carrying onNoServiceSelected, not as an error,
        // and no request is made.
        if (selectedServices.size == 0) {
            liveEvent.value = STResource.success(ST.StepEventEvent.onNoServiceSelected)
        } else {
            requestServiceApproval()
        }
    }

    private fun requestServiceApproval() {
        setupApprovalPayload()

        // Loading is posted before the call is enqueued, so an observer sees loading first and
        // then exactly one success or error from the callback.
        liveEvent.value = STResource.loading(null)
        val json = approvalPayload.toJson()
        Log.d(TAG, "notifyEta: IKT-now notifying: $json")
        val body: RequestBody = json.toRequestBody("text/plain".toMediaType())
        webService.serviceApprovalRequest(
            "application/json", STUserPreference.getToken(
                STMainApplication.getInstance()
            ), body
        )
            .enqueue(object : Callback<STGenericResponse> {
                override fun onResponse(
                    call: Call<STGenericResponse>,
                    response: Response<STGenericResponse>) {
                    // 200
                    if ((response.code() == 200)) {
                        if ((response.body() != null)) {
                            phoneNbr = response.body()?.phone
                        }
                        liveEvent.value = STResource.success(ST.StepEventEvent.onApprovalRequestSuccess)
                    } else  // 203
                        if ((response.code() == 203)) {
                            liveEvent.value = STResource.error(getTranslation("no_cs_email"), null)
                        } else if ((response.code() == 401) || (response.code() == 403)) {
                            liveEvent.value = STResource.error("401", null)
                        } else if ((response.code() == 500) || (response.code() == 501) || (response.code() == 503)
                        ) {
                            liveEvent.value =
                                STResource.error(String.format("%s - %s", getTranslation("server_error"), response.code()), null)
                        } else {
                            liveEvent.value = STResource.error(
                                String.format("%s - %s", getTranslation("unknown_error"), response.code()), null
                            )
                        }
                }

                override fun onFailure(call: Call<STGenericResponse>, t: Throwable) {
                    // A transport failure produces no status code, so the message uses the fixed
                    // value 888 in the same "unknown_error - code" format.
                    liveEvent.value = STResource.error(String.format("%s - %s", getTranslation("unknown_error"), 888), null)
                }
            })
    }

    private fun setupApprovalPayload() {
        approvalPayload.shipmentId = shipmentId
        // add services
        val srvs = mutableListOf<String>()
        for (str: String in getSelectedServicesString()) {
            srvs.add(str)
        }
        approvalPayload.srvs = srvs
        // shipmentIds in case of milkrun
        if ((milkrunParcelable != null)) {
            approvalPayload.shipmentIds = if (milkrunParcelable != null) (milkrunParcelable!!.shipmentIds) else null
        }
    }

    // Builds a new list on each call, mapping every selected service to its value and keeping the
    // selection order.
    fun getSelectedServicesString(): MutableList<String> {
        val list = mutableListOf<String>()
        for (service in selectedServices) {
            list.add(service.value)
        }
        return list
    }

    fun getTitleText(): String {
        return getTranslation("premium_services")
    }

    // Returns an empty string when the config, the instruction or sp is missing; the matching
    // visibility method hides the view in those cases and also when sp is empty.
    fun getServiceInstruction(): String {
        if (
            (appConfig != null) && (appConfig.instruction != null)
            && (appConfig.instruction!!.sp != null)) {

            return appConfig.instruction!!.sp!!

        } else return ""


    }

    fun getServiceInstructionVisibility(): Int {
        if ((appConfig == null)) return View.GONE
        else if ((appConfig.instruction == null)) return View.GONE
        else if (
            (appConfig.instruction!!.sp == null) || (appConfig.instruction!!.sp == "")) return View.GONE
        else return View.VISIBLE
    }

    // Follows the same rules as getServiceInstruction, but reads spDesc.
    fun getServiceDescInstruction(): String {
        if (((appConfig != null) &&
                    (appConfig.instruction != null)) &&
            (appConfig.instruction!!.spDesc != null)
        ) {
            return appConfig.instruction!!.spDesc!!
        } else {
            return ""
        }
    }

    fun getServiceDescInstructionVisibility(): Int {
        if ((appConfig == null)) return View.GONE
        else if ((appConfig.instruction == null)) return View.GONE
        else if (
            (appConfig.instruction!!.spDesc == null) || (appConfig.instruction!!.spDesc == "")) return View.GONE
        else return View.VISIBLE
    }

    fun getServiceDescHint(): String {
        // The !! throws if no translation is returned for the key.
        return getTranslation("enter_service_perf_desc")!!
    }

    fun getOkayButtonText(): String {
        return okButtonText
    }


    // Overwrites desc on every edit, so the payload always holds the full current text.
    fun onServiceDescriptionTextChanged(editable: Editable) {
        val value:String = editable.toString()
        approvalPayload.desc = value
    }

    fun onBackButtonClicked() {
        liveEvent.setValue(STResource.success(ST.StepEventEvent.onCloseButtonClicked))
    }

    fun onHelpButtonClicked() {
        liveEvent.setValue(STResource.success(ST.StepEventEvent.onHelpButtonClicked))
    }

    fun onOkayButtonClicked() {
        liveEvent.setValue(STResource.success(ST.StepEventEvent.onOkayButtonClicked))
    }

    // Tapping an item selects it, and tapping it again deselects it; contains relies on
    // STAccessorialEvent equality. The position must be inside the list, or the indexing throws. A
    // tap while the list is null only reposts null.
    fun onServiceItemClicked(position: Int) {
        val list = servicesLiveData.value
        if ((list != null)) {
            val event = list[position]
            if ((event is STAccessorialEvent)) {
                if (!selectedServices.contains(event)) {
                    selectedServices.add(event)
                    event.isSelected = (true)
                } else {
                    selectedServices.remove(event)
                    event.isSelected = (false)
                }
            }
        }

        // notify view of data change
        servicesLiveData.setValue(list)
    }
}
