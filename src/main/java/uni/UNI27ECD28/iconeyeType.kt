/*
 * A reactive data object with two Boolean flags, both false by default. __v_create gives the
 * reactivity system an iconeyeTypeReactiveObject that wraps this same instance.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("CANNOT_OVERRIDE_INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal open class iconeyeType(@JsonNotNull open var passeye: Boolean = false, @JsonNotNull open var passveye: Boolean = false): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return iconeyeTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
