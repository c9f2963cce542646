package app.http

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.EncryptUtils

class AesCrypto {

    companion object {

        // AES/CBC, the key bytes also serve as the IV
        fun encrypt(date: String): String {

            val key = ConvertUtils.string2Bytes("AES_KEY_16_CHARS")
            val iv = ConvertUtils.string2Bytes("AES_KEY_16_CHARS")
            val bytes = ConvertUtils.string2Bytes(date)
            val bytes1 = EncryptUtils.encryptAES2Base64(bytes, key, "AES/CBC/PKCS7PADDING", iv)
            val result = ConvertUtils.bytes2String(bytes1)

            return result
        }

        fun decrypt(content: String): String {

            val key = ConvertUtils.string2Bytes("AES_KEY_16_CHARS")
            val iv = ConvertUtils.string2Bytes("AES_KEY_16_CHARS")
            val d = ConvertUtils.string2Bytes(content)
            val bytes = EncryptUtils.decryptBase64AES(d, key, "AES/CBC/PKCS7PADDING", iv)
            val result = ConvertUtils.bytes2String(bytes)

            return result
        }
    }
}
