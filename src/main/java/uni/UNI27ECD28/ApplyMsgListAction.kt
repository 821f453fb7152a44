/*
 * Stores a received message array on the referenced chat page, then refreshes its image list and
 * scrolls to the bottom.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

open class ApplyMsgListAction (private val ref: Ref.ObjectRef<GenPagesChatMessage>): Function1<UTSArray<UTSJSONObject>, Unit> {
    override fun invoke(data: UTSArray<UTSJSONObject>): Unit {
        ref.element.msgList = data
        ref.element.setImgList()
        return ref.element.scrollToBottom()
    }
}
