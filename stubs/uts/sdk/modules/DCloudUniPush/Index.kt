// Stand-in for the uni-app x push module's option type (uni.createPushMessage).
package uts.sdk.modules.DCloudUniPush

import io.dcloud.uniapp.UniError
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CreatePushMessageOptions(
    open var title: String? = null,
    @JsonNotNull
    open var content: String,
    open var `when`: Number? = null,
    open var complete: ((res: UniError) -> Unit)? = null
) : UTSObject()
