/*
 * Drops every registered message callback by assigning a new empty array.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

// 移除所有消息回调
val offAllCallback = object: () -> Unit {
    override fun invoke() {
        wsState.messageCallbacks = UTSArray<(data: UTSJSONObject) -> Unit>()
    }
};
