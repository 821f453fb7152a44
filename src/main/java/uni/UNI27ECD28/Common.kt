/*
 * Holds shared Chinese label strings for prompts, language names, confirm buttons and password
 * fields on a UTSJSONObject.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject

class Common : UTSJSONObject() {
    var hint: String = "提示"
    var zhCN: String = "中文(简体)"
    var enUS: String = "英文"
    var confirm: String = "确认"
    var confirmTheChanges: String = "确认修改"
    var enter: String = "输入"
    var oldPassword: String = "原密码"
    var newPassword: String = "新密码"
}
