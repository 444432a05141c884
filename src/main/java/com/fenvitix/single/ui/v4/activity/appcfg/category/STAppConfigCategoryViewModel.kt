/*
 * Backs an app-config editing screen. It loads the stored self config, picks one named profile
 * into `appConfig`, and publishes that profile's solution, container event, geofence and
 * date-format settings as LiveData lists for the UI. User edits are written straight into
 * `appConfig`, and the affected list is then rebuilt. Saving serializes `appConfig` for the
 * selected profile and, once the caller reports success, writes it back into stored settings. A
 * header image goes up in two steps: first fetch a signed URL, then upload the file to its put
 * URL.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.category

import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.google.gson.Gson
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.v4.appcfg.STAppConfigCategory
import com.fenvitix.single.data.model.v4.appcfg.STAppConfigContainerEvent
import com.fenvitix.single.data.model.v4.appcfg.STAppConfigSolution
import com.fenvitix.single.data.model.v4.appcfg.STDateFormatSetting
import com.fenvitix.single.data.model.v4.appcfg.STGeofenceSetting
import com.fenvitix.single.data.model.v4.appcfg.containerEvent
import com.fenvitix.single.data.model.v4.appcfg.list
import com.fenvitix.single.data.model.v4.appcfg.net.STSelfConfig
import com.fenvitix.single.data.model.v4.appcfg.net.STSelfConfigContainerEvent
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.remote.STApiService
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.payload.STPodUploadRequestBody
import com.fenvitix.single.data.remote.model.response.STAwsSignedUrlResponse
import com.fenvitix.single.data.remote.model.response.STCompanyInfoResponse
import com.fenvitix.single.data.remote.model.response.STGenericResponse
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.ui.v4.activity.alert.STBottomSheetItem
import com.fenvitix.single.utils.ST.AppConfigEvent
import com.fenvitix.single.utils.STAppConfigConverter
import com.fenvitix.single.utils.STDebugUtils
import com.fenvitix.single.utils.STKtxUtils
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import javax.inject.Inject

/**
 * Each network method returns a `liveData` builder on `Dispatchers.IO` that emits loading first,
 * then either success or an error carrying the exception message.
 */
class STAppConfigCategoryViewModel @Inject constructor(
    private val apiService: STApiService
) : STBaseViewModel() {

    /**
     * Assigned only in `onSelfConfigReady`, so every method that reads or edits it throws until a
     * non-empty stored config has been loaded.
     */
    lateinit var appConfig: STSelfConfig
    private val data = mutableListOf<STAppConfigCategory>()
    private val geofenceItems = mutableListOf<STGeofenceSetting>()
    private val configConverter = STAppConfigConverter()

    /**
     * Set only by `onSaveAppHeaderButtonClicked` with a non-null URI, and both upload methods read
     * it, so they must run after that call.
     */
    private lateinit var appHeaderUri: Uri

    val liveData = MutableLiveData<List<STAppConfigCategory>>()
    val solutionItemsLiveData = MutableLiveData<List<STAppConfigSolution>>()
    val containerEventsLiveData = MutableLiveData<STAppConfigContainerEvent>()
    val geofenceItemsLiveData = MutableLiveData<List<STGeofenceSetting>>()
    val dateFormatItemsLiveData = MutableLiveData<List<STDateFormatSetting>>()
    val singleLiveEvent = STSingleLiveEvent<STResource<AppConfigEvent>>()
    val selectedProfileLiveEvent = STSingleLiveEvent<String>()
    val categoryItemClickedLiveData = STSingleLiveEvent<STAppConfigCategory>()
    val dateFormatItemClickedLiveData = STSingleLiveEvent<STDateFormatSetting>()
    val hints: List<String> = STHintsProvider.provideSerialNumberHits()
    val profileNamesLiveData = MutableLiveData<List<String>>()

    
    /**
     * Stays "default" until `onSelfConfigReady(true)` replaces it with the first stored profile
     * name, provided that name is non-empty.
     */
    var selectedProfile = "default"

    /**
     * Only exceptions become error; whatever `Response` the service returns is wrapped as success,
     * so callers still have to check its contents.
     */
    fun fetchSelfConfig(): LiveData<STResource<Response<STCompanyInfoResponse>>> = liveData(Dispatchers.IO) {
        emit(STResource.loading(data = null))
        val token = STUserPreference.getToken()
        try {
            val response = apiService.fetchCompanyInfo(token)
            emit(STResource.success(data = response))
        } catch (e: Exception) {
            emit(STResource.error(e.message ?: "Error occurred", data = null))
        }
    }

    /**
     * Does nothing when there is no stored config or its profile list is empty. `initial` decides
     * whether the selection resets to the first profile or keeps the current name.
     */
    fun onSelfConfigReady(
        initial: Boolean
    ) {
        val config = STSettingPreference.getSelfConfig()
        if (config?.appConfig != null && config.appConfig!!.isNotEmpty()) {
            profileNamesLiveData.value = config.appConfig!!.map { it.name }
            if (initial) {
                val name = config.appConfig!!.firstOrNull()?.name
                if (!name.isNullOrEmpty()) {
                    selectedProfile = name
                }
            }
            selectedProfileLiveEvent.value = selectedProfile
            // `first` requires `selectedProfile` to match a stored profile name, otherwise it
            // throws `NoSuchElementException`.
            appConfig = config.appConfig!!.first { it.name == selectedProfile }
            updateSolutions(appConfig.solution)
            updateContainerEvents(appConfig.containerEvents)
            setupGeofenceData()
            setupDateFormatData()
        }
    }

    /**
     * Passes `initial=false` so the chosen name survives the reload instead of being reset to the
     * first profile.
     */
    fun onProfileSelected(profile: String) {
        Log.d(TAG, "onProfileSelected: IKT-selected profile: $profile")
        selectedProfile = profile
        onSelfConfigReady(false)
    }

    /**
     * Builds a fresh list from the catalogue each time and marks every entry whose code equals
     * `value`; if no code matches, nothing is selected.
     */
    private fun updateSolutions(value: String) {
        val solutions = mutableListOf<STAppConfigSolution>()
        solutions.addAll(STAppConfigSolution.list())
        for (solution in solutions) {
            solution.selected = solution.code == value
        }

        solutionItemsLiveData.value = solutions
    }

    fun onSolutionSelected(code: String) {
        appConfig.solution = code
        updateSolutions(code)
    }

    /**
     * An option is marked selected when any stored event has the same value. Labels play no part
     * in the match.
     */
    private fun updateContainerEvents(selfConfigContainerEvents: List<STSelfConfigContainerEvent>) {
        val containerEvent = STAppConfigContainerEvent.containerEvent()
        containerEvent.options.forEach { opt ->
            opt.selected = selfConfigContainerEvents.any { it.value == opt.value }
        }
        containerEventsLiveData.value = containerEvent
    }

    /**
     * Inverse of `updateContainerEvents`: only options whose `selected` is exactly true become
     * events, keeping their label code and value. The LiveData is not republished here.
     */
    fun onContainerEventsUpdate(containerEvent: STAppConfigContainerEvent) {
        appConfig.containerEvents =
            containerEvent.options.filter { it.selected == true }.map { option ->
                STSelfConfigContainerEvent(option.labelCd, option.value)
            }
    }

    /**
     * The category list is static and does not read `appConfig`, so this can run before the config
     * is ready.
     */
    fun setupData() {
        data.clear()
        data.addAll(STAppConfigCategory.list())
        liveData.value = data
    }

    /**
     * The same list instance is handed to the LiveData and later passed back to the converter in
     * `updateSelfConfig`, so edits made to these items reach the save.
     */
    private fun setupGeofenceData() {
        geofenceItems.clear()
        geofenceItems.addAll(configConverter.geofenceConfigSettings(appConfig))
        geofenceItemsLiveData.value = geofenceItems
    }

    private fun setupDateFormatData() {
        // Observers receive an empty list first and then the rebuilt one.
        dateFormatItemsLiveData.value = listOf()
        val items = mutableListOf<STDateFormatSetting>()
        items.addAll(configConverter.dateFormatConfigSettings(appConfig))
        dateFormatItemsLiveData.value = items
    }

    fun onDateFormatItemClicked(item: STDateFormatSetting) {
        dateFormatItemClickedLiveData.value = item
    }

    fun onDateFormatSelected(value: String) {
        appConfig.dtFormat.dt = value
        setupDateFormatData()
    }

    /**
     * Only the time part changes; the date-format list is rebuilt so the display shows the new
     * value.
     */
    fun onTimeFormatSelected(value: String) {
        appConfig.dtFormat.tm = value
        setupDateFormatData()
    }

    /**
     * Stores the item title as `utcName` and its value as `utcValue`; `dateFormatSelectionItems`
     * therefore matches time zones by title.
     */
    fun onTimeZoneSelected(item: STBottomSheetItem) {
        appConfig.dtFormat.utcName = item.title
        appConfig.dtFormat.utcValue = item.value
        setupDateFormatData()
    }

    /**
     * Header fields are written without republishing anything; they travel with the next
     * `updateSelfConfig`.
     */
    fun onAppHeaderMessageChange(msg: String) {
        appConfig.headerConfig.msg = msg
    }

    fun onAppHeaderStartDateChange(startDate: String) {
        appConfig.headerConfig.sDt = startDate
    }

    fun onAppHeaderEndDateChange(endDate: String) {
        appConfig.headerConfig.eDt = endDate
    }

    /**
     * Replaces the stored profile that has the same name as `selectedProfile` with `appConfig` and
     * persists the whole config. The name must exist, since an index of -1 would throw.
     */
    fun onAppConfigUpdatedSuccessfully(){
        val config = STSettingPreference.getSelfConfig()
        val currentConfigs = config?.appConfig
        if(config != null && currentConfigs != null && currentConfigs.isNotEmpty()) {
            val oldIndex = currentConfigs.indexOfFirst { it.name == selectedProfile }
            currentConfigs[oldIndex] = appConfig
            STSettingPreference.storeSelfConfig(config)
        }
    }

    /**
     * Order matters: geofence item values are copied into `appConfig` before serialization, so the
     * JSON body carries the latest geofence edits.
     */
    fun updateSelfConfig(): LiveData<STResource<Response<STGenericResponse>>> = liveData(Dispatchers.IO) {
        emit(STResource.loading(data = null))
        configConverter.updateGeofenceSettings(appConfig,geofenceItems)
        val token = STUserPreference.getToken()
        val details = STUserPreference.getUserDetails()
        val gsonString = Gson().toJson(appConfig)
        STDebugUtils.v(TAG, gsonString)
        // The whole profile is sent as a JSON string under a text/plain media type.
        val body = gsonString.toRequestBody("text/plain".toMediaType())
        try {
            // When the user has no company, an empty id is sent.
            val response = apiService.updateAppConfig(token, details.company?._id ?: "", selectedProfile, body)
            emit(STResource.success(data = response))
        } catch (e: Exception) {
            Log.e(TAG, "updateSelfConfig: error updating app config", e)
            emit(STResource.error(e.message ?: "Error occurred", data = null))
        }
    }

    /**
     * Resolves `appHeaderUri` to a local file and stops with an error if that fails. Only the file
     * name is sent to obtain the signed URLs.
     */
    fun getAppHeaderS3PushUrlAppHeader(): LiveData<STResource<Response<STAwsSignedUrlResponse>>> = liveData(Dispatchers.IO) {
        emit(STResource.loading(data = null))
        val file = STKtxUtils.fileFromURI(appHeaderUri,STMainApplication.getInstance())
        if(file == null){
            Log.e(TAG, "getAppHeaderS3PushUrlAppHeader: error getting putUrl, path is null")
            emit(STResource.error("Error occurred, path is null", data = null))
            return@liveData
        }
        Log.d(TAG, "getAppHeaderS3PushUrlAppHeader: IKT-path: ${file.path}")

        val fileName = file.name
        Log.d(TAG, "getAppHeaderS3PushUrlAppHeader: IKT-fileName: $fileName")
        val token = STUserPreference.getToken()
        try {
            val response = apiService.getAppHeaderS3PushUrl(token,fileName)
            emit(STResource.success(data = response))
        } catch (e: Exception) {
            Log.e(TAG, "getAppHeaderS3PushUrlAppHeader: error updating app config", e)
            emit(STResource.error(e.message ?: "Error occurred", data = null))
        }
    }

    /**
     * Needs a put URL and stops with an error without one.
     */
    fun uploadAppHeaderImageToS3(urlResponse: STAwsSignedUrlResponse): LiveData<STResource<ResponseBody>> = liveData(Dispatchers.IO) {
        emit(STResource.loading(data = null))
        if(urlResponse.putURL == null) {
            Log.e(TAG, "uploadAppHeaderImageToS3: error no putUrl")
            emit(STResource.error("Error occurred, putUrl is not valid", data = null))
            return@liveData
        }
        // The get URL is recorded in `headerConfig.img` before the upload starts, so it stays set
        // even if the upload then fails.
        urlResponse.getURL?.let {
            appConfig.headerConfig.img = it
        }
        try{
            if(appHeaderUri.path == null) {
                emit(STResource.error("Error occurred file path is not available", data = null))
            }
            val file = STKtxUtils.fileFromURI(appHeaderUri, STMainApplication.getInstance())
            if(file == null) {
                emit(STResource.error("Error occurred file is not available", data = null))
                return@liveData
            }
            // The byte length is passed separately from the streaming body, whose progress
            // callback only logs.
            val fileLength = file.length()
            val request = STPodUploadRequestBody(
                file, object : STPodUploadRequestBody.STPodUploaderCallback {
                    override fun onProgress(progress: Int) {
                        Log.d(TAG, "uploadAppHeaderImageToS3: IKT-progress: $progress")
                    }
                })

            // `putURL` was checked for null at the top of this builder.
            val response = apiService.uploadBinaryFileAws(fileLength, request, urlResponse.putURL!!)
            emit(STResource.success(data = response))
        } catch (e: Exception) {
            Log.e(TAG, "getAppHeaderS3PushUrlAppHeader: error uploading app header image", e)
            emit(STResource.error(e.message ?: "Error occurred", data = null))
        }
    }

    /**
     * Turns the options of one selection setting into bottom-sheet items with an empty second
     * field. It marks as selected the option that matches the setting's current value.
     */
    fun dateFormatSelectionItems(item: STDateFormatSetting.STDateFormatSelectionConfig): List<STBottomSheetItem> {
        val items = item.options.map {
            STBottomSheetItem(
                it.label,
                "",
                it.value    
            )
        }

        items.forEach {
            // Time-zone settings store the label, as `onTimeZoneSelected` does, so they compare by
            // title. All other settings compare by value: for example, a stored value equal to an
            // option's value selects that option.
            if(item.stepCompat == "utcName") {
                it.selected = it.title == item.value
            }else {
                it.selected = it.value == item.value
            }
        }

        return items
    }

    /**
     * Six fixed tab titles; the UI matches them to pages by position.
     */
    val tabs = listOf("Solution", "Container", "Mobile", "Geofence", "Date Format", "Miscellaneous")
    fun getTitleText() = "App Config"
    fun getInstructionText() = "Select the category to update the config"

    fun getSolutionBottomButtonText() = "Save Solution Config"
    fun getContainerBottomButtonText() = "Save Container Config"
    fun getGeofenceBottomButtonText() = "Save Geofence Config"
    fun getDateFormatBottomButtonText() = "Save Date Format Config"
    fun getMiscellaneousBottomButtonText() = "Save App Header Config"

    /**
     * Screen actions go through `singleLiveEvent`, so each is delivered once, wrapped as success.
     */
    fun onBackButtonClicked() {
        singleLiveEvent.value = STResource.success(AppConfigEvent.onCloseButtonClicked)
    }

    fun onHelpButtonClicked() {
        singleLiveEvent.value = STResource.success(AppConfigEvent.onHelpButtonClicked)
    }

    fun onSaveButtonClicked() {
        singleLiveEvent.value = STResource.success(AppConfigEvent.onSaveButtonClicked)
    }

    /**
     * With an image, the URI is kept and the header-upload flow is signalled. Without one, a plain
     * save is requested, so header text still saves without any upload.
     */
    fun onSaveAppHeaderButtonClicked(imageUri: Uri?) {
        if (imageUri != null) {
            appHeaderUri = imageUri
            singleLiveEvent.value = STResource.success(AppConfigEvent.onSaveAppHeaderButtonClicked)
        } else {
            singleLiveEvent.value = STResource.success(AppConfigEvent.onSaveButtonClicked)
        }
    }

    fun onCategoryClicked(category: STAppConfigCategory) {
        categoryItemClickedLiveData.value = category
    }

    companion object {
        private const val TAG = "STAppConfigCategoryView"
    }
}
