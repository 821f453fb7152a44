/*
 * Typed view of a conversation record that copies six fields out of a JSON object, and throws a
 * cast error if any of them is missing or has another type.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject

class ChatConversation : UTSJSONObject {
    var conver_id: String
    var chat_id: Number
    var nickname: String
    var avatar: String
    var remark: String
    var is_group: Number
    constructor(obj: UTSJSONObject) : super() {
        conver_id = obj.get("conver_id") as String
        chat_id = obj.get("chat_id") as Number
        nickname = obj.get("nickname") as String
        avatar = obj.get("avatar") as String
        remark = obj.get("remark") as String
        is_group = obj.get("is_group") as Number
    }
}
