/*
 * Turns a JSON object into text with JSON.stringify and sends it on the shared socket.
 */
package uni.UNI27ECD28

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniWebsocket.SendSocketMessageOptions

// 发送一帧 JSON；未连接时丢弃
internal val wsSend: (data: UTSJSONObject) -> Unit = fun(data: UTSJSONObject) {
    val socket = wsState.socket
    // A socket that exists but is still opening also fails this check.
    if (socket == null || !wsState.connected) {
        console.log("WebSocket 未连接")
        return
    }
    socket.send(SendSocketMessageOptions(data = JSON.stringify(data)))
}
