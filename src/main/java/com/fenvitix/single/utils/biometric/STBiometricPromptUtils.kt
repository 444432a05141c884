package com.fenvitix.single.utils.biometric

import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager.Authenticators
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.fenvitix.single.common.STLabelProvider

/**
 * Builds the biometric prompt of the biometric login and its texts.
 */
object STBiometricPromptUtils {

    /**
     * Only a successful authentication is handed on; errors and failures just close the prompt.
     */
    fun createBiometricPrompt(
        activity: AppCompatActivity,
        processSuccess: (BiometricPrompt.AuthenticationResult) -> Unit
    ): BiometricPrompt {
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                processSuccess(result)
            }
        }
        return BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback)
    }

    fun createPromptInfo(activity: AppCompatActivity): BiometricPrompt.PromptInfo =
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(STBiometricsUtil.getBiometricsLoginTitle())
            .setNegativeButtonText(STLabelProvider.label("cancel_text"))
            .setAllowedAuthenticators(Authenticators.BIOMETRIC_STRONG)
            .build()
}
