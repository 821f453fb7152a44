/*
 * Holds username, password and client_id, all required strings. Calling __v_create wraps this
 * instance in formTypeReactiveObject and passes the readonly, shallow and skip flags through
 * unchanged.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class formType(
    @JsonNotNull
    open var username: String,
    @JsonNotNull
    open var password: String,
    @JsonNotNull
    open var client_id: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return formTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
