/*
 * Lets the user choose planned pickup and delivery start and end dates, either for one dispatch
 * stop (when dispatchStop is set) or for the whole shipment (dispatchInfo). The caller assigns
 * those fields, calls setupPlannedDate to seed the planned values from the scheduled ones, then
 * setupListData to build the rows. A date pick only stores the date part; the later time pick for
 * the same row combines both, writes the result onto the entity and rebuilds the list. Refreshes,
 * button clicks and label taps reach the screen through the two single live events.
 */
package com.fenvitix.single.ui.activity.dispatch.planned.normal

import android.util.Log
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.dispatch.STShipmentDispatchEntity
import com.fenvitix.single.data.model.date.STEventDate
import com.fenvitix.single.data.model.dispatch.STDispatchAcceptDateItem
import com.fenvitix.single.data.model.dispatch.STDispatchStopInfo
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STDateUtils
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STUtils
import java.text.ParseException
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Has no injected dependencies; all input arrives through the public mutable fields, which must be
 * set before any setup or selection call.
 */
class STPlannedDateViewModel @Inject constructor(): STBaseViewModel() {
    /**
     * Emits onDataUpdated after every list rebuild, plus the cancel and accept click events.
     */
    val singleLiveEvent = STSingleLiveEvent<STResource<ST.PlannedDateEvent>>()
    /**
     * Carries the text shown when a date row whose value contains "*" is tapped.
     */
    val toastLiveEvent = STSingleLiveEvent<String>()

    /**
     * Read only when dispatchStop is null, and several of those branches use !!, so in that mode
     * it must be non-null or a NullPointerException follows.
     */
    var dispatchInfo: STShipmentDispatchEntity? = null
    /**
     * Whenever this is non-null every read and write targets the stop, and dispatchInfo is
     * ignored.
     */
    var dispatchStop: STDispatchStopInfo? = null
    var stopIndex = 0

    /**
     * Typed Any so it can hold one header string followed by four STDispatchAcceptDateItem rows:
     * pickup start, pickup end, delivery start, delivery end.
     */
    val data: MutableList<Any> = ArrayList()

    /**
     * Dates hold "yyyy-MM-dd" text from onDateSelected; times hold "HH:mm:00" text from
     * onTimeSelected.
     */
    private var plannedPickupStartDate: String? = null
    private var plannedPickupStartTime: String? = null
    private var plannedPickupEndDate: String? = null
    private var plannedPickupEndTime: String? = null

    private var plannedDeliveryStartDate: String? = null
    private var plannedDeliveryStartTime: String? = null
    private var plannedDeliveryEndDate: String? = null
    private var plannedDeliveryEndTime: String? = null
    /**
     * Holds the space-separated start-plus-two-hours text from the most recent start-time pick.
     */
    private var endDateTime: String? = null

    /**
     * Overwrites any existing planned values with the scheduled ones; if both dispatchStop and
     * dispatchInfo are null, nothing changes.
     */
    fun setupPlannedDate() {
        if (dispatchStop != null) {
            dispatchStop?.plannedPickupStartDt = dispatchStop?.pickupStartDt
            dispatchStop?.plannedPickupEndDt = dispatchStop?.pickupEndDt

            dispatchStop?.plannedDeliveryStartDt = dispatchStop?.deliveryStartDt
            dispatchStop?.plannedDeliveryEndDt = dispatchStop?.deliveryEndDt
        } else {
            dispatchInfo?.plannedPickupStartDt = dispatchInfo?.pickup?.startDt
            dispatchInfo?.plannedPickupEndDt = dispatchInfo?.pickup?.endDt

            dispatchInfo?.plannedDeliveryStartDt = dispatchInfo?.delivery?.startDt
            dispatchInfo?.plannedDeliveryEndDt = dispatchInfo?.delivery?.endDt
        }
    }

    /**
     * Clearing first means repeated calls, one after each time pick, replace the rows instead of
     * appending duplicates.
     */
    fun setupListData() {
        data.clear()

        data.add(getTranslation("select_estimated_date"))

        data.add(STDispatchAcceptDateItem(getTranslation("est_pickup_start_date"),
            getPickupStartDateValueText(),
            ST.DispatchAcceptDateItemType.pickupStartDate,
            getPickupName()))

        data.add(STDispatchAcceptDateItem(getTranslation("est_pickup_end_date"),
            getPickupEndDateValueText(),
            ST.DispatchAcceptDateItemType.pickupEndDate,
            getPickupName()))

        data.add(STDispatchAcceptDateItem(getTranslation("est_delivery_start_date"),
            getDeliveryStartDateValueText(),
            ST.DispatchAcceptDateItemType.deliveryStartDate,
            getDeliveryName()))

        data.add(STDispatchAcceptDateItem(getTranslation("est_delivery_end_date"),
            getDeliveryEndDateValueText(),
            ST.DispatchAcceptDateItemType.deliveryEndDate,
            getDeliveryName()))


        singleLiveEvent.value = STResource.success(ST.PlannedDateEvent.onDataUpdated)
    }

    /**
     * Stores only the formatted date; the entity is untouched until a time is picked. For example,
     * 2024, 3, 7 gives "2024-03-07". A null or unmatched mode is ignored.
     */
    fun onDateSelected(year: Int, monthOfYear: Int, dayOfMonth: Int, dateMode: ST.DispatchAcceptDateItemType?) {
        when (dateMode) {
            ST.DispatchAcceptDateItemType.pickupStartDate -> {
                plannedPickupStartDate =
                    String.format("%s-%02d-%02d", year, monthOfYear, dayOfMonth)
            }
            ST.DispatchAcceptDateItemType.pickupEndDate -> {
                plannedPickupEndDate = String.format("%s-%02d-%02d", year, monthOfYear, dayOfMonth)
            }
            ST.DispatchAcceptDateItemType.deliveryStartDate -> {
                plannedDeliveryStartDate =
                    String.format("%s-%02d-%02d", year, monthOfYear, dayOfMonth)
            }
            ST.DispatchAcceptDateItemType.deliveryEndDate -> {
                plannedDeliveryEndDate =
                    String.format("%s-%02d-%02d", year, monthOfYear, dayOfMonth)
            }
            else -> {

            }
        }
    }

    /**
     * Must follow onDateSelected for the same mode, because the stored date is the prefix of the
     * combined timestamp.
     */
    fun onTimeSelected(hourOfDay: Int, minute: Int, dateMode: ST.DispatchAcceptDateItemType?) {
        Log.d(TAG, "onTimeSelected: IKT-current TZ: ${STUtils.getCurrentTimeZone()}")
        when (dateMode) {
            ST.DispatchAcceptDateItemType.pickupStartDate -> {
                plannedPickupStartTime = String.format("%02d:%02d:00", hourOfDay, minute)
                // For example, date "2024-03-07" and 9:05 give "2024-03-07T09:05:00.000Z".
                val startDateTime = String.format("%sT%s.000Z", plannedPickupStartDate, plannedPickupStartTime)
                endDateTime = getEndDateTime(startDateTime)

                if (dispatchStop != null) {
                    // set start date for the current stop
                    dispatchStop?.plannedPickupStartDt = STDateUtils.getEventDateWithDateString(startDateTime)
                    // Picking a start time also moves the matching end to start plus two hours,
                    // replacing any earlier end pick; picking an end time changes only the end.
                    dispatchStop?.plannedPickupEndDt = STDateUtils.getEventDateWithDateString(getEndDateTimeForPayload(startDateTime))
                } else {

                    dispatchInfo!!.plannedPickupStartDt =  STDateUtils.getEventDateWithDateString(startDateTime)
                    dispatchInfo!!.plannedPickupEndDt = STDateUtils.getEventDateWithDateString(getEndDateTimeForPayload(startDateTime))
                }
            }
            ST.DispatchAcceptDateItemType.pickupEndDate -> {
                plannedPickupEndTime = String.format("%02d:%02d:00", hourOfDay, minute)

                // This local value shadows the endDateTime property, so end picks leave the
                // property unchanged.
                val endDateTime = String.format("%sT%s.000Z", plannedPickupEndDate, plannedPickupEndTime)

                if (dispatchStop != null) {
                    dispatchStop?.plannedPickupEndDt = STDateUtils.getEventDateWithDateString(endDateTime)

                } else {
                    dispatchInfo!!.plannedPickupEndDt = STDateUtils.getEventDateWithDateString(endDateTime)
                }
            }
            ST.DispatchAcceptDateItemType.deliveryStartDate -> {
                plannedDeliveryStartTime = String.format("%02d:%02d:00", hourOfDay, minute)

                val startDateTime = String.format("%sT%s.000Z", plannedDeliveryStartDate, plannedDeliveryStartTime)
                endDateTime = getEndDateTime(startDateTime)

                if (dispatchStop != null) {

                    // set start date for the current stop
                    dispatchStop?.plannedDeliveryStartDt = STDateUtils.getEventDateWithDateString(startDateTime)

                    // set end date for the current stop
                    dispatchStop?.plannedDeliveryEndDt = STDateUtils.getEventDateWithDateString(getEndDateTimeForPayload(startDateTime))

                } else {

                    dispatchInfo!!.plannedDeliveryStartDt =  STDateUtils.getEventDateWithDateString(startDateTime)
                    dispatchInfo!!.plannedDeliveryEndDt = STDateUtils.getEventDateWithDateString(getEndDateTimeForPayload(startDateTime))
                }
            }
            ST.DispatchAcceptDateItemType.deliveryEndDate -> {
                plannedDeliveryEndTime = String.format("%02d:%02d:00", hourOfDay, minute)

                val endDateTime = String.format("%sT%s.000Z", plannedDeliveryEndDate, plannedDeliveryEndTime)

                if (dispatchStop != null) {
                    dispatchStop?.plannedDeliveryEndDt = STDateUtils.getEventDateWithDateString(endDateTime)

                } else {
                    dispatchInfo!!.plannedDeliveryEndDt = STDateUtils.getEventDateWithDateString(endDateTime)
                }
            }
            else -> {
            }
        }

        // Runs for every mode, including null, so the rows always reflect the current entity
        // values.
        setupListData()
    }


    /**
     * Parses the input with the API format, adds two hours and formats the result with the
     * standard date-time format. Null input starts from the current time.
     */
    private fun getEndDateTime(date: String?): String {

        // adds two hours to passed datetime
        val df = STDateUtils.getApiDateFormat()

        val startDate = date ?: df.format(Date())
        return try {
            val parsedDate = df.parse(startDate)
            val modifiedDate = STUtils.addHoursToJavaUtilDate(parsedDate, 2)
            STDateUtils.getStandardDateTimeFormat().format(modifiedDate)
        } catch (e: ParseException) {
            Log.e(TAG, "getEndDateTime: error parsing date", e)

            // fall back to the part before the fractional seconds
            val parts = startDate!!.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            parts[0].replace("T"," ")
        }
    }

    /**
     * Like getEndDateTime, but it formats with the API format so the result can be fed back into
     * getEventDateWithDateString.
     */
    private fun getEndDateTimeForPayload(date: String?): String {
        // adds two hours to passed datetime
        val df = STDateUtils.getApiDateFormat()

        val startDate = date ?: df.format(Date())
        return try {
            val parsedDate = df.parse(startDate)
            val modifiedDate = STUtils.addHoursToJavaUtilDate(parsedDate, 2)
            df.format(modifiedDate)
        } catch (e: ParseException) {
            Log.e(TAG, "getEndDateTimeForPayload: error parsing date", e)
            // On a parse failure the unchanged start is returned, so the end ends up equal to the
            // start.
            startDate
        }
    }


    /**
     * Joins the two parts returned by getDateTimeFormatted with a single space.
     */
    private fun getDateText(eventDate: STEventDate?): String {
        val formatted = STDateUtils.getDateTimeFormatted(eventDate)
        return String.format("%s %s", formatted.first, formatted.second)
    }

    fun getTitleText(): String {
        return getTranslation("estimated_date")
    }

    /**
     * A stop uses its origin name, with translated "origin" as fallback; a shipment uses the
     * pickup name, with translated "pickup" as fallback.
     */
    private fun getPickupName(): String {
        return if (dispatchStop != null) {
            dispatchStop?.originName ?: getTranslation("origin")
        } else {
            dispatchInfo?.pickup?.name
                ?: getTranslation("pickup")
        }
    }

    /**
     * Mirrors getPickupName, using the destination name or the delivery name.
     */
    private fun getDeliveryName(): String {
        return if (dispatchStop != null) {
            dispatchStop?.destName
                ?: getTranslation("destination")
        } else {
            dispatchInfo?.delivery?.name
                ?: getTranslation("delivery")
        }
    }

    /**
     * Shows the planned value when present and otherwise the scheduled one. This and the three
     * functions below follow the same stop-first rule.
     */
    private fun getPickupStartDateValueText(): String {
        return if (dispatchStop != null) {
            if (dispatchStop?.plannedPickupStartDt != null) {
                getDateText(dispatchStop?.plannedPickupStartDt)
            } else {
                getDateText(dispatchStop?.pickupStartDt)
            }
        } else {
            if (dispatchInfo!!.plannedPickupStartDt != null) {
                getDateText(dispatchInfo?.plannedPickupStartDt)
            } else {
                getDateText(dispatchInfo?.pickup?.startDt)
            }
        }
    }

    /**
     * Same rule, applied to the pickup end date.
     */
    private fun getPickupEndDateValueText(): String {
        return if (dispatchStop != null) {
            if (dispatchStop?.plannedPickupEndDt != null) {
                getDateText(dispatchStop?.plannedPickupEndDt)
            } else {
                getDateText(dispatchStop?.pickupEndDt)
            }
        } else {
            if (dispatchInfo!!.plannedPickupEndDt != null) {
                getDateText(dispatchInfo?.plannedPickupEndDt)
            } else {
                getDateText(dispatchInfo?.pickup?.endDt)
            }
        }
    }

    /**
     * Same rule, applied to the delivery start date.
     */
    private fun getDeliveryStartDateValueText(): String {
        return if (dispatchStop != null) {
            if (dispatchStop?.plannedDeliveryStartDt != null) {
                getDateText(dispatchStop?.plannedDeliveryStartDt)
            } else {
                getDateText(dispatchStop?.deliveryStartDt)
            }
        } else {
            if (dispatchInfo!!.plannedDeliveryStartDt != null) {
                getDateText(dispatchInfo?.plannedDeliveryStartDt)
            } else {
                getDateText(dispatchInfo?.delivery?.startDt)
            }
        }
    }

    /**
     * Same rule, applied to the delivery end date.
     */
    private fun getDeliveryEndDateValueText(): String {
        return if (dispatchStop != null) {
            if (dispatchStop?.plannedDeliveryEndDt != null) {
                getDateText(dispatchStop?.plannedDeliveryEndDt)
            } else {
                getDateText(dispatchStop?.deliveryEndDt)
            }
        } else {
            if (dispatchInfo!!.plannedDeliveryEndDt != null) {
                getDateText(dispatchInfo?.plannedDeliveryEndDt)
            } else {
                getDateText(dispatchInfo?.delivery?.endDt)
            }
        }
    }

    /**
     * The label depends on the mode: "set_estimation" for a stop, "accept_text" for a whole
     * shipment. Both are upper-cased with the device's default locale.
     */
    fun getAcceptButtonText(): String {
        return if (dispatchStop != null) {
            getTranslation("set_estimation").uppercase(Locale.getDefault())
        } else {
            getTranslation("accept_text").uppercase(Locale.getDefault())
        }
    }

    /**
     * Rows without "*" in their value do nothing. Otherwise the toast shows the value and the
     * row's local time text on two lines, because trimIndent removes the shared indentation of the
     * template.
     */
    fun onDateLabelClicked(dateItem: STDispatchAcceptDateItem) {
        if (dateItem.value.contains("*")) {
            val timeZone = STShipmentUtils.getLocalTimeText(dateItem.name)
            val sb = """
                ${dateItem.value}
                ${timeZone}
                """.trimIndent()
            toastLiveEvent.value = sb
        }
    }

    /**
     * Only reports the click; no planned values are reset here.
     */
    fun onCancelButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.PlannedDateEvent.onCancelButtonClicked)
    }

    /**
     * Only reports the click; the planned values are already on the entity from the time picks.
     */
    fun onAcceptButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.PlannedDateEvent.onAcceptButtonClicked)
    }

    /**
     * TAG is the log tag for this class; the other constants are public keys for the four date
     * slots.
     */
    companion object {
        private const val TAG = "STPlannedDateViewModel"
        const val DATE_START_PICKUP = "start_pickup"
        const val DATE_END_PICKUP = "end_pickup"
        const val DATE_START_DELIVERY = "start_delivery"
        const val DATE_END_DELIVERY = "end_delivery"
    }
}
