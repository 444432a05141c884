/*
 * Builds the driver dashboard as one mixed-type list held in `liveData`, and handles the
 * dashboard's header, queue and start/stop-working interactions. `setupData` rebuilds that list
 * from `STDashboardData` in a fixed order. `checkAndUpdateLiveData` then splices the shared
 * `dashQueue` section in at a fixed index, and the working-hours or working-time block in front of
 * the active shipment title. Queue counts reach the list through the `update*QueueData` methods,
 * which mutate `dashQueue` in place, so `setupQueueData` must run before any of them. Broadcast
 * data from the POD queue processor drives `layoutData` and the happy item. Header callbacks and
 * button clicks are published as events through `liveEvent`, and start/stop-working work is
 * delegated to `STStartStopWorkingHandler`.
 */
package com.fenvitix.single.ui.v4.activity.primary.fragment.driver.dashboard

import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.local.entity.STQueueEntity
import com.fenvitix.single.data.local.entity.shipment.STShipmentPhotoEntity
import com.fenvitix.single.data.model.user.STUser
import com.fenvitix.single.data.model.user.STUserClockInHour
import com.fenvitix.single.data.model.v4.STDashboardHeaderModel
import com.fenvitix.single.data.model.v4.STSummaryGradient
import com.fenvitix.single.data.model.v4.STSummaryStatus
import com.fenvitix.single.data.model.v4.dashboard.STDashRealTimeMode
import com.fenvitix.single.data.model.v4.dashboard.STDashShipmentCount
import com.fenvitix.single.data.model.v4.dashboard.STDashShipmentTitle
import com.fenvitix.single.data.model.v4.dashboard.STDashSupport
import com.fenvitix.single.data.model.v4.dashboard.STDashWorkingHourItem
import com.fenvitix.single.data.model.v4.dashboard.STDashWorkingTimeItem
import com.fenvitix.single.data.model.v4.dashboard.data.STDashboardData
import com.fenvitix.single.data.model.v4.dashboard.queue.STDashQueue
import com.fenvitix.single.data.model.v4.dashboard.queue.STDashQueueHappyItem
import com.fenvitix.single.data.model.v4.dashboard.queue.STDashQueueItem
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.support.STQueueType
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString
import com.fenvitix.single.data.model.v4.support.selfhelp.STPodQueueProcessorBroadcastData
import com.fenvitix.single.data.model.v4.support.selfhelp.STQueueUploadLayoutData
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper
import com.fenvitix.single.data.remote.model.response.STStartStopWorkingResponse
import com.fenvitix.single.data.repository.STAccountRepository
import com.fenvitix.single.data.repository.STDashboardRepository
import com.fenvitix.single.data.repository.STPingRepository
import com.fenvitix.single.data.repository.STQueueRepository
import com.fenvitix.single.data.repository.STShipmentPhotoRepository
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STDashboardHeaderUtils
import com.fenvitix.single.utils.STDateUtils
import com.fenvitix.single.utils.STQueueUtils
import com.fenvitix.single.utils.STStartStartStopWorkingStatus
import com.fenvitix.single.utils.STStartStopWorkingHandler
import com.fenvitix.single.utils.STUtils
import java.text.ParseException
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import zendesk.android.Zendesk

/**
 * Implements the header model callback, so the `STDashboardHeaderModel` returned by
 * `dashboardHeaderModel()` routes its profile, notification, help and messaging clicks into the
 * overrides further down.
 */
class STDashboardViewModel @Inject constructor(
    private val dashboardRepository: STDashboardRepository,
    val accountRepository: STAccountRepository,
    val queueRepository: STQueueRepository,
    val photoRepository: STShipmentPhotoRepository,
    val pingRepository: STPingRepository,
    private val startStopWorkingHandler: STStartStopWorkingHandler,
) : STBaseViewModel(), STDashboardHeaderModel.STDashboardHeaderModelCallback {

    /**
     * Null until `setupQueueData` runs. `totalQueueCount` and every update method dereference it
     * with `!!`, so calling them earlier throws `NullPointerException`.
     */
    private var dashQueue: STDashQueue? = null
    /**
     * Assigned from outside and read by `setupLayoutData`, `provideHappyTitleAndSubtitle` and
     * `provideHappyImage`, so it must hold the latest broadcast before those run.
     */
    var podQueueProcessorBroadcastData: STPodQueueProcessorBroadcastData =
        STPodQueueProcessorBroadcastData()
    /**
     * Replaced as a whole object by `setupLayoutData`; after each replacement its gradient and
     * background are filled in from the current counts.
     */
    var layoutData: STQueueUploadLayoutData = STQueueUploadLayoutData()
        private set
    /**
     * Positions in this list carry meaning: support first, then the optional real-time item, then
     * the queue section, then the shipment blocks. Methods mutate the same list instance and
     * reassign it to `value` so that observers are notified.
     */
    var liveData:
            MutableLiveData<MutableList<Any?>> = MutableLiveData()
    /**
     * Starts from the stored preference. It changes only through `onRadioButtonSelectionChanged`
     * and is compared as a string by `shouldBeSelected`.
     */
    private var selectedDayRange: String = STUserPreference.getDashSelectedDay()

    /**
     * Runs on the IO dispatcher and always emits a success resource. Any exception, including the
     * `NullPointerException` raised by `email!!` when the email is null, is logged, and the count
     * is emitted as 0.
     */
    fun checkNotifications() = liveData(Dispatchers.IO) {
        try {
            emit(
                STResource.success(
                    data = notificationRepository.unreadNotificationsCount(
                        email = STUserPreference.getUserDetails().email!!
                    )
                )
            )
        } catch (exception: Exception) {
            Log.e(TAG, "checkNotifications: IKT-failed to check notifications", exception)
            emit(STResource.success(data = 0))
        }
    }

    /**
     * A null status throws at `!!` before the handler is reached; the same pattern applies to the
     * title and user checks below.
     */
    fun startStopWorking(status: STStartStartStopWorkingStatus?) =
        startStopWorkingHandler.startStopWorking(status!!)

    /**
     * Passes both the start and the stop fields of the response to the handler in one call.
     */
    fun updateUserWorkingInfo(response: STStartStopWorkingResponse) {
        startStopWorkingHandler.updateUserWorkingInfo(
            response.startWorking,
            response.stopWorking
        )
    }

    fun startStopWorkingErrorMsg(): String = STStartStopWorkingHandler.startStopWorkingErrorMsg()

    fun startStopAlertTitle(status: STStartStartStopWorkingStatus?): String =
        STStartStopWorkingHandler.startStopAlertTitle(status!!)

    fun isUserResting(user: STUser?): Boolean = STStartStopWorkingHandler.isUserResting(user!!)

    fun isUserWorking(user: STUser?): Boolean = STStartStopWorkingHandler.isUserWorking(user!!)

    fun userRestPeriod(): Int = currentUser().userRestPeriod()

    /**
     * The label's format placeholder receives the integer rest period from `userRestPeriod()`.
     */
    fun userIsRestingAlertMessage(): String =
        STLabelProvider.label("in_rest_alert_msg").format(userRestPeriod())

    /**
     * Creates a new header model on every call, each one holding this view model as its callback.
     */
    fun dashboardHeaderModel(): STDashboardHeaderModel = STDashboardHeaderModel(this)

    /**
     * Carries either the response code of a non-200 dashboard result or 888 when a 200 response
     * has no data; see `onDashboardDataLoaded`.
     */
    var showToast: MutableLiveData<Int> = MutableLiveData()
    var liveEvent: MutableLiveData<STResource<ST.DashboardEvent>> = MutableLiveData()

    /**
     * Rebuilt on every `setupData`, so the greeting reflects the current user name and the current
     * greeting.
     */
    private val staticHints: MutableList<String> = arrayListOf()
    /**
     * The greeting hint gets `%x` replaced by the user name (empty when the name is null) and `%y`
     * replaced by the greeting. Then the two-character sequence backslash-n is removed, because
     * the Kotlin literal "\\n" is a backslash followed by n, not a newline.
     */
    private fun setupStaticHints() {
        staticHints.clear()
        val userName = STUserPreference.getUserDetails(STMainApplication.getInstance()).name ?: ""
        staticHints.add(
            STHintsProvider.greetingHint.replace("%x", userName).replace(
                "%y",
                STDashboardHeaderUtils.getGreeting()
            ).replace("\\n", "")
        )
        staticHints.add(STHintsProvider.profileHint)
        staticHints.add(STHintsProvider.dashQueueHint)
    }

    /**
     * Refilled by `setupData`: the static hints come first, then the active hint and the delivered
     * hint are appended only when those counts exist.
     */
    var hints: MutableList<String> = arrayListOf()

    /**
     * Day ranges default to "180" active and "7" completed. They are overridden only when the user
     * config has `shipmentDays` with `enabled` set. For example, enabled with active 30 and
     * complete 14 sends "30" and "14".
     */
    fun fetchDashboardData(shouldRefresh: Boolean): LiveData<STResource<STNetworkDataWrapper<STDashboardData>>> {
        Log.d(TAG, "fetchDashboardData: IKT-loading dash data...")
        val token = STUserPreference.getToken(STMainApplication.getInstance())
        val userDetails = STUserPreference.getUserDetails(STMainApplication.getInstance())
        var defaultActiveDayRange = "180"
        var defaultCompletedDayRange = "7"
        userDetails.config?.let { config ->
            config.shipmentDays?.let { shipmentDays ->
                if (shipmentDays.enabled) {
                    defaultActiveDayRange = shipmentDays.active.toString()
                    defaultCompletedDayRange =
                        shipmentDays.complete.toString()
                }
            }
        }
        return dashboardRepository.fetchDashboardData(
            token,
            userDetails._id,
            defaultActiveDayRange,
            defaultCompletedDayRange,
            shouldRefresh
        )
    }

    /**
     * A 200 code with data rebuilds the list and clears the no-data issue. A 200 code with null
     * data records that issue and posts 888. Any other code, including null, is posted to
     * `showToast` unchanged.
     */
    fun onDashboardDataLoaded(dataWrapper: STNetworkDataWrapper<STDashboardData>) {
        if (dataWrapper.code != null && dataWrapper.code == 200) {
            dataWrapper.data?.let { dashboardData ->
                setupData(dashboardData)
                viewIssueIds.remove(STIssueIdString.noDashboardDataError)
            } ?: run {
                viewIssueIds.add(STIssueIdString.noDashboardDataError)
                showToast.value = 888
            }
        } else {
            showToast.value = dataWrapper.code
        }
    }

    /**
     * Picks the upload layout in priority order: finished, then offline, then uploading. For
     * example, finished with 2 failed and 0 nil-image queues gives the uncleared text, while
     * finished with 0 and 0 gives the cleared text. Requires `dashQueue` to be set.
     */
    fun setupLayoutData() {

        if (podQueueProcessorBroadcastData.isFinished) {
            layoutData =
                if (podQueueProcessorBroadcastData.numOfFailedQueues + podQueueProcessorBroadcastData.numOfNilImageQueues > 0) {
                    STQueueUtils.unclearedPendingTitleAndSubtitleLabelsText(
                        STQueueType.pod,
                        podQueueProcessorBroadcastData
                    )
                } else {
                    STQueueUtils.clearedPendingTitleAndSubtitleLabelsText(STQueueType.pod)
                }
        } else if (podQueueProcessorBroadcastData.offline) {
            layoutData = STQueueUtils.offlineQueueUploadLayoutData()
        } else {
            layoutData = STQueueUtils.uploadingPendingTitleAndSubtitleLabelsText(
                STQueueType.pod,
                podQueueProcessorBroadcastData
            )
        }
        // Must run before the gradient line, so that `totalQueueCount` already includes the
        // broadcast photo count.
        updateDashQueueWithBroadcastData()

        layoutData.dashQueueItemGradient =
            STQueueUtils.provideQueueItemBackgroundGradient(totalQueueCount())
        // The background colour is based on the broadcast's `numOfQueues` only, while the gradient
        // above uses the total of all three queues.
        layoutData.viewBackgroundRes =
            STQueueUtils.provideQueueBackgroundColor(podQueueProcessorBroadcastData.numOfQueues)
    }

    fun loadPhotoQueues(): LiveData<List<STShipmentPhotoEntity>> {
        return photoRepository.loadShipmentPhoto()
    }

    /**
     * Event and ping queues are filtered to the "unprocessed" status; photo queues are loaded
     * without a status argument.
     */
    fun loadEventQueues(): LiveData<List<STQueueEntity>> {
        return queueRepository.getQueues(STQueueType.event, "unprocessed")
    }

    fun loadPingQueues(): LiveData<List<STQueueEntity>> {
        return queueRepository.getQueues(STQueueType.ping, "unprocessed")
    }

    /**
     * Seeds every queue item with count 0, which gives the zero-count happy item and gradient, and
     * then splices the section into the list.
     */
    fun setupQueueData() {
        val photoItem = providePhotoQueueItem(0)
        val eventItem = provideEventQueueItem(0)
        val pingItem = providePingQueueItem(0)
        val happy = provideHappyItem(0)
        val gradient = STQueueUtils.provideQueueItemBackgroundGradient(0)

        // `dashQueue` must be assigned before `checkAndUpdateLiveData`, because that call puts
        // this exact instance into the list.
        dashQueue = STDashQueue(
            photo = photoItem,
            event = eventItem,
            ping = pingItem,
            happy = happy,
            gradient = gradient
        )
        checkAndUpdateLiveData()
    }

    /**
     * Mutates the shared `dashQueue` instance in place (the one stored in the list) and does not
     * reassign `liveData`.
     */
    fun updateDashQueueWithBroadcastData() {
        dashQueue!!.photo = providePhotoQueueItem(podQueueProcessorBroadcastData.numOfQueues)
        dashQueue!!.happy = provideHappyItem(totalQueueCount())
    }

    /**
     * The photo item is replaced first so that `totalQueueCount` sees the new value. For example,
     * ping 1, event 0 and new photo 3 give a total of 4. That total is formatted into the
     * "oh_there_are_queues" title, with the red warning image unless the state is WiFi-only or
     * uploading.
     */
    fun updatePhotoQueueData(photoCount: Int) {
        dashQueue!!.photo = providePhotoQueueItem(photoCount)
        dashQueue!!.happy = provideHappyItem(totalQueueCount())
        dashQueue!!.gradient = STQueueUtils.provideQueueItemBackgroundGradient(totalQueueCount())
        checkAndUpdateLiveData()
    }

    /**
     * Same order as the photo update: replace the item, then recompute happy item and gradient
     * from the new total, then republish.
     */
    fun updateEventQueueData(eventCount: Int) {
        dashQueue!!.event =
            provideEventQueueItem(eventCount)
        dashQueue!!.happy = provideHappyItem(totalQueueCount())
        dashQueue!!.gradient =
            STQueueUtils.provideQueueItemBackgroundGradient(totalQueueCount())
        checkAndUpdateLiveData()
    }

    /**
     * Same pattern for ping counts.
     */
    fun updatePingQueueData(pingCount: Int) {
        dashQueue!!.ping =
            providePingQueueItem(pingCount)
        dashQueue!!.happy = provideHappyItem(totalQueueCount())
        dashQueue!!.gradient =
            STQueueUtils.provideQueueItemBackgroundGradient(totalQueueCount())
        checkAndUpdateLiveData()
    }

    /**
     * Without the real-time item the list starts [support, activeTitle, activeCount, …]. Index 2
     * is not a queue yet, so "queue_text" goes in at 1 and `dashQueue` at 2, pushing the active
     * title down; later calls find `STDashQueue` at 2 and replace it. Nothing is spliced while the
     * list has no more items than that index.
     */
    private fun checkAndUpdateLiveData() {
        // the queue item sits after the support item and, when shown, the real time mode item
        val someNumber = if (shouldShowRealTimeModeItem()) 3 else 2
        val newData = liveData.value
        newData?.let { data ->
            if (data.size > someNumber) {
                if (data[someNumber] is STDashQueue) {
                    data[someNumber] = dashQueue
                } else {
                    // The label is inserted first so that the queue object then lands right after
                    // it at the target index.
                    data.add(someNumber - 1, getTranslation("queue_text"))
                    data.add(someNumber, dashQueue)
                }
            }
        }
        // LiveData `setValue` must be called on the main thread, so every method that reaches this
        // line must run there.
        liveData.value = newData
        // Runs after the queue splice so that the index of the active shipment title already
        // accounts for the inserted queue items.
        addWorkingTimeItemIfApplicable()
    }


    /**
     * The translated title is uppercased with the default locale, and the colour resource is
     * chosen from the count; the event and ping builders below work the same way.
     */
    private fun providePhotoQueueItem(photoCount: Int): STDashQueueItem {
        return STDashQueueItem(
            title = getTranslation("photo").uppercase(Locale.getDefault()),
            value = photoCount,
            colorResource = STQueueUtils.provideQueueBackgroundColor(photoCount)
        )
    }

    private fun provideEventQueueItem(eventCount: Int): STDashQueueItem {
        return STDashQueueItem(
            title = getTranslation("event").uppercase(Locale.getDefault()),
            value = eventCount,
            colorResource = STQueueUtils.provideQueueBackgroundColor(eventCount)
        )
    }

    private fun providePingQueueItem(pingCount: Int): STDashQueueItem {
        return STDashQueueItem(
            title = getTranslation("ping").uppercase(Locale.getDefault()),
            value = pingCount,
            colorResource = STQueueUtils.provideQueueBackgroundColor(pingCount)
        )
    }

    /**
     * Title, subtitle and image all come from the same total so that they stay consistent.
     */
    private fun provideHappyItem(totalQueue: Int): STDashQueueHappyItem {
        val pair = provideHappyTitleAndSubtitle(totalQueue)
        return STDashQueueHappyItem(
            title = pair.first,
            subtitle = pair.second,
            imageResource = provideHappyImage(totalQueue)
        )
    }

    /**
     * Requires all three items to be non-null; `setupQueueData` guarantees this by seeding them.
     */
    private fun totalQueueCount(): Int {
        return dashQueue!!.ping!!.value + dashQueue!!.event!!.value + dashQueue!!.photo!!.value
    }

    /**
     * WiFi-only mode takes priority over the count. Otherwise 0 yields the cleared texts, and any
     * other count is formatted into "oh_there_are_queues".
     */
    private fun provideHappyTitleAndSubtitle(count: Int): Pair<String, String> {
        return if (podQueueProcessorBroadcastData.isWiFiOnly) {
            STQueueUtils.podUploadWiFiOnlyTitleAndSubtitleText()
        } else if (count == 0) {
            Pair(getTranslation("great_job"), getTranslation("all_queues_cleared"))
        } else {
            Pair(
                String.format(getTranslation("oh_there_are_queues"), count),
                getTranslation("plz_clear_the_queues")
            )
        }
    }

    /**
     * Priority order is WiFi-only, uploading, zero count, then warning. The uploading state
     * changes only the image, not the title text.
     */
    private fun provideHappyImage(count: Int) =
        if (podQueueProcessorBroadcastData.isWiFiOnly) {
            STQueueUtils.podUploadWiFiOnlyImageResource()
        } else if (podQueueProcessorBroadcastData.isUploading) {
            R.drawable.upload_queue
        } else if (count == 0) {
            R.drawable.green_check
        } else {
            R.drawable.red_warning
        }

    /**
     * Returns the position of the first `STDashShipmentTitle` titled with the translated "active",
     * or 0 when none is found. Callers treat 0 as not found, which works because `setupData`
     * always puts the support item at index 0.
     */
    private fun indexForShipmentTitle(): Int {
        var index = 0
        liveData.value?.let {
            for (item in it) {
                if (item is STDashShipmentTitle && item.title == getTranslation("active")) {
                    index = it.indexOf(item)
                    break
                }
            }
        }
        return index
    }

    /**
     * Only drivers get this block. The hour mode wins when it is enabled and set. The time mode
     * applies only when start and end are non-empty and start, parsed with the API format, renders
     * the same as now in the standard format. A parse failure is logged and nothing is added.
     */
    private fun addWorkingTimeItemIfApplicable() {
        if (STUserPreference.isDriver()) {
            val userDetails = STUserPreference.getUserDetails()
            if (userDetails.clockinHourEnabled() && userDetails.clockinHour != null) {
                injectWorkingHourItem()
            } else if (userDetails.clockinTimeEnabled()
                && userDetails.clockinTime?.start != null
                && userDetails.clockinTime?.end != null
                && userDetails.clockinTime?.start?.isNotEmpty() == true
                && userDetails.clockinTime?.end?.isNotEmpty() == true
            ) {

                val standardDateFormat = STDateUtils.getStandardDateFormat()
                val now = standardDateFormat.format(Date())
                try {
                    val userDate = STDateUtils.getApiDateFormat()
                        .parse(userDetails.clockinTime?.start.toString())
                    if (userDate != null) {
                        if (standardDateFormat.format(userDate) == now) {
                            injectWorkingTimeItem()
                        }
                    }
                } catch (exception: ParseException) {
                    Log.e(TAG, "addWorkingTimeItemIfApplicable: IKT-error parsing date", exception)
                }
            }
        }
    }

    /**
     * Removes any earlier time items and "working_hours" labels first, so repeated calls leave one
     * copy. It then inserts the label and the item at the active title's index, pushing the title
     * down. When no active title exists, nothing is inserted and `liveData` is not reassigned.
     */
    private fun injectWorkingTimeItem() {
        val userDetails = STUserPreference.getUserDetails()
        liveData.value?.let {
            val timeItems = STUtils.filter(it) { item -> item is STDashWorkingTimeItem }
            if (timeItems.isNotEmpty()) {
                it.removeAll(timeItems)
            }
            val title = STUtils.filter(it) { item ->
                item is String && (item == getTranslation("working_hours"))
            }
            if (title.isNotEmpty()) {
                it.removeAll(title)
            }
            val index = indexForShipmentTitle()
            if (index != 0) {
                it.add(index, getTranslation("working_hours"))
                it.add(
                    index + 1,
                    STDashWorkingTimeItem(
                        clockInInfo = userDetails.clockinTime!!
                    )
                )
                liveData.value = it
            }
        }
    }

    /**
     * Same remove-then-insert steps as the time variant, but for the hour item; the caller has
     * already checked that `clockinHour` is non-null.
     */
    private fun injectWorkingHourItem() {
        val userDetails = STUserPreference.getUserDetails()
        liveData.value?.let {
            val timeItems = STUtils.filter(it) { item -> item is STDashWorkingHourItem }
            if (timeItems.isNotEmpty()) {
                it.removeAll(timeItems)
            }
            val title = STUtils.filter(it) { item ->
                item is String && (item == getTranslation("working_hours"))
            }
            if (title.isNotEmpty()) {
                it.removeAll(title)
            }
            val index = indexForShipmentTitle()
            if (index != 0) {
                it.add(index, getTranslation("working_hours"))
                it.add(
                    index + 1,
                    STDashWorkingHourItem(
                        clockInHour = userDetails.clockinHour
                    )
                )
                liveData.value = it
            }
        }
    }

    /**
     * Builds a fresh list, so queue and working-hour items from earlier rounds are dropped and
     * then re-added by `checkAndUpdateLiveData`. For example, a non-stay-awake driver with both
     * counts present gets [support, activeTitle, activeCount, deliveredTitle, deliveredCount]
     * before the queue is spliced in.
     */
    fun setupData(dashboardData: STDashboardData) {

        val list = ArrayList<Any?>()
        setupStaticHints()
        hints.clear()
        hints.addAll(staticHints)

        list.add(
            STDashSupport(
                sendLogTitle = getTranslation("send_app_logs"),
                sendLogImage = R.drawable.send,
                feedbackTitle = getTranslation("send_feedback"),
                feedbackImage = R.drawable.ic_feedback,
            )
        )

        STUserPreference.isDriver()
        // Placed directly after support; this is why `checkAndUpdateLiveData` shifts its target
        // index from 2 to 3.
        if (shouldShowRealTimeModeItem()) {
            list.add(provideDashRealTimeModeItem())
        }
        // The date-range title is skipped if parsing fails or yields null, but the count item is
        // still added in every case.
        if (dashboardData.activeCnt != null) {
            try {
                val from =
                    STDateUtils.getApiDateFormat().parse(dashboardData.activeCnt!!.from)
                val to =
                    STDateUtils.getApiDateFormat().parse(dashboardData.activeCnt!!.to)
                if (from != null && to != null) {
                    // The subtitle reads "from - to", with both dates rendered in the dashboard
                    // from-to format.
                    list.add(
                        STDashShipmentTitle(
                            getTranslation("active"), String.format(
                                "%s - %s",
                                STDateUtils.getDashboardFromToDateFormat()
                                    .format(from),
                                STDateUtils.getDashboardFromToDateFormat().format(to)
                            ),
                        )
                    )
                }
            } catch (exception: ParseException) {
                Log.e(TAG, "setupData: IKT-error parsing date", exception)
            }

            list.add(
                STDashShipmentCount(
                    status = STSummaryStatus.active,
                    title = STLabelProvider.label("active_shipments"),
                    count = dashboardData.activeCnt!!.count,
                    colors = STSummaryGradient.activeGradient
                )
            )
            // The hint is added and the issue is cleared only when an active count is present.
            hints.add(STHintsProvider.activeHint)
            viewIssueIds.remove(STIssueIdString.noDashboardActiveError)
        }
        // Same handling for completed shipments: an optional dated title, then an unconditional
        // count, hint and issue clear.
        if (dashboardData.completeCnt != null) {
            try {
                val from =
                    STDateUtils.getApiDateFormat()
                        .parse(dashboardData.completeCnt!!.from)
                val to =
                    STDateUtils.getApiDateFormat().parse(dashboardData.completeCnt!!.to)

                if (from != null && to != null) {
                    list.add(
                        STDashShipmentTitle(
                            title = getTranslation("delivered_tab_title"),
                            subtitle = String.format(
                                "%s - %s",
                                STDateUtils.getDashboardFromToDateFormat().format(from),
                                STDateUtils.getDashboardFromToDateFormat().format(to)
                            ),
                        )
                    )
                }
            } catch (exception: ParseException) {
                Log.e(TAG, "setupData: IKT-error parsing date", exception)
            }
            list.add(
                STDashShipmentCount(
                    status = STSummaryStatus.delivered,
                    title = STLabelProvider.label("delivered_shipments"),
                    count = dashboardData.completeCnt!!.count,
                    colors = STSummaryGradient.deliveredGradient
                )
            )
            hints.add(STHintsProvider.deliveredHint)
            viewIssueIds.remove(STIssueIdString.noDashboardDeliveredError)
        }
        // Publishes the base list first, so that `checkAndUpdateLiveData` reads and splices into
        // this new list.
        liveData.value = list
        checkAndUpdateLiveData()
    }

    /**
     * Both conditions must hold: the switched role is exactly "driver" and the user's
     * `stayAwake()` is true.
     */
    private fun shouldShowRealTimeModeItem(): Boolean {
        return STUserPreference.getUserSwitchedRole() == "driver" &&
                STUserPreference.getUserDetails(STMainApplication.getInstance())
                    .stayAwake()
    }

    /**
     * Inserts the real-time item at index 0 only when the first element is not already one, and
     * then republishes the list.
     */
    private fun addRealtimeModeItemIfApplicable() {
        if (shouldShowRealTimeModeItem()) {
            liveData.value?.let {
                if (it[0] is STDashRealTimeMode) { // we already have a STDashRealtimeMode item
                    Log.d(
                        TAG,
                        "addRealtimeModeItemIfApplicable: IKT-the data already has DashRealtimeMode item!"
                    )
                } else { // add at the beginning
                    it.add(0, provideDashRealTimeModeItem())
                    liveData.value = it
                }
            }
        }
    }

    fun getZendeskUnreadMessageCount() =
        Zendesk.instance.messaging.getUnreadMessageCount()

    private fun provideDashRealTimeModeItem(): STDashRealTimeMode {
        return STDashRealTimeMode(
            title = getTranslation("real_time_mode"),
            subtitle = getTranslation("real_time_mode_msg"),
            note = getTranslation("real_time_mode_note")
        )
    }

    /**
     * True when any one of active, delivered or undeliverable is non-null.
     */
    private fun shouldShowShipmentTitle(dashboardData: STDashboardData): Boolean {
        return dashboardData.active != null || dashboardData.delivered != null || dashboardData.undeliverable != null
    }

    /**
     * The off-duty setting selects the off-duty background; every other case uses the on-duty
     * background.
     */
    fun getUserLayoutBackground(): Int {
        return if (STSettingPreference.isOffDutyEnabled(STMainApplication.getInstance())) {
            R.drawable.user_layout_off_duty_bg
        } else {
            R.drawable.user_layout_on_duty_bg
        }
    }

    fun shouldSHowDashHints(): Boolean = STHintsProvider.shouldShowDashHints()

    /**
     * Each header callback posts a success resource wrapping its event. `liveEvent` keeps only the
     * latest value, so a rapid second click replaces the first.
     */
    override fun onProfileClicked() {
        liveEvent.value = STResource.success(data = ST.DashboardEvent.onProfileClicked)
    }

    override fun onNotificationButtonClicked() {
        liveEvent.value = STResource.success(data = ST.DashboardEvent.onNotificationClicked)
    }

    override fun onHelpButtonClicked() {
        liveEvent.value = STResource.success(data = ST.DashboardEvent.onHelpClicked)
    }

    override fun onMessagingButtonClicked() {
        liveEvent.value = STResource.success(data = ST.DashboardEvent.onMessagingClicked)
    }

    /**
     * The array order maps radio index 0 to 3 onto "1", "7", "30" and "60".
     */
    companion object {
        private const val TAG = "STDashboardViewModel"
        const val kDefaultDayRange = "90"
        private val dayRanges = arrayOf("1", "7", "30", "60")
    }

    /**
     * The index must be between 0 and 3, otherwise array access throws. For example, index 2
     * stores and persists "30".
     */
    fun onRadioButtonSelectionChanged(index: Int) {
        selectedDayRange = dayRanges[index]
        STUserPreference.setDashSelectedDay(selectedDayRange)
    }

    fun getInstructionText(): String = getTranslation("select_num_of_days")

    /**
     * Hidden entirely (`GONE`) when the user's start/stop-working feature is off.
     */
    fun getStartStopWorkingLayoutVisibility(): Int =
        if (STUserPreference.getUserDetails().startStopWorkingEnabled()) View.VISIBLE else View.GONE

    fun getStartButtonText(): String = STUtils.startWorkingButtonTitle()
    fun getStopButtonText(): String = STUtils.stopWorkingButtonTitle()

    /**
     * Start and stop visibility read the same `isWorking()` flag, so exactly one of the two
     * buttons is visible.
     */
    fun getStartButtonVisibility(): Int =
        if (STUserPreference.getUserDetails().isWorking()) View.GONE else View.VISIBLE

    fun getStopButtonVisibility(): Int =
        if (STUserPreference.getUserDetails().isWorking()) View.VISIBLE else View.GONE

    fun onStartWorkingButtonClicked() {
        liveEvent.value = STResource.success(data = ST.DashboardEvent.startWorkingButtonClicked)
    }

    fun onStopWorkingButtonClicked() {
        liveEvent.value = STResource.success(data = ST.DashboardEvent.stopWorkingButtonClicked)
    }

    fun getDriverNameText(): String {
        val userDetails = STUserPreference.getUserDetails(STMainApplication.getInstance())
        return userDetails.name ?: ""
    }

    /**
     * Each radio state compares its literal with `selectedDayRange`; a stored value outside these
     * four, such as "90", leaves no radio selected.
     */
    fun getRadio1Selected(): Boolean = shouldBeSelected("1")
    fun getRadio7Selected(): Boolean = shouldBeSelected("7")

    fun getRadio30Selected(): Boolean = shouldBeSelected("30")
    fun getRadio60Selected(): Boolean = shouldBeSelected("60")
    private fun shouldBeSelected(value: String): Boolean = value == selectedDayRange

    /**
     * Joins the rest tag and the remaining-hours message with a space, with `detailsRh` formatted
     * by `formatDetailHours` filling the message's placeholder.
     */
    fun getRemainingRestHoursAlertMessage(workHour: STUserClockInHour): String {
        val tag = getTranslation("in_rest_msg")
        val detail = getTranslation("remaining_rest_hour_msg")
        return "$tag ${detail.format(STUtils.formatDetailHours(workHour.detailsRh))}"
    }
}
