/*
 * Drives a multi-step form that builds a new shipment and its extra stops, then hands the finished
 * model to the shipment repository. The shipment being built lives in createShipmentInfo, and a
 * stop being added or edited lives in newStop, while stepMode and stepNbr pick which screen is
 * shown. Every change of input, selection, step or mode ends in setupData, which rebuilds the
 * shared row list data, the step header and the progress dots in stepInfo, and then publishes
 * stepInfo. The view must call initiateCreateShipmentInfo before setupDataForStepAndMode.
 * onNextButtonClicked validates the rows and dates of the current step before it moves on, commits
 * a stop or asks for submission.
 */
package com.fenvitix.single.ui.activity.shipment.create

import android.location.Address
import android.text.Editable
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.dispatch.STDispatchDriverEntity
import com.fenvitix.single.data.local.entity.shipment.STCreateShipmentTemplateEntity
import com.fenvitix.single.data.model.shipment.create.STCreateShipmentAddress
import com.fenvitix.single.data.model.shipment.create.STCreateShipmentInfo
import com.fenvitix.single.data.model.shipment.create.STCreateShipmentStepInfo
import com.fenvitix.single.data.model.shipment.create.item.STAddReferenceItem
import com.fenvitix.single.data.model.shipment.create.item.STAddStopItem
import com.fenvitix.single.data.model.shipment.create.item.STCountryItem
import com.fenvitix.single.data.model.shipment.create.item.STCreateShipmentStop
import com.fenvitix.single.data.model.shipment.create.item.STInputItem
import com.fenvitix.single.data.model.shipment.create.item.STSelectionItem
import com.fenvitix.single.data.model.shipment.create.item.STTitleItem
import com.fenvitix.single.data.model.shipment.info.STShipmentReference
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper
import com.fenvitix.single.data.repository.STAccountRepository
import com.fenvitix.single.data.repository.STShipmentRepository
import com.fenvitix.single.data.repository.STShipmentTemplateRepository
import com.fenvitix.single.handler.bol.STBolDocumentHandler
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST.CreateShipmentEvent
import com.fenvitix.single.utils.ST.InputName
import com.fenvitix.single.utils.ST.InputType
import com.fenvitix.single.utils.ST.SelectionItemType
import com.fenvitix.single.utils.ST.StepMode
import com.fenvitix.single.utils.STDateUtils
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STUtils
import com.google.gson.Gson
import java.text.ParseException
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import okhttp3.ResponseBody

/**
 * Owns all form state for one screen. The view reads stepInfoLiveData for the rows to draw,
 * singleLiveEvent for errors and navigation events, and selectionItemLiveEvent for the row whose
 * picker is wanted. Changes come back in through the update and onReference methods, each of which
 * rebuilds the current step.
 */
class STCreateShipmentViewModel @Inject constructor(
    private val templateRepository: STShipmentTemplateRepository,
    val shipmentRepository: STShipmentRepository,
    val accountRepository: STAccountRepository
) : STBaseViewModel() {
    companion object {
        private const val TAG = "STCreateShpViewModel"
    }

    /**
     * Set when recognized text is assigned. While it is non-null, initiateCreateShipmentInfo takes
     * its parsed info instead of a blank one, and isValidDateRange accepts equal start and end
     * times.
     */
    var bolHandler: STBolDocumentHandler? = null
    /**
     * The shipment being built. It is null until initiateCreateShipmentInfo runs, and it is
     * replaced as a whole when a template is chosen or the form is reset, so no other reference to
     * it stays current across those calls.
     */
    var createShipmentInfo: STCreateShipmentInfo? = null
    /**
     * Created once per initiateCreateShipmentInfo and then changed in place by setupData. Every
     * method reaches it through ?. calls, so nothing is filled or published until it exists.
     */
    private var stepInfo: STCreateShipmentStepInfo? = null
    /**
     * Working object for stop mode. Input handlers and pickers write here while stepMode is stop,
     * and it joins createShipmentInfo.stops only when the second stop step passes validation.
     */
    var newStop: STCreateShipmentStop? = null
    /**
     * Assigned from outside this class. The create-from-template row on shipment step 1 appears
     * only when this list holds at least one entry.
     */
    var templates: List<STCreateShipmentTemplateEntity>? = null
    /**
     * Used both to parse the "date time" strings made by getDateFormatted and to format the
     * current moment, so both sides of every range check go through the same pattern.
     */
    var sdf = STDateUtils.getDateSelectionDateTimeFormat()
    /**
     * One list reused by every setup method: each one clears it, refills it and hands the same
     * instance to stepInfo.data. onListItemClicked and isValidInputValue read it, so both see only
     * the rows of the step built last.
     */
    var data: MutableList<Any> = ArrayList()
    var liveData: MutableLiveData<List<Any>> = MutableLiveData()
    /**
     * Shipment mode uses steps 1 to 6 and stop mode uses 1 to 2. For any other value, setupData
     * sets only the mode-level title and leaves the rows, button and hint as they were.
     */
    var stepNbr: Int = 1
    var stepMode: StepMode = StepMode.shipment
    /**
     * Receives stepInfo at the end of every setupData, after its rows, texts and dots are set.
     */
    val stepInfoLiveData = MutableLiveData<STCreateShipmentStepInfo>()
    /**
     * Carries both kinds of outcome the view acts on: errors with a toast kind when validation
     * fails, and successes such as callForSubmission, onAddReferenceClicked and
     * onBackButtonClicked.
     */
    var singleLiveEvent: STSingleLiveEvent<STResource<CreateShipmentEvent>> = STSingleLiveEvent()
    /**
     * Posted with the tapped selection row, whose type tells which value is wanted. The picked
     * value returns through the updateModelOn methods, which store it according to stepMode and
     * rebuild the step.
     */
    val selectionItemLiveEvent = STSingleLiveEvent<STSelectionItem>()
    var recognizedText: String? = null
        // The text itself is not kept; it is parsed into a new BOL handler.
        set(value) {
            // Assigning null leaves any earlier handler in place.
            if (value != null) {
                bolHandler = STBolDocumentHandler(value)
                // Parsing runs at assignment, before initiateCreateShipmentInfo reads the
                // handler's createShipmentInfo.
                bolHandler?.parseTranscript()
            }
        }

    /**
     * Must run before the first setupData. It makes the stepInfo that setupData fills, and on the
     * blank path it creates the shipper and consignee objects that the address rows and input
     * handlers write into through ?. calls, where a missing object would drop edits without an
     * error.
     */
    fun initiateCreateShipmentInfo() {
        stepInfo = STCreateShipmentStepInfo()
        // With a scanned document the parsed info is used as it is, with none of the defaults
        // below.
        if (bolHandler != null) {
            createShipmentInfo = bolHandler?.createShipmentInfo
        } else {
            createShipmentInfo = STCreateShipmentInfo()
            // These defaults are entries of qtyUomSelections, wtUomSelections and
            // volUomSelections, so the step 5 UOM rows start on values the pickers offer.
            createShipmentInfo?.qtyUom = "Unit"
            createShipmentInfo?.wtUom = "KGS"
            createShipmentInfo?.volUom = "CBM"
            createShipmentInfo?.shipper = STCreateShipmentAddress()
            createShipmentInfo?.consignee = STCreateShipmentAddress()
        }
    }

    /**
     * Stamps eventDt just before building the payload, so it is set anew on every attempt.
     * payload!! throws if createShipmentInfo is null, so this must come after
     * initiateCreateShipmentInfo. The returned LiveData is the repository's own, and the request
     * uses the token stored in user preferences.
     */
    fun createShipment(): LiveData<STResource<STNetworkDataWrapper<ResponseBody>>> {
        createShipmentInfo?.eventDt = STDateUtils.getEventDate()
        val payload = createShipmentInfo?.toPayload()
        Log.d(TAG, "createShipment: IKT-payload: $payload")
        return shipmentRepository.createShipment(
            STUserPreference.getToken(STMainApplication.getInstance()),
            payload!!
        )
    }

    fun loadTemplates(): LiveData<List<STCreateShipmentTemplateEntity>> {
        return templateRepository.loadTemplates()
    }

    /**
     * Builds an absolute path in the directory returned by STShipmentUtils.createSssDir, in the
     * form dir + "/BOL_" + timestamp + ".jpg". The timestamp uses getFileNameDateFormat, so two
     * calls that format to the same timestamp give the same path.
     */
    fun bolPhotoFileName(): String {
        val ts = STDateUtils.getFileNameDateFormat().format(Date())
        val bolPhotoFileName = String.format("BOL_%s", ts)
        return STShipmentUtils.createSssDir().absolutePath + "/" + bolPhotoFileName + ".jpg"
    }

    /**
     * Starts a blank stop with an empty address so the stop input handlers have an object to write
     * into. Its stopNbr keeps the class default, and setupData and onNextButtonClicked compare
     * that value with 0 to tell a new stop from an edited one.
     */
    private fun initiateNewStop() {
        newStop = STCreateShipmentStop()
        newStop?.stopAddress = STCreateShipmentAddress()
    }

    /**
     * Public entry to setupData for the current stepMode and stepNbr.
     */
    fun setupDataForStepAndMode() {
        setupData()
    }

    /**
     * position must index the list from the last setupData, because data is cleared and refilled
     * on every rebuild. Title and input rows match no branch and do nothing here.
     */
    fun onListItemClicked(position: Int) {
        when (val item = data[position]) {
            is STAddStopItem -> {
                // The add-stop row is placed only on shipment step 6. Tapping it switches to stop
                // step 1 with a blank stop.
                initiateNewStop()
                stepMode = StepMode.stop
                stepNbr = 1
                setupData()
            }
            is STSelectionItem -> {
                // The selection itself is not handled here. Only the item is posted, and the value
                // comes back through the matching updateModelOn method.
                selectionItemLiveEvent.value = item
            }
            is STCreateShipmentStop -> {
                // newStop is a copy of the listed stop. Edits reach the list only when the stop
                // steps are confirmed, which replaces the stop at stopNbr - 1.
                newStop = Gson().fromJson(Gson().toJson(item), STCreateShipmentStop::class.java)
                stepMode = StepMode.stop
                stepNbr = 1
                setupData()
            }
            is STAddReferenceItem -> {
                // Only an event is sent. The reference list changes through onReferenceAdded.
                singleLiveEvent.value = STResource.success(CreateShipmentEvent.onAddReferenceClicked)
            }
        }
    }

    /**
     * Rebuilds everything the view shows for the current mode and step: first the progress dots,
     * then the title, button icon and text, hint and rows. Shipment step 1 and stop step 1 use the
     * close icon and later steps use a back arrow, and shipment step 6 labels its button submit.
     * stepInfoLiveData is set only at the end, once all fields are filled.
     */
    private fun setupData() {
        stepInfo?.stepNbr = stepNbr
        stepInfo?.stepMode = stepMode
        setupProgressView()
        if (stepMode == StepMode.shipment) {
            stepInfo?.title = getTranslation("create_shipment")
            when (stepNbr) {
                1 -> {
                    stepInfo?.buttonBg = R.drawable.ic_button_close
                    stepInfo?.buttonText = getTranslation("next_btn_text")
                    stepInfo?.hintText = getTranslation("enter_shp_nbr_hint")
                    setupShipmentNumberData()
                }
                2 -> {
                    stepInfo?.buttonBg = R.drawable.ic_arrow_back_white
                    stepInfo?.buttonText = getTranslation("next_btn_text")
                    stepInfo?.hintText = getTranslation("pickup_delivery_hint")
                    setupShipmentDateData()
                }
                3 -> {
                    stepInfo?.buttonBg = R.drawable.ic_arrow_back_white
                    stepInfo?.buttonText = getTranslation("next_btn_text")
                    stepInfo?.hintText = getTranslation("shipper_hint")
                    setupShipperData()
                }
                4 -> {
                    stepInfo?.buttonBg = R.drawable.ic_arrow_back_white
                    stepInfo?.buttonText = getTranslation("next_btn_text")
                    stepInfo?.hintText = getTranslation("consignee_hint")
                    setupConsigneeData()
                }
                5 -> {
                    stepInfo?.buttonBg = R.drawable.ic_arrow_back_white
                    stepInfo?.buttonText = getTranslation("next_btn_text")
                    stepInfo?.hintText = getTranslation("shipment_details_hint")
                    setupQuantityData()
                }
                6 -> {
                    stepInfo?.buttonBg = R.drawable.ic_arrow_back_white
                    stepInfo?.buttonText = getTranslation("submit")
                    stepInfo?.hintText = getTranslation("delivery_note_hint")
                    setupProductData()
                }
            }
        } else if (stepMode == StepMode.stop) {
            // A stop whose stopNbr is 0 counts as new and gets the add wording; any other gets
            // update. The same word becomes the button text on stop step 2, so the final stop
            // button reads add or update.
            var title = getTranslation("update")
            if (newStop?.stopNbr == 0) {
                title = getTranslation("add")
            }
            val stopHeader = String.format("%s %s", title, getTranslation("stop"))
            stepInfo?.title = stopHeader
            when (stepNbr) {
                1 -> {
                    stepInfo?.buttonBg = R.drawable.ic_button_close
                    stepInfo?.buttonText = getTranslation("next_btn_text")
                    stepInfo?.hintText = getTranslation("stop_hint")
                    setupStopAddressData()
                }
                2 -> {
                    stepInfo?.buttonBg = R.drawable.ic_arrow_back_white
                    stepInfo?.buttonText = title
                    stepInfo?.hintText = getTranslation("stop_pickup_delivery_date_hint")
                    setupStopDateData()
                }
            }
        }
        stepInfoLiveData.value = stepInfo
    }

    /**
     * Uses six dots, indexed 0 to 5, one per shipment step. Dots before the current step are done,
     * the current step's dot is current and the rest are next. For stepNbr 3 that gives done,
     * done, current, next, next, next. Both stepDotVisibilities and stepDotBg need at least six
     * slots.
     */
    private fun setupProgressView() {
        if (stepMode == StepMode.shipment) {
            stepInfo?.stepDotVisibilities?.set(0, View.VISIBLE)
            stepInfo?.stepDotVisibilities?.set(1, View.VISIBLE)
            stepInfo?.stepDotVisibilities?.set(2, View.VISIBLE)
            stepInfo?.stepDotVisibilities?.set(3, View.VISIBLE)
            stepInfo?.stepDotVisibilities?.set(4, View.VISIBLE)
            stepInfo?.stepDotVisibilities?.set(5, View.VISIBLE)
            when (stepNbr) {
                1 -> {
                    stepInfo?.stepDotBg?.set(0, R.drawable.step_progress_current)
                    stepInfo?.stepDotBg?.set(1, R.drawable.step_progress_next)
                    stepInfo?.stepDotBg?.set(2, R.drawable.step_progress_next)
                    stepInfo?.stepDotBg?.set(3, R.drawable.step_progress_next)
                    stepInfo?.stepDotBg?.set(4, R.drawable.step_progress_next)
                    stepInfo?.stepDotBg?.set(5, R.drawable.step_progress_next)
                }
                2 -> {
                    stepInfo?.stepDotBg?.set(0, R.drawable.step_progress_done)
                    stepInfo?.stepDotBg?.set(1, R.drawable.step_progress_current)
                    stepInfo?.stepDotBg?.set(2, R.drawable.step_progress_next)
                    stepInfo?.stepDotBg?.set(3, R.drawable.step_progress_next)
                    stepInfo?.stepDotBg?.set(4, R.drawable.step_progress_next)
                    stepInfo?.stepDotBg?.set(5, R.drawable.step_progress_next)
                }
                3 -> {
                    stepInfo?.stepDotBg?.set(0, R.drawable.step_progress_done)
                    stepInfo?.stepDotBg?.set(1, R.drawable.step_progress_done)
                    stepInfo?.stepDotBg?.set(2, R.drawable.step_progress_current)
                    stepInfo?.stepDotBg?.set(3, R.drawable.step_progress_next)
                    stepInfo?.stepDotBg?.set(4, R.drawable.step_progress_next)
                    stepInfo?.stepDotBg?.set(5, R.drawable.step_progress_next)
                }
                4 -> {
                    stepInfo?.stepDotBg?.set(0, R.drawable.step_progress_done)
                    stepInfo?.stepDotBg?.set(1, R.drawable.step_progress_done)
                    stepInfo?.stepDotBg?.set(2, R.drawable.step_progress_done)
                    stepInfo?.stepDotBg?.set(3, R.drawable.step_progress_current)
                    stepInfo?.stepDotBg?.set(4, R.drawable.step_progress_next)
                    stepInfo?.stepDotBg?.set(5, R.drawable.step_progress_next)
                }
                5 -> {
                    stepInfo?.stepDotBg?.set(0, R.drawable.step_progress_done)
                    stepInfo?.stepDotBg?.set(1, R.drawable.step_progress_done)
                    stepInfo?.stepDotBg?.set(2, R.drawable.step_progress_done)
                    stepInfo?.stepDotBg?.set(3, R.drawable.step_progress_done)
                    stepInfo?.stepDotBg?.set(4, R.drawable.step_progress_current)
                    stepInfo?.stepDotBg?.set(5, R.drawable.step_progress_next)
                }
                6 -> {
                    stepInfo?.stepDotBg?.set(0, R.drawable.step_progress_done)
                    stepInfo?.stepDotBg?.set(1, R.drawable.step_progress_done)
                    stepInfo?.stepDotBg?.set(2, R.drawable.step_progress_done)
                    stepInfo?.stepDotBg?.set(3, R.drawable.step_progress_done)
                    stepInfo?.stepDotBg?.set(4, R.drawable.step_progress_done)
                    stepInfo?.stepDotBg?.set(5, R.drawable.step_progress_current)
                }
            }
        } else if (stepMode == StepMode.stop) {
            // Stop mode hides the last four dots and reuses the first two for its two steps. While
            // hidden, dots 2 to 5 keep whatever background shipment mode left in them.
            stepInfo?.stepDotVisibilities?.set(0, View.VISIBLE)
            stepInfo?.stepDotVisibilities?.set(1, View.VISIBLE)
            stepInfo?.stepDotVisibilities?.set(2, View.GONE)
            stepInfo?.stepDotVisibilities?.set(3, View.GONE)
            stepInfo?.stepDotVisibilities?.set(4, View.GONE)
            stepInfo?.stepDotVisibilities?.set(5, View.GONE)
            when (stepNbr) {
                1 -> {
                    stepInfo?.stepDotBg?.set(0, R.drawable.step_progress_current)
                    stepInfo?.stepDotBg?.set(1, R.drawable.step_progress_next)
                }
                2 -> {
                    stepInfo?.stepDotBg?.set(0, R.drawable.step_progress_done)
                    stepInfo?.stepDotBg?.set(1, R.drawable.step_progress_current)
                }
            }
        }
    }

    /**
     * Step 1 rows are an optional template picker, a required shipment number, an optional
     * reference number and an optional driver picker. The last argument of each item is the flag
     * that isValidInputValue reads as required.
     */
    private fun setupShipmentNumberData() {
        data.clear()
        // The template row exists only when templates were loaded and are non-empty, which shifts
        // the position of every later row in data by one.
        if (templates != null && templates?.isNotEmpty() == true) {
            data.add(
                STSelectionItem(
                    getTranslation("create_from_template"), "",
                    "",
                    SelectionItemType.template, false
                )
            )
        }
        data.add(
            STInputItem(
                getTranslation("shipment_nbr"), createShipmentInfo?.shipmentNbr,
                getTranslation("shipment_number"),
                InputType.text,
                InputName.shipmentNbr, true
            )
        )
        data.add(
            STInputItem(
                getTranslation("ref_nbr"), createShipmentInfo?.customerReference,
                getTranslation("reference_number"),
                InputType.text,
                InputName.refNbr, false
            )
        )
        // The driver row shows an empty value until a driver is assigned.
        var driverName = ""
        if (createShipmentInfo?.driver != null) {
            driverName = createShipmentInfo?.driver?.name ?: ""
        }
        data.add(
            STSelectionItem(
                getTranslation("assign_driver"),
                driverName,
                getTranslation("select_driver"),
                SelectionItemType.driver,
                false
            )
        )
        stepInfo?.data = data
    }

    /**
     * Step 2 has six required selection rows under two uppercased titles: pickup date, start time
     * and end time, then the same three for delivery. Because all six are required, none can be
     * empty by the time onNextButtonClicked reaches its date checks.
     */
    private fun setupShipmentDateData() {
        data.clear()
        data.add(STTitleItem(getTranslation("pickup").uppercase(Locale.getDefault())))
        data.add(
            STSelectionItem(
                getTranslation("date_text"), createShipmentInfo?.pickupDate,
                getTranslation("select_pickup_dt"),
                SelectionItemType.pickupDate, true
            )
        )
        data.add(
            STSelectionItem(
                getTranslation("start_time"), createShipmentInfo?.pickupStartTime,
                getTranslation("pickup_start_time"),
                SelectionItemType.pickupStartTime, true
            )
        )
        data.add(
            STSelectionItem(
                getTranslation("end_time"), createShipmentInfo?.pickupEndTime,
                getTranslation("pickup_end_time"),
                SelectionItemType.pickupEndTime, true
            )
        )

        data.add(STTitleItem(getTranslation("delivery").uppercase(Locale.getDefault())))
        data.add(
            STSelectionItem(
                getTranslation("date_text"), createShipmentInfo?.deliveryDate,
                getTranslation("select_delivery_date"),
                SelectionItemType.deliveryDate, true
            )
        )
        data.add(
            STSelectionItem(
                getTranslation("start_time"), createShipmentInfo?.deliveryStartTime,
                getTranslation("delivery_start_time"),
                SelectionItemType.deliveryStartTime, true
            )
        )
        data.add(
            STSelectionItem(
                getTranslation("end_time"), createShipmentInfo?.deliveryEndTime,
                getTranslation("delivery_end_time"),
                SelectionItemType.deliveryEndTime, true
            )
        )
        stepInfo?.data = data
    }

    /**
     * Step 3 shows createShipmentInfo.shipper. updateShipmentInfoFromInput and
     * updateModelOnAddressSelected send name, address and contact fields to the shipper only while
     * stepNbr is 3. The name, address, city, state, zip and country are required, while contact
     * name, email and phone are optional.
     */
    private fun setupShipperData() {
        data.clear()
        data.add(STTitleItem(getTranslation("sender").uppercase(Locale.getDefault())))
        data.add(
            STInputItem(
                getTranslation("name_text"),
                createShipmentInfo?.shipper?.name,
                String.format(getTranslation("var_name"), getTranslation("sender")),
                InputType.text,
                InputName.name,
                true
            )
        )
        data.add(
            STInputItem(
                getTranslation("address"),
                createShipmentInfo?.shipper?.address,
                String.format(getTranslation("var_address"), getTranslation("sender")),
                InputType.text,
                InputName.address,
                true
            )
        )
        data.add(
            STInputItem(
                getTranslation("city"),
                createShipmentInfo?.shipper?.city,
                String.format(getTranslation("var_city"), getTranslation("sender")),
                InputType.text,
                InputName.city,
                true
            )
        )
        data.add(
            STInputItem(
                getTranslation("state"),
                createShipmentInfo?.shipper?.state,
                String.format(getTranslation("var_state"), getTranslation("sender")),
                InputType.text,
                InputName.state,
                true
            )
        )
        data.add(
            STInputItem(
                getTranslation("zip_code"),
                createShipmentInfo?.shipper?.zip,
                String.format(getTranslation("var_zip"), getTranslation("sender")),
                InputType.text,
                InputName.zip,
                true
            )
        )
        // The "US" fallback is only shown and is never written to the shipper. Because the row
        // always gets a non-empty value, the required country check always passes on this step.
        var shipperCountry = createShipmentInfo?.shipper?.countryCd
        if (createShipmentInfo?.shipper?.countryCd.isNullOrEmpty()) {
            shipperCountry = "US"
        }
        // The last argument marks the country row as required for isValidInputValue.
        data.add(STCountryItem(getTranslation("country_text"), shipperCountry, true))
        data.add(STTitleItem(getTranslation("contact").uppercase(Locale.getDefault())))
        data.add(
            STInputItem(
                getTranslation("contact_name"), createShipmentInfo?.shipper?.contactName,
                getTranslation("contact_name"),
                InputType.text,
                InputName.contact, false
            )
        )
        data.add(
            STInputItem(
                getTranslation("email_text"),
                createShipmentInfo?.shipper?.email,
                getTranslation("email_address"),
                InputType.email, InputName.email, false
            )
        )
        data.add(
            STInputItem(
                getTranslation("phone"),
                createShipmentInfo?.shipper?.phoneNbr,
                getTranslation("csn_phone_nbr"),
                InputType.phone,
                InputName.phone, false
            )
        )
        stepInfo?.data = data
    }

    /**
     * Mirrors the shipper step for createShipmentInfo.consignee. The input handlers write to the
     * consignee only while stepNbr is 4.
     */
    private fun setupConsigneeData() {
        data.clear()
        data.add(STTitleItem(getTranslation("consignee").uppercase(Locale.getDefault())))
        data.add(
            STInputItem(
                getTranslation("name_text"),
                createShipmentInfo?.consignee?.name,
                String.format(getTranslation("var_name"), getTranslation("consignee")),
                InputType.text, InputName.name, true
            )
        )
        data.add(
            STInputItem(
                getTranslation("address"),
                createShipmentInfo?.consignee?.address,
                String.format(getTranslation("var_address"), getTranslation("consignee")),
                InputType.text,
                InputName.address,
                true
            )
        )
        data.add(
            STInputItem(
                getTranslation("city"),
                createShipmentInfo?.consignee?.city,
                String.format(getTranslation("var_city"), getTranslation("consignee")),
                InputType.text,
                InputName.city,
                true
            )
        )
        data.add(
            STInputItem(
                getTranslation("state"),
                createShipmentInfo?.consignee?.state,
                String.format(
                    getTranslation("var_state"),
                    getTranslation("consignee")
                ),
                InputType.text,
                InputName.state,
                true
            )
        )
        data.add(
            STInputItem(
                getTranslation("zip_code"),
                createShipmentInfo?.consignee?.zip,
                String.format(
                    getTranslation("var_zip"),
                    getTranslation("consignee")
                ),
                InputType.text,
                InputName.zip,
                true
            )
        )
        // The same display-only "US" fallback as on the shipper step.
        var consigneeCountry = createShipmentInfo?.consignee?.countryCd
        if (createShipmentInfo?.consignee?.countryCd.isNullOrEmpty()) {
            consigneeCountry = "US"
        }
        data.add(STCountryItem(getTranslation("country_text"), consigneeCountry, true))
        data.add(STTitleItem(getTranslation("contact").uppercase(Locale.getDefault())))
        data.add(
            STInputItem(
                getTranslation("contact_name"),
                createShipmentInfo?.consignee?.contactName,
                getTranslation("contact_name"),
                InputType.text,
                InputName.contact,
                false
            )
        )
        data.add(
            STInputItem(
                getTranslation("email_text"),
                createShipmentInfo?.consignee?.email,
                getTranslation("email_address"),
                InputType.email,
                InputName.email,
                false
            )
        )
        data.add(
            STInputItem(
                getTranslation("phone"),
                createShipmentInfo?.consignee?.phoneNbr,
                getTranslation("csn_phone_nbr"),
                InputType.phone, InputName.phone, false
            )
        )
        stepInfo?.data = data
    }

    /**
     * Step 5 has quantity, weight and volume as optional number inputs. Each is followed by a UOM
     * picker whose value is set through the matching updateModelOn UOM method.
     */
    private fun setupQuantityData() {
        data.clear()
        data.add(STTitleItem(getTranslation("quantity").uppercase(Locale.getDefault())))
        data.add(
            STInputItem(
                getTranslation("quantity"),
                createShipmentInfo?.qty, getTranslation("quantity"),
                InputType.number,
                InputName.qty,
                false
            )
        )
        data.add(
            STSelectionItem(
                getTranslation("uom").uppercase(Locale.getDefault()), createShipmentInfo?.qtyUom,
                getTranslation("select_qty_uom"),
                SelectionItemType.qtyUom, false
            )
        )
        data.add(STTitleItem(getTranslation("weight").uppercase(Locale.getDefault())))
        data.add(
            STInputItem(
                getTranslation("weight"),
                createShipmentInfo?.wt, getTranslation("weight"), InputType.number, InputName.wt, false
            )
        )
        data.add(
            STSelectionItem(
                getTranslation("uom").uppercase(Locale.getDefault()), createShipmentInfo?.wtUom,
                getTranslation("select_wt_uom"),
                SelectionItemType.wtUom, false
            )
        )
        data.add(STTitleItem(getTranslation("volume").uppercase(Locale.getDefault())))
        data.add(
            STInputItem(
                getTranslation("volume"),
                createShipmentInfo?.vol, getTranslation("volume"), InputType.number, InputName.vol, false
            )
        )
        data.add(
            STSelectionItem(
                getTranslation("uom").uppercase(Locale.getDefault()), createShipmentInfo?.volUom,
                getTranslation("select_vol_uom"),
                SelectionItemType.volUom, false
            )
        )
        stepInfo?.data = data
    }

    /**
     * Step 6 has required delivery notes and commodity, an optional product, then the reference
     * rows, one row per stop, the add-stop row and the template name. references, stops and
     * fromTemplate must all be non-null, because the !! calls throw otherwise.
     */
    private fun setupProductData() {
        data.clear()
        data.add(
            STInputItem(
                getTranslation("delivery_notes"),
                createShipmentInfo?.deliveryNotes,
                getTranslation("notes_or_instructions"),
                InputType.text,
                InputName.deliveryNote, true
            )
        )
        data.add(
            STInputItem(
                getTranslation("commodity"),
                createShipmentInfo?.commodity,
                getTranslation("commodity"),
                InputType.text,
                InputName.commodity,
                true
            )
        )
        data.add(
            STInputItem(
                getTranslation("product"),
                createShipmentInfo?.productDescription,
                getTranslation("prod_desc_text"),
                InputType.text,
                InputName.product, false
            )
        )

        data.add(STTitleItem(getTranslation("references").uppercase(Locale.getDefault())))
        // The reference objects themselves become rows in data. onReferenceRemoved finds them
        // again with remove, which matches by equals.
        data.addAll(createShipmentInfo?.references!!)
        data.add(STAddReferenceItem(getTranslation("add_reference")))

        data.add(STTitleItem(getTranslation("stop").uppercase(Locale.getDefault())))
        // On every rebuild, stops are renumbered 1, 2, 3 and so on from their position in the
        // list. removeStop and the stop-edit commit use stopNbr - 1 as the list index, which holds
        // only after this loop has run.
        var stopNbr = 1
        for (stop in createShipmentInfo?.stops!!) {
            stop.stopNbr = stopNbr
            data.add(stop)
            stopNbr++
        }
        data.add(STAddStopItem(getTranslation("add_stop")))
        data.add(STTitleItem(getTranslation("template").uppercase(Locale.getDefault())))
        var templateName = ""
        if (!createShipmentInfo?.templateName.isNullOrEmpty()) {
            templateName = createShipmentInfo?.templateName!!
        }
        // When the info came from a template, the name row starts empty. templateName itself is
        // not changed here.
        if (createShipmentInfo?.fromTemplate!!) {
            templateName = ""
        }
        data.add(
            STInputItem(
                getTranslation("template_name"),
                templateName,
                getTranslation("template_name"),
                InputType.text,
                InputName.templateName,
                false
            )
        )
        stepInfo?.data = data
    }

    /**
     * Stop step 1 shows the address of newStop. Unlike on the shipper and consignee steps, contact
     * name, email and phone are required here.
     */
    private fun setupStopAddressData() {
        data.clear()
        data.add(STTitleItem(getTranslation("stop").uppercase(Locale.getDefault())))
        data.add(
            STInputItem(
                getTranslation("name_text"), newStop?.stopAddress?.name,
                String.format(getTranslation("var_name"), getTranslation("stop")),
                InputType.text, InputName.name, true
            )
        )
        data.add(
            STInputItem(
                getTranslation("address"), newStop?.stopAddress?.address,
                String.format(getTranslation("var_address"), getTranslation("stop")),
                InputType.text,
                InputName.address,
                true
            )
        )
        data.add(
            STInputItem(
                getTranslation("city"), newStop?.stopAddress?.city,
                String.format(getTranslation("var_city"), getTranslation("stop")),
                InputType.text,
                InputName.city, true
            )
        )
        data.add(
            STInputItem(
                getTranslation("state"), newStop?.stopAddress?.state,
                String.format(getTranslation("var_state"), getTranslation("stop")),
                InputType.text,
                InputName.state, true
            )
        )
        data.add(
            STInputItem(
                getTranslation("zip_code"), newStop?.stopAddress?.zip,
                String.format(getTranslation("var_zip"), getTranslation("stop")),
                InputType.text,
                InputName.zip,
                true
            )
        )
        var stopCountry = newStop?.stopAddress?.countryCd
        if (newStop?.stopAddress?.countryCd.isNullOrEmpty()) {
            stopCountry = "US"
        }
        data.add(STCountryItem(getTranslation("country_text"), stopCountry, true))
        data.add(STTitleItem(getTranslation("contact").uppercase(Locale.getDefault())))
        data.add(
            STInputItem(
                getTranslation("contact_name"), newStop?.stopAddress?.contactName,
                getTranslation("contact_name"),
                InputType.text,
                InputName.contact,
                true
            )
        )
        data.add(
            STInputItem(
                getTranslation("email_text"), newStop?.stopAddress?.email,
                getTranslation("email_address"),
                InputType.email, InputName.email, true
            )
        )
        data.add(
            STInputItem(
                getTranslation("phone"),
                newStop?.stopAddress?.phoneNbr, getTranslation("csn_phone_nbr"), InputType.phone,
                InputName.phone, true
            )
        )
        stepInfo?.data = data
    }

    /**
     * Stop step 2 has the same six required date and time rows as shipment step 2, plus an
     * optional driver picker. In stop mode, updateModelOnDriverSelected writes that driver to
     * newStop.
     */
    private fun setupStopDateData() {
        data.clear()
        data.add(STTitleItem(getTranslation("pickup").uppercase(Locale.getDefault())))
        data.add(
            STSelectionItem(
                getTranslation("date_text"), newStop?.pickupDate,
                getTranslation("select_pickup_dt"),
                SelectionItemType.pickupDate, true
            )
        )
        data.add(
            STSelectionItem(
                getTranslation("start_time"), newStop?.pickupStartTime,
                getTranslation("pickup_start_time"),
                SelectionItemType.pickupStartTime, true
            )
        )
        data.add(
            STSelectionItem(
                getTranslation("end_time"), newStop?.pickupEndTime,
                getTranslation("pickup_end_time"),
                SelectionItemType.pickupEndTime, true
            )
        )

        data.add(STTitleItem(getTranslation("delivery").uppercase(Locale.getDefault())))
        data.add(
            STSelectionItem(
                getTranslation("date_text"), newStop?.deliveryDate,
                getTranslation("select_delivery_date"),
                SelectionItemType.deliveryDate, true
            )
        )
        data.add(
            STSelectionItem(
                getTranslation("start_time"), newStop?.deliveryStartTime,
                getTranslation("delivery_start_time"),
                SelectionItemType.deliveryStartTime, true
            )
        )
        data.add(
            STSelectionItem(
                getTranslation("end_time"), newStop?.deliveryEndTime,
                getTranslation("delivery_end_time"),
                SelectionItemType.deliveryEndTime, true
            )
        )
        var driverName = ""
        if (newStop?.driver != null) {
            driverName = newStop?.driver?.name ?: ""
        }
        data.add(
            STSelectionItem(
                getTranslation("assign_driver"),
                driverName, getTranslation("select_driver"),
                SelectionItemType.driver, false
            )
        )
        stepInfo?.data = data
    }

    /**
     * Copies typed text into both the row and the model. Setting inputItem.value keeps the row
     * current for isValidInputValue without a rebuild, because no setupData follows here. Shared
     * names such as name or city go to the shipper on step 3 and to the consignee on step 4, and
     * they are dropped on any other step.
     */
    fun updateShipmentInfoFromInput(inputItem: STInputItem, editable: Editable) {
        inputItem.value = editable.toString()
        when (inputItem.name) {
            InputName.shipmentNbr -> createShipmentInfo?.shipmentNbr = editable.toString()
            InputName.refNbr -> createShipmentInfo?.customerReference = editable.toString()
            InputName.name -> {
                if (stepNbr == 3) {
                    createShipmentInfo?.shipper?.name = editable.toString()
                } else if (stepNbr == 4) {
                    createShipmentInfo?.consignee?.name = editable.toString()
                }
            }
            InputName.address -> {
                if (stepNbr == 3) {
                    createShipmentInfo?.shipper?.address = editable.toString()
                } else if (stepNbr == 4) {
                    createShipmentInfo?.consignee?.address = editable.toString()
                }
            }
            InputName.city -> {
                if (stepNbr == 3) {
                    createShipmentInfo?.shipper?.city = editable.toString()
                } else if (stepNbr == 4) {
                    createShipmentInfo?.consignee?.city = editable.toString()
                }
            }
            InputName.state -> {
                if (stepNbr == 3) {
                    createShipmentInfo?.shipper?.state = editable.toString()
                } else if (stepNbr == 4) {
                    createShipmentInfo?.consignee?.state = editable.toString()
                }
            }
            InputName.zip -> {
                if (stepNbr == 3) {
                    createShipmentInfo?.shipper?.zip = editable.toString()
                } else if (stepNbr == 4) {
                    createShipmentInfo?.consignee?.zip = editable.toString()
                }
            }
            InputName.contact -> {
                if (stepNbr == 3) {
                    createShipmentInfo?.shipper?.contactName = editable.toString()
                } else if (stepNbr == 4) {
                    createShipmentInfo?.consignee?.contactName = editable.toString()
                }
            }
            InputName.email -> {
                if (stepNbr == 3) {
                    createShipmentInfo?.shipper?.email = editable.toString()
                } else if (stepNbr == 4) {
                    createShipmentInfo?.consignee?.email = editable.toString()
                }
            }
            InputName.phone -> {
                if (stepNbr == 3) {
                    createShipmentInfo?.shipper?.phoneNbr = editable.toString()
                } else if (stepNbr == 4) {
                    createShipmentInfo?.consignee?.phoneNbr = editable.toString()
                }
            }
            InputName.qty -> createShipmentInfo?.qty = editable.toString()
            InputName.pkg -> createShipmentInfo?.qtyUom = editable.toString()
            InputName.wt -> createShipmentInfo?.wt = editable.toString()
            InputName.vol -> createShipmentInfo?.vol = editable.toString()
            InputName.deliveryNote -> createShipmentInfo?.deliveryNotes = editable.toString()
            InputName.commodity -> createShipmentInfo?.commodity = editable.toString()
            InputName.product -> createShipmentInfo?.productDescription = editable.toString()
            InputName.templateName -> createShipmentInfo?.templateName = editable.toString()
            else -> {}
        }
    }

    /**
     * No step check is needed here. Stop step 1 is the only stop step with input rows, because
     * step 2 holds only titles and selections.
     */
    fun updateStopInfoFromInput(inputItem: STInputItem, editable: Editable) {
        inputItem.value = editable.toString()
        when (inputItem.name) {
            InputName.name -> newStop?.stopAddress?.name = editable.toString()
            InputName.address -> newStop?.stopAddress?.address = editable.toString()
            InputName.city -> newStop?.stopAddress?.city = editable.toString()
            InputName.state -> newStop?.stopAddress?.state = editable.toString()
            InputName.zip -> newStop?.stopAddress?.zip = editable.toString()
            InputName.contact -> newStop?.stopAddress?.contactName = editable.toString()
            InputName.email -> newStop?.stopAddress?.email = editable.toString()
            InputName.phone -> newStop?.stopAddress?.phoneNbr = editable.toString()
            else -> {}
        }
    }

    /**
     * Adds the reference to the model and rebuilds step 6 so it appears as a row. The !! calls
     * throw if the info or its references list is null.
     */
    fun onReferenceAdded(reference: STShipmentReference) {
        createShipmentInfo?.references!!.add(reference)
        Log.d(TAG, "onReferenceAdded: IKT-references: ${createShipmentInfo!!.referencePayload}")
        setupData()
    }

    /**
     * remove drops the first equal element. A null or unknown reference leaves the list unchanged,
     * but the step is still rebuilt.
     */
    fun onReferenceRemoved(reference: STShipmentReference?) {
        createShipmentInfo?.references!!.remove(reference)
        Log.d(TAG, "onReferenceAdded: IKT-references: ${createShipmentInfo!!.referencePayload}")
        setupData()
    }

    /**
     * Each UOM setter stores the picked value, null included, and then rebuilds so the row shows
     * it.
     */
    fun updateModelOnQuantityUomSelected(uom: String?) {
        createShipmentInfo?.qtyUom = uom
        setupData()
    }

    fun updateModelOnWeightUomSelected(uom: String?) {
        createShipmentInfo?.wtUom = uom
        setupData()
    }

    fun updateModelOnVolumeUomSelected(uom: String?) {
        createShipmentInfo?.volUom = uom
        setupData()
    }

    /**
     * A null driver is ignored. The target depends on stepMode: the shipment in shipment mode and
     * newStop in stop mode.
     */
    fun updateModelOnDriverSelected(driverInfo: STDispatchDriverEntity?) {
        if (driverInfo == null) {
            return
        }
        if (stepMode == StepMode.shipment) {
            createShipmentInfo?.driver = driverInfo
        } else if (stepMode == StepMode.stop) {
            newStop?.driver = driverInfo
        }
        setupData()
    }

    /**
     * Copies every field from the platform Address, overwriting earlier values. Any Address getter
     * that returns null writes null into the model. In shipment mode only steps 3 and 4 take the
     * address, and other steps just rebuild. Latitude and longitude are stored as their toString
     * forms.
     */
    fun updateModelOnAddressSelected(selectedAddress: Address?) {
        if (selectedAddress == null) {
            return
        }
        if (stepMode == StepMode.shipment) {
            if (stepNbr == 3) {
                createShipmentInfo?.shipper?.name = selectedAddress.featureName
                createShipmentInfo?.shipper?.address = selectedAddress.thoroughfare
                createShipmentInfo?.shipper?.city = selectedAddress.locality
                createShipmentInfo?.shipper?.state = selectedAddress.adminArea
                createShipmentInfo?.shipper?.zip = selectedAddress.postalCode
                createShipmentInfo?.shipper?.country = selectedAddress.countryName
                createShipmentInfo?.shipper?.countryCd = selectedAddress.countryCode
                createShipmentInfo?.shipper?.lat = selectedAddress.latitude.toString()
                createShipmentInfo?.shipper?.lng = selectedAddress.longitude.toString()
            } else if (stepNbr == 4) {
                createShipmentInfo?.consignee?.name = selectedAddress.featureName
                createShipmentInfo?.consignee?.address = selectedAddress.thoroughfare
                createShipmentInfo?.consignee?.city = selectedAddress.locality
                createShipmentInfo?.consignee?.state = selectedAddress.adminArea
                createShipmentInfo?.consignee?.zip = selectedAddress.postalCode
                createShipmentInfo?.consignee?.country = selectedAddress.countryName
                createShipmentInfo?.consignee?.countryCd = selectedAddress.countryCode
                createShipmentInfo?.consignee?.lat = selectedAddress.latitude.toString()
                createShipmentInfo?.consignee?.lng = selectedAddress.longitude.toString()
            }
        } else if (stepMode == StepMode.stop) {
            newStop?.stopAddress?.name = selectedAddress.featureName
            newStop?.stopAddress?.address = selectedAddress.thoroughfare
            newStop?.stopAddress?.city = selectedAddress.locality
            newStop?.stopAddress?.state = selectedAddress.adminArea
            newStop?.stopAddress?.zip = selectedAddress.postalCode
            newStop?.stopAddress?.country = selectedAddress.countryName
            newStop?.stopAddress?.countryCd = selectedAddress.countryCode
            newStop?.stopAddress?.lat = selectedAddress.latitude.toString()
            newStop?.stopAddress?.lng = selectedAddress.longitude.toString()
        }
        setupData()
    }

    /**
     * Replaces the whole shipment info with one built from the template, dropping anything entered
     * so far, and then rebuilds the current step.
     */
    fun updateModelOnTemplateSelected(template: STCreateShipmentTemplateEntity?) {
        if (template == null) {
            return
        }
        createShipmentInfo = template.toShipmentInfo()
        setupData()
    }

    /**
     * Pads hour and minute to two digits, so hourOfDay 9 and minute 5 give "09:05", and 14 and 30
     * give "14:30". Picking a start time also resets the matching end time through getEndTime, so
     * an end time picked earlier is overwritten. Picking an end time sets only the end.
     */
    fun updateModelOnTimeSelected(selectionItem: STSelectionItem, hourOfDay: Int, minute: Int) {
        val hour =
            if (hourOfDay.toString().length == 1) "0$hourOfDay" else hourOfDay.toString()
        val min =
            if (minute.toString().length == 1) "0$minute" else minute.toString()
        val selectedTime = String.format("%s:%s", hour, min)
        if (stepMode == StepMode.shipment) {
            when (selectionItem.type) {
                SelectionItemType.pickupStartTime -> {
                    createShipmentInfo?.pickupStartTime = selectedTime
                    // The end time is worked out with the date already chosen for that side. If no
                    // date is chosen yet, getEndTime uses today, which matters only for the
                    // midnight cutoff.
                    createShipmentInfo?.pickupEndTime =
                        getEndTime(createShipmentInfo?.pickupDate, selectedTime)
                }
                SelectionItemType.pickupEndTime -> createShipmentInfo?.pickupEndTime =
                    selectedTime
                SelectionItemType.deliveryStartTime -> {
                    createShipmentInfo?.deliveryStartTime = selectedTime
                    createShipmentInfo?.deliveryEndTime =
                        getEndTime(createShipmentInfo?.deliveryDate, selectedTime)
                }
                SelectionItemType.deliveryEndTime -> createShipmentInfo?.deliveryEndTime =
                    selectedTime
                else -> {}
            }
        } else if (stepMode == StepMode.stop) {
            // Stop mode applies the same four rules to newStop.
            when (selectionItem.type) {
                SelectionItemType.pickupStartTime -> {
                    newStop?.pickupStartTime = selectedTime
                    newStop?.pickupEndTime = getEndTime(newStop?.pickupDate, selectedTime)
                }
                SelectionItemType.pickupEndTime -> newStop?.pickupEndTime = selectedTime
                SelectionItemType.deliveryStartTime -> {
                    newStop?.deliveryStartTime = selectedTime
                    newStop?.deliveryEndTime = getEndTime(newStop?.deliveryDate, selectedTime)
                }
                SelectionItemType.deliveryEndTime -> newStop?.deliveryEndTime = selectedTime
                else -> {}
            }
        }
        setupData()
    }

    /**
     * monthOfYear is taken as zero-based, hence the + 1. For example, monthOfYear 0 and dayOfMonth
     * 5 give the year followed by "-01-05". Only pickup and delivery dates are handled, and the
     * target follows stepMode as with the other pickers.
     */
    fun updateModelOnDateSelected(
        selectionItem: STSelectionItem, year: Int, monthOfYear: Int,
        dayOfMonth: Int
    ) {
        val day =
            if (dayOfMonth.toString().length == 1) "0$dayOfMonth" else dayOfMonth.toString()
        val month =
            if ((monthOfYear + 1).toString().length == 1) "0" + (monthOfYear + 1) else Integer.toString(
                monthOfYear + 1
            )
        val selectedDate = String.format("%s-%s-%s", year.toString(), month, day)
        when (selectionItem.type) {
            SelectionItemType.pickupDate -> {
                if (stepMode == StepMode.shipment) {
                    createShipmentInfo?.pickupDate = selectedDate
                } else if (stepMode == StepMode.stop) {
                    newStop?.pickupDate = selectedDate
                }
            }
            SelectionItemType.deliveryDate -> {
                if (stepMode == StepMode.shipment) {
                    createShipmentInfo?.deliveryDate = selectedDate
                } else if (stepMode == StepMode.stop) {
                    newStop?.deliveryDate = selectedDate
                }
            }
            else -> {}
        }
        setupData()
    }

    /**
     * When no date was picked, it uses today's date from getStandardDateFormat, so the two-hour
     * step still has a day to compare against. If the joined string does not parse, the error is
     * logged and "23:59" is returned.
     */
    private fun getEndTime(date: String?, selectedTime: String): String {
        val dateToUse =
            date ?: STDateUtils.getStandardDateFormat().format(Date())
        val dateTime = String.format("%s %s", dateToUse, selectedTime)
        val timeFormat = STDateUtils.getStandardTimeFormatNoSecond()
        var endTime = "23:59"
        try {
            val date = sdf.parse(dateTime)
            // The end time is the start plus two hours, and only the time part is kept. For
            // example, "14:30" gives "16:30". If that passes midnight, "23:59" is kept instead.
            val end = STUtils.addHoursToJavaUtilDate(date, 2)
            val dayFormat = STDateUtils.getStandardDateFormat()
            if (dayFormat.format(end) == dayFormat.format(date)) {
                endTime = timeFormat.format(end)
            }
        } catch (e: ParseException) {
            Log.e(TAG, "getEndTime: error parsing date", e)
        }
        return endTime
    }

    /**
     * Both strings go through sdf. A parse error or a null result returns false, so unparsable
     * input counts as an invalid range instead of raising an error. For example, without a BOL a
     * start of 10:00 and an end of 12:00 on the same day pass, while equal times fail.
     */
    private fun isValidDateRange(start: String, end: String): Boolean {
        var isValid = false
        try {
            val startDate = sdf.parse(start)
            val endDate = sdf.parse(end)
            if (endDate == null || startDate == null) {
                return isValid
            }
            // The difference is in milliseconds, from Date.time.
            val diff = endDate.time - startDate.time
            // With a scanned BOL equal times pass; otherwise the end must be later.
            isValid = if (bolHandler != null) {
                diff >= 0
            } else {
                diff > 0
            }
        } catch (e: ParseException) {
            Log.e(TAG, "isValidDateRange: error parsing date", e)
        }
        return isValid
    }

    /**
     * Joins date and time with one space, the shape that sdf parses. A null part becomes the text
     * null in the result.
     */
    private fun getDateFormatted(date: String?, time: String?): String {
        return String.format("%s %s", date, time)
    }

    /**
     * Walks the current step's rows in order and stops at the first required row that is empty. It
     * posts a single error built from the translated please_enter text and that row's hint in
     * lower case, so only one missing field is reported per tap. Title rows, stops, references and
     * add rows are not checked.
     */
    private fun isValidInputValue(): Boolean {
        for (item in data) {
            if (item is STInputItem) {
                // Destructuring reads components by position: for input rows the value is second,
                // the hint third and the required flag sixth. Selection and country rows use their
                // own orders below.
                val (_, value, hint, _, _, required) = item
                if (required) {
                    if (value == null || value == "") {
                        singleLiveEvent.value = STResource.error(
                            getTranslation("please_enter") + " " + hint.lowercase(
                                Locale.getDefault()
                            ), CreateShipmentEvent.toastInputRequired
                        )
                        return false
                    }
                }
            } else if (item is STSelectionItem) {
                val (_, value, hint, _, required) = item
                if (required) {
                    if (value == null || value == "") {
                        singleLiveEvent.value = STResource.error(
                            getTranslation("please_enter") + " " + hint.lowercase(
                                Locale.getDefault()
                            ), CreateShipmentEvent.toastSelectionRequired
                        )
                        return false
                    }
                }
            } else if (item is STCountryItem) {
                // For country rows the first component, named hint here, is the label passed first
                // to STCountryItem, which is the translated country_text.
                val (hint, country, required) = item
                if (required) {
                    if (country == null || country == "") {
                        singleLiveEvent.value = STResource.error(
                            getTranslation("please_enter") + " " + hint.lowercase(
                                Locale.getDefault()
                            ), CreateShipmentEvent.toastCountryRequired
                        )
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * Uses stopNbr - 1 as the index, so it relies on the numbering from the last step 6 build.
     * Removing stop 2 drops index 1, and the rebuild then renumbers the stops that remain.
     */
    fun removeStop(stop: STCreateShipmentStop) {
        createShipmentInfo?.stops?.removeAt(stop.stopNbr - 1)
        setupData()
    }

    /**
     * Saves a template first when a template name is set, because toTemplate reads
     * createShipmentInfo, which is cleared right after. It then starts a fresh form on shipment
     * step 1.
     */
    fun resetCreateShipmentForm() {
        if (!createShipmentInfo?.templateName.isNullOrEmpty()) {
            // The !! cannot throw here, because a non-empty template name means createShipmentInfo
            // exists.
            templateRepository.saveTemplate(createShipmentInfo?.toTemplate()!!)
        }
        createShipmentInfo = null
        // bolHandler is cleared, so the new form starts from a blank STCreateShipmentInfo.
        bolHandler = null
        initiateCreateShipmentInfo()
        stepMode = StepMode.shipment
        stepNbr = 1
        setupData()
    }

    /**
     * Validates the current step, then advances, requests submission or commits a stop. Required
     * rows are checked on every step. Only shipment step 2 and stop step 2 add date checks, and
     * each stops at the first failure with an error event.
     */
    fun onNextButtonClicked() {
        if (isValidInputValue()) {
            if (stepMode == StepMode.shipment) {
                if (stepNbr < 6) {
                    if (stepNbr == 2) {
                        // With a scanned BOL, only the order from pickup to delivery is checked,
                        // and equal times pass. Past dates and an end before the start within one
                        // day are not checked on this path.
                        if (bolHandler != null) {
                            if (!isValidDateRange(
                                    getDateFormatted(
                                        createShipmentInfo?.pickupDate,
                                        createShipmentInfo!!.pickupStartTime
                                    ),
                                    getDateFormatted(
                                        createShipmentInfo?.deliveryDate,
                                        createShipmentInfo!!.deliveryStartTime
                                    )
                                )
                            ) {
                                singleLiveEvent.value = STResource.error(
                                    getTranslation("delivery_stime_before_pickup_stime"),
                                    CreateShipmentEvent.toastGeneric
                                )
                                return
                            }
                            if (!isValidDateRange(
                                    getDateFormatted(
                                        createShipmentInfo?.pickupDate,
                                        createShipmentInfo!!.pickupEndTime
                                    ),
                                    getDateFormatted(
                                        createShipmentInfo?.deliveryDate,
                                        createShipmentInfo!!.deliveryEndTime
                                    )
                                )
                            ) {
                                singleLiveEvent.value = STResource.error(
                                    getTranslation("delivery_etime_before_pickup_etime"),
                                    CreateShipmentEvent.toastGeneric
                                )
                                return
                            }
                            // When both checks pass, it moves to step 3 and returns, skipping the
                            // checks below.
                            stepNbr++
                            setupData()
                            return
                        }
                        // The pickup date must be today or later. Now is compared with 23:59 on
                        // the pickup date, so any time today passes and a past date fails.
                        val timeNow = sdf.format(Date())
                        if (!isValidDateRange(
                                timeNow,
                                getDateFormatted(createShipmentInfo?.pickupDate, "23:59")
                            )
                        ) {
                            singleLiveEvent.value = STResource.error(
                                getTranslation("pickup_stime_before_ctime"),
                                CreateShipmentEvent.toastGeneric
                            )
                            return
                        }
                        // Within the pickup day, the end must be strictly after the start. Equal
                        // times fail because bolHandler is null on this path.
                        if (!isValidDateRange(
                                getDateFormatted(
                                    createShipmentInfo?.pickupDate,
                                    createShipmentInfo!!.pickupStartTime
                                ),
                                getDateFormatted(
                                    createShipmentInfo?.pickupDate,
                                    createShipmentInfo!!.pickupEndTime
                                )
                            )
                        ) {
                            singleLiveEvent.value = STResource.error(
                                getTranslation("pickup_etime_before_stime"),
                                CreateShipmentEvent.toastGeneric
                            )
                            return
                        }
                        // The same today-or-later rule, here for the delivery date.
                        val timeNow2 = sdf.format(Date())
                        if (!isValidDateRange(
                                timeNow2,
                                getDateFormatted(createShipmentInfo?.deliveryDate, "23:59")
                            )
                        ) {
                            singleLiveEvent.value = STResource.error(
                                getTranslation("delivery_stime_before_ctime"),
                                CreateShipmentEvent.toastGeneric
                            )
                            return
                        }
                        // The same strict start-before-end rule within the delivery day.
                        if (!isValidDateRange(
                                getDateFormatted(
                                    createShipmentInfo?.deliveryDate,
                                    createShipmentInfo!!.deliveryStartTime
                                ),
                                getDateFormatted(
                                    createShipmentInfo?.deliveryDate,
                                    createShipmentInfo!!.deliveryEndTime
                                )
                            )
                        ) {
                            singleLiveEvent.value = STResource.error(
                                getTranslation("delivery_etime_before_stime"),
                                CreateShipmentEvent.toastGeneric
                            )
                            return
                        }
                        // Delivery start must come after pickup start, and delivery end after
                        // pickup end, each compared across the full date and time.
                        if (!isValidDateRange(
                                getDateFormatted(
                                    createShipmentInfo?.pickupDate,
                                    createShipmentInfo!!.pickupStartTime
                                ),
                                getDateFormatted(
                                    createShipmentInfo?.deliveryDate,
                                    createShipmentInfo!!.deliveryStartTime
                                )
                            )
                        ) {
                            singleLiveEvent.value = STResource.error(
                                getTranslation("delivery_stime_before_pickup_stime"),
                                CreateShipmentEvent.toastGeneric
                            )
                            return
                        }
                        if (!isValidDateRange(
                                getDateFormatted(
                                    createShipmentInfo?.pickupDate,
                                    createShipmentInfo!!.pickupEndTime
                                ),
                                getDateFormatted(
                                    createShipmentInfo?.deliveryDate,
                                    createShipmentInfo!!.deliveryEndTime
                                )
                            )
                        ) {
                            singleLiveEvent.value = STResource.error(
                                getTranslation("delivery_etime_before_pickup_etime"),
                                CreateShipmentEvent.toastGeneric
                            )
                            return
                        }
                        // All six checks passed without a BOL, so it moves on to step 3.
                        stepNbr++
                        setupData()
                    } else {
                        // Steps 1, 3, 4 and 5 have no checks beyond the required rows.
                        stepNbr++
                        setupData()
                    }
                } else {
                    // Step 6 only posts callForSubmission. createShipment is a separate call.
                    Log.d(TAG, "onClick: IKT-will submit the shipment...")
                    Log.d(TAG, "onClick: IKT-payload: " + createShipmentInfo!!.toPayload())
                    singleLiveEvent.value =
                        STResource.success(CreateShipmentEvent.callForSubmission)
                }
            } else if (stepMode == StepMode.stop) {
                // Stop step 1 has no date checks, so passing the required rows is enough to reach
                // step 2.
                if (stepNbr < 2) {
                    stepNbr++
                    setupData()
                } else {
                    // Runs for the stop the same six checks as the shipment path without a BOL.
                    // Whether equal times pass still depends on bolHandler inside
                    // isValidDateRange.
                    val timeNow = sdf.format(Date())
                    if (!isValidDateRange(
                            timeNow,
                            getDateFormatted(newStop?.pickupDate, "23:59")
                        )
                    ) {
                        singleLiveEvent.value = STResource.error(
                            getTranslation("pickup_stime_before_ctime"),
                            CreateShipmentEvent.toastGeneric
                        )
                        return
                    }
                    if (!isValidDateRange(
                            getDateFormatted(
                                newStop?.pickupDate, newStop!!.pickupStartTime
                            ),
                            getDateFormatted(newStop?.pickupDate, newStop!!.pickupEndTime)
                        )
                    ) {
                        singleLiveEvent.value = STResource.error(
                            getTranslation("pickup_etime_before_stime"),
                            CreateShipmentEvent.toastGeneric
                        )
                        return
                    }
                    val timeNow2 = sdf.format(Date())
                    if (!isValidDateRange(
                            timeNow2,
                            getDateFormatted(newStop?.deliveryDate, "23:59")
                        )
                    ) {
                        singleLiveEvent.value = STResource.error(
                            getTranslation("delivery_stime_before_ctime"),
                            CreateShipmentEvent.toastGeneric
                        )
                        return
                    }
                    if (!isValidDateRange(
                            getDateFormatted(
                                newStop?.deliveryDate,
                                newStop!!.deliveryStartTime
                            ),
                            getDateFormatted(newStop?.deliveryDate, newStop!!.deliveryEndTime)
                        )
                    ) {
                        singleLiveEvent.value = STResource.error(
                            getTranslation("delivery_etime_before_stime"),
                            CreateShipmentEvent.toastGeneric
                        )
                        return
                    }
                    if (!isValidDateRange(
                            getDateFormatted(
                                newStop?.pickupDate, newStop!!.pickupStartTime
                            ),
                            getDateFormatted(newStop?.deliveryDate, newStop!!.deliveryStartTime)
                        )
                    ) {
                        singleLiveEvent.value = STResource.error(
                            getTranslation("delivery_stime_before_pickup_stime"),
                            CreateShipmentEvent.toastGeneric
                        )
                        return
                    }
                    if (!isValidDateRange(
                            getDateFormatted(newStop?.pickupDate, newStop!!.pickupEndTime),
                            getDateFormatted(newStop?.deliveryDate, newStop!!.deliveryEndTime)
                        )
                    ) {
                        singleLiveEvent.value = STResource.error(
                            getTranslation("delivery_etime_before_pickup_etime"),
                            CreateShipmentEvent.toastGeneric
                        )
                        return
                    }
                    Log.d(TAG, "onClick: IKT-will do add stop...")
                    // A stop whose stopNbr is 0 is appended. Otherwise it replaces the entry at
                    // stopNbr - 1, the one the copy was made from.
                    if (newStop?.stopNbr == 0) {
                        createShipmentInfo?.stops?.add(newStop!!)
                    } else {
                        createShipmentInfo?.stops?.set(newStop!!.stopNbr - 1, newStop!!)
                    }
                    // Clears newStop and returns to shipment step 6, whose rebuild lists the stops
                    // with fresh numbering.
                    newStop = null
                    stepMode = StepMode.shipment
                    stepNbr = 6
                    setupData()
                }
            }
        }
    }

    /**
     * On shipment step 1 it posts onBackButtonClicked. On stop step 1 it returns to shipment step
     * 6 without adding newStop to the stops, so unconfirmed stop edits never reach the list. Other
     * steps go back one.
     */
    fun onBackButtonClicked() {
        if (stepMode == StepMode.shipment) {
            if (stepNbr == 1) {
                singleLiveEvent.value = STResource.success(CreateShipmentEvent.onBackButtonClicked)
            } else {
                // The previous step is rebuilt from the model, so values entered earlier show
                // again.
                stepNbr--
                setupData()
            }
        } else if (stepMode == StepMode.stop) {
            if (stepNbr == 1) {
                stepNbr = 6
                stepMode = StepMode.shipment
                setupData()
            } else {
                stepNbr--
                setupData()
            }
        }
    }

    /**
     * Each read builds a new array. The default quantity UOM, Unit, set in
     * initiateCreateShipmentInfo, is one of these values.
     */
    val qtyUomSelections: Array<String>
        get() = arrayOf(
            "Bag", "Box", "Carton", "Case", "Package", "Pallet", "Piece", "Skid",
            "Unit"
        )
    val wtUomSelections: Array<String>
        get() = arrayOf("KGS", "LBS")
    val volUomSelections: Array<String>
        get() = arrayOf("CBM", "CBF")
    val createShipmentLoadingText: String
        get() = getTranslation("creating_shipment")
}
