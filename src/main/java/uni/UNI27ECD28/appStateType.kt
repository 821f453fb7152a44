/*
 * Holds a config object, an inlogin flag that defaults to false, and applyNum, and it can be
 * wrapped as a reactive object.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject

open class appStateType(
    @JsonNotNull
    open var config: UTSJSONObject,
    @JsonNotNull
    open var inlogin: Boolean = false,
    @JsonNotNull
    open var applyNum: Number,
) : UTSReactiveObject() {
    @Suppress("USELESS_CAST")
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        // Builds the reactive wrapper by passing this object and the readonly, shallow and skip
        // flags unchanged to appStateTypeReactiveObject.
        return appStateTypeReactiveObject(this as appStateType, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
