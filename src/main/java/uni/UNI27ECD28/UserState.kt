/*
 * Creates the reactive user state once, from storage and getToken, and adds setters that each
 * write one field.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject

// 用户状态：启动时从缓存读回 setToken 存下的 token 和 userinfo
internal val userState: userStateType = run {
    val userinfo = uni_getStorageSync("userinfo") as String
    // isLogin starts true exactly when getToken returns non-empty text. The setters never update
    // it from token.
    userStateTypeReactiveObject(userStateType(
        token = getToken(),
        userinfo = if (userinfo != "") JSON.parse(userinfo) as UTSJSONObject else UTSJSONObject(),
        isLogin = getToken() != ""
    ), false, false, false)
}

internal fun userStateType.setLogin(isLogin: Boolean) { this.isLogin = isLogin }
internal fun userStateType.setToken(token: String) { this.token = token }
internal fun userStateType.setUserinfo(userinfo: UTSJSONObject) { this.userinfo = userinfo }
