/*
 * JSON payload holding only a chat_id number, set at construction.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject

internal open class ChatOnlineAltData : UTSJSONObject {
    var chat_id: Number

    constructor(chat_id: Number) : super() {
        this.chat_id = chat_id
    }
}
