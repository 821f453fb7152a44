/*
 * Opens the shared WebSocket at getWssUrl(), attaches the four event handlers and stores the task
 * in wsState.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.connectSocket as uni_connectSocket
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketOptions

// 连接 WebSocket；已连接或正在连接时不重复连接
internal val wsInit: () -> Unit = fun() {
    if (wsState.socket != null || wsState.connecting) {
        return
    }
    // Cleared so that a later close of this new socket is not treated as a close by hand.
    wsState.handClose = false
    wsState.connecting = true
    val socket = uni_connectSocket(ConnectSocketOptions(url = getWssUrl()))
    socket.onOpen { onWsOpen() }
    socket.onMessage(onWsMessage)
    socket.onClose(onWsClose)
    socket.onError(onWsError)
    wsState.socket = socket
}
