/*
 * Reactive state for a user, holding a token, a userinfo JSON object and an isLogin flag. token
 * and userinfo have no defaults, and isLogin defaults to false. __v_create wraps this instance in
 * a userStateTypeReactiveObject.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject

@Suppress("CANNOT_OVERRIDE_INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal open class userStateType(@JsonNotNull open var token: String, @JsonNotNull open var userinfo: UTSJSONObject, @JsonNotNull open var isLogin: Boolean = false): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return userStateTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
