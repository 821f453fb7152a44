/*
 * Holds Chinese label strings for account-related settings entries, as properties on a
 * UTSJSONObject.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject

/**
 * Each property has a fixed default label; any of them can be reassigned because all are var.
 */
class AccountSettings : UTSJSONObject() {
    var doNotDisturbMode: String = "勿扰模式"
    var newMessageAlertTone: String = "新消息提示音"
    var newMessageVibration: String = "新消息震动"
    var doNotAddMeAsAFriend: String = "禁止添加我为好友"
    var contactsBlacklist: String = "通讯录黑名单"
    var languageSettings: String = "语言设置"
    var changePassword: String = "修改密码"
    var deleteChatHistory: String = "删除聊天记录"
}
