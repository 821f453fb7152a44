/*
 * Wraps a RESULT_TYPE so that reads and writes of id, nickname and avatar go through the reactive
 * system. Each getter reads from the wrapped __v_raw instance and reports the access through
 * trackReactiveGet with the readonly and shallow flags. Each setter first asks __v_canSet, then
 * writes to __v_raw and calls triggerReactiveSet.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

internal open class RESULT_TYPEReactiveObject : RESULT_TYPE, IUTSReactive<RESULT_TYPE> {
    override var __v_raw: RESULT_TYPE
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The clone shares the same __v_raw, so a wrapper with different flags still reads and writes
     * the same underlying data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean):RESULT_TYPEReactiveObject {
        return RESULT_TYPEReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    constructor(__v_raw: RESULT_TYPE, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.nickname, __v_raw.avatar) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var id: Number
        get() {
        return trackReactiveGet(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // If __v_canSet returns false, the assignment is dropped silently: __v_raw is
            // untouched and no trigger fires.
            if (!this.__v_canSet("id")) {
                return
            }
            // The old value is captured before the write so that triggerReactiveSet receives both
            // the previous and the new value.
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            triggerReactiveSet(this.__v_raw, "id", oldValue, value)
        }
    override var nickname: String
        get() {
        return trackReactiveGet(this.__v_raw, "nickname", this.__v_raw.nickname, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("nickname")) {
                return
            }
            val oldValue = this.__v_raw.nickname
            this.__v_raw.nickname = value
            triggerReactiveSet(this.__v_raw, "nickname", oldValue, value)
        }
    override var avatar: String
        get() {
        return trackReactiveGet(this.__v_raw, "avatar", this.__v_raw.avatar, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("avatar")) {
                return
            }
            val oldValue = this.__v_raw.avatar
            this.__v_raw.avatar = value
            triggerReactiveSet(this.__v_raw, "avatar", oldValue, value)
        }
}
