/*
 * Backs the language selection screen and a support-ticket flow that shares it. Screen actions go
 * out as one-off events: most are wrapped LangSetupEvent values on singleLiveEvent, plus a chosen
 * language and fetch success flags on their own channels. The language list is published through
 * languagesLiveData, always sorted first. Languages and labels are loaded as repository LiveData,
 * and once labels arrive saveLabelProperties feeds them to the label provider and stores the
 * chosen language in preferences. For support, createJiraIssue sends a payload, onIssueCreated
 * stamps the returned id and a submitted status and saves it, and updateHubspotTixHandler forwards
 * payload and response to the injected handler.
 */
package com.fenvitix.single.ui.activity.lang

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.lang.STLabelEntity
import com.fenvitix.single.data.local.entity.lang.STLanguageEntity
import com.fenvitix.single.data.model.v4.support.STSupportPayloadStatus
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.payload.STSupportPayload
import com.fenvitix.single.data.remote.model.response.STJiraCreateIssueResponse
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper
import com.fenvitix.single.data.repository.STLanguageRepository
import com.fenvitix.single.data.repository.STRequestLogRepository
import com.fenvitix.single.data.repository.STSupportRepository
import com.fenvitix.single.handler.STSupportHubspotTixHandler
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STLangUtils
import com.fenvitix.single.utils.STSystemUtils

import javax.inject.Inject

class STLanguageViewModel @Inject constructor(
    val hubspotTixHandler: STSupportHubspotTixHandler, // support
    val jiraRepository: STSupportRepository, // support
    private val supportRepository: STSupportRepository, // support
    val logRepository: STRequestLogRepository, // support
    private val languageRepository: STLanguageRepository,
) : STBaseViewModel() {

    // // for support // //

    var shouldSendLog = true

    var sendLogsDesc: String = ""

    fun getTitle(): String {
        return "Select your preferred language"
    }

    /**
     * Delegates to the system utility, passing the application instance, so no Activity context is
     * needed.
     */
    fun isEFM() : Boolean {
        return STSystemUtils.isEFM(STMainApplication.getInstance())
    }

    /**
     * Every screen action goes through this one channel as a success resource, so observers tell
     * actions apart by the wrapped LangSetupEvent value.
     */
    val singleLiveEvent = STSingleLiveEvent<STResource<ST.LangSetupEvent>>()
    val langSelectedLiveEvent = STSingleLiveEvent<STLanguageEntity>()
    val fetchLanguageStatusLiveEvent = STSingleLiveEvent<Boolean>()
    val fetchLabelStatusLiveEvent = STSingleLiveEvent<Boolean>()
    val languagesLiveData = MutableLiveData<List<STLanguageEntity>>()

    /**
     * The chosen language is emitted before the generic onLanguageSelected event, so it is already
     * set when that event is dispatched.
     */
    fun onLanguageSelected(language: STLanguageEntity) {
        langSelectedLiveEvent.setValue(language)
        singleLiveEvent.setValue(STResource.success(ST.LangSetupEvent.onLanguageSelected))
    }

    /**
     * Sorting happens before publishing, so observers of languagesLiveData never receive the list
     * in its original order.
     */
    fun updateLanguagesLiveData(items: List<STLanguageEntity>) {
        languagesLiveData.setValue(sortLanguages(items))
    }

    fun sortLanguages(languages: List<STLanguageEntity>): List<STLanguageEntity> {
        return STLangUtils.sortLanguages(languages)
    }

    fun updateFetchLanguageStatusLiveEvent(success: Boolean) {
        fetchLanguageStatusLiveEvent.setValue(success)
    }

    fun updateFetchLabelStatusLiveEvent(success: Boolean) {
        fetchLabelStatusLiveEvent.setValue(success)
    }

    //region LanguageRepository
    fun getLanguages(): LiveData<STResource<List<STLanguageEntity>>> {
        // Returns the repository's LiveData directly; the caller observes it for loading, success
        // or error and then reports the outcome through updateFetchLanguageStatusLiveEvent.
        return languageRepository.loadLanguages(true)
    }

    fun getLabels(langCode: String): LiveData<STResource<List<STLabelEntity>>> {
        return labelRepository.loadLabels(langCode, true)
    }

    fun saveLabelProperties(languageEntity: STLanguageEntity, listResource: STResource<List<STLabelEntity>>) {
        // The labels go into the shared provider first, then the language code, then its name, and
        // the stored flag is set to true only after both have been written.
        STLabelProvider.getInstance().init(listResource.data)
        STSettingPreference.setLanguage(STMainApplication.getInstance(), languageEntity.lang)
        STSettingPreference.setLanguageName(STMainApplication.getInstance(), languageEntity.name)
        STSettingPreference.setLanguageStored(STMainApplication.getInstance(), true)
    }

    //endregion

    //region SupportRepository

    fun createJiraIssue(supportPayload: STSupportPayload): LiveData<STResource<STNetworkDataWrapper<STJiraCreateIssueResponse>>> {
        // The payload is converted with asPayload before sending, and the response arrives wrapped
        // in STNetworkDataWrapper inside the resource.
        return jiraRepository.createIssue(supportPayload.asPayload())
    }

    /**
     * Meant to run after createJiraIssue succeeds: the same payload object gets the returned id,
     * which may be null, and the submitted status, and is then persisted.
     */
    fun onIssueCreated(issueId: String?, supportPayload: STSupportPayload) {
        supportPayload.setIssueId(issueId)
        supportPayload.setStatus(STSupportPayloadStatus.submitted)
        jiraRepository.savePayload(supportPayload)
    }

    /**
     * Reads saved payloads through supportRepository, while onIssueCreated saves them through
     * jiraRepository.
     */
    fun loadSupportPayload(): LiveData<List<STSupportPayload>> {
        return supportRepository.loadSupportPayloads()
    }

    //endregion

    fun updateHubspotTixHandler(supportPayload: STSupportPayload?, jiraResponse: STJiraCreateIssueResponse?) {
        // Both values are nullable and are forwarded as given, payload first, then the issue
        // response.
        hubspotTixHandler.setSupportPayload(supportPayload)
        hubspotTixHandler.setJiraResponse(jiraResponse)
    }

    /**
     * Button clicks only emit an event; the observing screen decides what reload and options
     * actually do.
     */
    fun onReloadButtonClicked() {
        singleLiveEvent.setValue(STResource.success(ST.LangSetupEvent.onReloadButtonClicked))
    }

    fun onOptionButtonClicked() {
        singleLiveEvent.setValue(STResource.success(ST.LangSetupEvent.onOptionButtonClicked))
    }

}
