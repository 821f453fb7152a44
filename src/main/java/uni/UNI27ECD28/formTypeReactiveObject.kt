/*
 * Wraps a formType object so the uni-app Vue reactivity hooks see every access to its three string
 * properties. The superclass constructor copies the raw object's values, but the overriding
 * accessors never use those copies. Every read asks trackReactiveGet about the raw value. Every
 * write is checked with __v_canSet, stored into __v_raw and then reported through
 * triggerReactiveSet. __v_clone makes another proxy over the same raw object with different flags.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

// Reactive proxy: reads are tracked and writes are forwarded to the wrapped raw object and then triggered.
@Suppress("CANNOT_OVERRIDE_INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal class formTypeReactiveObject(__v_raw: formType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): formType(__v_raw.username, __v_raw.password, __v_raw.client_id), IUTSReactive<formType> {
    /**
     * The real storage behind all three properties, so code holding the raw formType and code
     * holding this proxy see the same values.
     */
    override var __v_raw: formType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The new proxy shares this __v_raw, so a write through either proxy shows up in both; only
     * the three flags can differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): formTypeReactiveObject {
        return formTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var username: String
        get() {
            // The raw value goes through trackReactiveGet, together with the readonly and shallow
            // flags, so that the read is recorded under the key "username". Its result is cast
            // back to String.
            return trackReactiveGet(this.__v_raw, "username", this.__v_raw.username, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped without an error and
            // nothing is triggered.
            if (!this.__v_canSet("username")) {
                return
            }
            // The old value is read from __v_raw and not from this.username, so taking the old
            // value does not register a tracked read.
            val old_username = __v_raw.username
            __v_raw.username = value
            // The trigger fires only after the raw object holds the new value, and it receives
            // both the old and the new value.
            triggerReactiveSet(__v_raw, "username", old_username, value)
        }
    override var password: String
        get() {
            return trackReactiveGet(this.__v_raw, "password", this.__v_raw.password, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!this.__v_canSet("password")) {
                return
            }
            val old_password = __v_raw.password
            __v_raw.password = value
            triggerReactiveSet(__v_raw, "password", old_password, value)
        }
    override var client_id: String
        get() {
            return trackReactiveGet(this.__v_raw, "client_id", this.__v_raw.client_id, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!this.__v_canSet("client_id")) {
                return
            }
            val old_client_id = __v_raw.client_id
            __v_raw.client_id = value
            triggerReactiveSet(__v_raw, "client_id", old_client_id, value)
        }
    /**
     * The constructor parameters share the property names, so `this.` is needed to assign the
     * overriding properties.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
