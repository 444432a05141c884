/*
 * Keeps the biometric login's encrypted password for each user in a private shared-preferences
 * file, stored as Gson JSON of a CiphertextWrapper under the key prefix plus the user id, and
 * supplies the prompt labels. encryptAndStoreCredentials writes an entry and registers the user
 * with STUserPreference. The single-user removeCiphertextWrapper deletes both of those, while the
 * no-argument one clears only this file. getCiphertextWrapper reads an entry back, and its vector
 * and ciphertext feed CryptographyManager's decryption.
 */
package com.fenvitix.single.utils.biometric

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.model.user.STUserBiometric
import com.fenvitix.single.pref.STUserPreference
import com.google.gson.Gson

/**
 * Biometric login: whether it can be used, the encrypted password kept per user id, and its texts.
 */
object STBiometricsUtil {
    private const val PREFS_NAME = "biometric_ciphertext"
    private const val KEY_PREFIX = "ciphertext_wrapper_"

    private fun prefs() = STMainApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * True only when canAuthenticate returns BIOMETRIC_SUCCESS for strong biometrics, which is the
     * same class the prompt allows; no hardware or nothing enrolled gives false.
     */
    @JvmStatic
    fun canUseBiometrics(): Boolean =
        BiometricManager.from(STMainApplication.getInstance())
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS

    @JvmStatic
    fun getCiphertextWrapper(userId: String?): CiphertextWrapper? {
        // An entry is keyed by the prefix plus the user id, so user 42 is read from
        // ciphertext_wrapper_42; a missing entry returns null.
        val json = prefs().getString(KEY_PREFIX + userId, null) ?: return null
        return Gson().fromJson(json, CiphertextWrapper::class.java)
    }

    /**
     * Encrypts the password with the authenticated cipher and keeps it, and the user, for the next
     * biometric login.
     */
    fun encryptAndStoreCredentials(user: STUserBiometric, password: String, authResult: BiometricPrompt.AuthenticationResult) {
        // If the result carries no crypto object, nothing is stored and the user is not
        // registered.
        val cipher = authResult.cryptoObject?.cipher ?: return
        // The cipher must already be in encrypt mode and unlocked by this authentication; its IV
        // is kept in the wrapper so the password can be decrypted later.
        val wrapper = CryptographyManager().encryptData(password, cipher)
        prefs().edit().putString(KEY_PREFIX + user.userid, Gson().toJson(wrapper)).apply()
        STUserPreference.addBiometricUsers(user)
    }

    /**
     * Drops every stored password.
     */
    @JvmStatic
    fun removeCiphertextWrapper() {
        // Clears only this preferences file; the biometric users kept by STUserPreference stay as
        // they are.
        prefs().edit().clear().apply()
    }

    @JvmStatic
    fun removeCiphertextWrapper(userId: String) {
        prefs().edit().remove(KEY_PREFIX + userId).apply()
        STUserPreference.removeBiometricUserByUserId(userId)
    }

    @JvmStatic
    fun getBiometricsLoginTitle(): String = STLabelProvider.label("biometrics_login")

    @JvmStatic
    fun getUseBiometricsTitle(): String = STLabelProvider.label("use_biometrics")

    @JvmStatic
    fun getUseBiometricsLoginTitle(): String = STLabelProvider.label("use_biometrics_login")

    @JvmStatic
    fun getEnableBiometricsLoginMessage(): String = STLabelProvider.label("enable_biometrics_login_msg")

    @JvmStatic
    fun getDisableBiometricsLoginMessage(): String = STLabelProvider.label("disable_biometrics_login_msg")

    @JvmStatic
    fun getEnableBiometricsLoginAlertMessage(): String = STLabelProvider.label("enable_biometrics_login_alert_msg")

    @JvmStatic
    fun getKeyPermanentlyInvalidatedExceptionMsg(): String = STLabelProvider.label("biometrics_key_invalidated_msg")
}
