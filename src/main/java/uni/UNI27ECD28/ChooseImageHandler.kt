/*
 * Handles an image pick result by compressing the first chosen file, with CompressedImageHandler
 * receiving the compressed output.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.extapi.compressImage
import io.dcloud.uts.compareTo
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.CompressImageOptions

open class ChooseImageHandler (private val ref: Ref.ObjectRef<GenPagesChatMessage>): Function1<ChooseImageSuccess, Unit> {
    override fun invoke(res: ChooseImageSuccess): Unit {
        // With no paths nothing happens; any paths after the first are ignored.
        if (res.tempFilePaths.length > 0) {
            compressImage(CompressImageOptions(res.tempFilePaths.get(0), 60, null, null, null, null, null, CompressedImageHandler(ref)))
        }
    }
}
