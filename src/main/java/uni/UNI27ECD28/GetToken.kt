/*
 * Reads the auth token from synchronous storage.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync

// 获取 Token
val getToken = object : () -> String {
    override fun invoke(): String {
        val token = uni_getStorageSync("token")
        // Only a non-empty value is cast to String; otherwise the empty string is returned.
        if (token != "") {
            return token as String
        }
        return ""
    }
}
