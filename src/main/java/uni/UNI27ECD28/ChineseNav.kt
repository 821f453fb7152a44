/*
 * Stores Chinese display texts as mutable string properties of a UTSJSONObject subclass, each set
 * to its default when an instance is built.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject

/**
 * Its 22 property names match EnglishNav's in name and order, so the same key yields a text in
 * either class.
 */
class ChineseNav: UTSJSONObject() {
    var message: String = "消息"

    var accountSettings: String = "账号设置"

    var aboutUs: String = "关于我们"

    var myWallet: String = "我的钱包"

    var myInformation: String = "我的信息"

    var languageSettings: String = "语言设置"

    var contactsBlacklist: String = "通讯录黑名单"

    var changePassword: String = "修改密码"

    var discover: String = "发现"

    var contacts: String = "通讯录"

    var myGroup: String = "我的群组"

    var chatSettings: String = "聊天设置"

    var modifyRemark: String = "修改备注"

    var circleOfFriends: String = "朋友圈"

    var newFriends: String = "新的好友"

    var recharge: String = "充值"

    var withdraw: String = "提现"

    var modifyNickname: String = "修改昵称"

    var friendInformation: String = "好友信息"

    var createGroup: String = "创建群组"

    var groupSettings: String = "群聊设置"

    var myQRCode: String = "我的二维码"
}
