/*
 * Backs the login screen. It keeps the typed credentials in the injected loginInfo object, and
 * keeps the clear-button visibility and the login-enabled flag in step as text and focus change.
 * Button taps become one-shot LoginEvent values on singleLiveEvent, and the screen acts on them.
 * Localized labels are looked up by key through getTranslation and pushed out when
 * updateLabelsLiveData runs. A login request serializes loginInfo to JSON for the account
 * repository, so isValidLogin should be called first. Created support issues are marked submitted
 * and saved, and their payload and response are handed to the Hubspot ticket handler.
 */
package com.fenvitix.single.ui.activity.login

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.lang.STLabelEntity
import com.fenvitix.single.data.model.login.STLoginInfo
import com.fenvitix.single.data.model.user.STUserBiometric
import com.fenvitix.single.data.model.v4.support.STSupportPayloadStatus
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.STWebService
import com.fenvitix.single.data.remote.model.payload.STSupportPayload
import com.fenvitix.single.data.remote.model.response.STJiraCreateIssueResponse
import com.fenvitix.single.data.remote.model.response.STLoginResponse
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper
import com.fenvitix.single.data.repository.STAccountRepository
import com.fenvitix.single.data.repository.STLabelRepository
import com.fenvitix.single.data.repository.STRequestLogRepository
import com.fenvitix.single.data.repository.STSupportRepository
import com.fenvitix.single.handler.STSupportHubspotTixHandler
import com.fenvitix.single.handler.support.STPodQueueProcessor
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSystemUtils
import com.fenvitix.single.utils.STUtils
import com.fenvitix.single.utils.biometric.CiphertextWrapper
import com.fenvitix.single.utils.biometric.STBiometricsUtil
import java.util.Locale
import javax.inject.Inject

/**
 * labelRepository is a plain constructor parameter, not a property, so it is used only by the
 * assignment in init. Support issue calls in this class go through jiraRepository.
 */
class STLoginViewModel @Inject constructor(val webService: STWebService,
                                            val hubspotTixHandler: STSupportHubspotTixHandler,
                                            val jiraRepository: STSupportRepository,
                                            val supportRepository: STSupportRepository,
                                            val logRepository: STRequestLogRepository,
                                            val accountRepository: STAccountRepository,
                                            labelRepository: STLabelRepository,
                                            val podQueueProcessor: STPodQueueProcessor,
                                            val loginInfo: STLoginInfo) : STBaseViewModel() {

    var isAddAccount = false
    /**
     * Carries the translated message for the first empty field that isValidLogin finds.
     */
    val validationEvent = STSingleLiveEvent<String>()
    /**
     * Starts as GONE and becomes VISIBLE only when the field has text, either after a text change
     * or when the field gains focus.
     */
    var usernameClearButtonVisibility = ObservableInt(View.GONE)
    var passwordClearButtonVisibility = ObservableInt(View.GONE)
    var singleLiveEvent = STSingleLiveEvent<ST.LoginEvent>()
    val titleLiveData = STSingleLiveEvent<String>()
    val languageLiveData = STSingleLiveEvent<String>()
    val changeLangTitleLiveData = STSingleLiveEvent<String>()
    val loginButtonTitleLiveData = STSingleLiveEvent<String>()
    val forgotPasswordTextLiveData = STSingleLiveEvent<String>()
    val registerButtonTitleLiveData = STSingleLiveEvent<String>()
    /**
     * Recomputed on every username or password change from loginEnabled, so it reflects the latest
     * keystroke.
     */
    val loginEnabledLiveData = STSingleLiveEvent<Boolean>()
    val canUseBiometricsLoginLiveData = STSingleLiveEvent<Boolean>()
    var sendLogsDesc = ""
    var isShouldSendLog = true

    companion object {
        private const val TAG = "STLoginViewModel"
    }

    init {
        // The base class reads labelRepository in init(), before member injection sets it.
        this.labelRepository = labelRepository
        init()
    }

    /**
     * The id is saved in settings and copied into loginInfo before the login event fires, so any
     * login started from that event sees the new regId in loginInfo.
     */
    fun onPushyRegistrationCompleted(regId: String) {
        Log.d(TAG, "onPushyRegistrationCompleted: regId: $regId")
        STSettingPreference.setPushyRegistrationId(regId)
        loginInfo.regId = regId
        singleLiveEvent.value = ST.LoginEvent.login
    }

    /**
     * Once the biometric key is invalidated, the stored ciphertext is deleted and the biometric
     * option is turned off, so the user must log in with a password again.
     */
    fun onBiometricsLoginKeyPermanentlyInvalidatedException() {
        STBiometricsUtil.removeCiphertextWrapper()
        canUseBiometricsLoginLiveData.value = false
    }

    fun getCiphertextWrapper(userBiometric: STUserBiometric): CiphertextWrapper? {
        return STBiometricsUtil.getCiphertextWrapper(userBiometric.userid)
    }

    /**
     * True only when the device supports biometrics and at least one saved user biometric exists.
     * A null or empty saved list gives false.
     */
    fun canUseBiometricsLogin() {
        val userBiometrics = STUserPreference.getUserBiometrics()
        canUseBiometricsLoginLiveData.value = STBiometricsUtil.canUseBiometrics() && userBiometrics != null && userBiometrics.isNotEmpty()
    }

    /**
     * The login and register titles are uppercased with the device's default locale, so letter
     * casing follows that locale's rules.
     */
    fun updateLabelsLiveData() {
        titleLiveData.value = getLoginTitle()
        languageLiveData.value = getSelectedLangText()
        changeLangTitleLiveData.value = changeLangText()
        loginButtonTitleLiveData.value = loginText().uppercase(Locale.getDefault())
        forgotPasswordTextLiveData.value = passwordText()
        registerButtonTitleLiveData.value = registerText().uppercase(Locale.getDefault())
    }

    fun getLoginTitle(): String {
        return getTranslation("login_title")
    }

    fun isEFM(): Boolean {
        return STSystemUtils.isEFM(STMainApplication.getInstance())
    }

    fun isLogin(): Boolean {
        return STUserPreference.isLogin(STMainApplication.getInstance())
    }

    /**
     * A role counts as valid only when it is non-null and non-empty.
     */
    fun isValidRole(): Boolean {
        val role = STUserPreference.getUserSelectedRole(STMainApplication.getInstance())
        return role != null && !role.equals("", ignoreCase = true)
    }

    fun isLoginWithValidRole(): Boolean {
        return isLogin() && isValidRole()
    }

    /**
     * A null value counts as length 0. For example, userId "abc" (3 characters) with password
     * "secret" gives false, and userId "abcd" with the same password gives true.
     */
    private fun loginEnabled(): Boolean {
        return (loginInfo.userId?.length ?: 0) >= 4 &&
                (loginInfo.password?.length ?: 0) >= 4
    }

    private fun updateLoginEnabledLiveData() {
        loginEnabledLiveData.value = loginEnabled()
    }

    /**
     * Cancels the pod queue only while it is uploading. Otherwise it just logs.
     */
    fun checkForPodQueueProcessorWhenLoggedOut() {
        Log.d(TAG, "checkForPodQueueProcessorWhenLoggedOut: IKT-checking for pod queue processor current state..")
        if (podQueueProcessor.isUploading()) {
            Log.d(TAG, "checkForPodQueueProcessorWhenLoggedOut: IKT-is uploading, cancelling..")
            podQueueProcessor.cancel()
        } else {
            Log.d(TAG, "checkForPodQueueProcessorWhenLoggedOut: IKT-pod queue processor is not uploading..")
        }
    }

    /**
     * The username is checked first, so when both fields are empty only the username message is
     * posted. Only emptiness is checked here; the four-character rule lives in loginEnabled.
     */
    fun isValidLogin(): Boolean {
        if (TextUtils.isEmpty(loginInfo.userId)) {
            validationEvent.value = getTranslation("username_required_message")
            return false
        } else if (TextUtils.isEmpty(loginInfo.password)) {
            validationEvent.value = getTranslation("password_required_message")
            return false
        }
        return true
    }

    /**
     * loginJson is built at call time, so the request carries whatever loginInfo holds at that
     * moment.
     */
    fun proceedLogin(): LiveData<STResource<STNetworkDataWrapper<STLoginResponse>>> {
        return accountRepository.login(loginJson)
    }

    fun loadLabels(langCode: String): LiveData<STResource<List<STLabelEntity>>> {
        return labelRepository.loadLabels(langCode, true)
    }

    /**
     * The provider's handler is reset before init, so labels from the previous language do not
     * remain.
     */
    fun setupLanguageLabels(labels: List<STLabelEntity>) {
        STLabelProvider.getInstance().resetHandler()
        STLabelProvider.getInstance().init(labels)
    }

    fun onCloseButtonClicked() {
        singleLiveEvent.value = ST.LoginEvent.onCloseButtonClicked
    }

    /**
     * Only the model value is cleared here. The screen handles the emitted event for the visible
     * field.
     */
    fun usernameClearClicked() {
        loginInfo.userId = ""
        singleLiveEvent.value = ST.LoginEvent.onUsernameClearButtonClicked
    }

    fun passwordClearClicked() {
        loginInfo.password = ""
        singleLiveEvent.value = ST.LoginEvent.onPasswordClearButtonClicked
    }

    /**
     * Each edit overwrites userId, shows the clear button only for non-empty text and recomputes
     * the login-enabled flag.
     */
    fun onUsernameTextChanged(s: Editable) {
        loginInfo.userId = s.toString()
        usernameClearButtonVisibility.set(if (s.isEmpty()) View.GONE else View.VISIBLE)
        updateLoginEnabledLiveData()
    }

    fun onPasswordTextChanged(s: Editable) {
        loginInfo.password = s.toString()
        passwordClearButtonVisibility.set(if (s.isEmpty()) View.GONE else View.VISIBLE)
        updateLoginEnabledLiveData()
    }

    /**
     * The listener casts the view to EditText, so attaching it to any other view type throws
     * ClassCastException when focus changes.
     */
    fun onUsernameFocusChanged(): View.OnFocusChangeListener {
        return View.OnFocusChangeListener { view: View, hasFocus: Boolean -> usernameClearButtonVisibility.set(if (hasFocus && !TextUtils.isEmpty((view as EditText).text)) View.VISIBLE else View.GONE) }
    }

    fun onPasswordFocusChanged(): View.OnFocusChangeListener {
        return View.OnFocusChangeListener { view: View, hasFocus: Boolean -> passwordClearButtonVisibility.set(if (hasFocus && !TextUtils.isEmpty((view as EditText).text)) View.VISIBLE else View.GONE) }
    }

    fun passwordText(): String {
        return getTranslation("forgetPassword_text")
    }

    fun loginText(): String {
        return getTranslation("login")
    }

    fun changeLangText(): String {
        return getTranslation("change_lang")
    }

    fun getUserNameHint(): String {
        return getTranslation("username_hint")
    }

    fun passwordHint(): String {
        return getTranslation("password_hint")
    }

    fun registerText(): String {
        return getTranslation("register")
    }

    /**
     * Falls back to "English" when the stored language name is null or empty.
     */
    fun getSelectedLangText(): String {
        val name = STSettingPreference.getLanguageName(STMainApplication.getInstance())
        return if (name == null || name.isEmpty()) "English" else name
    }

    fun onRegisterClicked() {
        singleLiveEvent.value = ST.LoginEvent.startRegistrationActivity
    }

    fun onForgotPasswordClicked() {
        singleLiveEvent.value = ST.LoginEvent.startResetPasswordActivity
    }

    fun onUseBiometricsLoginClicked() {
        singleLiveEvent.value = ST.LoginEvent.onUseBiometricsLoginClicked
    }

    fun onChangeLanguageClicked() {
        singleLiveEvent.value = ST.LoginEvent.startChangeLanguageActivity
    }

    fun registerPushy() {
        singleLiveEvent.value = ST.LoginEvent.registerPushy
    }

    /**
     * A new Gson serializes every serialized field of loginInfo on each read, including the
     * password, so the JSON is never cached.
     */
    private val loginJson: String
        private get() = Gson().toJson(loginInfo)

    /**
     * For example, translation "Version", version "1.2" and build number "34" give "Version 1.2
     * (#34)".
     */
    val versionText: String
        get() = java.lang.String.format("%s %s (#%s)",
                getTranslation("version_text"),
                STSystemUtils.getVersion(STMainApplication.getInstance()),
                STSystemUtils.getBuildNumber(STMainApplication.getInstance()))

    /**
     * Reading this getter has a side effect: a stored user id is also written into
     * loginInfo.userId. When no id is stored it returns "" and leaves loginInfo unchanged.
     */
    val userNameText: String
        get() {
            val id = STUserPreference.getUserId(STMainApplication.getInstance())
            if (id != null) {
                loginInfo.userId = id
                return id
            }
            return ""
        }

    fun getOptionButtonDrawable(): Drawable {
        return STUtils.changeDrawableColor(STMainApplication.getInstance(), R.drawable.ic_more_vert, R.color.colorTitle)
    }

    fun onOptionButtonClicked() {
        singleLiveEvent.value = ST.LoginEvent.onOptionButtonClicked
    }

    /**
     * The support payload is converted with asPayload before it is sent to the repository.
     */
    fun createJiraIssue(supportPayload: STSupportPayload): LiveData<STResource<STNetworkDataWrapper<STJiraCreateIssueResponse>>> {
        val payload = supportPayload.asPayload()
        return jiraRepository.createIssue(payload)
    }

    /**
     * Call after the issue is created. The id, which may be null, is recorded and the status is
     * set to submitted before the payload is saved, so the stored copy shows it as sent.
     */
    fun onIssueCreated(issueId: String?, supportPayload: STSupportPayload) {
        supportPayload.issueId = issueId
        supportPayload.status = STSupportPayloadStatus.submitted
        jiraRepository.savePayload(supportPayload)
    }

    /**
     * Both values overwrite the handler's current state, and either may be null.
     */
    fun updateHubspotTixHandler(supportPayload: STSupportPayload?, jiraResponse: STJiraCreateIssueResponse?) {
        hubspotTixHandler.supportPayload = supportPayload
        hubspotTixHandler.jiraResponse = jiraResponse
    }

    fun useBiometricsTitleText(): String {
        return STBiometricsUtil.getUseBiometricsTitle()
    }
}
