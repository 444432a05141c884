package com.fenvitix.single.ui.v4.activity.profile

import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowForwardIos
import androidx.compose.material.icons.rounded.AlternateEmail
import androidx.compose.material.icons.rounded.AssignmentInd
import androidx.compose.material.icons.rounded.ChangeCircle
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material.icons.rounded.PhoneAndroid
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.analytics.FirebaseAnalytics
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STConfig
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.model.user.STUser
import com.fenvitix.single.data.model.v4.profile.STProfileData
import com.fenvitix.single.data.remote.STApi
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.STWebService
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper
import com.fenvitix.single.data.repository.STAccountRepository
import com.fenvitix.single.data.repository.STPingRepository
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.service.STSensorService
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STDateUtils
import com.fenvitix.single.utils.STOnOffDutyUtils
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STSystemUtils
import com.fenvitix.single.utils.STZendeskMessagingUtils
import java.io.File
import java.util.Date
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

/**
 * Holds the profile screen's state: setupData builds the ordered rows in profileLiveData, the
 * click handlers turn user actions into one-shot values on eventLiveData, and the remaining
 * methods handle on/off duty, photo upload, name editing and logout. Most values are read fresh
 * from the stored preferences on each call rather than cached in fields.
 */
class STProfileViewModel
@Inject
constructor(
    val pingRepository: STPingRepository,
    val accountRepository: STAccountRepository,
    val webService: STWebService,
) : STBaseViewModel() {
    companion object {
        private const val TAG = "STProfileViewModel"
    }

    // Last text typed in the name editor; null until onNameChanged runs. It is read by
    // onNewNameSaved, updateUserProfile and onUpdateProfileSucceed, and neither success nor cancel
    // resets it, so a later save reuses the previous text if no new text arrives.
    private var newName: String? = null
    var picture: File? = null
        private set
    // Rows in display order; onItemClicked identifies detail rows by comparing their titles, so
    // titles must stay unique among rows.
    val profileLiveData = MutableLiveData<List<STProfileData>>()
    // Single stream for every UI event and for duty-status progress, tagged with the event
    // constant; each assignment replaces the previous value.
    val eventLiveData = MutableLiveData<STResource<ST.UserProfileFragmentEvent>>()
    // True opens the name editor (set when the name row is clicked); false closes it after a save
    // or cancel.
    val profileUpdateLiveData = MutableLiveData<Boolean>()
    val userNameLiveData = MutableLiveData<String>()

    // Rebuilds the whole list from the stored user on each call, in a fixed order: optional
    // Mystique row, then role, name, mobile, email, change password and logout. Row titles are
    // translations fetched at build time, and onItemClicked compares against the same
    // translations, so both sides must resolve the same text.
    fun setupData() {
        val profileData: MutableList<STProfileData> = mutableListOf()
        val user = STUserPreference.getUserDetails()
        userNameLiveData.value = user.name
        // When the session is already mystiqued, the flag comes from the stored original user
        // details instead of the current ones. For example, with an original user flagged true and
        // an active mystique session, the row is still shown, with isMystique true.
        val isMystiqueVisible =
            if (STUserPreference.isMystiqued(STMainApplication.getInstance())) {
                STUserPreference.getOriginalUserDetails(STMainApplication.getInstance())?.isMystique == true
            } else {
                user?.isMystique == true
            }
        if (isMystiqueVisible) {
            profileData.add(
                STProfileData.MystiqueItem(
                    leadingIcon = Icons.Rounded.ChangeCircle,
                    title = "Mystique",
                    isMystique = STUserPreference.isMystiqued(STMainApplication.getInstance()),
                ),
            )
        }
        // The trailing arrow appears only when role switching is allowed, but onItemClicked emits
        // the switch event for any click on this row without checking that setting.
        profileData.add(
            STProfileData.RightDetailItem(
                leadingIcon = Icons.Rounded.AssignmentInd,
                title = getRoleTitleText(),
                subtitle = STUserPreference.getUserSwitchedRole().uppercase(),
                trailingIcon = if (STUserPreference.shouldUserAllowToSwitchRole()) Icons.AutoMirrored.Rounded.ArrowForwardIos else null,
            ),
        )
        profileData.add(
            STProfileData.RightDetailItem(
                leadingIcon = Icons.Rounded.Person,
                title = getNameTitleText(),
                subtitle = user.name,
                trailingIcon = Icons.AutoMirrored.Rounded.ArrowForwardIos,
            ),
        )
        // Mobile and email rows have no trailing icon and no matching branch in onItemClicked, so
        // clicking them does nothing.
        profileData.add(
            STProfileData.RightDetailItem(
                leadingIcon = Icons.Rounded.PhoneAndroid,
                title = getMobileTitleText(),
                subtitle = user.phone,
                trailingIcon = null,
            ),
        )
        profileData.add(
            STProfileData.BottomDetailItem(
                leadingIcon = Icons.Rounded.AlternateEmail,
                title = getEmailTitleText(),
                subtitle = user.email,
                trailingIcon = null,
            ),
        )
        profileData.add(
            STProfileData.BottomDetailItem(
                leadingIcon = Icons.Rounded.Lock,
                title = getChangePasswordTitleText(),
                subtitle = getChangePasswordSubtitleText(),
                trailingIcon = Icons.AutoMirrored.Rounded.ArrowForwardIos,
            ),
        )
        profileData.add(
            STProfileData.LogoutItem(
                title = getLogoutTitleText(),
            ),
        )
        profileLiveData.value = profileData
    }

    // A new helper is created on each call. The listener is attached before uploadDutyStatus so
    // that the sent, success and failure callbacks all reach eventLiveData.
    private fun updateOnDuty(onOrOffDuty: String) {
        val onOffDutyUtils = STOnOffDutyUtils(STMainApplication.getInstance(), pingRepository)
        onOffDutyUtils.setListener(
            object : STOnOffDutyUtils.STOnOffDutyUtilsListener {
                override fun onOffDutySent(currentStatus: String) {
                    eventLiveData.value =
                        STResource.sent(
                            currentStatus,
                            ST.UserProfileFragmentEvent.onOffDutyStarted,
                        )
                }

                override fun onOffDutySuccess(currentStatus: String) {
                    eventLiveData.value =
                        STResource.success(ST.UserProfileFragmentEvent.onOffDutySuccess)
                }

                override fun onOffDutyFailed(
                    currentStatus: String,
                    error: String,
                ) {
                    eventLiveData.value =
                        STResource.error(
                            error,
                            ST.UserProfileFragmentEvent.onOffDutyFailed,
                        )
                }

                // Session expiry is reported as an ordinary duty failure, with the status code as
                // the error text; for example, 401 becomes "401".
                override fun onSessionExpired(statusCode: Int) {
                    eventLiveData.value =
                        STResource.error(
                            statusCode.toString(),
                            ST.UserProfileFragmentEvent.onOffDutyFailed,
                        )
                }
            },
        )
        onOffDutyUtils.uploadDutyStatus(onOrOffDuty)
    }

    // Emits the start event before any work is done, then wraps the file in a multipart part named
    // "photo" under its own file name and sends it with the stored token. The caller observes the
    // returned LiveData for the result.
    fun uploadProfilePhoto(uri: Uri): LiveData<STResource<STNetworkDataWrapper<ResponseBody>>> {
        eventLiveData.value =
            STResource.success(
                ST.UserProfileFragmentEvent.profilePhotoDownloadStart,
            )
        // The Uri's path component is used directly as a filesystem path.
        val profileImage = File(uri.path)
        val photoRequestBody =
            profileImage.asRequestBody(
                "multipart/form-data".toMediaType(),
            )
        Log.d(TAG, "IKT-uploadProfilePhotoMap: file path: ${profileImage.absolutePath}")
        val profilePhoto =
            MultipartBody.Part.createFormData(
                "photo",
                profileImage.name,
                photoRequestBody,
            )
        return accountRepository.uploadProfilePhoto(
            profilePhoto,
            STUserPreference.getToken(STMainApplication.getInstance()),
        )
    }

    // Resolves the avatar URL in order of preference: photoS3 as stored, otherwise the sensor API
    // base URL plus "/AVATAR/" and the photo name. For example, a photo of "a.jpg" gives
    // "<base>/AVATAR/a.jpg". Null means neither field is set.
    fun profileUrl(): String? {
        val user = STUserPreference.getUserDetails()
        return if (user.photoS3 != null) {
            user.photoS3
        } else if (user.photo != null) {
            "${STApi.getSensorAppApiBaseUrl(
                STMainApplication.getInstance(),
            )}/AVATAR/${user.photo}"
        } else {
            null
        }
    }

    fun onNameChanged(name: String) {
        newName = name
    }

    // Only null or "" is rejected, so a name of spaces passes. This method sends nothing itself;
    // it closes the editor and signals the save, and the request is made in updateUserProfile.
    fun onNewNameSaved() {
        if (newName == null || newName == "") {
            eventLiveData.value = STResource.success(ST.UserProfileFragmentEvent.onInvalidNewName)
        } else {
            profileUpdateLiveData.value = false
            eventLiveData.value = STResource.success(ST.UserProfileFragmentEvent.onEditProfileButtonClicked)
        }
    }

    fun onUpdateNameCanceled() {
        profileUpdateLiveData.value = false
    }

    // Returns "" rather than null when the stored user has no name.
    fun getUserName(): String {
        val user = STUserPreference.getUserDetails()
        return user.name ?: ""
    }

    fun getOffDuty(): Boolean {
        return STSettingPreference.isOffDutyEnabled(STMainApplication.getInstance())
    }

    fun getUpdateProfileTitle(): String {
        return getTranslation("update_profile_text")
    }

    fun getNamePlaceholder(): String {
        return getTranslation("enter_name_text")
    }

    fun getSaveButtonTitle(): String {
        return getTranslation("save_text")
    }

    fun getCancelButtonTitle(): String {
        return getTranslation("cancel_text")
    }

    fun getTitleText(): String {
        return getTranslation("profile_text")
    }

    // Both duty labels are uppercased, so callers compare or display them in that form.
    fun getOnDutyText(): String {
        return getTranslation("on_duty_text").uppercase()
    }

    fun getOffDutyText(): String {
        return getTranslation("off_duty_text").uppercase()
    }

    private fun getRoleTitleText(): String {
        return getTranslation("role")
    }

    private fun getNameTitleText(): String {
        return getTranslation("name_text")
    }

    private fun getMobileTitleText(): String {
        return getTranslation("mobile_text")
    }

    private fun getEmailTitleText(): String {
        return getTranslation("email_text")
    }

    private fun getChangePasswordTitleText(): String {
        return getTranslation("change_password_text")
    }

    private fun getChangePasswordSubtitleText(): String {
        return getTranslation("tap_to_change_password")
    }

    private fun getLogoutTitleText(): String {
        return getTranslation("logout_text")
    }

    private fun getAddAccountTitleText(): String {
        return getTranslation("add_account")
    }

    private fun getAddAccountSubtitleText(): String {
        return getTranslation("Add more account to have multiple login")
    }

    fun getSwitchAccountTitleText(): String {
        return getTranslation("switch_account")
    }

    // Chooses the multi-account message only when more than one user is logged in, and fills its
    // format placeholder with the current user's name. For example, two users give
    // "logout_msg_multi" formatted with the name, while one user or a null list gives the plain
    // "logout_message".
    fun logoutAlertMessage(): String {
        if (STUserPreference.getLoggedInUsers() != null &&
            STUserPreference.getLoggedInUsers()?.size?.let { 1 < it } == true
        ) {
            val message = STLabelProvider.label("logout_msg_multi")
            return String.format(
                message,
                STUserPreference.getUserDetails().name,
            )
        }
        return STLabelProvider.label("logout_message")
    }

    fun onCloseButtonClicked() {
        eventLiveData.value = STResource.success(ST.UserProfileFragmentEvent.onCancelButtonClicked)
    }

    fun onHelpButtonClicked() {
        eventLiveData.value = STResource.success(ST.UserProfileFragmentEvent.onHelpButtonClicked)
    }

    fun onSettingsButtonClicked() {
        STZendeskMessagingUtils.setZendeskMessagingSendLogsMode(null)
        eventLiveData.value =
            STResource.success(ST.UserProfileFragmentEvent.onSettingsButtonClicked)
    }

    // Only the Mystique row reacts to its trailing icon; every other row type is ignored here.
    fun onTrailingIconClicked(item: STProfileData) {
        when (item) {
            is STProfileData.MystiqueItem -> {
                eventLiveData.value = STResource.success(ST.UserProfileFragmentEvent.onMystiqueInfoClicked)
            }

            else -> {}
        }
    }

    // Routes by row type first and then, for detail rows, by matching the title against a freshly
    // translated title. Role opens the role switch, name opens the editor, and change password is
    // handled under BottomDetailItem.
    fun onItemClicked(item: STProfileData) {
        when (item) {
            is STProfileData.RightDetailItem -> {
                if (item.title == getRoleTitleText()) {
                    eventLiveData.value =
                        STResource.success(
                            ST.UserProfileFragmentEvent.onSwitchDriverButtonClicked,
                        )
                } else if (item.title == getNameTitleText()) {
                    profileUpdateLiveData.value = true
                }
            }

            is STProfileData.BottomDetailItem -> {
                if (item.title == getChangePasswordTitleText()) {
                    eventLiveData.value =
                        STResource.success(ST.UserProfileFragmentEvent.onChangePasswordItemClicked)
                }
            }

            is STProfileData.LogoutItem -> {
                eventLiveData.value = STResource.success(ST.UserProfileFragmentEvent.onLogoutButtonClicked)
            }

            is STProfileData.AddAccountItem -> {
                eventLiveData.value = STResource.success(ST.UserProfileFragmentEvent.onAddAccountClicked)
            }

            is STProfileData.SwitchAccountItem -> {
                onSwitchAccountClicked()
            }

            is STProfileData.MystiqueItem -> {
                eventLiveData.value = STResource.success(ST.UserProfileFragmentEvent.onMystiqueItemClicked)
            }

            else -> {}
        }
    }

    fun onSwitchAccountClicked() {
        eventLiveData.value =
            STResource.success(ST.UserProfileFragmentEvent.onSwitchAccountClicked)
    }

    // Expects "on" or "off". "on" stores off-duty false and the current time as the last on-duty
    // time; "off" stores off-duty true and clears that time. Any other string is stored like "off"
    // for the time but with off-duty false. Preferences are written before the upload, so they
    // keep the choice even if the upload later reports failure.
    fun onOnOffDutySelection(onOrOff: String) {
        val formatter = STDateUtils.getStandardDateTimeFormat()
        val now = Date()
        val lastOnDutyTime = formatter.format(now)
        STSettingPreference.setOffDutyEnabled(
            STMainApplication.getInstance(),
            onOrOff == "off",
        )
        STSettingPreference.setLastOnDutyTime(
            STMainApplication.getInstance(),
            if (onOrOff == "on") lastOnDutyTime else "",
        )
        updateOnDuty(onOrOff)
    }

    // Stops the current shipment and the sensor work before the repository logout, then branches
    // on how many users remain logged in. With none or one, the login flag, token, user JSON and
    // sensor MAC are cleared and the app exits. With more, only the current user is removed and
    // the screen is told to switch accounts.
    fun logout() {
        STShipmentUtils.resetCurrentShipmentAndStop()
        if (STSystemUtils.isDMO(STMainApplication.getInstance())) {
            STUserPreference.setPayDemoEnable(
                STMainApplication.getInstance(),
                false,
            )
        }
        // The sensor service may not be running; each stop call reads the instance again.
        if (STSensorService.getInstance() != null) {
            STSensorService.getInstance().stopScanningTzSensor()
            STSensorService.getInstance().stopSensorService()
        }
        accountRepository.logout()
        // Read after accountRepository.logout, so the count reflects any change that call makes to
        // the stored list.
        val loginUsers = STUserPreference.getLoggedInUsers()
        if (loginUsers.isNullOrEmpty()) {
            STUserPreference.setIsLogin(STMainApplication.getInstance(), false)
            STUserPreference.setToken(STMainApplication.getInstance(), "")
            STUserPreference.setUserJsonData(STMainApplication.getInstance(), "")
            STSettingPreference.setSensorTagMacAddress(STMainApplication.getInstance(), "")
            continueLoggingOut()
        } else {
            // Captured before any removal, because the removal calls below need the outgoing user.
            val logoutUser = STUserPreference.getUserDetails()

            if (loginUsers.size == 1) {
                STUserPreference.setIsLogin(STMainApplication.getInstance(), false)
                STUserPreference.setToken(STMainApplication.getInstance(), "")
                STUserPreference.setUserJsonData(STMainApplication.getInstance(), "")
                STSettingPreference.setSensorTagMacAddress(STMainApplication.getInstance(), "")
                STUserPreference.removeLoggedInUser(logoutUser)
                STUserPreference.removeToken(logoutUser)
                continueLoggingOut()
            } else {
                STUserPreference.removeLoggedInUser(logoutUser)
                STUserPreference.removeToken(logoutUser)
                // After the outgoing user is removed, the first remaining user becomes current and
                // the selected role is cleared; no exit happens on this path.
                val user = STUserPreference.getLoggedInUsers()?.first()
                STUserPreference.setCurrentUserId(user?._id)
                STUserPreference.setUserSelectedRole(null)
                eventLiveData.value = STResource.success(ST.UserProfileFragmentEvent.switchAccount)
            }
        }
    }

    // Logs a Firebase LOGIN event, except when the China config is active, with the translated
    // logout text as the item variant so these entries can be told apart. It then exits the
    // application instance and finally emits the logout event.
    private fun continueLoggingOut() {
        if (STConfig.isChina()) {
            Log.d(TAG, "logout: IKT-China app, no access to Firebase!")
        } else {
            val loginAnalyticsBundle = Bundle()
            val userId = STUserPreference.getUserId(STMainApplication.getInstance())
            loginAnalyticsBundle.putString(FirebaseAnalytics.Param.ITEM_ID, userId)
            loginAnalyticsBundle.putString(
                FirebaseAnalytics.Param.ITEM_NAME,
                STUserPreference.getUserName(STMainApplication.getInstance()),
            )
            loginAnalyticsBundle.putString(
                FirebaseAnalytics.Param.ITEM_VARIANT,
                getTranslation("logout_text"),
            )
            STMainApplication.getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.LOGIN, loginAnalyticsBundle)
        }
        STMainApplication.getInstance().exit()
        eventLiveData.value = STResource.success(ST.UserProfileFragmentEvent.logout)
    }

    // Sets the name on the stored user details object, falling back to "" if no name was typed,
    // serialises it to JSON and sends it with the token and the user's _id. Local storage is not
    // updated here; onUpdateProfileSucceed does that after a successful response.
    fun updateUserProfile(): LiveData<STResource<STNetworkDataWrapper<ResponseBody>>> {
        val userDetails = STUserPreference.getUserDetails()
        userDetails.name = newName ?: ""
        val userJson = userDetails.json
        Log.d(TAG, "updateUserProfile: IKT-userJson: $userJson")
        return accountRepository.updateUserProfile(
            STUserPreference.getToken(STMainApplication.getInstance()),
            userDetails._id,
            userJson,
        )
    }

    // Applies newName again to freshly read details and stores them with update. Publishing an
    // empty list before setupData means observers receive two values: empty, then the rebuilt rows
    // with the new name.
    fun onUpdateProfileSucceed() {
        val userDetails = STUserPreference.getUserDetails()
        userDetails.name = newName ?: ""
        userDetails.update()
        profileLiveData.value = emptyList()
        setupData()
    }
}
