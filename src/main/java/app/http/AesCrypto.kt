package app.http

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.j_2

class AesCrypto {

    companion object {

        // AES/CBC, the key bytes also serve as the IV
        fun encrypt(date: String): String {

            val key = ConvertUtils.string2Bytes("AES_KEY_16_CHARS")
            val iv = ConvertUtils.string2Bytes("AES_KEY_16_CHARS")
            val bytes = ConvertUtils.string2Bytes(date)
            val bytes1 = j_2.b(bytes, key, "AES/CBC/PKCS7PADDING", iv)
            val result = ConvertUtils.bytes2String(bytes1)

            return result
        }

        fun decrypt(content: String): String {

            val key = ConvertUtils.string2Bytes("AES_KEY_16_CHARS")
            val iv = ConvertUtils.string2Bytes("AES_KEY_16_CHARS")
            val d = ConvertUtils.string2Bytes(content)
            val bytes = j_2.d(d, key, "AES/CBC/PKCS7PADDING", iv)
            val result = ConvertUtils.bytes2String(bytes)

            return result
        }
    }
}
