/*
 * Stores English profile-field labels as mutable string properties of a UTSJSONObject subclass,
 * each given its default on construction.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject

class EnglishMyInformation: UTSJSONObject() {
    var avatar: String = "Avatar"

    var nickname: String = "Nickname"

    var gender: String = "Gender"

    var birthday: String = "Birthday"

    var phoneNumber: String = "Phone Number"

    var email: String = "Email"

    var myQRCode: String = "My QR Code"
}
