// Stand-in for the uni-app x image preview module's option type (uni.previewImage).
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class PreviewImageOptions(
    open var current: Any? = null,
    @JsonNotNull
    open var urls: UTSArray<String>,
    open var indicator: String? = null
) : UTSObject()
