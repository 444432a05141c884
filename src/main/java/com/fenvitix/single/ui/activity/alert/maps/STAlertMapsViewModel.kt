/*
 * Supports a map screen that shows the alerts for one date and steps through their markers one at
 * a time. getMarkerOptions turns an alert into a marker placed at its latitude and longitude, with
 * a snippet summarizing the reading. The Prev and Next handlers move currentPosition and
 * currentPage through markerList, wrapping at either end, and then post an event for the view.
 */
package com.fenvitix.single.ui.activity.alert.maps

import androidx.lifecycle.LiveData
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.STSensorAlertEntity
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.repository.STSensorAlertRepository
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils
import java.util.Locale
import javax.inject.Inject

class STAlertMapsViewModel @Inject constructor(private val alertRepository: STSensorAlertRepository)
    : STBaseViewModel() {

    var currentPosition = 0

    /**
     * The wrap branches pair position 0 with page markerList.size and the last index with page 1,
     * and the other branches move the page opposite to the position.
     */
    var currentPage = 0

    var sensorAlertInfo: STSensorAlertEntity? = null

    val singleLiveEvent =
        STSingleLiveEvent<STResource<ST.AlertMapsEvent>>()

    val markerList: MutableList<Marker> = ArrayList()

    /**
     * Returns the repository's LiveData directly without storing it, unlike the list screen's view
     * model.
     */
    fun loadAlertsByDate(date: String?) : LiveData<List<STSensorAlertEntity>> {
        return alertRepository.loadAlertsByDate(date)
    }

    fun getMarkerOptions(alertInfo: STSensorAlertEntity?): MarkerOptions?
    {
        // A null alert yields null instead of a marker.
        alertInfo?.let { info ->

            val alertLocation = getAlertLocation(info)
            val marker = MarkerOptions()
            marker.position(alertLocation)
            marker.draggable(false)
            marker.visible(true)
            marker.anchor(0.5f, 0.5f)
            marker.title(info.title)

            // Example: sensor "temp", value 25 and unit "C" give "TEMP: 25 C on " followed by the
            // formatted date; uppercasing uses the default locale.
            val alertString = info.sensor.uppercase(Locale.getDefault()) +
                    ": " + info.value + " " + info.unit + " on " +
                    STUtils.getHumanReadableDateTimeFormat(info.date,
                        STMainApplication.getInstance(), " ")
            marker.snippet(alertString)
            marker.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_alert_marker))
            return marker
        }

        return null
    }

    fun getAlertLocation(alertInfo: STSensorAlertEntity): LatLng = LatLng( alertInfo.lat,  alertInfo.lon)

    fun getTitleText(): String = getTranslation("alert_maps_view_title_text")

    override fun getLoadingText(): String = getTranslation("loading_text")

    fun getPrevText(): String = getTranslation("prev_text_btn")

    fun getNextText(): String = getTranslation("next_btn_text")

    fun onBackButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.AlertMapsEvent.onBackButtonClicked)
    }

    fun onCalendarButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.AlertMapsEvent.onCalendarButtonClicked)
    }

    fun onPrevButtonClicked() {
        // Prev raises the index and wraps from the last index to 0; with 3 markers, position 2 and
        // page 1 become position 0 and page 3.
        if (currentPosition == markerList.size-1) {

            currentPosition = 0
            currentPage = markerList.size
        } else {

            currentPosition++
            currentPage--
        }
        // Posted after the indices change, so the view reads the updated position.
        singleLiveEvent.value = STResource.success(ST.AlertMapsEvent.onPrevButtonClicked)
    }

    fun onNextButtonClicked() {
        // Next lowers the index and wraps from 0 to the last index; with 3 markers, position 0
        // becomes position 2 with page 1.
        if (currentPosition == 0) {

            currentPosition = markerList.size-1
            currentPage = 1
        } else {

            currentPosition--
            currentPage++
        }

        singleLiveEvent.value = STResource.success(ST.AlertMapsEvent.onNextButtonClicked)
    }

}
