/*
 * Holds the English counterparts of ChineseNav's texts as mutable string properties of a
 * UTSJSONObject subclass, set to their defaults on construction.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject

class EnglishNav: UTSJSONObject() {
    var message: String = "Message"

    var accountSettings: String = "Account Settings"

    var aboutUs: String = "About Us"

    var myWallet: String = "My Wallet"

    var myInformation: String = "My Information"

    /**
     * This text equals EnglishAccountSettings.languageSettings, as do contactsBlacklist and
     * changePassword below, so changing one class leaves the other unchanged.
     */
    var languageSettings: String = "Language settings"

    var contactsBlacklist: String = "Contacts Blacklist"

    var changePassword: String = "Change Password"

    var discover: String = "Discover"

    var contacts: String = "Contacts"

    var myGroup: String = "My Group"

    var chatSettings: String = "Chat Settings"

    var modifyRemark: String = "Modify Remark"

    var circleOfFriends: String = "Circle of Friends"

    var newFriends: String = "New Friends"

    var recharge: String = "Recharge"

    var withdraw: String = "Withdraw"

    var modifyNickname: String = "Modify Nickname"

    var friendInformation: String = "Friend Information"

    var createGroup: String = "Create Group"

    var groupSettings: String = "Group Settings"

    /**
     * The text is the same as EnglishMyInformation.myQRCode.
     */
    var myQRCode: String = "My QR Code"
}
