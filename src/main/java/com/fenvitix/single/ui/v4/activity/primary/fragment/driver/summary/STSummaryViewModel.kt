/*
 * Backs the shipment summary screen for drivers and receivers: it works out which shipments to
 * fetch from summaryStatus and currentTab, then filters and sorts the loaded entities into
 * liveData, and derives texts, drawables and visibilities for the current status. User taps and
 * operation decisions become ST.SummaryEvent values on liveEvent, which the screen observes to
 * navigate. Most operation methods dereference selectedShipmentInfo with !!, so a shipment must be
 * selected before they run. startShipmentOperationActivity splits into a receiver path (location
 * choice, geofence, sensor) and a driver path (milkrun grouping, PIN, pickup-only or
 * delivery-only). Each path ends in one posted event. Counts from the photo, event and ping queues
 * are summed into numOfQueuesLiveData.
 */
package com.fenvitix.single.ui.v4.activity.primary.fragment.driver.summary

import android.graphics.drawable.Drawable
import android.location.Location
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STConfig
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.STQueueEntity
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.local.entity.shipment.STShipmentPhotoEntity
import com.fenvitix.single.data.model.shipment.detail.STCallConsigneeInfo
import com.fenvitix.single.data.model.shipment.detail.STNavigationCoordinate
import com.fenvitix.single.data.model.shipment.detail.STShipmentDetailsMapsViewMode
import com.fenvitix.single.data.model.shipment.info.STShipmentAssignmentStatus
import com.fenvitix.single.data.model.shipment.info.STShipmentReceiverLocation
import com.fenvitix.single.data.model.shipment.milkrun.STShipmentMilkrunInfo
import com.fenvitix.single.data.model.shipment.order.STShipmentFilterBy
import com.fenvitix.single.data.model.shipment.order.STShipmentOrderBy
import com.fenvitix.single.data.model.shipment.order.STShipmentOrderInfo
import com.fenvitix.single.data.model.shipment.order.STShipmentOrderType
import com.fenvitix.single.data.model.sss.STSssInfo
import com.fenvitix.single.data.model.user.STUser
import com.fenvitix.single.data.model.v4.STSummaryGradient
import com.fenvitix.single.data.model.v4.STSummaryStatus
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.pod.STPodStatus
import com.fenvitix.single.data.model.v4.support.STQueueType
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportEmptyRefreshConfigId
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.payload.STFetchShipmentArgs
import com.fenvitix.single.data.remote.model.payload.STShipmentEventPayload
import com.fenvitix.single.data.remote.model.payload.STShipmentUpdateInfo
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper
import com.fenvitix.single.data.remote.model.response.STShipmentUpdateResponse
import com.fenvitix.single.data.repository.STAccountRepository
import com.fenvitix.single.data.repository.STQueueRepository
import com.fenvitix.single.data.repository.STShipmentPhotoRepository
import com.fenvitix.single.data.repository.STShipmentRepository
import com.fenvitix.single.data.repository.STShipmentTrackingRepository
import com.fenvitix.single.data.repository.STSupportIssueRepository
import com.fenvitix.single.handler.STQueueHandler
import com.fenvitix.single.handler.STReviewHandler
import com.fenvitix.single.handler.STSssOperationHandler
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STDateUtils
import com.fenvitix.single.utils.STPingUtils
import com.fenvitix.single.utils.STQueueUtils
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STSupportSelfHelpUtils
import com.fenvitix.single.utils.STTheKiller
import com.fenvitix.single.utils.STUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.Pair

/**
 * Dependencies arrive through constructor injection. The repositories and handlers are public
 * vals, so the hosting screen can reach them directly as well as through the methods below.
 */
class STSummaryViewModel @Inject constructor(
    val shipmentRepository: STShipmentRepository,
    val accountRepository: STAccountRepository,
    val queueRepository: STQueueRepository,
    val photoRepository: STShipmentPhotoRepository,
    val issueRepository: STSupportIssueRepository,
    val trackingRepository: STShipmentTrackingRepository,
    val queueHandler: STQueueHandler,
    val operationHandler: STSssOperationHandler)
    : STBaseViewModel(
) {
    /**
     * One of three counters that totalQueuesNum adds together. It changes only through
     * updateEventQueueData, so it holds the last count the caller reported.
     */
    private var eventQueueNum: Int = 0
    /**
     * The milkrun group found by the last check. checkForActionableAndValidate sets it, and
     * validateMilkrunShipments and getMilkrunShipmentIds read it. It keeps its value between
     * checks until the next check overwrites it.
     */
    private var milkrunShipments: List<STShipmentEntity>? = null
    /**
     * Set by validateMilkrunShipments only when the group has more than one shipment. It then
     * wraps a copy of that group.
     */
    private var milkrunInfo: STShipmentMilkrunInfo? = null
    /**
     * fetchShipments reassigns this on every call, taking the LiveData returned by whichever
     * repository method matches the status. It is null until the first fetch, and the private
     * setter leaves fetchShipments as the only writer.
     */
    var fetchedLiveData: LiveData<STResource<List<STShipmentEntity>>>? = null
        private set
    var isManualRefresh: Boolean = false
    /**
     * Mirrors the overrideForDelivered argument of the most recent fetchShipments call.
     */
    var overrideForDeliveredShipment: Boolean = false
    /**
     * True after a fetch on the paged branch with shouldRefresh false. onShipmentOrderSelected
     * resets it. The scanned and completed fetches leave it unchanged.
     */
    var isLoadMore: Boolean = false
        private set
    /**
     * Copied as-is into every action event payload that getStShipmentEventPayload builds.
     */
    var waitInterval: Int = 0
    /**
     * The receiver location chosen for the selected shipment. checkForInsideGeofence reads it when
     * it tests the current position.
     */
    var receiverLocation: STShipmentReceiverLocation? = null
    var slidedMilkrunInfo: STShipmentMilkrunInfo? = null
    /**
     * Drives almost every derived value in this class: fetch branch, filter branch, texts,
     * gradients, visibilities and refresh counter ids. Changing it also changes currentTab.
     */
    var summaryStatus: STSummaryStatus = STSummaryStatus.active
    private var podQueueNum: Int = 0
    private var pingQueueNum: Int = 0
    /**
     * Most operation methods use this with !!, so calling them while it is null throws a
     * NullPointerException rather than doing nothing.
     */
    var selectedShipmentInfo: STShipmentEntity? = null
    var isProjectREnabled = false
        private set
    var isShouldRefreshShipmentOnPendingPhotoProcessingFinished = false
    var isNeedToRefreshDeliveredShipments: Boolean = false
    var isNeedToShowNextDeliveryActivity: Boolean = false
    /**
     * The list the screen shows. onShipmentLoaded replaces it, and onShipmentSelected replaces it
     * with a copy. Several visibility checks read its current value.
     */
    var liveData = MutableLiveData<List<STShipmentEntity>>()
    /**
     * Written with .value on direct user actions and with postValue on paths reached from
     * repository callbacks. LiveData allows .value only on the main thread, while postValue can be
     * called from any thread.
     */
    var liveEvent = MutableLiveData<STResource<ST.SummaryEvent>>()
    /**
     * Carries either navigation coordinates or a translated error message from
     * onAddressLayoutClicked.
     */
    val singleEventNavigation = STSingleLiveEvent<STResource<STNavigationCoordinate>>()
    /**
     * Emits when an already-selected shipment is tapped again. A first tap only changes the
     * selection.
     */
    val shipmentDetailsLiveData = MutableLiveData<STResource<STShipmentEntity>>()
    /**
     * Same as shipmentDetailsLiveData, but for a selected milkrun group tapped again.
     */
    val shipmentMilkrunDetailsLiveData = MutableLiveData<STResource<STShipmentMilkrunInfo>>()
    val emptyHints: List<String> = STHintsProvider.provideEmptySummaryHints()
    val summaryHints: List<String> = STHintsProvider.provideSummaryHints()
    val summaryStopHints: List<String> = STHintsProvider.provideSummaryStopHints()
    /**
     * Work buffer for the advanced-sorting path of onShipmentLoaded. It is cleared and refilled by
     * applyFilter, then replaced by a newly sorted list.
     */
    var data: MutableList<STShipmentEntity> = mutableListOf()
    /**
     * Holds the sum of the three queue counters and is refreshed whenever any one of them changes.
     */
    val numOfQueuesLiveData: MutableLiveData<Int> = MutableLiveData()
    /**
     * The statuses for which shouldUpdateNeedToRefreshDeliveredShipmentsFlag returns true.
     */
    private val summaryStatusNeededToRefreshDeliveredShipment = arrayOf(
        STSummaryStatus.active, STSummaryStatus.prepull, STSummaryStatus.undelivered
    )

    /**
     * Reads the stored user from preferences on every access, so it reflects changes without being
     * cached.
     */
    val user: STUser
        get() = STUserPreference.getUserDetails()

    fun loadShipmentsByIds(ids: List<String>): LiveData<List<STShipmentEntity>> {
        return shipmentRepository.loadShipmentByIds(ids)
    }

    /**
     * True only when next delivery is enabled in the user config, the status is active, the list
     * is non-empty, and the nested filters below keep at least one shipment. Any null in the
     * config chain yields false.
     */
    fun shouldShowReadyToDeliverButton(): Boolean {
        val user = STUserPreference.getUserDetails()
        return if (user.config != null && user.config!!.nextDelivery != null &&
            user.config!!.nextDelivery!!.enabled != null &&
            user.config!!.nextDelivery!!.enabled!! && summaryStatus == STSummaryStatus.active && liveData.value != null &&
            liveData.value!!.isNotEmpty()) {
            // The inner filter keeps shipments whose shipmentStatus is "Picked Up". The outer
            // filter keeps those that need no assignment acknowledgement or are already accepted.
            // Example: [Created, Picked Up with ack enabled but not accepted] leaves nothing, so
            // the button is hidden. Adding a second Picked Up shipment that needs no ack makes it
            // shown.
            !STUtils.filter(
                STUtils.filter(liveData.value)
                { e ->
                    return@filter (e?.shipmentStatus != null && e.shipmentStatus == "Picked Up")
                }) { e ->
                return@filter (!e!!.isAssignmentAckEnabled || e.isAssignmentAccepted)
            }.isEmpty()
        } else false
    }

    /**
     * Returns true for a null or empty list. Otherwise only the first element's tab is compared
     * with currentTab, on the assumption that one list always belongs to one tab.
     */
    fun shouldRefreshListView(shipments: List<STShipmentEntity>?): Boolean {
        return (shipments == null || shipments.isEmpty() || (shipments[0] != null &&
                shipments[0]!!.tab != null && shipments[0]!!.tab == currentTab))
    }

    /**
     * The array is converted to a list only to use contains. The result is true for active,
     * prepull and undelivered.
     */
    fun shouldUpdateNeedToRefreshDeliveredShipmentsFlag() : Boolean {
        return summaryStatusNeededToRefreshDeliveredShipment.toList().contains(summaryStatus)
    }

    fun loadPhotoQueues(): LiveData<List<STShipmentPhotoEntity>> {
        return photoRepository.loadShipmentPhoto()
    }

    fun loadEventQueues(): LiveData<List<STQueueEntity>> {
        // Only queue entries with the "unprocessed" status are counted as pending events.
        return queueRepository.getQueues(STQueueType.event, "unprocessed")
    }

    fun loadPingQueues(): LiveData<List<STQueueEntity>> {
        return queueRepository.getQueues(STQueueType.ping, "unprocessed")
    }

    /**
     * Each of the three updaters stores its own count and republishes the total, so the order in
     * which they are called does not matter.
     */
    fun updatePhotoQueueData(photoCount: Int) {
        podQueueNum = photoCount
        numOfQueuesLiveData.value = totalQueuesNum()
    }

    fun updateEventQueueData(eventCount: Int) {
        eventQueueNum = eventCount
        numOfQueuesLiveData.value = totalQueuesNum()
    }

    fun updatePingQueueData(pingCount: Int) {
        pingQueueNum = pingCount
        numOfQueuesLiveData.value = totalQueuesNum()
    }

    /**
     * Example: 2 photos, 5 events and 0 pings give 7.
     */
    private fun totalQueuesNum(): Int {
        return podQueueNum + eventQueueNum + pingQueueNum
    }

    /**
     * Caps the badge text. 150 gives "99+", 99 gives "99", and 7 gives "7".
     */
    fun getNumOfQueuesLabelText(totalQueues: Int): String {
        return if (totalQueues > 99) "99+" else String.format("%s", totalQueues)
    }

    fun getQueueBackgroundResource(totalQueues: Int): Int {
        return STQueueUtils.provideQueueBackgroundColor(totalQueues)
    }

    /**
     * Shipment Update
     */
    fun getLocation(): Location? {
        // The last known location can be null. The callers below either check it or pass it on to
        // utilities that take a nullable location.
        return STPingUtils.getLastLocation()
    }

    fun updateDeliveryCount() {
        // A new review handler is created on every call, using the application instance as its
        // context, and is given the current selection.
        STReviewHandler(STMainApplication.getInstance()).updateDeliveryCount(selectedShipmentInfo)
    }

    fun provideSssInfoForUpdateShipment(): STSssInfo {
        // Combines the selected shipment with the current location, which may be null.
        return STShipmentUtils.provideSssInfoForUpdateShipment(selectedShipmentInfo, getLocation())
    }

    fun provideSssInfoForAssignmentUpdate(action: STShipmentAssignmentStatus?): STSssInfo {
        return STShipmentUtils.provideSssInfoForAssignmentUpdate(action, selectedShipmentInfo, getLocation())
    }

    fun stillCanAcceptAssignment(): Boolean {
        // False when nothing is selected. Otherwise the decision rests on the selection's
        // assignmentAcceptEndTime.
        return selectedShipmentInfo?.let { STShipmentUtils.stillCanAcceptAssignment(it.assignmentAcceptEndTime) }
            ?: false
    }

    fun updateShipment(): LiveData<STResource<STNetworkDataWrapper<STShipmentUpdateResponse>>> {
        // Builds update info from the event description derived from the selection, the selection
        // itself and the current location. It serialises that with Gson and sends the JSON string
        // with the stored token.
        val entity = Gson().toJson(
            STShipmentUtils.createUpdateShipmentInfo(
                STShipmentUtils.eventDescForShipmentUpdate(selectedShipmentInfo),
                selectedShipmentInfo, getLocation()))
        Log.d(TAG, "uploadShipmentOperation: IKT-entity: $entity")
        return shipmentRepository.updateShipment(STUserPreference.getToken(STMainApplication.getInstance()), entity)
    }

    fun provideSssInfoForPreEventShipment(): STSssInfo {
        // A slide-only action request that wraps the same payload sendEvent would send.
        val sssInfo = STSssInfo()
        sssInfo.eventPayload = getStShipmentEventPayload()
        sssInfo.slideOnly = true
        sssInfo.isAction = true
        return sssInfo
    }

    /**
     * The payload is built before the null check, so a null selection throws here. Without a
     * slidable action, no request is made. The caller gets a LiveData that already holds an error
     * with the message "EVT_NULL".
     */
    fun sendEvent(): LiveData<STResource<STNetworkDataWrapper<STShipmentUpdateResponse>>> {
        Log.d(TAG, "sendEvent: IKT-will send action event...")
        val stShipmentEventPayload = getStShipmentEventPayload()
        if (selectedShipmentInfo!!.slidableAction != null) {
            val entity = Gson().toJson(stShipmentEventPayload)
            Log.d(TAG, "uploadShipmentOperation: IKT-entity: $entity")
            return shipmentRepository.updateShipment(STUserPreference.getToken(STMainApplication.getInstance()), entity)
        } else {
            Log.d(TAG, "sendEvent: IKT-slidable action is null!!!")
            val responseLiveData =
                MutableLiveData<STResource<STNetworkDataWrapper<STShipmentUpdateResponse>>>()
            responseLiveData.value =
                STResource.error("EVT_NULL", null)
            return responseLiveData
        }
    }

    /**
     * Marks the first action whose action code matches the slidable action as "Done". The break
     * leaves any later duplicate untouched. It then saves the selection locally and reports
     * through the given callback.
     */
    private fun updateShipmentLocalForAction(callback: STShipmentRepository.STShipmentRepositoryUpdateOrDeleteCallback) {
        Log.d(TAG, "updateShipmentLocalForAction: IKT-slidableAction: " + selectedShipmentInfo!!.slidableAction.labelCd)
        for (shipmentAction in selectedShipmentInfo!!.actions) {
            Log.d(TAG, "updateShipmentLocalForAction: IKT-ction: " + shipmentAction.labelCd)
            if (selectedShipmentInfo!!.slidableAction.action == shipmentAction.action) {
                shipmentAction.status = "Done"
                break
            }
        }
        // Only the LOADING_COMPLETED label also stamps actualDeliveryDt with the current event
        // date before saving.
        if (selectedShipmentInfo!!.slidableAction.labelCd == "LOADING_COMPLETED") {
            Log.d(TAG, "updateShipmentLocalForAction: IKT-selected action is LOADING_COMPLETED, so adding actualDeliveryDt")
            selectedShipmentInfo!!.delivery.actualDeliveryDt = STDateUtils.getEventDate()
        }
        shipmentRepository.updateShipmentLocal(selectedShipmentInfo, callback)
    }

    fun updateSkip() {
        // Updates the stored skip value for the tab currentTab currently resolves to.
        shipmentRepository.updateSkipForTab(currentTab)
    }

    /**
     * Picks the data source by status. scanned reads locally stored scanned shipments for the
     * saved freight type, and completed fetches receiver completed shipments. Every other status
     * pages through loadShipmentsByStatus. The result always lands in fetchedLiveData.
     */
    fun fetchShipments(shouldRefresh: Boolean, overrideForDelivered: Boolean) {
        overrideForDeliveredShipment = overrideForDelivered
        val token = STUserPreference.getToken(STMainApplication.getInstance())
        if (summaryStatus == STSummaryStatus.scanned) {
            val freightSelectionType = STUserPreference.getReceiverFreightType()
            fetchedLiveData = shipmentRepository.loadScannedReceiverShipment(freightSelectionType)
        } else if (summaryStatus == STSummaryStatus.completed) {
            fetchedLiveData = shipmentRepository.fetchReceiverCompletedShipment(token, true)
        } else {
            isLoadMore = !shouldRefresh
            // A refresh resets the page position before the skip value is read, so the request
            // starts at 0. Load-more keeps the stored skip, so the next page follows the previous
            // one.
            if (shouldRefresh) {
                STUserPreference.setSkipCount(0, currentTab)
                STUserPreference.setLoadMoreForTab(false, currentTab)
            }
            val skip = STUserPreference.getSkipCount(currentTab)
            val orderInfo = STUserPreference.getShipmentOrderInfo(false)
            val args = getFetchShipmentArgs(shouldRefresh, overrideForDelivered, token, skip, orderInfo)
            fetchedLiveData = shipmentRepository.loadShipmentsByStatus(args)
        }
    }

    /**
     * Builds the paging request. The ascending flag is true only for an asc order type. A user
     * without an _id throws on the !!.
     */
    private fun getFetchShipmentArgs(
        shouldRefresh: Boolean,
        overrideForDelivered: Boolean,
        token: String,
        skip: Int,
        orderInfo: STShipmentOrderInfo
    ): STFetchShipmentArgs {
        val currentUser = STUserPreference.getUserDetails()
        val args: STFetchShipmentArgs
        // An override requests delivered shipments on the "complete" tab, whatever summaryStatus
        // is. The normal path uses summaryStatus and currentTab.
        if (overrideForDelivered) {
            Log.d(TAG, "getStFetchShipmentArgs: IKT-overridden fetch shipment..")
            args = STFetchShipmentArgs(token, shouldRefresh, currentUser._id!!, STSummaryStatus.delivered, "complete",
                skip, orderInfo.orderBy.name, (orderInfo.orderType == STShipmentOrderType.asc)
            )
        } else {
            args = STFetchShipmentArgs(
                token, shouldRefresh, currentUser._id!!,
                summaryStatus, currentTab,
                skip, orderInfo.orderBy.name, (orderInfo.orderType == STShipmentOrderType.asc)
            )
        }
        return args
    }

    /**
     * delivered and completed map to "complete", and every other status maps to "active". This
     * value keys the skip count, the load-more flag and the tab lookups.
     */
    val currentTab: String
        get() = if (summaryStatus == STSummaryStatus.delivered || summaryStatus == STSummaryStatus.completed) "complete" else "active"

    fun shouldLoadMore(): Boolean {
        // Reads the per-tab flag that fetchShipments clears on refresh.
        return STUserPreference.needLoadMore(currentTab)
    }

    fun onShipmentOrderSelected() {
        // The sorted list replaces the shown one, so the view model is no longer in load-more
        // mode.
        isLoadMore = false // the sorted list replaces the shown one
        // Reloads the stored shipments for the current tab and runs them through onShipmentLoaded,
        // so the newly chosen order is applied through the same filtering path.
        shipmentRepository.getShipmentForTabWithCallback(currentTab) { entities ->
            onShipmentLoaded(entities)
        }
    }

    /**
     * Sorts first, then filters by summaryStatus. Each branch publishes a new list. Example: with
     * status assigned, [Created, Picked Up, Created] becomes the two Created shipments, in the
     * same relative order as after sorting.
     */
    fun onShipmentLoaded(loaded: List<STShipmentEntity>) {
        val shipments = applySorting(loaded)
        if (summaryStatus == STSummaryStatus.delivered) {
            liveData.setValue(shipments)
        } else if (summaryStatus == STSummaryStatus.assigned) {
            val filteredList: MutableList<STShipmentEntity> = ArrayList()
            for (shipment in shipments) {
                if (shipment.shipmentStatus == "Created") {
                    filteredList.add(shipment)
                }
            }
            liveData.setValue(filteredList)
        } else if (summaryStatus == STSummaryStatus.pickedUp) {
            val filteredList: MutableList<STShipmentEntity> = ArrayList()
            for (shipment in shipments) {
                if (shipment.shipmentStatus == "Picked Up") {
                    filteredList.add(shipment)
                }
            }
            liveData.setValue(filteredList)
        } else if (summaryStatus == STSummaryStatus.undelivered) {
            val filteredList: MutableList<STShipmentEntity> = ArrayList()
            for (shipment in shipments) {
                // This branch tests the status field against the undeliverable list, while the
                // assigned and pickedUp branches test shipmentStatus.
                if (STShipmentUtils.undeliverableStatusList().contains(shipment.status)) {
                    filteredList.add(shipment)
                }
            }
            liveData.setValue(filteredList)
        } else if (summaryStatus == STSummaryStatus.prepull) {
            val filteredList: MutableList<STShipmentEntity> = ArrayList()
            for (shipment in shipments) {
                if (shipment.isPrePull) {
                    filteredList.add(shipment)
                }
            }
            liveData.setValue(filteredList)
        } else {
            // Active and any status without its own branch end up here. With advanced sorting, the
            // list is rebuilt from the user's chosen filters and then sorted again, because
            // applyFilter groups the shipments by filter.
            if (STConfig.useAdvanceSorting()) {
                data.clear()
                applyFilter(shipments)
                data = applySorting(data)
                liveData.setValue(data)
            } else if (STConfig.shouldShowPrepullPage() &&
                STConfig.shouldShowUndeliverablePage()) {
                val filteredList: MutableList<STShipmentEntity> = ArrayList()
                for (shipment in shipments) {
                    if (!shipment.isPrePull &&
                            !STShipmentUtils.undeliverableStatusList().contains(shipment.status)) {
                        filteredList.add(shipment)
                    }
                }
                liveData.setValue(filteredList)
            } else if (STConfig.shouldShowPrepullPage()) {
                val filteredList: MutableList<STShipmentEntity> = ArrayList()
                for (shipment in shipments) {
                    if (!shipment.isPrePull) {
                        filteredList.add(shipment)
                    }
                }
                liveData.setValue(filteredList)
            } else if (STConfig.shouldShowUndeliverablePage()) {
                val filteredList: MutableList<STShipmentEntity> = ArrayList()
                for (shipment in shipments) {
                    if (!STShipmentUtils.undeliverableStatusList().contains(shipment.status)) {
                        filteredList.add(shipment)
                    }
                }
                liveData.setValue(filteredList)
            } else {
                liveData.setValue(shipments)
            }
        }
    }

    /**
     * Appends only when no equal element is already present. Equality is whatever
     * STShipmentEntity.equals defines, not necessarily the id.
     */
    private fun addToFilteredList(filteredList: MutableList<STShipmentEntity>, shipment: STShipmentEntity) {
        if (!filteredList.contains(shipment)) {
            filteredList.add(shipment)
        }
    }

    /**
     * For each stored filter in order, collects the matching shipments and appends them to data,
     * skipping any already there. The result follows filter order first, then input order. If no
     * filters are stored, data stays empty and the active list shows nothing.
     */
    private fun applyFilter(shipments: List<STShipmentEntity>) {
        val filterInfo = STUserPreference.getShipmentFilterInfo()
        val filters = filterInfo.filters
        for (`by` in filters) {
            val filteredList: MutableList<STShipmentEntity> = ArrayList()
            when (`by`) {
                // The four status filters split on shipmentStatus and on whether a slidable action
                // exists. prePickup and pickup split Created shipments, and preDelivery and
                // delivery split Picked Up ones. Each shipment therefore matches at most one of
                // the four.
                STShipmentFilterBy.prePickup -> {
                    for (shipment in shipments) {
                        if (shipment.shipmentStatus == "Created" && shipment.hasSlidableAction()) {
                            filteredList.add(shipment)
                        }
                    }
                }
                STShipmentFilterBy.pickup -> {
                    for (shipment in shipments) {
                        if (shipment.shipmentStatus == "Created" && !shipment.hasSlidableAction()) {
                            filteredList.add(shipment)
                        }
                    }
                }
                STShipmentFilterBy.preDelivery -> {
                    for (shipment in shipments) {
                        if (shipment.shipmentStatus == "Picked Up" && shipment.hasSlidableAction()) {
                            filteredList.add(shipment)
                        }
                    }
                }
                STShipmentFilterBy.delivery -> {
                    for (shipment in shipments) {
                        if (shipment.shipmentStatus == "Picked Up" && !shipment.hasSlidableAction()) {
                            filteredList.add(shipment)
                        }
                    }
                }
                STShipmentFilterBy.prepull -> {
                    for (shipment in shipments) {
                        if (shipment.isPrePull) {
                            filteredList.add(shipment)
                        }
                    }
                }
                else -> {}
            }

            addIntoDataList(filteredList)
        }
    }

    /**
     * The same duplicate check as addToFilteredList, but against the shared data buffer. contains
     * makes each pass linear in the buffer's size.
     */
    private fun addIntoDataList(filteredList: List<STShipmentEntity>) {
        for (shipment in filteredList) {
            if (!data.contains(shipment)) {
                data.add(shipment)
            }
        }
    }

    /**
     * On the paged active tab, shipments are sorted only when manual ordering is chosen and no
     * further page remains; otherwise the loaded order is kept. Other tabs are always sorted.
     * Returns the shipments in that order, as a new list.
     */
    private fun applySorting(shipments: List<STShipmentEntity>): MutableList<STShipmentEntity> {
        val orderInfo = STUserPreference.getShipmentOrderInfo(false)
        // Works on a copy, so the caller's list is never reordered.
        val sorted = shipments.toMutableList()
        if (usingLoadMore()) {
            // Example: on the active tab with manual order and no further page, the full list is
            // sorted. With another page still pending, the order is kept as loaded, so later pages
            // append in server order.
            if (orderInfo.orderBy == STShipmentOrderBy.manual && !shouldLoadMore()) {
                justSort(sorted, orderInfo)
            } else {
                Log.d(TAG, "applySorting: IKT-using loadMore, no need to sort shipment!")
            }
        } else {
            justSort(sorted, orderInfo)
        }
        return sorted
    }

    /**
     * Relies on the natural ordering of STShipmentEntity. Descending order is the ascending sort
     * reversed, so elements that compare equal also come out in reverse.
     */
    private fun justSort(shipments: MutableList<STShipmentEntity>, orderInfo: STShipmentOrderInfo) {
        if (orderInfo.orderType == STShipmentOrderType.asc) {
            Collections.sort(shipments)
        } else {
            Collections.sort(shipments)
            Collections.reverse(shipments)
        }
    }

    /**
     * A tap on the already-selected shipment opens its details. Any other tap moves the selection
     * to the shipment with the same id and republishes the list, so observers redraw. Nothing
     * happens while liveData has no value.
     */
    fun onShipmentSelected(shipmentInfo: STShipmentEntity) {
        if (shipmentInfo.isSelected) {
            shipmentDetailsLiveData.value = STResource.success(shipmentInfo)
        } else {
            if (liveData.value != null) {
                // ArrayList copies only the list. The entities are the same objects, so their
                // isSelected flags change in place, and a new list instance is still published.
                val shipments: MutableList<STShipmentEntity> = ArrayList(liveData.value!!)
                //unselect all shipments.
                for (shipment in shipments) {
                    shipment.isSelected = false
                }

                for (shipment in shipments) {
                    if (shipment.id == shipmentInfo.id) {
                        shipment.isSelected = true
                    }
                }
                liveData.value = shipments
            }
        }
    }

    /**
     * Same selection rule as onShipmentSelected, but for a mixed adapter list of shipments and
     * milkrun groups. The select and unselect path updates no LiveData, so redrawing the list is
     * left to the caller.
     */
    fun onAdapterItemClicked(item: Any?, items: List<Any?>) {
        if (item is STShipmentEntity) {
            val shipmentInfo = item
            if (shipmentInfo.isSelected) {
                shipmentDetailsLiveData.value = STResource.success(item)
            } else {
                unselectAll(items)

                for (shipment in items) {
                    if (shipment != null && shipment is STShipmentEntity && shipment.id == shipmentInfo.id) {
                        shipment.isSelected = true
                    }
                }
            }
        } else if (item is STShipmentMilkrunInfo) {
            val milkrunInfo = item
            if (milkrunInfo.selected) {
                shipmentMilkrunDetailsLiveData.value = STResource.success(item)
            } else {
                unselectAll(items)
                for (shipment in items) {
                    // Milkrun groups are matched by their id() value, and single shipments by
                    // their id field.
                    if (shipment != null && shipment is STShipmentMilkrunInfo && shipment.id() == milkrunInfo.id()) {
                        shipment.selected = true
                    }
                }
            }
        }
    }

    /**
     * Clears the selection on both item types. Null entries and items of any other type are left
     * alone.
     */
    private fun unselectAll(items: List<Any?>) {
        //unselect all shipments.
        for (shipment in items) {
            if (shipment == null) {
                continue
            }
            if (shipment is STShipmentEntity) {
                shipment.isSelected = false
            } else if (shipment is STShipmentMilkrunInfo) {
                shipment.selected = false
            }
        }
    }

    /**
     * Statuses without a gradient of their own, such as completed or scanned, keep the active
     * gradient set as the default.
     */
    fun getGradientColors(): Array<String> {
        var colors: Array<String> = STSummaryGradient.activeGradient
        when (summaryStatus) {
            STSummaryStatus.active -> colors = STSummaryGradient.activeGradient
            STSummaryStatus.delivered -> colors = STSummaryGradient.deliveredGradient
            STSummaryStatus.assigned -> colors = STSummaryGradient.assignedGradient
            STSummaryStatus.pickedUp -> colors = STSummaryGradient.pickedUpGradient
            STSummaryStatus.undelivered -> colors = STSummaryGradient.undeliveredGradient
            STSummaryStatus.prepull -> colors = STSummaryGradient.prepullGradient
            else -> {}
        }
        return colors
    }

    val noShipmentText: String
        get() {
            // Maps each status to a translation key. Any status not listed falls back to the
            // "active" key.
            return when (summaryStatus) {
                STSummaryStatus.active -> getTranslation("no_active_shipment")
                STSummaryStatus.delivered -> getTranslation("no_delivered_shipment_label")
                STSummaryStatus.assigned -> getTranslation("no_assigned_shipment")
                STSummaryStatus.pickedUp -> getTranslation("no_picked_up_shipment")
                STSummaryStatus.undelivered -> getTranslation("no_undeliverable_shipment")
                STSummaryStatus.prepull -> getTranslation("no_prepull_shipment")
                STSummaryStatus.completed -> getTranslation("no_complete_shipment")
                STSummaryStatus.scanned -> getTranslation("no_scanned_shipment")
                else -> getTranslation("active")
            }
        }

    val titleText: String
        get() {
            var tabTitle = "active"
            when (summaryStatus) {
                STSummaryStatus.active -> tabTitle = "active"
                STSummaryStatus.delivered -> tabTitle = "delivered_tab_title"
                STSummaryStatus.assigned -> tabTitle = "assigned_tab_title"
                STSummaryStatus.pickedUp -> tabTitle = "picked_up"
                STSummaryStatus.undelivered -> tabTitle = "undelivered"
                STSummaryStatus.prepull -> tabTitle = "prepull"
                STSummaryStatus.completed -> tabTitle = "completed"
                STSummaryStatus.scanned -> tabTitle = "scanned"
                else -> {}
            }
            // The key is translated first and then upper-cased in the device's default locale.
            return getTranslation(tabTitle).uppercase(Locale.getDefault())
        }

    val offDutyText: String
        get() = getTranslation("off_duty_text").uppercase(Locale.getDefault())

    val noShipmentSubText: String
        get() = getTranslation("pull_down_to_refresh")

    val seeWhyButtonText: String
        get() = getTranslation("see_why")

    val refreshButtonText: String
        get() = getTranslation("refresh")

    val noShipmentDrawable: Drawable?
        get() {
            val context = STMainApplication.getInstance()
            // Each status picks an icon tinted with colorText. Completed reuses the assigned icon,
            // and unlisted statuses use the active icon.
            val drawable = when (summaryStatus) {
                STSummaryStatus.active -> STUtils.changeDrawableColor(context, R.drawable.ic_dash_active, R.color.colorText)
                STSummaryStatus.delivered -> STUtils.changeDrawableColor(context, R.drawable.ic_dash_delivered, R.color.colorText)
                STSummaryStatus.assigned -> STUtils.changeDrawableColor(context, R.drawable.ic_dash_assigned, R.color.colorText)
                STSummaryStatus.pickedUp -> STUtils.changeDrawableColor(context, R.drawable.ic_dash_pickedup, R.color.colorText)
                STSummaryStatus.undelivered -> STUtils.changeDrawableColor(context, R.drawable.ic_dash_undeliverable, R.color.colorText)
                STSummaryStatus.prepull -> STUtils.changeDrawableColor(context, R.drawable.ic_dash_prepull, R.color.colorText)
                STSummaryStatus.completed -> STUtils.changeDrawableColor(context, R.drawable.ic_dash_assigned, R.color.colorText)
                else -> STUtils.changeDrawableColor(context, R.drawable.ic_dash_active, R.color.colorText)
            }
            return drawable
        }


    /**
     * The queue, add-new, order and help controls show only on the active summary.
     */
    val queueViewVisibility: Int
        get() = if (summaryStatus == STSummaryStatus.active) View.VISIBLE else View.GONE

    val addNewButtonVisibility: Int
        get() = if (summaryStatus == STSummaryStatus.active) View.VISIBLE else View.GONE

    val orderButtonVisibility: Int
        get() = if (summaryStatus == STSummaryStatus.active) View.VISIBLE else View.GONE

    fun getHelpButtonVisibility(): Int {
        return if (summaryStatus == STSummaryStatus.active) View.VISIBLE else View.GONE
    }

    fun getAddButtonText(): String {
        return getTranslation("add").uppercase(Locale.getDefault())
    }

    fun getAddButtonVisibility(): Int {
        // Always hidden, whatever the status is.
        return View.GONE
    }

    fun getLeftSummaryLayoutVisibility(): Int {
        // Always visible.
        return View.VISIBLE
    }


    fun getQueueButtonVisibility(): Int {
        // Always hidden, whatever the status is.
        return View.GONE
    }

    val userLayoutBackground: Int
        get() = if (STSettingPreference.isOffDutyEnabled(STMainApplication.getInstance())) R.drawable.user_layout_off_duty_bg else R.drawable.user_layout_on_duty_bg

    val userImageDrawable: Drawable?
        get() = if (STSettingPreference.isOffDutyEnabled(STMainApplication.getInstance())) STUtils.changeDrawableColor(STMainApplication.getInstance(), R.drawable.ic_user_off_duty, R.color.st_red) else STUtils.changeDrawableColor(STMainApplication.getInstance(), R.drawable.ic_user_white, R.color.radler_green)

    /**
     * User Input Events
     */
    fun onRefreshClicked() {
        // Each click handler only publishes an event for the screen to act on. They use .value, so
        // they must be called on the main thread.
        liveEvent.value = STResource.success(ST.SummaryEvent.onRefreshButtonClicked)
    }

    fun onSeeWhyClicked() {
        liveEvent.value = STResource.success(ST.SummaryEvent.onSeeWhyButtonCLicked)
    }

    fun onProfileClicked() {
        liveEvent.value = STResource.success(ST.SummaryEvent.onProfileClicked)
    }

    fun onAddButtonClicked() {
        liveEvent.value = STResource.success(ST.SummaryEvent.onAddButtonClicked)
    }

    fun onQueueButtonClicked() {
        liveEvent.value = STResource.success(ST.SummaryEvent.onQueueButtonClicked)
    }

    fun onHelpButtonClicked() {
        liveEvent.value = STResource.success(ST.SummaryEvent.onHelpButtonClicked)
    }

    fun onOrderButtonClicked() {
        liveEvent.value = STResource.success(ST.SummaryEvent.onOrderButtonClicked)
    }

    fun shouldShowStartTrackingAlert(shipment: STShipmentEntity?): Boolean {
        // Delegates to the shared utility, passing the tracking repository so it can consult the
        // tracking state.
        return STShipmentUtils.shouldShowStartTrackingAlert(shipment, trackingRepository)
    }

    /**
     * Only the slidable action's cfgId decides the event. With a cfgId the action needs an extra
     * step, so proceedActionSegue is sent. Otherwise proceedSendingActionEvent is sent. A null
     * selection throws.
     */
    fun checkForActionSegue() {
        val action = selectedShipmentInfo!!.slidableAction
        if (action.cfgId != null) {
            Log.d(TAG, "checkForActionSegue: IKT-action has cfgId: " + selectedShipmentInfo!!.slidableAction.cfgId)
            liveEvent.value = STResource.success(ST.SummaryEvent.proceedActionSegue)
        } else {
            liveEvent.value = STResource.success(ST.SummaryEvent.proceedSendingActionEvent)
        }
    }

    /**
     * Returns ids only when the last milkrun group held more than one shipment. A single or
     * missing group gives an empty list. Example: a group of three gives three ids in group order.
     */
    fun getMilkrunShipmentIds(): ArrayList<String> {
        val ids = ArrayList<String>()
        val shipments = milkrunShipments
        if (shipments != null && shipments.size > 1) {
            for (shipment in shipments) {
                ids.add(shipment.id)
            }
        }
        return ids
    }

    /**
     * Receivers go to the location and geofence flow. For drivers, when milkrun consolidation is
     * on and every page has been loaded, grouping is skipped and the shipment is treated as a
     * single one. A null isMilkrun throws on the !!.
     */
    fun startShipmentOperationActivity() {
        if (STUserPreference.getUserSwitchedRole() == "receiver") {
            checkForLocationSegue()
        } else {
            if (STConfig.shouldConsolidateMilkrun() && !shouldLoadMore()) {
                proceedForNonMilkrun()
            } else {
                Log.d(TAG, "startShipmentOperationActivity: IKT-checking for milkrun...")
                if (selectedShipmentInfo!!.companyConfig.isMilkrun!!) {
                    Log.d(TAG, "startShipmentOperationActivity: IKT-this is milkrun...")
                    proceedWithMilkrunCheck()
                } else {
                    Log.d(TAG, "startShipmentOperationActivity: IKT-this is NOT milkrun...")
                    proceedForNonMilkrun()
                }
            }
        }
    }

    private fun proceedWithMilkrunCheck() {
        checkForMilkrunShipment()
    }

    /**
     * Builds a milkrun group from the active tab's stored shipments. If the selection has a
     * current stop, the group is every shipment at that same stop. If not, it is every other
     * shipment with the same pickup (Created) or delivery (Picked Up) and the same status. Any
     * other status without a stop posts no event at all.
     */
    private fun checkForMilkrunShipment() {
        val milkrunShipment: MutableList<STShipmentEntity> = ArrayList()
        val currentStop = selectedShipmentInfo!!.currentStop
        if (currentStop != null) {
            // The repository answers through a callback, so grouping and validation run after this
            // method returns.
            shipmentRepository.getShipmentForTabWithCallback("active") { shipments ->
                for (shipment in shipments) {
                    val stop = shipment.currentStop
                    if (stop != null) {
                        // Stops and pickup or delivery objects are compared with ==, which in
                        // Kotlin calls equals. Whether two stops match therefore depends on how
                        // their types define equality.
                        if (stop == currentStop) {
                            addIntoMilkrunList(milkrunShipment, shipment)
                        }
                    }
                }
                checkForActionableAndValidate(milkrunShipment)
            }
        } else {
            if (selectedShipmentInfo!!.shipmentStatus == "Created") {
                val pickup = selectedShipmentInfo!!.pickup
                shipmentRepository.getShipmentForTabWithCallback("active") { shipments ->
                    for (shipment in shipments) {
                        Log.d(TAG, "checkForMilkrunShipment: IKT-shipmentNbr: " + shipment.shipmentNbr)
                        if (shipment.id != selectedShipmentInfo!!.id) {
                            if (pickup == shipment.pickup && selectedShipmentInfo!!.shipmentStatus == shipment.shipmentStatus) {
                                addIntoMilkrunList(milkrunShipment, shipment)
                            }
                        } else {
                            Log.d(TAG, "checkForMilkrunShipment: IKT-this is the same shipment as the selected shipment")
                        }
                    }
                    checkForActionableAndValidate(milkrunShipment)
                }
            } else if (selectedShipmentInfo!!.shipmentStatus == "Picked Up") {
                val delivery = selectedShipmentInfo!!.delivery
                shipmentRepository.getShipmentForTabWithCallback("active") { shipments ->
                    for (shipment in shipments) {
                        Log.d(TAG, "checkForMilkrunShipment: IKT-shipmentNbr: " + shipment.shipmentNbr)
                        if (shipment.id != selectedShipmentInfo!!.id) {
                            if (delivery == shipment.delivery && selectedShipmentInfo!!.shipmentStatus == shipment.shipmentStatus) {
                                addIntoMilkrunList(milkrunShipment, shipment)
                            }
                        } else {
                            Log.d(TAG, "checkForMilkrunShipment: IKT-this is the same shipment as the selected shipment")
                        }
                    }
                    checkForActionableAndValidate(milkrunShipment)
                }
            }
        }
    }

    /**
     * Stores the raw group. If the selection has a slidable action, the group narrows to the
     * selection plus the others whose slidable action has the same labelCd. Example: A (selected,
     * label L), B (L) and C (M) narrow to [A, B]. A selection without an action keeps the raw
     * group.
     */
    private fun checkForActionableAndValidate(milkrunShipment: List<STShipmentEntity>) {
        milkrunShipments = milkrunShipment
        if (selectedShipmentInfo != null) {
            if (selectedShipmentInfo!!.hasSlidableAction()) {
                val action = selectedShipmentInfo!!.slidableAction
                if (action != null) {
                    Log.d(TAG, "checkForMilkrunShipment: IKT-selected shipment has action, so checking milrun for this action: " + selectedShipmentInfo!!.shipmentNbr + ": " + action.action)
                    val actionableMilkrunShipment = ArrayList<STShipmentEntity>()
                    actionableMilkrunShipment.add(selectedShipmentInfo!!)
                    for (shipment in milkrunShipments!!) {
                        val shipmentAction = shipment.slidableAction
                        if (shipment.id != selectedShipmentInfo!!.id) {
                            if (shipmentAction != null) {
                                if (shipmentAction.labelCd == action.labelCd) {
                                    Log.d(TAG, "checkForMilkrunShipment: IKT-adding " + shipment.shipmentNbr + ": " + shipmentAction.action)
                                    actionableMilkrunShipment.add(shipment)
                                }
                            }
                        }
                    }
                    milkrunShipments = actionableMilkrunShipment
                }
            }
        }
        validateMilkrunShipments()
    }

    /**
     * Adds the shipment unless its id is already present, then makes sure the selection is also in
     * the list. Both are flagged isMilkrunGrouped. Any non-empty group therefore contains the
     * selection, and a size above 1 means at least one other shipment matched.
     */
    private fun addIntoMilkrunList(milkrunShipment: MutableList<STShipmentEntity>, sInfo: STShipmentEntity) {
        if (!milkrunListContains(milkrunShipment, sInfo)) {
            sInfo.isMilkrunGrouped = true
            milkrunShipment.add(sInfo)
        }
        if (selectedShipmentInfo != null && !milkrunListContains(milkrunShipment, selectedShipmentInfo!!)) {
            selectedShipmentInfo!!.isMilkrunGrouped = true
            milkrunShipment.add(selectedShipmentInfo!!)
        }
    }

    /**
     * Checks by id rather than by equals, so two entity objects for the same shipment count as
     * one.
     */
    private fun milkrunListContains(milkrunShipment: List<STShipmentEntity>, sInfo: STShipmentEntity): Boolean {
        for (shipment in milkrunShipment) {
            if (shipment.id == sInfo.id) return true
        }
        return false
    }

    /**
     * More than one shipment means a real group. The group is copied into a new milkrun info and
     * the option screen is requested. Otherwise the single-shipment flow runs. postValue is used
     * because this runs inside a repository callback.
     */
    private fun validateMilkrunShipments() {
        val shipments = milkrunShipments
        if (shipments != null && shipments.size > 1) {
            Log.d(TAG, "proceedWithMilkrunCheck: IKT-MLK milkrunShipments is not null and size: " + shipments.size)
            val info = STShipmentMilkrunInfo()
            milkrunInfo = info
            info.shipments = ArrayList(shipments)
            liveEvent.postValue(STResource.success(ST.SummaryEvent.startSTMilkrunOptionActivity))
        } else {
            Log.d(TAG, "proceedWithMilkrunCheck: IKT-MLK milkrunShipments is null or empty.")
            proceedForNonMilkrun()
        }
    }

    /**
     * Checks in a fixed order. A slidable action wins first, then a PIN required on the current
     * stop, then a pickup PIN while Created, then a delivery PIN while Picked Up. Only when none
     * of these applies does the operation start directly.
     */
    private fun proceedForNonMilkrun() {
        if (selectedShipmentInfo!!.hasSlidableAction()) {
            Log.d(TAG, "proceedForNonMilkrun: IKT-action with no milkrun!")
            liveEvent.postValue(STResource.success(ST.SummaryEvent.sendShipmentAction))
        } else {
            // Comparing with true treats a null pinReq flag as false without throwing.
            if (selectedShipmentInfo!!.currentStop != null && selectedShipmentInfo!!.currentStop!!.pinReq == true) {
                liveEvent.postValue(STResource.success(ST.SummaryEvent.startSTEnterPinActivity))
            } else if (selectedShipmentInfo!!.pinReq != null && (true == selectedShipmentInfo!!.pinReq.pickup &&
                            selectedShipmentInfo!!.shipmentStatus == "Created")) {
                liveEvent.postValue(STResource.success(ST.SummaryEvent.startSTEnterPinActivity))
            } else if (selectedShipmentInfo!!.pinReq != null && (true == selectedShipmentInfo!!.pinReq.delivery &&
                            selectedShipmentInfo!!.shipmentStatus == "Picked Up")) {
                liveEvent.postValue(STResource.success(ST.SummaryEvent.startSTEnterPinActivity))
            } else {
                proceedNonMilkrunShipmentOperation()
            }
        }
    }

    /**
     * A pickup config in mode "PO" while Created stops with pickupOnly. A delivery config in mode
     * "DO" while Picked Up stops with deliveryOnly. A missing config for the matching status
     * throws on the !!.
     */
    fun proceedNonMilkrunShipmentOperation() {
        val context = STMainApplication.getInstance()
        if (selectedShipmentInfo!!.shipmentStatus == "Created") {
            val pickup = selectedShipmentInfo!!.companyConfig.pickup
            if (pickup!!.mode == "PO") {
                liveEvent.postValue(STResource.success(ST.SummaryEvent.pickupOnly))
                return
            }
        }
        if (selectedShipmentInfo!!.shipmentStatus == "Picked Up") {
            val delivery = selectedShipmentInfo!!.companyConfig.delivery
            if (delivery!!.mode == "DO") {
                liveEvent.postValue(STResource.success(ST.SummaryEvent.deliveryOnly))
                return
            }
        }
        // The shipment is stored and the stop cleared before the event is posted, so this state is
        // already in preferences when observers react.
        STUserPreference.setCurrentShipmentInfo(context, selectedShipmentInfo)
        STUserPreference.setCurrentShipmentStop(context, null)
        liveEvent.postValue(STResource.success(ST.SummaryEvent.startSTSssShipmentActivity))
    }


    /**
     * A "Picked Up" event writes name, event date and quantity into the pickup fields. Any other
     * event writes them into the same-named fields of delivery. Both refresh the updated
     * timestamp, save locally, and then request a refresh through liveEvent.
     */
    private fun updateShipmentLocal(shipmentUpdateInfo: STShipmentUpdateInfo) {
        if (shipmentUpdateInfo.eventDesc == "Picked Up") {
            selectedShipmentInfo!!.pickup.loaderName = shipmentUpdateInfo.name
            selectedShipmentInfo!!.pickup.actualPickupDt = shipmentUpdateInfo.eventDt
            selectedShipmentInfo!!.pickup.actualPickupQty = shipmentUpdateInfo.qty
        } else {
            selectedShipmentInfo!!.delivery.loaderName = shipmentUpdateInfo.name
            selectedShipmentInfo!!.delivery.actualPickupDt = shipmentUpdateInfo.eventDt
            selectedShipmentInfo!!.delivery.actualPickupQty = shipmentUpdateInfo.qty
        }
        selectedShipmentInfo!!.updated = STDateUtils.getStandardDateTimeFormat().format(Date())
        shipmentRepository.updateShipmentLocal(selectedShipmentInfo) {
            Log.d(TAG, "onUpdateDone: IKT-shipment updated!")
            liveEvent.postValue(STResource.success(ST.SummaryEvent.onRefreshButtonClicked))
        }
    }

    /**
     * A populated payload needs a slidable action. Without one, an empty payload is returned. The
     * tag is the translation of the action's labelCd, and the date is the payload-format time
     * followed by the current UTC offset string.
     */
    fun getStShipmentEventPayload(): STShipmentEventPayload {
        Log.d(TAG, "getStShipmentEventPayload: IKT-creating action event payload...")
        val stShipmentEventPayload = STShipmentEventPayload()
        val now = Date()
        if (null != selectedShipmentInfo!!.slidableAction) {
            stShipmentEventPayload.qty = null
            stShipmentEventPayload.shipmentId = selectedShipmentInfo!!.id
            stShipmentEventPayload.tag = getTranslation(selectedShipmentInfo!!.slidableAction.labelCd)
            stShipmentEventPayload.date = STDateUtils.getPayloadDateFormat().format(now) + STUtils.getCurrentUtcOffsetString()
            stShipmentEventPayload.eventDt = STDateUtils.getEventDateWithDate(now)
            stShipmentEventPayload.name = selectedShipmentInfo!!.slidableAction.action
            stShipmentEventPayload.eventDesc = selectedShipmentInfo!!.slidableAction.action
            stShipmentEventPayload.shipmentNbr = selectedShipmentInfo!!.shipmentNbr
            stShipmentEventPayload.waitInterval = waitInterval

            // Coordinates are added only when a last location exists. Otherwise lat and lon stay
            // unset.
            if (getLocation() != null) {
                stShipmentEventPayload.lat = getLocation()!!.latitude.toString()
                stShipmentEventPayload.lon = getLocation()!!.longitude.toString()
            }

            // actionType "PP" sets pp to 1, and "PD" sets pd to 1. Any other value sets neither.
            if (selectedShipmentInfo!!.actionType == "PP") {
                stShipmentEventPayload.pp = 1
            } else if (selectedShipmentInfo!!.actionType == "PD") {
                stShipmentEventPayload.pd = 1
            }

            // The geofence check gets the location even when it is null, together with the
            // selection and its current stop.
            stShipmentEventPayload.isInsideGeofence = STShipmentUtils.isInsideGeoFenceRadius(
                getLocation(),
                selectedShipmentInfo!!,
                selectedShipmentInfo!!.currentStop
            )
        }
        return stShipmentEventPayload
    }

    /**
     * Drivers navigate by shipmentStatus: Created goes to pickup and Picked Up goes to delivery.
     * Other roles navigate by the mode string. A missing endpoint or coordinate sends
     * shipment_has_no_coordinate, and an unknown status or mode sends navigation_not_available.
     */
    fun onAddressLayoutClicked(shipmentInfo: STShipmentEntity) {
        if (STUserPreference.isDriverSelectedRole(STMainApplication.getInstance())) {
            if (shipmentInfo.shipmentStatus == "Created") {
                if (null != shipmentInfo.pickup && null != shipmentInfo.pickup.lat && null != shipmentInfo.pickup.lng) {
                    val navigationCoordinate = STNavigationCoordinate(shipmentInfo.pickup.lat, shipmentInfo.pickup.lng,
                        STShipmentDetailsMapsViewMode.pickup)
                    singleEventNavigation.value = STResource.success(navigationCoordinate)
                } else {
                    singleEventNavigation.value = STResource.error(
                        getTranslation("shipment_has_no_coordinate"),
                        null
                    )
                }
            } else if (shipmentInfo.shipmentStatus == "Picked Up") {
                if (null != shipmentInfo.delivery && null != shipmentInfo.delivery.lat && null != shipmentInfo.delivery.lng) {
                    val navigationCoordinate = STNavigationCoordinate(shipmentInfo.delivery.lat, shipmentInfo.delivery.lng,
                        STShipmentDetailsMapsViewMode.delivery)
                    singleEventNavigation.value = STResource.success(navigationCoordinate)
                } else {
                    singleEventNavigation.value = STResource.error(
                        getTranslation("shipment_has_no_coordinate"),
                        null
                    )
                }
            } else {
                singleEventNavigation.value = STResource.error(
                    getTranslation("navigation_not_available"),
                    null
                )
            }
        } else {
            if (shipmentInfo.mode == "pickup") {
                if (null != shipmentInfo.pickup && null != shipmentInfo.pickup.lat && null != shipmentInfo.pickup.lng) {
                    val navigationCoordinate = STNavigationCoordinate(shipmentInfo.pickup.lat, shipmentInfo.pickup.lng,
                        STShipmentDetailsMapsViewMode.pickup)
                    singleEventNavigation.value = STResource.success(navigationCoordinate)
                } else {
                    singleEventNavigation.value = STResource.error(
                        getTranslation("shipment_has_no_coordinate"),
                        null
                    )
                }
            } else if (shipmentInfo.mode == "delivery") {
                if (null != shipmentInfo.delivery && null != shipmentInfo.delivery.lat && null != shipmentInfo.delivery.lng) {
                    val navigationCoordinate = STNavigationCoordinate(shipmentInfo.delivery.lat, shipmentInfo.delivery.lng,
                        STShipmentDetailsMapsViewMode.delivery)
                    singleEventNavigation.value = STResource.success(navigationCoordinate)
                } else {
                    singleEventNavigation.value = STResource.error(
                        getTranslation("shipment_has_no_coordinate"),
                        null
                    )
                }
            } else {
                singleEventNavigation.value = STResource.error(
                    getTranslation("navigation_not_available"),
                    null
                )
            }
        }
    }

    /**
     * Starts as loading(false), then republishes success with true or false each time the queue
     * list emits, for as long as the mediator is observed.
     */
    fun checkQueueIfAvailable(): LiveData<STResource<Boolean>> {
        val checker = queueRepository.loadQueues()
        val queueAvailableLiveData = MediatorLiveData<STResource<Boolean>>()
        queueAvailableLiveData.value = STResource.loading(false)
        // reports whether any queued item exists
        queueAvailableLiveData.addSource(checker) { queues ->
            queueAvailableLiveData.value = STResource.success(!queues.isNullOrEmpty())
        }
        return queueAvailableLiveData
    }

    fun checkPodQueueIfAvailable(): LiveData<STResource<Boolean>> {
        // Looks only at photos in the created POD state.
        val checker = photoRepository.loadShipmentPhotoForQueue(STPodStatus.created, "")
        val queueAvailableLiveData = MediatorLiveData<STResource<Boolean>>()
        queueAvailableLiveData.value = STResource.loading(false)
        // reports whether any queued POD photo exists
        queueAvailableLiveData.addSource(checker) { photos ->
            queueAvailableLiveData.value = STResource.success(!photos.isNullOrEmpty())
        }
        return queueAvailableLiveData
    }

    /**
     * Receiver Operation
     */
    private fun checkForLocationSegue() {
        if (STShipmentUtils.shouldDisplayReceiverLocationSelection(
                selectedShipmentInfo,
                STUserPreference.getReceiverFreightType()
            )
        ) {
            liveEvent.value = STResource.success(ST.SummaryEvent.onStartReceiverLocationOptionActivity)
        } else {
            if (selectedShipmentInfo!!.locs != null &&
                selectedShipmentInfo!!.locs.size > 0
            ) {
                val loc = selectedShipmentInfo!!.locs[0]!!
                this.receiverLocation = loc
                updateShipmentReceiver(
                    selectedShipmentInfo!!.locs[0]!!,
                    true
                )
            } else {
                checkForOperationSegue()
            }
        }
    }

    /**
     * recLoc must not be null, because the !! below throws. The chosen location's i is saved as
     * selectedLocId, and only after the local save completes does the flow move on, either to the
     * geofence check or directly to the operation step.
     */
    fun updateShipmentReceiver(recLoc: STShipmentReceiverLocation?, checkGeoFence: Boolean) {
        receiverLocation = recLoc
        val loc = receiverLocation!!
        Log.d(TAG, "updateShipment: IKT-updating the shipment for locId: " + loc.i + "...")
        selectedShipmentInfo!!.selectedLocId = receiverLocation!!.i
        shipmentRepository.updateShipmentLocal(selectedShipmentInfo) { shipmentInfo ->
            Log.d(TAG, "updateShipment: IKT-shipmentInfo: " + shipmentInfo.selectedLocId)
            if (checkGeoFence) {
                checkForInsideGeofence()
            } else {
                checkForOperationSegue()
            }
        }
    }

    /**
     * A non-empty sensor serial number sends the user to the sensor scanner first. Otherwise the
     * shipment is stored in preferences and the receiver step starts.
     */
    fun checkForOperationSegue() {
        if (selectedShipmentInfo!!.sensorInfo != null && selectedShipmentInfo!!.sensorInfo.sn != null && selectedShipmentInfo!!.sensorInfo.sn != "") {
            liveEvent.value = STResource.success(ST.SummaryEvent.onStartSensorScannerActivity)
        } else {
            STUserPreference.setCurrentShipmentInfo(STMainApplication.getInstance(), selectedShipmentInfo)
            liveEvent.value = STResource.success(ST.SummaryEvent.onStartReceiverStepSegue)
        }
    }

    private fun checkForInsideGeofence() {
        val currentLocation = getLocation()
        // Geofence radius comes from the shipment's company config, fetched with a null argument,
        // and is compared against the stored receiverLocation.
        val config = selectedShipmentInfo!!.getCompConf(null)
        if (STShipmentUtils.isReceiverInsideGeoFenceRadius(currentLocation, config, receiverLocation)) {
            checkForOperationSegue()
        } else {
            liveEvent.value = STResource.success(ST.SummaryEvent.onReceiverOutsideGeofence)
        }
    }

    /**
     * Only applies while tracking is on, the status is active and the list is non-empty. It
     * returns true when the last ping is over 30 minutes old and no alert was shown in the last 30
     * minutes. Example: ping 45 min ago and alert 10 min ago gives false. With the alert 40 min
     * ago it gives true.
     */
    fun shouldShowLastPingAlert(): Boolean {
        if ((STPingUtils.autoTracking() || STShipmentUtils.shipmentTracking(trackingRepository)) && summaryStatus == STSummaryStatus.active && liveData.value != null) {
            if (liveData.value!!.isNotEmpty()) {
                val sdf = STDateUtils.getStandardMilliSecondDateTimeFormat()
                val current = Date()
                val lastPingDateStr = STUserPreference.getLastPingDate()
                if (lastPingDateStr != null && lastPingDateStr.isNotEmpty()) {
                    try {
                        val lastPingDate = sdf.parse(lastPingDateStr)
                        if (lastPingDate != null) {
                            val difference = current.time - lastPingDate.time
                            Log.d(
                                TAG,
                                "shouldShowLastPingAlert: IKT-last ping date is " + lastPingDateStr + ", that is " + difference + " ms ago!"
                            )
                            // no ping for more than 30 minutes
                            if (difference > 1800000L) {
                                val lastNoPingAlertDisplayedDateStr =
                                    STUserPreference.getLastPingAlertDisplayed()
                                // An old ping with no recorded alert shows the alert at once.
                                return if (lastNoPingAlertDisplayedDateStr != null && lastNoPingAlertDisplayedDateStr.isNotEmpty()) {
                                    shouldShowNoPingAlertBasedOnLastAlertShowed(
                                        current,
                                        lastNoPingAlertDisplayedDateStr,
                                        sdf
                                    )
                                } else {
                                    true
                                }
                            }
                        }
                    } catch (ex: ParseException) {
                        Log.e(TAG, "shouldShowLastPingAlert: IKT-error parsing date", ex)
                        return false
                    }
                } else {
                    // With no ping ever recorded, the first check saves the current time as the
                    // alert time and returns false. From then on, the alert can appear once that
                    // record is over 30 minutes old.
                    val lastNoPingAlertDisplayedDateStr = STUserPreference.getLastPingAlertDisplayed()
                    return if (lastNoPingAlertDisplayedDateStr != null && lastNoPingAlertDisplayedDateStr.isNotEmpty()) {
                        shouldShowNoPingAlertBasedOnLastAlertShowed(
                            current,
                            lastNoPingAlertDisplayedDateStr,
                            sdf
                        )
                    } else {
                        onLastPingAlertShowed()
                        false
                    }
                }
                return false
            }
            return false
        }
        return false
    }

    /**
     * True only when the last alert is strictly more than 1800000 ms old. A parse failure or a
     * null date gives false, so an unreadable record never triggers the alert.
     */
    private fun shouldShowNoPingAlertBasedOnLastAlertShowed(
        current: Date,
        lastNoPingAlertDisplayedDateStr: String,
        sdf: SimpleDateFormat
    ): Boolean {
        return try {
            val lastNoPingAlertDisplayedDate = sdf.parse(lastNoPingAlertDisplayedDateStr)
            if (lastNoPingAlertDisplayedDate != null) {
                val difference = current.time - lastNoPingAlertDisplayedDate.time
                Log.d(
                    TAG,
                    "shouldShowNoPingAlertBasedOnLastAlertShowed: IKT-last no ping alert displayed is " + lastNoPingAlertDisplayedDateStr + ", that is " + difference + " ms ago!"
                )
                difference > 1800000L
            } else {
                false
            }
        } catch (ex: ParseException) {
            Log.e(TAG, "shouldShowNoPingAlertBasedOnLastAlertShowed: IKT-error parsing date", ex)
            false
        }
    }

    fun onLastPingAlertShowed() {
        // Uses the same millisecond format that shouldShowLastPingAlert parses, so the stored
        // value can be read back.
        val lastPingAlertDateStr = STDateUtils.getStandardMilliSecondDateTimeFormat().format(Date())
        Log.d(TAG, "onLastPingAlertShowed: IKT-lastPingAlertDateStr: $lastPingAlertDateStr")
        STUserPreference.setLastPingAlertDisplayed(lastPingAlertDateStr)
    }

    /**
     * Collapses the status to one of four keys: completed, delivered and dispatch keep their own,
     * and everything else becomes active.
     */
    fun lastShipmentRefreshCode(): Int {
        var summary: STSummaryStatus = STSummaryStatus.active
        if (summaryStatus == STSummaryStatus.completed) {
            summary = STSummaryStatus.completed
        } else if (summaryStatus == STSummaryStatus.delivered) {
            summary = STSummaryStatus.delivered
        } else if (summaryStatus == STSummaryStatus.dispatch) {
            summary = STSummaryStatus.dispatch
        }
        return STSupportSelfHelpUtils.lastShipmentRefreshCode(summary)
    }

    /**
     * Codes 500 to 504 map to the generic 5xx issue. 203 maps to a delivered, completed or active
     * variant depending on the status. Any other code, including success codes, maps to the
     * generic refresh issue.
     */
    fun issueIdForNoShipment(): STIssueIdString {
        val responseCode = lastShipmentRefreshCode()
        return when (responseCode) {
            500, 501, 502, 503, 504 -> STIssueIdString.generic5xxError
            // === compares references, which for enum constants gives the same result as ==.
            203 -> if (summaryStatus === STSummaryStatus.delivered) STIssueIdString.shipmentDelivered203Error else if (summaryStatus === STSummaryStatus.completed) STIssueIdString.receiverCompleted203Error else STIssueIdString.shipmentActive203Error
            else -> STIssueIdString.genericUnableToRefreshShipment
        }
    }

    fun emptyRefreshCountId(): STSupportEmptyRefreshConfigId {
        // Each status has its own empty-refresh counter. Unlisted statuses share the active
        // counter.
        return when (summaryStatus) {
            STSummaryStatus.active -> STSupportEmptyRefreshConfigId.activeShipmentEmptyRefreshCount
            STSummaryStatus.assigned -> STSupportEmptyRefreshConfigId.assignedShipmentEmptyRefreshCount
            STSummaryStatus.prepull -> STSupportEmptyRefreshConfigId.prePullShipmentEmptyRefreshCount
            STSummaryStatus.pickedUp -> STSupportEmptyRefreshConfigId.pickedUpShipmentEmptyRefreshCount
            STSummaryStatus.delivered -> STSupportEmptyRefreshConfigId.deliveredShipmentEmptyRefreshCount
            STSummaryStatus.undelivered -> STSupportEmptyRefreshConfigId.undeliveredShipmentEmptyRefreshCount
            STSummaryStatus.completed -> STSupportEmptyRefreshConfigId.completedShipmentEmptyRefreshCount
            else -> STSupportEmptyRefreshConfigId.activeShipmentEmptyRefreshCount
        }
    }

    fun updateEmptyRefreshCount() {
        issueRepository.checkAndUpdateRefreshCount(emptyRefreshCountId())
    }

    /**
     * The !! throws if the repository has no counter for the id. Example: 3 empty refreshes
     * against a limit of 3 show the help, but only while the user has not turned this alert off.
     */
    fun shouldShowEmptyRefreshHelp(): Boolean {
        val refreshCountId = emptyRefreshCountId()
        val emptyRefreshCount = issueRepository.emptyRefreshCountForId(refreshCountId)!!
        val maxEmptyRefCount = issueRepository.emptyRefreshCountConfigForId(refreshCountId)
        Log.d(TAG, "shouldShowEmptyRefreshHelp: IKT-refreshCountId, emptyRefreshCount.val, maxEmptyRefCount: " + refreshCountId.displayName + ", " + emptyRefreshCount.`val` + ", " + maxEmptyRefCount)
        return emptyRefreshCount.`val` >= maxEmptyRefCount &&
                STUserPreference.shouldDisplayEmptyRefreshAlert(refreshCountId)
    }

    fun resetEmptyRefreshCount() {
        issueRepository.resetEmptyRefreshCount(emptyRefreshCountId())
    }

    /**
     * Saving the preference also resets the displayed-count, so any later showing starts counting
     * from zero.
     */
    fun setShouldDisplayEmptyRefreshAlert(displayed: Boolean) {
        STUserPreference.setEmptyRefreshAlert(displayed, emptyRefreshCountId())
        resetEmptyRefreshAlertDisplayedCount()
    }

    /**
     * The "don't show again" option appears once the alert has been recorded as shown at least
     * twice.
     */
    fun shouldAddDontShowEmptyRefreshAlertAgainButton(): Boolean {
        return STUserPreference.getEmptyRefreshAlertDisplayed(emptyRefreshCountId()) >= 2
    }

    fun updateEmptyRefreshAlertDisplayedCount() {
        STUserPreference.updateEmptyRefreshAlertDisplayed(emptyRefreshCountId())
    }

    private fun resetEmptyRefreshAlertDisplayedCount() {
        STUserPreference.resetEmptyRefreshAlertDisplayed(emptyRefreshCountId())
    }

    /**
     * Only the active tab pages its data, which is why applySorting skips sorting there while more
     * pages remain.
     */
    fun usingLoadMore(): Boolean {
        return currentTab == "active"
    }

    /**
     * Returns the first selected item and its position. A milkrun group contributes its shipment.
     * Nulls still count toward the index. Example: [null, A, B selected] gives (B, 2). With no
     * selection, the result is (null, elements.size).
     */
    fun shipmentAndIndexForSelectedItem(elements: List<Any?>): Pair<STShipmentEntity?, Int> {
        var shipmentEntity: STShipmentEntity? = null
        var i = 0
        for (item in elements) {
            if (item == null) {
                i++
                continue
            }
            if (item is STShipmentEntity) {
                if (item.isSelected) {
                    shipmentEntity = item
                    break
                }
            } else if (item is STShipmentMilkrunInfo) {
                if (item.selected) {
                    shipmentEntity = item.shipment
                    break
                }
            }
            i++
        }
        return Pair(shipmentEntity, i)
    }


    fun shipmentIdsForCallConsignee(): STCallConsigneeInfo {
        // The ids come from STTheKiller.provideShipmentIds over the shown list. With no list
        // value, the result is an empty id list.
        if (liveData.value != null) {
            val shipmentIds = STTheKiller.provideShipmentIds(liveData.value!!)
            return STCallConsigneeInfo(shipmentIds)
        }
        return STCallConsigneeInfo(ArrayList())
    }

    fun contactConsigneeLayoutVisibility(): Int {
        // Shown only on the active summary when at least one id is found. The ids are recomputed
        // on every call.
        return if (summaryStatus == STSummaryStatus.active && !shipmentIdsForCallConsignee().shipmentIds.isEmpty()) View.VISIBLE else View.GONE
    }

    fun onContactConsigneeButtonClicked() {
        liveEvent.value = STResource.success(ST.SummaryEvent.onContactConsigneeButtonClicked)
    }

    fun getContactConsigneeButtonTitle(): String {
        return getTranslation("contact_consignee")
    }

    fun getContactConsigneeButtonSubtitle(): String {
        return getTranslation("contact_consignee_sub")
    }

    fun onNextDeliveryButtonClicked() {
        liveEvent.value = STResource.success(ST.SummaryEvent.onNextDeliveryButtonClicked)
    }

    fun getNextDeliveryLayoutVisibility(): Int {
        // Uses the same conditions as the ready-to-deliver check, so the layout and that check
        // always agree.
        return if (shouldShowReadyToDeliverButton()) View.VISIBLE else View.GONE
    }

    fun getNextDeliveryButtonTitle(): String {
        return getTranslation("ready_to_deliver")
    }

    fun getNextDeliveryButtonSubtitle(): String {
        return getTranslation("select_shipment_next_delivery")
    }

    /**
     * Builds an absolute path in the directory from createSssDir, with the name "BOL_" plus the
     * current timestamp and a .jpg extension. Two calls within one timestamp unit return the same
     * path.
     */
    fun bolPhotoFileName(): String {
        val timeStamp: String = STDateUtils.getFileNameDateFormat().format(Date())
        val imageFileName = String.format("BOL_%s", timeStamp)
        return STShipmentUtils.createSssDir().absolutePath + "/" + imageFileName + ".jpg"
    }

    companion object {
        private const val TAG = "STSummaryViewModel"
    }
}
