/*
 * Backs the port appointment screen. setupData turns portAppointmentInfo into an ordered list of
 * rows, and rescheduleAppointment sends a reschedule request for the current shipment. Both read
 * portAppointmentInfo, shipment and milkrunParcelable at call time, so callers set these first.
 * The request payload is built from shipmentId, the milkrun's shipment ids and an event chosen
 * from the shipment status. It is sent asynchronously through Retrofit, and the outcome is
 * reported on a LiveData created for that call. Button taps are forwarded as one-shot events on
 * liveEvent.
 */
package com.fenvitix.single.ui.v4.activity.shipment.port

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.shipment.info.STPortAppointmentInfo
import com.fenvitix.single.data.model.shipment.milkrun.STMilkrunParcelable
import com.fenvitix.single.data.model.shipment.port.STPortAppointmentNbrItem
import com.fenvitix.single.data.model.shipment.port.STPortAppointmentWindowItem
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.STWebService
import com.fenvitix.single.data.remote.model.payload.STAppointmentReschedulePayload
import com.fenvitix.single.data.remote.model.response.STGenericResponse
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseStepViewModel
import com.fenvitix.single.utils.ST
import java.util.Locale
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class STPortAppointmentViewModel @Inject constructor(private val webService: STWebService) :
    STBaseStepViewModel() {

    var milkrunParcelable: STMilkrunParcelable? = null
    var shipment: STShipmentEntity? = null

    val liveEvent: STSingleLiveEvent<STResource<ST.PortAppointmentEvent>> = STSingleLiveEvent()

    val liveData: MutableLiveData<List<Any>> = MutableLiveData()
    /**
     * Mixed row types in display order: number items, a String header, then a window item.
     */
    private val data: MutableList<Any> = mutableListOf()

    var portAppointmentInfo: STPortAppointmentInfo? = null

    /**
     * Rebuilds from scratch on each call. With no portAppointmentInfo, it publishes an empty list.
     */
    fun setupData() {
        data.clear()
        portAppointmentInfo?.let { nonNullInfo ->
            // appointment nbr
            data.add(
                STPortAppointmentNbrItem(
                    getTranslation("appointment_nbr"),
                    nonNullInfo.appointmentNbr
                )
            )
            // import release nbr
            data.add(
                STPortAppointmentNbrItem(
                    getTranslation("import_release_nbr"),
                    nonNullInfo.importReleaseNbr
                )
            )
            // container nbr
            data.add(
                STPortAppointmentNbrItem(
                    getTranslation("container_nbr"),
                    nonNullInfo.containerNbr
                )
            )
            // header
            data.add(getTranslation("appointment_schedule"))
            // window
            data.add(
                STPortAppointmentWindowItem(
                    dateTitle = getTranslation("date_text").uppercase(Locale.getDefault()),
                    dateValue = nonNullInfo.dateFormatted,
                    windowTitle = getTranslation("window").uppercase(Locale.getDefault()),
                    windowValue = "%s - %s".format(nonNullInfo.startWindow, nonNullInfo.endWindow)
                )
            )
        }
        // Publishes the backing list itself rather than a new list.
        liveData.value = data
    }

    /**
     * Each call returns a fresh LiveData that starts in loading. It moves to success or error once
     * the callback runs.
     */
    fun rescheduleAppointment(): LiveData<STResource<Int>> {
        val liveData: MutableLiveData<STResource<Int>> = MutableLiveData()
        liveData.value = STResource.loading(null)

        val payload = appointmentReschedulePayload().toJson()
        Log.d(TAG, "rescheduleAppointment: IKT-now rescheduling appointment: $payload")
        // The JSON text becomes the raw request body.
        val jsonPayload = payload.toRequestBody("text/plain".toMediaType())

        val call: Call<STGenericResponse> = webService.appointmentReschedule(
            "application/json",
            STUserPreference.getToken(STMainApplication.getInstance()),
            jsonPayload
        )
        call.enqueue(object : Callback<STGenericResponse> {
            override fun onResponse(
                call: Call<STGenericResponse>,
                response: Response<STGenericResponse>
            ) {
                // Only an exact 200 counts as success; any other code, including other 2xx codes,
                // becomes an error. For example, a 404 yields the translated unknown-error text
                // followed by " - 404", with code 404.
                if (response.code() == 200) {
                    liveData.value = STResource.success(200)
                } else {
                    liveData.value =
                        STResource.error(
                            "%s - %s".format(getTranslation("unknown_error"), response.code()),
                            response.code()
                        )
                }
            }

            // Network or conversion failures have no HTTP code, so 999 is reported in its place.
            override fun onFailure(call: Call<STGenericResponse>, t: Throwable) {
                liveData.value =
                    STResource.error(
                        "%s - %s".format(getTranslation("unknown_error"), 999),
                        999
                    )
            }

        })

        return liveData
    }

    private fun appointmentReschedulePayload(): STAppointmentReschedulePayload {
        val payload = STAppointmentReschedulePayload()
        payload.shipmentId = shipmentId
        // shipmentIds is left unset when there is no milkrun.
        milkrunParcelable?.let {
            // if there is a milkrun in play, we will use the milkrun shipment ids
            payload.shipmentIds = it.shipmentIds
        }
        shipment?.let {
            // Any status other than "Created" picks "delivery"; a "Created" shipment, or no
            // shipment at all, picks "pickup".
            payload.event = if (it.getShipmentStatus() != "Created") "delivery" else "pickup"
        } ?: run { payload.event = "pickup" }
        return payload
    }

    fun getTitleText(): String = getTranslation("port_appointment")

    fun getRequestRescheduleButtonText(): String = getTranslation("request_reschedule")

    fun onCloseButtonClicked() {
        liveEvent.value = STResource.success(ST.PortAppointmentEvent.onCloseButtonClicked)
    }

    fun onHelpButtonClicked() {
        liveEvent.value = STResource.success(ST.PortAppointmentEvent.onHelpButtonClicked)
    }

    fun onRequestRescheduleButtonClicked() {
        liveEvent.value = STResource.success(ST.PortAppointmentEvent.onRequestRescheduleButtonClicked)
    }

    /**
     * Hints
     */
    val hints: List<String> = STHintsProvider.providePortAppointmentHints()

    companion object {
        private const val TAG = "STPortAppointmentVM"
    }
}
