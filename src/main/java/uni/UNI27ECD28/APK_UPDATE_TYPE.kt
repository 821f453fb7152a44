package uni.UNI27ECD28

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/* 应用更新管理参数结构 */
open class APK_UPDATE_TYPE(
        @JsonNotNull
        open var appid: String,
        @JsonNotNull
        open var version: String
) : UTSObject()
