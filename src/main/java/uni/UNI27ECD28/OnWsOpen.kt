/*
 * Open handler that logs and marks the connection as established.
 */
package uni.UNI27ECD28

import io.dcloud.uts.console

// WebSocket 连接成功
val onWsOpen = object : () -> Unit {
    override fun invoke() {
        console.log("WebSocket 已连接");
        wsState.connected = true;
    }
};
