/*
 * Wraps an appStateType so that reads and writes of config, inlogin and applyNum go through the
 * uniapp reactivity hooks. Each getter reads from the wrapped raw object and passes the value to
 * trackReactiveGet with the readonly and shallow flags. Each setter checks __v_canSet, stores into
 * the raw object and then reports the old and new values to triggerReactiveSet. The superclass
 * constructor gets copies of the raw values, but the overridden accessors never touch those
 * copies, so all state lives in __v_raw.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uts.UTSJSONObject

// Reactive proxy: reads are tracked and writes are forwarded to the raw object and trigger updates.
internal class appStateTypeReactiveObject(__v_raw: appStateType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : appStateType(__v_raw.config, __v_raw.inlogin, __v_raw.applyNum), IUTSReactive<appStateType> {
    override var __v_raw: appStateType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The clone keeps the same raw object and changes only the flags, so a write through either
     * wrapper is visible through the other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): appStateTypeReactiveObject {
        return appStateTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var config: UTSJSONObject
        get() {
            return trackReactiveGet(__v_raw, "config", __v_raw.config, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the setter returns without writing to the raw object and
            // without triggering.
            if (!__v_canSet("config")) {
                return
            }
            // The old value must be read before the assignment below, because reading it
            // afterwards would return the new value.
            val oldValue = __v_raw.config;
            __v_raw.config = value
            triggerReactiveSet(__v_raw, "config", oldValue, value)
        }
    override var inlogin: Boolean
        get() {
            return trackReactiveGet(__v_raw, "inlogin", __v_raw.inlogin, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("inlogin")) {
                return
            }
            val oldValue = __v_raw.inlogin;
            __v_raw.inlogin = value
            triggerReactiveSet(__v_raw, "inlogin", oldValue, value)
        }
    override var applyNum: Number
        get() {
            return trackReactiveGet(__v_raw, "applyNum", __v_raw.applyNum, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("applyNum")) {
                return
            }
            val oldValue = __v_raw.applyNum;
            __v_raw.applyNum = value
            triggerReactiveSet(__v_raw, "applyNum", oldValue, value)
        }
    /**
     * The overriding properties have no initializers, so Kotlin requires them to be assigned here.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
