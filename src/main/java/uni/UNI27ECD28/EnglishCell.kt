/*
 * Keeps three English labels as mutable string defaults on a UTSJSONObject subclass.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject

class EnglishCell: UTSJSONObject() {
    var editInformation: String = "Edit Information"

    var signOut: String = "Sign Out"

    var darkMode: String = "Dark Mode"
}
