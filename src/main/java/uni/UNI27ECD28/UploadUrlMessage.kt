/*
 * A record for an outgoing message with msg_type 1 whose content is passed directly as a string.
 * Its other fields and defaults match SocketSendMessage.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

class UploadUrlMessage: UTSJSONObject {
    var from_id: Number
    var from_name: String
    var from_avatar: String
    var to_id: Any?
    var msg_type: Number
    var content: String
    var mid: String
    var is_group: Any?
    var isread: Number
    var arrived: Number
    var time: Number
    var is_send: Number
    constructor(from_id: Number, from_name: String, from_avatar: String, target: Ref.ObjectRef<GenPagesChatMessage>, content: String, mid: String, time: Number){
        this.from_id = from_id
        this.from_name = from_name
        this.from_avatar = from_avatar
        // to_id and is_group are copied from chatInfo when the object is built and stay untyped,
        // as Any?.
        this.to_id = target.element.chatInfo["chat_id"]
        this.msg_type = 1
        this.content = content
        this.mid = mid
        this.is_group = target.element.chatInfo["is_group"]
        this.isread = 0
        this.arrived = 0
        this.time = time
        // is_send 0 marks the entry as pending, the status that MarkSentAction matches on.
        this.is_send = 0
    }
}
