/*
 * Holds the editable list of STMohConfig entries for one STAppConfigCategory and posts it to the
 * screen through liveData. A step config is loaded by initiateStepConfig or one of the option
 * handlers, setupData rebuilds data from it, and search or the show-hidden option narrow data into
 * filteredData for display. Edits from dialogs are copied back into data by onMohConfigConfigured
 * and onMohChange, validate checks the edited entries, and updateSelfConfig folds them into the
 * profile's STSelfConfig and uploads it as JSON text. User taps are reported as one-shot events
 * through singleLiveEvent and customPhotoEventLiveData rather than handled here.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.moh

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.google.gson.Gson
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.v4.appcfg.STAppConfigCategory
import com.fenvitix.single.data.model.v4.appcfg.STConfigDropdownOption
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohBoolean
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohContainerType
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohCustomInstruction
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohCustomPhoto
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohDamage
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohDimensionalizer
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohEntries
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohEquipmentNbr
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohGeneric
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohLineItem
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohMultiSelection
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohNumber
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohOsd
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohPhoto
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohSignature
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohSingleSelection
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohSurvey
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohText
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohTextMultiLine
import com.fenvitix.single.data.model.v4.appcfg.STMohConfigOption
import com.fenvitix.single.data.model.v4.appcfg.list
import com.fenvitix.single.data.model.v4.appcfg.presetConfigOptions
import com.fenvitix.single.data.model.v4.appcfg.sliderOptions
import com.fenvitix.single.data.model.v4.appcfg.moh.STMohCustomPhotoEvent
import com.fenvitix.single.data.model.v4.appcfg.moh.STMohStep
import com.fenvitix.single.data.model.v4.appcfg.moh.validation.STMohValidation
import com.fenvitix.single.data.model.v4.appcfg.net.STSelfConfig
import com.fenvitix.single.data.model.v4.appcfg.net.STSelfConfigStep
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.remote.STApiService
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.response.STGenericResponse
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST.AppConfigMohEvent
import com.fenvitix.single.utils.STAppConfigConverter
import com.fenvitix.single.utils.STDebugUtils
import com.fenvitix.single.utils.allHiddenCfg
import com.fenvitix.single.utils.defaultStepConfig
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/**
 * Of all the methods here, only updateSelfConfig uses apiService. Every other method works on
 * in-memory lists and sets MutableLiveData.value directly, which LiveData allows only on the main
 * thread, so callers must stay on it.
 */
class STAppConfigMohViewModel  @Inject constructor(val apiService: STApiService) : STBaseViewModel() {

    /**
     * The full list of entries for the current category. It is changed in place by custom photo
     * add and remove, by companion insertion and removal in onMohChange, and by field copies in
     * onMohConfigConfigured. validate and the upload read this list, not the filtered one.
     */
    private val data: MutableList<STMohConfig> = mutableListOf()
    /**
     * What the screen should show. It is either the data list object itself, after setupData or an
     * empty search, or a separate list built by onSearch or the show-hidden option. A separate
     * list does not see later changes to data.
     */
    private var filteredData: List<STMohConfig> = mutableListOf()

    private val configConverter = STAppConfigConverter()

    /**
     * The list the screen observes. Several methods post an empty list before the real one, so
     * observers always receive two values, even when the second is the same list object they
     * already hold. getSteps and onConfigureButtonTapped read this value, so they see only what is
     * shown.
     */
    val liveData = MutableLiveData<List<STMohConfig>>()

    /**
     * init sets this to the "Pickup" entry of STAppConfigCategory.list(), and option handlers
     * replace it. Its title picks the STSelfConfig field to write and the noValidation rules. Its
     * model and mode are overwritten from whichever step config is applied.
     */
    var category: STAppConfigCategory

    /**
     * Current search keyword. onSearch sets it, and the show-hidden option clears it to "" because
     * that option filters the full data list.
     */
    val filterLiveData = MutableLiveData<String>()

    /**
     * Entry picked by onConfigureButtonTapped. When several shown entries match, the last one
     * wins. When none matches, it keeps whatever it held before.
     */
    var mohConfig: STMohConfig? = null

    /**
     * One-shot UI events. Every event posted here is wrapped in STResource.success.
     */
    val singleLiveEvent = STSingleLiveEvent<STResource<AppConfigMohEvent>>()

    val hints: List<String> = STHintsProvider.provideSerialNumberHits()

    /**
     * Profile name passed to configConverter both when loading a step config and when looking up
     * the STSelfConfig to upload.
     */
    var selectedProfile = "default"

    /**
     * The step config being edited. It is null until initiateStepConfig or setupStepConfig runs,
     * or if the converter returns null. The upload stops with an error while it is null.
     */
    var stepConfig: STSelfConfigStep? = null

    /**
     * Carries configure and remove requests for custom photos to the observer. Nothing is changed
     * in data when an event is posted.
     */
    var customPhotoEventLiveData: STSingleLiveEvent<STMohCustomPhotoEvent>
    /**
     * Label of the last option applied: "Init", the preset's model string, "Recommended",
     * "Reload", "Reset" or "Hide".
     */
    var optionKeyLiveData: MutableLiveData<String>

    /**
     * Loads the saved step config for selectedProfile and category, and copies its model and mode
     * onto category. It does not rebuild data, so setupData must be called afterwards for the list
     * to reflect the new stepConfig.
     */
    fun initiateStepConfig() {
        stepConfig = configConverter.selfConfigMoh(selectedProfile, category)
        // If the converter found nothing, stepConfig is null and model and mode both become null.
        category.model = stepConfig?.model
        category.mode = stepConfig?.mode
        optionKeyLiveData.value = "Init"
    }

    /**
     * Same as initiateStepConfig but takes the step config from the caller and posts no option
     * key. The option handlers call it just before setupData.
     */
    fun setupStepConfig(stepCfg: STSelfConfigStep?) {
        stepConfig = stepCfg
        category.model = stepCfg?.model
        // stepConfig was just set to stepCfg, so this reads the same object.
        category.mode = stepConfig?.mode
    }

    /**
     * Rebuilds data from category and stepConfig, replacing every entry, including custom photos
     * and companions added since the last build.
     */
    fun setupData() {
        liveData.value = listOf()
        data.clear()
        data.addAll(configConverter.mohConfigs(category, stepConfig))
        // filteredData becomes the data list object itself, so any earlier search or show-hidden
        // filter no longer applies to what is shown.
        filteredData = data
        liveData.value = filteredData
    }

    /**
     * The returned LiveData runs its block on the IO dispatcher once observed. It emits loading,
     * then either an error or a success. The local edits are merged into the profile's
     * STSelfConfig on the main thread before that object is serialized and sent.
     */
    fun updateSelfConfig(steps: List<STMohStep>): LiveData<STResource<Response<STGenericResponse>>> =
        liveData(Dispatchers.IO) {
            emit(STResource.loading(data = null))

            // The profile's STSelfConfig is looked up fresh on every call.
            val selfConfig = configConverter.selfConfigByProfile(selectedProfile)

            if (selfConfig == null || stepConfig == null) {
                emit(STResource.error(data = null, message = "Error: No app config"))
                return@liveData
            }

            // The private overload reads data and category, which the main-thread methods change.
            // It also writes stepConfig into selfConfig, so it must finish before Gson serializes
            // selfConfig below.
            withContext(Dispatchers.Main) { updateSelfConfig(steps, selfConfig) }

            // When the user has no company, an empty string is sent as the company id.
            val token = STUserPreference.getToken()
            val user = STUserPreference.getUserDetails()

            // The whole STSelfConfig, not just this category's step, is serialized and sent as a
            // text/plain body.
            val str = Gson().toJson(selfConfig)

            STDebugUtils.v("STAppConfigGeneralViewM", str)

            val requestBody = str.toRequestBody("text/plain".toMediaType())

            // The Retrofit Response is wrapped as returned, so a non-2xx HTTP reply still arrives
            // as success and the observer must check it. Only exceptions thrown by the call reach
            // the catch block.
            try {
                emit(STResource.success(
                    data = apiService.updateAppConfig(
                        token,
                        user.company?._id ?: "",
                        selfConfig.name,
                        requestBody
                    )
                ))
            } catch (exception: Exception) {
                Log.e("STAppConfigGeneralViewM", "updateSelfConfig: error updating app config", exception)

                emit(
                    STResource.error(
                        data = null,
                        message = exception.message ?: "Error occurred"
                    )
                )
            }
        }




    companion object {
        private const val TAG = "STAppConfigGeneralViewM"
    }

    /**
     * Runs after the property initializers above it. STAppConfigCategory.list().first throws
     * NoSuchElementException if no entry has the title "Pickup".
     */
    init {
        category = STAppConfigCategory.list().first { it.title == "Pickup" }
        customPhotoEventLiveData = STSingleLiveEvent()
        optionKeyLiveData = MutableLiveData()
    }

    /**
     * Dispatches on the option subtype. Every branch except show-hidden picks a step config
     * source, applies it with setupStepConfig, rebuilds with setupData, and then posts a key.
     * Preset and Recommended use defaultStepConfig, Reload re-reads the profile's saved step
     * config, and Reset uses allHiddenCfg. Show-hidden only re-filters the existing data.
     */
    fun onMohManageConfigOptionChanged(mohOption: STMohConfigOption) {
        if (mohOption is STMohConfigOption.STPresetConfigOption) {
            category = mohOption.category
            // The option's model is written onto category before defaultStepConfig reads category.
            // setupStepConfig then overwrites model and mode with whatever the returned step
            // config holds.
            category.model = mohOption.model

            val stepCfg = STAppConfigConverter.defaultStepConfig(category)
            setupStepConfig(stepCfg)
            setupData()

            optionKeyLiveData.value = mohOption.model
        } else if (mohOption is STMohConfigOption.STRecommendConfigOption) {
            category = mohOption.category

            category = mohOption.category
            // Unlike the preset branch, category.model is left as the option's category carries it
            // when defaultStepConfig reads it.
            val stepCfg = STAppConfigConverter.defaultStepConfig(category)
            setupStepConfig(stepCfg)
            setupData()

            optionKeyLiveData.value = "Recommended"
        } else if (mohOption is STMohConfigOption.STSReloadConfigOption) {
            category = mohOption.category

            // If the profile has no saved config, stepCfg is null and setupData is handed a null
            // step config.
            val stepCfg = configConverter.selfConfigMoh(selectedProfile, category)
            setupStepConfig(stepCfg)
            setupData()

            optionKeyLiveData.value = "Reload"
        } else if (mohOption is STMohConfigOption.STSResetConfigOption) {
            category = mohOption.category

            val stepCfg = STAppConfigConverter.allHiddenCfg(category)
            setupStepConfig(stepCfg)
            setupData()

            optionKeyLiveData.value = "Reset"
        } else if (mohOption is STMohConfigOption.STShowHiddenConfigOption) {
            liveData.value = listOf()

            category = mohOption.category

            // With showHidden set, the whole data list object is shown again.
            if (category.state.showHidden) {
                filteredData = data
            } else {
                // keep every config that is not hidden; custom photos are always kept
                filteredData = data.filter {
                    // This when is the lambda's result, so it must cover every STMohConfig subtype
                    // and a new subtype needs a branch here. For example, entries A with moh "M",
                    // B with moh "H" and C as a custom photo give filteredData [A, C].
                    when (it) {
                        is STMohConfig.STMohBoolean -> it.moh != "H"
                        is STMohConfig.STMohContainerType -> it.moh != "H"
                        is STMohConfig.STMohCustomInstruction -> it.moh != "H"
                        is STMohConfig.STMohCustomPhoto -> true
                        is STMohConfig.STMohDamage -> it.moh != "H"
                        is STMohConfig.STMohDimensionalizer -> it.moh != "H"
                        is STMohConfig.STMohEntries -> it.moh != "H"
                        is STMohConfig.STMohEquipmentNbr -> it.moh != "H"
                        is STMohConfig.STMohGeneric -> it.moh != "H"
                        is STMohConfig.STMohLineItem -> it.moh != "H"
                        is STMohConfig.STMohMultiSelection -> it.moh != "H"
                        is STMohConfig.STMohNumber -> it.moh != "H"
                        is STMohConfig.STMohOsd -> it.moh != "H"
                        is STMohConfig.STMohPhoto -> it.moh != "H"
                        is STMohConfig.STMohSignature -> it.moh != "H"
                        is STMohConfig.STMohSingleSelection -> it.moh != "H"
                        is STMohConfig.STMohSurvey -> it.moh != "H"
                        is STMohConfig.STMohText -> it.moh != "H"
                        is STMohConfig.STMohTextMultiLine -> it.moh != "H"
                    }
                }
            }

            // The search keyword is cleared because the result above was filtered from full data,
            // not from the previous search result.
            filterLiveData.value = ""

            liveData.value = filteredData

            optionKeyLiveData.value = "Hide"
        }
    }

    /**
     * The converter writes the edits from data and steps into stepConfig, which is then stored on
     * the matching STSelfConfig field. stepConfig!! relies on the public overload having returned
     * early when stepConfig was null. A title not listed below leaves selfConfig unchanged.
     */
    private fun updateSelfConfig(steps: List<STMohStep>, selfConfig: STSelfConfig) {
        configConverter.updateStepConfigWithMohConfig(stepConfig!!, data, steps)

        // For example, category title "WHReceiver" stores stepConfig as selfConfig.whReceive.
        when (category.title) {
            "Loader" -> selfConfig.load = stepConfig
            "WHReceiver" -> selfConfig.whReceive = stepConfig
            "Pickup" -> selfConfig.pickup = stepConfig
            "Stager" -> selfConfig.stage = stepConfig
            "WHLoader" -> selfConfig.whLoad = stepConfig
            "Receiver" -> selfConfig.receive = stepConfig
            "Delivery" -> selfConfig.delivery = stepConfig
            else -> {}
        }
    }

    /**
     * True for Pickup with mode "NO" or "PO" and for Delivery with mode "NO" or "DO". For example,
     * Pickup with mode "PO" makes validate return STValid without checking any entry.
     */
    private fun noValidation(): Boolean {
        return when {
            category.title == "Pickup" && category.mode == "NO" -> true
            category.title == "Pickup" && category.mode == "PO" -> true
            category.title == "Delivery" && category.mode == "NO" -> true
            category.title == "Delivery" && category.mode == "DO" -> true
            else -> false
        }
    }

    /**
     * Checks every entry of data, including entries hidden by a filter, and returns the first
     * STValidInvalid in data order. map runs every check, so if entries 3 and 7 both fail, entry
     * 3's message is returned.
     */
    fun validate(): STMohValidation {
        if (noValidation()) return STMohValidation.STValid()

        val mohValidation = data.map { validate(it) }
            .filterIsInstance<STMohValidation.STValidInvalid>()

        return if (mohValidation.isNotEmpty()) return mohValidation.first() else STMohValidation.STValid()
    }

    /**
     * Per-subtype rule for one entry. Subtypes with no rule always give STValid. The when is
     * returned, so it must cover every subtype.
     */
    private fun validate(mohCfg: STMohConfig): STMohValidation {
        return when (mohCfg) {
            is STMohBoolean -> {
                return STMohValidation.STValid()
            }
            is STMohContainerType -> {
                return STMohValidation.STValid()
            }
            is STMohCustomInstruction -> {
                return STMohValidation.STValid()
            }
            is STMohCustomPhoto -> {
                // This looks at all custom photos in data, not only mohCfg, so each custom photo
                // yields the same result. The check needs at least two of them. Labels are
                // compared with exact equality; for example, labels ["Front", "Front", "Back"]
                // give 3 against 2 distinct and fail. Label codes count only when non-null and
                // non-empty, so two blank codes never clash. Labels are checked before codes.
                val customPhotos = data.filterIsInstance<STMohConfig.STMohCustomPhoto>()
                return if (customPhotos.isNotEmpty() && customPhotos.size != 1) {
                    val labels = customPhotos.map { it.label }
                    val labelCds = customPhotos.filter { it.labelCd != null && it.labelCd?.isNotEmpty() == true }.map { it.labelCd }

                    when {
                        labels.size != labels.distinct().size -> STMohValidation.STValidInvalid(mohCfg, "Duplicate ${category.title} photo config labels. Please fix them before saving.")

                        labelCds.size != labelCds.distinct().size -> STMohValidation.STValidInvalid(mohCfg, "Duplicate ${category.title} photo config label codes. Please fix them before saving.")

                        else -> STMohValidation.STValid()
                    }
                } else {
                    STMohValidation.STValid()
                }
            }
            is STMohDamage -> {
                return STMohValidation.STValid()
            }
            is STMohDimensionalizer -> {
                return STMohValidation.STValid()
            }
            is STMohEntries -> {
                return STMohValidation.STValid()
            }
            is STMohEquipmentNbr -> {
                return STMohValidation.STValid()
            }
            is STMohGeneric -> {
                return STMohValidation.STValid()
            }
            is STMohLineItem -> {
                // A line item with osd set only needs some STMohOsd entry to exist in data. That
                // entry's own moh value is not checked here.
                return if (mohCfg.lineItem?.osd == true) {
                    if (data.none { it is STMohOsd }) STMohValidation.STValidInvalid(mohCfg,"${category.title} OSD config is hidden. Please set OSD to M or O.") else STMohValidation.STValid()
                } else {
                    STMohValidation.STValid()
                }
            }
            is STMohMultiSelection -> {
                // An entry whose moh is not "H" needs at least one selected item. An entry whose
                // moh is "H" always passes.
                return if (mohCfg.moh != "H" && mohCfg.selections.filter { selection -> selection.isSelected }.isEmpty()) {
                    STMohValidation.STValidInvalid(mohCfg,"${category.title} SP list is required. Please select one from SP list.")
                } else {
                    STMohValidation.STValid()
                }
            }
            is STMohNumber -> {
                return STMohValidation.STValid()
            }
            is STMohOsd -> {
                // Same rule as the multi-selection check: an entry whose moh is not "H" needs at
                // least one selected item.
                return if (mohCfg.moh != "H" && mohCfg.selections.filter { selection -> selection.isSelected }.isEmpty() ) {
                    STMohValidation.STValidInvalid(mohCfg,"${category.title} OSD list is required. Please select one from OSD list.")
                } else {
                    STMohValidation.STValid()
                }
            }
            is STMohPhoto -> {
                // Only "docPhoto" entries are checked. They fail only when the doc flag and
                // reference association are both on and ref is empty.
                return if (mohCfg.stepCompat == "docPhoto") {
                    if (mohCfg.photo.doc.isDoc && mohCfg.photo.doc.docRefAssoc.enabled && mohCfg.photo.doc.docRefAssoc.ref.isEmpty()) STMohValidation.STValidInvalid(mohCfg,"${category.title} document photo reference name is required.") else STMohValidation.STValid()
                } else {
                    STMohValidation.STValid()
                }
            }
            is STMohSignature -> {
                return STMohValidation.STValid()
            }
            is STMohSingleSelection -> {
                // Only "sl" and "attempt" entries need a selection. Every other single selection
                // passes.
                return if (mohCfg.stepCompat == "sl" || mohCfg.stepCompat == "attempt") {
                    if (mohCfg.moh != "H" && mohCfg.selections.filter { selection -> selection.isSelected }.isEmpty() ) {
                        STMohValidation.STValidInvalid(mohCfg,"${category.title} ${mohCfg.label} list is required. Please select one from the list.")
                    } else {
                        STMohValidation.STValid()
                    }
                } else {
                    STMohValidation.STValid()
                }
            }
            is STMohSurvey -> {
                // An entry whose moh is not "H" needs at least one selected question.
                return if (mohCfg.moh != "H" && mohCfg.questions.filter { selection -> selection.isSelected }.isEmpty()) {
                    STMohValidation.STValidInvalid(mohCfg,"${category.title} Survey question is required. Please select one from question list.")
                } else {
                    STMohValidation.STValid()
                }
            }
            is STMohText -> {
                return STMohValidation.STValid()
            }
            is STMohTextMultiLine -> {
                return STMohValidation.STValid()
            }
        }
    }

    /**
     * Filters the full data list, ignoring any show-hidden filter, by case-insensitive substring
     * match on label for every subtype. For example, keyword "pho" matches a label "Photo". An
     * empty keyword shows the data list object itself.
     */
    fun onSearch(keyword: String) {
        filterLiveData.value = keyword

        filteredData = if (keyword.isEmpty()) {
            data
        } else {
            data.filter {
                when (it) {
                    is STMohBoolean ->
                        (it.label.contains(keyword, true))
                    is STMohContainerType ->
                        (it.label.contains(keyword, true))
                    is STMohCustomInstruction ->
                        (it.label.contains(keyword, true))
                    is STMohDamage ->
                        (it.label.contains(keyword, true))
                    is STMohDimensionalizer ->
                        (it.label.contains(keyword, true))
                    is STMohEntries ->
                        (it.label.contains(keyword, true))
                    is STMohEquipmentNbr ->
                        (it.label.contains(keyword, true))
                    is STMohGeneric ->
                        (it.label.contains(keyword, true))
                    is STMohLineItem ->
                        (it.label.contains(keyword, true))
                    is STMohMultiSelection ->
                        (it.label.contains(keyword, true))
                    is STMohNumber ->
                        (it.label.contains(keyword, true))
                    is STMohOsd ->
                        (it.label.contains(keyword, true))
                    is STMohPhoto ->
                        (it.label.contains(keyword, true))
                    is STMohSignature ->
                        (it.label.contains(keyword, true))
                    is STMohSingleSelection ->
                        (it.label.contains(keyword, true))
                    is STMohSurvey ->
                        (it.label.contains(keyword, true))
                    is STMohText ->
                        (it.label.contains(keyword, true))
                    is STMohTextMultiLine ->
                        (it.label.contains(keyword, true))
                    is STMohCustomPhoto ->
                        (it.label.contains(keyword, true))
                }
            }
        }

        liveData.value = filteredData
    }

    /**
     * Copies the edited field from a dialog's entry onto every matching entry in data. Most
     * subtypes match on the same subtype and stepCompat. Custom instructions and equipment numbers
     * are copied to every entry of that subtype whatever its stepCompat. Subtypes without a branch
     * change nothing but still repost.
     */
    fun onMohConfigConfigured(mohCfg: STMohConfig) {
        liveData.value = listOf()
        when (mohCfg) {
            is STMohCustomInstruction -> {
                data.filterIsInstance<STMohCustomInstruction>().forEach {
                    it.customInst = mohCfg.customInst
                }
            }
            is STMohDamage -> {
                data.filterIsInstance<STMohDamage>().filter { it.stepCompat == mohCfg.stepCompat }.forEach {
                    it.damage = mohCfg.damage
                }
            }
            is STMohDimensionalizer -> {
                data.filterIsInstance<STMohDimensionalizer>().filter { it.stepCompat == mohCfg.stepCompat }.forEach {
                    it.ar = mohCfg.ar
                }
            }
            is STMohEquipmentNbr -> {
                data.filterIsInstance<STMohEquipmentNbr>().forEach {
                    it.containerNbr = mohCfg.containerNbr
                }
            }
            is STMohLineItem -> {
                data.filterIsInstance<STMohLineItem>().filter { it.stepCompat == mohCfg.stepCompat }.forEach {
                    it.lineItem = mohCfg.lineItem
                }
            }
            is STMohMultiSelection -> {
                data.filterIsInstance<STMohMultiSelection>().filter { it.stepCompat == mohCfg.stepCompat }.forEach {
                    it.selections = mohCfg.selections
                }
            }
            is STMohNumber -> {
                data.filterIsInstance<STMohNumber>().filter { it.stepCompat == mohCfg.stepCompat }.forEach {
                    it.number = mohCfg.number
                }
            }
            is STMohOsd -> {
                data.filterIsInstance<STMohOsd>().filter { it.stepCompat == mohCfg.stepCompat }.forEach {
                    it.qtyOsd = mohCfg.qtyOsd
                }
            }
            is STMohPhoto -> {
                data.filterIsInstance<STMohPhoto>().filter { it.stepCompat == mohCfg.stepCompat }.forEach {
                    it.photo = mohCfg.photo
                }
            }
            is STMohSingleSelection -> {
                data.filterIsInstance<STMohSingleSelection>().filter { it.stepCompat == mohCfg.stepCompat }.forEach {
                    it.selections = mohCfg.selections
                }
            }
            is STMohSurvey -> {
                data.filterIsInstance<STMohSurvey>().filter { it.stepCompat == mohCfg.stepCompat }.forEach {
                    it.questions = mohCfg.questions
                }
            }
            is STMohCustomPhoto -> {
                // A new custom photo has isNew cleared and is appended to the end of data. Passing
                // the same object again therefore takes the update path. An update copies five
                // fields onto entries with the same id and changes nothing if no id matches.
                if (mohCfg.isNew) {
                    mohCfg.isNew = false
                    data.add(mohCfg)
                } else {
                    data.filterIsInstance<STMohCustomPhoto>().filter { it.id == mohCfg.id }.forEach {
                        it.label = mohCfg.label
                        it.labelCd = mohCfg.labelCd
                        it.mandatory = mohCfg.mandatory
                        it.cap = mohCfg.cap
                        it.instruction = mohCfg.instruction
                    }
                }
            }
            else -> {}
        }
        // Posts data itself, the full list, not filteredData.
        liveData.value = data
    }

    /**
     * Only posts the event. The photo stays in data until removeCustomPhoto is called.
     */
    fun onConfigureCustomPhotoButtonTapped(customPhoto: STMohConfig.STMohCustomPhoto) {
        customPhotoEventLiveData.value = STMohCustomPhotoEvent.MohCustomPhotoConfigured(customPhoto)
    }

    fun onRemoveCustomPhotoButtonTapped(customPhoto: STMohConfig.STMohCustomPhoto) {
        customPhotoEventLiveData.value = STMohCustomPhotoEvent.MohCustomPhotoRemoved(customPhoto)
    }

    /**
     * Removes the first element of data equal to customPhoto. If no element is equal, data is
     * unchanged but the list is still reposted.
     */
    fun removeCustomPhoto(customPhoto: STMohConfig.STMohCustomPhoto) {
        liveData.value = listOf()
        data.remove(customPhoto)
        liveData.value = data
    }

    /**
     * Scans only the shown list, so an entry narrowed out by search cannot be picked, and nothing
     * is scanned while liveData holds null. Custom photos are never picked. The event is posted
     * even when nothing matched.
     */
    fun onConfigureButtonTapped(stepCompat: String) {
        liveData.value?.forEach {
            when (it) {
                is STMohBoolean ->
                    if (it.stepCompat == stepCompat) mohConfig = it
                is STMohContainerType ->
                    if (it.stepCompat == stepCompat) mohConfig = it
                is STMohCustomInstruction ->
                    if (it.stepCompat == stepCompat) mohConfig = it
                is STMohDamage ->
                    if (it.stepCompat == stepCompat) mohConfig = it
                is STMohDimensionalizer ->
                    if (it.stepCompat == stepCompat) mohConfig = it
                is STMohEntries ->
                    if (it.stepCompat == stepCompat) mohConfig = it
                is STMohEquipmentNbr ->
                    if (it.stepCompat == stepCompat) mohConfig = it
                is STMohGeneric ->
                    if (it.stepCompat == stepCompat) mohConfig = it
                is STMohLineItem ->
                    if (it.stepCompat == stepCompat) mohConfig = it
                is STMohMultiSelection ->
                    if (it.stepCompat == stepCompat) mohConfig = it
                is STMohNumber ->
                    if (it.stepCompat == stepCompat) mohConfig = it
                is STMohOsd ->
                    if (it.stepCompat == stepCompat) mohConfig = it
                is STMohPhoto ->
                    if (it.stepCompat == stepCompat) mohConfig = it
                is STMohSignature ->
                    if (it.stepCompat == stepCompat) mohConfig = it
                is STMohSingleSelection ->
                    if (it.stepCompat == stepCompat) mohConfig = it
                is STMohSurvey ->
                    if (it.stepCompat == stepCompat) mohConfig = it
                is STMohText ->
                    if (it.stepCompat == stepCompat) mohConfig = it
                is STMohTextMultiLine ->
                    if (it.stepCompat == stepCompat) mohConfig = it
                is STMohCustomPhoto -> {
                }
            }
        }

        singleLiveEvent.value = STResource.success(AppConfigMohEvent.onConfigureButtonClicked)
    }

    /**
     * Keeps companion entries in step with their parent's moh value. For sp, osd, sl and attempt
     * entries, hiding the parent removes its description and photo entries from data, and any
     * other value inserts the missing ones right after the parent. Other subtypes and other
     * stepCompat values change nothing but still re-post the shown, filtered list.
     */
    fun onMohChange(mohCfg: STMohConfig) {
        // Posting an empty list first means observers get a new value even when the same list
        // object is posted again at the end.
        liveData.value = listOf()

        when (mohCfg) {
            is STMohBoolean,
            is STMohContainerType,
            is STMohCustomInstruction,
            is STMohDamage,
            is STMohDimensionalizer,
            is STMohEntries,
            is STMohEquipmentNbr,
            is STMohGeneric,
            is STMohLineItem -> {
            }
            is STMohMultiSelection -> {
                // Only the "sp" multi-selection has companions. Other multi-selections fall
                // through to the final post unchanged.
                if (mohCfg.stepCompat == "sp") {
                    // The parent's index is taken once, before any change. Both inserts go at
                    // spIdx + 1, so the later one ends up directly after the parent.
                    var spIdx = data.indexOf(mohCfg)

                    // The companions are removed wherever they sit in data, whether or not the
                    // parent itself is in data.
                    if (mohCfg.moh == "H") {
                        // remove podPhoto and spDesc
                        val removal = mutableListOf<STMohConfig>()
                        data.forEach {
                            if ((it is STMohTextMultiLine && it.stepCompat == "spDesc") ||
                                (it is STMohPhoto && it.stepCompat == "podPhoto")) {
                                removal.add(it)
                            }
                        }
                        if (removal.isNotEmpty()) {
                            data.removeAll(removal)
                        }
                    } else {
                        // A parent not found in data gets no companions.
                        if (spIdx != -1) {
                            // Trace for parent at index 4 with X at 5: when the photo is missing
                            // it goes in at 5, giving [sp, photo, X]. The description then goes in
                            // at 5, giving [sp, desc, photo, X]. STMohConfig.list(category).first
                            // throws NoSuchElementException if the category's catalog lacks the
                            // entry.
                            if (data.none { it is STMohPhoto && it.stepCompat == "podPhoto" }) {
                                data.add(
                                    spIdx + 1,
                                    STMohConfig.list(category).first { it is STMohPhoto && it.stepCompat == "podPhoto" })
                            }
                            // When the description already exists, this returns after posting data
                            // rather than filteredData, even if the photo was just inserted.
                            if (data.any { it is STMohTextMultiLine && it.stepCompat == "spDesc" }) {
                                liveData.value = data
                                return
                            }
                            data.add(
                                spIdx + 1,
                                STMohConfig.list(category).first { it is STMohTextMultiLine && it.stepCompat == "spDesc" })
                        }
                    }
                }
            }
            is STMohNumber -> {
            }
            is STMohOsd -> {
                // Same index-then-insert pattern as "sp", with "osdDesc" placed before "osdPhoto"
                // right after the parent.
                var osdIdx = data.indexOf(mohCfg)
                if (mohCfg.moh == "H") {
                    // remove osdDesc and osdPhoto
                    val removal = mutableListOf<STMohConfig>()
                    data.forEach {
                        if ((it is STMohTextMultiLine && it.stepCompat == "osdDesc") ||
                            (it is STMohPhoto && it.stepCompat == "osdPhoto")) {
                            removal.add(it)
                        }
                    }
                    if (removal.isNotEmpty()) data.removeAll(removal)
                } else {
                    if (osdIdx != -1) {
                        if (data.none {it is STMohPhoto && it.stepCompat == "osdPhoto" }) {
                            data.add(osdIdx + 1, STMohConfig.list(category).first { it is STMohPhoto && it.stepCompat == "osdPhoto" })
                        }
                        if (data.any { it is STMohTextMultiLine && it.stepCompat == "osdDesc" }) {
                            liveData.value = data
                            return
                        }
                        data.add(osdIdx + 1, STMohConfig.list(category).first {it is STMohTextMultiLine && it.stepCompat == "osdDesc" })
                    }
                }
            }
            is STMohPhoto -> {
            }
            is STMohSignature -> {
            }
            is STMohSingleSelection -> {
                when (mohCfg.stepCompat) {
                    "sl" -> {
                        // Same pattern as "sp", with "slDesc" placed before "slPhoto" right after
                        // the parent.
                        var slIdx = data.indexOf(mohCfg)

                        if (mohCfg.moh == "H") {
                            // remove slDesc and slPhoto
                            val removal = mutableListOf<STMohConfig>()
                            data.forEach {
                                if ((it is STMohTextMultiLine && it.stepCompat == "slDesc") ||
                                    (it is STMohPhoto && it.stepCompat == "slPhoto")) {
                                    removal.add(it)
                                }
                            }
                            if (removal.isNotEmpty()) data.removeAll(removal)
                        } else {
                            if (slIdx != -1) {
                                if (data.none {it is STMohPhoto && it.stepCompat == "slPhoto" }) {
                                    data.add(slIdx + 1, STMohConfig.list(category).first { it is STMohPhoto && it.stepCompat == "slPhoto" })
                                }
                                if (data.any { it is STMohTextMultiLine && it.stepCompat == "slDesc" }) {
                                    liveData.value = data
                                    return
                                }
                                data.add(slIdx + 1, STMohConfig.list(category).first {it is STMohTextMultiLine && it.stepCompat == "slDesc" })
                            }
                        }
                    }
                    "attempt" -> {
                        // "attempt" has a single companion, "attemptPhoto". It is inserted right
                        // after the parent only when it is missing.
                        var attmptIdx = data.indexOf(mohCfg)
                        if (mohCfg.moh == "H") {
                            // remove attemptPhoto
                            val removal = mutableListOf<STMohConfig>()
                            data.forEach {
                                if ((it is STMohPhoto && it.stepCompat == "attemptPhoto")) removal.add(it)
                            }
                            if (removal.isNotEmpty()) data.removeAll(removal)
                        } else {
                            if (attmptIdx != -1) {
                                if (data.any { it is STMohPhoto && it.stepCompat == "attemptPhoto" }) {
                                    liveData.value = data
                                    return
                                }
                                data.add(attmptIdx + 1, STMohConfig.list(category).first { it is STMohPhoto && it.stepCompat == "attemptPhoto" })
                            }
                        }
                    }
                    else -> {}
                }
            }
            is STMohSurvey -> {
            }
            is STMohText -> {
            }
            is STMohTextMultiLine -> {
            }
            is STMohCustomPhoto -> {
            }
        }

        // filteredData is the data list object itself after setupData or an empty search, so the
        // changes above show. After a search or show-hidden filter, it is a separate list that
        // does not include them.
        liveData.value = filteredData
    }

    fun onAddPhotoButtonClicked() {
        singleLiveEvent.value = STResource.success(AppConfigMohEvent.onAddPhotoButtonClicked)
    }


    // -- Configure MOH View -------------------------------------------------------------------------
    fun getTitleText(): String {
        return "${category.title} Config"
    }

    fun getSaveButtonText(): String {
        return "Manage ${category.title} Steps"
    }

    fun getInstructionText(): String {
        return "Switch or select each of the settings. Tap Save button when you done."
    }

    fun getSearchPlaceholder(): String {
        // For example, title "Pickup" gives "Search pickup config...".
        return "Search ${category.title.lowercase()} config..."
    }

    /**
     * The preset options do not depend on the current category. The slider options below do.
     */
    fun getModelOptions(): List<STConfigDropdownOption> {
        return STMohConfig.presetConfigOptions()
    }

    fun getSliderOptions(): List<STConfigDropdownOption> {
        return STMohConfig.sliderOptions(category)
    }

    fun getDefaultConfigModel(): STConfigDropdownOption {
        return STConfigDropdownOption("Trucker", "", null, "Trucker", false)
    }

    /**
     * The value "NO" is one of the mode strings noValidation checks.
     */
    fun getDefaultConfigMode(): STConfigDropdownOption {
        return STConfigDropdownOption("No Slide", "", null, "NO", false)
    }

    /**
     * Built from the shown list rather than data, so a search-narrowed list yields steps for only
     * the shown entries. An empty list is used while liveData holds null.
     */
    fun getSteps(): List<STMohStep> {
        return configConverter.stepsForConfig(category, liveData.value ?: listOf(), stepConfig)
    }
    // -- Configure MOH View -------------------------------------------------------------------------

    fun onBackButtonClicked() {
        // This handler and the ones below only post an event. What happens next is up to the
        // observer.
        singleLiveEvent.value = STResource.success(AppConfigMohEvent.onCloseButtonClicked)
    }

    fun onHelpButtonClicked() {
        singleLiveEvent.value = STResource.success(AppConfigMohEvent.onHelpButtonClicked)
    }

    fun onContinueButtonClicked() {
        singleLiveEvent.value = STResource.success(AppConfigMohEvent.onContinueButtonClicked)
    }

    fun onSaveButtonClicked() {
        singleLiveEvent.value = STResource.success(AppConfigMohEvent.onSaveButtonClicked)
    }

    fun onOptionFabClicked() {
        singleLiveEvent.value = STResource.success(AppConfigMohEvent.onOptionFabClicked)
    }
}
