/*
 * Holds three Chinese label strings for profile-related actions as UTSJSONObject properties.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject

class Cell : UTSJSONObject() {
    var signOut: String = "退出登录"
    var editInformation: String = "编辑资料"
    var darkMode: String = "暗黑模式"
}
