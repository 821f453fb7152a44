/*
 * Takes a compression result and hands its temporary file path to the page's getUploadUrl, the
 * step after ChooseImageHandler.
 */
package uni.UNI27ECD28

import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniMedia.CompressImageSuccess

open class CompressedImageHandler (private val ref: Ref.ObjectRef<GenPagesChatMessage>): Function1<CompressImageSuccess, Unit> {
    override fun invoke(cres: CompressImageSuccess): Unit {
        return ref.element.getUploadUrl(cres.tempFilePath)
    }
}
