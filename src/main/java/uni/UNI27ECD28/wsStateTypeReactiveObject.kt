/*
 * Wraps a wsStateType so that field reads and writes go through Vue-style reactivity hooks. Each
 * overridden property reads and writes `__v_raw`, not the fields inherited from the superclass.
 * The superclass constructor only receives a snapshot of the raw values and is never read again.
 * Getters pass the key, the current raw value and the readonly and shallow flags to
 * `trackReactiveGet`, then return its result. Setters first ask `__v_canSet`, then store into the
 * raw object, then call `triggerReactiveSet` with the old and new values.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniWebsocket.SocketTask

/**
 * Reactive proxy over a [wsStateType]: reads are tracked and writes to the raw
 * object trigger change notifications.
 */
internal class wsStateTypeReactiveObject(
    override var __v_raw: wsStateType,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : wsStateType(
    __v_raw.socket,
    __v_raw.handClose,
    __v_raw.isConnected,
    __v_raw.isConnecting,
    __v_raw.reconnectInterval,
    __v_raw.heartbeatInterval,
    __v_raw.heartbeatTimer,
    __v_raw.ipcity,
    __v_raw.messageCallbacks
), IUTSReactive<wsStateType> {
    /**
     * The clone shares the same `__v_raw`, so writes through either proxy change the same state
     * and notify the same key; only the three flags differ.
     */
    override fun __v_clone(
        __v_isReadonly: Boolean,
        __v_isShallow: Boolean,
        __v_skip: Boolean
    ) = wsStateTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)

    override var socket: SocketTask?
        get() {
            // The caller gets whatever `trackReactiveGet` returns, not `__v_raw.socket` directly.
            // The key string here must match the one used in the setter, or effects that read this
            // field will not rerun on writes.
            return trackReactiveGet(
                __v_raw,
                "socket",
                __v_raw.socket,
                __v_isReadonly,
                __v_isShallow
            )
        }
        set(value) {
            // When `__v_canSet` refuses the key, the write is dropped silently: the raw field
            // keeps its value and no notification is sent.
            if (!__v_canSet("socket")) {
                return
            }
            // The old value is captured before the store; reading it after the next line would
            // pass the new value as both old and new to `triggerReactiveSet`.
            val oldValue = __v_raw.socket
            __v_raw.socket = value
            // The trigger runs after the raw store, so anything it wakes that reads
            // `__v_raw.socket` already sees the new value.
            triggerReactiveSet(
                __v_raw,
                "socket",
                oldValue,
                value
            )
        }
    /**
     * Same read-track and guarded write-trigger pattern as `socket`, keyed by the literal property
     * name.
     */
    override var handClose: Boolean
        get() {
            return trackReactiveGet(
                __v_raw,
                "handClose",
                __v_raw.handClose,
                __v_isReadonly,
                __v_isShallow
            )
        }
        set(value) {
            if (!__v_canSet("handClose")) {
                return
            }
            val oldValue = __v_raw.handClose
            __v_raw.handClose = value
            triggerReactiveSet(
                __v_raw,
                "handClose",
                oldValue,
                value
            )
        }
    override var isConnected: Boolean
        get() {
            return trackReactiveGet(
                __v_raw,
                "isConnected",
                __v_raw.isConnected,
                __v_isReadonly,
                __v_isShallow
            )
        }
        set(value) {
            // There is no equality check before the store, so every permitted write reaches
            // `triggerReactiveSet`, even setting `isConnected` from false to false.
            if (!__v_canSet("isConnected")) {
                return
            }
            val oldValue = __v_raw.isConnected
            __v_raw.isConnected = value
            triggerReactiveSet(
                __v_raw,
                "isConnected",
                oldValue,
                value
            )
        }
    override var isConnecting: Boolean
        get() {
            return trackReactiveGet(
                __v_raw,
                "isConnecting",
                __v_raw.isConnecting,
                __v_isReadonly,
                __v_isShallow
            )
        }
        set(value) {
            if (!__v_canSet("isConnecting")) {
                return
            }
            val oldValue = __v_raw.isConnecting
            __v_raw.isConnecting = value
            triggerReactiveSet(
                __v_raw,
                "isConnecting",
                oldValue,
                value
            )
        }
    /**
     * Every writable field follows the same order: guard, capture old, store into raw, trigger.
     * Swapping the last two steps would notify before the raw state changes.
     */
    override var reconnectInterval: Number
        get() {
            return trackReactiveGet(
                __v_raw,
                "reconnectInterval",
                __v_raw.reconnectInterval,
                __v_isReadonly,
                __v_isShallow
            )
        }
        set(value) {
            if (!__v_canSet("reconnectInterval")) {
                return
            }
            val oldValue = __v_raw.reconnectInterval
            __v_raw.reconnectInterval = value
            triggerReactiveSet(
                __v_raw,
                "reconnectInterval",
                oldValue,
                value
            )
        }
    override var heartbeatInterval: Number
        get() {
            return trackReactiveGet(
                __v_raw,
                "heartbeatInterval",
                __v_raw.heartbeatInterval,
                __v_isReadonly,
                __v_isShallow
            )
        }
        set(value) {
            if (!__v_canSet("heartbeatInterval")) {
                return
            }
            val oldValue = __v_raw.heartbeatInterval
            __v_raw.heartbeatInterval = value
            triggerReactiveSet(
                __v_raw,
                "heartbeatInterval",
                oldValue,
                value
            )
        }
    /**
     * `heartbeatTimer` is tracked like the interval fields, so replacing it, for example from 0 to
     * a new number, notifies anything that read it.
     */
    override var heartbeatTimer: Number
        get() {
            return trackReactiveGet(
                __v_raw,
                "heartbeatTimer",
                __v_raw.heartbeatTimer,
                __v_isReadonly,
                __v_isShallow
            )
        }
        set(value) {
            if (!__v_canSet("heartbeatTimer")) {
                return
            }
            val oldValue = __v_raw.heartbeatTimer
            __v_raw.heartbeatTimer = value
            triggerReactiveSet(
                __v_raw,
                "heartbeatTimer",
                oldValue,
                value
            )
        }
    override var ipcity: String
        get() {
            return trackReactiveGet(
                __v_raw,
                "ipcity",
                __v_raw.ipcity,
                __v_isReadonly,
                __v_isShallow
            )
        }
        set(value) {
            if (!__v_canSet("ipcity")) {
                return
            }
            val oldValue = __v_raw.ipcity
            __v_raw.ipcity = value
            triggerReactiveSet(
                __v_raw,
                "ipcity",
                oldValue,
                value
            )
        }
    /**
     * Only assigning a new array passes through this setter. Adding or removing callbacks on the
     * array returned by the getter does not call `triggerReactiveSet` here.
     */
    override var messageCallbacks: UTSArray<(message: UTSJSONObject) -> Unit>
        get() {
            return trackReactiveGet(
                __v_raw,
                "messageCallbacks",
                __v_raw.messageCallbacks,
                __v_isReadonly,
                __v_isShallow
            )
        }
        set(value) {
            if (!__v_canSet("messageCallbacks")) {
                return
            }
            val oldValue = __v_raw.messageCallbacks
            // The raw object now holds the new array reference, and the notification carries both
            // the old and new arrays.
            __v_raw.messageCallbacks = value
            triggerReactiveSet(
                __v_raw,
                "messageCallbacks",
                oldValue,
                value
            )
        }
}
