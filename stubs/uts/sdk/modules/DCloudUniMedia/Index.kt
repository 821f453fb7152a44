// Stand-in for the uni-app x media module's option and result types (uni.chooseImage, uni.compressImage).
package uts.sdk.modules.DCloudUniMedia

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ChooseImageOptions(
    open var count: Number? = null,
    open var sizeType: UTSArray<String>? = null,
    open var sourceType: UTSArray<String>? = null,
    open var crop: ChooseImageCropOptions? = null,
    open var success: ((res: ChooseImageSuccess) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class ChooseImageCropOptions(
    @JsonNotNull
    open var width: Number,
    @JsonNotNull
    open var height: Number,
    open var resize: Boolean? = null
) : UTSObject()

open class ChooseImageSuccess(
    @JsonNotNull
    open var tempFilePaths: UTSArray<String>
) : UTSObject()

open class CompressImageOptions(
    @JsonNotNull
    open var src: String,
    open var quality: Number? = null,
    open var compressedWidth: Number? = null,
    open var compressedHeight: Number? = null,
    open var width: String? = null,
    open var height: String? = null,
    open var rotate: Number? = null,
    open var success: ((res: CompressImageSuccess) -> Unit)? = null
) : UTSObject()

open class CompressImageSuccess(
    @JsonNotNull
    open var tempFilePath: String
) : UTSObject()
