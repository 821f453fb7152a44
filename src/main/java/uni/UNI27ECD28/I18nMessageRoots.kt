/*
 * Builds one message root per locale for translation lookup; each property name (nav, common,
 * cell, discover, myInformation, accountSettings) becomes the first segment of a key.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject

/**
 * zh_CN messages: each label table under its own key, so "nav.message" is a translated key.
 */
val zhCNMessages: UTSJSONObject = object : UTSJSONObject() {
    var nav = ChineseNav()
    var common = Common()
    var cell = Cell()
    var discover = Discover()
    var myInformation = MyInformation()
    var accountSettings = AccountSettings()
}

/**
 * en_US messages, with the same keys as zhCNMessages.
 */
val enUSMessages: UTSJSONObject = object : UTSJSONObject() {
    var nav = EnglishNav()
    var common = EnglishCommon()
    var cell = EnglishCell()
    var discover = EnglishDiscover()
    var myInformation = EnglishMyInformation()
    var accountSettings = EnglishAccountSettings()
}
