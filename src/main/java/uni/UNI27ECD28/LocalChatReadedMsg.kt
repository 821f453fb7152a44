/*
 * Message of type "readed" whose data is a LocalChatData built from the same page reference.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

internal open class LocalChatReadedMsg : UTSJSONObject {
    var type: String = "readed"
    var data: LocalChatData

    constructor(ref: Ref.ObjectRef<GenPagesChatMessage>) : super() {
        data = LocalChatData(ref)
    }
}
