/*
 * A reactive proxy over an iconeyeType that sends both Boolean properties through the Vue track
 * and trigger hooks. It reads and writes the wrapped __v_raw instead of the copies made by the
 * superclass constructor, and each setter follows the same steps: check __v_canSet, store the
 * value, then trigger.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

// Reactive proxy: reads are tracked and writes are forwarded to the wrapped raw object and then triggered.
@Suppress("CANNOT_OVERRIDE_INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal class iconeyeTypeReactiveObject(__v_raw: iconeyeType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): iconeyeType(__v_raw.passeye, __v_raw.passveye), IUTSReactive<iconeyeType> {
    override var __v_raw: iconeyeType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * A clone keeps the same raw object and changes only the readonly, shallow and skip flags.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): iconeyeTypeReactiveObject {
        return iconeyeTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var passeye: Boolean
        get() {
            // The result of trackReactiveGet is cast to Boolean, so it must return a Boolean for
            // the key "passeye".
            return trackReactiveGet(this.__v_raw, "passeye", this.__v_raw.passeye, this.__v_isReadonly, this.__v_isShallow) as Boolean
        }
        set(value) {
            // A refused key leaves passeye unchanged and fires no trigger.
            if (!this.__v_canSet("passeye")) {
                return
            }
            // Taking the old value from __v_raw avoids a tracked read and gives the trigger the
            // value as it was before the write.
            val old_passeye = __v_raw.passeye
            __v_raw.passeye = value
            triggerReactiveSet(__v_raw, "passeye", old_passeye, value)
        }
    override var passveye: Boolean
        get() {
            // The key string "passveye" must match the property name, because it is the key the
            // dependency is recorded under.
            return trackReactiveGet(this.__v_raw, "passveye", this.__v_raw.passveye, this.__v_isReadonly, this.__v_isShallow) as Boolean
        }
        set(value) {
            if (!this.__v_canSet("passveye")) {
                return
            }
            // Same steps as passeye: take the old value, store the new one into the raw object,
            // then trigger.
            val old_passveye = __v_raw.passveye
            __v_raw.passveye = value
            triggerReactiveSet(__v_raw, "passveye", old_passveye, value)
        }
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
