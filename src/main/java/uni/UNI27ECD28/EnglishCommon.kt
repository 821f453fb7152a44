/*
 * Keeps shared English labels as mutable string defaults on a UTSJSONObject subclass.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject

class EnglishCommon: UTSJSONObject() {
    var hint: String = "Hint"

    /**
     * The zhCN and enUS entries give the two language names in English.
     */
    var zhCN: String = "Chinese(Simplified)"

    var enUS: String = "English"

    var confirm: String = "Confirm"

    var confirmTheChanges: String = "Confirm the changes"

    var enter: String = "Enter"

    var oldPassword: String = "Old Password"

    var newPassword: String = "New Password"
}
