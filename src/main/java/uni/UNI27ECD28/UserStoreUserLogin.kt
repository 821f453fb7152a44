/*
 * Login status is recomputed by LoginChecker on every read, and nothing is cached.
 */
package uni.UNI27ECD28

// 登录状态，每次读取都重新检查
internal object userStoreUserLogin {
    val value: Boolean
        get() {
            return LoginChecker()
        }
}
