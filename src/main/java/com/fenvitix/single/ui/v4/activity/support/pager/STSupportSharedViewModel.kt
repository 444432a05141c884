/*
 * Holds the state of a multi-step support request that the pager's fragments share. The state is
 * one STSupportPayload that each edit handler changes and saves through the repository, plus lists
 * indexed by step of fragments, titles, required-field checks and hint broadcast filters. The
 * payload gets a title and a role-based area on construction, or is replaced by a stored one in
 * onPayloadLoaded, which then builds the steps. Screens read their rows from basicInfoLiveData and
 * attachmentLiveData, which are rebuilt after selections and image additions, and send button
 * clicks through liveEvent. Editing is allowed only while the payload status is draft;
 * onIssueCreated marks it submitted and saves it.
 */
package com.fenvitix.single.ui.v4.activity.support.pager

import android.text.Editable
import android.util.Log
import android.util.Pair
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STConfig
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.support.STSupportAttachment
import com.fenvitix.single.data.model.v4.support.STSupportAttachmentStatus
import com.fenvitix.single.data.model.v4.support.STSupportAttachmentType
import com.fenvitix.single.data.model.v4.support.STSupportBasicInfoSelectionType
import com.fenvitix.single.data.model.v4.support.STSupportConfig
import com.fenvitix.single.data.model.v4.support.STSupportHints
import com.fenvitix.single.data.model.v4.support.STSupportPayloadStatus
import com.fenvitix.single.data.model.v4.support.STSupportValidationType
import com.fenvitix.single.data.model.v4.support.item.STSupportAttachmentAddScreenshotItem
import com.fenvitix.single.data.model.v4.support.item.STSupportAttachmentLogIItem
import com.fenvitix.single.data.model.v4.support.item.STSupportAttachmentScreenshotItem
import com.fenvitix.single.data.model.v4.support.item.STSupportAttachmentTitleItem
import com.fenvitix.single.data.model.v4.support.item.STSupportBasicInfoSelectionItem
import com.fenvitix.single.data.model.v4.support.item.STSupportBasicInfoTitleItem
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.payload.STSupportPayload
import com.fenvitix.single.data.remote.model.response.STJiraCreateIssueResponse
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper
import com.fenvitix.single.data.repository.STSupportRepository
import com.fenvitix.single.handler.STSupportHubspotTixHandler
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.ui.v4.activity.support.fragment.STSupportAttachmentFragment
import com.fenvitix.single.ui.v4.activity.support.fragment.STSupportBasicInfoFragment
import com.fenvitix.single.ui.v4.activity.support.fragment.STSupportDescriptionFragment
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STDateUtils
import com.fenvitix.single.utils.STUtils
import java.io.File
import java.io.InputStream
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class STSupportSharedViewModel @Inject constructor(
    val repository: STSupportRepository,
    val hubspotTixHandler: STSupportHubspotTixHandler
) : STBaseViewModel() {

    /**
     * fragmentList, titleList, validations and hintsBroadcastFilters are parallel lists: each
     * add*Fragment method appends one entry to all four, so index i in every list refers to the
     * same pager step.
     */
    val fragmentList = mutableListOf<Fragment>()
    /**
     * Its field codes drive the UI. "M" adds a required check for the step, "O" appends the
     * optional label to the step title when STConfig.showOptional() is on, and "H" leaves the
     * matching rows out of the lists.
     */
    private val supportConfig = STSupportConfig()
    private val titleList = mutableListOf<String>()
    /**
     * One list of checks per step, run in order by validateForIndex; an empty list means the step
     * always passes.
     */
    private val validations = mutableListOf<MutableList<STSupportValidationType>>()
    val fragmentListLiveData = MutableLiveData<List<Fragment>>()
    val liveEvent = MutableLiveData<STResource<ST.SupportPagerEvent>>()
    val validation = MutableLiveData<STResource<STSupportValidationType>>()
    val basicInfoLiveData = MutableLiveData<List<Any>>()
    val attachmentLiveData = MutableLiveData<List<Any>>()
    val hintsBroadcastFilters = mutableListOf<String>()
    val supportHints = STSupportHints()
    /**
     * Read once, when the view model is constructed.
     */
    private val optionalText = STLabelProvider.getInstance().getStringValue("optional")
    /**
     * Replaced as a whole by onPayloadLoaded, so code that should see later edits must read this
     * property rather than keep the old instance.
     */
    var supportPayload = STSupportPayload()

    init {
        setupSupportPayload()
    }
    private fun setupSupportPayload(){
        val user = STUserPreference.getUserDetails(STMainApplication.getInstance())
        supportPayload.title = "App Support from " + user.name
        // "receiver" maps to "Receiver" and "dispatcher" to "Dispatcher"; any other value, null
        // included, maps to "Driver".
        val role = if(STUserPreference.getUserSwitchedRole() == "receiver"){
            "Receiver"
        } else if(STUserPreference.getUserSwitchedRole() == "dispatcher"){
            "Dispatcher"
        } else {
            "Driver"
        }
        supportPayload.area = role
    }

    fun loadPayloadById(id: Long): LiveData<STSupportPayload> {
        return repository.loadPayloadById(id)
    }

    fun onPayloadLoaded(payload: STSupportPayload?){
        // A null payload keeps the defaults set in init. setupFragmentList runs in both cases, so
        // the pager has no steps until this is called.
        payload?.let { supportPayload = it }
        setupFragmentList()
    }

    fun onScreenshotFileNameFromIntent(fileName: String) {
        // The file must already exist in the screenshot directory.
        val screenshot = File(STSupportPayload.screenshotDir, fileName)
        if (screenshot.exists()){
            Log.d(TAG, "onScreenshotFileNameFromIntent: fileName from intent: $fileName")
            val list = mutableListOf<STSupportAttachment>()
            list.add(STSupportAttachment(fileName, STSupportAttachmentStatus.pending, STSupportAttachmentType.screenshot))
            // This replaces the images list rather than appending, so earlier screenshots on the
            // payload are dropped. Nothing is saved here, and a missing file leaves images
            // unchanged.
            supportPayload.images = list
        } else {
            Log.d(TAG, "onScreenshotFileNameFromIntent: unfortunately, screenshot file name $fileName does not exist!!!")
        }
    }
    fun createIssue(): LiveData<STResource<STNetworkDataWrapper<STJiraCreateIssueResponse>>> {
        return repository.createIssue(supportPayload.asPayload())
    }

    fun onIssueCreated(issueId: String?){
        // issueId is stored as given, even if null. Setting submitted makes editEnabled false, so
        // rows built after this are read-only and the slider asks to close.
        supportPayload.issueId = issueId
        supportPayload.status = STSupportPayloadStatus.submitted
        savePayload()
    }

    fun editEnabled(): Boolean {
        // Only draft counts as editable; every other status locks the screens.
        return supportPayload.status == STSupportPayloadStatus.draft
    }

    private fun savePayload() {
        repository.savePayload(supportPayload)
    }

    fun getTitleText(): String {
        return getTranslation("app_support")
    }

    fun setupFragmentList() {
        // All four parallel lists are cleared first, so repeated calls rebuild the steps without
        // duplicating them. Two steps result: basic info, then attachment.
        fragmentList.clear()
        titleList.clear()
        validations.clear()
        hintsBroadcastFilters.clear()
        addBasicInfoFragment()
        addAttachmentFragment()
        // The LiveData receives the same mutable list instance that later rebuilds clear and
        // refill.
        fragmentListLiveData.value = fragmentList
    }

    // Basic Info Fragment
    private fun addBasicInfoFragment() {
        fragmentList.add(STSupportBasicInfoFragment.newInstance("BasicInfo"))
        val vals = mutableListOf<STSupportValidationType>()
        // Checks run in the order added (desc, area, type), so when several are missing, desc is
        // reported first.
        if (supportConfig.desc == "M") {
            vals.add(STSupportValidationType.desc)
        }
        if (supportConfig.area == "M") {
            vals.add(STSupportValidationType.area)
        }
        if (supportConfig.type == "M") {
            vals.add(STSupportValidationType.type)
        }
        this.validations.add(vals)
        hintsBroadcastFilters.add(STHintsProvider.IntentFilterSupport.BASIC_INFO)
        titleList.add(getTranslation("basic_info"))
    }
    // Description Fragment
    private fun addDescriptionFragment() {
        fragmentList.add(STSupportDescriptionFragment.newInstance("Description"))
        val vals = mutableListOf<STSupportValidationType>()
        if (supportConfig.desc == "M") {
            vals.add(STSupportValidationType.desc)
        }
        this.validations.add(vals)
        hintsBroadcastFilters.add(STHintsProvider.IntentFilterSupport.DESCRIPTION)
        var string = getTranslation("description")
        // With optional shown and desc "O", the title becomes "<description> (<optional label>)".
        if (STConfig.showOptional() && supportConfig.desc == "O"){
            string = String.format("%s (%s)", string, optionalText)
        }
        titleList.add(string)
    }

    // Attachment Fragment
    private fun addAttachmentFragment() {
        fragmentList.add(STSupportAttachmentFragment.newInstance("Attachment"))
        val vals = mutableListOf<STSupportValidationType>()
        // A required screenshot step fails until the payload has at least one image.
        if (supportConfig.images == "M") {
            vals.add(STSupportValidationType.screenshot)
        }
        this.validations.add(vals)
        hintsBroadcastFilters.add(STHintsProvider.IntentFilterSupport.ATTACHMENT)
        var string = getTranslation("attachment")
        if (STConfig.showOptional() && supportConfig.images == "O"){
            string = String.format("%s (%s)", string, optionalText)
        }
        titleList.add(string)
    }

    fun dummyValidation() {
        // dummy reaches getAlertTitleAndMessage's else branch, which yields empty strings.
        this.validation.value = STResource.success(STSupportValidationType.dummy)
    }

    fun getStepTitleForIndex(step: Int): String {
        // For step 0 with two fragments, "1" replaces "x" and "2" replaces "y" in the translated
        // template, giving "<label>: <title of step 0>". A step outside titleList's range throws.
        val stepNumber = (step + 1).toString()
        val stepCount = fragmentList.size.toString()
        val stepLabel = getTranslation("x_of_y").replace("x", stepNumber).replace("y", stepCount)
        return String.format("%s: %s", stepLabel, titleList[step]);
    }

    fun getAlertTitleAndMessage(validation: STSupportValidationType?): Pair<String, String> {
        // Null, dummy and any other unlisted type keep this ("", "") default.
        var alertTitleAndMessage = Pair("", "")
        when (validation) {
            STSupportValidationType.title -> {
                alertTitleAndMessage = Pair(getTranslation("provide_title"), getTranslation("provide_title_msg"))
            }
            STSupportValidationType.area -> {
                alertTitleAndMessage = Pair(getTranslation("feedback_area"), getTranslation("feedback_area_msg"))
            }
            STSupportValidationType.type -> {
                alertTitleAndMessage = Pair(getTranslation("feedback_type"), getTranslation("feedback_type_message"))
            }
            STSupportValidationType.desc -> {
                alertTitleAndMessage = Pair(getTranslation("feedback_desc"), getTranslation("provide_feedback_desc"))
            }
            STSupportValidationType.screenshot -> {
                alertTitleAndMessage = Pair(getTranslation("app_screenshots"), getTranslation("app_screenshot_msg"))
            }
            else -> {}
        }
        return alertTitleAndMessage
    }


    /**
     * Returns ((type, passed), ""), and the string is always empty. With checks [desc, area] and
     * an empty desc, the loop stops at desc and returns ((desc, false), ""). If all checks pass,
     * the type is the last one checked with true, and an empty list gives (dummy, true).
     * setupFragmentList must have run first, or the index lookup throws.
     */
    fun validateForIndex(step: Int): Pair<Pair<STSupportValidationType, Boolean>, String> {
        var failedValType: STSupportValidationType = STSupportValidationType.dummy
        var validated = true
        val uiValidations = validations[step]
        if (uiValidations.size > 0) {
            for (uiVal in uiValidations) {
                failedValType = uiVal
                // null and the empty string both fail text fields; screenshots need a non-null,
                // non-empty list.
                validated = if (uiVal == STSupportValidationType.title) {
                    // Validate title
                    supportPayload.title != null && supportPayload.title != ""
                } else if (uiVal == STSupportValidationType.area) {
                    // Validate area
                    supportPayload.area != null && supportPayload.area != ""
                } else if (uiVal == STSupportValidationType.type) {
                    // Validate type
                    supportPayload.type != null && supportPayload.type != ""
                } else if (uiVal == STSupportValidationType.desc) {
                    // Validate description
                    supportPayload.desc != null && supportPayload.desc != ""
                } else if (uiVal == STSupportValidationType.screenshot) {
                    // Validate screenshot
                    supportPayload.images != null && supportPayload.images.size != 0
                } else {
                    // Unknown validation type
                    true
                }
                if (!validated) {
                    // break early on fail
                    break
                }
            }
        }
        return Pair(Pair(failedValType, validated), "")
    }

    // The basic info title item edits the description
    fun onTitleChanged(title: String?) {
        // Saved on every change. Unlike area and type, this does not rebuild basicInfoLiveData.
        supportPayload.desc = title
        savePayload()
    }

    fun onAreaSelected(area: String?) {
        supportPayload.area = area
        // The rows are rebuilt before saving, so the selection row shows the new value at once.
        provideBasicInfoFragmentListData()
        savePayload()
    }

    fun onTypeSelected(type: String?) {
        supportPayload.type = type
        provideBasicInfoFragmentListData()
        savePayload()
    }


    /**
     * Hints are cleared and added in the same order as the rows, so hint i describes row i. No
     * area row is built here; area comes from init, a loaded payload or onAreaSelected.
     */
    fun provideBasicInfoFragmentListData() {
        val list = mutableListOf<Any>()
        supportHints.basicInfoHints.clear()
        // Read once and passed to every row, so all rows share the same editable flag.
        val editable = editEnabled()

        if (supportConfig.desc != "H") {
            val title = getTranslation("provide_desc")
            val discExample = getTranslation("desc_example")
            val desc = supportPayload.desc
            list.add(STSupportBasicInfoTitleItem(title, discExample, desc, editable))
            supportHints.basicInfoHints.add(STHintsProvider.supportDescHint)
        }

        if (supportConfig.type != "H") {
            val typeTitle = getTranslation("type_of_feedback")
            val type = supportPayload.type
            list.add(STSupportBasicInfoSelectionItem(typeTitle, type, STSupportBasicInfoSelectionType.type, editable))
            supportHints.basicInfoHints.add(STHintsProvider.supportBasicTypeHint)
        }
        basicInfoLiveData.setValue(list)
    }


    //Feedback & Support Description
    fun getSupportDescriptionTitle(): String {
        return getTranslation("provide_feedback_desc")
    }

    fun getSupportDescriptionHint(): String {
        // Fixed English text, not looked up through getTranslation like the other labels.
        return """
               Please include:
               - A clear description of the problem
               - A step by step set of instructions to reproduce the problem (if possible)
               - What results you expected
               - What result you actually saw
               """.trimIndent()
    }

    fun getSupportDescriptionEnabled(): Boolean {
        return editEnabled()
    }

    fun onSupportDescriptionTextChanged(editable: Editable) {
        // Every text change writes the whole payload through the repository.
        supportPayload.desc = editable.toString()
        savePayload()
    }

    /**
     * Saves again without changing anything, for a final save when input ends.
     */
    fun onSupportDescriptionDone() {
        savePayload()
    }

    // Attachments
    fun provideAttachmentFragmentListData() {
        val list = mutableListOf<Any>()
        // Row order is: add button, screenshots heading, one row per image, logs heading, one row
        // per log. The hint list is built in step with the rows.
        supportHints.attachmentHints.clear()
        //Screenshot
        if (supportConfig.images != "H" && editEnabled()){
            val addScreenshotTitle = getTranslation("add_screenshot")
            val note = getTranslation("screenshot_note")
            list.add(STSupportAttachmentAddScreenshotItem(addScreenshotTitle, note))
            supportHints.attachmentHints.add(STHintsProvider.supportAttachmentAddButtonHint)
        }
        if (supportPayload.images != null && supportPayload.images.size > 0) {
            val screenshotTitle = getTranslation("app_screenshots")
            list.add(STSupportAttachmentTitleItem(screenshotTitle))
            supportHints.attachmentHints.add(STHintsProvider.supportAttachmentScreenshotHint)
            for (attachment in supportPayload.images!!) {
                list.add(STSupportAttachmentScreenshotItem(attachment.fileName, editEnabled()))
                supportHints.attachmentHints.add(STHintsProvider.supportAttachmentScreenshotItemHint)
            }
        }
        // Logs
        if (supportPayload.logs != null && supportPayload.logs.size > 0) {
            val logsTitle = getTranslation("app_logs")
            list.add(STSupportAttachmentTitleItem(logsTitle))
            supportHints.attachmentHints.add(STHintsProvider.supportAttachmentLogHint)
            for (attachment in supportPayload.logs!!) {
                list.add(STSupportAttachmentLogIItem(attachment.fileName))
                supportHints.attachmentHints.add(STHintsProvider.supportAttachmentLogItemHint)
            }
        }
        attachmentLiveData.setValue(list)
    }

    fun onImageSelected(inputStream: InputStream) {
        // The file name is the current time in the app's file-name date format plus ".jpg", and it
        // is also the key stored in the attachment.
        val format = String.format("%s.%s", STDateUtils.getFileNameFormat().format(Date()), "jpg")
        Log.d(TAG, "onImageSelected: filename: $format")
        val dir = File(STSupportPayload.screenshotDir)
        // The directory is created on first use so the copy below has somewhere to write.
        if (dir.exists() == false){
            dir.mkdirs()
        }
        val file = File(STSupportPayload.screenshotDir, format)
        STUtils.copyInputStreamToFile(inputStream, file)
        val toAdd = STSupportAttachment(format, STSupportAttachmentStatus.pending, STSupportAttachmentType.screenshot)
        // Appends when a list exists, otherwise starts one. The payload is not saved here, so the
        // new image is persisted only by the next savePayload call.
        if (supportPayload.images != null){
            supportPayload.images.add(toAdd)
        }
        else {
            val list = mutableListOf<STSupportAttachment>()
            list.add(toAdd)
            supportPayload.images = list
        }
        provideAttachmentFragmentListData()
    }

    // Show different text based on editability
    fun getSliderText(): String {
        // Draft payloads show the submit label; any other status shows the close label.
        return if (editEnabled()){
            getTranslation("slide_to_submit")
        } else{
            getTranslation("slide_to_close")
        }
    }
    fun getNextButtonText(): String {
        return getTranslation("next_btn_text").uppercase(Locale.getDefault())
    }

    fun onCloseButtonClicked() {
        // Clicks are sent as success events on one LiveData, and observers of liveEvent decide
        // what each event does.
        liveEvent.value = STResource.success(ST.SupportPagerEvent.onCloseButtonClicked)
    }

    fun onHelpButtonClicked() {
        liveEvent.value = STResource.success(ST.SupportPagerEvent.onHelpButtonClicked)
    }

    fun onNextButtonClicked() {
        liveEvent.value = STResource.success(ST.SupportPagerEvent.onNextButtonClicked)
    }


    fun updateHubspotTixHandler(jiraResponse: STJiraCreateIssueResponse?){
        // Hands over the current payload instance and the response, which may be null, for later
        // use by the handler.
        hubspotTixHandler.supportPayload = supportPayload
        hubspotTixHandler.jiraResponse = jiraResponse
    }
    companion object {
        private const val TAG = "STSupportSharedViewMode"
    }
}
