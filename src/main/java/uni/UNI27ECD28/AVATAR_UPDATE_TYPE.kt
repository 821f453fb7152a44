/*
 * UTSObject carrying one url string, marked @JsonNotNull, set from the constructor.
 */
package uni.UNI27ECD28

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/* 上传会话头像 */
open class AVATAR_UPDATE_TYPE(url:String) : UTSObject() {

    @JsonNotNull
    open var url:String=url
}
