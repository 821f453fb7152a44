/*
 * Holds an id, nickname and avatar as a reactive object. Its __v_create override makes the
 * reactive layer wrap an instance in a RESULT_TYPEReactiveObject, passing the readonly, shallow
 * and skip flags through unchanged.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class RESULT_TYPE : UTSReactiveObject {
    @JsonNotNull
    open var id: Number
    @JsonNotNull
    open var nickname: String
    @JsonNotNull
    open var avatar: String
    constructor(id: Number, nickname: String, avatar: String) {
        this.id = id
        this.nickname = nickname
        this.avatar = avatar
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean):UTSReactiveObject {
        return RESULT_TYPEReactiveObject(this@RESULT_TYPE, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
