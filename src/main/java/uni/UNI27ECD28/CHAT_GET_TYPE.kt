/*
 * UTSObject with three required fields, time, moretime and conver_id, each copied from the
 * matching constructor argument.
 */
package uni.UNI27ECD28

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/* 获取聊天记录结构 */
open class CHAT_GET_TYPE(
    time: Number,
    moretime: Number,
    conver_id:String) : UTSObject() {
    @JsonNotNull
    open var time: Number = time
    @JsonNotNull
    open var moretime: Number = moretime
    @JsonNotNull
    open var conver_id: String = conver_id
}
