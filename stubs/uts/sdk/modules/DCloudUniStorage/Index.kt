// Stand-in for the uni-app x storage module's option and result types (uni.setStorage, uni.getStorage).
package uts.sdk.modules.DCloudUniStorage

import io.dcloud.uniapp.UniError
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class SetStorageOptions(
    @JsonNotNull
    open var key: String,
    open var data: Any?
) : UTSObject()

open class GetStorageOptions(
    @JsonNotNull
    open var key: String,
    open var success: ((res: GetStorageSuccess) -> Unit)? = null,
    open var fail: ((res: UniError) -> Unit)? = null
) : UTSObject()

open class GetStorageSuccess(
    open var data: Any?
) : UTSObject()
