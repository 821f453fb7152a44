/*
 * A callable object that forwards a numeric time argument to gen_gotoImgBottom_fn on the chat page
 * it holds.
 */
package uni.UNI27ECD28

class GotoImgBottomRef: ((Number) -> Unit) {
    var receiver: GenPagesChatMessage
    constructor(receiver: GenPagesChatMessage) {
        this.receiver = receiver
    }
    override fun invoke(time: Number) {
        return this.receiver.gen_gotoImgBottom_fn(time)
    }
}
