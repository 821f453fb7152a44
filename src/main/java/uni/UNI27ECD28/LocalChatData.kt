/*
 * Payload read from the referenced page: from_id is the chat's chat_id, to_id the user's uid, and
 * is_group starts at 0.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

internal open class LocalChatData : UTSJSONObject {
    var from_id: Any?
    var to_id: Any?
    var is_group: Number

    constructor(ref: Ref.ObjectRef<GenPagesChatMessage>) : super() {
        from_id = ref.element.chatInfo.get("chat_id")
        to_id = ref.element.userInfo["uid"]
        is_group = 0
    }
}
