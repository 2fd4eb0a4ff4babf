/*
 * Decrypts a stored value with AES under a transformation string that the caller chooses, and that
 * string also picks the IV length and the parameter type. Every failure collapses to the same
 * empty result.
 */
package com.dorritor.ec.app.domain.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Decrypts values stored encrypted on the device: Base64 of the IV followed by the cipher text,
 * the IV being 12 bytes for GCM and 16 for CBC.
 */
class AES(private val key: ByteArray = "dorritor-app-key".toByteArray()) {

    /**
     * Gives "" when the value does not decrypt under this transformation.
     */
    fun decrypt(data: String, transformation: String): String = try {
        val bytes = Base64.decode(data, Base64.NO_WRAP)
        val gcm = transformation.contains("GCM")
        val ivSize = if (gcm) 12 else 16
        val cipher = Cipher.getInstance(transformation)
        // GCM uses a 128-bit authentication tag, so a value decrypted under the wrong key fails
        // the tag check in doFinal.
        val spec = if (gcm) GCMParameterSpec(128, bytes, 0, ivSize) else IvParameterSpec(bytes, 0, ivSize)
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), spec)
        // For 40 GCM bytes, the first 12 are the IV and 28 remain, of which the last 16 are the
        // tag, giving 12 plaintext bytes. A value shorter than its IV throws and so also ends in
        // the empty result.
        String(cipher.doFinal(bytes, ivSize, bytes.size - ivSize))
    } catch (e: Exception) {
        ""
    }
}
