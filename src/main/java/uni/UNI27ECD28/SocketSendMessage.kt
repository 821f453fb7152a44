/*
 * A record for an outgoing text message. Sender fields, the body, the mid and the time are passed
 * in, while the recipient and group flag come from the page's chatInfo and the read, arrival and
 * send statuses start at zero.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

class SocketSendMessage: UTSJSONObject {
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
    constructor(from_id: Number, from_name: String, from_avatar: String, target: Ref.ObjectRef<GenPagesChatMessage>, contentstr: Ref.ObjectRef<String>, mid: String, time: Number){
        this.from_id = from_id
        this.from_name = from_name
        this.from_avatar = from_avatar
        this.to_id = target.element.chatInfo["chat_id"]
        // msg_type is 0 here and 1 in UploadUrlMessage, the only field that differs between the
        // two records.
        this.msg_type = 0
        // The content is read from the shared reference once, so later changes to that reference
        // do not reach this object.
        this.content = contentstr.element
        this.mid = mid
        this.is_group = target.element.chatInfo["is_group"]
        this.isread = 0
        this.arrived = 0
        this.time = time
        // is_send starts at 0, the pending value that MarkSentAction looks for when it changes
        // entries to 2.
        this.is_send = 0
    }
}
