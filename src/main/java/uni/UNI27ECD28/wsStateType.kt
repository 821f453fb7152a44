/*
 * Reactive state for a websocket connection. It holds an optional SocketTask, connection flags
 * that default to false, a reconnect interval, a heartbeat interval and a heartbeat timer as
 * Numbers, an ipcity string and a list of callbacks that each take a UTSJSONObject. socket is the
 * only property without @JsonNotNull. __v_create wraps this instance in a
 * wsStateTypeReactiveObject.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniWebsocket.SocketTask

@Suppress("CANNOT_OVERRIDE_INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal open class wsStateType(open var socket: SocketTask? = null, @JsonNotNull open var handClose: Boolean = false, @JsonNotNull open var isConnected: Boolean = false, @JsonNotNull open var isConnecting: Boolean = false, @JsonNotNull open var reconnectInterval: Number, @JsonNotNull open var heartbeatInterval: Number, @JsonNotNull open var heartbeatTimer: Number, @JsonNotNull open var ipcity: String, @JsonNotNull open var messageCallbacks: UTSArray<(data: UTSJSONObject) -> Unit>): UTSReactiveObject() {
    /**
     * The proxy receives this same instance as its raw object, so writes through the proxy change
     * this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return wsStateTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
