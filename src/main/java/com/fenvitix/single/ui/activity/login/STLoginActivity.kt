/*
 * Runs the login screen: onCreate composes STLoginScreen, then either resumes a stored session
 * through STLoginHandler.loginSegue or prepares a fresh login by checking the stored language,
 * filling viewModel.loginInfo with app and device details and checking permissions. User actions
 * reach the activity as view-model events, which observeViewModelEvent dispatches to password
 * login, biometric login, navigation or the options sheet. Password and biometric logins both pass
 * through registerPushy, and login observes proceedLogin and routes the response to STLoginHandler
 * or an error alert. Screens launched through activityResultLauncher report back to
 * handleActivityResult by result code.
 */
package com.fenvitix.single.ui.activity.login

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.WindowManager
import android.view.autofill.AutofillManager
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.biometric.BiometricPrompt
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.local.entity.lang.STLanguageEntity
import com.fenvitix.single.data.model.user.STUserBiometric
import com.fenvitix.single.data.model.v4.support.STSendLogUserInfo
import com.fenvitix.single.data.model.v4.support.STSupportAttachment
import com.fenvitix.single.data.model.v4.support.STSupportAttachmentType
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportAlertSeverity
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportSelfHelpInfo
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.data.remote.model.payload.STSupportPayload
import com.fenvitix.single.data.remote.model.response.STJiraCreateIssueResponse
import com.fenvitix.single.data.remote.model.response.hubspot.STHubspotCreateTixResponse
import com.fenvitix.single.extension.overridePendingTransitionCompatModalOpen
import com.fenvitix.single.handler.STLogcatHandler
import com.fenvitix.single.handler.STLoginHandler
import com.fenvitix.single.handler.STSupportHubspotTixHandler
import com.fenvitix.single.handler.STSupportJiraAttachmentUploader
import com.fenvitix.single.handler.STSupportSelfHelpHandler
import com.fenvitix.single.handler.STSupportStatusCodeAlertHandler
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.activity.whatsnew.STWhatsNewActivity
import com.fenvitix.single.ui.base.STBaseComposeActivity
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog
import com.fenvitix.single.ui.v4.activity.alert.STBottomSheetItem
import com.fenvitix.single.ui.v4.activity.alert.showBottomSheetDialog
import com.fenvitix.single.ui.v4.activity.prominent.STAccessProminentDisclosureActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STNetworkUtils
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STSupportSelfHelpUtils
import com.fenvitix.single.utils.STSystemUtils
import com.fenvitix.single.utils.STUtils
import com.fenvitix.single.utils.STZendeskMessagingUtils
import com.fenvitix.single.utils.biometric.STBiometricPromptUtils
import com.fenvitix.single.utils.biometric.STBiometricsUtil
import com.fenvitix.single.utils.biometric.CryptographyManager
import me.pushy.sdk.Pushy
import java.net.HttpURLConnection

class STLoginActivity : STBaseComposeActivity<STLoginViewModel>() {

    /**
     * Filled by addPermissionCheck with each checked permission that is not yet granted;
     * requestPermissions sends the whole list as one batch. Entries are only ever appended, so
     * each run of initData adds any still-missing permission again.
     */
    private val permissionsNeeded: ArrayList<String> = ArrayList()
    /**
     * Assigned in showBiometricPromptForDecryption right before authenticate is called; being
     * lateinit, reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var biometricPrompt: BiometricPrompt
    /**
     * One instance serves both halves of biometric login: it builds the decrypting cipher from the
     * stored initialization vector, and later decrypts the ciphertext with the cipher the prompt
     * has unlocked.
     */
    private val cryptographyManager = CryptographyManager()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_LAYOUT_NO_LIMITS lets the window lay out beyond the screen decorations, so the
        // composed content can draw under the system bars.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Set before the branch below reads it. Without the extra it defaults to false, so a
        // normal launch can resume a stored session, while an add-account launch always shows the
        // form.
        viewModel.isAddAccount = intent.getBooleanExtra("EXTRA_ADD_NEW_ACCOUNT", false)
        // Labels and biometric availability are prepared on the view model before setContent, that
        // is, before the screen is first composed.
        viewModel.updateLabelsLiveData()
        viewModel.canUseBiometricsLogin()

        setContent {
            MdcTheme {
                STLoginScreen(viewModel)
            }
        }

        // Observers are attached once per activity instance; LiveData delivers to them only while
        // the activity is at least started.
        observeViewModelEvent()

        // Add-account takes priority over a stored session. A stored session whose role passes
        // isValidRole skips the form and segues straight on. A stored session whose role fails is
        // logged out and shown the form.
        when {
            viewModel.isAddAccount -> {
                setupLogin()
            }

            viewModel.isLogin() -> {
                // isValidRole takes no argument, so this role value is used only on the valid
                // path, passed to loginSegue with null and false.
                val role = STUserPreference.getUserSelectedRole(this@STLoginActivity)
                if (viewModel.isValidRole()) STLoginHandler.loginSegue(role, this, viewModel.webService, null, false)
                else {
                    // The stored login flag is cleared before the form is set up, and
                    // checkForPodQueueProcessorWhenLoggedOut then runs with the user in the
                    // logged-out state.
                    STUserPreference.setIsLogin(this@STLoginActivity, false)
                    setupLogin()
                    viewModel.checkForPodQueueProcessorWhenLoggedOut()
                }
            }

            else -> setupLogin()
        }
        // TAG doubles as the screen name here, so renaming TAG changes the name this records.
        STUtils.recordScreenView(this, TAG)
    }

    /**
     * Called only from the 5139 branch of handleActivityResult. When addPermissionCheck found
     * nothing missing, the list is empty and no request is launched.
     */
    private fun requestPermissions() {
        Log.d(TAG, "requestPermissions: IKT-access prominent disclosure result..")
        if (permissionsNeeded.size > 0) permissionActivityResultLauncher.launch(permissionsNeeded.toTypedArray())
    }

    /**
     * Every branch runs only when the returned result carries an Intent, because result.data?.let
     * skips everything otherwise. That includes 5139, so a disclosure screen that closes without
     * data leaves the queued permissions unrequested. Unknown result codes are ignored.
     */
    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)
        // There are no request codes
        result.data?.let { data ->
            when (result.resultCode) {
                // Language picked in the change language screen
                3114 -> {
                    // From API 34 the class-typed getParcelableExtra is used; older versions use
                    // the untyped call with a safe cast, so a missing or differently typed extra
                    // gives null either way.
                    val language = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        data.getParcelableExtra("dialog_intent_result", STLanguageEntity::class.java)
                    } else {
                        data.getParcelableExtra<Parcelable>("dialog_intent_result") as? STLanguageEntity
                    }
                    // A null language changes nothing: neither preference is written and no labels
                    // are loaded.
                    if (language != null) {
                        with(this@STLoginActivity) {
                            // Both the code and the display name are stored before loadLabels
                            // fetches labels for the new code. updateLabelsLiveData runs now with
                            // the current labels, and loadLabels calls it again when its result
                            // arrives.
                            STSettingPreference.setLanguage(this, language.lang)
                            STSettingPreference.setLanguageName(this, language.name)
                            loadLabels(language.lang)
                            viewModel.updateLabelsLiveData()
                        }
                    }
                }

                // What's new screen closed
                3119 -> {
                    Log.d(TAG, "handleActivityResult: IKT-handleActivityResult: What's new finished")
                    with(this@STLoginActivity) {
                        // Stores the current version and build through applicationContext once the
                        // what's-new screen reports back with data.
                        STSettingPreference.setLastVersion(
                            applicationContext,
                            STSystemUtils.getVersion(this)
                        )
                        STSettingPreference.setLastBuild(
                            applicationContext,
                            STSystemUtils.getBuildNumber(this)
                        )
                    }
                }

                // Prominent disclosure closed
                5139 -> requestPermissions()
                // Description entered for sending the app logs
                8115 -> {
                    val logUserInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        data.getParcelableExtra("extra_send_logs_desc", STSendLogUserInfo::class.java)
                    } else {
                        data.getParcelableExtra<Parcelable>("extra_send_logs_desc") as? STSendLogUserInfo
                    }
                    // The !! assumes the send-logs screen always returns this extra; if the extra
                    // is absent or of another type, this line throws NullPointerException before
                    // any log is sent.
                    val desc = logUserInfo!!.toSendsLogDescription()
                    Log.d(TAG, "handleActivityResult: IKT-send logs desc: $desc")
                    // The description and flag are set before onSendDebuggingFileClicked. That
                    // method reads the description and lets createJiraIssue run only while the
                    // flag is true. The flag is reset there, so one description produces at most
                    // one issue.
                    viewModel.sendLogsDesc = desc
                    viewModel.isShouldSendLog = true
                    onSendDebuggingFileClicked()
                }

                3118 -> {
                    // Get the corresponding STUserBiometric for the account selected from Biometric options screen
                    // To check biometric and then to decrypt the password with biometric
                    val biometricAccount = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        data.getParcelableExtra("EXTRA_BIOMETRIC_ACCOUNT_ACCOUNT", STUserBiometric::class.java)
                    } else {
                        data.getParcelableExtra<Parcelable>("EXTRA_BIOMETRIC_ACCOUNT_ACCOUNT") as? STUserBiometric
                    }
                    // A null account, from a missing or differently typed extra, shows a fixed
                    // toast instead of the prompt.
                    if (biometricAccount != null) {
                        showBiometricPromptForDecryption(biometricAccount)
                    } else {
                        val error =
                            "Oops, not able to proceed with the selected account. Please try again!"
                        val context = this@STLoginActivity
                        Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    private fun setupLogin() {
        // initData runs only once a language is stored; otherwise the language setup screen opens
        // and the login fields and permission checks are not prepared here.
        if (STSettingPreference.isLanguageStored(this)) initData()
        else STSegue.startSetupLangActivity(this)
    }

    private fun showBiometricPromptForDecryption(biometricAccount: STUserBiometric) {
        // Without a stored ciphertext wrapper for the chosen account, the let block is skipped and
        // nothing happens: no prompt and no message.
        val ciphertextWrapper = viewModel.getCiphertextWrapper(biometricAccount)
        ciphertextWrapper?.let { textWrapper ->
            val cipher = cryptographyManager.getInitializedCipherForDecryption(
                "biometric_login_encryption_key",
                textWrapper.initializationVector
            )
            // The cipher is initialized for decryption with key alias
            // biometric_login_encryption_key and the stored initialization vector; a null cipher
            // is handled as a permanently invalidated key.
            if (cipher != null) {
                // The callback receives the AuthenticationResult whose CryptoObject carries the
                // cipher the prompt unlocked, which decryptServerTokenFromStorage then uses.
                biometricPrompt = STBiometricPromptUtils.createBiometricPrompt(this) { authResult ->
                    decryptServerTokenFromStorage(authResult, biometricAccount)
                }
                val promptInfo = STBiometricPromptUtils.createPromptInfo(this)
                biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
            } else {
                // The view model is told about the invalidated key before the alert opens, and the
                // alert offers only an OK button that does nothing further.
                viewModel.onBiometricsLoginKeyPermanentlyInvalidatedException()
                val title = STBiometricsUtil.getBiometricsLoginTitle()
                val msg = STBiometricsUtil.getKeyPermanentlyInvalidatedExceptionMsg()
                val alert = STAlertDialog.Builder(this@STLoginActivity)
                    .setTitle(title)
                    .setMessage(msg)
                    .setNegativeButton(viewModel.getTranslation("ok_button")) {}
                    .create()
                alert.show()
            }
        }
    }

    /**
     * Runs from the prompt callback. The wrapper is fetched again because only the account is
     * passed in. Decryption uses the cipher from authResult.cryptoObject, the one the prompt
     * unlocked, not a new one. If the wrapper or that cipher is null, nothing is set and
     * registerPushy is not reached.
     */
    private fun decryptServerTokenFromStorage(
        authResult: BiometricPrompt.AuthenticationResult,
        biometricAccount: STUserBiometric
    ) {
        val textWrapper = viewModel.getCiphertextWrapper(biometricAccount)
        textWrapper?.let {
            authResult.cryptoObject?.cipher?.let {
                val plaintext = cryptographyManager.decryptData(textWrapper.ciphertext, it)
                // The decrypted text is stored as loginInfo.password, so the login that follows
                // uses it like a typed password.
                viewModel.loginInfo.password = plaintext
                // The user id is the picked account's user name, as the login form stores it.
                viewModel.loginInfo.userId = biometricAccount.username
                // This triggers the successful flow of login after password is decrypted from biometric login
                registerPushy()
            }
        }
    }

    private fun observeViewModelEvent() {
        // When the labels change, the label provider is rebuilt before updateLabelsLiveData pushes
        // the new texts.
        viewModel.labels.observe(this) {
            viewModel.initLabelProvider()
            viewModel.updateLabelsLiveData()
        }

        // Each validation message from the view model is shown as a short toast.
        viewModel.validationEvent.observe(this) {
            Toast.makeText(
                this@STLoginActivity,
                it,
                Toast.LENGTH_SHORT
            ).show()
        }

        // Dispatches one-shot login events; any event not listed falls into the empty else branch.
        viewModel.singleLiveEvent.observe(this) { event ->
            when (event) {
                ST.LoginEvent.login -> login()
                ST.LoginEvent.registerPushy -> registerPushy()
                ST.LoginEvent.startRegistrationActivity -> STSegue.startAccountQrScannerActivity(
                    this
                )

                ST.LoginEvent.startResetPasswordActivity -> STSegue.startResetPasswordActivity(
                    this
                )

                ST.LoginEvent.startChangeLanguageActivity -> STSegue.startChangeLanguageActivity(
                    this,
                    activityResultLauncher
                )

                ST.LoginEvent.onOptionButtonClicked -> {
                    onOptionButtonClicked()
                }

                ST.LoginEvent.onUseBiometricsLoginClicked -> {
                    // With two or more biometric accounts, the picker's choice returns through
                    // handleActivityResult as result code 3118. With none, only the fixed toast
                    // appears and no prompt starts.
                    val usersBiometrics = STUserPreference.getUserBiometrics()
                    if (usersBiometrics.size == 1) {
                        // Start immediately with biometric login if only one user is available with biometric login
                        showBiometricPromptForDecryption(usersBiometrics[0])
                    } else if (usersBiometrics.size > 1) {
                        // Start Biometric login for more than 1 users available with biometric login
                        STSegue.startBiometricOptionActivity(
                            this,
                            activityResultLauncher
                        )
                    } else {
                        val toastText = "No account for biometric login"
                        val context = this@STLoginActivity
                        Toast.makeText(context, toastText, Toast.LENGTH_SHORT).show()
                    }
                }

                ST.LoginEvent.onCloseButtonClicked -> {
                    // The close event finishes this activity without any result.
                    finish()
                }

                else -> {}
            }
        }
    }

    /**
     * Returns true when the permission is already granted, after applying its side effect:
     * READ_PHONE_STATE fills the device identify key, and WRITE_EXTERNAL_STORAGE starts
     * Pushy.listen. Otherwise it queues the permission and returns
     * shouldShowRequestPermissionRationale, which Android reports false before a first request and
     * after a permanent denial, and true after an ordinary denial. Example: location never
     * requested is not granted and has no rationale, so false comes back and initData opens the
     * disclosure.
     */
    private fun addPermissionCheck(permission: String): Boolean {
        if (ContextCompat.checkSelfPermission(
                this@STLoginActivity,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionsNeeded.add(permission)
            return ActivityCompat.shouldShowRequestPermissionRationale(
                this@STLoginActivity,
                permission
            )
        } else {
            when (permission) {
                Manifest.permission.READ_PHONE_STATE -> {
                    // device!! assumes loginInfo already holds a device object; a null one throws
                    // here.
                    viewModel.loginInfo.device!!.identifyKey = STUtils.getDeviceId()
                }

                Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                    Pushy.listen(this@STLoginActivity)
                }
            }
            return true
        }
    }

    private fun loadLabels(languageCode: String) {
        // Each call adds a new observer, owned by this activity, to the LiveData that loadLabels
        // returns. status!! throws if a resource arrives without a status.
        viewModel.loadLabels(languageCode).observe(
            STLoginActivity@this,
        ) { resource ->
            when (resource.status!!) {
                STNetworkRequestStatus.LOADING -> {
                    hud.setLabel("Loading labels...").show()
                }

                // The error branch still passes resource.data to setupLanguageLabels, so any
                // labels the resource carries are applied after the problem toast, followed by the
                // same Labels reloaded toast as on success.
                STNetworkRequestStatus.ERROR -> {
                    hud.dismiss()
                    val context = STLoginActivity@this
                    Log.d(TAG, "loadLabels: IKT-why is it error here: ${resource.message}")
                    val message = viewModel.getProblemText()
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    hud.dismiss()
                    viewModel.setupLanguageLabels(resource.data)
                    viewModel.updateLabelsLiveData()
                    Toast.makeText(context, "Labels reloaded!", Toast.LENGTH_SHORT).show()
                }

                // Success dismisses the hud, applies the fetched labels and refreshes the label
                // LiveData.
                STNetworkRequestStatus.SUCCESS -> {
                    hud.dismiss()
                    viewModel.setupLanguageLabels(resource.data)
                    viewModel.updateLabelsLiveData()
                    Toast.makeText(STLoginActivity@this, "Labels reloaded!", Toast.LENGTH_SHORT)
                        .show()
                }
                else -> {}
            }
        }
    }

    /**
     * Fills loginInfo before any request is made; app!! and device!! assume both sub-objects
     * exist. The language comes from settings, which setupLogin has checked is stored before
     * calling this.
     */
    private fun initData() {
        viewModel.loginInfo.app!!.appFrom = "Android"
        viewModel.loginInfo.app!!.appId = applicationContext.packageName
        viewModel.loginInfo.app!!.appVersion = STSystemUtils.getVersion(this)
        viewModel.loginInfo.device!!.deviceName = Build.MODEL
        viewModel.loginInfo.device!!.deviceType = "Android"
        viewModel.loginInfo.device!!.version = Build.VERSION.RELEASE
        viewModel.loginInfo.language = STSettingPreference.getLanguage(
            this@STLoginActivity
        )
        viewModel.loginInfo.networkType = (STSystemUtils.getNetworkType(this@STLoginActivity))

        // The permission checks run in a fixed order and each one queues its permission if
        // missing; only the location result decides whether the disclosure opens.
        var shouldShowProminentDisclosure = false
        val locationPermission = addPermissionCheck(Manifest.permission.ACCESS_FINE_LOCATION)
        addPermissionCheck(Manifest.permission.CAMERA)

        addPermissionCheck(Manifest.permission.READ_PHONE_STATE)

        // In Android 10 (API level 29), external storage got scoped
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
            // Checked only below API 29; on API 29 and above this check, and with it the
            // Pushy.listen side effect, is skipped.
            addPermissionCheck(Manifest.permission.WRITE_EXTERNAL_STORAGE)

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            addPermissionCheck(Manifest.permission.POST_NOTIFICATIONS)
        }
        // locationPermission is false only when location is missing and no rationale is due. The
        // disclosure is then launched through activityResultLauncher, so its result returns to
        // handleActivityResult, where code 5139 requests the queued permissions.
        if (!locationPermission) {
            shouldShowProminentDisclosure = true
        }

        if (shouldShowProminentDisclosure) {
            val intent = Intent(this, STAccessProminentDisclosureActivity::class.java)
            activityResultLauncher.launch(intent)
            // The modal-open transition applies to the launch just made, so it must follow the
            // launch call.
            overridePendingTransitionCompatModalOpen(this)
        }
    }

    /**
     * For READ_PHONE_STATE, the device identify key becomes the device id when granted and the
     * literal NOT GRANTED when denied. A granted WRITE_EXTERNAL_STORAGE starts Pushy.listen. Any
     * other permission only counts toward the all-granted check below.
     */
    override fun handlePermissionResult(permissions: Map<String, Boolean>) {
        super.handlePermissionResult(permissions)

        permissions.forEach {
            when (it.key) {
                Manifest.permission.READ_PHONE_STATE -> {
                    if (it.value) {
                        viewModel.loginInfo.device!!.identifyKey = STUtils.getDeviceId()
                    } else viewModel.loginInfo.device!!.identifyKey = "NOT GRANTED"
                }

                Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                    if (it.value) Pushy.listen(this@STLoginActivity)
                    else Log.d(
                        TAG,
                        "handlePermissionResult: IKT-cannot start Pushy service: access storage not granted"
                    )
                }
            }
        }

        // The copy keeps only denied entries, so an empty copy means every permission in this
        // result was granted. Example: {CAMERA=true, ACCESS_FINE_LOCATION=false} leaves one entry,
        // granted is false and no logcat is written. An empty result also counts as all granted.
        val resultMap = permissions.toMutableMap()
        // Remove granted
        resultMap.keys.removeAll { permissions[it] == true }
        val granted = resultMap.isEmpty()
        Log.d(TAG, "handlePermissionResult: IKT-all permissions request are granted: $granted")
        if (granted)
            STLogcatHandler.getInstance().writeLogCat(this)
    }

    private fun registerPushy() {
        // Without a connection, the view model's no-connection text is toasted and
        // startPushyRegistration is not called.
        if (isNetworkConnected) startPushyRegistration()
        else Toast.makeText(this, viewModel.getNoConnectionText(), Toast.LENGTH_SHORT).show()
    }

    private fun startPushyRegistration() {
        // Does nothing when viewModel.isValidLogin fails, and shows no message here. Success
        // passes the token, or an empty string when data is null; error also passes an empty
        // string, so the view model gets the same value for a failed registration and for a
        // missing token.
        if (viewModel.isValidLogin()) {
            com.fenvitix.single.handler.startPushyRegistration().observe(
                STLoginActivity@this,
            ) {
                when (it.status) {
                    STNetworkRequestStatus.SUCCESS -> {
                        hud.dismiss()
                        viewModel.onPushyRegistrationCompleted(it.data.orEmpty())
                    }

                    STNetworkRequestStatus.ERROR -> {
                        hud.dismiss()
                        viewModel.onPushyRegistrationCompleted("")
                    }

                    STNetworkRequestStatus.LOADING -> hud.setAnimationSpeed(1)
                        .setLabel(viewModel.getLoadingText()).show()
                    else -> {}
                }
            }
        }
    }

    private fun showDefaultLoginError(statusCode: Int) {
        // The fallback alert for codes not sent to the self-help route. The status code and
        // account repository go to STSupportStatusCodeAlertHandler, which shows the alert under
        // the translated login_failed_text title.
        val handler = STSupportStatusCodeAlertHandler(
            this,
            statusCode,
            viewModel.accountRepository,
            null,
        )
        val title = viewModel.getTranslation("login_failed_text")
        handler.showLoginAlert(title)
    }

    private fun handleLoginError(statusCode: Int) {
        // Actually the logic for login error 401 or 403 is the same
        when (statusCode) {
            401,
            403 -> STSupportSelfHelpHandler(
                STSupportSelfHelpInfo(
                    this,
                    STIssueIdString.login403Error,
                    STSupportAlertSeverity.danger,
                    viewModel.getTranslation("login_failed_text"),
                    viewModel.getTranslation("login_failed_message"),
                )
            ).showAlert()

            else -> showDefaultLoginError(statusCode)
        }
    }

    fun login() {
        // Each call observes a fresh LiveData from proceedLogin. The hud shows while loading and
        // is dismissed on error; on success it stays up and is handed to STLoginHandler.
        viewModel.proceedLogin().observe(
            STLoginActivity@this,
        ) {
            when (it.status) {
                STNetworkRequestStatus.LOADING -> {
                    hud.setAnimationSpeed(1).setLabel(viewModel.getLoadingText()).show()
                }

                STNetworkRequestStatus.ERROR -> {
                    hud.dismiss()
                    // A status code from the error response goes to handleLoginError; with no
                    // code, 888 is passed so the default alert still appears.
                    val statusCode = it.data?.code
                    if (statusCode != null) handleLoginError(statusCode)
                    else showDefaultLoginError(888)
                }

                STNetworkRequestStatus.SUCCESS -> {
                    // Despite its name, this list holds the codes that continue: 200 and 202 go on
                    // to autofill and STLoginHandler, and any other status goes to
                    // handleLoginError. Example: a response status of 403 opens the self-help
                    // alert, while 200 proceeds.
                    val doNotProceedCodes = listOf(
                        HttpURLConnection.HTTP_OK,
                        HttpURLConnection.HTTP_ACCEPTED
                    )
                    val resData = it.data?.data
                    // A success without a response body is treated as a failure and shows the
                    // default alert with 999.
                    if (resData != null) {
                        val okCode = resData.status
                        if (okCode !in doNotProceedCodes) handleLoginError(okCode!!)
                        else {
                            // Autofill is committed before STLoginHandler takes over, while this
                            // screen still holds the entered credentials.
                            showAutofillIfAvailable()
                            // STLoginHandler receives the credentials just used, the still-visible
                            // hud and both repositories, and mystiqueForResponse processes the
                            // response body.
                            STLoginHandler(
                                this,
                                false,
                                viewModel.loginInfo.userId,
                                viewModel.loginInfo.password,
                                hud,
                                null,
                                viewModel.accountRepository,
                                viewModel.webService,
                            ).mystiqueForResponse(it.data.data)
                        }
                    } else showDefaultLoginError(999)
                }
                else -> {}
            }
        }
    }

    /**
     * AutofillManager exists only from API 26. commit ends the current autofill context and runs
     * only when autofill is enabled; the !! assumes the system service is present.
     */
    private fun showAutofillIfAvailable() {
        // We need to tell the Autofill Framework to keep the new credentials for future autofill purposes
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val autofillManager = getSystemService(AutofillManager::class.java)
            val isEnableAutofill = autofillManager!!.isEnabled
            Log.d(TAG, "showAutofill: IKT-autofill is enabled: $isEnableAutofill")
            if (isEnableAutofill) autofillManager.commit()
        }
    }

    private fun onOptionButtonClicked() {
        // Builds five sheet items whose positions 0 to 4 select the branches of listener, so
        // reordering optionsList means reordering the when as well.
        val title = STLabelProvider.label("what_can_we_help")
        val whatsNewText = viewModel.getTranslation("whats_new")
        val whatsNewHint = viewModel.getTranslation("whats_new_title")
        val appName = ContextCompat.getString(this, R.string.app_name)
        val versionName = STSystemUtils.getVersion(STMainApplication.getInstance())
        val buildName = STSystemUtils.getBuildNumber(STMainApplication.getInstance())

        val permissionText = viewModel.getTranslation("permission_disclosure")
        // The translated hint is used as a format string with appName as its only argument; a hint
        // with more format specifiers than that throws MissingFormatArgumentException.
        val permissionHint = String.format(
            viewModel.getTranslation("permission_disclosure_hint"),
            appName
        )
        val issueText = viewModel.getTranslation("i_have_issue")
        val issueHint = viewModel.getTranslation("i_have_issue_hint")
        val feedbackText = viewModel.getTranslation("feedback_assistant")
        val feedbackHint = viewModel.getTranslation("feedback_assistant_hint")
        val logText = viewModel.getTranslation("send_app_logs")
        val logHint = viewModel.getTranslation("send_app_logs_hint")
        val listener = { position: Int, _: STBottomSheetItem ->
            run {
                when (position) {
                    0 -> {
                        // Display what new dialog
                        val intent = Intent(this, STWhatsNewActivity::class.java).apply {
                            putExtra(
                                "button_text", viewModel.getTranslation("ok_button")
                            )
                        }
                        // Launched through activityResultLauncher so its result reaches
                        // handleActivityResult, whose 3119 branch stores the version and build.
                        activityResultLauncher.launch(intent)
                        overridePendingTransitionCompatModalOpen(this@STLoginActivity)
                    }

                    1 -> {
                        val intent = Intent(this, STAccessProminentDisclosureActivity::class.java)
                        // Plain startActivity here, unlike in initData, so no result comes back
                        // and no permissions are requested from this route.
                        startActivity(intent)
                        overridePendingTransitionCompatModalOpen(this@STLoginActivity)
                    }

                    2 -> {
                        // Passes the view-controller name derived from this activity, together
                        // with viewModel.getViewIssueIds, to the self-help screen.
                        val viewControllerName = STSupportSelfHelpUtils.viewControllerName(this)
                        STSegue.supportIntelliSenseSegue(
                            this@STLoginActivity,
                            viewControllerName,
                            viewModel.getViewIssueIds()
                        )
                    }

                    3 -> STSegue.feedbackAssistantPagerSegue(this@STLoginActivity, null)
                    4 -> {
                        // Sending logs requires READ_PHONE_STATE; without it, a translated toast
                        // is shown and nothing opens.
                        val canSendLog = ContextCompat.checkSelfPermission(
                            this@STLoginActivity,
                            Manifest.permission.READ_PHONE_STATE
                        ) == PackageManager.PERMISSION_GRANTED
                        if (canSendLog) {
                            // Inside with, a bare this is the class-name string STLoginActivity,
                            // which is recorded as the activity sending logs; that is why the
                            // settings segue names this@STLoginActivity explicitly.
                            with(javaClass.simpleName) {
                                STLogcatHandler.setCurrentActivitySendingLogs(this)
                                STZendeskMessagingUtils.setZendeskMessagingSendLogsMode("YES")
                                STSegue.startSettingsActivity(this@STLoginActivity)
                            }
                        } else {
                            val toastText = STLabelProvider.label("send_app_logs_access_toast")
                            Toast.makeText(this@STLoginActivity, toastText, Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
            }
        }
        // The whats_new_title hint has its #appName, #version and #build placeholders replaced
        // with the app name, version name and build number.
        val optionsList = listOf(
            STBottomSheetItem(
                whatsNewText,
                whatsNewHint.replace("#appName", appName)
                    .replace("#version", versionName)
                    .replace("#build", buildName)
            ),
            STBottomSheetItem(permissionText, permissionHint),
            STBottomSheetItem(issueText, issueHint),
            STBottomSheetItem(feedbackText, feedbackHint),
            STBottomSheetItem(logText, logHint)
        )
        showBottomSheetDialog(supportFragmentManager, title, optionsList) { position, item ->
            listener(position, item)
        }
    }

    private fun onSendDebuggingFileClicked() {
        // The checks run in order and each failure returns early. A finishing activity does
        // nothing, no network shows Not online, and lacking both fine and coarse location shows a
        // permission message. Either location grant is enough.
        if (isFinishing) {
            return
        }
        val context = STLoginActivity@this
        if (!STNetworkUtils.isNetworkConnected(context)) {
            Toast.makeText(context, "Not online!", Toast.LENGTH_SHORT).show()
            return
        }

        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Log.d(TAG, "sendEmailLog: TRG-access to location permission required")
            Toast.makeText(
                context,
                "Permission to access location service is required",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        val sendLogsDesc = viewModel.sendLogsDesc
        // trim with it <= ' ' strips spaces and control characters. A description that is empty
        // after trimming is replaced by fixed text, while a non-empty one is sent untrimmed.
        // Example: three spaces become the fixed text.
        val descTrim = sendLogsDesc.trim { it <= ' ' }
        val logDesc = if (descTrim.isEmpty())
            "This ticket is created automatically when the user sends the app's logcat from app's login - no description from user"
        else sendLogsDesc

        // getLogForCreatingIssue yields an STSupportPayload from the log repository and
        // description. Only a non-null payload on success, with isShouldSendLog still set, reaches
        // createJiraIssue.
        STLogcatHandler.getLogForCreatingIssue(viewModel.logRepository, logDesc).observe(
            STLoginActivity@this,
        ) {
            when (it.status) {
                STNetworkRequestStatus.LOADING -> STUtils.showHudWithHandling(this, hud)
                STNetworkRequestStatus.ERROR -> {
                    STUtils.dismissHudWithHandling(this, hud)
                    // STLoginActivity@this is a labelled plain this, not this@STLoginActivity; it
                    // still refers to the activity because the observer lambda has no receiver.
                    val context = STLoginActivity@this
                    Toast.makeText(context, viewModel.getProblemText(), Toast.LENGTH_SHORT).show()
                }

                STNetworkRequestStatus.SUCCESS -> {
                    STUtils.dismissHudWithHandling(this, hud)
                    when (it.data) {
                        null -> {
                            val context = STLoginActivity@this
                            Toast.makeText(context, viewModel.getProblemText(), Toast.LENGTH_SHORT)
                                .show()
                        }

                        else -> {
                            // The flag is cleared before createJiraIssue, so a later emission of
                            // this LiveData cannot create a second issue. An
                            // ActivityNotFoundException from that call ends in the email-client
                            // toast.
                            try {
                                if (viewModel.isShouldSendLog) {
                                    viewModel.isShouldSendLog = false
                                    createJiraIssue(it.data)
                                }
                            } catch (exception: ActivityNotFoundException) {
                                Toast.makeText(
                                    this,
                                    "There is no email client installed.",
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }

    private fun createJiraIssue(supportPayload: STSupportPayload) {
        // Each call observes a fresh LiveData. Errors toast the resource message, and success
        // branches on the response code.
        viewModel.createJiraIssue(supportPayload).observe(STLoginActivity@this) {
            when (it.status) {
                STNetworkRequestStatus.LOADING -> STUtils.showHudWithHandling(this, hud)
                STNetworkRequestStatus.ERROR -> {
                    STUtils.dismissHudWithHandling(this, hud)
                    Toast.makeText(this@STLoginActivity, it.message, Toast.LENGTH_SHORT).show()
                }

                STNetworkRequestStatus.SUCCESS -> {
                    STUtils.dismissHudWithHandling(this, hud)
                    // The subject is the response code only when both it.data and its nested data
                    // exist; otherwise null selects the problem toast. Example: code 201 with data
                    // starts both follow-ups, while 200 or 500 only shows the problem toast.
                    when (if (it.data?.data != null) it.data.code else null) {
                        null -> Toast.makeText(
                            this@STLoginActivity,
                            viewModel.getProblemText(),
                            Toast.LENGTH_SHORT
                        ).show()

                        else -> when (it.data!!.code) {
                            HttpURLConnection.HTTP_CREATED -> {
                                Log.d(
                                    TAG,
                                    "createIssue: success creating new issue!"
                                )
                                // The ticket step runs before onIssueCreated starts the attachment
                                // uploads, and it receives the same payload plus the created
                                // issue.
                                createHubspotTixIfApplicable(supportPayload, it.data.data)
                                onIssueCreated(it.data.data!!.id, supportPayload)
                            }

                            else -> Toast.makeText(
                                this@STLoginActivity,
                                viewModel.getProblemText(),
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The view model's handler is updated with the payload and issue response, given a callback,
     * and then executed; the callback is set before execute so the outcomes reach it. Every
     * callback only logs, so nothing on screen depends on this step.
     */
    private fun createHubspotTixIfApplicable(
        supportPayload: STSupportPayload,
        jiraResponse: STJiraCreateIssueResponse?
    ) {
        viewModel.updateHubspotTixHandler(supportPayload, jiraResponse)
        viewModel.hubspotTixHandler.callback =
            object : STSupportHubspotTixHandler.STSupportHubspotTixHandlerCallback {
                override fun onHubspotTixDidCreated(
                    response: STHubspotCreateTixResponse,
                    statusCode: Int
                ) {
                    Log.d(TAG, "onHubspotTixDidCreated: IKT-hubspot tix created successfully!")
                }

                override fun onHubspotTixDidFailure(message: String, statusCode: Int) {
                    Log.d(TAG, "onHubspotTixDidFailure: IKT-failed to create hubspot tix: $message")
                }

                override fun onInternalJiraTix() {
                    Log.d(
                        TAG,
                        "onInternalJiraTix: IKT-no hubspot tix created as this is internal JIRA issue."
                    )
                }

                override fun onAddingNoteDidSuccess() {
                    Log.d(TAG, "onAddingNoteDidSuccess: IKT-note added to hubspot tix!")
                }

                override fun onAddingNoteDidFailed(message: String) {
                    Log.d(
                        TAG,
                        "onAddingNoteDidFailed: IKT-failed to add note to hubspot tix: $message"
                    )
                }
            }
        viewModel.hubspotTixHandler.execute()
    }

    /**
     * viewModel.onIssueCreated receives the new id before the uploader starts. For each attachment
     * being uploaded, the hud is relabelled by type, log or screenshot, and shown. A success
     * dismisses the hud. A failure and the final finish both dismiss it and open the
     * feedback-completed screen.
     */
    private fun onIssueCreated(issueId: String?, supportPayload: STSupportPayload) {
        viewModel.onIssueCreated(issueId, supportPayload)
        val callback = object : STSupportJiraAttachmentUploader.STSupportJiraAttachmentUploaderCallback {
            override fun onAttachmentUploading(attachment: STSupportAttachment) {
                val message = if (attachment.type == STSupportAttachmentType.log) "Uploading log..."
                else "Uploading screenshot..."
                hud.setLabel(message)
                STUtils.showHudWithHandling(this@STLoginActivity, hud)
            }

            override fun onAttachmentUploadSuccess(attachment: STSupportAttachment) {
                STUtils.dismissHudWithHandling(this@STLoginActivity, hud)
            }

            override fun onAttachmentUploadFailed(attachment: STSupportAttachment) {
                STUtils.dismissHudWithHandling(this@STLoginActivity, hud)
                STSegue.feedbackAssistantCompletedSegue(this@STLoginActivity)
            }

            override fun onAttachmentUploadFinished() {
                STUtils.dismissHudWithHandling(this@STLoginActivity, hud)
                STSegue.feedbackAssistantCompletedSegue(this@STLoginActivity)
            }

            override fun onAttachmentUploadStarted() {}
        }
        val uploader = STSupportJiraAttachmentUploader(supportPayload, viewModel.jiraRepository, callback)
        uploader.proceed()
    }

    override fun getViewModel(): Class<STLoginViewModel> = STLoginViewModel::class.java

    companion object {
        /**
         * Used as the log tag and as the screen name passed to recordScreenView.
         */
        private const val TAG = "STLoginActivity"
    }
}
