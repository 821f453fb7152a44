/*
 * A callable object that passes a message type string to gen_getUploadUrl_fn on the one chat page
 * it holds.
 */
package uni.UNI27ECD28

class GetUploadUrlRef: ((String) -> Unit) {
    var receiver: GenPagesChatMessage
    constructor(receiver: GenPagesChatMessage) {
        this.receiver = receiver
    }
    override fun invoke(msgType: String) {
        return this.receiver.gen_getUploadUrl_fn(msgType)
    }
}
