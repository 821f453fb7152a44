/*
 * A no-argument callable that runs gen_scrollToBottom_fn on the chat page passed to its
 * constructor.
 */
package uni.UNI27ECD28

class ScrollToBottomRef: (() -> Unit) {
    var receiver: GenPagesChatMessage
    constructor(receiver: GenPagesChatMessage) {
        this.receiver = receiver
    }
    override fun invoke() {
        return this.receiver.gen_scrollToBottom_fn()
    }
}
