/*
 * Registers a message callback by appending it. The same callback can be added more than once.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject

// 注册消息回调
val onMessageCallback = object: ((data: UTSJSONObject) -> Unit) -> Unit {
    override fun invoke(callback: (data: UTSJSONObject) -> Unit) {
        wsState.messageCallbacks.push(callback)
    }
};
