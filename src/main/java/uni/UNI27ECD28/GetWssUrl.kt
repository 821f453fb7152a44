/*
 * Builds the WebSocket URL from the stored API host and token.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uts.toString

// 获取 WebSocket 连接 URL
val getWssUrl = object : () -> String {
    override fun invoke(): String {
        val Authorization = uni_getStorageSync("token") as String
        val key = "apiurl"
        return "wss://${uni_getStorageSync(key).toString(10)}/ws?type=user&token=${Authorization}&from_type=APP"
    }
};
