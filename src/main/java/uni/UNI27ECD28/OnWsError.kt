/*
 * Error handler that resets the socket fields to disconnected and logs the error. Unlike
 * onWsClose, it never schedules a reconnect.
 */
package uni.UNI27ECD28

import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniWebsocket.GeneralCallbackResult

// WebSocket 错误
val onWsError = object: (GeneralCallbackResult) -> Unit {
    override fun invoke(error: GeneralCallbackResult) {
        wsState.socket = null
        wsState.heartbeatTimer = 0
        wsState.connected = false
        wsState.connecting = false
        console.error("WebSocket 错误：", error);
    }
}
