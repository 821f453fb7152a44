/*
 * Serves as the reactive view of a registerFormType. Reads go through trackReactiveGet. Writes
 * that __v_canSet allows go to the raw object and are reported through triggerReactiveSet with the
 * old and new value. The three flags fixed at construction travel with the proxy, and __v_clone
 * builds more views over the same raw form.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

// Reactive proxy: reads are tracked and writes are forwarded to the raw object and trigger updates.
internal class registerFormTypeReactiveObject(__v_raw: registerFormType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : registerFormType(__v_raw.username, __v_raw.nickname, __v_raw.password, __v_raw.passwordv, __v_raw.client_id, __v_raw.invite_code), IUTSReactive<registerFormType> {
    /**
     * This raw object is the only real storage. The superclass fields receive a copy of its six
     * values at construction, but none of the overrides below use them.
     */
    override var __v_raw: registerFormType
    /**
     * Passed to every trackReactiveGet. Whether a write is allowed is decided by __v_canSet.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * A clone shares the raw form, so an edit made through one view is seen by all clones.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): registerFormTypeReactiveObject {
        return registerFormTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The getter and setter use the same key, "username". If the two keys differed, writes would
     * not reach readers of the field.
     */
    override var username: String
        get() {
            // The value is read from the raw object, and trackReactiveGet records the read under
            // this key. Its return value is what the caller receives.
            return trackReactiveGet(__v_raw, "username", __v_raw.username, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // If the proxy refuses the write, the field keeps its previous value and no update
            // fires.
            if (!__v_canSet("username")) {
                return
            }
            // The previous value is captured first because the raw field is overwritten on the
            // next line.
            val oldValue = __v_raw.username;
            __v_raw.username = value
            triggerReactiveSet(__v_raw, "username", oldValue, value)
        }
    /**
     * Same track-and-trigger pattern as username, under the key "nickname".
     */
    override var nickname: String
        get() {
            return trackReactiveGet(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nickname")) {
                return
            }
            val oldValue = __v_raw.nickname;
            // The raw field is written before the trigger, so observers that re-read it see the
            // new value.
            __v_raw.nickname = value
            triggerReactiveSet(__v_raw, "nickname", oldValue, value)
        }
    /**
     * Each setter follows the same order: permission check, capture the old value, assign, then
     * trigger. Moving the trigger earlier would report the value before the change.
     */
    override var password: String
        get() {
            return trackReactiveGet(__v_raw, "password", __v_raw.password, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("password")) {
                return
            }
            val oldValue = __v_raw.password;
            __v_raw.password = value
            triggerReactiveSet(__v_raw, "password", oldValue, value)
        }
    /**
     * passwordv has its own key, so a change to it notifies only its readers, not those of
     * password.
     */
    override var passwordv: String
        get() {
            return trackReactiveGet(__v_raw, "passwordv", __v_raw.passwordv, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("passwordv")) {
                return
            }
            val oldValue = __v_raw.passwordv;
            __v_raw.passwordv = value
            triggerReactiveSet(__v_raw, "passwordv", oldValue, value)
        }
    /**
     * client_id follows the same order. The old value is read from the raw object, never from the
     * superclass field.
     */
    override var client_id: String
        get() {
            return trackReactiveGet(__v_raw, "client_id", __v_raw.client_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("client_id")) {
                return
            }
            val oldValue = __v_raw.client_id;
            __v_raw.client_id = value
            triggerReactiveSet(__v_raw, "client_id", oldValue, value)
        }
    /**
     * A new field added to registerFormType needs a matching override here. Without one, its reads
     * and writes use the superclass copy and skip tracking.
     */
    override var invite_code: String
        get() {
            return trackReactiveGet(__v_raw, "invite_code", __v_raw.invite_code, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("invite_code")) {
                return
            }
            val oldValue = __v_raw.invite_code;
            __v_raw.invite_code = value
            triggerReactiveSet(__v_raw, "invite_code", oldValue, value)
        }
    /**
     * The superclass constructor runs before these assignments.
     */
    init {
        // On the right of each assignment are the constructor parameters, which shadow the
        // properties inside init.
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
