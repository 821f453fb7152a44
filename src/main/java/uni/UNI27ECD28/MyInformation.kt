/*
 * Holds Chinese label strings for personal-profile fields such as avatar, nickname and contact
 * details, as UTSJSONObject properties.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject

class MyInformation : UTSJSONObject() {
    var avatar: String = "头像"
    var nickname: String = "昵称"
    var gender: String = "性别"
    var birthday: String = "生日"
    var phoneNumber: String = "手机号码"
    var email: String = "邮箱"
    var myQRCode: String = "我的二维码"
}
