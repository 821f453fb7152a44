/*
 * UTS JSON object with one numeric is_jin field that starts at 0.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject

internal open class ChatMessageData : UTSJSONObject {
    var is_jin: Number = 0

    constructor() : super()
}
