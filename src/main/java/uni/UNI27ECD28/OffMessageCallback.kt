/*
 * Unregisters a callback by rebuilding wsState.messageCallbacks without any entry equal to it. A
 * callback registered twice is removed both times.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject

// 移除消息回调
val offMessageCallback = object : ((data: UTSJSONObject) -> Unit) -> Unit {
    override fun invoke(callback: (data: UTSJSONObject) -> Unit) {
        wsState.messageCallbacks = wsState.messageCallbacks.filter(OffMessageCallbackFilter(callback))
    }
}
