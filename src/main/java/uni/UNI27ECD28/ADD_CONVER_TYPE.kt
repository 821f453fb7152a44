/*
 * UTSObject with one fid number, marked @JsonNotNull, set from the constructor.
 */
package uni.UNI27ECD28

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/* 增加会话结构 */
open class ADD_CONVER_TYPE(fid: Number) : UTSObject() {
    @JsonNotNull
    open var fid: Number = fid
}
