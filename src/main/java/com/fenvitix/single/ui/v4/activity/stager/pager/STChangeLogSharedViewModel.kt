/*
 * Drives a multi-page change-log wizard: it builds the list of page fragments, checks each page's
 * input and holds the selected project, location, materials, quantity, photos and damage in the
 * shared stepInfo. setupFragmentList must run first, because it fills four lists that share one
 * index per page: fragmentList, titleList, validations and hintsBroadcastFilters. Every later
 * title, percentage and validation lookup uses that index. Data flows one way: provide*Data loads
 * a source list, the filter methods narrow a copy of it into a LiveData, and a user pick (or a
 * filter that leaves exactly one item) writes into stepInfo. Pager and fragment events go out
 * through MutableLiveData fields that the host screen observes.
 */
package com.fenvitix.single.ui.v4.activity.stager.pager

import android.content.Context
import android.net.Uri
import android.util.Log
import android.util.Pair
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.common.STPredicate
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.dispatch.STFacility
import com.fenvitix.single.data.model.login.STMagicLoginInfo
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItem
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItemDamage
import com.fenvitix.single.data.model.sss.config.STAppConfig
import com.fenvitix.single.data.model.sss.config.STPodPhotoConfig
import com.fenvitix.single.data.model.sss.config.zelda.STStepConfig
import com.fenvitix.single.data.model.sss.config.zelda.STStepConfigCompat
import com.fenvitix.single.data.model.sss.config.zelda.STStepConfigType
import com.fenvitix.single.data.model.user.STUserStagerLocationConfig
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.stager.STChangeLogAddMaterialInfo
import com.fenvitix.single.data.model.v4.stager.STChangeLogFilterInfo
import com.fenvitix.single.data.model.v4.stager.STChangeLogFilterType
import com.fenvitix.single.data.model.v4.stager.STChangeLogFragmentType
import com.fenvitix.single.data.model.v4.stager.STChangeLogItemType
import com.fenvitix.single.data.model.v4.stager.STChangeLogStepInfo
import com.fenvitix.single.data.model.v4.stager.STChangeLogStepMode
import com.fenvitix.single.data.model.v4.stager.STChangeLogValidationType
import com.fenvitix.single.data.model.v4.stager.STMaterialInfo
import com.fenvitix.single.data.model.v4.stager.STProjectInfo
import com.fenvitix.single.data.model.v4.stager.STProjectMaster
import com.fenvitix.single.data.model.v4.stager.STStageStepInfo
import com.fenvitix.single.data.model.v4.stager.item.STChangeLogAddMaterialItem
import com.fenvitix.single.data.model.v4.stager.item.STChangeLogDamageInstructionItem
import com.fenvitix.single.data.model.v4.stager.item.STChangeLogDamagePhotoItem
import com.fenvitix.single.data.model.v4.stager.item.STChangeLogDamageQtyItem
import com.fenvitix.single.data.model.v4.stager.item.STChangeLogDamageUpdateItem
import com.fenvitix.single.data.model.v4.stager.item.STChangeLogNoDamageItem
import com.fenvitix.single.data.model.v4.stager.item.STChangeLogQtyDescItem
import com.fenvitix.single.data.model.v4.stager.item.STChangeLogQtyItem
import com.fenvitix.single.data.model.v4.stager.item.STChangeLogTitleItem
import com.fenvitix.single.data.model.v4.step.STStepPhotoClickInfo
import com.fenvitix.single.data.remote.STApiService
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.response.STGetProjectResponse
import com.fenvitix.single.data.repository.delegate.STProjectRepositoryDelegate
import com.fenvitix.single.handler.STChangeLogOperationHandler
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.ui.v4.activity.stager.fragment.STChangeLogFragment
import com.fenvitix.single.ui.v4.activity.stager.fragment.STChangeLogPhotoFragment
import com.fenvitix.single.ui.v4.activity.stager.fragment.STChangeLogStepFragment
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STDateUtils
import com.fenvitix.single.utils.STStagerUtils
import com.fenvitix.single.utils.STUtils
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import retrofit2.Response

/**
 * ViewModel shared by every page of the wizard. Most methods dereference stepInfo with !!, so it
 * must be non-null for nearly all calls; setupStepInfoWith is one of the few that tolerate null.
 */
class STChangeLogSharedViewModel @Inject constructor (
    val projectRepository: STProjectRepositoryDelegate,
    val stepInfo: STChangeLogStepInfo?,
    var operationHandler: STChangeLogOperationHandler,
    private val apiService: STApiService
): STBaseViewModel() {

    // User Data
    var magicLoginInfo: STMagicLoginInfo? = null

    /**
     * Read again from preferences on every access, so a stored config that changes while the
     * wizard is open affects any pages built afterwards.
     */
    private val appConfig: STAppConfig?
        get() = STSettingPreference.getStagerAppConfig()

    // Fragment vars
    var currentPageIndex: Int = 0
    var isCreateNewAdapter: Boolean = false

    /**
     * The page fragments in display order; the value of an index here is the page position used by
     * titleList, validations and hintsBroadcastFilters.
     */
    val fragmentList: MutableList<Fragment> = arrayListOf()
    private val titleList: MutableList<String> = arrayListOf()
    /**
     * One list of checks per page; an empty list means the page always passes validateForIndex.
     */
    private val validations: MutableList<MutableList<STChangeLogValidationType>> = arrayListOf()
    /**
     * Receives fragmentList itself, not a copy, once a setup method has finished appending pages.
     */
    val fragmentListLiveData = MutableLiveData<List<Fragment>>()

    // Pager vars
    var liveEvent: MutableLiveData<STResource<ST.StepPagerEvent>> = MutableLiveData()
    /**
     * Carries the result of a validation to observers; dummyValidation posts a success with the
     * dummy type.
     */
    var validation: MutableLiveData<STResource<STChangeLogValidationType>> = MutableLiveData()

    // Project fragment vars
    val projectLiveData = MutableLiveData<List<Any>>()
    /**
     * The full project list from the repository; projectLiveData holds the possibly filtered copy
     * that is shown.
     */
    var projects: MutableList<STProjectInfo> = arrayListOf()

    // Location fragment vars
    val locationLiveData = MutableLiveData<List<Any>>()
    var locations: MutableList<STFacility> = arrayListOf()

    // Material fragment vars
    val materialLiveData = MutableLiveData<List<Any>>()
    /**
     * The source material list for the chosen project, with already selected ids removed by
     * cleanUpMaterialIfApplicable.
     */
    private var materials: MutableList<STMaterialInfo> = arrayListOf()

    // Filter vars
    private var projectGenericFilter: String? = ""
    /**
     * These exact-match filters are set from drop-down picks through updateCurrentFilter; like the
     * generic search filters, each one counts as off when it is null or empty.
     */
    private var projectCountryFilter: String? = ""
    private var projectDefinitionFilter: String? = ""
    private var locationGenericFilter: String? = ""
    private var locationCountryFilter: String? = ""
    private var locationTypeFilter: String? = ""
    private var materialGenericFilter: String? = ""
    private var materialSkuFilter: String? = ""
    private var materialNameFilter: String? = ""
    /**
     * Posted after a drop-down pick so the page can refresh its filter controls.
     */
    val liveDataFilterInfo = MutableLiveData<STChangeLogFilterInfo>()

    // Hints vars
    val hintsBroadcastFilters: MutableList<String> = arrayListOf()
    /**
     * Loaded once when the ViewModel is constructed.
     */
    val stepHints: List<String> = STHintsProvider.provideLoadingPhotoStepHints()

    // Step vars
    private val createdSteps: MutableList<STChangeLogItemType> = arrayListOf()
    private val damageEnabled: Boolean = true

    // Quantity fragment vars
    val qtyLiveData = MutableLiveData<List<Any>>()
    /**
     * Pair of the quantity field and its description field, built by provideQtyStepData for the
     * quantity step page.
     */
    val qtyStepLiveData = MutableLiveData<Pair<STChangeLogQtyItem, STChangeLogQtyDescItem>>()

    // Photo fragment vars
    var tmpMaterialPhotoFileName: String? = null
    /**
     * Final path for the current material photo; copyPickedMaterialPhoto sets it together with the
     * temporary path, and onMaterialPhotoSelected reads it with !!.
     */
    var materialPhotoFileName: String? = null
    /**
     * Maps a photo config label to its list of photo paths; a list holding only "" means no photo
     * has been taken yet.
     */
    var photoLiveData = MutableLiveData<HashMap<String, MutableList<String>>>()

    // Damage fragment vars
    val damageLiveData = MutableLiveData<List<Any>>()

    /**
     * Receives the damage passed to onMaterialDamageUpdated, including null.
     */
    var matDamageLiveData = MutableLiveData<STShipmentLineItemDamage>()

    // Summary fragment vars
    val summaryLiveData = MutableLiveData<List<Any>>()

    // Photo click vars
    val photoClickLiveData = MutableLiveData<STStepPhotoClickInfo>()

    /**
     * Copies the add-material setup into stepInfo. The selected ids are copied into a new mutable
     * list, so later changes to stepInfo do not reach the caller's list. Throws if stepInfo is
     * null.
     */
    fun setupStepMode(addMaterialInfo: STChangeLogAddMaterialInfo) {
        this.stepInfo!!.selectedMaterialIds = addMaterialInfo.selectedMaterialIds.toMutableList()
        this.stepInfo.stepMode = addMaterialInfo.stepMode
        this.stepInfo.project = addMaterialInfo.project
        this.stepInfo.location = addMaterialInfo.location
    }

    /**
     * Null-safe: nothing happens when stepInfo is null.
     */
    fun setupStepInfoWith(project: STProjectInfo?, location: STFacility?) {
        this.stepInfo?.project = project
        this.stepInfo?.location = location
    }

    /**
     * Throws IndexOutOfBoundsException when index is outside fragmentList.
     */
    private fun fragmentForIndex(index: Int): Fragment {
        return this.fragmentList[index]
    }

    /**
     * Returns null for pages that are not STChangeLogStepFragment, such as the project, location,
     * material and summary pages.
     */
    private fun stepConfigFromFragment(fragment: Fragment): STStepConfig? {
        val stepFragment = fragment as? STChangeLogStepFragment
        return stepFragment?.stepConfig
    }

    /**
     * Empties the lists that share the page index, so that repeated setup calls do not stack
     * pages.
     */
    private fun clearAllList() {
        this.fragmentList.clear()
        this.titleList.clear()
        this.validations.clear()
        this.hintsBroadcastFilters.clear()
    }

    /**
     * Initializing Step fragment list
     */
    fun setupFragmentList() {
        // addMaterial mode has no summary page; newPackingMaterial mode skips the project and
        // location pages when those are already set; every other mode builds the full wizard.
        if (this.stepInfo!!.stepMode == STChangeLogStepMode.addMaterial) {
            this.setupFragmentForAddingMaterial()
        } else if (this.stepInfo.stepMode == STChangeLogStepMode.newPackingMaterial) {
            this.setupFragmentForPackingMaterial()
        } else {
            this.setupFragmentForNewChangeLog()
        }
    }

    /**
     * Page order: project, location, material, quantity, then the configured extra steps, then
     * summary.
     */
    private fun setupFragmentForNewChangeLog() {
        this.clearAllList()

        this.addProjectFragment()
        this.addLocationFragment()
        this.addMaterialFragment()
        this.addQtyStepFragment()

        this.addStepsFromAppConfig()
        this.addSummaryFragment()
        // Published only after all pages are appended, so observers never see a half-built list.
        this.fragmentListLiveData.value = this.fragmentList
    }

    private fun setupFragmentForPackingMaterial() {
        this.clearAllList()
        // A project or location that is already set, for example one passed in through
        // setupStepInfoWith, removes its picker page from the wizard.
        if (this.stepInfo?.project == null)
            this.addProjectFragment()
        if (this.stepInfo?.location == null)
            this.addLocationFragment()

        this.addMaterialFragment()
        this.addQtyStepFragment()

        this.addStepsFromAppConfig()
        this.addSummaryFragment()
        this.fragmentListLiveData.value = this.fragmentList
    }

    /**
     * Same order as a new change log but without the summary page.
     */
    private fun setupFragmentForAddingMaterial() {
        this.clearAllList()

        this.addProjectFragment()
        this.addLocationFragment()
        this.addMaterialFragment()
        this.addQtyStepFragment()

        this.addStepsFromAppConfig()
        this.fragmentListLiveData.value = this.fragmentList
    }

    private fun addStepsFromAppConfig() {
        // Built-in step labels are dropped because those pages are already added by the setup
        // methods. A null config or null steps gives null, which the next check treats like an
        // empty list.
        val finalList = this.appConfig?.steps?.filter { label -> label != "project" && label != "location" && label != "material" && label != "quantity" && label != "summary" }
        if (finalList?.isNotEmpty() == true) {
            for (s in finalList) {
                // A label that matches an STStepConfigCompat enum name is a configurable step; any
                // other label is looked up among the photo configs. A label found in neither place
                // adds no page. Example: steps ["project", "notes", "front"] with no matching enum
                // names would skip "project" and try photo configs labelled "notes" and "front".
                if (STStepConfigCompat.values().map { it.name }.contains(s)) {
                    this.addStepFragment(s)
                } else {
                    this.addStepPhotoFragment(s)
                }
            }
        }
    }

    private fun addStepPhotoFragment(label: String) {
        if (this.appConfig?.photos?.isNotEmpty() == true) {
            // Only the first photo config with a matching label is used; any later duplicates are
            // ignored.
            val stepCfg = this@STChangeLogSharedViewModel.appConfig?.photos?.filter { it.label == label }
            if (stepCfg?.isNotEmpty() == true) {
                val stepConfig = stepCfg.first().toPhotoStepConfig()
                this.addStepFragment(stepConfig)
            }
        }
    }

    private fun addStepFragment(stepCompat: String) {
        if (this.appConfig?.stepConfigs?.isNotEmpty() == true) {
            // Only the first step config whose stepCompat matches is used.
            val stepCfg = this@STChangeLogSharedViewModel.appConfig?.stepConfigs?.filter { it.stepCompat == stepCompat }
            if (stepCfg?.isNotEmpty() == true) {
                val stepConfig = stepCfg.first()
                this.addStepFragment(stepConfig)
            }
        }
    }

    private fun addStepFragment(stepConfig: STStepConfig) {
        // A step whose moh is "H" adds no page and no entry to any list, so the page indexes stay
        // aligned. A step with "M" gets the generic other check; any other value adds a page with
        // no checks.
        if(stepConfig.moh != "H") {
            this.fragmentList.add(STChangeLogStepFragment.newInstance(stepConfig))
            this.createdSteps.add(STChangeLogItemType.other)
            val l: MutableList<STChangeLogValidationType> = arrayListOf()
            if (stepConfig.moh == "M") {
                l.add(STChangeLogValidationType.other)
            }
            this.validations.add(l)
            // Every configured step shares the same hint filter, whatever its type.
            this.hintsBroadcastFilters.add(STHintsProvider.IntentFilterLoadingStep.STEP_LOADING_OTHER)
            this.titleList.add(stepConfig.titleText)
        }
    }

    private fun addQtyStepFragment() {
        // The first string of the instruction pair becomes the step's instruction text; the second
        // (the filter hint) is not used for this page.
        val instruction = provideInstructionAndFilterHintText(STChangeLogFragmentType.quantity)
        val stepCfg = STStepConfig(getTranslation("quantity"), "", instruction.first, "M", STStepConfigType.number, "", stepCompat = "quantity")
        if(stepCfg.moh != "H") {
            this.fragmentList.add(STChangeLogStepFragment.newInstance(stepCfg))
            this.createdSteps.add(STChangeLogItemType.quantity)
            val l: MutableList<STChangeLogValidationType> = arrayListOf()
            // When the built config reports moh "M", the page needs a positive quantity (qty) and
            // one that does not exceed the master quantity (qtyMismatch), checked in that order.
            if (stepCfg.moh == "M") {
                l.add(STChangeLogValidationType.qty)
                l.add(STChangeLogValidationType.qtyMismatch)
            }
            this.validations.add(l)
            this.hintsBroadcastFilters.add(STHintsProvider.IntentFilterLoadingStep.STEP_LOADING_QTY)
            this.titleList.add(stepCfg.titleText)
        }
    }

    private fun addPhotoStep(stepCfg: STStepConfig) {
        this.fragmentList.add(STChangeLogStepFragment.newInstance(stepCfg))
        this.createdSteps.add(STChangeLogItemType.photo)
        val l: MutableList<STChangeLogValidationType> = arrayListOf()
        // Only a step whose moh is "M" requires a photo; any other value adds the page with no
        // checks.
        if (stepCfg.moh == "M") {
            l.add(STChangeLogValidationType.photo)
        }
        this.validations.add(l)
        this.hintsBroadcastFilters.add(STHintsProvider.IntentFilterLoadingStep.STEP_LOADING_PHOTO)
        this.titleList.add(stepCfg.titleText)
    }

    private fun addProjectFragment() {
        // Project, location and material pages each carry one check that the matching selection
        // has been made in stepInfo.
        this.fragmentList.add(STChangeLogFragment.newInstance(STChangeLogFragmentType.project))
        this.createdSteps.add(STChangeLogItemType.project)
        val l: MutableList<STChangeLogValidationType> = arrayListOf()
        l.add(STChangeLogValidationType.project)
        this.validations.add(l)
        this.hintsBroadcastFilters.add(STHintsProvider.IntentFilterLoadingStep.STEP_LOADING_PROJECT)
        this.titleList.add(this.getTranslation("project"))
    }

    private fun addLocationFragment() {
        this.fragmentList.add(STChangeLogFragment.newInstance(STChangeLogFragmentType.location))
        this.createdSteps.add(STChangeLogItemType.location)
        val l: MutableList<STChangeLogValidationType> = arrayListOf()
        l.add(STChangeLogValidationType.location)
        this.validations.add(l)
        this.hintsBroadcastFilters.add(STHintsProvider.IntentFilterLoadingStep.STEP_LOADING_LOCATION)
        this.titleList.add(this.getTranslation("matLocation"))
    }

    private fun addMaterialFragment() {
        this.fragmentList.add(STChangeLogFragment.newInstance(STChangeLogFragmentType.material))
        this.createdSteps.add(STChangeLogItemType.material)
        val l: MutableList<STChangeLogValidationType> = arrayListOf()
        l.add(STChangeLogValidationType.material)
        this.validations.add(l)
        this.hintsBroadcastFilters.add(STHintsProvider.IntentFilterLoadingStep.STEP_LOADING_MATERIAL)
        this.titleList.add(this.getTranslation("material"))
    }

    private fun addQuantityFragment() {
        // Adds a quantity page built from STChangeLogFragmentType.quantity, carrying the same two
        // quantity checks as the step-based quantity page.
        this.fragmentList.add(STChangeLogFragment.newInstance(STChangeLogFragmentType.quantity))
        this.createdSteps.add(STChangeLogItemType.quantity)
        val l: MutableList<STChangeLogValidationType> = arrayListOf()
        l.add(STChangeLogValidationType.qty)
        l.add(STChangeLogValidationType.qtyMismatch)
        this.validations.add(l)
        this.hintsBroadcastFilters.add(STHintsProvider.IntentFilterLoadingStep.STEP_LOADING_QTY)
        this.titleList.add(this.getTranslation("quantity"))
    }

    private fun addPhotoFragment() {
        // The photo page is labelled optional and carries no checks, so validateForIndex always
        // passes it.
        this.fragmentList.add(STChangeLogPhotoFragment.newInstance())
        this.createdSteps.add(STChangeLogItemType.photo)
        val l: MutableList<STChangeLogValidationType> = arrayListOf()
        this.validations.add(l)
        this.hintsBroadcastFilters.add(STHintsProvider.IntentFilterLoadingStep.STEP_LOADING_PHOTO)
        this.titleList.add(String.format("%s (%s)", this.getTranslation("material_photo"), this.getTranslation("optional")))
    }

    private fun addDamageFragment() {
        // The damage page carries no checks; entering damage is never required to move on.
        this.fragmentList.add(STChangeLogFragment.newInstance(STChangeLogFragmentType.damage))
        this.createdSteps.add(STChangeLogItemType.damage)
        val l: MutableList<STChangeLogValidationType> = arrayListOf()
        this.validations.add(l)
        this.hintsBroadcastFilters.add(STHintsProvider.IntentFilterLoadingStep.STEP_LOADING_DAMAGE)
        this.titleList.add(this.getTranslation("damage"))
    }

    /**
     * The summary page carries no checks.
     */
    private fun addSummaryFragment() {
        this.fragmentList.add(STChangeLogFragment.newInstance(STChangeLogFragmentType.summary))
        this.createdSteps.add(STChangeLogItemType.summary)
        val l: MutableList<STChangeLogValidationType> = arrayListOf()
        this.validations.add(l)
        this.hintsBroadcastFilters.add(STHintsProvider.IntentFilterLoadingStep.STEP_LOADING_SUMMARY)
        this.titleList.add(this.getTranslation("summary"))
    }

    fun dummyValidation() {
        this.validation.value = STResource.success(STChangeLogValidationType.dummy)
    }

    /**
     * Maps a failed check to the title and message of an alert. For the other type, only photo
     * steps get text: the step's entry title is inserted into the take_photo_to_continue label
     * through String.format. Every other case gives two empty strings.
     */
    fun getAlertTitleAndMessage(validationType: STChangeLogValidationType, index: Int): Pair<String, String> {
        return when (validationType) {
            STChangeLogValidationType.project -> Pair(this.getTranslation("project"), this.getTranslation("select_project_msg"))
            STChangeLogValidationType.material -> Pair(this.getTranslation("material"), this.getTranslation("select_material_msg"))
            STChangeLogValidationType.location -> Pair(this.getTranslation("matLocation"), this.getTranslation("select_location_msg"))
            STChangeLogValidationType.qty -> Pair(this.getTranslation("quantity"), this.getTranslation("material_invalid_qty_msg"))
            STChangeLogValidationType.qtyMismatch -> Pair(this.getTranslation("quantity"), this.getTranslation("material_qty_gt_master_msg"))
            STChangeLogValidationType.qtyDesc -> Pair(this.getTranslation("quantity"), this.getTranslation("material_qty_desc_msg"))
            // The title key comes from materialPhotoAlertTitle, which already returns translated
            // text, and that text is passed through getTranslation again.
            STChangeLogValidationType.photo -> Pair(this.getTranslation(this.materialPhotoAlertTitle()), this.getTranslation("material_photo_msg"))
            STChangeLogValidationType.other -> {
                // Throws if index is outside fragmentList; the caller is expected to pass the
                // index of the current page.
                val f = fragmentForIndex(index)
                val stepCfg = stepConfigFromFragment(f)
                if (stepCfg != null) {
                    when(stepCfg.type) {
                        STStepConfigType.photo -> Pair(stepCfg.entryTitleText, String.format(STLabelProvider.label("take_photo_to_continue"), stepCfg.entryTitleText))
                        else -> {
                            Pair("", "")
                        }
                    }
                } else Pair("", "")
            }
            else -> Pair("", "")
        }
    }

    /**
     * Validates the user input for the page at the given index.
     *
     * @param index index of the current page in the page container
     * @return Pair<STChangeLogValidationType, Boolean>
     */
    fun validateForIndex(index: Int): Pair<STChangeLogValidationType, Boolean> {

        // Starts as (dummy, true), which is what is returned for an out-of-range index or a page
        // with no checks.
        var va = STChangeLogValidationType.dummy
        var isValid = true
        // Only the first material in stepInfo is checked by the quantity, description and photo
        // rules.
        if (index >= 0 && this.validations.size > 0 && index < this.validations.size) {
            val l = this.validations[index]
            if (l.isNotEmpty()) {
                // Checks run in list order and stop at the first failure, so the returned type is
                // the one that failed, or the last check when all pass. Example: updatedQty 5 with
                // qty 3 passes qty, fails qtyMismatch and returns (qtyMismatch, false).
                for (v in l) {
                    va = v
                    when (v) {
                        STChangeLogValidationType.project -> {
                            isValid = this.stepInfo!!.project != null
                        }
                        STChangeLogValidationType.material -> {
                            isValid = this.stepInfo!!.materials != null && this.stepInfo.materials!!.size > 0
                        }
                        STChangeLogValidationType.location -> {
                            isValid = this.stepInfo!!.location != null
                        }
                        // A quantity of 0, which is what a blank or unparsable entry becomes in
                        // onMaterialQtyDidChanged, fails this check.
                        STChangeLogValidationType.qty -> {
                            isValid = (this.stepInfo!!.materials != null && this.stepInfo.materials!!.size > 0
                                    && this.stepInfo.materials!![0].updatedQty > 0)
                        }
                        // Compares the entered quantity against the material's own qty; an equal
                        // value passes.
                        STChangeLogValidationType.qtyMismatch -> {
                            isValid = (this.stepInfo!!.materials != null && this.stepInfo.materials!!.size > 0
                                    && this.stepInfo.materials!![0].updatedQty <= this.stepInfo.materials!![0].qty)
                        }
                        STChangeLogValidationType.qtyDesc -> {
                            isValid = (this.stepInfo!!.materials != null && this.stepInfo.materials!!.size > 0
                                    && this.stepInfo.materials!![0].desc != null && this.stepInfo.materials!![0].desc != "")
                        }
                        STChangeLogValidationType.photo -> {
                            isValid = (this.stepInfo!!.materials != null && this.stepInfo.materials!!.size > 0
                                    && this.stepInfo.materials!![0].photo != null && this.stepInfo.materials!![0].photo != "")
                        }
                        // Configured steps pass unless they are photo steps; non-step fragments
                        // (stepCfg null) also pass.
                        STChangeLogValidationType.other -> {
                            val f = fragmentForIndex(index)
                            val stepCfg = stepConfigFromFragment(f)
                            if (stepCfg != null) {
                                when(stepCfg.type) {
                                    STStepConfigType.text, STStepConfigType.textMultiLine, STStepConfigType.number, STStepConfigType.survey,
                                    STStepConfigType.signature, STStepConfigType.selection, STStepConfigType.multiSelection, STStepConfigType.entryList,
                                    STStepConfigType.containerNbr, STStepConfigType.containerType, STStepConfigType.lineItem, STStepConfigType.pin,
                                    STStepConfigType.customInstruction, STStepConfigType.boolean, STStepConfigType.damage -> { isValid = true }
                                    STStepConfigType.photo -> {
                                        // Throws if stepInfo.materials is null or empty; this
                                        // check runs only on pages reached after a material is
                                        // chosen.
                                        val itemPhotos = this.stepInfo?.materials!![0].photos[stepCfg.label]
                                        val size = itemPhotos?.size ?: 0
                                        // A single entry is only valid when it is not the empty placeholder
                                        if (size > 0) {
                                            // The placeholder list set by initiateStepInfoPhotos
                                            // holds one "", so an untouched photo step fails.
                                            // Because the loop breaks on any failure, the flag is
                                            // still true here, and a list of two or more entries
                                            // counts as valid.
                                            if (size == 1) {
                                                isValid = (itemPhotos?.get(0) ?: "") != ""
                                            }
                                        } else {
                                            // A label with no list at all in the photos map also
                                            // fails.
                                            isValid = false
                                        }
                                    }
                                    else -> {}
                                }
                            }
                        }
                        else -> {}
                    }
                    // Stops at the first failing check so that va names the cause.
                    if (!isValid) { break }
                }
            }
        }
        return Pair(va, isValid)
    }

    fun getSliderText(): String {
        return when {
            // addMaterial is the only mode whose slider text is upper-cased.
            this.stepInfo!!.stepMode == STChangeLogStepMode.addMaterial ->
                this.getTranslation("slide_to_add").uppercase(Locale.getDefault())
            this.stepInfo!!.stepMode == STChangeLogStepMode.newPackingMaterial ->
                this.getTranslation("slide_to_save")
            else -> this.getTranslation("slide_to_submit")
        }
    }

    fun getNextButtonText(): String {
        return this.getTranslation("next_btn_text").uppercase(Locale.getDefault())
    }

    fun onCloseButtonClicked() {
        // Observers of liveEvent receive a success resource carrying the close event; the other
        // button handlers follow the same pattern.
        this.liveEvent.value = STResource.success(ST.StepPagerEvent.onCloseButtonClicked)
    }

    fun onHelpButtonClicked() {
        this.liveEvent.value = STResource.success(ST.StepPagerEvent.onHelpButtonClicked)
    }

    fun onNextButtonClicked() {
        this.liveEvent.value = STResource.success(ST.StepPagerEvent.onNextButtonClicked)

    }

    /**
     * Builds "x of y: title" by replacing the characters x and y in the translated label with the
     * 1-based page number and the page count. Example: index 2 of 5 pages gives "3 of 5: Quantity"
     * when the label is "x of y". Out-of-range indexes give "...".
     */
    fun getStepTitleForIndex(index: Int): String {
        return if (index >= 0 && this.titleList.size > 0 && index < this.titleList.size) {
            val i = (index + 1).toString()
            val c = this.fragmentList.size.toString()
            val label = this.getTranslation("x_of_y").replace("x", i).replace("y", c)
            String.format("%s: %s", label, this.titleList[index])
        } else "..."
    }

    fun getPercentageLabelText(index: Int): String {
        return if (index >= 0 && this.titleList.size > 0 && index < this.titleList.size) {
            // The doubled percent sign in the format prints a literal %, for example "40%".
            String.format("%s%%", this.getStepPercentage(index))
        } else "0%"
    }

    /**
     * Integer division rounds down: index 0 of 3 pages gives 33 and index 2 gives 100.
     * Out-of-range indexes give 0.
     */
    fun getStepPercentage(index: Int): Int {
        return if (index >= 0 && this.titleList.size > 0 && index < this.titleList.size) {
            (index + 1) * 100 / this.fragmentList.size
        } else 0
    }

    fun provideLoadingFilterInfo(fragmentType: STChangeLogFragmentType, filterType: STChangeLogFilterType): STChangeLogFilterInfo {
        // Combines the drop-down choices with the value currently picked for that filter type.
        return STChangeLogFilterInfo(provideFilterStringsFor(fragmentType, filterType), provideCurrentFilter(filterType)!!, filterType, fragmentType)
    }

    /**
     * Collects the distinct values of one field across the unfiltered source list. The set removes
     * duplicates, the added "" gives a no-filter choice, and because "" sorts before any other
     * string it comes first. Example: countries US, DE, US give ["", "DE", "US"]. Fragment types
     * other than project, location and material give [""].
     */
    private fun provideFilterStringsFor(fragmentType: STChangeLogFragmentType, filterType: STChangeLogFilterType): List<String> {
        val l: MutableSet<String> = mutableSetOf()
        l.add("")
        when (fragmentType) {
            STChangeLogFragmentType.project -> {
                for (project in this.projects) {
                    if (filterType == STChangeLogFilterType.projectCountry) {
                        l.add(project.country?:"")
                    } else {
                        // Any filter type other than projectCountry reads the definition; the same
                        // either-or choice is used for the location and material branches below.
                        l.add(project.definition ?: "")
                    }
                }
            }
            STChangeLogFragmentType.location -> {
                for (location in this.locations) {
                    if (filterType == STChangeLogFilterType.locationCountry) {
                        l.add(location.country)
                    } else {
                        // Location categories are upper-cased here; the type filter later matches
                        // them ignoring case.
                        l.add(location.category.uppercase(Locale.getDefault()))
                    }
                }
            }
            STChangeLogFragmentType.material -> {
                for (info in this.materials) {
                    if (filterType == STChangeLogFilterType.materialSku) {
                        l.add(info.skuNbr ?: "")
                    } else {
                        l.add(info.name ?: "")
                    }
                }
            }
            else -> {}
        }
        val list = l.toMutableList()
        list.sort()
        return list
    }

    /**
     * The when covers every filter type without an else branch, so adding a filter type requires a
     * branch here.
     */
    private fun provideCurrentFilter(filterType: STChangeLogFilterType): String? {
        return when (filterType) {
            STChangeLogFilterType.projectCountry -> this.projectCountryFilter
            STChangeLogFilterType.projectDefinition -> this.projectDefinitionFilter
            STChangeLogFilterType.locationCountry -> this.locationCountryFilter
            STChangeLogFilterType.locationType -> this.locationTypeFilter
            STChangeLogFilterType.materialSku -> this.materialSkuFilter
            STChangeLogFilterType.materialDesc -> this.materialNameFilter
        }
    }

    /**
     * The search text is stored per fragment type and the matching list is filtered again right
     * away. A null or unknown fragment type stores nothing and filterData does nothing.
     */
    fun onGenericFilterUpdated(filter: String?, fragmentType: STChangeLogFragmentType?) {
        when (fragmentType) {
            STChangeLogFragmentType.project -> {
                this.projectGenericFilter = filter
            }
            STChangeLogFragmentType.location -> {
                this.locationGenericFilter = filter
            }
            STChangeLogFragmentType.material -> {
                this.materialGenericFilter = filter
            }
            else -> {}
        }
        this.filterData(fragmentType)
    }

    /**
     * The stored filter value is updated even when fragmentType is null; the list is filtered
     * again and the new info posted only when it is set.
     */
    fun onFilterSelected(filterInfo: STChangeLogFilterInfo) {
        Log.d(TAG, "onFilterSelected: IKT-filterInfo: $filterInfo")
        this.updateCurrentFilter(filterInfo)
        if (filterInfo.fragmentType != null) {
            this.filterData(filterInfo.fragmentType)
            this.liveDataFilterInfo.value = filterInfo
        }
    }

    private fun updateCurrentFilter(filterInfo: STChangeLogFilterInfo) {
        // filterInfo.filter is stored as it is, so picking the "" choice turns that filter off.
        if (filterInfo.filterType != null) {
            when (filterInfo.filterType) {
                STChangeLogFilterType.projectCountry -> {
                    this.projectCountryFilter = filterInfo.filter
                }
                STChangeLogFilterType.projectDefinition -> {
                    this.projectDefinitionFilter = filterInfo.filter
                }
                STChangeLogFilterType.locationCountry -> {
                    this.locationCountryFilter = filterInfo.filter
                }
                STChangeLogFilterType.locationType -> {
                    this.locationTypeFilter = filterInfo.filter
                }
                STChangeLogFilterType.materialSku -> {
                    this.materialSkuFilter = filterInfo.filter
                }
                STChangeLogFilterType.materialDesc -> {
                    this.materialNameFilter = filterInfo.filter
                }
                else -> {}
            }
        }
    }

    private fun filterData(fragmentType: STChangeLogFragmentType?) {
        when (fragmentType) {
            STChangeLogFragmentType.project -> {
                this.filterProjects()
            }
            STChangeLogFragmentType.location -> {
                this.filterLocations()
            }
            STChangeLogFragmentType.material -> {
                this.filterMaterials()
            }
            else -> {}
        }
    }

    /**
     * Filters run in sequence on a copy of projects: a case-insensitive substring search over
     * country, definition and name, then exact country, then exact definition. The source list is
     * never changed.
     */
    private fun filterProjects() {
        var list = this.projects.toMutableList()
        if (this.projectGenericFilter != null && this.projectGenericFilter != "") {
            list = ArrayList(STUtils.filter(list, STPredicate<STProjectInfo> { project ->
                (project.country?.lowercase(Locale.getDefault())?.contains(this@STChangeLogSharedViewModel.projectGenericFilter!!.lowercase(Locale.getDefault())) == true) ||
                        (project.definition?.lowercase(Locale.getDefault())?.contains(this@STChangeLogSharedViewModel.projectGenericFilter!!.lowercase(Locale.getDefault())) == true) ||
                        (project.name?.lowercase(Locale.getDefault())?.contains(this@STChangeLogSharedViewModel.projectGenericFilter!!.lowercase(Locale.getDefault())) == true)
            }))
        }

        if (this.projectCountryFilter != null && this.projectCountryFilter != "") {
            list = ArrayList(STUtils.filter(list, STPredicate<STProjectInfo> { project ->
                project.country != null && project.country == this@STChangeLogSharedViewModel.projectCountryFilter
            }))
        }

        if (this.projectDefinitionFilter != null && this.projectDefinitionFilter != "") {
            list = ArrayList(STUtils.filter(list, STPredicate<STProjectInfo> { project ->
                project.definition != null && project.definition == this@STChangeLogSharedViewModel.projectDefinitionFilter
            }))
        }

        // When exactly one project remains it is selected automatically and written into stepInfo,
        // so narrowing the search to one match counts as picking it. Selection flags are first
        // cleared on the list currently shown.
        if (list.size == 1) {
            this.resetSelectedInfo(STChangeLogFragmentType.project)
            list[0].selected = true
            this.stepInfo!!.project = list[0]
        }

        // A new ArrayList is posted so observers receive a separate list instance.
        this.projectLiveData.value = ArrayList(list)
    }

    /**
     * Same sequence as filterProjects: substring search over country, name, category and locCode,
     * then exact country, then category matched ignoring case.
     */
    private fun filterLocations() {
        var list = this.locations.toMutableList()
        if (this.locationGenericFilter != null && this.locationGenericFilter != "") {
            list = ArrayList(STUtils.filter(list, STPredicate<STFacility> { location ->
                (location.country?.lowercase(Locale.getDefault())?.contains(this@STChangeLogSharedViewModel.locationGenericFilter!!.lowercase(Locale.getDefault())) == true) ||
                        (location.name?.lowercase(Locale.getDefault())?.contains(this@STChangeLogSharedViewModel.locationGenericFilter!!.lowercase(Locale.getDefault())) == true) ||
                        (location.category?.lowercase(Locale.getDefault())?.contains(this@STChangeLogSharedViewModel.locationGenericFilter!!.lowercase(Locale.getDefault())) == true) ||
                        (location.locCode?.lowercase(Locale.getDefault())?.contains(this@STChangeLogSharedViewModel.locationGenericFilter!!.lowercase(Locale.getDefault())) == true)
            }))
        }

        if (this.locationCountryFilter != null && this.locationCountryFilter != "") {
            list = ArrayList(STUtils.filter(list, STPredicate<STFacility> { location ->
                location.country != null && location.country == this@STChangeLogSharedViewModel.locationCountryFilter
            }))
        }

        if (this.locationTypeFilter != null && this.locationTypeFilter != "") {
            list = ArrayList(STUtils.filter(list, STPredicate<STFacility> { location ->
                location.category?.equals(this@STChangeLogSharedViewModel.locationTypeFilter, ignoreCase = true) ?: false
            }))
        }

        // A single remaining location is selected and stored in stepInfo.
        if (list.size == 1) {
            this.resetSelectedInfo(STChangeLogFragmentType.location)
            list[0].isSelected = true
            this.stepInfo!!.location = list[0]
        }

        this.locationLiveData.value = ArrayList(list)
    }

    /**
     * Substring search over SKU and name, then exact SKU, then exact name.
     */
    private fun filterMaterials() {
        var list = this.materials.toMutableList()

        if (this.materialGenericFilter != null && this.materialGenericFilter != "") {
            list = ArrayList(STUtils.filter(list, STPredicate<STMaterialInfo> { material ->
                (material.skuNbr?.lowercase(Locale.getDefault())?.contains(this@STChangeLogSharedViewModel.materialGenericFilter!!.lowercase(Locale.getDefault())) == true) ||
                        (material.name?.lowercase(Locale.getDefault())?.contains(this@STChangeLogSharedViewModel.materialGenericFilter!!.lowercase(Locale.getDefault())) == true)
            }))

        }

        if (this.materialSkuFilter != null && this.materialSkuFilter != "") {
            list = ArrayList(STUtils.filter(list, STPredicate<STMaterialInfo> { material ->
                material.skuNbr != null && material.skuNbr == this@STChangeLogSharedViewModel.materialSkuFilter
            }))
        }

        if (this.materialNameFilter != null && this.materialNameFilter != "") {
            list = ArrayList(STUtils.filter(list, STPredicate<STMaterialInfo> { material ->
                material.name != null && material.name == this@STChangeLogSharedViewModel.materialNameFilter
            }))
        }

        // A single remaining material becomes the only entry in stepInfo.materials, and the
        // quantity views and photo map are rebuilt for it, just as onMaterialDidSelected does.
        if (list.size == 1) {
            this.resetSelectedInfo(STChangeLogFragmentType.material)
            list[0].selected = true
            val tmpList: MutableList<STMaterialInfo> = arrayListOf()
            tmpList.add(list[0])
            this.stepInfo!!.materials = tmpList
            this.provideQtyData()
            this.provideQtyStepData()
            this.initiateStepInfoPhotos()
        }

        this.materialLiveData.value = ArrayList(list)
    }

    /**
     * Stores the entered quantity on the first material. Blank, null or unparsable input becomes
     * 0, which then fails the qty check. Example: "12" gives 12, while "12.5" or a value beyond
     * Int range throws inside parseInt and gives 0.
     */
    fun onMaterialQtyDidChanged(qty: String?) {
        if (this.stepInfo!!.materials != null && this.stepInfo.materials!!.size > 0) {
            if (qty != null && qty != "") {
                try {
                    this.stepInfo.materials!![0].updatedQty = Integer.parseInt(qty)
                } catch (e: Exception) {
                    Log.e(TAG, "onMaterialQtyDidChanged: error casting the qty to int", e)
                    this.stepInfo.materials!![0].updatedQty = 0
                }
            } else {
                this.stepInfo.materials!![0].updatedQty = 0
            }
        }
    }

    /**
     * Null is stored as it is, and the qtyDesc check treats it as missing.
     */
    fun onMaterialDescDidChanged(desc: String?) {
        if (this.stepInfo!!.materials != null && this.stepInfo.materials!!.size > 0) {
            this.stepInfo.materials!![0].desc = desc
        }
    }

    /**
     * Clears the selected flag only on items in the list currently shown in the LiveData, not on
     * every item of the source list. With no value posted yet, nothing is cleared.
     */
    private fun resetSelectedInfo(type: STChangeLogFragmentType) {
        if (type == STChangeLogFragmentType.project) {
            if (this.projectLiveData.value != null) {
                for (o in this.projectLiveData.value!!) {
                    if (o is STProjectInfo) {
                        o.selected = false
                    }
                }
            }
        } else if (type == STChangeLogFragmentType.location) {
            if (this.locationLiveData.value != null) {
                for (o in this.locationLiveData.value!!) {
                    if (o is STFacility) {
                        o.isSelected = false
                    }
                }
            }
        } else if (type == STChangeLogFragmentType.material) {
            if (this.materialLiveData.value != null) {
                for (o in this.materialLiveData.value!!) {
                    if (o is STMaterialInfo) {
                        o.selected = false
                    }
                }
            }
        }
    }

    /**
     * Clears the selection flags of all three pickers.
     */
    private fun resetStepInfo() {
        this.resetSelectedInfo(STChangeLogFragmentType.project)
        this.resetSelectedInfo(STChangeLogFragmentType.location)
        this.resetSelectedInfo(STChangeLogFragmentType.material)
    }

    fun provideProjectData() {
        // Throws if the repository returns null. sort() uses the natural order of STProjectInfo.
        this.projects = this.projectRepository.allProjects()!!.toMutableList()
        this.projects.sort()
        this.projectLiveData.value = this.projects.toMutableList()
    }

    /**
     * Choosing a project clears any previous location and materials, because both depend on the
     * project, and then loads that project's materials.
     */
    fun onProjectDidSelected(project: STProjectInfo) {
        this.resetStepInfo()
        project.selected = true
        this.stepInfo!!.project = project
        this.stepInfo.materials = arrayListOf()
        this.stepInfo.location = null
        this.provideMaterialData()
    }

    fun locationConfig(): STUserStagerLocationConfig {
        // Uses the user's stored location config when present, otherwise the default config.
        return STUserPreference.getUserDetails().config?.stagerLocation ?: STUserStagerLocationConfig.defaultLocationConfig()
    }

    /**
     * Returns nothing until a project is set. Locations are kept only when their category is in
     * the config's categories, or in the defaults when those are null.
     */
    fun provideProjectLocations(locationConfig: STUserStagerLocationConfig): List<STFacility> {
        return if (this.stepInfo?.project != null) {
            val categories = locationConfig.categories ?: STUserStagerLocationConfig.CATEGORIES_DEFAULT
            this.projectRepository.locations()!!.filter { location -> categories.contains(location.category) }
        } else emptyList()
    }

    /**
     * Copies the locations into a list of Any so the page can show them together with other item
     * types.
     */
    fun provideLocationData(locationConfig: STUserStagerLocationConfig) {
        val facilities: MutableList<Any> = arrayListOf()
        facilities.addAll(provideProjectLocations(locationConfig))
        this.locationLiveData.value = facilities
    }

    /**
     * Only one location can be selected at a time: all shown locations are cleared before this one
     * is marked.
     */
    fun onLocationDidSelected(location: STFacility) {
        this.resetSelectedInfo(STChangeLogFragmentType.location)
        location.isSelected = true
        this.stepInfo!!.location = location
    }

    /**
     * Without a project an empty list is posted. The project definition, or "" when it is null,
     * keys the repository lookup, and newPackingMaterial mode uses the loader lookup instead of
     * the project lookup.
     */
    fun provideMaterialData() {
        val facilities: MutableList<Any> = arrayListOf()
        if (this.stepInfo!!.project != null) {
            if (this.stepInfo.stepMode == STChangeLogStepMode.newPackingMaterial) {
                this.materials = this.projectRepository.materialForLoader(this.stepInfo.project?.definition ?: "")!!.toMutableList()
            } else {
                this.materials = this.projectRepository.materialForProject(this.stepInfo.project?.definition ?: "")!!.toMutableList()
            }

            this.cleanUpMaterialIfApplicable()
            facilities.addAll(this.materials)
        }
        this.materialLiveData.value = facilities
    }

    /**
     * Materials already chosen in an earlier pass (selectedMaterialIds) are hidden so they cannot
     * be added twice. They are collected first and removed afterwards, because removing while
     * iterating over the list would throw ConcurrentModificationException.
     */
    private fun cleanUpMaterialIfApplicable() {
        // Cleaning up material list
        if (this.stepInfo!!.selectedMaterialIds?.isNotEmpty() == true) {
            val removeMats: MutableList<STMaterialInfo> = arrayListOf()
            for (info in this.materials) {
                if (this.stepInfo.selectedMaterialIds!!.contains(info.id)) {
                    removeMats.add(info)
                }
            }
            this.materials.removeAll(removeMats)
        }
    }

    /**
     * The liveData builder runs on the IO dispatcher once the result is observed. It emits loading
     * first, then either an error (missing project definition, or a failed call with its message
     * or a translated fallback) or a success that wraps the raw Retrofit response.
     */
    fun fetchProjectsForWhReceiver(): LiveData<STResource<Response<STGetProjectResponse>>> = liveData(Dispatchers.IO) {
        emit(STResource.loading(null))
        val projectId = this@STChangeLogSharedViewModel.stepInfo?.project?.definition
        if (projectId.isNullOrEmpty()) {
            Log.d(TAG, "fetchProjectsForWhReceiver: IKT-project id is null or empty!")
            emit(STResource.error(this@STChangeLogSharedViewModel.getTranslation("project_id_missing"), null))
        } else {
            try {
                val response = apiService.fetchProjectsForWHReceiver(STUserPreference.getToken(), projectId)
                emit(STResource.success(response))
            } catch (exception: Exception) {
                Log.e(TAG, "IKT-provideMaterialDataForWhLoader: error fetching project for WHReceiver", exception)
                emit(STResource.error(exception.message ?: this@STChangeLogSharedViewModel.getTranslation("unknown_error_text"), null))
            }
        }
    }

    /**
     * Rebuilds materials from the fetched projects, keeping only entries with a positive
     * qtyReadyForStage; a null value counts as 0 and is dropped. With null projects the current
     * materials stay as they are but are still cleaned and posted.
     */
    fun provideMaterialForWHReceiver(projects: List<STProjectMaster>?) {
        val facilities: MutableList<Any> = arrayListOf()
        if (projects != null) {
            this.materials.clear()
            val list = projects.map { project ->
                project.toAddMaterialInfo()
            }.filter { material -> (material.qtyReadyForStage ?: 0) > 0 }
            this.materials.addAll(list)
        }
        this.cleanUpMaterialIfApplicable()
        facilities.addAll(materials)
        this.materialLiveData.value = facilities
    }

    fun fetchMaterialLoadingText(): String {
        // The translated text gets the project definition inserted, or the translated word project
        // when there is none.
        return String.format(this.getTranslation("material_fetch_loading_text"), this.stepInfo?.project?.definition ?: this.getTranslation("project"))
    }

    fun materialFetchErrorAlertMessage(): String {
        return this.getTranslation("material_fetch_error_msg")
    }

    /**
     * Resets every labelled photo config to a single "" placeholder on the first material, so a
     * newly chosen material starts with no photos. Requires stepInfo.materials to hold at least
     * one entry; configs with a null or empty label are skipped.
     */
    private fun initiateStepInfoPhotos() {
        // Initializing the photos map
        if (this.appConfig?.photos?.isNotEmpty() == true) {
            this.appConfig?.photos?.forEach { photoCfg ->
                if (photoCfg.label != null && photoCfg.label != "") {
                    this.stepInfo!!.materials!![0].photos[photoCfg.label!!] = mutableListOf("")
                }
            }
            // Posts the same map instance that the photo methods later change in place.
            this.photoLiveData.value = this.stepInfo?.materials?.get(0)?.photos
        }
    }

    /**
     * Replaces the whole material selection with this one material, then rebuilds the quantity
     * views and the photo map.
     */
    fun onMaterialDidSelected(material: STMaterialInfo) {
        this.resetSelectedInfo(STChangeLogFragmentType.material)
        material.selected = true
        val tmpList: MutableList<STMaterialInfo> = arrayListOf()
        tmpList.add(material)
        this.stepInfo!!.materials = tmpList

        this.provideQtyData()
        this.provideQtyStepData()

        // Initializing the photos map
        this.initiateStepInfoPhotos()
    }

    /**
     * Builds the quantity list for the quantity page. With no material the quantity field is
     * blank; a null description becomes "", and the unit is always the literal "EA" here.
     */
    fun provideQtyData() {
        val list: MutableList<Any> = arrayListOf()
        // Qty items
        val materials = this.stepInfo!!.materials
        val qty: String
        var qtyDesc: String? = ""
        if (materials != null && materials.size > 0) {
            qty = materials[0].updatedQty.toString()
            qtyDesc = materials[0].desc?:""
        } else qty = ""
        val desc: String = qtyDesc ?: ""
        list.add(STChangeLogQtyItem(this.getTranslation("material_qty"), qty = qty, uom = "EA"))
        list.add(STChangeLogQtyDescItem(this.getTranslation("material_qty_desc"), desc = desc))
        this.qtyLiveData.value = list
    }

    /**
     * Like provideQtyData but adds a placeholder and takes the unit from the material, falling
     * back to "EA", and posts the two items as a Pair instead of a list.
     */
    fun provideQtyStepData() {
        // Qty items
        val materials = this.stepInfo!!.materials
        val qty: String
        var qtyDesc: String? = ""
        val qtyUom: String
        if (materials != null && materials.size > 0) {
            qty = materials[0].updatedQty.toString()
            qtyUom = (materials[0].qtyUom?:"EA")
            qtyDesc = materials[0].desc?:""
        } else {
            qty = ""
            qtyUom = "EA"
        }
        val desc: String = qtyDesc ?: ""
        val qtyItem = STChangeLogQtyItem(this.getTranslation("material_qty"), placeholder = this.getTranslation("quantity"), qty = qty, uom = qtyUom)
        val qtyDescItem = STChangeLogQtyDescItem(this.getTranslation("material_qty_desc"), desc = desc)
        this.qtyStepLiveData.value = Pair.create(qtyItem, qtyDescItem)
    }

    /**
     * Builds the damage page list. With no material, no damage or a damage quantity of 0, only the
     * no-damage item is shown. Otherwise the order is: instruction if not blank, quantity,
     * numbered photos, comment, then the update button. Example: qty 2, two photos and a blank
     * comment give quantity, photo 1, photo 2, the no_damage_desc comment and the button.
     */
    fun provideDamageData() {
        val list: MutableList<Any> = arrayListOf()

        // No damage item
        val noDamageItem = STChangeLogNoDamageItem(this.getTranslation("material_damage"), this.getTranslation("material_damage_no_damage"), true)

        val instItem: STChangeLogDamageInstructionItem?
        val qtyItem: STChangeLogDamageQtyItem
        val photoItems: MutableList<STChangeLogDamagePhotoItem>
        val desc: String
        val damage: STShipmentLineItemDamage?
        val materials = this.stepInfo?.materials
        if (materials != null && materials.size > 0) {
            val mat = materials[0]
            damage = mat.damage
            if (damage != null && damage.qty != 0) {
                // trim with it <= ' ' strips spaces and control characters, so an instruction of
                // only whitespace counts as absent.
                instItem = if (damage.instruction == null || damage.instruction!!.trim { it <= ' ' } == "") null else STChangeLogDamageInstructionItem(damage.instruction!!)
                qtyItem = STChangeLogDamageQtyItem(this.getTranslation("damaged_qty"), damage.qty.toString())
                photoItems = mutableListOf()

                if (damage.photos?.isNotEmpty() == true) {
                    val count = damage.photos?.size ?: 0
                    for (i in 0 until count) {
                        val photo = damage.photos!![i]
                        // Photo labels are numbered from 1 while the item keeps the 0-based index.
                        val label = String.format(this.getTranslation("damage_photo_nbr"), i + 1)
                        photoItems.add(STChangeLogDamagePhotoItem(i, photo, label))
                    }
                }

                // A blank comment is replaced by the translated no_damage_desc text.
                desc = if (damage.comment == null || damage.comment!!.trim { it <= ' ' } == "")
                    this.getTranslation("no_damage_desc")
                else damage.comment!!

            } else {
                // No damage
                list.add(noDamageItem)
                this.damageLiveData.value = list
                return
            }
        } else {
            // No damage
            list.add(noDamageItem)
            this.damageLiveData.value = list
            return
        }

        // Damage instructions
        if (instItem != null) list.add(instItem)

        // Damage qty
        list.add(qtyItem)

        // Damage photos
        if (photoItems.isNotEmpty()) {
            list.addAll(photoItems)
        }

        // Damage comment
        list.add(STChangeLogNoDamageItem(this.getTranslation("damage_comment"), desc, false))

        // Update damage button
        list.add(STChangeLogDamageUpdateItem(this.getTranslation("update_damage")))

        this.damageLiveData.value = list

    }

    /**
     * Throws if no material is selected. The line item is built from the entered quantity plus
     * fixed numeric arguments.
     */
    fun lineItemForDamage(): STShipmentLineItem {
        val material = this.stepInfo!!.materials!![0]
        return material.toLineItem(material.updatedQty, 1, 1.0)
    }

    /**
     * Stores the damage on the first material, rebuilds the damage list and posts the damage; null
     * removes the damage and leaves only the no-damage item.
     */
    fun onMaterialDamageUpdated(damage: STShipmentLineItemDamage?) {
        val material = this.stepInfo!!.materials!![0]
        material.damage = damage
        this.provideDamageData()
        this.matDamageLiveData.value = damage
    }

    /**
     * When earlier materials were added (stageStepData not empty), those entries are listed;
     * otherwise project, location and materials each appear under a title, with the plural key
     * when more than one material is selected. The add-material item is always last.
     */
    fun provideSummaryData() {
        val list: MutableList<Any> = arrayListOf()
        if (this.stepInfo?.stageStepData?.isNotEmpty() == true) {
            list.addAll(this.stepInfo?.stageStepData ?: listOf())
        } else {
            // Project
            if (this.stepInfo?.project != null) {
                list.add(STChangeLogTitleItem(this.getTranslation("project")))
                list.add(this.stepInfo!!.project!!)
            }

            // Location
            if (this.stepInfo?.location != null) {
                list.add(STChangeLogTitleItem(this.getTranslation("matLocation")))
                list.add(this.stepInfo!!.location!!)
            }

            // Materials
            if (this.stepInfo?.materials != null && this.stepInfo!!.materials!!.size > 0) {
                list.add(STChangeLogTitleItem(this.getTranslation(if (this.stepInfo!!.materials!!.size == 1) "material" else "materials")))
                list.addAll(this.stepInfo!!.materials!!)
            }
        }

        // Add material
        list.add(STChangeLogAddMaterialItem(this.getTranslation("add_another_material")))
        this.summaryLiveData.value = list
    }

    /**
     * Collects the ids of the selected materials (null ids become "") so that the next
     * add-material pass can hide them. Throws if status, project or location is null.
     */
    fun provideAddMaterialInfo(): STChangeLogAddMaterialInfo {
        val selectedIds: MutableList<String> = arrayListOf()
        if (this.stepInfo!!.materials != null) {
            for (info in this.stepInfo!!.materials!!) {
                selectedIds.add(info.id?:"")
            }
        }
        return STChangeLogAddMaterialInfo(this.stepInfo!!.status!!, STChangeLogStepMode.addMaterial, this.stepInfo!!.project!!, this.stepInfo!!.location!!, selectedIds)
    }

    /**
     * Does nothing when the id is not found. On the first addition, the current selection is saved
     * as the first stageStepData entry before the new material is added as its own entry. Example:
     * the first call leaves two entries, the second call three.
     */
    fun onMaterialAdded(materialId: String, updatedQty: Int, updatedDesc: String?, location: STFacility, project: STProjectInfo) {
        val material = this.materialFor(materialId, updatedQty, updatedDesc)
        if (material != null) {
            if (this.stepInfo!!.stageStepData.isEmpty()) {
                val materialsList: MutableList<STMaterialInfo> = arrayListOf()
                materialsList.addAll(this.stepInfo!!.materials!!)
                this.stepInfo!!.stageStepData.add(STStageStepInfo(this.stepInfo!!.project, this.stepInfo!!.location, materialsList))
            }
            this.stepInfo!!.stageStepData.add(STStageStepInfo(project, location, listOf(material)))
            // The new material is also appended to stepInfo.materials, so the count in the summary
            // title includes it.
            if (this.stepInfo!!.materials != null) {
                this.stepInfo!!.materials!!.add(material)
            } else {
                val materialsList: MutableList<STMaterialInfo> = arrayListOf()
                materialsList.add(material)
                this.stepInfo!!.materials = materialsList
            }
            this.provideSummaryData()
        }
    }

    /**
     * Returns the repository's material with the given quantity and description set on it, or null
     * when the id is unknown.
     */
    private fun materialFor(id: String, qty: Int, desc: String?): STMaterialInfo? {
        val material = this.projectRepository.materialWithId(id)
        if (material != null) {
            material.updatedQty = qty
            material.desc = desc
        }
        return material
    }

    /**
     * Each label gets a trailing "..." to show it opens a choice; unknown fragment types get two
     * empty strings.
     */
    fun provideLeftAndRightDropDownFilterText(fragmentType: STChangeLogFragmentType?): Pair<String, String> {
        return when (fragmentType) {
            STChangeLogFragmentType.project -> {
                Pair(String.format("%s...", this.getTranslation("country_text")), String.format("%s...", this.getTranslation("defiition")))
            }
            STChangeLogFragmentType.location -> {
                Pair(String.format("%s...", this.getTranslation("country_text")), String.format("%s...", this.getTranslation("code_text")))
            }
            STChangeLogFragmentType.material -> {
                Pair(String.format("%s...", this.getTranslation("sku_nbr")), String.format("%s...", this.getTranslation("description")))
            }
            else -> Pair("", "")
        }
    }

    /**
     * The first string is the page instruction and the second the search placeholder. The summary
     * case throws if stepInfo.status is null.
     */
    fun provideInstructionAndFilterHintText(fragmentType: STChangeLogFragmentType?): Pair<String, String> {
        return when (fragmentType) {
            STChangeLogFragmentType.project -> {
                Pair(this.getTranslation("select_project_msg"), this.getTranslation("project_search_placeholder"))
            }
            STChangeLogFragmentType.location -> {
                Pair(this.getTranslation("select_location_msg"), this.getTranslation("loc_search_placeholder"))
            }
            STChangeLogFragmentType.material -> {
                Pair(this.getTranslation("select_material_msg"), this.getTranslation("material_search_placeholder"))
            }
            STChangeLogFragmentType.quantity -> {
                Pair(this.getTranslation("material_invalid_qty_msg"), "")
            }
            STChangeLogFragmentType.damage -> {
                Pair(this.getTranslation("stager_damaged_hint"), "")
            }
            STChangeLogFragmentType.summary -> {
                Pair(String.format(this.getTranslation("please_confirm_update"), this.stepInfo!!.status!!.displayName), "")
            }
            else -> Pair("", "")
        }
    }

    fun getMaterialPhotoInstructionText(): String {
        return this.getTranslation("take_material_photo")
    }

    fun materialPhotoAlertTitle(): String {
        return this.getTranslation("material_photo")
    }

    /**
     * Builds "<sku>.<site>.MT<date>": non-alphanumeric characters in the SKU and in the location
     * category become "_", and the site is upper-cased. A missing SKU uses a fixed number and a
     * missing category uses SITE. Example: SKU "AB-12/3" and category "Yard 1" give
     * "AB_12_3.YARD_1.MT" followed by the date.
     */
    private fun providePhotoFileName(): String {
        val osDateFormat = STDateUtils.getFileNameDateFormat()
        val formattedDate = osDateFormat.format(Date())

        // Falls back to a fixed material number when no SKU is available
        val matNbr = if (this.stepInfo!!.materials != null && this.stepInfo.materials!!.size > 0
            && this.stepInfo.materials!![0].skuNbr != null && this.stepInfo.materials!![0].skuNbr != "")
            this.stepInfo.materials!![0].skuNbr!!.replace("[^a-zA-Z0-9]".toRegex(), "_")
        else "13201114"

        val site: String = (this.stepInfo.location?.category?.replace("[^a-zA-Z0-9]".toRegex(), "_") ?: "SITE").uppercase(Locale.getDefault())

        // The date format comes from STDateUtils, so two calls within the same formatted time unit
        // give the same name.
        return String.format("%s.%s.%s%s", matNbr, site, "MT", formattedDate)
    }

    /**
     * Throws if the loader directory could not be provided.
     */
    fun provideMaterialPhotoFileName(): String {
        val fileName = this.providePhotoFileName()
        val photosDirectory: File? = STStagerUtils.createLoaderDir()
        return String.format("%s/%s.jpg", photosDirectory!!.absolutePath, fileName)
    }

    fun provideMaterialPhotoTmpFileName(): String {
        // The temporary name is the final name with a "tmp." prefix, in the same directory.
        val fileName = String.format("tmp.%s", this.providePhotoFileName())
        val photosDirectory: File? = STStagerUtils.createLoaderDir()
        return String.format("%s/%s.jpg", photosDirectory!!.absolutePath, fileName)
    }

    /**
     * Copies an image picked from the gallery into new material photo file names: the copy goes to
     * the temporary file, which the fragments' compressImage reads. False when it could not be read.
     */
    fun copyPickedMaterialPhoto(context: Context, pickedUri: Uri): Boolean {
        // Both names are set before the copy, so they stay set even when the copy fails.
        materialPhotoFileName = provideMaterialPhotoFileName()
        tmpMaterialPhotoFileName = provideMaterialPhotoTmpFileName()
        return try {
            // The stream from the content resolver and the file stream are both closed by use. A
            // null stream makes the whole expression null, which returns false.
            context.contentResolver.openInputStream(pickedUri)?.use { input ->
                File(tmpMaterialPhotoFileName!!).outputStream().use { input.copyTo(it) }
            } != null
        } catch (exception: IOException) {
            Log.e(TAG, "copyPickedMaterialPhoto: IKT-could not read the picked image!", exception)
            false
        }
    }

    /**
     * Stores the last provided photo path on the first material and refreshes the summary; nothing
     * happens with no material.
     */
    fun onMaterialPhotoSelected() {
        if (this.stepInfo!!.materials != null && this.stepInfo.materials!!.size > 0) {
            this.stepInfo.materials!![0].photo = this.materialPhotoFileName
            this.provideSummaryData()
        }
    }

    /**
     * Replaces the entry at index in the list for the config's label, for example the ""
     * placeholder at index 0. set throws when index is outside the list, and !! throws when no
     * photo file name has been provided yet.
     */
    fun onMaterialPhotoSelected(index: Int, photoCfg: STStepConfig?) {
        if (this.stepInfo?.materials != null && this.stepInfo?.materials?.size ?: 0 > 0 && photoCfg != null) {
            Log.d(TAG, "onMaterialPhotoSelected: stepCfg: ${photoCfg.label}")
            this.stepInfo?.materials?.get(0)?.photos?.get(photoCfg.label)?.set(index, this.materialPhotoFileName!!)
            // Observers first receive an empty map and then the updated map, the same sequence
            // onMaterialPhotoAdded uses.
            this.photoLiveData.value = HashMap()
            this.provideSummaryData()
            this.photoLiveData.value = this.stepInfo?.materials?.get(0)?.photos
        }
    }

    /**
     * Adds the given photo path at the head of the photo list of the given photo config.
     *
     * @param path path of the added material photo
     */
    fun onMaterialPhotoAdded(photoCfg: STPodPhotoConfig, path: String) {
        // Force update to LiveData
        this.photoLiveData.value = HashMap()
        // When the map has no list for this label, nothing is added, but observers still receive
        // both updates.
        this.stepInfo?.materials?.get(0)?.photos?.get(photoCfg.label)?.add(0, path)
        this.photoLiveData.value = this.stepInfo?.materials?.get(0)?.photos
    }

    /**
     * The damage type and unknown types get an empty list.
     */
    fun provideLoadingStepHints(fragmentType: STChangeLogFragmentType?): List<String> {
        return when (fragmentType) {
            STChangeLogFragmentType.project -> {
                STHintsProvider.provideLoadingProjectStepHints()
            }
            STChangeLogFragmentType.location -> {
                STHintsProvider.provideLoadingLocationStepHints()
            }
            STChangeLogFragmentType.material -> {
                STHintsProvider.provideLoadingMaterialStepHints()
            }
            STChangeLogFragmentType.quantity -> {
                STHintsProvider.provideLoadingQtyStepHints()
            }
            STChangeLogFragmentType.summary -> {
                STHintsProvider.provideLoadingSummaryStepHints()
            }
            else -> mutableListOf()
        }
    }

    /**
     * Unknown types, including damage, fall back to the project filter.
     */
    fun loadingIntentFilter(fragmentType: STChangeLogFragmentType?): String {
        return when (fragmentType) {
            STChangeLogFragmentType.project -> {
                STHintsProvider.IntentFilterLoadingStep.STEP_LOADING_PROJECT
            }
            STChangeLogFragmentType.location -> {
                STHintsProvider.IntentFilterLoadingStep.STEP_LOADING_LOCATION
            }
            STChangeLogFragmentType.material -> {
                STHintsProvider.IntentFilterLoadingStep.STEP_LOADING_MATERIAL
            }
            STChangeLogFragmentType.quantity -> {
                STHintsProvider.IntentFilterLoadingStep.STEP_LOADING_QTY
            }
            STChangeLogFragmentType.summary -> {
                STHintsProvider.IntentFilterLoadingStep.STEP_LOADING_SUMMARY
            }
            else -> STHintsProvider.IntentFilterLoadingStep.STEP_LOADING_PROJECT
        }
    }

    /**
     * Shows the remove button only when the first material has a non-empty photo path.
     */
    fun materialPhotoRemoveButtonVisibility(): Int {
        return if (this.stepInfo!!.materials != null && this.stepInfo.materials!!.size > 0
            && this.stepInfo.materials!![0].photo != null && this.stepInfo.materials!![0].photo != "")
            View.VISIBLE
        else View.GONE
    }

    /**
     * Clears the photo path and refreshes the summary; the file on disk is left in place.
     */
    fun onMaterialPhotoRemoved() {
        if (this.stepInfo!!.materials != null && this.stepInfo.materials!!.size > 0) {
            this.stepInfo.materials!![0].photo = null
            this.provideSummaryData()
        }
    }

    fun onMaterialPhotoClicked(photoClickInfo: STStepPhotoClickInfo) {
        this.photoClickLiveData.value = photoClickInfo
    }

    /**
     * Carries the no-damage and update-damage clicks to the step fragments.
     */
    val stepFragmentLiveData = STSingleLiveEvent<ST.ChangeLogPhotoFragmentEvent>()

    /**
     * Called when the user clicks the "No damage" button.
     */
    fun onNoDamageClicked() {
        this.stepFragmentLiveData.value = ST.ChangeLogPhotoFragmentEvent.onNoDamageClicked
    }

    /**
     * Called when the user clicks the "Update damage" button.
     */
    fun onUpdateDamageClicked() {
        this.stepFragmentLiveData.value = ST.ChangeLogPhotoFragmentEvent.onUpdateDamageClicked
    }

    /**
     * Reads the label provider directly instead of getTranslation.
     */
    fun updateDamageButtonText(): String {
        return STLabelProvider.label("update_damage")
    }

    fun getStepNoConfigLabelText(): String {
        return "No step valid configuration provided!"
    }

    fun getMaterialDamageNoDamageTitleText(): String {
        return STLabelProvider.label("material_damage")
    }

    fun getMaterialDamageNoDamageSubtitleText(): String {
        return STLabelProvider.label("material_damage_no_damage")
    }

    /**
     * The default mode uses the status display name, or the literal Stager when there is no
     * status.
     */
    fun getTitleText(): String {
        return when {
            this.stepInfo!!.stepMode == STChangeLogStepMode.addMaterial ->
                this.getTranslation("add_material")
            this.stepInfo!!.stepMode == STChangeLogStepMode.newPackingMaterial ->
                this.getTranslation("add_to_material")
            else -> {
                if (this.stepInfo!!.status != null) {
                    this.stepInfo!!.status!!.displayName
                } else "Stager"
            }
        }
    }

    companion object {
        /**
         * Log tag for every Log call in this class.
         */
        private const val TAG = "STLoadingSharedViewMod"
    }
}
