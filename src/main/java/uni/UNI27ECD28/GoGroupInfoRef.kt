/*
 * A no-argument callable, bound to one chat page, that runs that page's gen_goGroupInfo_fn.
 */
package uni.UNI27ECD28

class GoGroupInfoRef: (() -> Unit) {
    var receiver: GenPagesChatMessage
    constructor(receiver: GenPagesChatMessage) {
        this.receiver = receiver
    }
    override fun invoke() {
        return this.receiver.gen_goGroupInfo_fn()
    }
}
