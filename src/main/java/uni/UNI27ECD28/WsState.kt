/*
 * Creates the one reactive WebSocket state that wsInit, wsSend and wsClose read and write.
 * Intervals are in milliseconds.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

// WebSocket 状态；重连间隔 3 秒
internal val wsState: wsStateType = wsStateTypeReactiveObject(wsStateType(
    reconnectInterval = 3000,
    heartbeatInterval = 30000,
    heartbeatTimer = 0,
    ipcity = "",
    messageCallbacks = UTSArray<(data: UTSJSONObject) -> Unit>()
), false, false, false)

/**
 * connected and connecting are aliases that read and write isConnected and isConnecting.
 */
internal var wsStateType.connected: Boolean get() = this.isConnected; set(value) { this.isConnected = value }
internal var wsStateType.connecting: Boolean get() = this.isConnecting; set(value) { this.isConnecting = value }
