/*
 * Loads the stored user info JSON string, parses it and keeps the result in userState.userinfo.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject

// 获取用户信息，从同步存储拉取
val getUserInfo = object : () -> UTSJSONObject {
    override fun invoke(): UTSJSONObject {
        val userinfo = uni_getStorageSync("userinfo") as String
        if (userinfo != "") {
            val info = JSON.parse(userinfo) as UTSJSONObject
            // The cache is refreshed only on a non-empty read. An empty string leaves userState
            // untouched and yields an empty object.
            userState.userinfo = info
            return info
        }
        return UTSJSONObject()
    }
};
