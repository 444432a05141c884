/*
 * Keeps the state of a step-based shipment event flow in one shared sssInfo and builds the pager's
 * step pages from the step mode or from the app config's step list. Each page is recorded by
 * addPage in five parallel lists (fragment, title, validation checks, hint filter and photo
 * config), so index i names the same page in all of them, and validateForIndex checks page i
 * against sssInfo. Step fragments read their rows from the provide methods and write entries back
 * through the on handlers; most handlers then post a STValidationType on validation so the pager
 * can check the page again. setupShipmentUpdateInfo fills the update info and osdConfig that page
 * building and the quantity list read, so it has to run before setupFragmentList and
 * provideQtyFragmentListData. Event submission is then followed through the step progress
 * LiveData.
 */
package com.fenvitix.single.ui.v4.activity.step.pager

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.location.Location
import android.text.Editable
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.util.Pair as AndroidxPair
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.STQueueEntity
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.sensor.STScanAlertInfoWrapper
import com.fenvitix.single.data.model.shipment.info.STShipmentContainer
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItem
import com.fenvitix.single.data.model.shipment.info.STShipmentReference
import com.fenvitix.single.data.model.shipment.milkrun.STMilkrunParcelable
import com.fenvitix.single.data.model.shipment.milkrun.STShipmentMilkrunInfo
import com.fenvitix.single.data.model.sss.STSssInfo
import com.fenvitix.single.data.model.sss.STSssSignature
import com.fenvitix.single.data.model.sss.STTemperatureInfo
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent
import com.fenvitix.single.data.model.sss.config.STLineItemConfig
import com.fenvitix.single.data.model.sss.config.STPodPhotoConfig
import com.fenvitix.single.data.model.v4.checklist.data.STChecklistMagicLink
import com.fenvitix.single.data.model.v4.milkrun.STMilkrunShipmentOsdMapping
import com.fenvitix.single.data.model.v4.stager.STMaterialInfo
import com.fenvitix.single.data.model.v4.stager.STProjectInfo
import com.fenvitix.single.data.model.v4.stager.item.STChangeLogAddMaterialItem
import com.fenvitix.single.data.model.dispatch.STFacility
import com.fenvitix.single.data.model.v4.step.STContainerReturnType
import com.fenvitix.single.data.model.v4.step.STPhotoType
import com.fenvitix.single.data.model.v4.step.STRefSelectionInfo
import com.fenvitix.single.data.model.v4.step.STRefSelectionMode
import com.fenvitix.single.data.model.v4.step.STServiceType
import com.fenvitix.single.data.model.v4.step.STStepEventType
import com.fenvitix.single.data.model.v4.step.STStepHints
import com.fenvitix.single.data.model.v4.step.STStepMode
import com.fenvitix.single.data.model.v4.step.STStepNumberType
import com.fenvitix.single.data.model.v4.step.STStepOsdToggleValue
import com.fenvitix.single.data.model.v4.step.STStepProgress
import com.fenvitix.single.data.model.v4.step.STStepProgressBottomButtonAction
import com.fenvitix.single.data.model.v4.step.STStepProgressItem
import com.fenvitix.single.data.model.v4.step.STStepProgressItemStatus
import com.fenvitix.single.data.model.v4.step.STStepProgressItemType
import com.fenvitix.single.data.model.v4.step.STStepSelectionItemType
import com.fenvitix.single.data.model.v4.step.STValidationType
import com.fenvitix.single.data.model.v4.step.STStepYesNoType
import com.fenvitix.single.data.model.v4.step.dimension.STArMeasurementInfo
import com.fenvitix.single.data.model.v4.step.dimension.STShipmentDimensionType
import com.fenvitix.single.data.model.v4.step.dimension.STShipmentDimensionWrapper
import com.fenvitix.single.data.model.v4.step.item.STShipmentDimensionItem
import com.fenvitix.single.data.model.v4.step.item.STStepBobtailItem
import com.fenvitix.single.data.model.v4.step.item.STStepContainerItem
import com.fenvitix.single.data.model.v4.step.item.STStepEquipmentItem
import com.fenvitix.single.data.model.v4.step.item.STStepInstructionItem
import com.fenvitix.single.data.model.v4.step.item.STStepNumberItem
import com.fenvitix.single.data.model.v4.step.item.STStepNumberToggleItem
import com.fenvitix.single.data.model.v4.step.item.STStepOsdToggleItem
import com.fenvitix.single.data.model.v4.step.item.STStepQuantityItem
import com.fenvitix.single.data.model.v4.step.item.STStepReferenceEmptyItem
import com.fenvitix.single.data.model.v4.step.item.STStepSelectionItem
import com.fenvitix.single.data.model.v4.step.item.STStepWeightAndDimensionItem
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.payload.STShipmentUpdateInfo
import com.fenvitix.single.data.repository.STPhotoRepository
import com.fenvitix.single.data.repository.STQueueRepository
import com.fenvitix.single.data.repository.STShipmentPhotoRepository
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.handler.STPodUploadHandler
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseStepViewModel
import com.fenvitix.single.ui.compose.STComposeUtils
import com.fenvitix.single.ui.v4.activity.step.fragment.STStepCommentFragment
import com.fenvitix.single.ui.v4.activity.step.fragment.STStepDeliveryAlertFragment
import com.fenvitix.single.ui.v4.activity.step.fragment.STStepDimensionalizerFragment
import com.fenvitix.single.ui.v4.activity.step.fragment.STStepDirectionFragment
import com.fenvitix.single.ui.v4.activity.step.fragment.STStepEquipmentFragment
import com.fenvitix.single.ui.v4.activity.step.fragment.STStepLineItemFragment
import com.fenvitix.single.ui.v4.activity.step.fragment.STStepManifestQtyFragment
import com.fenvitix.single.ui.v4.activity.step.fragment.STStepNumberFragment
import com.fenvitix.single.ui.v4.activity.step.fragment.STStepOsdFragment
import com.fenvitix.single.ui.v4.activity.step.fragment.STStepPhotoFragment
import com.fenvitix.single.ui.v4.activity.step.fragment.STStepQtyFragment
import com.fenvitix.single.ui.v4.activity.step.fragment.STStepReferenceFragment
import com.fenvitix.single.ui.v4.activity.step.fragment.STStepServiceFragment
import com.fenvitix.single.ui.v4.activity.step.fragment.STStepSignatureFragment
import com.fenvitix.single.ui.v4.activity.step.fragment.STStepSurveyFragment
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STDateUtils
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STSss
import com.fenvitix.single.utils.STUtils
import java.io.File
import java.io.FileOutputStream
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Shared state of the step-based delivery flow: builds the step pages from the shipment's app
 * config, holds what each page enters into sssInfo, validates the pages and follows the event
 * submission progress. One instance serves the pager activity and all its step fragments.
 */
class STStepSharedViewModel @Inject constructor(
    val queueRepository: STQueueRepository,
    val photoRepository: STPhotoRepository,
    val podRepository: STShipmentPhotoRepository,
    val podUploadHandler: STPodUploadHandler,
    sssInfo: STSssInfo
) : STBaseStepViewModel() {

    /**
     * The injected sssInfo is assigned to the inherited property, so every step method below reads
     * and writes this one instance.
     */
    init {
        this.sssInfo = sssInfo
    }

    // -- pager ----------------------------------------------------------------------------------

    private val fragmentList: MutableList<Fragment> = arrayListOf()
    /**
     * titleList, validations, hintsBroadcastFilters and photoConfigs run parallel to fragmentList:
     * addPage appends one entry to each, so their sizes always match.
     */
    private val titleList: MutableList<String> = arrayListOf()
    /**
     * The checks validateForIndex runs for each page. An empty list means the page always passes.
     */
    private val validations: MutableList<List<STValidationType>> = arrayListOf()
    /**
     * Hint filter per page. validateForIndex also reads it to tell the location, returned-reason
     * and performed-service pages apart.
     */
    private val hintsBroadcastFilters: MutableList<String> = arrayListOf()
    /**
     * Photo config per page. It is null except on pages added with one, and its label is the
     * podPhotoList key that the podPhotos check looks up.
     */
    private val photoConfigs: MutableList<STPodPhotoConfig?> = arrayListOf()

    /**
     * Set at the end of setupFragmentList with the fragmentList object itself, not a copy.
     */
    val fragmentListLiveData = MutableLiveData<List<Fragment>>()
    /**
     * Pager-level events (close, help, next, document, photo alerts, progress buttons), each
     * wrapped as a success resource.
     */
    val liveEvent = MutableLiveData<STResource<ST.StepPagerEvent>>()
    /**
     * Carries the kind of entry that just changed. dummy is posted when no single check applies,
     * such as after number and photo updates.
     */
    val validation = MutableLiveData<STResource<STValidationType>>()
    /**
     * Cleared at the start of setupFragmentList. The step-specific setup methods refill its lists.
     */
    val stepHints = STStepHints()

    /**
     * Set to true after every rebuild of the pages and never reset here, so the observer has to
     * clear it once it has made a new adapter.
     */
    var isCreateNewAdapter = false
    /**
     * Only setCurrentPageIndex changes it.
     */
    var currentPageIndex = 0
        private set
    /**
     * The setter copies the mode into sssInfo, so the mode set here and the one in sssInfo always
     * agree.
     */
    var stepMode: STStepMode = STStepMode.single
        set(value) {
            field = value
            sssInfo.stepMode = value
        }
    var manifestNbr: String = ""
    /**
     * Read by setupShipmentUpdateInfo, so sensor alerts have to be set before that call to preset
     * the OSD.
     */
    var alertInfoWrapper: STScanAlertInfoWrapper? = null
    /**
     * Written through setMilkrunShipmentOsdMapping and filled with the chosen OSD by
     * onOsdMilkrunNeedToBeReturned.
     */
    var milkrunShipmentOsdMapping: STMilkrunShipmentOsdMapping? = null
        private set
    /**
     * Gives loadName and type to updateMilkrun; while it is null, those milkrun fields are set to
     * null.
     */
    private var milkrunParcelable: STMilkrunParcelable? = null

    fun userRole(): String = STUserPreference.getUserSelectedRole()

    /**
     * With milkrun shipments the title is the load name (or the shipment number) followed by the
     * shipment count, for example a load with three shipments gives "name (3)". Without them it is
     * just the shipment number, or empty.
     */
    fun getTitleText(role: String): String {
        val milkrun = sssInfo.milkrunInfo
        return if (milkrun?.shipments?.isNotEmpty() == true) {
            "${milkrun.loadName ?: shipmentInfo?.shipmentNbr ?: ""} (${milkrun.shipments!!.size})"
        } else {
            shipmentInfo?.shipmentNbr ?: ""
        }
    }

    /**
     * The stop's description wins; the shipment's operation is used only when there is no stop or
     * its description is null.
     */
    fun eventDesc(): String? = shipmentStop?.eventDesc() ?: shipmentInfo?.shipmentOperation

    fun getFragmentList(): List<Fragment> = fragmentList

    fun getHintsBroadcastFilters(): List<String> = hintsBroadcastFilters

    fun getSliderText(): String = getTranslation("slide_to_complete")

    /**
     * An index with no page gives an empty title instead of throwing.
     */
    fun getStepTitleForIndex(index: Int): String = titleList.getOrNull(index) ?: ""

    /**
     * Integer percentage of the pages reached so far. With 3 pages, index 0 gives 1*100/3 = 33 and
     * index 2 gives 100. With no pages it returns 0, which avoids dividing by zero.
     */
    fun getStepPercentage(index: Int): Int =
        if (fragmentList.isEmpty()) 0 else (index + 1) * 100 / fragmentList.size

    fun getPercentageLabelText(index: Int): String = "${getStepPercentage(index)}%"

    fun setCurrentPageIndex(index: Int) {
        currentPageIndex = index
    }

    fun onCloseButtonClicked() {
        liveEvent.value = STResource.success(ST.StepPagerEvent.onCloseButtonClicked)
    }

    fun onHelpButtonClicked() {
        liveEvent.value = STResource.success(ST.StepPagerEvent.onHelpButtonClicked)
    }

    fun onNextButtonClicked() {
        liveEvent.value = STResource.success(ST.StepPagerEvent.onNextButtonClicked)
    }

    fun onDocumentButtonClicked() {
        liveEvent.value = STResource.success(ST.StepPagerEvent.onDocumentButtonClicked)
    }

    /**
     * The document button appears only when the shipment has a non-empty bolUrl.
     */
    fun shouldShowDocument(): Boolean = !shipmentInfo?.bolUrl.isNullOrEmpty()

    fun setMilkrunShipmentOsdMapping(mapping: STMilkrunShipmentOsdMapping?) {
        milkrunShipmentOsdMapping = mapping
    }

    fun setMilkrunParcelable(parcelable: STMilkrunParcelable) {
        milkrunParcelable = parcelable
    }

    /**
     * Builds the pages in the order of the app config's step list; a step whose moh is "H" (or
     * that the config does not enable) gets no page.
     */
    fun setupFragmentList() {
        // All five parallel lists are cleared together before rebuilding. Clearing only some of
        // them would shift the index match between pages, titles, checks, hint filters and photo
        // configs.
        fragmentList.clear()
        titleList.clear()
        validations.clear()
        hintsBroadcastFilters.clear()
        photoConfigs.clear()
        stepHints.clearAllHints()
        // Special modes build fixed page sequences and never read the config's step list; every
        // other mode goes through addStepsFromAppConfig.
        when (stepMode) {
            STStepMode.lineItemOsd, STStepMode.milkrunOsd -> addOsdStep()
            // Line-item photo mode shows an optional line-item photo page first and then the OSD
            // page.
            STStepMode.lineItemPhoto -> {
                addPhotoStep(STPhotoType.lineItem, null, getTranslation("line_item_photo"), false)
                addOsdStep()
            }
            STStepMode.lineItemDamaged, STStepMode.materialDamaged -> {
                addNumberStep(STStepNumberType.damage)
                // The photo config's label is the same damage photo title that
                // setupSssInfoForDamageIfApplicable uses as the podPhotoList key, so the mandatory
                // podPhotos check looks at the damage photos.
                addPhotoStep(STPhotoType.podPhotos, STPodPhotoConfig(label = STShipmentUtils.damagePhotoTitle(getLineItemConfig()),
                    mandatory = true), STShipmentUtils.damagePhotoTitle(getLineItemConfig()), true)
                // In damage modes the comment page never has a mandatory check, whatever the
                // config says about genComment.
                addPage(STStepCommentFragment.newInstance(shipmentId), getTranslation("general_comment"), emptyList(),
                    STHintsProvider.IntentFilter.STEP_GEN_COM)
            }
            // Manifest receive mode has just one page, the manifest quantity page.
            STStepMode.manifestReceive -> addPage(STStepManifestQtyFragment.newInstance(shipmentId), getTranslation("manifest_qty"),
                emptyList(), STHintsProvider.IntentFilter.STEP_MANIFEST_QTY)
            else -> addStepsFromAppConfig()
        }
        // The flag is set before the list is published, so an observer that runs on this
        // assignment already sees it as true.
        isCreateNewAdapter = true
        fragmentListLiveData.value = fragmentList
    }

    private fun addStepsFromAppConfig() {
        // Without an app config no page is added, and the pager gets an empty list.
        val config = appConfig ?: return
        // Pages follow the order of config.steps, and names that none of these branches knows, and
        // that numberTypeForStep does not map, add nothing. A repeated name adds its page again,
        // except signature and sigName, which make at most one signature page. The qty page always
        // carries wtVol, which passes unless weight and dimension are mandatory, and adds qty only
        // for "M". The osd branch reads sssInfo.osdConfig, which setupShipmentUpdateInfo sets.
        config.steps?.forEach { step ->
            when (step) {
                "qty" -> if (config.qty != null && config.qty != "H") addPage(STStepQtyFragment.newInstance(shipmentId), getTranslation("quantity"),
                    listOfNotNull(STValidationType.qty.takeIf { config.qty == "M" }, STValidationType.wtVol), STHintsProvider.IntentFilter.STEP_QTY)
                "equipment" -> if (config.equipment != null && config.equipment != "H") addPage(STStepEquipmentFragment.newInstance(shipmentId),
                    getTranslation("equipment"), if (config.equipment == "M") listOf(STValidationType.equipment) else emptyList(),
                    STHintsProvider.IntentFilter.STEP_CONTAINER)
                "docPhoto" -> addPhotoStep(STPhotoType.doc, null, getTranslation("document_photo"), config.docPhoto == "M", config.docPhoto)
                "sealPhoto" -> addPhotoStep(STPhotoType.seal, null, getTranslation("seal_photo"), config.sealPhoto == "M", config.sealPhoto)
                "cargoPhoto" -> addPhotoStep(STPhotoType.cargo, null, getTranslation("cargo_photo"), config.cargoPhoto == "M", config.cargoPhoto)
                "otherPhoto" -> addPhotoStep(STPhotoType.other, null, getTranslation("other_photo"), config.otherPhoto == "M", config.otherPhoto)
                "chassisPhoto" -> addPhotoStep(STPhotoType.chassis, null, getTranslation("chassis_photo"), config.chassisPhoto == "M", config.chassisPhoto)
                "slPhoto" -> addPhotoStep(STPhotoType.sl, null, getTranslation("sl_photo"), config.slPhoto == "M", config.slPhoto)
                "porPhoto" -> addPhotoStep(STPhotoType.por, null, getTranslation("por_photo"), config.porPhoto == "M", config.porPhoto)
                "attemptPhoto" -> addPhotoStep(STPhotoType.attempt, null, getTranslation("attempt_photo"), config.attemptPhoto == "M", config.attemptPhoto)
                "podPhoto", "shipmentPhoto" -> config.shptPhotos?.forEach {
                    // Each configured shipment photo gets its own page, titled by photoTitle and
                    // mandatory when its config says so. No moh is passed, so none of these pages
                    // is skipped as hidden.
                    addPhotoStep(STPhotoType.podPhotos, it, it.photoTitle, it.mandatory == true)
                }
                "osd" -> if (sssInfo.osdConfig != "H") addOsdStep()
                "sp" -> addServiceStep(STServiceType.performed, config.sp)
                "sl" -> addServiceStep(STServiceType.location, config.sl)
                "returnType" -> addServiceStep(STServiceType.returned, config.returnedReason?.moh)
                "signature", "sigName" -> if (config.signature != null && config.signature != "H" && fragmentList.none { it is STStepSignatureFragment }) addPage(STStepSignatureFragment.newInstance(shipmentId), getTranslation("signature"),
                    if (config.signature == "M") listOf(STValidationType.signature) else emptyList(), STHintsProvider.IntentFilter.STEP_SIG)
                "survey" -> if (config.survey != "H" && !config.surveyQuestion.isNullOrEmpty()) addPage(STStepSurveyFragment(),
                    getTranslation("survey"), if (config.survey == "M") listOf(STValidationType.survey) else emptyList(),
                    STHintsProvider.IntentFilter.STEP_SURVEY)
                "genComment" -> if (config.genComment != null && config.genComment != "H") addPage(STStepCommentFragment.newInstance(shipmentId), getTranslation("general_comment"),
                    if (config.genComment == "M") listOf(STValidationType.genComment) else emptyList(), STHintsProvider.IntentFilter.STEP_GEN_COM)
                "customInst" -> if (config.customInst?.moh != "H") addPage(STStepDirectionFragment.newInstance(shipmentId), getTranslation("direction"), emptyList(),
                    STHintsProvider.IntentFilter.STEP_DIRECTION)
                "csnEmail" -> addPage(STStepDeliveryAlertFragment.newInstance(shipmentId), getTranslation("delivery_alert"),
                    emptyList(), STHintsProvider.IntentFilter.STEP_SIG_EMAIL)
                "reference" -> if (config.reference?.moh != null && config.reference?.moh != "H") addPage(STStepReferenceFragment.newInstance(shipmentId), getTranslation("references"),
                    emptyList(), STHintsProvider.IntentFilter.STEP_REFERENCE)
                "lineItem" -> if (config.lineItem != null) addPage(STStepLineItemFragment.newInstance(shipmentId), getTranslation("line_items"),
                    emptyList(), STHintsProvider.IntentFilter.STEP_LINE_ITEM)
                "dimensionalizer" -> if (config.dimensionalizer != null && config.dimensionalizer != "H") addPage(STStepDimensionalizerFragment.newInstance(shipmentId),
                    getTranslation("dimensionalizer"), emptyList(), STHintsProvider.IntentFilter.STEP_DIMENSIONALIZER)
                else -> numberTypeForStep(step)?.let { addNumberStep(it) }
            }
        }
    }

    /**
     * Maps the remaining step names to number pages; any other name gives null, and no page is
     * added for it.
     */
    private fun numberTypeForStep(step: String): STStepNumberType? = when (step) {
        "chassisNbr" -> STStepNumberType.chassis
        "sealNbr" -> STStepNumberType.seal
        "bayPos" -> STStepNumberType.bay
        "palletCnt" -> STStepNumberType.palletCnt
        "loaderName" -> STStepNumberType.loader
        "exchange" -> STStepNumberType.exchange
        "consigneeName" -> STStepNumberType.consignee
        "damage" -> STStepNumberType.damage
        "temperature" -> STStepNumberType.temperature
        "trailerNbr" -> STStepNumberType.trailer
        else -> null
    }

    /**
     * The only place pages are added: it appends to all five lists in one go, which keeps their
     * indices matched.
     */
    private fun addPage(fragment: Fragment, title: String, validation: List<STValidationType>, hintFilter: String,
                        photoConfig: STPodPhotoConfig? = null) {
        fragmentList.add(fragment)
        titleList.add(title)
        validations.add(validation)
        hintsBroadcastFilters.add(hintFilter)
        photoConfigs.add(photoConfig)
    }

    /**
     * A hidden moh returns before anything is added. A mandatory page gets the check of its own
     * photo list; types without a dedicated check (chassis, sl, por, attempt, lineItem) fall back
     * to podPhoto, which validateForIndex resolves through the page's own photo type.
     */
    private fun addPhotoStep(type: STPhotoType, photoConfig: STPodPhotoConfig?, title: String, mandatory: Boolean, moh: String? = null) {
        if (moh == "H") return
        val validation = if (!mandatory) emptyList() else when (type) {
            STPhotoType.doc -> listOf(STValidationType.docPhoto)
            STPhotoType.seal -> listOf(STValidationType.sealPhoto)
            STPhotoType.cargo -> listOf(STValidationType.cargoPhoto)
            STPhotoType.other -> listOf(STValidationType.otherPhoto)
            STPhotoType.podPhotos -> listOf(STValidationType.podPhotos)
            else -> listOf(STValidationType.podPhoto)
        }
        // The photo config goes both into the fragment and into photoConfigs at the same index,
        // which is where the podPhotos check and photoCap look for it.
        addPage(STStepPhotoFragment.newInstance(type, photoConfig), title, validation, photoHintFilter(type), photoConfig)
    }

    /**
     * With osdConfig "M" the page needs an OSD choice and then its description, checked in that
     * order.
     */
    private fun addOsdStep() {
        addPage(STStepOsdFragment.newInstance(shipmentId), getTranslation("osd_text"),
            if (sssInfo.osdConfig == "M") listOf(STValidationType.osd, STValidationType.osdDesc) else emptyList(),
            STHintsProvider.IntentFilter.STEP_OSD)
    }

    /**
     * A null or hidden moh adds no page. The hint filter chosen here is what validateForIndex
     * later reads to decide which sssInfo field the sp check tests.
     */
    private fun addServiceStep(type: STServiceType, moh: String?) {
        if (moh == null || moh == "H") return
        val title = when (type) {
            STServiceType.location -> getTranslation("service_location")
            STServiceType.returned -> getTranslation("returned_reason")
            else -> getTranslation("sp_text")
        }
        addPage(STStepServiceFragment.newInstance(type), title, if (moh == "M") listOf(STValidationType.sp) else emptyList(),
            if (type == STServiceType.returned) STHintsProvider.IntentFilter.STEP_RETURNED_REASON
            else if (type == STServiceType.location) STHintsProvider.IntentFilter.STEP_SL else STHintsProvider.IntentFilter.STEP_SP)
    }

    /**
     * Only the title of the number item is used here, and number pages never carry a check.
     */
    private fun addNumberStep(type: STStepNumberType) {
        addPage(STStepNumberFragment.newInstance(type), numberItemFor(type).title, emptyList(), STHintsProvider.IntentFilter.STEP_NUMBER)
    }

    /**
     * The when has no else, so every STPhotoType needs a branch here.
     */
    private fun photoHintFilter(type: STPhotoType): String = when (type) {
        STPhotoType.doc -> STHintsProvider.IntentFilter.STEP_DOC_PHOTO
        STPhotoType.seal -> STHintsProvider.IntentFilter.STEP_SEAL_PHOTO
        STPhotoType.cargo -> STHintsProvider.IntentFilter.STEP_CARGO_PHOTO
        STPhotoType.other -> STHintsProvider.IntentFilter.STEP_OTHER_PHOTO
        STPhotoType.podPhoto -> STHintsProvider.IntentFilter.STEP_POD_PHOTO
        STPhotoType.podPhotos -> STHintsProvider.IntentFilter.STEP_PODS_PHOTO
        STPhotoType.osd -> STHintsProvider.IntentFilter.STEP_OSD_PHOTO
        STPhotoType.event -> STHintsProvider.IntentFilter.STEP_EVENT_PHOTO
        STPhotoType.attempt -> STHintsProvider.IntentFilter.STEP_ATTEMPT_PHOTO
        STPhotoType.chassis -> STHintsProvider.IntentFilter.STEP_CHASSIS_PHOTO
        STPhotoType.sl -> STHintsProvider.IntentFilter.STEP_SL_PHOTO
        STPhotoType.por -> STHintsProvider.IntentFilter.STEP_POR_PHOTO
        STPhotoType.lineItem -> STHintsProvider.IntentFilter.STEP_LINE_ITEM_PHOTO
    }

    /**
     * Lets observers check the current page again when no specific check type applies.
     */
    fun dummyValidation() {
        validation.value = STResource.success(STValidationType.dummy)
    }

    /**
     * ((first failed check, whether the page is valid), label of the failed photo list or title).
     */
    fun validateForIndex(index: Int): Pair<Pair<STValidationType, Boolean>, String?> {
        // The title is returned only with a failing check, as the label for the alert.
        val title = getStepTitleForIndex(index)
        // Checks run in the page's list order and the first one that fails is returned. An index
        // with no page has no checks and passes. For example, a qty page with moh "M" and an empty
        // quantity returns qty, false and that page's title.
        for (check in validations.getOrNull(index) ?: emptyList()) {
            val valid = when (check) {
                // A null update info counts as empty, so the qty check fails before
                // setupShipmentUpdateInfo has run.
                STValidationType.qty -> !sssInfo.updateShipmentInfo?.qty.isNullOrEmpty()
                // Passes when weight and dimension are not mandatory; otherwise both weight and
                // volume have to be non-empty.
                STValidationType.wtVol -> !STSss.isWeightAndDimensionEntryMandatory(appConfig) ||
                    (!sssInfo.updateShipmentInfo?.wt.isNullOrEmpty() && !sssInfo.updateShipmentInfo?.vol.isNullOrEmpty())
                STValidationType.equipment -> !sssInfo.updateShipmentInfo?.equipmentNbr.isNullOrEmpty()
                STValidationType.docPhoto -> !sssInfo.docPhotos.isNullOrEmpty()
                STValidationType.sealPhoto -> !sssInfo.sealPhotos.isNullOrEmpty()
                STValidationType.cargoPhoto -> !sssInfo.cargoPhotos.isNullOrEmpty()
                STValidationType.otherPhoto -> !sssInfo.otherPhotos.isNullOrEmpty()
                // The list is looked up under this page's photo config label, or "" when it has
                // none. A missing key or an empty list both fail.
                STValidationType.podPhotos -> !sssInfo.podPhotoList?.get(photoConfigs.getOrNull(index)?.label ?: "").isNullOrEmpty()
                // The page's photo type comes from its fragment arguments, so a page that is not a
                // photo page gives a null type and an empty list, and fails.
                STValidationType.podPhoto -> photosFor(photoTypeForIndex(index), photoConfigs.getOrNull(index)).isNotEmpty()
                STValidationType.osd -> sssInfo.osd != null
                // Passes when no OSD is chosen, when it has a description, or when its value is
                // "no".
                STValidationType.osdDesc -> sssInfo.osd == null || !sssInfo.osd?.desc.isNullOrEmpty() || sssInfo.osd?.value == "no"
                // One check type serves three pages: the page's hint filter picks between the
                // service location, the returned reason and the performed services list.
                STValidationType.sp -> when (hintsBroadcastFilters.getOrNull(index)) {
                    STHintsProvider.IntentFilter.STEP_SL -> sssInfo.sl != null
                    STHintsProvider.IntentFilter.STEP_RETURNED_REASON -> sssInfo.returnedReason != null
                    else -> !sssInfo.services.isNullOrEmpty()
                }
                // Either a drawn signature file or the nsr flag satisfies the check.
                STValidationType.signature -> sssInfo.signature?.path != null || sssInfo.signature?.nsr == true
                // A null survey list passes, and so does an empty one, since all() is true when
                // there is nothing to check.
                STValidationType.survey -> sssInfo.surveys?.all { !it.answer.isNullOrEmpty() } ?: true
                STValidationType.genComment -> !sssInfo.comment.isNullOrEmpty()
                else -> true
            }
            if (!valid) return Pair(Pair(check, false), title)
        }
        // When every check passes, the result is dummy, true and no label.
        return Pair(Pair(STValidationType.dummy, true), null)
    }

    /**
     * Reads the type that the photo fragment's arguments hold under "photoType"; any other page,
     * or missing arguments, gives null.
     */
    private fun photoTypeForIndex(index: Int): STPhotoType? =
        (fragmentList.getOrNull(index) as? STStepPhotoFragment)?.arguments?.getSerializable("photoType") as? STPhotoType

    /**
     * Turns a failed check into an alert title and message. Checks without their own branch, the
     * photo ones, use the passed label as the title and format it into the take-photo message.
     */
    fun getAlertTitleAndMessage(validationType: STValidationType, podPhotoLabel: String): AndroidxPair<String, String> = when (validationType) {
        STValidationType.qty -> AndroidxPair(getTranslation("quantity"), getTranslation("enter_qty_msg"))
        STValidationType.wtVol -> AndroidxPair(getTranslation("weight"), "Please enter valid shipment weight and dimension")
        STValidationType.equipment -> AndroidxPair(getTranslation("equipment"), getTranslation("enter_equipment_msg"))
        STValidationType.signature -> AndroidxPair(getTranslation("signature"), getTranslation("signature_required_msg"))
        STValidationType.survey -> AndroidxPair(getTranslation("survey"), getTranslation("answer_all_survey_msg"))
        STValidationType.genComment -> AndroidxPair(getTranslation("general_comment"), getTranslation("enter_comment_msg"))
        STValidationType.osd, STValidationType.osdDesc -> AndroidxPair(getTranslation("osd_text"), getTranslation("select_osd_msg"))
        // For services the passed label is the alert title, followed by a fixed select-service
        // message.
        STValidationType.sp -> AndroidxPair(podPhotoLabel, getTranslation("select_service_msg"))
        else -> AndroidxPair(podPhotoLabel, String.format(getTranslation("take_photo_x_msg"), podPhotoLabel))
    }

    // -- shipment and sssInfo setup ---------------------------------------------------------------

    /**
     * Starts the update info sent with the event: quantities from the shipment, the stop of the
     * operation and the location of the driver.
     */
    fun setupShipmentUpdateInfo(role: String, eventDesc: String?, location: Location?) {
        // Without shipment info nothing is set up and updateShipmentInfo keeps its earlier value,
        // which leaves the quantity list empty.
        val shipment = shipmentInfo ?: return
        // shipmentId, shipmentInfo and shipmentStop are copied into sssInfo before the update info
        // is built.
        sssInfo.shipmentId = shipmentId
        sssInfo.shipmentInfo = shipment
        sssInfo.shipmentStop = shipmentStop
        val update = STShipmentUpdateInfo()
        update.shipmentId = shipment.id
        update.qty = shipment.qty
        update.wt = shipment.wt
        update.vol = shipment.vol
        // A null or blank volume unit becomes "CBM".
        update.volUom = if (shipment.volUom.isNullOrBlank()) "CBM" else shipment.volUom
        update.equipmentNbr = shipment.equipmentNbr
        val now = Date()
        // The operation date is the local time formatted by operationDateFormat with the current
        // UTC offset string appended.
        update.date = STSss.DateFormat.operationDateFormat.format(now) + STUtils.getCurrentUtcOffsetString()
        update.eventDt = STDateUtils.getEventDateWithDate(now)
        update.eventDesc = eventDesc
        // The stop id falls back to the stop's _id when stopId is null; without a stop these three
        // fields stay unset.
        shipmentStop?.let {
            update.stopId = it.stopId ?: it._id
            update.stopType = it.stopType
            update.action = it.action
        }
        location?.let {
            update.lat = it.latitude.toString()
            update.lon = it.longitude.toString()
        }
        // The geofence flag is computed from whatever location was passed in, including null.
        update.isInsideGeofence = STShipmentUtils.isInsideGeoFenceRadius(location, shipment, shipmentStop)
        sssInfo.updateShipmentInfo = update
        // Progress items are started only after updateShipmentInfo is set, which is the order this
        // method keeps.
        sssInfo.initiateStepProgressItems()
        // A missing or empty osd setting counts as "O". addOsdStep and the quantity list both read
        // this value.
        sssInfo.osdConfig = appConfig?.osd?.takeIf { it.isNotEmpty() } ?: "O"
        // A receiver's sensor alerts give the OSD as in the SSS form: the first alert decides its kind.
        alertInfoWrapper?.sensorAlerts?.firstOrNull()?.takeIf { role.equals("receiver", true) && sssInfo.osdConfig != "H" }?.let {
            // An alert of type "dummy" gives the sensor-failed OSD and any other type gives the
            // sensor-alert OSD. It is marked selected, and osdRequired makes the quantity page's
            // OSD toggle start at yes.
            sssInfo.osd = (if (it.type == "dummy") STAccessorialEvent.getSensorFailedOsd() else STAccessorialEvent.getSensorAlertOsd()).apply { isSelected = true }
            sssInfo.osdRequired = true
        }
        // The items are a new list, so adding or removing entries does not change shipment.items;
        // the item objects in it are the same ones.
        sssInfo.items = shipment.items?.toMutableList()
        // Every configured shipment photo label gets an empty list up front, under "" for a null
        // label, and nothing happens while podPhotoList is null.
        appConfig?.shptPhotos?.forEach { sssInfo.podPhotoList?.put(it.label ?: "", mutableListOf()) }
        Log.d(TAG, "setupShipmentUpdateInfo: IKT-role: $role, eventDesc: $eventDesc")
    }

    fun setupSssInfoForDamageIfApplicable() {
        if (stepMode == STStepMode.lineItemDamaged || stepMode == STStepMode.materialDamaged) {
            val title = STShipmentUtils.damagePhotoTitle(getLineItemConfig())
            // The damage photos are keyed by the same title the damage photo page uses, and an
            // existing entry under that title is replaced.
            sssInfo.podPhotoList?.put(title, sssInfo.lineItem?.damage?.photos?.toMutableList() ?: mutableListOf())
            // A missing damage quantity stays null and the comment defaults to "", overwriting any
            // comment entered before.
            sssInfo.damagedQty = sssInfo.lineItem?.damage?.qty?.toString()
            sssInfo.comment = sssInfo.lineItem?.damage?.comment ?: ""
        }
    }

    fun setupSssInfoReferences() {
        // The shipment's references are copied only when sssInfo has none, so references the user
        // has already edited are kept.
        if (sssInfo.references.isNullOrEmpty()) {
            sssInfo.references = shipmentInfo?.references?.toMutableList() ?: mutableListOf()
        }
    }

    fun getLineItemConfig(): STLineItemConfig? = appConfig?.lineItem

    /**
     * A null or non-numeric damaged quantity counts as 0.
     */
    fun damagedQty(): Int = sssInfo.damagedQty?.toIntOrNull() ?: 0

    fun damageInstruction(): String? = appConfig?.damage?.ins

    // -- milkrun --------------------------------------------------------------------------------

    val milkrunUpdateLiveData = MutableLiveData<STShipmentMilkrunInfo>()

    fun loadShipmentByIds(ids: List<String>): LiveData<List<STShipmentEntity>> = shipmentRepository.loadShipmentByIds(ids)

    /**
     * The load name and type come from the stored parcelable. Storing the milkrun info also
     * changes the count that getTitleText shows.
     */
    fun updateMilkrun(milkrunInfo: STShipmentMilkrunInfo, milkrunQtyString: String?) {
        milkrunInfo.loadName = milkrunParcelable?.loadName
        milkrunInfo.type = milkrunParcelable?.type
        sssInfo.milkrunInfo = milkrunInfo
        sssInfo.milkrunQtyString = milkrunQtyString
        milkrunUpdateLiveData.value = milkrunInfo
    }

    /**
     * Copies the OS&D chosen in this flow into the mapping handed back to the milkrun screen.
     */
    fun onOsdMilkrunNeedToBeReturned() {
        // Without a chosen OSD the mapping stays as it is.
        val osd = sssInfo.osd ?: return
        // An existing mapping is reused, keeping its other fields, and only its shipmentOsd is
        // replaced; without one a new mapping is made.
        val mapping = milkrunShipmentOsdMapping ?: STMilkrunShipmentOsdMapping()
        mapping.shipmentOsd = com.fenvitix.single.data.model.shipment.info.STShipmentOsd(reason = osd.value, note = osd.desc,
            qty = sssInfo.updateShipmentInfo?.qty)
        milkrunShipmentOsdMapping = mapping
    }

    // -- osd photos of the shipment -------------------------------------------------------------

    val osdPhotoDownloadCompleteLiveData = MediatorLiveData<STResource<Boolean>>()

    /**
     * Downloads the OS&D photos already on the shipment, one after the other, and adds their
     * local files to the OS&D.
     */
    fun loadOsdPhotos() {
        // Without an OSD on the shipment nothing is downloaded and no completion is posted.
        val osd = shipmentInfo?.osd ?: return
        // photosS3 is used when it has entries, otherwise photos. Null names, empty names and
        // "nul" in any case are dropped; a null list returns with no completion posted.
        val photos = (if (!osd.photosS3.isNullOrEmpty()) osd.photosS3 else osd.photos)
            ?.mapNotNull { it.name }?.filter { it.isNotEmpty() && !it.equals("nul", true) } ?: return
        // An empty name list completes at once in downloadOsdPhoto.
        downloadOsdPhoto(photos, 0, mutableListOf())
    }

    /**
     * Downloads run one at a time: each source is added to the mediator, removed on its first
     * result, and then the next index starts. MediatorLiveData only observes its sources while it
     * has an active observer, so the chain moves on only while someone observes
     * osdPhotoDownloadCompleteLiveData.
     */
    private fun downloadOsdPhoto(names: List<String>, index: Int, paths: MutableList<String>) {
        if (index >= names.size) {
            // At the end every path containing "https" is removed from the chosen OSD's photos and
            // the downloaded local paths are appended. With no OSD chosen, the paths are dropped
            // but completion is still posted.
            sssInfo.osd?.let { it.photos = (it.photos?.filter { p -> !p.contains("https") } ?: emptyList()) + paths }
            osdPhotoDownloadCompleteLiveData.value = STResource.success(true)
            return
        }
        val source = photoRepository.loadOsdPhoto(STUserPreference.getToken(), names[index])
        osdPhotoDownloadCompleteLiveData.addSource(source) { resource ->
            osdPhotoDownloadCompleteLiveData.removeSource(source)
            // A result without data is skipped, so a failed download leaves a gap rather than
            // stopping the chain.
            resource?.data?.let { paths.add(it) }
            downloadOsdPhoto(names, index + 1, paths)
        }
    }

    // -- event submission progress ---------------------------------------------------------------

    val stepProgressItemsLiveData = MutableLiveData<List<STStepProgressItem>>()
    val stepProgressLiveData = MutableLiveData<STStepProgress>()

    val progressTitle: String get() = getTranslation("submitting_event")

    fun progressSubtitle(): String = shipmentInfo?.shipmentNbr ?: ""

    /**
     * The starting progress has zero done out of all progress items, with the send-to-background
     * button title.
     */
    fun defaultStepProgress(): STStepProgress = STStepProgress(
        size = sssInfo.stepProgressItemsImmutable.size, progress = 0, step = "", type = STStepProgressItemType.Event,
        buttonTitle = getTranslation("send_to_background")
    )

    fun shouldShowEventSubmissionProgress(): Boolean = STUserPreference.getUserDetails().showEventSubmissionProgress()

    /**
     * Uses setValue, so this has to run on the main thread, unlike the update methods below, which
     * post.
     */
    fun initiateStepProgress() {
        stepProgressItemsLiveData.value = sssInfo.stepProgressItemsImmutable
        stepProgressLiveData.value = defaultStepProgress()
    }

    /**
     * postValue lets progress updates come from background threads. The emitted list has the item
     * with the same id replaced by the new one.
     */
    fun updateStepProgress(item: STStepProgressItem) {
        val items = sssInfo.stepProgressItemsImmutable
        stepProgressItemsLiveData.postValue(items.map { if (it.id == item.id) item else it })
        // Both Success and Queued count as done, so 2 sent and 1 queued of 5 items shows progress
        // 3 of 5.
        val done = items.count { it.status == STStepProgressItemStatus.Success || it.status == STStepProgressItemStatus.Queued }
        stepProgressLiveData.postValue(
            STStepProgress(size = items.size, progress = done, step = item.stepTitle, status = item.status, type = item.type,
                buttonTitle = getTranslation("send_to_background"), showButton = true)
        )
    }

    /**
     * Completion shows every item as done and swaps the button to Close.
     */
    fun onStepProgressCompleted() {
        val items = sssInfo.stepProgressItemsImmutable
        stepProgressLiveData.postValue(
            STStepProgress(size = items.size, progress = items.size, step = getTranslation("completed"),
                status = STStepProgressItemStatus.Success, type = STStepProgressItemType.Event, buttonTitle = getCloseButtonText(),
                buttonAction = STStepProgressBottomButtonAction.Close, showButton = true)
        )
    }

    /**
     * Close maps to the close event and any other action to send-to-background.
     */
    fun onStepProgressBottomButtonClicked(action: STStepProgressBottomButtonAction) {
        liveEvent.value = STResource.success(
            if (action == STStepProgressBottomButtonAction.Close) ST.StepPagerEvent.stepProgressBottomClose
            else ST.StepPagerEvent.stepProgressBottomSendToBackground
        )
    }

    fun loadPodQueues(): LiveData<List<STQueueEntity>> = queueRepository.loadQueues()

    // -- quantity step ----------------------------------------------------------------------------

    val qtyLiveData = MutableLiveData<List<Any>>()
    /**
     * Mirrors sssInfo.osdRequired whenever the quantity list is built or the toggle changes.
     */
    val isOsdLiveData = MutableLiveData<Boolean>()
    val qtyLiveEvent = STSingleLiveEvent<ST.StepQtyEvent>()
    /**
     * Stored before the link event is posted, so the observer can read it through
     * checklistMagicLink.
     */
    var clickedUrl: String? = null
        private set

    fun provideQtyFragmentListData() {
        // Both the update info and the shipment are needed; without them no list is posted.
        val update = sssInfo.updateShipmentInfo ?: return
        val shipment = shipmentInfo ?: return
        // Rows in order: quantity, then weight and volume if shown, the OSD toggle unless hidden,
        // attempt if configured and not hidden, and the delivery instruction if present. The list
        // is built again from scratch on every call.
        val data = mutableListOf<Any>()
        data.add(STStepQuantityItem(getTranslation("quantity"), update.qty ?: "", shipment.loadType ?: "", appConfig?.instruction?.qty))
        if (com.fenvitix.single.utils.STSss.shouldShowWeightAndDimensionEntry(appConfig)) {
            // The weight unit falls back to "KG" and the volume unit to "CBM".
            data.add(STStepWeightAndDimensionItem(getTranslation("weight"), getTranslation("weight"), update.wt, shipment.wtUom ?: "KG",
                getTranslation("volume"), getTranslation("volume"), update.vol, update.volUom ?: "CBM", false, null))
        }
        if (sssInfo.osdConfig != "H") {
            data.add(STStepOsdToggleItem(getTranslation("osd_text"),
                if (sssInfo.osdRequired) STStepOsdToggleValue.yes else STStepOsdToggleValue.no, false))
        }
        if (appConfig?.attempt != null && appConfig?.attempt != "H") {
            // The attempt row shows the translated label of the chosen exception and its
            // description, or null for both when none is chosen.
            data.add(STStepSelectionItem(getTranslation("attempt"), sssInfo.exception?.let { getTranslation(it.labelCd) },
                sssInfo.exception?.desc, appConfig?.instruction?.attempt, STStepSelectionItemType.attempt, getTranslation("select_attempt")))
        }
        if (!shipment.deliveryInstruction.isNullOrEmpty()) {
            data.add(STStepInstructionItem(getTranslation("instruction"), shipment.deliveryInstruction))
        }
        isOsdLiveData.value = sssInfo.osdRequired
        qtyLiveData.value = data
    }

    fun onQtyValueChanged(value: String) {
        // Writes straight into the update info and posts qty; nothing happens to the value while
        // the update info is null.
        sssInfo.updateShipmentInfo?.qty = value
        validation.value = STResource.success(STValidationType.qty)
    }

    fun onWtValueChange(value: String) {
        sssInfo.updateShipmentInfo?.wt = value
        validation.value = STResource.success(STValidationType.wtVol)
    }

    fun onVolValueChange(value: String) {
        sssInfo.updateShipmentInfo?.vol = value
        validation.value = STResource.success(STValidationType.wtVol)
    }

    fun onVolumeEntryClicked() {
        qtyLiveEvent.value = ST.StepQtyEvent.onVolumeClicked
    }

    fun onAttemptEntryClicked() {
        qtyLiveEvent.value = ST.StepQtyEvent.onAttemptClicked
    }

    fun onLinkClicked(url: String) {
        clickedUrl = url
        qtyLiveEvent.value = ST.StepQtyEvent.onLinkClicked
    }

    /**
     * With no link clicked yet, an empty string is passed on.
     */
    fun checklistMagicLink(): STChecklistMagicLink = STComposeUtils.checklistMagickLinkFrom(clickedUrl ?: "")

    fun onOsdToggleValueChanged(value: STStepOsdToggleValue) {
        // Only the yes value turns the OSD on; switching it off also drops any OSD that was
        // chosen.
        sssInfo.osdRequired = value == STStepOsdToggleValue.yes
        if (!sssInfo.osdRequired) sssInfo.osd = null
        isOsdLiveData.value = sssInfo.osdRequired
        validation.value = STResource.success(STValidationType.osd)
    }

    fun onAttemptSelected(attempt: STAccessorialEvent?) {
        // null clears the attempt; the whole quantity list is rebuilt so the row shows the new
        // choice.
        sssInfo.exception = attempt
        provideQtyFragmentListData()
    }

    fun provideDimensionWrapper(): STShipmentDimensionWrapper {
        // Without items, a default line item is built from the shipment quantity, its load type,
        // "Meter" and the volume unit (or "CBM"). This default is not stored in sssInfo, so each
        // call makes a new one.
        val item = sssInfo.items?.firstOrNull() ?: STShipmentLineItem(shipmentInfo?.qty, shipmentInfo?.loadType, "Meter",
            sssInfo.updateShipmentInfo?.volUom?.takeIf { it.isNotBlank() } ?: "CBM")
        return STShipmentDimensionWrapper(item, true, false)
    }

    fun onDimensionUpdated(wrapper: STShipmentDimensionWrapper) {
        // Replaces all of sssInfo's items with this single dimension item.
        wrapper.dimension?.let { onItemsUpdated(listOf(it)) }
    }

    fun onItemsUpdated(items: List<STShipmentLineItem>) {
        // An empty list is ignored and leaves the items and totals as they were.
        if (items.isEmpty()) return
        sssInfo.items = items.toMutableList()
        // Quantity and volume are the totals over all items, and the volume unit is taken from the
        // first item only.
        sssInfo.updateShipmentInfo?.qty = STShipmentUtils.getTotalQty(items).toString()
        sssInfo.updateShipmentInfo?.vol = STShipmentUtils.getTotalVolumeString(items)
        sssInfo.updateShipmentInfo?.volUom = items[0].vUom
        provideQtyFragmentListData()
    }

    /**
     * A quantity different from the planned one needs an OS&D.
     */
    fun shouldDoQtyValidationForOsd(): Boolean = sssInfo.osdConfig != "H" && appConfig?.osdQty == true

    /**
     * The quantities are compared as strings, so a planned "10" and an entered "8" count as
     * different, and so would "10" and "010". A difference switches the OSD toggle on and rebuilds
     * the list once; if OSD is already required, nothing happens.
     */
    fun onQtyValidation() {
        val planned = shipmentInfo?.qty
        val entered = sssInfo.updateShipmentInfo?.qty
        if (planned != null && entered != null && planned != entered && !sssInfo.osdRequired) {
            onOsdToggleValueChanged(STStepOsdToggleValue.yes)
            provideQtyFragmentListData()
        }
    }

    // -- number steps ---------------------------------------------------------------------------

    private fun numberItemFor(type: STStepNumberType): STStepNumberItem = when (type) {
        // Each number item holds a title, a placeholder, the current value from sssInfo, an
        // optional instruction, its type and, for exchange and temperature, a unit. The when has
        // no else, so a new STStepNumberType needs a branch here.
        STStepNumberType.chassis -> STStepNumberItem(getTranslation("chassis_nbr"), getTranslation("chassis_nbr"), sssInfo.chassisNbr, null, type)
        STStepNumberType.seal -> STStepNumberItem(getTranslation("seal_nbr"), getTranslation("seal_nbr"), sssInfo.sealNbr, null, type)
        STStepNumberType.bay -> STStepNumberItem(getTranslation("bay_pos"), getTranslation("bay_pos"), sssInfo.bayPos, null, type)
        STStepNumberType.palletCnt -> STStepNumberItem(getTranslation("pallet_cnt"), getTranslation("pallet_cnt"), sssInfo.palletCnt, null, type)
        STStepNumberType.loader -> STStepNumberItem(getTranslation("loader_name"), getTranslation("loader_name"),
            sssInfo.updateShipmentInfo?.name, null, type)
        // The exchange quantity is stored as a number and shown as a string.
        STStepNumberType.exchange -> STStepNumberItem(getTranslation("exchange"), getTranslation("qty"),
            sssInfo.exchange?.qty?.toString(), null, type, sssInfo.exchange?.uom)
        STStepNumberType.consignee -> STStepNumberItem(getTranslation("consignee_name"), getTranslation("consignee_name"),
            sssInfo.signature?.name, null, type)
        STStepNumberType.damage -> STStepNumberItem(getTranslation("damaged_qty"), getTranslation("qty"), sssInfo.damagedQty,
            damageInstruction(), type)
        STStepNumberType.temperature -> STStepNumberItem(getTranslation("temperature"), getTranslation("temperature"),
            sssInfo.temperature?.`val`, null, type, sssInfo.temperature?.uom ?: "C")
        STStepNumberType.trailer -> STStepNumberItem(getTranslation("trailer_nbr"), getTranslation("trailer_nbr"),
            sssInfo.returnedTrailerNbr, null, type)
    }

    /**
     * Each provider builds a new item from the current sssInfo values, so it shows what has been
     * entered so far.
     */
    fun provideChassisNumberItem() = numberItemFor(STStepNumberType.chassis)
    fun provideSealNumberItem() = numberItemFor(STStepNumberType.seal)
    fun provideBayItem() = numberItemFor(STStepNumberType.bay)
    fun providePalletCountItem() = numberItemFor(STStepNumberType.palletCnt)
    fun provideLoaderNameItem() = numberItemFor(STStepNumberType.loader)
    fun provideBinExchangeItem() = numberItemFor(STStepNumberType.exchange)
    fun provideConsigneeNameItem() = numberItemFor(STStepNumberType.consignee)
    fun provideDamageItem() = numberItemFor(STStepNumberType.damage)
    fun provideTemperatureItem() = numberItemFor(STStepNumberType.temperature)
    fun provideTrailerNumberItem() = numberItemFor(STStepNumberType.trailer)

    /**
     * Segment 1 is °F and is selected only when the stored unit is "F"; no temperature at all
     * selects °C.
     */
    fun provideNumberToggleItem(): STStepNumberToggleItem =
        STStepNumberToggleItem(getTranslation("temperature_uom"), "°C", "°F",
            if (sssInfo.temperature?.uom == "F") 1 else 0, STStepNumberType.temperature)

    /**
     * Each type writes to its own sssInfo field. The exchange, signature and temperature objects
     * are created on first use.
     */
    fun onNumberUpdated(type: STStepNumberType, value: String) {
        when (type) {
            STStepNumberType.chassis -> sssInfo.chassisNbr = value
            STStepNumberType.seal -> sssInfo.sealNbr = value
            STStepNumberType.bay -> sssInfo.bayPos = value
            STStepNumberType.palletCnt -> sssInfo.palletCnt = value
            STStepNumberType.loader -> sssInfo.updateShipmentInfo?.name = value
            // A value that is not a whole number stores a null exchange quantity.
            STStepNumberType.exchange -> sssInfo.exchange = (sssInfo.exchange ?: com.fenvitix.single.data.model.shipment.info.STExchangeInfo())
                .apply { qty = value.toIntOrNull() }
            // The consignee name is kept on the signature object, the same one that holds the
            // drawn signature path.
            STStepNumberType.consignee -> sssInfo.signature = (sssInfo.signature ?: STSssSignature()).apply { name = value }
            STStepNumberType.damage -> sssInfo.damagedQty = value
            // A newly created temperature starts with unit "C".
            STStepNumberType.temperature -> sssInfo.temperature = (sssInfo.temperature ?: STTemperatureInfo(uom = "C")).apply { `val` = value }
            STStepNumberType.trailer -> sssInfo.returnedTrailerNbr = value
        }
        // Posts dummy because no number type has its own check.
        dummyValidation()
    }

    /**
     * Only temperature has a unit switch: segment 1 stores "F" and any other index stores "C".
     */
    fun onNumberUomSegmentedValueChanged(type: STStepNumberType, index: Int) {
        if (type == STStepNumberType.temperature) {
            sssInfo.temperature = (sssInfo.temperature ?: STTemperatureInfo()).apply { uom = if (index == 1) "F" else "C" }
        }
    }

    /**
     * The when has no else, so every number type must map to a hint list.
     */
    fun provideStepNumberHints(type: STStepNumberType): List<String> = when (type) {
        STStepNumberType.palletCnt -> stepHints.palletCntHints
        STStepNumberType.bay -> stepHints.bayHints
        STStepNumberType.seal -> stepHints.sealNbrHints
        STStepNumberType.chassis -> stepHints.chassisNbrHints
        STStepNumberType.temperature -> stepHints.temperatureHints
        STStepNumberType.consignee -> stepHints.consigneeNameHints
        STStepNumberType.damage -> stepHints.damageHints
        STStepNumberType.trailer -> stepHints.trailerNbrHints
        STStepNumberType.loader -> stepHints.loaderHints
        STStepNumberType.exchange -> stepHints.exchangeHints
    }

    // -- photo steps ----------------------------------------------------------------------------

    val photoUpdateLiveData = MutableLiveData<STPhotoType>()
    val recognizerChassisLiveData = MutableLiveData<STResource<String>>()
    val recognizerSealLiveData = MutableLiveData<STResource<String>>()
    /**
     * -1 means no photo is being edited; this model only stores the index.
     */
    var poPhotoEditedIndex: Int = -1
    /**
     * The path whose PO association is being edited, read by onPoPhotoAssociationEdited.
     */
    var poPhotoEditedPath: String? = null
    /**
     * A PO chosen before the photo is saved. onPhotoSelected and onPoPhotoAssociationEdited use it
     * and then clear it.
     */
    var poReference: String? = null
    private var tmpPhotoFileName: String? = null

    /**
     * Returns sssInfo's own list where one exists, so callers that add or replace entries change
     * sssInfo directly. When the sssInfo field is null, the new empty list returned is not stored
     * anywhere.
     */
    private fun photosFor(type: STPhotoType?, photoConfig: STPodPhotoConfig?): MutableList<String> {
        val list: MutableList<String>? = when (type) {
            STPhotoType.doc -> sssInfo.docPhotos
            STPhotoType.seal -> sssInfo.sealPhotos
            STPhotoType.cargo -> sssInfo.cargoPhotos
            STPhotoType.other -> sssInfo.otherPhotos
            STPhotoType.podPhoto -> sssInfo.podPhotos
            // getOrPut stores an empty list under the label (or "") the first time, so merely
            // reading creates the key.
            STPhotoType.podPhotos -> sssInfo.podPhotoList?.getOrPut(photoConfig?.label ?: "") { mutableListOf() }
            // The OSD photos are copied into a mutable list and written back to the OSD, so later
            // edits to the returned list land in the OSD.
            STPhotoType.osd -> sssInfo.osd?.photos?.toMutableList()?.also { sssInfo.osd?.photos = it }
            // Event and attempt photos share one list.
            STPhotoType.event, STPhotoType.attempt -> sssInfo.eventPhotos
            STPhotoType.chassis -> sssInfo.chassisPhotos
            STPhotoType.sl -> sssInfo.slPhotos
            STPhotoType.por -> sssInfo.porPhotos
            STPhotoType.lineItem -> sssInfo.lineItemPhotos
            null -> null
        }
        return list ?: mutableListOf()
    }

    /**
     * The cap comes from the config for each type. For podPhotos the page's own cap comes before
     * shptPhotoCap. Any null, or a type without a branch, gives DEFAULT_PHOTO_CAP; a doc page with
     * no docPhotoCap allows 5.
     */
    private fun photoCap(type: STPhotoType?, photoConfig: STPodPhotoConfig?): Int = when (type) {
        STPhotoType.doc -> appConfig?.docPhotoCap
        STPhotoType.seal -> appConfig?.sealPhotoCap
        STPhotoType.cargo -> appConfig?.cargoPhotoCap
        STPhotoType.other -> appConfig?.otherPhotoCap
        STPhotoType.podPhoto -> appConfig?.podPhotoCap
        STPhotoType.podPhotos -> photoConfig?.cap ?: appConfig?.shptPhotoCap
        STPhotoType.osd -> appConfig?.osdPhotoCap
        STPhotoType.chassis -> appConfig?.chassisPhotoCap
        STPhotoType.sl -> appConfig?.slPhotoCap
        STPhotoType.por -> appConfig?.porPhotoCap
        STPhotoType.attempt -> appConfig?.attemptPhotoCap
        else -> null
    } ?: DEFAULT_PHOTO_CAP

    /**
     * The photos taken so far, or one empty slot for the placeholder when there is none.
     */
    fun providePhotoPathForPhotoType(type: STPhotoType?, photoConfig: STPodPhotoConfig?): List<String> {
        // One "" entry stands for the empty placeholder slot, so an empty page still draws one
        // cell.
        val photos = photosFor(type, photoConfig)
        return if (photos.isEmpty()) listOf("") else photos
    }

    /**
     * With a cap of 5, four photos still allow another and five do not.
     */
    fun isAddingMorePhotoAllowed(type: STPhotoType, photoConfig: STPodPhotoConfig?): Boolean =
        photosFor(type, photoConfig).size < photoCap(type, photoConfig)

    fun instructionForPhotoType(type: STPhotoType?, photoConfig: STPodPhotoConfig?): String? = when (type) {
        STPhotoType.podPhotos -> photoConfig?.instruction
        STPhotoType.doc -> appConfig?.instruction?.docPhoto
        else -> null
    }

    /**
     * mkdirs runs on every call, so the folder is made again if it was removed.
     */
    private fun photoDir(): File = File(STUtils.getAppExternalStorage(), "ST/step").also { it.mkdirs() }

    /**
     * The name is the shipment number (or id), the photo type and the current time in
     * milliseconds, which keeps names unique per millisecond.
     */
    fun getPhotoFilename(type: STPhotoType): String =
        File(photoDir(), "${shipmentInfo?.shipmentNbr ?: shipmentId}_${type.name}_${System.currentTimeMillis()}.jpg").absolutePath

    /**
     * Temporary camera files get the "tmp_" prefix and the type name, or "photo" for a null type.
     */
    fun geTempPhotoFilename(type: STPhotoType?): String =
        File(photoDir(), "tmp_${type?.name ?: "photo"}_${System.currentTimeMillis()}.jpg").absolutePath

    /**
     * Only stores the name; nothing in this model reads it back.
     */
    fun persistPhotoFileName(fileName: String?) {
        tmpPhotoFileName = fileName
    }

    /**
     * Stores the compressed photo at index (or appends it) and removes the camera's temporary file.
     */
    fun onPhotoSelected(photoFileName: String?, tmpFileName: String?, index: Int, type: STPhotoType, photoConfig: STPodPhotoConfig?) {
        // A null name posts the alert and returns before anything is stored, which also leaves the
        // temporary file in place.
        if (photoFileName == null) {
            liveEvent.value = STResource.success(ST.StepPagerEvent.showNullPhotoFileNameAlert)
            return
        }
        val photos = photosFor(type, photoConfig)
        // An index inside the list replaces that photo (a retake); any other index, such as 0 on
        // the empty placeholder, appends.
        if (index in photos.indices) photos[index] = photoFileName else photos.add(photoFileName)
        // The OSD photos are assigned once more so the OSD holds the list that was just edited.
        if (type == STPhotoType.osd) sssInfo.osd?.photos = photos
        // A pending PO is tied to the new photo's path and then cleared, so it applies to one
        // photo only.
        poReference?.let { sssInfo.photoPOs[photoFileName] = it }
        poReference = null
        // The temporary file is removed here, so updateAndCleanup gets null and does not delete
        // anything again.
        removeTempPhotoFile(tmpFileName)
        updateAndCleanup(null, type)
    }

    /**
     * Stores the photo without posting an update or a validation.
     */
    fun addDocPhoto(docFileName: String, index: Int) {
        val photos = photosFor(STPhotoType.doc, null)
        if (index in photos.indices) photos[index] = docFileName else photos.add(docFileName)
    }

    /**
     * Removes the temporary file, tells the photo page which type changed, and then asks for a new
     * validation, in that order.
     */
    fun updateAndCleanup(tmpFileName: String?, type: STPhotoType) {
        removeTempPhotoFile(tmpFileName)
        photoUpdateLiveData.value = type
        dummyValidation()
    }

    /**
     * A null name or a missing file is ignored.
     */
    fun removeTempPhotoFile(fileName: String?) {
        fileName?.let { File(it).takeIf { f -> f.exists() }?.delete() }
    }

    fun getPhotoDrawablePlaceholder(type: STPhotoType?): Int = R.drawable.ic_placeholder

    fun shouldShowCameraAndGalleryOption(): Boolean = STUserPreference.getUserDetails().config?.galleryAccess == true

    /**
     * Asked only for document photos, when the config enables the association and at least one
     * reference has the configured key.
     */
    fun shouldAskForPoPhotoAssociation(type: STPhotoType): Boolean =
        type == STPhotoType.doc && appConfig?.docRefAssoc?.enabled == true && !poReferences().isNullOrEmpty()

    /**
     * Values of the references whose key matches the configured ref; null when sssInfo has no
     * references.
     */
    private fun poReferences(): List<String>? =
        sssInfo.references?.filter { it.k == appConfig?.docRefAssoc?.ref }?.mapNotNull { it.v }

    /**
     * The already chosen POs come from the values of photoPOs, so a PO tied to two photos appears
     * twice.
     */
    fun provideRefSelectionInfo(mode: STRefSelectionMode): STRefSelectionInfo =
        STRefSelectionInfo(mode, appConfig?.docRefAssoc?.ref, sssInfo.photoPOs.values.toMutableList(), poReferences()?.toMutableList())

    fun onPoPhotoAssociationEdited(type: STPhotoType) {
        // Without an edited path nothing changes; a null poReference keeps the existing
        // association but still refreshes the page.
        val path = poPhotoEditedPath ?: return
        poReference?.let { sssInfo.photoPOs[path] = it }
        poReference = null
        photoUpdateLiveData.value = type
    }

    fun shouldShowPhotoRefNbrView(type: STPhotoType, path: String): Boolean =
        type == STPhotoType.doc && sssInfo.photoPOs.containsKey(path)

    fun poNumberLabelText(path: String): String = sssInfo.photoPOs[path] ?: ""

    /**
     * The number entry on a photo page is shown only for chassis and seal photos.
     */
    fun photosNbrLayoutVisibility(type: STPhotoType): Int =
        if (type == STPhotoType.chassis || type == STPhotoType.seal) View.VISIBLE else View.GONE

    /**
     * Every type other than chassis uses the seal wording.
     */
    fun photosNbrInstruction(type: STPhotoType): String =
        getTranslation(if (type == STPhotoType.chassis) "chassis_nbr_instruction" else "seal_nbr_instruction")

    fun photosNbrTitle(type: STPhotoType): String = getTranslation(if (type == STPhotoType.chassis) "chassis_nbr" else "seal_nbr")

    fun photosNbrHint(type: STPhotoType): String = photosNbrTitle(type)

    fun photosNbrValue(type: STPhotoType): String? = if (type == STPhotoType.chassis) sssInfo.chassisNbr else sssInfo.sealNbr

    fun photosNbrTextChanged(value: String?, type: STPhotoType) {
        // Other photo types leave both numbers untouched.
        if (type == STPhotoType.chassis) sssInfo.chassisNbr = value else if (type == STPhotoType.seal) sssInfo.sealNbr = value
    }

    /**
     * Types without a branch, such as chassis, get no hints.
     */
    fun providePhotoHints(type: STPhotoType?): List<String> = when (type) {
        STPhotoType.doc -> stepHints.docPhotoHints
        STPhotoType.seal -> stepHints.sealPhotoHints
        STPhotoType.cargo -> stepHints.cargoPhotoHints
        STPhotoType.other -> stepHints.otherPhotoHints
        STPhotoType.podPhoto -> stepHints.podPhotoHints
        STPhotoType.podPhotos -> stepHints.podsPhotoHints
        STPhotoType.osd -> stepHints.osdPhotoHints
        STPhotoType.event -> stepHints.eventPhotoHints
        STPhotoType.attempt -> stepHints.attemptPhotoHints
        STPhotoType.sl -> stepHints.slPhotoHints
        STPhotoType.por -> stepHints.porPhotoHints
        STPhotoType.lineItem -> stepHints.lineItemPhotoHints
        else -> emptyList()
    }

    // -- OS&D step ------------------------------------------------------------------------------

    val osdLiveData = MutableLiveData<List<Any>>()

    fun provideOsdFragmentListData() {
        // The OSD choices are the config's list as it is; without one the list is empty.
        osdLiveData.value = appConfig?.osdList ?: emptyList()
    }

    fun onOsdListItemClicked(position: Int) {
        // An unknown position is ignored. The chosen entry is the config's own object, so a
        // description typed later is written onto that object.
        val selected = appConfig?.osdList?.getOrNull(position) ?: return
        sssInfo.osd = selected
        sssInfo.osdRequired = true
        validation.value = STResource.success(STValidationType.osd)
    }

    fun getOsdInstructionText(): String? = appConfig?.instruction?.osd

    fun getOsdInstructionVisibility(): Int = if (getOsdInstructionText().isNullOrEmpty()) View.GONE else View.VISIBLE

    fun getOsdDescHintText(): String? = getTranslation("osd_desc_hint")

    fun getOsdDescInstructionText(): String? = appConfig?.instruction?.osdDesc

    fun getOsdDescInstructionVisibility(): Int = if (getOsdDescInstructionText().isNullOrEmpty()) View.GONE else View.VISIBLE

    fun getOsdDescText(): String? = sssInfo.osd?.desc

    /**
     * The description field appears only after an OSD has been chosen.
     */
    fun getOsdDescFieldVisibility(): Int = if (sssInfo.osd != null) View.VISIBLE else View.GONE

    fun onOsdDescriptionTextChanged(editable: Editable) {
        // Without a chosen OSD the text is dropped, but osdDesc is still posted.
        sssInfo.osd?.desc = editable.toString()
        validation.value = STResource.success(STValidationType.osdDesc)
    }

    fun doneButtonText(): String = getTranslation("done_text")

    fun setupOsdHints() {
        // The OSD hints are replaced by the one OSD hint, so repeated calls do not pile up
        // entries.
        stepHints.osdHints.clear()
        stepHints.osdHints.add(STHintsProvider.osdHint)
    }

    // -- service steps --------------------------------------------------------------------------

    val selectedServicesLiveData = MutableLiveData<List<STAccessorialEvent>>()
    val serviceLocationsLiveData = MutableLiveData<List<STAccessorialEvent>>()
    val returnedReasonsLiveData = MutableLiveData<List<STAccessorialEvent>>()
    val shouldShowReturnedReasonDescLiveData = MutableLiveData<Boolean>()

    /**
     * The choices for each service type come from the config; a missing list is empty.
     */
    fun servicesDataForType(type: STServiceType): List<Any> = when (type) {
        STServiceType.location -> appConfig?.slList
        STServiceType.returned -> appConfig?.returnedReason?.reasons
        else -> appConfig?.spList
    } ?: emptyList()

    fun provideServiceFragmentListData(type: STServiceType) {
        when (type) {
            // Location and returned reason each hold one choice, so they are posted as a list of
            // zero or one entries.
            STServiceType.location -> serviceLocationsLiveData.value = listOfNotNull(sssInfo.sl)
            STServiceType.returned -> {
                returnedReasonsLiveData.value = listOfNotNull(sssInfo.returnedReason)
                // The description shows only once a reason is chosen and its description is not
                // hidden.
                shouldShowReturnedReasonDescLiveData.value = sssInfo.returnedReason != null && appConfig?.returnedReasonDesc?.moh != "H"
            }
            else -> selectedServicesLiveData.value = sssInfo.services?.toList() ?: emptyList()
        }
    }

    /**
     * Locations and returned reasons take one choice; performed services toggle in and out.
     */
    fun onServiceItemClicked(index: Int, type: STServiceType) {
        // An index out of range, or an entry that is not an STAccessorialEvent, is ignored.
        val item = servicesDataForType(type).getOrNull(index) as? STAccessorialEvent ?: return
        when (type) {
            STServiceType.location -> sssInfo.sl = item
            STServiceType.returned -> sssInfo.returnedReason = item
            else -> {
                val services = sssInfo.services ?: mutableListOf<STAccessorialEvent>().also { sssInfo.services = it }
                // remove returns false when the item is not in the list, so one click adds a
                // service and a second click removes it.
                if (!services.remove(item)) services.add(item)
                // The flag follows whether any performed service is left.
                sssInfo.servicePerformRequired = services.isNotEmpty()
            }
        }
        // The selection is posted again before the sp check, so the page shows the choice when it
        // is checked.
        provideServiceFragmentListData(type)
        validation.value = STResource.success(STValidationType.sp)
    }

    fun onServiceDescriptionTextChanged(editable: Editable, type: STServiceType) {
        when (type) {
            STServiceType.location -> sssInfo.slDesc = editable.toString()
            STServiceType.returned -> sssInfo.returnedReasonDesc = editable.toString()
            else -> sssInfo.servicePerformDesc = editable.toString()
        }
        // spDesc has no branch in validateForIndex, so it passes there.
        validation.value = STResource.success(STValidationType.spDesc)
    }

    fun getServiceDescText(type: STServiceType): String? = when (type) {
        STServiceType.location -> sssInfo.slDesc
        STServiceType.returned -> sssInfo.returnedReasonDesc
        else -> sssInfo.servicePerformDesc
    }

    /**
     * Service locations have no instruction.
     */
    fun getServiceInstruction(type: STServiceType): String? = when (type) {
        STServiceType.location -> null
        STServiceType.returned -> appConfig?.returnedReason?.ins
        else -> appConfig?.instruction?.sp
    }

    fun getServiceDescHint(type: STServiceType): String? = getTranslation("description")

    fun getServiceDescInstruction(type: STServiceType): String? =
        if (type == STServiceType.returned) appConfig?.returnedReasonDesc?.ins else null

    /**
     * The description entry is shown when its setting exists and is not hidden; returned reasons
     * read moh from a nested object.
     */
    fun shouldShowDescriptionEntry(type: STServiceType): Boolean = when (type) {
        STServiceType.location -> appConfig?.slDesc != null && appConfig?.slDesc != "H"
        STServiceType.returned -> appConfig?.returnedReasonDesc?.moh != null && appConfig?.returnedReasonDesc?.moh != "H"
        else -> appConfig?.spDesc != null && appConfig?.spDesc != "H"
    }

    fun setupSpHints(type: STServiceType?) {
        // The service hints are replaced by the one service hint.
        stepHints.spHints.clear()
        stepHints.spHints.add(STHintsProvider.spHint)
    }

    // -- signature step -------------------------------------------------------------------------

    val nsrCheckIcon: Drawable?
        get() = ContextCompat.getDrawable(STMainApplication.getInstance(),
            if (sssInfo.signature?.nsr == true) R.drawable.ic_sss_checked else R.drawable.ic_sss_unchecked)

    /**
     * These go through the base class's singleLiveEvent, not liveEvent.
     */
    fun onClearSignatureClicked() {
        singleLiveEvent.value = STResource.success(STStepEventType.onClearSignatureClicked)
    }

    fun onNsrClicked() {
        singleLiveEvent.value = STResource.success(STStepEventType.onNsrClicked)
    }

    fun onSignaturePadSigned(bitmap: Bitmap) {
        // One file per shipment, so signing again overwrites the previous signature image.
        val file = File(photoDir(), "${shipmentInfo?.shipmentNbr ?: shipmentId}_signature.png")
        // use closes the stream even if compress throws. PNG is lossless, so the quality value has
        // no effect.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Only the path is set, so a name, email or nsr already on the signature is kept.
        sssInfo.signature = (sssInfo.signature ?: STSssSignature()).apply { path = file.absolutePath }
        validation.value = STResource.success(STValidationType.signature)
    }

    fun onSignaturePadCleared() {
        // Clearing drops only the path; with nsr set, the signature check can still pass.
        sssInfo.signature?.path = null
        validation.value = STResource.success(STValidationType.signature)
    }

    fun setupSignatureHints() {
        // Both signature hints are put back after clearing, so the list never grows across calls.
        stepHints.sigHints.clear()
        stepHints.sigHints.add(STHintsProvider.sigPadHint)
        stepHints.sigHints.add(STHintsProvider.sigNameHint)
    }

    // -- survey, comment, direction and delivery alert steps ---------------------------------------

    fun getSurveyInstruction(): String? = appConfig?.instruction?.survey

    fun provideSurveyData(): List<STAccessorialEvent> {
        // The config questions are copied into sssInfo once. The copy is a new list holding the
        // same question objects, so answers are written onto those objects.
        if (sssInfo.surveys == null) sssInfo.surveys = appConfig?.surveyQuestion?.toMutableList() ?: mutableListOf()
        // The !! follows the assignment just above, which leaves a list in place.
        return sssInfo.surveys!!
    }

    fun setSurveyAnswer(index: Int, answer: String) {
        // An index with no question is ignored, but the survey check is still posted.
        provideSurveyData().getOrNull(index)?.answer = answer
        validation.value = STResource.success(STValidationType.survey)
    }

    val generalCommentText: String get() = sssInfo.comment ?: ""
    val generalCommentHint: String get() = getTranslation("general_comment_hint")
    val generalCommentInstruction: String? get() = appConfig?.instruction?.genComment

    fun onGeneralCommentTextChanged(editable: Editable) {
        sssInfo.comment = editable.toString()
        validation.value = STResource.success(STValidationType.genComment)
    }

    val directionInstruction: String? get() = appConfig?.customInst?.ins
    val directionLabelText: String? get() = shipmentInfo?.deliveryInstruction

    val stepDeliveryAlertTitleText: String get() = getTranslation("email")
    val stepDeliveryAlertInstruction: String? get() = getTranslation("delivery_alert_instruction")
    val stepDeliveryAlertPlaceholder: String get() = getTranslation("email_hint")
    val stepDeliveryAlertEmailAddress: String get() = sssInfo.signature?.email ?: ""

    fun onDeliveryAlertUpdated(email: String) {
        // The email is kept on the signature object, which is created if missing. validateForIndex
        // has no branch for sigEmail, so it passes there.
        sssInfo.signature = (sssInfo.signature ?: STSssSignature()).apply { this.email = email }
        validation.value = STResource.success(STValidationType.sigEmail)
    }

    // -- equipment step -------------------------------------------------------------------------

    val equipmentLiveData = MutableLiveData<List<Any>>()
    val equipmentNbrLiveData = MutableLiveData<String>()
    val equipmentEventLiveData = STSingleLiveEvent<ST.StepEquipmentEvent>()
    /**
     * Filled by onContainersLoaded; until then no container can be matched.
     */
    private var containers: List<STShipmentContainer> = emptyList()

    fun shouldDisplayContainerSelectionEntry(): Boolean = appConfig?.container != null && appConfig?.container != "H"

    fun provideContainerType(): LiveData<STResource<List<STShipmentContainer>>> = shipmentRepository.fetchContainerTypes(false)

    fun onContainersLoaded(list: List<STShipmentContainer>) {
        containers = list
    }

    fun provideEquipmentFragmentListData() {
        val data = mutableListOf<Any>()
        // The number field and the equipment row both show the current equipment number.
        equipmentNbrLiveData.value = sssInfo.updateShipmentInfo?.equipmentNbr ?: ""
        data.add(STStepEquipmentItem(getTranslation("equipment_nbr"), sssInfo.updateShipmentInfo?.equipmentNbr,
            getTranslation("scan"), appConfig?.instruction?.equipment))
        if (shouldDisplayContainerSelectionEntry()) {
            // The container row shows the loaded container whose code matches sssInfo.container;
            // with no match it shows null.
            val container = containers.firstOrNull { it.code == sssInfo.container } ?: sssInfo.container?.let { null }
            data.add(STStepContainerItem(getTranslation("container_type"), container, getTranslation("select_container_type"), null))
        }
        // The bobtail and top-freight rows appear only when the return type is configured and not
        // hidden.
        if (appConfig?.returnType != null && appConfig?.returnType != "H") {
            // The bobtail row is on only for the bobtail return type; the top-freight row shows
            // false while unset.
            data.add(STStepBobtailItem(getTranslation("bobtail"), sssInfo.returnType == STContainerReturnType.bobtail, null, STStepYesNoType.bobtail))
            data.add(STStepBobtailItem(getTranslation("top_freight"), sssInfo.topFreight ?: false, null, STStepYesNoType.topFreight))
        }
        equipmentLiveData.value = data
    }

    fun onEquipmentUpdated(value: String) {
        // Writes the number, updates the field and posts equipment, so a scan that goes through
        // here is checked too.
        sssInfo.updateShipmentInfo?.equipmentNbr = value
        equipmentNbrLiveData.value = value
        validation.value = STResource.success(STValidationType.equipment)
    }

    fun onScanContainerClicked() {
        equipmentEventLiveData.value = ST.StepEquipmentEvent.onScanContainerClicked
    }

    fun onSelectContainerClicked() {
        equipmentEventLiveData.value = ST.StepEquipmentEvent.onSelectContainerTypeClicked
    }

    fun onContainerScanned(containerNbr: String?, containerSize: String?) {
        // A null scanned number keeps the old one; only a non-empty size replaces the container.
        containerNbr?.let { onEquipmentUpdated(it) }
        if (!containerSize.isNullOrEmpty()) sssInfo.container = containerSize
        provideEquipmentFragmentListData()
    }

    fun onContainerSelected(container: STShipmentContainer?) {
        // A null container clears the selection; the list is rebuilt so the row shows it.
        sssInfo.container = container?.code
        provideEquipmentFragmentListData()
    }

    /**
     * Stores the choice without rebuilding the list or posting a check.
     */
    fun onReturnTypeSelected(returnType: STContainerReturnType?) {
        sssInfo.returnType = returnType
    }

    fun onTopFreightSelected(topFreight: Boolean) {
        sssInfo.topFreight = topFreight
    }

    // -- reference step -------------------------------------------------------------------------

    val referencesLiveData = MutableLiveData<List<Any>>()
    val referenceStepLiveEvent = STSingleLiveEvent<STResource<STShipmentReference>>()
    val deleteReferenceLiveEvent = STSingleLiveEvent<STShipmentReference>()

    fun stepReferenceInstruction(): String? = appConfig?.reference?.ins

    /**
     * The list mixes row types: an empty-state item when there are no references, then the
     * references, then the add-button label as a plain string.
     */
    fun setupReferencesData() {
        val refs = sssInfo.references ?: mutableListOf()
        val data = mutableListOf<Any>()
        if (refs.isEmpty()) data.add(STStepReferenceEmptyItem(getTranslation("no_reference"), getTranslation("add_reference_hint")))
        data.addAll(refs)
        data.add(getTranslation("add_reference"))
        referencesLiveData.value = data
    }

    fun onAddReferenceButtonTapped(reference: STShipmentReference?) {
        // Only emits the reference, which may be null, for the observer to open the editor.
        referenceStepLiveEvent.value = STResource.success(reference)
    }

    fun onReferenceAdded(reference: STShipmentReference) {
        // The reference list is created on first use.
        val refs = sssInfo.references ?: mutableListOf<STShipmentReference>().also { sssInfo.references = it }
        // A reference with the same key and value as one already listed is not added again.
        val index = refs.indexOfFirst { it.k == reference.k && it.v == reference.v }
        if (index < 0) refs.add(reference)
        setupReferencesData()
    }

    fun onReferenceDeleted(reference: STShipmentReference) {
        // Only emits the reference; the actual removal is removeReference.
        deleteReferenceLiveEvent.value = reference
    }

    fun removeReference(reference: STShipmentReference) {
        // remove matches by equality; a reference that is not found leaves the list as it was, but
        // it is still posted again.
        sssInfo.references?.remove(reference)
        setupReferencesData()
    }

    fun removeAlertTitle(): String = getTranslation("remove_reference")

    /**
     * Key and value are joined by a space and trimmed, so key "PO" with a null value gives "PO".
     */
    fun removeAlertMessage(reference: STShipmentReference): String =
        String.format(getTranslation("remove_reference_msg"), "${reference.k ?: ""} ${reference.v ?: ""}".trim())

    fun removeButtonText(): String = getTranslation("remove_text")

    // -- manifest quantity step ------------------------------------------------------------------

    val manifestShipments = MutableLiveData<List<STShipmentEntity>>()
    val shipmentForQtyUpdateLiveData = MutableLiveData<STShipmentEntity?>()
    val manifestOsdSegueLivedata = STSingleLiveEvent<STMilkrunShipmentOsdMapping>()
    val manifestQtyInstruction: String? get() = getTranslation("manifest_qty_instruction")

    fun updateStepManifestShipments() {
        // Without milkrun shipments the list holds only this shipment, or nothing.
        manifestShipments.value = sssInfo.milkrunInfo?.shipments ?: listOfNotNull(shipmentInfo)
    }

    fun shipmentNbrText(): String = getTranslation("shipment_number")
    fun quantityText(): String = getTranslation("quantity")
    fun osdText(): String = getTranslation("osd_text")
    fun osdEnabled(): Boolean = sssInfo.osdConfig != "H"

    fun onUpdateShipmentQtyTapped(index: Int) {
        // An index out of range posts null, the same value that cancel posts.
        shipmentForQtyUpdateLiveData.value = manifestShipments.value?.getOrNull(index)
    }

    fun onShipmentManifestUpdateQtyCancelButtonClicked() {
        shipmentForQtyUpdateLiveData.value = null
    }

    fun onShipmentManifestUpdateQtySaveButtonClicked(shipmentId: String, qty: String) {
        // The quantity is set on the matching entity in place, and parseMilkrunQtyString runs
        // after that.
        manifestShipments.value?.firstOrNull { it.id == shipmentId }?.qty = qty
        sssInfo.parseMilkrunQtyString()
        shipmentForQtyUpdateLiveData.value = null
        // The same list is assigned again because changing an entity in place does not notify
        // LiveData observers.
        manifestShipments.value = manifestShipments.value
    }

    fun shipmentManifestQtyUpdateEntrySubtitle(shipmentNbr: String?): String =
        String.format(getTranslation("enter_received_qty_for"), shipmentNbr ?: "")

    fun shipmentManifestQtyUpdateEntryPlaceholder(): String = getTranslation("quantity")

    /**
     * Switching on sends the shipment's current OSD to the OSD screen; switching off clears it at
     * once.
     */
    fun onOsdSwitchCheckChanged(index: Int, checked: Boolean) {
        val shipment = manifestShipments.value?.getOrNull(index) ?: return
        if (checked) {
            manifestOsdSegueLivedata.value = STMilkrunShipmentOsdMapping(index, shipment.id, shipment.osd)
        } else {
            onShipmentOsdCanceled(STMilkrunShipmentOsdMapping(index, shipment.id, null))
        }
    }

    fun onShipmentOsdUpdated(mapping: STMilkrunShipmentOsdMapping) {
        // The mapping's index picks the shipment, and an index out of range changes nothing.
        manifestShipments.value?.getOrNull(mapping.index)?.osd = mapping.shipmentOsd
        manifestShipments.value = manifestShipments.value
    }

    fun onShipmentOsdCanceled(mapping: STMilkrunShipmentOsdMapping) {
        manifestShipments.value?.getOrNull(mapping.index)?.osd = null
        manifestShipments.value = manifestShipments.value
    }

    // -- line item step --------------------------------------------------------------------------

    private val lineItemLiveData = MutableLiveData<List<Any>>()

    fun getLineItemLiveData(): LiveData<List<Any>> = lineItemLiveData

    fun provideLineItemsFragmentListData(role: String?) {
        // The add-material row is appended only when the line-item config allows adding items.
        lineItemLiveData.value = (sssInfo.items?.toList() ?: emptyList()) +
            listOfNotNull(STChangeLogAddMaterialItem(getTranslation("add_another_material")).takeIf { getLineItemConfig()?.addItem == true })
    }

    fun onLineItemsUpdated(wrapper: STShipmentDimensionWrapper, role: String?) {
        val item = wrapper.dimension ?: return
        val items = sssInfo.items ?: mutableListOf<STShipmentLineItem>().also { sssInfo.items = it }
        // An index inside the list replaces that item; any other index appends it as a new item.
        if (wrapper.updatedIndex in items.indices) items[wrapper.updatedIndex] = item else items.add(item)
        provideLineItemsFragmentListData(role)
    }

    fun onMaterialsAdded(materials: List<STMaterialInfo>, role: String?) {
        val items = sssInfo.items ?: mutableListOf<STShipmentLineItem>().also { sssInfo.items = it }
        // Each material may become several line items, all appended after the existing ones.
        materials.forEach { items.addAll(it.toLineItems()) }
        provideLineItemsFragmentListData(role)
    }

    fun provideShipmentLineItemWrapper(item: STShipmentLineItem, index: Int): STShipmentDimensionWrapper =
        STShipmentDimensionWrapper(dimension = item, updatedIndex = index, shipmentId = shipmentId,
            shipmentNbr = shipmentInfo?.shipmentNbr, lineItemConfig = getLineItemConfig())

    fun itemRemovedAlertMsg(item: STShipmentLineItem): String = String.format(getTranslation("item_removed_msg"), item.skuNbr ?: "")

    /**
     * The shipment's planned quantity is shown as it is, or "0" when there is none.
     */
    fun getTotalOuterQtyText(role: String?): String = shipmentInfo?.qty ?: "0"

    fun getTotalLineItemsQtyValText(role: String?): String = STShipmentUtils.getTotalQty(sssInfo.usedItems()).toString()

    fun getTotalLineItemsQtyTitleText(role: String?): String = getTranslation("total_items_qty")

    /**
     * The outer quantity label is hidden when the shipment has no quantity.
     */
    fun getOuterQtyLabelVisibility(role: String?): Int = if (shipmentInfo?.qty.isNullOrEmpty()) View.GONE else View.VISIBLE

    fun totalOuterQTyTitleText(): String = getTranslation("total_qty")

    fun getLineItemsHintText(): String = getTranslation("line_items_hint")

    /**
     * The project and location for a new item come from the first line item; with no items both
     * are null.
     */
    fun projectForAddingItem(): STProjectInfo? =
        sssInfo.items?.firstOrNull()?.project?.let { STProjectInfo(null, null, it.projectNumber, it.projectName) }

    fun locationForAddingItem(): STFacility? = sssInfo.items?.firstOrNull()?.projectLocation()

    // -- dimensionalizer step --------------------------------------------------------------------

    val dimensionalizerLiveData = MutableLiveData<List<Any>>()

    fun provideDimensionalizerFragmentListData() {
        // Uses the first item or a newly built default, so before any item exists the fields start
        // from shipment values.
        val item = provideDimensionWrapper().dimension ?: return
        // The length unit defaults to "Meter"; the description row has no unit and no AR flags.
        val uom = item.dUom ?: "Meter"
        val ar = appConfig?.arDimensionalizer == true
        val override = appConfig?.overrideArDimensionalizer == true
        dimensionalizerLiveData.value = listOf(
            STShipmentDimensionItem(STShipmentDimensionType.length, item.l ?: "", uom, ar, override),
            STShipmentDimensionItem(STShipmentDimensionType.width, item.w ?: "", uom, ar, override),
            STShipmentDimensionItem(STShipmentDimensionType.height, item.h ?: "", uom, ar, override),
            STShipmentDimensionItem(STShipmentDimensionType.desc, item.desc ?: "", "")
        )
    }

    fun onDimensionValueUpdated(type: STShipmentDimensionType, value: String) {
        // The default item is stored only when sssInfo has no items, which keeps this edit;
        // otherwise the first stored item is edited in place.
        val item = provideDimensionWrapper().dimension ?: return
        when (type) {
            STShipmentDimensionType.length -> item.l = value
            STShipmentDimensionType.width -> item.w = value
            STShipmentDimensionType.height -> item.h = value
            STShipmentDimensionType.desc -> item.desc = value
            else -> {}
        }
        if (sssInfo.items.isNullOrEmpty()) sssInfo.items = mutableListOf(item)
    }

    /**
     * The new length unit applies to the first item, and the fields are posted again with it.
     */
    fun onDimensionUomUpdated(type: STShipmentDimensionType, uom: String) {
        val item = provideDimensionWrapper().dimension ?: return
        item.dUom = uom
        if (sssInfo.items.isNullOrEmpty()) sssInfo.items = mutableListOf(item)
        provideDimensionalizerFragmentListData()
    }

    /**
     * A value that is not a number starts the AR measurement at 0.0.
     */
    fun arMeasurementInfoFrom(item: STShipmentDimensionItem): STArMeasurementInfo =
        STArMeasurementInfo(type = item.type, distance = item.value?.toDoubleOrNull() ?: 0.0)

    fun onArMeasurementInfoResult(info: STArMeasurementInfo) {
        // The distance is written with two decimals and Locale.ROOT, so 1.5 becomes "1.50" with a
        // dot whatever the device language. A null type skips the write but still posts the
        // fields.
        info.type?.let { onDimensionValueUpdated(it, String.format(Locale.ROOT, "%.2f", info.distance)) }
        provideDimensionalizerFragmentListData()
    }

    companion object {
        private const val TAG = "STStepSharedViewModel"
        /**
         * Used by photoCap whenever neither the page nor the config gives a cap.
         */
        private const val DEFAULT_PHOTO_CAP = 5
    }
}
