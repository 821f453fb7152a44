/*
 * A reactive proxy for userStateType. Reads of token, userinfo and isLogin are tracked against the
 * wrapped __v_raw, and writes go to that raw object before triggering. The values that the
 * superclass constructor copies are never read through this proxy. A setter whose key __v_canSet
 * rejects returns without storing or triggering. __v_clone builds a sibling proxy over the same
 * raw state.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uts.UTSJSONObject

// Reactive proxy: reads are tracked and writes are forwarded to the wrapped raw object and then triggered.
@Suppress("CANNOT_OVERRIDE_INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal class userStateTypeReactiveObject(__v_raw: userStateType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): userStateType(__v_raw.token, __v_raw.userinfo, __v_raw.isLogin), IUTSReactive<userStateType> {
    /**
     * Every accessor goes through this object, so replacing it would send later reads and writes
     * to a different state.
     */
    override var __v_raw: userStateType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Proxies made by clone share one raw userStateType, and they differ only in their flags.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): userStateTypeReactiveObject {
        return userStateTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var token: String
        get() {
            // The read is registered under the key "token", and the result of trackReactiveGet is
            // cast to String.
            return trackReactiveGet(this.__v_raw, "token", this.__v_raw.token, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!this.__v_canSet("token")) {
                return
            }
            // Reading the old value through __v_raw instead of the getter keeps this step from
            // being tracked as a dependency.
            val old_token = __v_raw.token
            __v_raw.token = value
            triggerReactiveSet(__v_raw, "token", old_token, value)
        }
    override var userinfo: UTSJSONObject
        get() {
            // userinfo is read with the same readonly and shallow flags, and the result of
            // trackReactiveGet is cast to UTSJSONObject.
            return trackReactiveGet(this.__v_raw, "userinfo", this.__v_raw.userinfo, this.__v_isReadonly, this.__v_isShallow) as UTSJSONObject
        }
        set(value) {
            if (!this.__v_canSet("userinfo")) {
                return
            }
            val old_userinfo = __v_raw.userinfo
            // Only the reference is replaced here. The trigger receives the old object and the new
            // object.
            __v_raw.userinfo = value
            triggerReactiveSet(__v_raw, "userinfo", old_userinfo, value)
        }
    override var isLogin: Boolean
        get() {
            return trackReactiveGet(this.__v_raw, "isLogin", this.__v_raw.isLogin, this.__v_isReadonly, this.__v_isShallow) as Boolean
        }
        set(value) {
            // When __v_canSet rejects the write, isLogin keeps its previous value and nothing is
            // triggered.
            if (!this.__v_canSet("isLogin")) {
                return
            }
            val old_isLogin = __v_raw.isLogin
            __v_raw.isLogin = value
            // Triggering after the store means that dependents re-reading isLogin see the new
            // value.
            triggerReactiveSet(__v_raw, "isLogin", old_isLogin, value)
        }
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
