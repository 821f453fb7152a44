/*
 * Declares the registration form data. __v_create is how the reactivity system gets a tracked view
 * of it.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * All six fields are required non-null strings with no defaults, so each must be given at
 * construction.
 */
open class registerFormType(
    @JsonNotNull
    open var username: String,
    @JsonNotNull
    open var nickname: String,
    @JsonNotNull
    open var password: String,
    @JsonNotNull
    open var passwordv: String,
    @JsonNotNull
    open var client_id: String,
    @JsonNotNull
    open var invite_code: String
) : UTSReactiveObject() {
    /**
     * Returns a proxy whose writes go to this instance.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        // The flags go unchanged to the proxy, which keeps this instance as its storage.
        return registerFormTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
