/*
 * Closes the shared socket after recording handClose, which the close handler reads.
 */
package uni.UNI27ECD28

import uts.sdk.modules.DCloudUniWebsocket.CloseSocketOptions

// 关闭 WebSocket；handClose 为 true 时 onWsClose 不再重连
internal val wsClose: (handClose: Boolean) -> Unit = fun(handClose: Boolean) {
    wsState.handClose = handClose
    // With no socket, only the flag changes.
    wsState.socket?.close(CloseSocketOptions())
}
