/*
 * Builds a message tagged "readed" whose data holds from_id, to_id and is_group, all worked out
 * from an incoming message.
 */
package uni.UNI27ECD28

import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import kotlin.jvm.internal.Ref

class ReadedMessageData: UTSJSONObject {
    var type: String = "readed"
    var data: UTSJSONObject
    constructor(isGroup: Number, target: Ref.ObjectRef<GenPagesChatMessage>, msgInfo: UTSJSONObject){
        this.data = UTSJSONObject(Map<String, Any?>(utsArrayOf(
                utsArrayOf<Any?>("from_id", if (numberEquals(isGroup, 1)) {
                    target.element.userInfo["uid"]
                } else {
                    msgInfo["from_id"]
                }
),
                utsArrayOf<Any?>("to_id", msgInfo["to_id"]),
                utsArrayOf<Any?>("is_group", isGroup)
            )))
    }
}
