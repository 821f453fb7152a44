/*
 * A deferred action that sets the page's scrollTop to the current epoch milliseconds, so calls
 * made at different moments write different values.
 */
package uni.UNI27ECD28

import io.dcloud.uts.Date
import kotlin.jvm.internal.Ref

class ScrollToBottomAction: (() -> Unit) {
    var target: Ref.ObjectRef<GenPagesChatMessage>
    constructor(target: Ref.ObjectRef<GenPagesChatMessage>) {
        this.target = target
    }
    override fun invoke() {
        this.target.element.scrollTop = Date().getTime()
    }
}
