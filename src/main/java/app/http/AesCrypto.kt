/*
 * Turns a string into Base64 AES/CBC ciphertext and back, using a key and IV fixed in each method,
 * so decrypt can only reverse text made by encrypt.
 */
package app.http

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.EncryptUtils

class AesCrypto {

    companion object {

        // AES/CBC, the key bytes also serve as the IV
        fun encrypt(data: String): String {

            val key = ConvertUtils.string2Bytes("AES_KEY_16_CHARS")
            val iv = ConvertUtils.string2Bytes("AES_KEY_16_CHARS")
            val bytes = ConvertUtils.string2Bytes(data)
            // The result is Base64 text, whose bytes convert back to a readable string.
            return ConvertUtils.bytes2String(EncryptUtils.encryptAES2Base64(bytes, key, "AES/CBC/PKCS7PADDING", iv))
        }

        fun decrypt(content: String): String {

            val key = ConvertUtils.string2Bytes("AES_KEY_16_CHARS")
            val iv = ConvertUtils.string2Bytes("AES_KEY_16_CHARS")
            val bytes = ConvertUtils.string2Bytes(content)
            // The content must be that Base64 text; padding is removed during decryption.
            return ConvertUtils.bytes2String(EncryptUtils.decryptBase64AES(bytes, key, "AES/CBC/PKCS7PADDING", iv))
        }
    }
}
