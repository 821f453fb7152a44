/*
 * Wraps a chatStateType so that reads and writes of chat, inchat and inconver pass through the
 * uniapp reactivity hooks. Getters take the value from __v_raw and send it through
 * trackReactiveGet with the readonly and shallow flags. Setters are guarded by __v_canSet, write
 * to __v_raw and then call triggerReactiveSet with the old and new values. The values given to the
 * superclass constructor are copies that the overridden accessors never read.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uts.UTSJSONObject

// Reactive proxy: reads are tracked and writes are forwarded to the raw object and trigger updates.
internal class chatStateTypeReactiveObject(__v_raw: chatStateType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : chatStateType(__v_raw.chat, __v_raw.inchat, __v_raw.inconver), IUTSReactive<chatStateType> {
    override var __v_raw: chatStateType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The new wrapper points at the same raw object, so only the flags differ between it and this
     * one.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): chatStateTypeReactiveObject {
        return chatStateTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var chat: UTSJSONObject
        get() {
            return trackReactiveGet(__v_raw, "chat", __v_raw.chat, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write returns early, so nothing is stored and no update is triggered.
            if (!__v_canSet("chat")) {
                return
            }
            // The previous value is captured before the raw object is overwritten, so
            // triggerReactiveSet receives the pre-write value.
            val oldValue = __v_raw.chat;
            __v_raw.chat = value
            triggerReactiveSet(__v_raw, "chat", oldValue, value)
        }
    override var inchat: Boolean
        get() {
            return trackReactiveGet(__v_raw, "inchat", __v_raw.inchat, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("inchat")) {
                return
            }
            val oldValue = __v_raw.inchat;
            __v_raw.inchat = value
            triggerReactiveSet(__v_raw, "inchat", oldValue, value)
        }
    override var inconver: Boolean
        get() {
            return trackReactiveGet(__v_raw, "inconver", __v_raw.inconver, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("inconver")) {
                return
            }
            val oldValue = __v_raw.inconver;
            __v_raw.inconver = value
            triggerReactiveSet(__v_raw, "inconver", oldValue, value)
        }
    /**
     * The constructor parameters are copied into the overriding properties, which have no
     * initializers of their own.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
