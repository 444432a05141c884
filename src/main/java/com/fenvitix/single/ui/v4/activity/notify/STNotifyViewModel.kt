/*
 * Drives a notify screen. It builds a list of row items in data and publishes it through liveData,
 * and it collects the user's choices of channels, ETA type and time in the shared notifyPayload,
 * which it posts as JSON and reports through liveEvent as an STResource. The host must set
 * delivery, portAppointmentInfo and milkrunParcelable before setupData, because those fields are
 * read only when the rows are built. Entering or leaving ETA edit mode and changing channels
 * rebuild the rows through setupData. The call-consignee event goes through eventRepository and
 * returns its own LiveData.
 */
package com.fenvitix.single.ui.v4.activity.notify

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.shipment.info.STPortAppointmentInfo
import com.fenvitix.single.data.model.shipment.info.STShipmentAddress
import com.fenvitix.single.data.model.shipment.milkrun.STMilkrunParcelable
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.notify.STNotifyActionType
import com.fenvitix.single.data.model.v4.notify.STNotifyType
import com.fenvitix.single.data.model.v4.notify.STNotifyViaType
import com.fenvitix.single.data.model.v4.notify.item.STNotifyActionItem
import com.fenvitix.single.data.model.v4.notify.item.STNotifyDeliveryInfoItem
import com.fenvitix.single.data.model.v4.notify.item.STNotifyEditEtaItem
import com.fenvitix.single.data.model.v4.notify.item.STNotifyEtaItem
import com.fenvitix.single.data.model.v4.notify.item.STNotifyLineItem
import com.fenvitix.single.data.model.v4.notify.item.STNotifyViaItem
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.STWebService
import com.fenvitix.single.data.remote.model.payload.STNotifyPayload
import com.fenvitix.single.data.remote.model.payload.STShipmentEventPayload
import com.fenvitix.single.data.remote.model.response.STGenericResponse
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper
import com.fenvitix.single.data.remote.model.response.STShipmentUpdateResponse
import com.fenvitix.single.data.repository.STAccountRepository
import com.fenvitix.single.data.repository.STShipmentEventRepository
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STDateUtils

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class STNotifyViewModel @Inject constructor(private val webService: STWebService,
                                            val accountRepository: STAccountRepository,
                                            private val eventRepository: STShipmentEventRepository) : STBaseViewModel() {
    /**
     * Preset minute choices shown by the ETA row; onNotifyTimeSelected receives one of these or
     * "-1" for a typed time.
     */
    private val etaTimes = arrayListOf("15", "30", "60")
    val liveEvent = MutableLiveData<STResource<ST.NotifyEvent>>()
    val liveData = MutableLiveData<List<Any>>()
    /**
     * The same list instance is changed in place and then assigned to liveData again, so observers
     * always get this one reference.
     */
    val data = mutableListOf<Any>()
    /**
     * One payload gathers via, type, time and shipmentIds across all calls and is never reset, so
     * choices survive every rebuild.
     */
    val notifyPayload = STNotifyPayload()
    var hints : List<String> = ArrayList()

    var shipmentNbr: String? = null
    var shipmentId: String? = null
    var phoneNbr: String? = null
    var delivery: STShipmentAddress? = null
    var milkrunParcelable: STMilkrunParcelable? = null
    var portAppointmentInfo: STPortAppointmentInfo? = null
    /**
     * Picks the ETA row's button label and decides whether onEditEtaClicked inserts the edit row.
     */
    private var editEtaMode = false

    /**
     * Records whether onTime was the last type applied, so the ETA row is rebuilt only when the
     * selection crosses into or out of onTime.
     */
    private var onTimeSelected = false

    /**
     * Row order is optional delivery info, via, ETA, call consignee, an optional separator with
     * port appointment, a separator, upgrade and report; with both options set there are 9 rows,
     * with neither 6.
     */
    fun setupData() {
        data.clear()

        if (delivery != null) {
            data.add(STNotifyDeliveryInfoItem(delivery!!))
        }

        data.add(STNotifyViaItem(getTranslation("notify_via"), notifyPayload.via))
        data.add(STNotifyEtaItem(STNotifyType.values().toList(),
                notifyPayload.type,
                etaTimes,
                if (editEtaMode) getCancelButtonText() else getTranslation("edit_eta")))
        data.add(STNotifyActionItem(getTranslation("call_consignee"), STNotifyActionType.callConsignee))
        if(portAppointmentInfo != null){
            data.add(STNotifyLineItem("Line Separator"))
            data.add(STNotifyActionItem("Port Appointment", STNotifyActionType.portAppointment))
        }
        data.add(STNotifyLineItem("Line Separator"))
        data.add(STNotifyActionItem(getTranslation("service_upgrade"), STNotifyActionType.upgradeService))
        data.add(STNotifyActionItem(getTranslation("report_status"), STNotifyActionType.reportStatus))
        // Non-edit hints are set here; onEditEtaClicked overwrites them after this call when edit
        // mode starts.
        hints = STHintsProvider.provideNotifyHints(false)
        liveData.value = data

        // shipmentIds are copied only for a milkrun; otherwise the payload keeps whatever it held
        // before.
        milkrunParcelable?.let {
            notifyPayload.shipmentIds = it.shipmentIds
        }
    }

    /**
     * Posts loading first, then sends the serialized payload asynchronously; Retrofit on Android
     * runs enqueue callbacks on the main thread, which setting liveEvent.value requires.
     */
    private fun notifyEta() {
        liveEvent.value = STResource.loading(null)
        notifyPayload.let {
            val json = it.toJson()

            Log.d(TAG, "notifyEta: IKT-now notifying: $json")

            val body = json.toRequestBody("text/plain".toMediaType())
            val call =
                    webService.notify("application/json",
                            STUserPreference.getToken(STMainApplication.getInstance()), body)

            call.enqueue(object : Callback<STGenericResponse> {
                override fun onResponse(call: Call<STGenericResponse>, response: Response<STGenericResponse>) {
                    // Only 200 counts as success, so other 2xx codes fall to unknown_error. Both
                    // 401 and 403 are reported as "401", and 503 gives server_error followed by "
                    // - 503".
                    if (response.code() == 200) {
                        Log.d(TAG, "onResponse: notification sent successfully!!")
                        liveEvent.value = STResource.success(ST.NotifyEvent.onNotifyEtaSuccess)
                    } else if (response.code() == 401 || response.code() == 403) {
                        liveEvent.value = STResource.error("401", null)
                    } else if (response.code() == 500 || response.code() == 501 || response.code() == 503) {
                        liveEvent.value = STResource.error(
                                String.format("%s - %s", getTranslation("server_error"), response.code()), null)
                    } else {
                        liveEvent.value = STResource.error(
                                String.format("%s - %s", getTranslation("unknown_error"), response.code()), null)
                    }
                }

                // Transport failures carry the fixed code 888 in place of an HTTP status.
                override fun onFailure(call: Call<STGenericResponse>, t: Throwable) {
                    liveEvent.value = STResource.error(
                            String.format("%s - %s", getTranslation("unknown_error"), 888), null)
                }
            })
        }
    }

    /**
     * Stores the typed text without checking it; it is validated only when "-1" is chosen.
     */
    fun onNotifyTimeEdited(time: String?) {
        notifyPayload.time = time
    }

    fun onNotifyTimeSelected(time: String) {

        // "-1" means send the typed time: null, empty or negative text (for example "-5") shows
        // please_enter_eta and nothing is sent, while "20" is sent. Any other value replaces a
        // typed time before sending.
        if(time == "-1"){
            if(notifyPayload.time == null || notifyPayload.time  == "" || notifyPayload.time!!.toInt() < 0){
                liveEvent.value = STResource.error(getTranslation("please_enter_eta"), null)
            }else{
                notifyEta()
            }
        }else{
            notifyPayload.time = time
            notifyEta()
        }
    }

    fun onNotifyTypeSelected(notifyType: STNotifyType) {
        notifyPayload.type = notifyType

        if(notifyType == STNotifyType.onTime){
            if(onTimeSelected){
                return
            }

            Log.d(TAG, "onNotifyTypeSelected: IKT-notify type...")

            // This swaps in a rebuilt ETA item only when the selection moves into or out of
            // onTime. The payload type is still updated on the early returns above. The ETA item's
            // position is looked up, since a delivery entry shifts it.
            data[data.indexOfFirst { it is STNotifyEtaItem }] = STNotifyEtaItem(STNotifyType.values().asList(),
                    notifyPayload.type, etaTimes,
                    if(editEtaMode) getCancelButtonText() else getTranslation("edit_eta"))
            liveData.value = data

            onTimeSelected = true
        }else{
            if(!onTimeSelected){
                return
            }

            data[data.indexOfFirst { it is STNotifyEtaItem }] = STNotifyEtaItem(STNotifyType.values().asList(),
                    notifyPayload.type, etaTimes,
                    if(editEtaMode) getCancelButtonText() else getTranslation("edit_eta"))
            liveData.value = data

            onTimeSelected = false
        }
    }

    /**
     * The title is compared with the translated edit_eta label. The ETA row shows that label
     * outside edit mode and the cancel text inside it, so each tap toggles the mode.
     */
    fun onEditEtaClicked(title: String) {

        if(title == getTranslation("edit_eta")){
            editEtaMode = true
            setupData()

            // setupData() clears the list, so the edit row must be inserted after it, right after
            // the ETA item. The field shows "45"
            // until a time has been entered.
            data.add(data.indexOfFirst { it is STNotifyEtaItem } + 1, STNotifyEditEtaItem(getTranslation("notify"),
                    notifyPayload.time ?: "45",
                    getTranslation("enter_eta"),
                    getTranslation("minutes")))

            hints = STHintsProvider.provideNotifyHints(true)
        }else{
            editEtaMode = false
            setupData()
            hints = STHintsProvider.provideNotifyHints(false)
        }

        // Publishes again, because setupData already published the list before the edit row was
        // added.
        liveData.value = data
    }

    /**
     * Every string must match an STNotifyViaType constant name, since valueOf throws otherwise. In
     * edit mode the rebuild passes the edit label back in, which keeps the edit row.
     */
    fun onViaTypesSelected(viaTypes: MutableList<String>) {
        val via : MutableList<STNotifyViaType> = ArrayList()
        viaTypes.forEach {
            via.add(STNotifyViaType.valueOf(it))
        }

        notifyPayload.via = via
        if (editEtaMode) onEditEtaClicked(getTranslation("edit_eta")) else setupData()
    }

    /**
     * Returns a new list, so changes made by the caller do not reach notifyPayload.via.
     */
    fun getSelectedViaTypes() : MutableList<String> {

        val via = ArrayList<String>()
        notifyPayload.via.forEach {
            via.add(it.toString())
        }

        return via
    }

    /**
     * Builds the event from the current dates, a fixed name and description, and a comment with
     * the user's name and phoneNbr. It returns the repository's LiveData and leaves liveEvent
     * untouched.
     */
    fun sendCallConsigneeEvent() : LiveData<STResource<STNetworkDataWrapper<STShipmentUpdateResponse>>> {

        val userDetails = STUserPreference.getUserDetails(STMainApplication.getInstance())
        val shipmentEventPayload =
                STShipmentEventPayload().apply {
                    date = STDateUtils.getPayloadDate()
                    eventDt = STDateUtils.getEventDate()
                    name = "Consignee Pre-Called"
                    eventDesc = "Consignee Pre-Called"
                    comments = String.format("Consignee Pre-Called by %s to %s", userDetails.name, phoneNbr)
                    // The qualified this is needed because inside apply the payload's own
                    // shipmentId would shadow the ViewModel field.
                    shipmentId = this@STNotifyViewModel.shipmentId
                }

        milkrunParcelable?.let {
            shipmentEventPayload.shipmentIds = it.shipmentIds
        }

        return eventRepository.sendShipmentEvent(
                STUserPreference.getToken(STMainApplication.getInstance()),
                shipmentEventPayload)
    }

    /**
     * Emits a success event only, so the view performs the close itself.
     */
    fun onCloseButtonClicked() {
        liveEvent.value = STResource.success(ST.NotifyEvent.onCLoseButtonClicked)
    }

    /**
     * A milkrun load name takes priority over shipmentNbr; for example, shipmentNbr "A12" gives
     * "A12: " followed by the notify translation.
     */
    fun getTitleText() : String {
        return if (milkrunParcelable != null) {
            String.format("%s: %s", milkrunParcelable?.loadName, getTranslation("notify"))
        } else if (shipmentNbr != null) {
            String.format("%s: %s", shipmentNbr, getTranslation("notify"))
        } else {
            getTranslation("notify")
        }
    }

    /**
     * Like close, this only signals the view through liveEvent.
     */
    fun onHelpButtonClicked() {
        liveEvent.value = STResource.success(ST.NotifyEvent.onHelpButtonClicked)
    }

    companion object{
        private const val TAG = "STNotifyViewModel"
    }
}
