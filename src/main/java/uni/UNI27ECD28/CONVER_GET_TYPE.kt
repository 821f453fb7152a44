/*
 * UTSObject with one required time number, set from the constructor.
 */
package uni.UNI27ECD28

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/* 获取会话列表结构 */
open class CONVER_GET_TYPE(time: Number) : UTSObject() {
    @JsonNotNull
    open var time: Number = time
}
