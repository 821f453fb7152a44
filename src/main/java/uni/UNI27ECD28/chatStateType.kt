/*
 * Holds a chat JSON object and two flags that default to false. Calling __v_create wraps this
 * instance in chatStateTypeReactiveObject and passes the readonly, shallow and skip flags through
 * unchanged.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject

open class chatStateType(
    @JsonNotNull
    open var chat: UTSJSONObject,
    @JsonNotNull
    open var inchat: Boolean = false,
    @JsonNotNull
    open var inconver: Boolean = false
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return chatStateTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
