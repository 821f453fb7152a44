/*
 * Wraps one chat message as a socket payload with a fixed type and the message as its data.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject

/**
 * Payload for wsSend. type is always "chat" and data is the given message.
 */
class ImageChatSocketMessage(msg: UTSJSONObject) : UTSJSONObject() {
    var type: String = "chat"
    var data: UTSJSONObject = msg
}
