/*
 * JSON message of type "online" whose data wraps the given number as chat_id.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject

internal open class ChatOnlineAltMsg : UTSJSONObject {
    var type: String = "online"
    var data: ChatOnlineAltData

    constructor(number: Number) : super() {
        this.data = ChatOnlineAltData(number)
    }
}
