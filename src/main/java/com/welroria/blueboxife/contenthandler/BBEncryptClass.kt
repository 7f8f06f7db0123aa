/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using a key built from a
 * fixed string and a fixed IV. The public methods take and return Base64 text, and they return
 * null instead of throwing.
 */
package com.welroria.blueboxife.contenthandler

import android.util.Base64

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class BBEncryptClass {

    private val iv: ByteArray = ByteArray(16)
    private val ivspec: IvParameterSpec
    private val secretKeySpec: SecretKeySpec

    private val encryptCipher: Cipher
    private val decryptCipher: Cipher

    private val key: String = "PLACEHOLDER_KEY!"

    /**
     * The key is the UTF-8 bytes of the string, so its byte length decides the AES key size; both
     * ciphers share one key and one IV.
     */
    init {
        val rawKey = key.toByteArray(charset("UTF-8"))
        secretKeySpec = SecretKeySpec(rawKey, "aes")
        encryptCipher = Cipher.getInstance("aes/CBC/PKCS5Padding")
        decryptCipher = Cipher.getInstance("aes/CBC/PKCS5Padding")
        ivspec = IvParameterSpec(iv)
    }

    private fun encrypt(data: ByteArray): ByteArray {
        // Re-initialising before each doFinal resets the cipher, so one Cipher object serves any
        // number of calls.
        encryptCipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivspec)
        return encryptCipher.doFinal(data)
    }

    private fun decrypt(data: ByteArray): ByteArray {
        decryptCipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivspec)
        return decryptCipher.doFinal(data)
    }

    fun encryptEncodedString(message: String?): String? {
        try {
            if (message != null) {
                val eclass = BBEncryptClass()
                return android.util.Base64.encode(eclass.encrypt(message.toByteArray(charset("UTF-8"))),
                    android.util.Base64.DEFAULT).toString(charset("UTF-8"))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            return null
        }

        return null
    }

    fun decryptEncodedString(message: String?): String? {
        try {
            if (message != null) {
                val eclass = BBEncryptClass()
                // Null input, invalid Base64, a wrong key or bad padding all end in the catch
                // block and yield null.
                return eclass.decrypt(android.util.Base64.decode(message, android.util.Base64.DEFAULT)).toString(charset("UTF-8"))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            return null
        }

        return null
    }
}
