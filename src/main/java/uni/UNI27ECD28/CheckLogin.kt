/*
 * Reads the login flag from the shared userState; nothing is fetched or cached.
 */
package uni.UNI27ECD28

// 是否已登录
internal val checkLogin: () -> Boolean = fun(): Boolean {
    return userState.isLogin
}
