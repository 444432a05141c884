/*
 * Builds the ping statistics screen's values: per-date ping counts from the repository, a
 * last-ping label, the stored total ping counter and translated static labels. Every property is a
 * getter, so each read goes back to storage or translations and nothing is cached. The back button
 * posts a success resource carrying "Close" on the single live event for the view to act on.
 */
package com.fenvitix.single.ui.activity.ping

import android.util.Log
import androidx.lifecycle.LiveData
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.ping.STPingStatDateInfo
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.repository.STPingRepository
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.pref.STShareDataUtils
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.STDateUtils
import java.text.ParseException
import javax.inject.Inject

class STPingStatViewModel @Inject constructor(
    private val pingRepository: STPingRepository,
): STBaseViewModel() {

    companion object {
        const val TAG = "STPingStatViewModel"
    }
    val singleLiveEvent = STSingleLiveEvent<STResource<String>>()

    /**
     * Calls the repository on every read, so a view should observe one obtained instance rather
     * than reading the property repeatedly.
     */
    val pingStatCountGroupedByDate: LiveData<List<STPingStatDateInfo>> get() = pingRepository.getPingStatCountGroupedByDate()

    val lastPingText: String
        get() {
            // The stored timestamp is read from shared data on each access, so the label reflects
            // the latest saved value.
            val lastPing = STShareDataUtils.getSharedStringData(
                STMainApplication.getInstance(),
                "SENSOR_TRANSPORT_SP",
                "last_updated_sensor_data")

            val startDateTime = STDateUtils.getStandardDateTimeFormat()
            val outputFormat = STDateUtils.getPingStatDateFormat()

            // A null or empty stored value skips parsing and yields the same N/A label as a
            // malformed one.
            return if (!lastPing.isNullOrEmpty()) {
                try {
                    val parsedDate = startDateTime.parse(lastPing)

                    // If parse returns null, the safe call yields null and toString turns it into
                    // the text "null".
                    val date = parsedDate?.let { outputFormat.format(it) }.toString()
                    String.format("%s: %s", getTranslation("last_ping"), date)
                } catch (ex: ParseException) {
                    Log.e(TAG, "IKT-error parsing date", ex)
                    String.format("%s: N/A", getTranslation("last_ping"))
                }
            } else {
                String.format("%s: N/A", getTranslation("last_ping"))
            }
        }

    val totalPingsText: String get() {
        val pingCount = STSettingPreference.getPingCounter(STMainApplication.getInstance())
        // The %s format renders the counter through its string form.
        return java.lang.String.format("%s", pingCount)
    }

    val titleText: String get() = getTranslation("ping_stat_title_text")
    val totalTitleText: String get() = getTranslation("total_ping_text")
    val dailyPingText: String get() = getTranslation("daily_ping_text")
    val noPingText: String get() = getTranslation("no_ping_stat_text")

    fun onBackButtonClicked() { singleLiveEvent.value = STResource.success("Close") }
}
