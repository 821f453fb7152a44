/*
 * A no-argument callable that runs gen_getNewMsg_fn on the chat page it was built with.
 */
package uni.UNI27ECD28

class GetNewMsgRef: (() -> Unit) {
    var receiver: GenPagesChatMessage
    constructor(receiver: GenPagesChatMessage) {
        this.receiver = receiver
    }
    override fun invoke() {
        return this.receiver.gen_getNewMsg_fn()
    }
}
