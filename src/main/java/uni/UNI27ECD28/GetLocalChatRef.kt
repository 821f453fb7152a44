/*
 * A callable object that forwards a refresh flag to the chat page's gen_getLocalChat_fn, so the
 * method can be passed as a function value.
 */
package uni.UNI27ECD28

class GetLocalChatRef: ((Boolean) -> Unit) {
    var receiver: GenPagesChatMessage
    constructor(receiver: GenPagesChatMessage) {
        this.receiver = receiver
    }
    override fun invoke(refresh: Boolean) {
        return this.receiver.gen_getLocalChat_fn(refresh)
    }
}
