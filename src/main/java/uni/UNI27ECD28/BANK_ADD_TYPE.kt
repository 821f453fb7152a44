package uni.UNI27ECD28

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/* 银行设置结构 */
open class BANK_ADD_TYPE(
    @JsonNotNull
    open var realname: String,
    @JsonNotNull
    open var mobile: String,
    @JsonNotNull
    open var account: String
) : UTSObject()
