/*
 * Holds the change-password form's state and turns it into a server request. Text-change callbacks
 * write each typed field into the injected STChangePasswordInfo. onChangePasswordButtonClicked
 * checks those fields and reports the result through changePasswordEvent. changePassword stamps
 * the user's id and username onto the same object, serializes it with Gson and passes it to
 * STAccountRepository with the stored token. Label getters look up display text by key.
 */
package com.fenvitix.single.ui.activity.password

import android.text.Editable
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.password.STChangePasswordInfo
import com.fenvitix.single.data.model.user.STUser
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.remote.model.response.STGenericResponse
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper
import com.fenvitix.single.data.repository.STAccountRepository
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import java.util.Locale
import javax.inject.Inject

class STChangePasswordViewModel @Inject constructor(val user: STUser,
                                                    private val accountRepository: STAccountRepository,
                                                    private val changePasswordInfo: STChangePasswordInfo)
    : STBaseViewModel() {

    /**
     * Each call to the click handlers below sets exactly one value, either a validation failure or
     * a button action.
     */
    val changePasswordEvent = STSingleLiveEvent<ST.ChangePasswordEvent>()

    /**
     * Returns the repository's LiveData directly, so the caller observes the request's progress
     * and result. The typed passwords are sent as they stand, without running the checks in
     * onChangePasswordButtonClicked again.
     */
    fun changePassword(): LiveData<STResource<STNetworkDataWrapper<STGenericResponse>>> {

       updatePasswordInfo()

       // Only fields marked with @Expose in STChangePasswordInfo end up in the JSON payload;
       // fields without it are skipped.
       val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
       val changePasswordPayload = gson.toJson(changePasswordInfo)
       Log.d(TAG, "changePassword")
       return accountRepository.changePassword(STUserPreference.getToken(STMainApplication.getInstance()), changePasswordPayload)
    }

    /**
     * Must run before serialization so the payload names the account whose password is being
     * changed.
     */
    private fun updatePasswordInfo() {
        changePasswordInfo._id = user._id
        changePasswordInfo.username = user.username
    }

    /**
     * Clears only the three typed passwords; _id and username stay set until the next
     * changePassword call overwrites them.
     */
    fun resetPasswordInfo() {
        changePasswordInfo.oldpassword = ""
        changePasswordInfo.password = ""
        changePasswordInfo.confirmPassword = ""
    }

    fun onCurrentPasswordTextChanged(s: Editable) {
        Log.d(TAG, "onCurrentPasswordTextChanged")
        changePasswordInfo.oldpassword = s.toString()
    }

    fun onNewPasswordTextChanged(s: Editable) {
        Log.d(TAG, "onNewPasswordTextChanged")
        changePasswordInfo.password = (s.toString())
    }

    fun onConfirmPasswordTextChanged(s: Editable) {
        Log.d(TAG, "onConfirmPasswordTextChanged")
        changePasswordInfo.confirmPassword = (s.toString())
    }


    fun onCloseButtonClicked() {
        changePasswordEvent.value = ST.ChangePasswordEvent.onCloseButtonClicked
    }

    fun onChangePasswordButtonClicked() {
        // The checks run in a fixed order and stop at the first failure, and TextUtils.isEmpty
        // treats null and a zero-length string alike. Example: current "a", new "b" and confirm
        // "c" pass all three emptiness checks and end with passwordNotMatch.
        if (TextUtils.isEmpty(changePasswordInfo.oldpassword)) {
            changePasswordEvent.value = (ST.ChangePasswordEvent.currentPasswordEmpty)
            return
        }

        if (TextUtils.isEmpty(changePasswordInfo.password)) {
            changePasswordEvent.value = (ST.ChangePasswordEvent.newPasswordEmpty)
            return
        }

        if (TextUtils.isEmpty(changePasswordInfo.confirmPassword)) {
            changePasswordEvent.value = (ST.ChangePasswordEvent.confirmPasswordEmpty)
            return
        }

        // Uses exact string equality, so letter case and trailing spaces count.
        if (changePasswordInfo.confirmPassword != changePasswordInfo.password) {
            changePasswordEvent.value = (ST.ChangePasswordEvent.passwordNotMatch)
            return
        }

        changePasswordEvent.value = (ST.ChangePasswordEvent.onChangePasswordButtonClicked)
    }

    fun getTitleText(): String {
        return getTranslation("change_password_text")
    }

    fun getSubtitleText(): String {
        return getTranslation("change_passwd_desc_text")
    }

    fun getCurrentPasswordHint(): String {
        return getTranslation("old_passwd_text")
    }

    fun getNewPasswordHint(): String {
        return getTranslation("new_password_text")
    }

    fun getConfirmPasswordHint(): String {
        return getTranslation("confirm_password_text")
    }

    fun getChangePasswordButtonText(): String {
        // Reuses the title's key and uppercases it with the device's default locale rather than a
        // fixed one.
        return getTranslation("change_password_text").uppercase(Locale.getDefault())
    }


    companion object {
        const val TAG =
            "STChangePasswdViewModel"
    }
}
