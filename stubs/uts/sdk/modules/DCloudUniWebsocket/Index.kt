// Stand-in for the uni-app x WebSocket module's option, result and task types (uni.connectSocket, SocketTask).
package uts.sdk.modules.DCloudUniWebsocket

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ConnectSocketOptions(
    @JsonNotNull
    open var url: String
) : UTSObject()

open class SendSocketMessageOptions(
    @JsonNotNull
    open var data: Any
) : UTSObject()

open class CloseSocketOptions(
    open var code: Number? = null,
    open var reason: String? = null
) : UTSObject()

open class GeneralCallbackResult(
    @JsonNotNull
    open var errMsg: String
) : UTSObject() {
    override fun toString(): String = errMsg
}

open class OnSocketOpenCallbackResult(
    open var header: Any? = null
) : UTSObject()

open class OnSocketMessageCallbackResult(
    @JsonNotNull
    open var data: Any
) : UTSObject()

open class OnSocketCloseCallbackResult(
    @JsonNotNull
    open var code: Number,
    @JsonNotNull
    open var reason: String
) : UTSObject()

interface SocketTask {
    fun send(options: SendSocketMessageOptions)
    fun close(options: CloseSocketOptions)
    fun onOpen(callback: (result: OnSocketOpenCallbackResult) -> Unit)
    fun onMessage(callback: (result: OnSocketMessageCallbackResult) -> Unit)
    fun onClose(callback: (result: OnSocketCloseCallbackResult) -> Unit)
    fun onError(callback: (result: GeneralCallbackResult) -> Unit)
}
