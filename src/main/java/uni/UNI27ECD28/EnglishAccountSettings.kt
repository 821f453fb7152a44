/*
 * Keeps English labels for account options as mutable string defaults on a UTSJSONObject subclass.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject

class EnglishAccountSettings: UTSJSONObject() {
    var doNotDisturbMode: String = "Do Not Disturb Mode"

    var newMessageAlertTone: String = "New message alert tone"

    var newMessageVibration: String = "New message vibration"

    var doNotAddMeAsAFriend: String = "Do not add me as a friend"

    /**
     * These three texts repeat the same-named entries in EnglishNav, and each class holds its own
     * copy.
     */
    var contactsBlacklist: String = "Contacts Blacklist"

    var languageSettings: String = "Language settings"

    var changePassword: String = "Change Password"

    var deleteChatHistory: String = "Delete chat history"
}
