/*
 * Close handler that logs the close and clears all socket state. While a token exists and the
 * close was not manual, it schedules wsReconnect.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uts.setTimeout
import io.dcloud.uts.console

// WebSocket 连接关闭
val onWsClose = object: (Any) -> Unit {
    override fun invoke(err: Any) {
        console.error("WebSocket 关闭：", err)
        wsState.socket = null
        wsState.heartbeatTimer = 0
        wsState.connected = false
        wsState.connecting = false
        // 有 token 且非手动关闭时，按重连间隔延时重连
        if (uni_getStorageSync("token") != "" && !wsState.handClose) {
            // The delay is wsState.reconnectInterval, and wsReconnect simply calls wsInit.
            setTimeout(wsReconnect, wsState.reconnectInterval)
        }
    }
}
