/*
 * Wraps an AES-256 GCM key that is kept in the Android keystore under a name the caller chooses,
 * created on first use and bound to user authentication. The caller gets an initialised cipher,
 * has a biometric prompt unlock it, and then passes it to encryptData or decryptData. Encryption
 * returns the ciphertext together with the cipher's IV, and decryption needs that same IV to build
 * its cipher. The factory function keeps the implementation class private.
 */
package com.fenvitix.single.utils.biometric

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Log
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Encrypts and decrypts the biometric login password with an AES key in the Android keystore that
 * only a biometric authentication unlocks.
 */
interface CryptographyManager {
    fun getInitializedCipherForEncryption(keyName: String): Cipher

    /**
     * Null when the key was invalidated, e.g. by a new biometric enrolment.
     */
    fun getInitializedCipherForDecryption(keyName: String, initializationVector: ByteArray): Cipher?

    fun encryptData(plaintext: String, cipher: Cipher): CiphertextWrapper

    fun decryptData(ciphertext: ByteArray, cipher: Cipher): String
}

fun CryptographyManager(): CryptographyManager = CryptographyManagerImpl()

data class CiphertextWrapper(val ciphertext: ByteArray, val initializationVector: ByteArray)

private class CryptographyManagerImpl : CryptographyManager {
    private val keySize = 256
    private val androidKeystore = "AndroidKeyStore"
    // GCM needs no padding and authenticates the ciphertext, so a wrong IV or altered bytes make
    // doFinal throw instead of returning wrong text.
    private val transformation = "${KeyProperties.KEY_ALGORITHM_AES}/${KeyProperties.BLOCK_MODE_GCM}/${KeyProperties.ENCRYPTION_PADDING_NONE}"

    override fun getInitializedCipherForEncryption(keyName: String): Cipher {
        val cipher = Cipher.getInstance(transformation)
        // No IV is passed here, so the cipher makes its own; encryptData later reads it back
        // through cipher.iv.
        cipher.init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey(keyName))
        return cipher
    }

    override fun getInitializedCipherForDecryption(keyName: String, initializationVector: ByteArray): Cipher? {
        val cipher = Cipher.getInstance(transformation)
        return try {
            // 128 is the GCM tag length in bits, and the IV must be the one that was saved when
            // the data was encrypted.
            cipher.init(Cipher.DECRYPT_MODE, getOrCreateSecretKey(keyName), GCMParameterSpec(128, initializationVector))
            cipher
        } catch (e: KeyPermanentlyInvalidatedException) {
            Log.e("CryptographyManager", "getInitializedCipherForDecryption: key invalidated", e)
            // Returns null so the caller can tell that the stored ciphertext can no longer be
            // decrypted with this key.
            null
        }
    }

    override fun encryptData(plaintext: String, cipher: Cipher): CiphertextWrapper {
        val ciphertext = cipher.doFinal(plaintext.toByteArray(Charsets.UTF_8))
        return CiphertextWrapper(ciphertext, cipher.iv)
    }

    override fun decryptData(ciphertext: ByteArray, cipher: Cipher): String =
        String(cipher.doFinal(ciphertext), Charsets.UTF_8)

    private fun getOrCreateSecretKey(keyName: String): SecretKey {
        val keyStore = KeyStore.getInstance(androidKeystore)
        // The Android keystore has to be loaded before use and takes no stream or password, hence
        // null.
        keyStore.load(null)
        // Reuses an existing key, so every encryption and decryption under one name shares the
        // same key.
        keyStore.getKey(keyName, null)?.let { return it as SecretKey }

        // The block mode and padding must match the transformation, or cipher init rejects the
        // key; requiring user authentication is why the cipher works only after the prompt
        // succeeds.
        val spec = KeyGenParameterSpec.Builder(keyName, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(keySize)
            .setUserAuthenticationRequired(true)
            .build()
        // Generating the key through the AndroidKeyStore provider stores it there under keyName,
        // so the next getKey call finds it.
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, androidKeystore)
        keyGenerator.init(spec)
        return keyGenerator.generateKey()
    }
}
