/*
 * A deferred action that sets the page's scrollView to the stored string, reading the page through
 * the shared reference only when it is invoked.
 */
package uni.UNI27ECD28

import kotlin.jvm.internal.Ref

class ScrollToViewAction: (() -> Unit) {
    var target: Ref.ObjectRef<GenPagesChatMessage>
    var str: String
    constructor(target: Ref.ObjectRef<GenPagesChatMessage>, str: String) {
        this.target = target
        this.str = str
    }
    override fun invoke() {
        this.target.element.scrollView = this.str
    }
}
