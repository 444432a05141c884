/*
 * Drives a paged shipment checklist for one transport order reached through a link identified by a
 * shipment id and a key. fetchTransportOrder loads the order, and onTransportOrderLoader stores it
 * and calls setupData, which builds the page list from the order's actions or from the chosen
 * log-check item and picks the starting pageIndex. Navigation moves pageIndex and republishes
 * header state through stepInfoLiveEvent. A submitted page is validated and turned into the shared
 * eventPayload, then signalled as onCreateEvent; createChecklistEvent and updateShipment read that
 * payload and the order's references. Photos follow getS3AwsPhotoUploadUrl, then uploadPhotoS3,
 * then updatePhotoEntryImgSrc, each working on the photo entry of the page at pageIndex.
 */
package com.fenvitix.single.ui.v4.activity.checklist

import android.util.Log
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Backpack
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.DeliveryDining
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material.icons.rounded.LocalShipping
import androidx.compose.material.icons.rounded.UploadFile
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.v4.checklist.STChecklistDropdownOption
import com.fenvitix.single.data.model.v4.checklist.STChecklistEntry
import com.fenvitix.single.data.model.v4.checklist.STChecklistEntryType
import com.fenvitix.single.data.model.v4.checklist.STChecklistEventStatus
import com.fenvitix.single.data.model.v4.checklist.STChecklistPage
import com.fenvitix.single.data.model.v4.checklist.STChecklistStepState
import com.fenvitix.single.data.model.v4.checklist.STLogCheckItem
import com.fenvitix.single.data.model.v4.checklist.STLogCheckItemType
import com.fenvitix.single.data.model.v4.checklist.STPagerState
import com.fenvitix.single.data.model.v4.checklist.data.STChecklistMagicLink
import com.fenvitix.single.data.model.v4.checklist.data.STChecklistResponse
import com.fenvitix.single.data.model.v4.checklist.data.share.STShareMagicLinkDriver
import com.fenvitix.single.data.model.v4.checklist.data.to.STChecklistTO
import com.fenvitix.single.data.model.v4.checklist.data.to.STChecklistToEvent
import com.fenvitix.single.data.model.v4.checklist.fuelTankOptions
import com.fenvitix.single.data.model.v4.checklist.gensetClipOptions
import com.fenvitix.single.data.model.v4.checklist.yesNoOptions
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.remote.STPortalApiService
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.payload.STChecklistEventPayload
import com.fenvitix.single.data.remote.model.payload.STChecklistEventPayloadReference
import com.fenvitix.single.data.remote.model.payload.STChecklistEventPayloadYard
import com.fenvitix.single.data.remote.model.payload.STChecklistShipmentUpdatePayload
import com.fenvitix.single.data.remote.model.payload.STPodUploadRequestBody
import com.fenvitix.single.data.remote.model.response.STChecklistEventResponse
import com.fenvitix.single.data.remote.model.response.STChecklistS3PhotoUrlResponse
import com.fenvitix.single.data.remote.model.response.STChecklistShipmentUpdateResponse
import com.fenvitix.single.data.remote.model.response.STShareMagicLinkResponse
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STDateUtils
import com.fenvitix.single.utils.STStagerUtils
import java.io.File
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds all checklist state for a single screen: the loaded order, the built pages, the current
 * index and the pending event payload, so one instance serves one transport order at a time.
 */
class STChecklistViewModel @Inject constructor(
    val portalApiService: STPortalApiService
) : STBaseViewModel() {

    /**
     * Assigned only in onTransportOrderLoader. Every page builder, updateStepTitle, updateShipment
     * and getS3AwsPhotoUploadUrl read it, so calling any of them first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var transportOrder: STChecklistTO

    /**
     * Local path of the compressed photo; onPhotoCompressed copies it into the current page's
     * photo entry value, which is where photoFileName later finds the file to upload.
     */
    var checklistPhotoFileName: String? = null
    var tmpChecklistPhotoFileName: String? = null
    /**
     * Null until a page is submitted. Each successful submit replaces it through sendAckEvent or
     * sendUpdateEventFor, updatePhotoEntryImgSrc patches its imgSrc, and createChecklistEvent
     * serialises it.
     */
    var eventPayload: STChecklistEventPayload? = null

    /**
     * Index into pages of the visible page. setupData sets it per flow and onContinue and
     * onBackPressed move it by one without clamping, so it must stay within 0 until pages.size or
     * pages[pageIndex] throws IndexOutOfBoundsException.
     */
    var pageIndex: Int = 0

    /**
     * Runs on the IO dispatcher and emits loading, then success wrapping the Retrofit Response.
     * Only thrown exceptions map to error, so an HTTP error status still arrives as success and
     * the observer must check the response itself. magicLink's shipmentId and key must be set
     * before this is called.
     */
    fun fetchTransportOrder(): LiveData<STResource<Response<STChecklistResponse>>> = liveData(
        Dispatchers.IO
    ) {
        // Loading is emitted before the request so the observer can show progress while the call
        // is in flight.
        emit(STResource.loading(data = null))
        try {
            val response = portalApiService.fetchMagicLinkTransportOrder(
                shipmentId = magicLink.shipmentId,
                key = magicLink.key
            )

            emit(STResource.success(data = response))
        } catch (e: Exception) {
            // A thrown exception without a message falls back to the generic text, so the error
            // state always carries a non-null message.
            emit(STResource.error(data = null, message = e.message ?: "Error occurred"))
        }
    }

    /**
     * Posts the payload prepared by the last page submit; the content and status of that request
     * depend entirely on which page produced eventPayload.
     */
    fun createChecklistEvent(): LiveData<STResource<Response<STChecklistEventResponse>>> =
        liveData(Dispatchers.IO) {
            // No payload means no page has been submitted yet; the error is emitted without a
            // preceding loading state and nothing is sent.
            if (eventPayload == null) {
                emit(STResource.error(data = null, message = "Oops, missing event payload!"))
                return@liveData
            }

            emit(STResource.loading(data = null))

            // The payload is serialised here, before the request, so the body reflects its fields
            // as they stand at this moment.
            val entity = eventPayload!!.toJson()

            // the payload carries the magic link key, so its content stays out of the log
            Log.d(TAG, "createChecklistEvent: sending entity")

            try {
                // OkHttp's String.toRequestBody encodes the JSON as UTF-8 and, with no media type
                // given, sets no content type on this body.
                val requestBody = entity.toRequestBody()
                val response = portalApiService.createChecklistEvent(requestBody)

                emit(STResource.success(data = response))
            } catch (e: Exception) {
                emit(STResource.error(data = null, message = e.message ?: "Error occurred"))
            }
        }

    /**
     * Sends the transport order's references with the link ids. The eventPayload check only gates
     * the call; the body itself uses none of the payload's fields.
     */
    fun updateShipment(): LiveData<STResource<Response<STChecklistShipmentUpdateResponse>>> =
        liveData(Dispatchers.IO) {
            if (eventPayload == null) {
                emit(STResource.error(data = null, message = "Oops, missing event payload!"))
                return@liveData
            }

            emit(STResource.loading(data = null))

            // References come straight from transportOrder, so the values that sendUpdateEventFor
            // wrote back on the shipment information page, with src set to "check", are the ones
            // sent here.
            val entity = STChecklistShipmentUpdatePayload(
                references = transportOrder.references,
                shipmentId = magicLink.shipmentId,
                secretKey = magicLink.key
            ).toJson()

            // the payload carries the magic link key, so its content stays out of the log
            Log.d(TAG, "updateShipment: sending entity")

            try {
                val requestBody = entity.toRequestBody()
                val response = portalApiService.updateShipmentChecklist(requestBody)

                emit(STResource.success(data = response))
            } catch (e: Exception) {
                emit(STResource.error(data = null, message = e.message ?: "Error occurred"))
            }
        }

    /**
     * Asks the portal for an upload URL for the current page's photo, authorised by the order's
     * token; the result feeds uploadPhotoS3.
     */
    fun getS3AwsPhotoUploadUrl():
        LiveData<STResource<Response<STChecklistS3PhotoUrlResponse>>> = liveData(Dispatchers.IO) {
        emit(value = STResource.loading(data = null))
        try {
            // Only the last path segment is sent: a local path "/files/loader/cargoX.jpg" gives
            // "cargoX.jpg". With no photo entry the path is "" and split yields [""], so the name
            // sent is empty.
            val fileName = photoFileName().split("/").last()
            val token = transportOrder.token
            val response = portalApiService.getChecklistS3PhotoUploadUrl(
                fileName = fileName,
                token = token
            )
            emit(value = STResource.success(data = response))
        } catch (e: Exception) {
            emit(value = STResource.error(data = null, message = e.message ?: "Error occurred"))
        }
    }

    /**
     * Unlike the other network methods this uses Retrofit's asynchronous enqueue and sets
     * data.value from the callbacks, which Retrofit delivers on the Android main thread; the
     * initial loading value is also set directly, so this must be called on the main thread.
     */
    fun uploadPhotoS3(putUrl: String): LiveData<STResource<Boolean>> {
        val data = MutableLiveData<STResource<Boolean>>()
        data.value = STResource.loading(null)
        // The file is the local path stored in the current page's photo entry, and its byte length
        // is passed as the content length of the upload.
        val imageFile = File(photoFileName())
        val fileBody = STPodUploadRequestBody(imageFile, null)
        val call = portalApiService.uploadBinaryFileAws(
            contentLength = imageFile.length(),
            body = fileBody,
            url = putUrl
        )
        // When uploadBinaryFileAws returns null nothing is enqueued and the returned LiveData
        // keeps its loading value.
        call?.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Only a 2xx HTTP response counts as a successful upload.
                data.value = if (response.isSuccessful) STResource.success(data = true)
                else STResource.error(data = null, message = "Failed to upload photo")
            }

            // Network and I/O failures arrive here rather than in onResponse; a missing message
            // falls back to the generic text.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                data.value = STResource.error(data = null, message = t.message ?: "Error occurred")
            }
        })
        return data
    }

    /**
     * The builder emits nothing itself; whatever reaches the observer comes from
     * shareMagicLinkBlock, which is given the driver and this view model.
     */
    fun shareMagicLink(
        driver: STShareMagicLinkDriver?
    ): LiveData<STResource<Response<STShareMagicLinkResponse>>> = liveData(
        Dispatchers.IO
    ) {
        shareMagicLinkBlock(driver, this@STChecklistViewModel)
    }

    /* Checklist builder logic */

    var logCheck: STLogCheckItem? = null

    /**
     * True once a log-check item has been chosen. It switches setupData to the single-purpose
     * log-check pages, changes what the submit button does on disabled entry pages and delivered
     * pages, and changes how receiver and driver are read in sendUpdateEventFor.
     */
    val shouldShowLogCheck: Boolean
        get() = logCheck != null

    /**
     * True only when the current page is an entry page with at least one photo entry; it says
     * nothing about whether a photo was actually taken.
     */
    fun shouldUploadPhoto(): Boolean {
        val entry = pages[pageIndex]
        if (entry is STChecklistPage.STChecklistEntryPage) {
            return entry.entries.any { it.type == STChecklistEntryType.photo }
        }
        return false
    }

    /**
     * Returns the value of the first photo entry on the current page, which onPhotoCompressed sets
     * to the local file path; "" when the page has no photo entry or no photo was stored.
     */
    private fun photoFileName(): String {
        val entry = pages[pageIndex]
        if (entry is STChecklistPage.STChecklistEntryPage) {
            return entry.entries.find { it.type == STChecklistEntryType.photo }?.value ?: ""
        }
        return ""
    }

    /**
     * Stores the uploaded photo's URL on both the page entry and the pending payload, so it takes
     * effect whether it runs before or after sendUpdateEventFor builds the payload, which reads
     * imgSrc from the entry keyed "imgSrc".
     */
    fun updatePhotoEntryImgSrc(getUrl: String) {
        val entry = pages[pageIndex]
        if (entry is STChecklistPage.STChecklistEntryPage) {
            entry.entries.find { it.type == STChecklistEntryType.photo }?.imgSrc = getUrl
        }

        eventPayload?.imgSrc = getUrl
    }

    /**
     * The list is owned here and cleared and refilled by setupData; liveData is handed this same
     * list object, so in-place edits of entries are visible through it.
     */
    private val pages: MutableList<STChecklistPage> = mutableListOf()

    /**
     * Holds the same list object as pages; setupData and onPhotoCompressed reassign it to notify
     * observers.
     */
    val liveData = MutableLiveData<List<STChecklistPage>>()

    /**
     * One-shot signals for the screen, such as close, continue, help, add image and create event,
     * each wrapped as a success resource.
     */
    val singleLiveEvent = STSingleLiveEvent<STResource<ST.ChecklistEvent>>()
    /**
     * Header state for the current page, pushed by updateStepTitle on every page change.
     */
    val stepInfoLiveEvent = STSingleLiveEvent<STChecklistStepState>()
    /**
     * Receives all validation messages for one submit at once, rather than one at a time.
     */
    val validationLiveEvent = STSingleLiveEvent<List<String>>()

    val hints = STHintsProvider.provideSerialNumberHits()

    /**
     * Entry point after the order is loaded: it stores the order, copies requestorId into
     * magicLink.userId and rebuilds the pages, so it must run before any navigation.
     */
    fun onTransportOrderLoader(to: STChecklistTO) {
        transportOrder = to
        magicLink.userId = to.requestorId
        setupData()
    }

    /**
     * Rebuilds the pages from scratch. The first matching branch wins, so a chosen log-check item
     * beats everything, an order with no actions gets only the acknowledgement page, and
     * "Delivered" is checked before the delivery phases. An order listing both "Arrival
     * Information at Delivery" and "Information at pickup" takes the arrival branch. When no
     * branch matches, pages stays empty and updateStepTitle's pages[pageIndex] throws
     * IndexOutOfBoundsException.
     */
    fun setupData() {
        pages.clear()

        when {
            // A log-check item replaces the normal flow with the pages of that one task, each
            // starting at index 0.
            shouldShowLogCheck -> { // LogCheck
                when (logCheck!!.type) {
                    STLogCheckItemType.handoff -> {
                        pages.addAll(
                            listOf(
                                handoffContainerEntryPage()
                            )
                        )

                        pageIndex = 0
                    }

                    STLogCheckItemType.departureInfo -> {
                        pages.addAll(
                            listOf(
                                departureInfoEntryPage()
                            )
                        )

                        pageIndex = 0
                    }

                    // Driver logs show an explanatory page first, then the repeatable four-hour
                    // check form.
                    STLogCheckItemType.driverLog -> {
                        pages.addAll(
                            listOf(
                                getDriverLogsAcknowledgementPage(),
                                checkingInformationEntryPage()
                            )
                        )

                        pageIndex = 0
                    }

                    else -> {}
                }
            }

            // With no actions yet, only the enabled acknowledgement page is shown, so the driver
            // must accept it before anything else.
            transportOrder.actions.isEmpty() -> {
                pages.addAll(
                    listOf(
                        acknowledgementPage(true),
                    )
                )
                pageIndex = 0
            }

            // A delivered order shows only the closing summary page.
            actionAvailableFor("Delivered") -> {
                pages.add(
                    getDeliveredPage()
                )

                pageIndex = 0
            }
            // Delivery cargoInfo
            actionAvailableFor("Departure Information at Delivery") -> {
                // The full history is shown read-only, with only the last page, completion,
                // enabled.
                pages.addAll(
                    listOf(
                        getInformationPage(),
                        referenceEntryPage(false),
                        pickupEntryPage(false),
                        logCheckPage(true),
                        arrivalDeliveryEntryPage(false),
                        departureDeliveryEntryPage(false),
                        completeDeliveryPage(true)
                    )
                )
                // Seven pages, so the flow opens on index 6, the enabled completion page.
                pageIndex = pages.size - 1
            }

            actionAvailableFor("Arrival Information at Delivery") -> {
                pages.addAll(
                    listOf(
                        getInformationPage(),
                        referenceEntryPage(false),
                        pickupEntryPage(false),
                        logCheckPage(true),
                        arrivalDeliveryEntryPage(false),
                        departureDeliveryEntryPage(true)
                    )
                )
                // Six pages, so the flow opens on index 5, the enabled departure page.
                pageIndex = pages.size - 1
            }

            actionAvailableFor("Information at pickup") -> {
                pages.addAll(
                    listOf(
                        getInformationPage(),
                        referenceEntryPage(false),
                        pickupEntryPage(false),
                        logCheckPage(true),
                        arrivalDeliveryEntryPage(true)
                    )
                )
                // Five pages, so index 3: the flow opens on the log-check page rather than on the
                // enabled arrival page at index 4; the arrival page is reached from there through
                // the delivery item or Skip.
                pageIndex = pages.size - 2
            }
            // Pickup cargoInfo
            actionAvailableFor("Shipment Information") -> {
                pages.addAll(
                    listOf(
                        getInformationPage(),
                        referenceEntryPage(false),
                        pickupEntryPage(true)
                    )
                )
                // Three pages, so the flow opens on index 2, the enabled pickup page.
                pageIndex = pages.size - 1
            }

            actionAvailableFor("Driver acknowledged instructions") -> {
                pages.addAll(
                    listOf(
                        getInformationPage(),
                        referenceEntryPage(true)
                    )
                )
                // The flow starts on the read-only information page, and Continue moves on to the
                // enabled reference page at index 1.
                pageIndex = 0
            }
        }

        // Observers get the new list before the header is updated for the new pageIndex.
        liveData.value = pages
        updateStepTitle()
    }

    /**
     * Builds the header state for the page at pageIndex. The first page shows a close icon and the
     * others a back arrow. Step numbers follow the flow: shipment information 1, pickup 2, log
     * check 3, arrival 4, departure 5, completion 6. The information page shows the step with the
     * default 1, while acknowledgement and delivered pages hide it.
     */
    private fun updateStepTitle() {
        val page = pages[pageIndex]

        val title = page.title

        val closeIcon = if (pageIndex == 0) {
            Icons.Rounded.Close
        } else {
            Icons.AutoMirrored.Rounded.ArrowBack
        }

        var shouldShowStep = false
        var currentStep = 1

        when (page) {
            is STChecklistPage.STAcknowledgementPage -> {}
            is STChecklistPage.STDeliveredPage -> {}
            is STChecklistPage.STInformationPage -> {
                shouldShowStep = true
            }

            is STChecklistPage.STChecklistEntryPage -> {
                // Entry pages whose status has no case here, such as the log-check handoff,
                // departure information and driver check pages, fall into else and hide the step
                // indicator.
                when (page.status) {
                    STChecklistEventStatus.shipmentInformation -> {
                        shouldShowStep = true
                        currentStep = 1
                    }

                    STChecklistEventStatus.informationAtPickup -> {
                        shouldShowStep = true
                        currentStep = 2
                    }

                    STChecklistEventStatus.arrivalInformationAtDelivery -> {
                        shouldShowStep = true
                        currentStep = 4
                    }

                    STChecklistEventStatus.departureInformationAtDelivery -> {
                        shouldShowStep = true
                        currentStep = 5
                    }

                    STChecklistEventStatus.delivered -> {
                        shouldShowStep = true
                        currentStep = 6
                    }

                    else -> {}
                }
            }

            is STChecklistPage.STLogCheckPage -> {
                shouldShowStep = true
                currentStep = 3
            }
        }

        // The order's own number is shown as the bill number in the header.
        val billNumber = transportOrder.transportOrder
        val buttonTitle = page.buttonTitle.uppercase()
        // A new pager state is created on each call, sized to the current page count.
        val pagerState = STPagerState(pageCount = pages.size)
        stepInfoLiveEvent.value = STChecklistStepState(
            billNumber,
            closeIcon,
            title,
            buttonTitle,
            shouldShowStep,
            currentStep,
            pageIndex,
            pagerState
        )
    }

    /* Checklist builder logic */

    val titleText: String
        get() = "Shipment Checklist"

    val instructionText: String
        get() = "Please complete the checklist before doing pickup and delivery"

    /**
     * Upper-cased on every read, so it always renders as "CONTINUE".
     */
    val bottomButtonTitle: String
        get() = "Continue".uppercase()

    val saveSuccessAlertTitle: String
        get() = "Save Success"

    val saveSuccessAlertMessage: String
        get() = "Your data is successfully saved."

    /**
     * Emits a close event for the whole screen, not a step back; onContinueButtonClicked also uses
     * it to close the log-check pages and the delivered summary.
     */
    fun onBackButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.ChecklistEvent.onCloseButtonClicked)
    }

    /**
     * The index moves before the header is rebuilt and before the continue event fires, so
     * observers of either see the new page. A page must exist at pageIndex + 1, otherwise
     * updateStepTitle throws IndexOutOfBoundsException.
     */
    fun onContinue() {
        pageIndex++
        updateStepTitle()
        singleLiveEvent.value = STResource.success(ST.ChecklistEvent.onContinueButtonClicked)
    }

    /**
     * Same rule in the other direction: pageIndex must be above 0. No event is emitted, only the
     * header state changes.
     */
    fun onBackPressed() {
        pageIndex--
        updateStepTitle()
    }

    fun onHelpButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.ChecklistEvent.onHelpButtonClicked)
    }

    /**
     * The delivery item simply advances within the current flow, from the log-check page to the
     * arrival page. Any other item is passed to logCheckLiveData for the observer. The parameter
     * shadows the logCheck property, so this method does not set it.
     */
    fun onLogCheckItemClicked(logCheck: STLogCheckItem) {
        if (logCheck.type == STLogCheckItemType.delivery) {
            onContinue()
        } else {
            logCheckLiveData.value = logCheck
        }
    }

    /**
     * The entry that asked for a photo is remembered before the signal, so the handler can find it
     * when the event arrives.
     */
    fun onAddImageClicked(entry: STChecklistEntry) {
        photoEntry = entry
        singleLiveEvent.value = STResource.success(ST.ChecklistEvent.onAddImageClicked)
    }

    /**
     * One-shot channel for the log-check item the driver picked, other than delivery.
     */
    var logCheckLiveData = STSingleLiveEvent<STLogCheckItem>()

    var photoEntry: STChecklistEntry? = null

    /**
     * Produces "<dir>/cargo<timestamp>.jpg" under the loader directory, which createLoaderDir
     * provides on each call; with dir "/x/loader" and timestamp "T" the result is
     * "/x/loader/cargoT.jpg".
     */
    fun provideChecklistPhotoFileName(): String {
        val filename = providePhotoFileName()
        val dir = STStagerUtils.createLoaderDir()
        return String.format("%s/%s.jpg", dir.absolutePath, filename)
    }

    /**
     * Same directory and stamp format with a "tmp." prefix, giving "/x/loader/tmp.cargoT.jpg" for
     * the example above; each call reads the clock again, so the two names only share a stamp if
     * they are made within the same formatted time unit.
     */
    fun provideChecklistPhotoTmpFileName(): String {
        val filename = String.format("tmp.%s", providePhotoFileName())
        val dir = STStagerUtils.createLoaderDir()
        return String.format("%s/%s.jpg", dir.absolutePath, filename)
    }

    /**
     * The stamp is the current time formatted with STDateUtils' file-name pattern, so the names
     * are only as unique as that pattern's resolution.
     */
    private fun providePhotoFileName(): String {
        val timeStamp = STDateUtils.getFileNameDateFormat().format(Date())
        return String.format("cargo%s", timeStamp)
    }

    /**
     * Observers get two updates: first an empty list, then the same pages list with the current
     * page's photo entry value set to the compressed file path, or "" when checklistPhotoFileName
     * is null.
     */
    fun onPhotoCompressed() {
        liveData.value = emptyList()
        val entry = pages[pageIndex]
        if (entry is STChecklistPage.STChecklistEntryPage) {
            entry.entries.find { it.type == STChecklistEntryType.photo }?.value =
                checklistPhotoFileName ?: ""
        }

        Log.d(
            TAG,
            "onPhotoCompressed: checklistPhotoFileName: $checklistPhotoFileName"
        )

        liveData.value = pages
    }

    /**
     * Returns the first recorded event whose eventName equals the status's raw value, or null when
     * none exists; the page builders use it to prefill read-only pages.
     */
    private fun checklistEventFor(name: STChecklistEventStatus): STChecklistToEvent? {
        return transportOrder.events.find { it.eventName == name.rawValue }
    }

    /**
     * The pageIndex parameter shadows the property, so validation uses the page passed in, while
     * onContinue moves the property. On an enabled entry page every mandatory entry with a null or
     * empty value adds an error, and mandatory signature entries also need a non-empty signature.
     * For example, a mandatory Receiver entry holding a date but an empty signature adds "Receiver
     * name/signature is required".
     */
    fun onContinueButtonClicked(pageIndex: Int) {
        when (val page = pages[pageIndex]) {
            is STChecklistPage.STChecklistEntryPage -> {
                if (page.enabled) {
                    val errors = mutableListOf<String>()
                    page.entries.forEach {
                        if (it.mandatory) {
                            if (it.value.orEmpty().isEmpty()) {
                                // The acknowledgement checkbox has its own message because its
                                // label is a whole sentence and would read poorly with "is
                                // required" appended.
                                if (it.key == "correctnessAck") {
                                    errors.add("Data correctness acknowledgment is required")
                                } else {
                                    errors.add("${it.label} is required")
                                }
                            }

                            if (it.type == STChecklistEntryType.signature) {
                                val signature = it.signature
                                if (signature.isNullOrEmpty()) {
                                    errors.add("${it.label} name/signature is required")
                                }
                            }
                        }
                    }

                    // The payload is built only when nothing failed; otherwise every message is
                    // sent together and the page stays where it is.
                    if (errors.isEmpty()) {
                        sendUpdateEventFor(page)
                    } else {
                        validationLiveEvent.value = errors
                    }
                } else {
                    // A disabled entry page in the log-check flow is a read-only handoff or
                    // departure record whose button reads Close, so it closes the screen; in the
                    // main flow read-only pages just move on.
                    if (shouldShowLogCheck) {
                        onBackButtonClicked()
                    } else {
                        onContinue()
                    }
                }
            }

            is STChecklistPage.STDeliveredPage -> {
                // In the log-check flow this page is the driver logs notice, followed by the check
                // form, so it continues; in the main flow it is the final delivered summary, so it
                // closes.
                if (shouldShowLogCheck) {
                    onContinue()
                } else {
                    onBackButtonClicked()
                }
            }

            is STChecklistPage.STInformationPage -> {
                onContinue()
            }

            is STChecklistPage.STAcknowledgementPage -> {
                // An enabled acknowledgement needs the checkbox ticked before the event is
                // prepared; a disabled one is only passed through.
                if (page.enabled) {
                    if (!page.checked) {
                        validationLiveEvent.value =
                            listOf("Access permission acknowledgement is required")
                    } else {
                        sendAckEvent()
                    }
                } else {
                    onContinue()
                }
            }

            is STChecklistPage.STLogCheckPage -> {
                onContinue()
            }
        }
    }

    /**
     * Prepares the acknowledgement payload with the fixed status name, the current event time and
     * the link ids; nothing is sent here, onCreateEvent tells the observer the payload is ready.
     */
    private fun sendAckEvent() {
        val eventTime = STDateUtils.getEventDate()

        val eventName = "Driver acknowledged instructions"

        val shipmentId = magicLink.shipmentId
        val key = magicLink.key

        eventPayload =
            STChecklistEventPayload(
                userTz = eventTime,
                status = eventName,
                shipmentId = shipmentId,
                secretKey = key,
                isAcknowledged = true
            )

        singleLiveEvent.value = STResource.success(ST.ChecklistEvent.onCreateEvent)
    }

    /**
     * Starts from a fresh payload on every submit, dropping anything a previous submit or photo
     * upload set, then fills it according to the page status.
     */
    private fun sendUpdateEventFor(page: STChecklistPage.STChecklistEntryPage) {
        val eventTime = STDateUtils.getEventDate()

        val eventName = page.status.rawValue

        val shipmentId = magicLink.shipmentId
        val key = magicLink.key

        eventPayload =
            STChecklistEventPayload(
                userTz = eventTime,
                status = eventName,
                shipmentId = shipmentId,
                secretKey = key
            )

        when (page.status) {
            STChecklistEventStatus.shipmentInformation -> {
                // Every entry on the shipment information page becomes a reference pair, keyed by
                // strings such as "Seal" or "Loadtime #".
                eventPayload?.references =
                    page.entries.map { STChecklistEventPayloadReference(k = it.key, v = it.value) }

                // The entered values are also written back into the order's matching references
                // and marked with src "check"; keys that have no matching reference are not added.
                // updateShipment later sends these edited references.
                eventPayload?.references?.forEach {
                    transportOrder.references.find { transportOrderRef -> transportOrderRef.k == it.k }?.let { ref ->
                        ref.v = it.v
                        ref.src = "check"
                    }
                }
            }

            else -> {
                // Each field is looked up by entry key, so keys absent from the page leave the
                // field null. On the completion page, for example, only comment and imgSrc are set
                // and every temperature stays null.
                eventPayload?.apply {
                    outGateTemp =
                        page.entries.find { entry -> entry.key == "outGateTemp" }?.value
                    supplyTemp =
                        page.entries.find { entry -> entry.key == "supplyTemp" }?.value
                    tankFuel =
                        page.entries.find { entry -> entry.key == "tankFuel" }?.value
                    gensetClip =
                        page.entries.find { entry -> entry.key == "gensetClip" }?.value
                    returnTemp =
                        page.entries.find { entry -> entry.key == "returnTemp" }?.value
                    tempMatchOrder =
                        page.entries.find { entry -> entry.key == "tempMatchOrder" }?.value
                    sufficientFuel =
                        page.entries.find { entry -> entry.key == "sufficientFuel" }?.value
                    isSealIntact =
                        page.entries.find { entry -> entry.key == "isSealIntact" }?.value
                    isGenSetHooked =
                        page.entries.find { entry -> entry.key == "isGenSetHooked" }?.value
                    reeferIsGood =
                        page.entries.find { entry -> entry.key == "reeferIsGood" }?.value
                    // The photo field uses the entry's imgSrc, which holds the uploaded URL set by
                    // updatePhotoEntryImgSrc, not its value, which holds the local file path.
                    imgSrc =
                        page.entries.find { entry -> entry.key == "imgSrc" }?.imgSrc
                    eventDt =
                        page.entries.find { entry -> entry.key == "eventDt" }?.value
                    supplyAirTemp =
                        page.entries.find { entry -> entry.key == "supplyAirTemp" }?.value
                    returnAirTemp =
                        page.entries.find { entry -> entry.key == "returnAirTemp" }?.value
                    fuelLevel =
                        page.entries.find { entry -> entry.key == "fuelLevel" }?.value
                    comment =
                        page.entries.find { entry -> entry.key == "comment" }?.value
                    // In the log-check flow the handoff page has a plain text entry, so the name
                    // is its value; on the departure page it is a signature entry, whose value
                    // holds the signed date and whose signature holds the name.
                    receiver =
                        page.entries.find { entry -> entry.key == "receiver" }?.let {
                            if (shouldShowLogCheck) {
                                it.value
                            } else {
                                it.signature
                            }
                        }
                    // The signed date is always read from the entry value, which on signature
                    // entries is the date set by departureDeliveryEntryPage.
                    receiverSignedDt =
                        page.entries.find { entry -> entry.key == "receiver" }?.value
                    driver =
                        page.entries.find { entry -> entry.key == "driver" }?.let {
                            if (shouldShowLogCheck) {
                                it.value
                            } else {
                                it.signature
                            }
                        }
                    driverSignedDt =
                        page.entries.find { entry -> entry.key == "driver" }?.value
                    yardName =
                        page.entries.find { entry -> entry.key == "yardName" }?.value

                    // The yard is resolved by name among all company facilities, taking the first
                    // match; with no match the yard field is left unset, and only the name is
                    // sent.
                    if (!yardName.isNullOrEmpty()) {
                        val facility = transportOrder.company.facilities.find { facility ->
                            facility.name == yardName
                        }

                        if (facility != null) {
                            yard = STChecklistEventPayloadYard(
                                active = true,
                                accountId = "",
                                country = facility.country,
                                addressLine1 = facility.addressLine1,
                                addressLine2 = facility.addressLine2,
                                city = facility.city,
                                state = facility.state,
                                postal = facility.postal,
                                contactPerson = facility.contactPerson,
                                contactEmail = facility.contactEmail,
                                category = facility.category,
                                telephone = facility.telephone,
                                name = facility.name,
                                locationId = facility._id
                            )
                        }
                    }
                }
            }
        }

        // Only signals that the payload is ready; the request itself is made by whatever observes
        // onCreateEvent.
        singleLiveEvent.value = STResource.success(ST.ChecklistEvent.onCreateEvent)
    }

    /**
     * The status is empty and the page is disabled, so updateStepTitle hides the step indicator
     * and the button closes the screen. The string template adds a leading space, so order "TO1"
     * reads "Your shipment TO1 has been successfully delivered!".
     */
    private fun getDeliveredPage(): STChecklistPage.STDeliveredPage =
        STChecklistPage.STDeliveredPage(
            title = "Delivered",
            subtitle = "",
            buttonTitle = "Close",
            status = STChecklistEventStatus.empty,
            toNbr = transportOrder.transportOrder,
            enabled = false,
            message = "Hi ${transportOrder.driver.name}",
            submessage = "Your shipment${" " + transportOrder.transportOrder} has been successfully delivered!"
        )

    /**
     * Built as a delivered page so onContinueButtonClicked's delivered branch handles it; inside
     * the log-check flow that branch continues to the check form instead of closing.
     */
    private fun getDriverLogsAcknowledgementPage(): STChecklistPage.STDeliveredPage =
        STChecklistPage.STDeliveredPage(
            title = "Driver Logs",
            subtitle = "",
            buttonTitle = "Acknowledge and Continue",
            status = STChecklistEventStatus.empty,
            toNbr = transportOrder.transportOrder,
            enabled = false,
            message = "Hi ${transportOrder.driver.name}",
            submessage =
            "Information recorded based on DOT regulations for driver Hours of Service. This page is only required if pulling from the trucker\u2019s yard or run is more than 4 hours. Supply and Return Air Temps must be documented at all breaks. If the supply/return air temp is +/- 1.5 degrees from the set temp, contact the SSL service provider and Northwind immediately.",
            icon = Icons.Rounded.Info
        )

    /**
     * Carries the driverAckInstruction status, but submitting it goes through sendAckEvent, which
     * uses its own status string rather than this one.
     */
    private fun acknowledgementPage(enabled: Boolean): STChecklistPage.STAcknowledgementPage =
        STChecklistPage.STAcknowledgementPage(
            title = "Acknowledgement",
            subtitle = "You need to acknowledge the agreement to be able to continue.",
            buttonTitle = "Agree and Continue",
            status = STChecklistEventStatus.driverAckInstruction,
            toNbr = transportOrder.transportOrder,
            enabled = enabled,
            acknowledgement = "I agree to allow TrackMate to access the phone functionalities including location and camera permissions"
        )

    /**
     * A read-only summary built from the order. The pickup date keeps only the part before the
     * first "T", so an ISO timestamp becomes its date part and a value without "T" is kept whole.
     */
    private fun getInformationPage(): STChecklistPage.STInformationPage =
        STChecklistPage.STInformationPage(
            title = "Shipment Information",
            subtitle = "Below are the transport order details.",
            buttonTitle = "Continue",
            status = STChecklistEventStatus.empty,
            toNbr = transportOrder.transportOrder,
            enabled = false,
            data = mapOf(
                "Driver Name" to transportOrder.driver.name,
                "Container #" to transportOrder.equipmentNbr,
                "Booking #" to transportOrder.transportOrder,
                "Pickup Terminal" to "${transportOrder.origin.name}: ${transportOrder.origin.address}",
                "Return Terminal" to "${transportOrder.destination.name}: ${transportOrder.destination.address}",
                "Load Location" to transportOrder.origin.name,
                "Steam Ship" to "",
                "Seal Number" to "",
                "PU Date" to transportOrder.pickup.requestedDt.split("T").first()
            )
        )

    /**
     * Values are prefilled from the order's references whether or not the page is enabled, so a
     * driver editing it sees what is already recorded. The entry keys are the reference keys that
     * sendUpdateEventFor writes back to.
     */
    private fun referenceEntryPage(enabled: Boolean): STChecklistPage.STChecklistEntryPage =
        STChecklistPage.STChecklistEntryPage(
            title = "Shipment Information",
            subtitle = if (enabled) {
                "Please provide details shipment information by filling the fields below."
            } else {
                "Below are the information you have provided"
            },
            buttonTitle = if (enabled) {
                "Save"
            } else {
                "Continue"
            },
            status = STChecklistEventStatus.shipmentInformation,
            toNbr = transportOrder.transportOrder,
            enabled = enabled,
            entries = listOf(
                STChecklistEntry(
                    label = "Northwind #",
                    labelCd = "",
                    key = "KN #",
                    value = valueForReferenceKey("KN #"),
                    enabled = enabled
                ),
                STChecklistEntry(
                    label = "Truck Plate #",
                    labelCd = "",
                    key = "Truck Plate #",
                    value = valueForReferenceKey("Truck Plate #"),
                    enabled = enabled
                ),
                STChecklistEntry(
                    label = "Seal #",
                    labelCd = "",
                    key = "Seal",
                    value = valueForReferenceKey("Seal"),
                    enabled = enabled
                ),
                STChecklistEntry(
                    label = "Load Time",
                    labelCd = "",
                    key = "Loadtime #",
                    value = valueForReferenceKey("Loadtime #"),
                    enabled = enabled
                ),
                STChecklistEntry(
                    label = "Return Terminal",
                    labelCd = "",
                    key = "Return Terminal",
                    value = valueForReferenceKey("Return Terminal"),
                    enabled = enabled
                ),
                STChecklistEntry(
                    label = "Load Location",
                    labelCd = "",
                    key = "Load Location",
                    value = valueForReferenceKey("Load Location"),
                    enabled = enabled
                )
            )
        )

    /**
     * Enabled, the form starts blank or at fixed defaults; disabled, it shows the recorded pickup
     * event's values, falling back to the same defaults when a field or the whole event is
     * missing.
     */
    private fun pickupEntryPage(enabled: Boolean): STChecklistPage.STChecklistEntryPage {
        val entity = checklistEventFor(STChecklistEventStatus.informationAtPickup)

        return STChecklistPage.STChecklistEntryPage(
            title = "Information at Pickup",
            subtitle = if (enabled) {
                "Please fill out the form with the information you have at the time of container pickup. Please note that all the fields are Mandatory."
            } else {
                "Below are the information you have provided at pickup"
            },
            buttonTitle = if (enabled) {
                "Save"
            } else {
                "Continue"
            },
            status = STChecklistEventStatus.informationAtPickup,
            toNbr = transportOrder.transportOrder,
            enabled = enabled,
            entries = listOf(
                STChecklistEntry(
                    label = "Temp at Outgate",
                    labelCd = "",
                    hint = "Enter here...",
                    key = "outGateTemp",
                    value = if (enabled) "" else (entity?.cargoInfo?.outGateTemp ?: ""),
                    enabled = enabled,
                    uom = "\u00b0C",
                    type = STChecklistEntryType.number
                ),
                STChecklistEntry(
                    label = "Supply Air Temp",
                    labelCd = "",
                    hint = "Enter here...",
                    key = "supplyTemp",
                    value = if (enabled) "" else (entity?.cargoInfo?.supplyTemp ?: ""),
                    enabled = enabled,
                    uom = "\u00b0C",
                    type = STChecklistEntryType.number
                ),
                STChecklistEntry(
                    label = "Return Air Temp",
                    labelCd = "",
                    hint = "Enter here...",
                    key = "returnTemp",
                    value = if (enabled) "" else (entity?.cargoInfo?.returnTemp ?: ""),
                    enabled = enabled,
                    uom = "\u00b0C",
                    type = STChecklistEntryType.number
                ),
                STChecklistEntry(
                    label = "Fuel Level",
                    labelCd = "",
                    key = "tankFuel",
                    value = if (enabled) "1/4 Tank" else (entity?.cargoInfo?.tankFuel ?: "1/4 Tank"),
                    enabled = enabled,
                    type = STChecklistEntryType.dropdown,
                    options = STChecklistDropdownOption.fuelTankOptions()
                ),
                STChecklistEntry(
                    label = "Genset is hooked onto the container and the container is running at the required temp",
                    labelCd = "",
                    key = "isGenSetHooked",
                    value = if (enabled) "Yes" else (entity?.cargoInfo?.isGenSetHooked ?: "Yes"),
                    enabled = enabled,
                    type = STChecklistEntryType.dropdown,
                    options = STChecklistDropdownOption.yesNoOptions()
                ),
                STChecklistEntry(
                    label = "Seal is Intact and is in good condition",
                    labelCd = "",
                    key = "isSealIntact",
                    value = if (enabled) "Yes" else (entity?.cargoInfo?.isSealIntact ?: "Yes"),
                    enabled = enabled,
                    type = STChecklistEntryType.dropdown,
                    options = STChecklistDropdownOption.yesNoOptions()
                ),
                STChecklistEntry(
                    label = "Genset Type",
                    labelCd = "",
                    key = "gensetClip",
                    value = if (enabled) {
                        // The first genset option is the default, or "" when the option list is
                        // empty.
                        STChecklistDropdownOption.gensetClipOptions().firstOrNull()?.let {
                            it.value
                        } ?: ""
                    } else {
                        // A read-only page prefers the recorded genset value and falls back to the
                        // first option, then to "".
                        entity?.cargoInfo?.gensetClip ?: (STChecklistDropdownOption.gensetClipOptions().firstOrNull().let {
                            it?.value ?: ""
                        })
                    },
                    enabled = enabled,
                    type = STChecklistEntryType.dropdown,
                    options = STChecklistDropdownOption.gensetClipOptions()
                ),
                STChecklistEntry(
                    label = "Does Set Temp Match Northwind Order?",
                    labelCd = "",
                    key = "tempMatchOrder",
                    value = if (enabled) "Yes" else (entity?.cargoInfo?.tempMatchOrder ?: "Yes"),
                    enabled = enabled,
                    type = STChecklistEntryType.dropdown,
                    options = STChecklistDropdownOption.yesNoOptions()
                ),
                STChecklistEntry(
                    label = "Sufficient fuel is provided?",
                    labelCd = "",
                    key = "sufficientFuel",
                    value = if (enabled) "Yes" else (entity?.cargoInfo?.sufficientFuel ?: "Yes"),
                    enabled = enabled,
                    type = STChecklistEntryType.dropdown,
                    options = STChecklistDropdownOption.yesNoOptions()
                ),
                STChecklistEntry(
                    label = "Reefer is in good condition?",
                    labelCd = "",
                    key = "reeferIsGood",
                    value = if (enabled) "Yes" else (entity?.cargoInfo?.reeferIsGood ?: "Yes"),
                    enabled = enabled,
                    type = STChecklistEntryType.dropdown,
                    options = STChecklistDropdownOption.yesNoOptions()
                ),
                STChecklistEntry(
                    label = "Photo",
                    labelCd = "",
                    key = "imgSrc",
                    value = if (enabled) "" else (entity?.cargoInfo?.imgSrc ?: ""),
                    buttonTitle = "Tap Here to Add Photo",
                    enabled = enabled,
                    type = STChecklistEntryType.photo
                )
            )
        )
    }

    /**
     * All four items share the page's enabled flag. The Skip button only calls onContinue, and the
     * delivery item does the same through onLogCheckItemClicked, while the other three open their
     * own single-page flows.
     */
    private fun logCheckPage(enabled: Boolean): STChecklistPage.STLogCheckPage =
        STChecklistPage.STLogCheckPage(
            title = "Log Check",
            subtitle = "Tap on the item below to add log.",
            buttonTitle = "Skip",
            status = STChecklistEventStatus.empty,
            toNbr = transportOrder.transportOrder,
            enabled = enabled,
            items = listOf(
                STLogCheckItem(
                    icon = Icons.Rounded.LocalShipping,
                    title = "Handoff the container",
                    type = STLogCheckItemType.handoff,
                    enabled = enabled
                ),
                STLogCheckItem(
                    icon = Icons.Rounded.Backpack,
                    title = "Save departure info",
                    type = STLogCheckItemType.departureInfo,
                    enabled = enabled
                ),
                STLogCheckItem(
                    icon = Icons.Rounded.UploadFile,
                    title = "Add driver logs",
                    type = STLogCheckItemType.driverLog,
                    enabled = enabled
                ),
                STLogCheckItem(
                    icon = Icons.Rounded.DeliveryDining,
                    title = "Initiate final delivery",
                    type = STLogCheckItemType.delivery,
                    enabled = enabled
                )
            )
        )

    /**
     * Enabled, the date defaults to today's date part and the other fields start blank; disabled,
     * they show the recorded arrival event, with the date taken from its userTz.
     */
    private fun arrivalDeliveryEntryPage(enabled: Boolean): STChecklistPage.STChecklistEntryPage {
        val entity = checklistEventFor(STChecklistEventStatus.arrivalInformationAtDelivery)

        // Only the part before "T" is kept, so an ISO date-time from getEventDate becomes a plain
        // date; a null value becomes "".
        val defaultDate = STDateUtils.getEventDate().d.orEmpty().split("T").first()

        val eventDt = if (enabled) {
            defaultDate
        } else {
            entity?.cargoInfo?.userTz?.d?.split("T")?.first() ?: defaultDate
        }

        val supplyAirTemp = if (enabled) "" else (entity?.cargoInfo?.supplyAirTemp ?: "")
        val returnAirTemp = if (enabled) "" else (entity?.cargoInfo?.returnAirTemp ?: "")
        val fuelLevel =
            if (enabled) "1/4 Tank" else (entity?.cargoInfo?.fuelLevel ?: "1/4 Tank")
        val comment = if (enabled) "" else (entity?.cargoInfo?.comment ?: "")
        val imgSrc = if (enabled) "" else (entity?.cargoInfo?.imgSrc ?: "")

        return STChecklistPage.STChecklistEntryPage(
            title = "Information at Delivery: Arrival",
            subtitle = if (enabled) {
                "Please use this screen to capture the container information at the time of cargo loading. Please note that all the fields are Mandatory."
            } else {
                "Below are the information you have provided when arriving at delivery"
            },
            buttonTitle = if (enabled) {
                "Save"
            } else {
                "Continue"
            },
            status = STChecklistEventStatus.arrivalInformationAtDelivery,
            toNbr = transportOrder.transportOrder,
            enabled = enabled,
            entries = listOf(
                STChecklistEntry(
                    label = "Date",
                    labelCd = "",
                    key = "eventDt",
                    value = eventDt,
                    enabled = enabled,
                    uom = "",
                    type = STChecklistEntryType.date
                ),
                STChecklistEntry(
                    label = "Supply Air Temp",
                    labelCd = "",
                    hint = "Enter here...",
                    key = "supplyAirTemp",
                    value = supplyAirTemp,
                    enabled = enabled,
                    uom = "\u00b0C",
                    type = STChecklistEntryType.number
                ),
                STChecklistEntry(
                    label = "Return Air Temp",
                    labelCd = "",
                    hint = "Enter here...",
                    key = "returnAirTemp",
                    value = returnAirTemp,
                    enabled = enabled,
                    uom = "\u00b0C",
                    type = STChecklistEntryType.number
                ),
                STChecklistEntry(
                    label = "Fuel Level",
                    labelCd = "",
                    key = "fuelLevel",
                    value = fuelLevel,
                    enabled = enabled,
                    type = STChecklistEntryType.dropdown,
                    options = STChecklistDropdownOption.fuelTankOptions()
                ),
                STChecklistEntry(
                    label = "Comment",
                    labelCd = "",
                    key = "comment",
                    value = comment,
                    enabled = enabled,
                    type = STChecklistEntryType.textMultiline
                ),
                STChecklistEntry(
                    label = "Photo",
                    labelCd = "",
                    key = "imgSrc",
                    value = imgSrc,
                    buttonTitle = "Tap Here to Add Photo",
                    enabled = enabled,
                    type = STChecklistEntryType.photo
                )
            )
        )
    }

    /**
     * Besides its own values, the page always reads the recorded arrival event, even when enabled,
     * and shows its date, temperatures and fuel as prevValue so the driver can compare arrival
     * with departure.
     */
    private fun departureDeliveryEntryPage(enabled: Boolean): STChecklistPage.STChecklistEntryPage {
        val prevEntity = checklistEventFor(STChecklistEventStatus.arrivalInformationAtDelivery)
        val entity = checklistEventFor(STChecklistEventStatus.departureInformationAtDelivery)

        val defaultDate = STDateUtils.getEventDate().d.orEmpty().split("T").first()

        val eventDt = if (enabled) {
            defaultDate
        } else {
            entity?.cargoInfo?.userTz?.d?.split("T")?.first() ?: defaultDate
        }
        // With no recorded arrival event this is "", so no previous date is shown.
        val prevEventDt = prevEntity?.cargoInfo?.userTz?.d.orEmpty().split("T").first()

        val supplyAirTemp = if (enabled) "" else (entity?.cargoInfo?.supplyAirTemp ?: "")
        val prevSupplyAirTemp = prevEntity?.cargoInfo?.supplyAirTemp ?: ""
        val returnAirTemp = if (enabled) "" else (entity?.cargoInfo?.returnAirTemp ?: "")
        val prevReturnAirTemp = prevEntity?.cargoInfo?.returnAirTemp ?: ""
        val fuelLevel =
            if (enabled) "1/4 Tank" else (entity?.cargoInfo?.fuelLevel ?: "1/4 Tank")
        val prevFuelLevel = prevEntity?.cargoInfo?.fuelLevel ?: ""
        // Signature entries keep the signed date in value and the name in signature, which is the
        // split sendUpdateEventFor expects when it fills receiver and receiverSignedDt.
        val receiverSignedDt =
            if (enabled) defaultDate else (entity?.cargoInfo?.receiverSignedDt ?: defaultDate)
        val receiver = if (enabled) "" else (entity?.cargoInfo?.receiver ?: "")
        val driverSignedDt =
            if (enabled) defaultDate else (entity?.cargoInfo?.driverSignedDt ?: defaultDate)
        val driver = if (enabled) "" else (entity?.cargoInfo?.driver ?: "")
        val imgSrc = if (enabled) "" else (entity?.cargoInfo?.imgSrc ?: "")

        return STChecklistPage.STChecklistEntryPage(
            title = "Information at Delivery: Departure",
            subtitle = if (enabled) {
                "Please use this screen to capture the container information when delivering cargo into terminal. Please note that all the fields are Mandatory."
            } else {
                "Below are the information you have provided when departing delivery"
            },
            buttonTitle = if (enabled) {
                "Save"
            } else {
                "Continue"
            },
            status = STChecklistEventStatus.departureInformationAtDelivery,
            toNbr = transportOrder.transportOrder,
            enabled = enabled,
            entries = listOf(
                STChecklistEntry(
                    label = "Date",
                    labelCd = "",
                    key = "eventDt",
                    value = eventDt,
                    enabled = enabled,
                    uom = "",
                    type = STChecklistEntryType.date,
                    prevValue = prevEventDt
                ),
                STChecklistEntry(
                    label = "Supply Air Temp",
                    labelCd = "",
                    hint = "Enter here...",
                    key = "supplyAirTemp",
                    value = supplyAirTemp,
                    enabled = enabled,
                    uom = "\u00b0C",
                    type = STChecklistEntryType.number,
                    prevValue = prevSupplyAirTemp,
                    prevUom = "\u00b0C"
                ),
                STChecklistEntry(
                    label = "Return Air Temp",
                    labelCd = "",
                    hint = "Enter here...",
                    key = "returnAirTemp",
                    value = returnAirTemp,
                    enabled = enabled,
                    uom = "\u00b0C",
                    type = STChecklistEntryType.number,
                    prevValue = prevReturnAirTemp,
                    prevUom = "\u00b0C"
                ),
                STChecklistEntry(
                    label = "Fuel Level",
                    labelCd = "",
                    key = "fuelLevel",
                    value = fuelLevel,
                    enabled = enabled,
                    type = STChecklistEntryType.dropdown,
                    options = STChecklistDropdownOption.fuelTankOptions(),
                    prevValue = prevFuelLevel,
                    prevUom = ""
                ),
                STChecklistEntry(
                    label = "I hereby acknowledge the correctness of the provided data",
                    labelCd = "",
                    key = "correctnessAck",
                    value = "",
                    type = STChecklistEntryType.checkbox,
                    enabled = enabled
                ),
                STChecklistEntry(
                    label = "Receiver",
                    labelCd = "",
                    hint = "Name/Signature",
                    key = "receiver",
                    value = receiverSignedDt,
                    enabled = enabled,
                    uom = "",
                    type = STChecklistEntryType.signature,
                    signature = receiver
                ),
                STChecklistEntry(
                    label = "Driver",
                    labelCd = "",
                    hint = "Name/Signature",
                    key = "driver",
                    value = driverSignedDt,
                    enabled = enabled,
                    uom = "",
                    type = STChecklistEntryType.signature,
                    signature = driver
                ),
                STChecklistEntry(
                    label = "Photo",
                    labelCd = "",
                    key = "imgSrc",
                    value = imgSrc,
                    buttonTitle = "Tap Here to Add Photo",
                    enabled = enabled,
                    type = STChecklistEntryType.photo
                )
            )
        )
    }

    /**
     * Holds only comment and photo; submitting it sends the delivered status, which
     * updateStepTitle shows as step 6.
     */
    private fun completeDeliveryPage(enabled: Boolean): STChecklistPage.STChecklistEntryPage {
        val entity = checklistEventFor(STChecklistEventStatus.delivered)

        val comment = if (enabled) "" else (entity?.cargoInfo?.comment ?: "")
        val imgSrc = if (enabled) "" else (entity?.cargoInfo?.imgSrc ?: "")

        return STChecklistPage.STChecklistEntryPage(
            title = "Completion",
            subtitle = if (enabled) {
                "Please fill the fields below when you deliver the shipment."
            } else {
                "Below are the information you have provided when delivering the shipment"
            },
            buttonTitle = if (enabled) {
                "Complete Shipment"
            } else {
                "Continue"
            },
            status = STChecklistEventStatus.delivered,
            toNbr = transportOrder.transportOrder,
            enabled = enabled,
            entries = listOf(
                STChecklistEntry(
                    label = "Comment",
                    labelCd = "",
                    key = "comment",
                    value = comment,
                    enabled = enabled,
                    type = STChecklistEntryType.textMultiline
                ),
                STChecklistEntry(
                    label = "Photo",
                    labelCd = "",
                    key = "imgSrc",
                    value = imgSrc,
                    buttonTitle = "Tap Here to Add Photo",
                    enabled = enabled,
                    type = STChecklistEntryType.photo
                )
            )
        )
    }

    /**
     * Only one handoff is recorded per order: the page is editable only while no containerHandoff
     * event exists, and afterwards it shows the saved values read-only with a Close button.
     */
    private fun handoffContainerEntryPage(): STChecklistPage.STChecklistEntryPage {
        val entity = checklistEventFor(STChecklistEventStatus.containerHandoff)

        val enabled = entity == null

        val defaultDate = STDateUtils.getEventDate().d.orEmpty().split("T").first()

        val eventDt = entity?.cargoInfo?.userTz?.d?.split("T")?.first() ?: defaultDate
        val yardName = entity?.cargoInfo?.yardName ?: ""
        // Only facilities with category exactly "yard" are offered, with the name as both label
        // and value, which is how sendUpdateEventFor finds the facility again.
        val yards = transportOrder.company.facilities.filter {
            it.category == "yard"
        }.map {
            STChecklistDropdownOption(
                label = it.name,
                labelCd = "",
                value = it.name,
            )
        }
        val supplyAirTemp = entity?.cargoInfo?.supplyAirTemp ?: ""
        val returnAirTemp = entity?.cargoInfo?.returnAirTemp ?: ""
        val fuelLevel =
            entity?.cargoInfo?.fuelLevel ?: "1/4 Tank"
        val comment = entity?.cargoInfo?.comment ?: ""
        val driver = entity?.cargoInfo?.driver ?: ""
        val receiver = entity?.cargoInfo?.receiver ?: ""
        val imgSrc = entity?.cargoInfo?.imgSrc ?: ""

        return STChecklistPage.STChecklistEntryPage(
            title = "Handed Off Container",
            subtitle = if (enabled) {
                "Please use this screen to capture the container information when inbounding the container at a Yard. Please note that all the fields are Mandatory."
            } else {
                "Below are the information you have provided previously"
            },
            buttonTitle = if (enabled) {
                "Save"
            } else {
                "Close"
            },
            status = STChecklistEventStatus.containerHandoff,
            toNbr = transportOrder.transportOrder,
            enabled = enabled,
            entries = listOf(
                STChecklistEntry(
                    label = "Date",
                    labelCd = "",
                    key = "eventDt",
                    value = eventDt,
                    enabled = enabled,
                    uom = "",
                    type = STChecklistEntryType.date,
                    prevValue = ""
                ),
                STChecklistEntry(
                    label = "Yard Name",
                    labelCd = "",
                    key = "yardName",
                    value = yardName,
                    enabled = enabled,
                    uom = "",
                    type = STChecklistEntryType.dropdown,
                    options = yards
                ),
                STChecklistEntry(
                    label = "Supply Air Temp",
                    labelCd = "",
                    hint = "Enter here...",
                    key = "supplyAirTemp",
                    value = supplyAirTemp,
                    enabled = enabled,
                    uom = "\u00b0C",
                    type = STChecklistEntryType.number
                ),
                STChecklistEntry(
                    label = "Return Air Temp",
                    labelCd = "",
                    hint = "Enter here...",
                    key = "returnAirTemp",
                    value = returnAirTemp,
                    enabled = enabled,
                    uom = "\u00b0C",
                    type = STChecklistEntryType.number
                ),
                STChecklistEntry(
                    label = "Fuel Level",
                    labelCd = "",
                    key = "fuelLevel",
                    value = fuelLevel,
                    enabled = enabled,
                    type = STChecklistEntryType.dropdown,
                    options = STChecklistDropdownOption.fuelTankOptions()
                ),
                STChecklistEntry(
                    label = "Comment",
                    labelCd = "",
                    key = "comment",
                    value = comment,
                    enabled = enabled,
                    type = STChecklistEntryType.textMultiline
                ),
                STChecklistEntry(
                    label = "Driver Name",
                    labelCd = "",
                    key = "driver",
                    value = driver,
                    enabled = enabled,
                    uom = "",
                    type = STChecklistEntryType.text
                ),
                STChecklistEntry(
                    label = "Receiver Name",
                    labelCd = "",
                    key = "receiver",
                    value = receiver,
                    enabled = enabled,
                    uom = "",
                    type = STChecklistEntryType.text
                ),
                STChecklistEntry(
                    label = "Photo",
                    labelCd = "",
                    key = "imgSrc",
                    value = imgSrc,
                    buttonTitle = "Tap Here to Add Photo",
                    enabled = enabled,
                    type = STChecklistEntryType.photo
                )
            )
        )
    }

    /**
     * Follows the same one-time rule as the handoff page: editable while no departureInformation
     * event exists, read-only with Close afterwards.
     */
    private fun departureInfoEntryPage(): STChecklistPage.STChecklistEntryPage {
        val entity = checklistEventFor(STChecklistEventStatus.departureInformation)

        val enabled = entity == null

        val defaultDate = STDateUtils.getEventDate().d.orEmpty().split("T").first()

        val eventDt = entity?.cargoInfo?.userTz?.d?.split("T")?.first() ?: defaultDate

        val supplyAirTemp = entity?.cargoInfo?.supplyAirTemp ?: ""
        val returnAirTemp = entity?.cargoInfo?.returnAirTemp ?: ""
        val fuelLevel = entity?.cargoInfo?.fuelLevel ?: "1/4 Tank"
        val comment = entity?.cargoInfo?.comment ?: ""
        val imgSrc = entity?.cargoInfo?.imgSrc ?: ""

        return STChecklistPage.STChecklistEntryPage(
            title = "Departure Information",
            subtitle = if (enabled) {
                "Please use this screen to capture the container information when outbounding container from the Yard/DC. Please note that all the fields are Mandatory."
            } else {
                "Below are the information you have provided previously"
            },
            buttonTitle = if (enabled) {
                "Save"
            } else {
                "Close"
            },
            status = STChecklistEventStatus.departureInformation,
            toNbr = transportOrder.transportOrder,
            enabled = enabled,
            entries = listOf(
                STChecklistEntry(
                    label = "Date",
                    labelCd = "",
                    key = "eventDt",
                    value = eventDt,
                    enabled = enabled,
                    uom = "",
                    type = STChecklistEntryType.date,
                    prevValue = ""
                ),
                STChecklistEntry(
                    label = "Supply Air Temp",
                    labelCd = "",
                    hint = "Enter here...",
                    key = "supplyAirTemp",
                    value = supplyAirTemp,
                    enabled = enabled,
                    uom = "\u00b0C",
                    type = STChecklistEntryType.number
                ),
                STChecklistEntry(
                    label = "Return Air Temp",
                    labelCd = "",
                    hint = "Enter here...",
                    key = "returnAirTemp",
                    value = returnAirTemp,
                    enabled = enabled,
                    uom = "\u00b0C",
                    type = STChecklistEntryType.number
                ),
                STChecklistEntry(
                    label = "Fuel Level",
                    labelCd = "",
                    key = "fuelLevel",
                    value = fuelLevel,
                    enabled = enabled,
                    type = STChecklistEntryType.dropdown,
                    options = STChecklistDropdownOption.fuelTankOptions()
                ),
                STChecklistEntry(
                    label = "Comment",
                    labelCd = "",
                    key = "comment",
                    value = comment,
                    enabled = enabled,
                    type = STChecklistEntryType.textMultiline
                ),
                STChecklistEntry(
                    label = "Photo",
                    labelCd = "",
                    key = "imgSrc",
                    value = imgSrc,
                    buttonTitle = "Tap Here to Add Photo",
                    enabled = enabled,
                    type = STChecklistEntryType.photo
                )
            )
        )
    }

    /**
     * Always editable, so the check can be recorded again and again. Only the fuel level is
     * carried over from the first recorded driverCheck event; the date defaults to today and the
     * other fields start blank.
     */
    private fun checkingInformationEntryPage(): STChecklistPage.STChecklistEntryPage {
        val entity = checklistEventFor(STChecklistEventStatus.driverCheck)

        val eventDt = STDateUtils.getEventDate().d.orEmpty().split("T").first()

        val entries = mutableListOf<STChecklistEntry>()

        val fuelLevel =
            entity?.cargoInfo?.fuelLevel ?: "1/4 Tank"

        entries.addAll(
            listOf(
                STChecklistEntry(
                    label = "Date",
                    labelCd = "",
                    key = "eventDt",
                    value = eventDt,
                    enabled = true,
                    uom = "",
                    type = STChecklistEntryType.date,
                    prevValue = ""
                ),
                STChecklistEntry(
                    label = "Supply Air Temp",
                    labelCd = "",
                    hint = "Enter here...",
                    key = "supplyAirTemp",
                    value = "",
                    enabled = true,
                    uom = "\u00b0C",
                    type = STChecklistEntryType.number
                ),
                STChecklistEntry(
                    label = "Return Air Temp",
                    labelCd = "",
                    hint = "Enter here...",
                    key = "returnAirTemp",
                    value = "",
                    enabled = true,
                    uom = "\u00b0C",
                    type = STChecklistEntryType.number
                ),
                STChecklistEntry(
                    label = "Fuel Level",
                    labelCd = "",
                    key = "fuelLevel",
                    value = fuelLevel,
                    enabled = true,
                    type = STChecklistEntryType.dropdown,
                    options = STChecklistDropdownOption.fuelTankOptions()
                ),
                STChecklistEntry(
                    label = "Comment",
                    labelCd = "",
                    key = "comment",
                    value = "",
                    enabled = true,
                    type = STChecklistEntryType.textMultiline
                ),
                STChecklistEntry(
                    label = "Photo",
                    labelCd = "",
                    key = "imgSrc",
                    value = "",
                    buttonTitle = "Tap Here to Add Photo",
                    enabled = true,
                    type = STChecklistEntryType.photo
                )
            )
        )

        // When a previous check exists and its date parses, an info entry is placed first on the
        // page showing the time of the last check and the time of the next one.
        if (entity != null) {
            entity.dt.d?.let { date ->
                if (date.isNotEmpty()) {
                    val apiSdf = STDateUtils.getApiDateFormat()
                    val sdf = STDateUtils.getDateTimeNoSecondFormat()

                    // A date that parses to null adds no info entry, and neither does an empty
                    // date.
                    apiSdf.parse(date)?.let { apiDate ->
                        val formattedDate = sdf.format(apiDate)

                        // the next check is due four hours after the last one
                        var calendar = Calendar.getInstance()
                        calendar.time = apiDate
                        calendar.add(Calendar.HOUR_OF_DAY, 4)

                        // Calendar rolls the day over, so a last check at 22:30 gives a next check
                        // of 02:30 on the following day.
                        val futureDate = calendar.time
                        val futureDateStr = sdf.format(futureDate)

                        entries.add(
                            index = 0,
                            element = STChecklistEntry(
                                label = "Next scheduled check is at $futureDateStr",
                                labelCd = "",
                                hint = "",
                                key = "",
                                value = "Last check was done at $formattedDate",
                                type = STChecklistEntryType.info
                            )
                        )
                    }
                }
            }
        }

        return STChecklistPage.STChecklistEntryPage(
            title = "Checking Information",
            subtitle = "Please use this screen to capture the container information when performing a four (4) hour check. Please note that all the fields are Mandatory.",
            buttonTitle = "Save",
            status = STChecklistEventStatus.driverCheck,
            toNbr = transportOrder.transportOrder,
            enabled = true,
            entries = entries
        )
    }

    /**
     * Returns the first reference whose key matches exactly, or "" when none does.
     */
    private fun valueForReferenceKey(key: String): String =
        transportOrder.references.find { it.k == key }?.v ?: ""

    /**
     * Matches the action name exactly and case-sensitively, so the strings passed by setupData
     * must equal the server's action names.
     */
    private fun actionAvailableFor(action: String): Boolean =
        transportOrder.actions.any { it.action == action }

    /**
     * Carries the shipment id and key that every request and payload uses; it starts empty, must
     * be filled before fetchTransportOrder, and its userId is set by onTransportOrderLoader.
     */
    var magicLink: STChecklistMagicLink = STChecklistMagicLink()

    companion object {
        private const val TAG = "STChecklistViewModel"
    }
}
